/*
 * Holds one shop's list of cart lines; the getter returns the stored list itself, which is null
 * until set.
 */
package com.ixvera.wonderfulgoods.ui.shopcar.bean;

import java.util.List;

/**
 * The cart lines of one shop.
 */
public class CarListBean {
    private List<ShoppingCarGoodsListBean> cartVoList;

    public List<ShoppingCarGoodsListBean> getCartVoList() {
        return cartVoList;
    }

    public void setCartVoList(List<ShoppingCarGoodsListBean> cartVoList) {
        this.cartVoList = cartVoList;
    }
}
