/*
 * Holds one reservation store: id, name, phone, address, logo, a distance label and coordinates.
 * It stores values only, with no formatting or range checks.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

/**
 * A store offering reservation services.
 */
public class ReservationServiceBean {

    private String id;
    private String shopName;
    private String shopPhone;
    private String shopAddress;
    private String shopLogo;
    /**
     * distance is a ready-made string kept apart from lat and lng; nothing here computes it from
     * the coordinates.
     */
    private String distance;
    /**
     * lat and lng are doubles that start at 0.0, so an unset store reads as the point 0,0 rather
     * than as missing.
     */
    private double lat;
    private double lng;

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

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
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

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
