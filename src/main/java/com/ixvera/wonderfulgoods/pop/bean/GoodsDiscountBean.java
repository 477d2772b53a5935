/*
 * Mutable holder for one goods-page coupon; it does no checks, so any isDiscount or state code
 * outside the documented ones is passed on unchanged to whatever reads it.
 */
package com.ixvera.wonderfulgoods.pop.bean;

/**
 * A coupon offered on a goods page; state 0 unclaimed, 1 claimed, 2 used, 3 expired.
 * isDiscount "0" is a rate (money 0.85 = 8.5折), "1" buy one get one, else money off.
 */
public class GoodsDiscountBean {

    private String id;
    private String couponName;
    /**
     * Held as a String, so readers must compare it with string codes such as "0", not with ints.
     */
    private String isDiscount;
    private String endTime;
    /**
     * A double, so money amounts carry binary rounding; formatting for display is left to the
     * reader.
     */
    private double money;
    /**
     * Defaults to 0, which reads as unclaimed if never set.
     */
    private int state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getIsDiscount() {
        return isDiscount;
    }

    public void setIsDiscount(String isDiscount) {
        this.isDiscount = isDiscount;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
