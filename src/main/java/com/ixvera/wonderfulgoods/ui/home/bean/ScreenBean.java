/*
 * Holds a filter of brand ids and a start and end price, all as strings. Nothing checks that
 * startPrice is below endPrice, that the ids are well formed, or that any field is present.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

/**
 * The points mall filter posted on RxBus: brand ids and a price range.
 */
public class ScreenBean {

    private String breadIds;
    private String startPrice;
    private String endPrice;

    public String getBreadIds() {
        return breadIds;
    }

    public void setBreadIds(String breadIds) {
        this.breadIds = breadIds;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(String startPrice) {
        this.startPrice = startPrice;
    }

    public String getEndPrice() {
        return endPrice;
    }

    public void setEndPrice(String endPrice) {
        this.endPrice = endPrice;
    }
}
