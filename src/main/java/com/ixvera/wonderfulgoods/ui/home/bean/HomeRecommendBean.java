/*
 * Holds one listed goods with its display strings, two prices, an activity label and a sales
 * count; it only stores values and computes nothing. String fields start null and realSales starts
 * at 0 until set, so an unset count reads the same as zero sales.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

/**
 * A goods in a list; activityType names the activity it takes part in.
 */
public class HomeRecommendBean {

    private String id;
    private String goodsName;
    private String picture;
    private String price;
    private String promotionPrice;
    /**
     * activityType is kept as raw text; no set of allowed values is enforced here.
     */
    private String activityType;
    /**
     * As an int, the count cannot go above 2,147,483,647.
     */
    private int realSales;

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

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public int getRealSales() {
        return realSales;
    }

    public void setRealSales(int realSales) {
        this.realSales = realSales;
    }
}
