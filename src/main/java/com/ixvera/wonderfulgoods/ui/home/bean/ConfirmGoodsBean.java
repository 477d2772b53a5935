/*
 * Carries the server's order preview: the delivery address, the points status, the money amounts
 * and a two-level list of lines. shopList holds one ShopBean per shop, and each ShopBean's
 * cartList holds that shop's ConfirmOrderBean lines. Fields are set and read without checks. The
 * amounts are doubles while the line prices in ConfirmOrderBean are Strings, so matching the lines
 * against sumTotal requires parsing.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

import com.ixvera.wonderfulgoods.ui.mine.bean.AddressManagerBean;

import java.util.List;

/**
 * The order preview: address, amounts and the lines grouped by shop.
 * integralStatus "0" means not enough points, "4" free shipping above freeShipping.
 */
public class ConfirmGoodsBean {

    /**
     * integralStatus and integral are text, so the status codes are compared as strings, not
     * numbers.
     */
    private String integralStatus;
    private String integral;
    private AddressManagerBean address;
    /**
     * Amounts are binary doubles: 0.1 + 0.2 gives 0.30000000000000004, so showing them needs
     * formatting to a fixed scale.
     */
    private double freight;
    private double sumTotal;
    private double freeShipping;
    private double couponTotal;
    private List<ShopBean> shopList;

    public String getIntegralStatus() {
        return integralStatus;
    }

    public void setIntegralStatus(String integralStatus) {
        this.integralStatus = integralStatus;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public AddressManagerBean getAddress() {
        return address;
    }

    public void setAddress(AddressManagerBean address) {
        this.address = address;
    }

    public double getFreight() {
        return freight;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public double getSumTotal() {
        return sumTotal;
    }

    public void setSumTotal(double sumTotal) {
        this.sumTotal = sumTotal;
    }

    public double getFreeShipping() {
        return freeShipping;
    }

    public void setFreeShipping(double freeShipping) {
        this.freeShipping = freeShipping;
    }

    public double getCouponTotal() {
        return couponTotal;
    }

    public void setCouponTotal(double couponTotal) {
        this.couponTotal = couponTotal;
    }

    public List<ShopBean> getShopList() {
        return shopList;
    }

    public void setShopList(List<ShopBean> shopList) {
        this.shopList = shopList;
    }

    /**
     * The lines of one shop.
     */
    public static class ShopBean {

        private List<ConfirmOrderBean> cartList;

        public List<ConfirmOrderBean> getCartList() {
            return cartList;
        }

        public void setCartList(List<ConfirmOrderBean> cartList) {
            this.cartList = cartList;
        }
    }
}
