/*
 * Stores one full-reduction rule as two doubles and an explanation string, leaving its use to
 * callers. With atLeast 100 and reductionMoney 10, an amount of 120 becomes 110, while 99 gets
 * nothing off.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

/**
 * A full-reduction rule: reductionMoney off when the amount reaches atLeast.
 */
public class ShopReductionBean {

    private double atLeast;
    private double reductionMoney;
    private String reductionExplain;

    public double getAtLeast() {
        return atLeast;
    }

    public void setAtLeast(double atLeast) {
        this.atLeast = atLeast;
    }

    public double getReductionMoney() {
        return reductionMoney;
    }

    public void setReductionMoney(double reductionMoney) {
        this.reductionMoney = reductionMoney;
    }

    public String getReductionExplain() {
        return reductionExplain;
    }

    public void setReductionExplain(String reductionExplain) {
        this.reductionExplain = reductionExplain;
    }
}
