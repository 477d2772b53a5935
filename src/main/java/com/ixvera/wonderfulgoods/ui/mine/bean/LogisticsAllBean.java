/*
 * Holds the tracking result for one order: the order number, the company name, the tracking number
 * and the list of tracking steps.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

import java.util.List;

/**
 * Tracking of an order's parcel: company, tracking number (nu) and the steps.
 */
public class LogisticsAllBean {
    private String orderNo;
    private String expressName;
    private String nu;
    /**
     * Stores the caller's list object; its element order is the order the steps were set in.
     */
    private List<LogisticsBean> data;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getNu() {
        return nu;
    }

    public void setNu(String nu) {
        this.nu = nu;
    }

    public List<LogisticsBean> getData() {
        return data;
    }

    public void setData(List<LogisticsBean> data) {
        this.data = data;
    }
}
