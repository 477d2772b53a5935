/*
 * Holds one coupon record: server fields such as name, amounts, end time, scope type and state,
 * plus flags kept on the client for selection, received status and display. Every field is a
 * primitive or a String, so Java serialization of this Serializable class needs nothing more.
 * Fields that were never set keep their defaults: 0, 0.0, false or null.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

import java.io.Serializable;

public class MyDiscountBean implements Serializable {

    /**
     * atLeast and money are doubles, while most ids and flags here are Strings.
     */
    private double atLeast;
    private String couponName;
    private String couponTypeId;
    private String detailMessage;
    private String endTime;
    private String id;
    /**
     * isClecked is an int and not a boolean, so callers compare it with numbers.
     */
    private int isClecked;
    /**
     * isDiscount and isGive are Strings despite the is prefix. They must be compared as text, and
     * they stay null until set.
     */
    private String isDiscount;
    private String isGive;
    private double money;
    private String rangeGoodsId;
    private int rangeType;
    private String shopId;
    private int state;
    private String userId;

    /**
     * isSelect, isShow and brandName start as false, false and null. They hold nothing until code
     * sets them.
     */
    private boolean isSelect;
    /**
     * A new instance starts at 0, so it counts as not yet received until set to 1.
     */
    private int received;//0 未领取   1 已领取
    private boolean isShow;
    private String brandName;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    /**
     * Both the boolean getter and the field are called isSelect, while the setter is setSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getReceived() {
        return received;
    }

    public void setReceived(int received) {
        this.received = received;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    /**
     * Returns 0.0 when nothing was set.
     */
    public double getAtLeast() {
        return atLeast;
    }

    public void setAtLeast(double atLeast) {
        this.atLeast = atLeast;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponTypeId() {
        return couponTypeId;
    }

    public void setCouponTypeId(String couponTypeId) {
        this.couponTypeId = couponTypeId;
    }

    public String getDetailMessage() {
        return detailMessage;
    }

    public void setDetailMessage(String detailMessage) {
        this.detailMessage = detailMessage;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the raw int. There is no mapping to true or false here.
     */
    public int getIsClecked() {
        return isClecked;
    }

    public void setIsClecked(int isClecked) {
        this.isClecked = isClecked;
    }

    public String getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(String isDiscount) {
        this.isDiscount = isDiscount;
    }

    public String getIsGive() {
        return isGive;
    }

    public void setIsGive(String isGive) {
        this.isGive = isGive;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getRangeGoodsId() {
        return rangeGoodsId;
    }

    public void setRangeGoodsId(String rangeGoodsId) {
        this.rangeGoodsId = rangeGoodsId;
    }

    public int getRangeType() {
        return rangeType;
    }

    public void setRangeType(int rangeType) {
        this.rangeType = rangeType;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    /**
     * state is an int that defaults to 0. No meaning for its values is defined in this class.
     */
    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
