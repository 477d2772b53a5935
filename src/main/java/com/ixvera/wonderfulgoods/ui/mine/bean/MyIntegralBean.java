/*
 * Holds two point totals as doubles, netMoney and money.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

/**
 * The user's points: usable (netMoney) and total (money).
 */
public class MyIntegralBean {
    /**
     * Both totals default to 0.0 when no value is set.
     */
    private double netMoney;
    private double money;

    public double getNetMoney() {
        return netMoney;
    }

    public void setNetMoney(double netMoney) {
        this.netMoney = netMoney;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
