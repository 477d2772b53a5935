/*
 * Holds one row of the retailer's earnings and withdrawal history, with plain getters and setters
 * for each field. The record kind is the int type while status is a string code, so the two are
 * compared differently: type with ==, status with equals.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

/**
 * A retail earnings (type 0) or withdrawal (type 1) record; status "0"/"1"/"2" is under review/failed/passed.
 */
public class RetailProfitBean {
    private String reason;
    private String time;
    /**
     * The amount is the string moneyStr rather than a number, so it can be shown as stored without
     * formatting; sign is kept as a separate string.
     */
    private String moneyStr;
    private String sign;
    private String status;
    private String nickName;
    private int type;

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMoneyStr() {
        return moneyStr;
    }

    public void setMoneyStr(String moneyStr) {
        this.moneyStr = moneyStr;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
