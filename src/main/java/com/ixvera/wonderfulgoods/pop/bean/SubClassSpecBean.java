/*
 * Mutable holder for one spec value plus three independent boolean flags, all false until set;
 * nothing here ties select, stock and change to each other.
 */
package com.ixvera.wonderfulgoods.pop.bean;

/**
 * One value of a spec group; stock marks it as still pickable with the current choice.
 */
public class SubClassSpecBean {

    /**
     * The value's id, kept apart from spec_value, which is the text shown.
     */
    private String spec_value_id;
    private String spec_value;
    private boolean select;
    /**
     * False by default, so a value counts as not pickable until something marks it in stock.
     */
    private boolean stock;
    private boolean change;

    public String getSpec_value_id() {
        return spec_value_id;
    }

    public void setSpec_value_id(String spec_value_id) {
        this.spec_value_id = spec_value_id;
    }

    public String getSpec_value() {
        return spec_value;
    }

    public void setSpec_value(String spec_value) {
        this.spec_value = spec_value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isStock() {
        return stock;
    }

    public void setStock(boolean stock) {
        this.stock = stock;
    }

    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }
}
