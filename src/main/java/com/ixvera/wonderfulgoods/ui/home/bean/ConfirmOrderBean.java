/*
 * Describes one goods line of the order preview as plain fields. Prices and the coupon fields are
 * Strings, while quantity and activity type are ints. Nothing here computes a line total: a caller
 * parses price and multiplies it by num, so price "10.50" with num 2 gives 21.0.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

/**
 * A goods line of the order preview; discount and discountPrice hold the coupon chosen for it.
 */
public class ConfirmOrderBean {

    private String skuId;
    private String goodsId;
    private String goodsName;
    private String goodsPicture;
    private String skuName;
    /**
     * Double.parseDouble throws NumberFormatException on an empty price and NullPointerException
     * on null, so a line without a price must be checked before parsing.
     */
    private String price;
    /**
     * Both coupon fields stay null until a coupon is set on the line.
     */
    private String discount;
    private String discountPrice;
    private String isGive;
    private String goodsType;
    /**
     * num and activityType default to 0 when never set; no values of activityType are named here.
     */
    private int num;
    private int activityType;

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPicture() {
        return goodsPicture;
    }

    public void setGoodsPicture(String goodsPicture) {
        this.goodsPicture = goodsPicture;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getIsGive() {
        return isGive;
    }

    public void setIsGive(String isGive) {
        this.isGive = isGive;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }
}
