/*
 * Holds one cart line: ids, sale state, display text, counts, price, offer details and a local
 * selection flag. Every member is a plain getter or setter with no checks, so rules such as the
 * quantity not exceeding stock belong to the callers.
 */
package com.ixvera.wonderfulgoods.ui.shopcar.bean;

import com.ixvera.wonderfulgoods.ui.home.bean.ShopReductionBean;

import java.util.List;

/**
 * A cart line; goodState "1" is on sale, activityType 8 is a shop reduction offer.
 */
public class ShoppingCarGoodsListBean {
    private String id;
    private String activityId;
    /**
     * Kept as text, so the on-sale check is a string comparison with "1", not a numeric test.
     */
    private String goodState;
    private String goodsName;
    private String skuName;
    private String goodsPicture;
    /**
     * The reduction amount is kept as text; nothing here combines it with price.
     */
    private String priceReduction;
    /**
     * num and stock both default to 0, and nothing here keeps num within stock.
     */
    private int num;
    private int stock;
    /**
     * Offer kind as an int; 8 marks a line that falls under the shopReduction list below.
     */
    private int activityType;
    /**
     * Unit price as a double, 0.0 when never set; any line total is computed by the caller.
     */
    private double price;
    /**
     * Selection state for the cart screen, false for a new line and exposed through isChecked and
     * setChecked.
     */
    private boolean isChecked;
    /**
     * Null until set, for example on a line with no shop reduction.
     */
    private List<ShopReductionBean> shopReduction;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getGoodState() {
        return goodState;
    }

    public void setGoodState(String goodState) {
        this.goodState = goodState;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getGoodsPicture() {
        return goodsPicture;
    }

    public void setGoodsPicture(String goodsPicture) {
        this.goodsPicture = goodsPicture;
    }

    public String getPriceReduction() {
        return priceReduction;
    }

    public void setPriceReduction(String priceReduction) {
        this.priceReduction = priceReduction;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getActivityType() {
        return activityType;
    }

    public void setActivityType(int activityType) {
        this.activityType = activityType;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public List<ShopReductionBean> getShopReduction() {
        return shopReduction;
    }

    public void setShopReduction(List<ShopReductionBean> shopReduction) {
        this.shopReduction = shopReduction;
    }
}
