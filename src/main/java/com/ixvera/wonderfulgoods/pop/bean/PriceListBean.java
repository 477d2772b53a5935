/*
 * Mutable holder for one price range with a pick flag; both bounds are plain doubles that default
 * to 0.0, and the class enforces no ordering between them.
 */
package com.ixvera.wonderfulgoods.pop.bean;

/**
 * A preset price range in the filter panel.
 */
public class PriceListBean {

    private double beginPrice;
    private double endPrice;
    /**
     * False by default, so every range starts unpicked.
     */
    private boolean select;

    public double getBeginPrice() {
        return beginPrice;
    }

    public void setBeginPrice(double beginPrice) {
        this.beginPrice = beginPrice;
    }

    public double getEndPrice() {
        return endPrice;
    }

    public void setEndPrice(double endPrice) {
        this.endPrice = endPrice;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
