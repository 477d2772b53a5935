/*
 * Holds one seckill goods for the home page: id, name, picture and two price strings, with no
 * parsing or checks. The picture field is named goodsPicture here, unlike the picture field of the
 * other goods holders, so code that copies between them must call the matching getter.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

/**
 * A seckill goods on the home page.
 */
public class HomeTimeLimitBean {

    private String id;
    private String goodsName;
    private String goodsPicture;
    private String price;
    private String promotionPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPicture() {
        return goodsPicture;
    }

    public void setGoodsPicture(String goodsPicture) {
        this.goodsPicture = goodsPicture;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(String promotionPrice) {
        this.promotionPrice = promotionPrice;
    }
}
