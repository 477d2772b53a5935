/*
 * Holds one goods line of an order: ids, display name, SKU text, picture, gift flag, refund
 * fields, quantity and price, each behind a plain getter and setter. OrderListBean and
 * RetailOrderBean both carry lists of these lines. Implementing Serializable lets a line, and an
 * OrderListBean holding a list of them, be written with Java serialization, for example as an
 * Intent or Bundle extra.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

import java.io.Serializable;

/**
 * A goods line of an order list entry; isGive "0" marks a gift.
 */
public class OrderGoodsBean implements Serializable {
    private String goodsId;
    private String orderId;
    private String goodsName;
    private String skuName;
    private String goodsPicture;
    /**
     * Kept as a string, so a check against "0" needs equals rather than ==.
     */
    private String isGive;
    /**
     * The four refund fields are stored as given; the class neither converts nor checks them, so
     * any meaning of their values lives with the code that reads them.
     */
    private String refundGoodsType;
    private String refundGoods;
    private String refundApply;
    private String refundStatus;
    /**
     * Quantity is an int and price a double; both read 0 when never set, and the class never
     * multiplies them into a total.
     */
    private int num;
    private double price;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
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

    public String getIsGive() {
        return isGive;
    }

    public void setIsGive(String isGive) {
        this.isGive = isGive;
    }

    public String getRefundGoodsType() {
        return refundGoodsType;
    }

    public void setRefundGoodsType(String refundGoodsType) {
        this.refundGoodsType = refundGoodsType;
    }

    public String getRefundGoods() {
        return refundGoods;
    }

    public void setRefundGoods(String refundGoods) {
        this.refundGoods = refundGoods;
    }

    public String getRefundApply() {
        return refundApply;
    }

    public void setRefundApply(String refundApply) {
        this.refundApply = refundApply;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
