/*
 * Holds one points-mall goods: display strings, a points price kept as text, and two counts.
 * Nothing is derived or checked, so a negative stock, or a joiner value above stock, is stored
 * exactly as given.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

/**
 * A points mall goods; promotionPrice is its points price.
 */
public class IntegralShoppingMallBean {

    private String id;
    private String goodsName;
    private String introduction;
    private String picture;
    private String promotionPrice;
    /**
     * joiner and stock are ints that start at 0; an unset value cannot be told from a real zero,
     * so a zero stock may mean sold out or never filled.
     */
    private int joiner;
    private int stock;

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

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public int getJoiner() {
        return joiner;
    }

    public void setJoiner(int joiner) {
        this.joiner = joiner;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
