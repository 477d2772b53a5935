/*
 * Stores one service's name, price and image, all as strings. The price is not parsed, so callers
 * must handle null or non-numeric text before computing with it.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

/**
 * A service of a store, with its price.
 */
public class ServiceDetailsBean {

    private String serveName;
    private String servePrice;
    private String serveImg;

    public String getServeName() {
        return serveName;
    }

    public void setServeName(String serveName) {
        this.serveName = serveName;
    }

    public String getServePrice() {
        return servePrice;
    }

    public void setServePrice(String servePrice) {
        this.servePrice = servePrice;
    }

    public String getServeImg() {
        return serveImg;
    }

    public void setServeImg(String serveImg) {
        this.serveImg = serveImg;
    }
}
