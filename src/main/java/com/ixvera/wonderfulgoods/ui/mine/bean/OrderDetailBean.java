/*
 * Holds the full detail of one order: ids and status fields, timestamps kept as strings, money
 * amounts as doubles, the delivery address, team member pictures and the goods lines. It is
 * Serializable so the whole object can be passed between screens. Because Java serialization also
 * writes every non-transient field, the nested AddressManagerBean and OrderDetailGoodsBean types
 * are Serializable as well. Otherwise writing an order would fail with NotSerializableException.
 * Nothing here computes one amount from another; each value is stored exactly as it is set.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Full detail of one order, with its address and goods lines.
 */
public class OrderDetailBean implements Serializable {
    /**
     * id is the record key, and orderNo is the order number kept as a separate string.
     */
    private String id;
    private String orderNo;
    /**
     * Kept as strings, unlike orderStatus and paymentType, which are int.
     */
    private String orderType;
    private String teamOrderStatus;
    private String buyerMessage;
    /**
     * All time fields are raw strings, so no parsing or time-zone handling happens in this class.
     */
    private String payTime;
    private String affirmTime;
    private String waitPayTime;
    private String lastOrderTime;
    private String lastRefundTime;
    /**
     * The invoice link is kept as a plain string, and nothing here parses or checks it.
     */
    private String invoiceRecordUrl;
    /**
     * shippingCompanyName and shippingNumber hold the carrier and tracking number for the order.
     */
    private String shippingCompanyName;
    private String shippingNumber;
    /**
     * refundTime and refundType are strings, like the other time and type fields.
     */
    private String refundTime;
    private String refundType;
    /**
     * The int fields default to 0 when no value is set, so a missing status reads as 0.
     */
    private int orderStatus;
    private int paymentType;
    /**
     * The five amounts are separate doubles; a caller that adds them up must expect binary
     * floating-point rounding.
     */
    private double goodsMoney;
    private double couponMoney;
    private double shippingMoney;
    private double payMoney;
    private double orderMoney;
    /**
     * Reuses the address type from address management; it must stay Serializable for this class to
     * serialize.
     */
    private AddressManagerBean address;
    /**
     * A list of picture strings, one for each team member.
     */
    private List<String> teamUserPic;
    /**
     * Each goods line is an OrderDetailGoodsBean; the list object must also be serializable, as
     * ArrayList is.
     */
    private List<OrderDetailGoodsBean> orderGoodsDetailsVOList;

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

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getTeamOrderStatus() {
        return teamOrderStatus;
    }

    public void setTeamOrderStatus(String teamOrderStatus) {
        this.teamOrderStatus = teamOrderStatus;
    }

    public String getBuyerMessage() {
        return buyerMessage;
    }

    public void setBuyerMessage(String buyerMessage) {
        this.buyerMessage = buyerMessage;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getAffirmTime() {
        return affirmTime;
    }

    public void setAffirmTime(String affirmTime) {
        this.affirmTime = affirmTime;
    }

    public String getWaitPayTime() {
        return waitPayTime;
    }

    public void setWaitPayTime(String waitPayTime) {
        this.waitPayTime = waitPayTime;
    }

    public String getLastOrderTime() {
        return lastOrderTime;
    }

    public void setLastOrderTime(String lastOrderTime) {
        this.lastOrderTime = lastOrderTime;
    }

    public String getLastRefundTime() {
        return lastRefundTime;
    }

    public void setLastRefundTime(String lastRefundTime) {
        this.lastRefundTime = lastRefundTime;
    }

    public String getInvoiceRecordUrl() {
        return invoiceRecordUrl;
    }

    public void setInvoiceRecordUrl(String invoiceRecordUrl) {
        this.invoiceRecordUrl = invoiceRecordUrl;
    }

    public String getShippingCompanyName() {
        return shippingCompanyName;
    }

    public void setShippingCompanyName(String shippingCompanyName) {
        this.shippingCompanyName = shippingCompanyName;
    }

    public String getShippingNumber() {
        return shippingNumber;
    }

    public void setShippingNumber(String shippingNumber) {
        this.shippingNumber = shippingNumber;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public double getGoodsMoney() {
        return goodsMoney;
    }

    public void setGoodsMoney(double goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public double getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(double couponMoney) {
        this.couponMoney = couponMoney;
    }

    public double getShippingMoney() {
        return shippingMoney;
    }

    public void setShippingMoney(double shippingMoney) {
        this.shippingMoney = shippingMoney;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public AddressManagerBean getAddress() {
        return address;
    }

    public void setAddress(AddressManagerBean address) {
        this.address = address;
    }

    public List<String> getTeamUserPic() {
        return teamUserPic;
    }

    /**
     * Stores the caller's list object as it is.
     */
    public void setTeamUserPic(List<String> teamUserPic) {
        this.teamUserPic = teamUserPic;
    }

    public List<OrderDetailGoodsBean> getOrderGoodsDetailsVOList() {
        return orderGoodsDetailsVOList;
    }

    /**
     * Stores the caller's list object as it is, so edits made to it later show in this order.
     */
    public void setOrderGoodsDetailsVOList(List<OrderDetailGoodsBean> orderGoodsDetailsVOList) {
        this.orderGoodsDetailsVOList = orderGoodsDetailsVOList;
    }
}
