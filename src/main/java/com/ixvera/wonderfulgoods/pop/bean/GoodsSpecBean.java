/*
 * Mutable holder pairing a spec group's name with the SubClassSpecBean values a buyer picks from.
 */
package com.ixvera.wonderfulgoods.pop.bean;

import java.util.List;

/**
 * A spec group of a goods (for example colour) with its values.
 */
public class GoodsSpecBean {

    private String spec_name;
    /**
     * Null until set, so callers that iterate it must check first.
     */
    private List<SubClassSpecBean> value;

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }

    public List<SubClassSpecBean> getValue() {
        return value;
    }

    public void setValue(List<SubClassSpecBean> value) {
        this.value = value;
    }
}
