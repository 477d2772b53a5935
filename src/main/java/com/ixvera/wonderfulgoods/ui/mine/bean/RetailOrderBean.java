/*
 * Holds one order placed by a retailer's member: order id and number, buyer name, the fields hadp
 * and mombile, an int order status, and the goods lines as OrderGoodsBean objects. Unlike
 * OrderListBean it does not implement Serializable, so it cannot be put into an Intent as a
 * Serializable extra even though its goods lines could be.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

import java.util.List;

/**
 * An order of a retailer's member, with its goods lines.
 */
public class RetailOrderBean {
    private String id;
    private String orderNo;
    private String userName;
    private String hadp;
    private String mombile;
    /**
     * An int, so a status that was never set reads 0 rather than null.
     */
    private int orderStatus;
    private List<OrderGoodsBean> orderGoodsDetailsVOList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHadp() {
        return hadp;
    }

    public void setHadp(String hadp) {
        this.hadp = hadp;
    }

    public String getMombile() {
        return mombile;
    }

    public void setMombile(String mombile) {
        this.mombile = mombile;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public List<OrderGoodsBean> getOrderGoodsDetailsVOList() {
        return orderGoodsDetailsVOList;
    }

    public void setOrderGoodsDetailsVOList(List<OrderGoodsBean> orderGoodsDetailsVOList) {
        this.orderGoodsDetailsVOList = orderGoodsDetailsVOList;
    }
}
