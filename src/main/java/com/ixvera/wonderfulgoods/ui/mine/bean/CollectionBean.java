/*
 * Holds one favourite goods entry: names, picture, both prices, counts and a selection flag that a
 * list screen can toggle.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

/**
 * A favourite goods entry; collectionId is the goods, id the favourite record.
 */
public class CollectionBean {
    private String id;
    private String collectionId;
    /**
     * Kept as a string and passed along as it is; nothing in this class reads it.
     */
    private String goodsType;
    private String goodsName;
    private String picture;
    /**
     * Price and promotionPrice are separate doubles, and neither is worked out from the other
     * here.
     */
    private double price;
    private double promotionPrice;
    /**
     * Collects and realSales are int counters that default to 0 when no value is set.
     */
    private int collects;
    private int realSales;
    /**
     * Defaults to false, so every entry starts unselected.
     */
    private boolean isSelect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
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

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public int getCollects() {
        return collects;
    }

    public void setCollects(int collects) {
        this.collects = collects;
    }

    public int getRealSales() {
        return realSales;
    }

    public void setRealSales(int realSales) {
        this.realSales = realSales;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
