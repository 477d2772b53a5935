/*
 * Describes one order payment: the order id, an optional red envelope, the total to pay, the
 * amount paid, and how it splits across balance, Alipay and WeChat. The Alipay part comes with a
 * String message, and the WeChat part with a structured WxPayBean. Unlike its sibling beans this
 * class is not Serializable, so it cannot go into a Bundle as a Serializable.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

public class OrderPayBean {

    private String orderId;

    /**
     * redMoney is a String while the other amounts are doubles. It must be parsed before any sum
     * with them, and it is null when no red envelope was set.
     */
    private String redEnvelopesId;
    private String redMoney;

    private double orderMoney;// 需支付的总金额
    private double payMoney;//已经支付金额 如果没有使用红包这个默认等于支付金额
    private double accountMoney;// 余额支付
    private String payType;// 支付方式（2-支付宝 3-微信 0-余额） (必传)

    /**
     * aliMoney and aliMsg are the Alipay share and its message. They stay 0.0 and null when
     * another method is used.
     */
    private double aliMoney;
    private String aliMsg;

    /**
     * wechatMsg holds the WeChat payment details as a WxPayBean object rather than a string.
     */
    private double wechatMoney;
    private WxPayBean wechatMsg;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getRedEnvelopesId() {
        return redEnvelopesId;
    }

    public void setRedEnvelopesId(String redEnvelopesId) {
        this.redEnvelopesId = redEnvelopesId;
    }

    public String getRedMoney() {
        return redMoney;
    }

    public void setRedMoney(String redMoney) {
        this.redMoney = redMoney;
    }

    public double getAccountMoney() {
        return accountMoney;
    }

    public void setAccountMoney(double accountMoney) {
        this.accountMoney = accountMoney;
    }

    public double getAliMoney() {
        return aliMoney;
    }

    public void setAliMoney(double aliMoney) {
        this.aliMoney = aliMoney;
    }

    public String getAliMsg() {
        return aliMsg;
    }

    public void setAliMsg(String aliMsg) {
        this.aliMsg = aliMsg;
    }

    public double getOrderMoney() {
        return orderMoney;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public double getWechatMoney() {
        return wechatMoney;
    }

    public void setWechatMoney(double wechatMoney) {
        this.wechatMoney = wechatMoney;
    }

    public WxPayBean getWechatMsg() {
        return wechatMsg;
    }

    public void setWechatMsg(WxPayBean wechatMsg) {
        this.wechatMsg = wechatMsg;
    }
}
