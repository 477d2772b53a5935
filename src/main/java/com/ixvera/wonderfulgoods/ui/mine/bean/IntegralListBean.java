/*
 * Holds one points change record: a title, a time string, the amount and its sign.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

/**
 * One points record; sign is "+" or "-".
 */
public class IntegralListBean {
    private String sign;
    private String title;
    private String createTime;
    /**
     * The amount is a double and is kept apart from sign, so a caller needs both values to show
     * the change.
     */
    private double changeMoney;

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public double getChangeMoney() {
        return changeMoney;
    }

    public void setChangeMoney(double changeMoney) {
        this.changeMoney = changeMoney;
    }
}
