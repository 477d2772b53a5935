/*
 * Holds a retailer's summary figures: turnover, sales returns and earnings, each as a total and by
 * period, plus moneyStr and toYield. Every field is a String, so values come ready formatted and
 * must be parsed before sums or comparisons. Unset fields stay null.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

import java.io.Serializable;

public class RetailAllBean implements Serializable {

    /**
     * turnover has Count, Today, Week and Month fields. Count is the total for the whole figure.
     */
    private String turnoverCount;
    /**
     * moneyStr and toYield stand outside the period groups and have no Today, Week or Month forms.
     */
    private String moneyStr;
    /**
     * salesReturn has the same four forms as turnover: Count, Today, Week and Month.
     */
    private String salesReturnCount;
    private String turnoverMonth;
    private String toYield;
    private String salesReturnMonth;
    private String salesReturnToday;
    private String salesReturnWeek;
    /**
     * earnings has only Count, Week and Month. There is no Today field, so a daily earnings value
     * cannot come from this bean.
     */
    private String earningsCount;
    private String earningsMonth;
    private String turnoverToday;
    private String turnoverWeek;
    private String earningsWeek;

    /**
     * Returns the stored String as is, or null if never set. The other getters here work the same
     * way.
     */
    public String getTurnoverCount() {
        return turnoverCount;
    }

    public void setTurnoverCount(String turnoverCount) {
        this.turnoverCount = turnoverCount;
    }

    public String getMoneyStr() {
        return moneyStr;
    }

    public void setMoneyStr(String moneyStr) {
        this.moneyStr = moneyStr;
    }

    public String getSalesReturnCount() {
        return salesReturnCount;
    }

    public void setSalesReturnCount(String salesReturnCount) {
        this.salesReturnCount = salesReturnCount;
    }

    public String getTurnoverMonth() {
        return turnoverMonth;
    }

    public void setTurnoverMonth(String turnoverMonth) {
        this.turnoverMonth = turnoverMonth;
    }

    public String getToYield() {
        return toYield;
    }

    public void setToYield(String toYield) {
        this.toYield = toYield;
    }

    public String getSalesReturnMonth() {
        return salesReturnMonth;
    }

    public void setSalesReturnMonth(String salesReturnMonth) {
        this.salesReturnMonth = salesReturnMonth;
    }

    public String getSalesReturnToday() {
        return salesReturnToday;
    }

    public void setSalesReturnToday(String salesReturnToday) {
        this.salesReturnToday = salesReturnToday;
    }

    public String getSalesReturnWeek() {
        return salesReturnWeek;
    }

    public void setSalesReturnWeek(String salesReturnWeek) {
        this.salesReturnWeek = salesReturnWeek;
    }

    public String getEarningsCount() {
        return earningsCount;
    }

    public void setEarningsCount(String earningsCount) {
        this.earningsCount = earningsCount;
    }

    public String getEarningsMonth() {
        return earningsMonth;
    }

    public void setEarningsMonth(String earningsMonth) {
        this.earningsMonth = earningsMonth;
    }

    public String getTurnoverToday() {
        return turnoverToday;
    }

    public void setTurnoverToday(String turnoverToday) {
        this.turnoverToday = turnoverToday;
    }

    public String getTurnoverWeek() {
        return turnoverWeek;
    }

    public void setTurnoverWeek(String turnoverWeek) {
        this.turnoverWeek = turnoverWeek;
    }

    public String getEarningsWeek() {
        return earningsWeek;
    }

    public void setEarningsWeek(String earningsWeek) {
        this.earningsWeek = earningsWeek;
    }
}
