/*
 * Carries a set of order and activity figures for one user. The counters and money are numbers
 * that default to 0 or 0.0 when missing. totalFocus, totalBrowse and totalCollect are Strings that
 * stay null until set.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

import java.io.Serializable;

public class OrderNumberBean implements Serializable {

    /**
     * toBeDelivered, inbound, pendingPayment, orderOk and returns are ints. They can go straight
     * into a badge or a comparison.
     */
    private int toBeDelivered;
    private double money;
    /**
     * Being Strings, totalFocus and its two sibling totals need a null check before display and
     * parsing before any arithmetic.
     */
    private String totalFocus;
    private int inbound;
    private String totalBrowse;
    private int pendingPayment;
    private int orderOk;
    private String totalCollect;
    private int returns;

    public int getToBeDelivered() {
        return toBeDelivered;
    }

    public void setToBeDelivered(int toBeDelivered) {
        this.toBeDelivered = toBeDelivered;
    }

    /**
     * A double that is 0.0 if never set.
     */
    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getTotalFocus() {
        return totalFocus;
    }

    public void setTotalFocus(String totalFocus) {
        this.totalFocus = totalFocus;
    }

    public int getInbound() {
        return inbound;
    }

    public void setInbound(int inbound) {
        this.inbound = inbound;
    }

    public String getTotalBrowse() {
        return totalBrowse;
    }

    public void setTotalBrowse(String totalBrowse) {
        this.totalBrowse = totalBrowse;
    }

    public int getPendingPayment() {
        return pendingPayment;
    }

    public void setPendingPayment(int pendingPayment) {
        this.pendingPayment = pendingPayment;
    }

    public int getOrderOk() {
        return orderOk;
    }

    public void setOrderOk(int orderOk) {
        this.orderOk = orderOk;
    }

    public String getTotalCollect() {
        return totalCollect;
    }

    public void setTotalCollect(String totalCollect) {
        this.totalCollect = totalCollect;
    }

    public int getReturns() {
        return returns;
    }

    public void setReturns(int returns) {
        this.returns = returns;
    }
}
