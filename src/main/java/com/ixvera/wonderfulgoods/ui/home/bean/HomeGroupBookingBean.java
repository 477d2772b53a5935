/*
 * Holds one group-buy goods for display: identity, name, picture, two texts and two prices, each
 * kept as a plain string with no validation or conversion. Nothing is derived here, and every
 * field stays null until its setter runs, so any reader must handle a missing value.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

/**
 * A group-buy goods.
 */
public class HomeGroupBookingBean {

    private String id;
    private String goodsName;
    private String picture;
    private String introduction;
    private String description;
    /**
     * price and promotionPrice are strings, so comparing or summing them needs parsing first; no
     * default such as "0" is set.
     */
    private String price;
    private String promotionPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }
}
