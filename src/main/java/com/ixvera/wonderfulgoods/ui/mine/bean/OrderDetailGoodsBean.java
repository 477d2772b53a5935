/*
 * Holds one goods line of an order: its ids, name, SKU, picture, count and prices, plus its
 * after-sales fields, all stored as strings. It is Serializable, and must stay so because
 * OrderDetailBean holds a list of these and is serialized whole.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

import java.io.Serializable;

/**
 * A goods line of an order detail, with its after-sales state.
 */
public class OrderDetailGoodsBean implements Serializable {
    /**
     * id names this line, goodsId the goods, orderId the order it belongs to, and activityId the
     * activity.
     */
    private String id;
    private String goodsId;
    private String orderId;
    private String activityId;
    private String activityType;
    private String goodsName;
    private String skuName;
    private String goodsPicture;
    /**
     * isGive and goodsMainIs are flags kept as strings, so they are compared as text.
     */
    private String isGive;
    private String goodsMainIs;
    /**
     * Every refund field is a string, including refundStatus, so state checks compare text.
     */
    private String refundGoodsType;
    private String refundGoods;
    private String refundApply;
    private String refundStatus;
    private String refundReason;
    private String refundExplain;
    /**
     * refundVoucher is one string that holds the voucher data.
     */
    private String refundVoucher;
    /**
     * The quantity of this line, an int that defaults to 0.
     */
    private int num;
    /**
     * price and goodsMoney are set separately, and goodsMoney is never worked out from price and
     * num here.
     */
    private double price;
    private double goodsMoney;
    /**
     * The refund amount asked for, as a double that defaults to 0.0.
     */
    private double refundRequireMoney;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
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

    public String getGoodsMainIs() {
        return goodsMainIs;
    }

    public void setGoodsMainIs(String goodsMainIs) {
        this.goodsMainIs = goodsMainIs;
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

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public String getRefundExplain() {
        return refundExplain;
    }

    public void setRefundExplain(String refundExplain) {
        this.refundExplain = refundExplain;
    }

    public String getRefundVoucher() {
        return refundVoucher;
    }

    public void setRefundVoucher(String refundVoucher) {
        this.refundVoucher = refundVoucher;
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

    public double getGoodsMoney() {
        return goodsMoney;
    }

    public void setGoodsMoney(double goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public double getRefundRequireMoney() {
        return refundRequireMoney;
    }

    public void setRefundRequireMoney(double refundRequireMoney) {
        this.refundRequireMoney = refundRequireMoney;
    }
}
