/*
 * Stores one store of the shop list: id, name, address, logo and a distance label, all strings.
 * Unlike ReservationServiceBean it has no phone, lat or lng, so these fields alone cannot place
 * the store on a map.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

/**
 * A store in the all-shops list.
 */
public class ShopListBean {

    private String id;
    private String shopName;
    private String shopAddress;
    private String shopLogo;
    private String distance;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
