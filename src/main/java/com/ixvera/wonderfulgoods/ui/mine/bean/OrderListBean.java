/*
 * Holds one order list entry: ids, order number, times, order type, order and team-order status
 * codes, paid amount, and the goods lines as a list of OrderGoodsBean. Every field is a plain
 * getter and setter pair with no checks. Serializing an entry also writes its list, so the list
 * instance and each OrderGoodsBean in it must be serializable too, which OrderGoodsBean is.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * An entry of the order list with its goods lines.
 */
public class OrderListBean implements Serializable {
    private String id;
    private String invoiceId;
    private String orderNo;
    /**
     * endTime and lastRefundTime stay strings exactly as stored; nothing here parses or compares
     * them as dates.
     */
    private String endTime;
    private String orderType;
    private String lastRefundTime;
    /**
     * Both status codes are ints, so an unset status reads 0 and cannot be told apart from a
     * status whose code is 0.
     */
    private int orderStatus;
    private int teamOrderStatus;
    private double payMoney;
    /**
     * The getter returns this same list object, so edits through it change this entry; it is null
     * until set.
     */
    private List<OrderGoodsBean> orderGoodsDetailsVOList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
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

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getLastRefundTime() {
        return lastRefundTime;
    }

    public void setLastRefundTime(String lastRefundTime) {
        this.lastRefundTime = lastRefundTime;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getTeamOrderStatus() {
        return teamOrderStatus;
    }

    public void setTeamOrderStatus(int teamOrderStatus) {
        this.teamOrderStatus = teamOrderStatus;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public List<OrderGoodsBean> getOrderGoodsDetailsVOList() {
        return orderGoodsDetailsVOList;
    }

    public void setOrderGoodsDetailsVOList(List<OrderGoodsBean> orderGoodsDetailsVOList) {
        this.orderGoodsDetailsVOList = orderGoodsDetailsVOList;
    }
}
