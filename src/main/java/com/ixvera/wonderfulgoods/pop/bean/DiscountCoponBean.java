/*
 * Mutable holder for one option row: a display name, a points figure kept as text, and a selection
 * flag, all null or false until set.
 */
package com.ixvera.wonderfulgoods.pop.bean;

/**
 * A freight option in PopFreight; integral is the usable points shown beside it.
 */
public class DiscountCoponBean {

    private String name;
    /**
     * Held as a String, so any arithmetic on it needs parsing first.
     */
    private String integral;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
