/*
 * Carries the created order's number, payment deadline, amount due and points field through plain
 * getters and setters, without checking any value.
 */
package com.ixvera.wonderfulgoods.ui.shopcar.bean;

/**
 * The order that order/add created; intrgral tells the points check of a points order.
 */
public class CreateOrderBean {
    private String intrgral;
    private String orderNo;
    /**
     * The deadline stays as the text received; nothing here parses it.
     */
    private String endTime;
    /**
     * The amount is a double and defaults to 0.0 when it is never set.
     */
    private double payMoney;

    public String getIntrgral() {
        return intrgral;
    }

    public void setIntrgral(String intrgral) {
        this.intrgral = intrgral;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }
}
