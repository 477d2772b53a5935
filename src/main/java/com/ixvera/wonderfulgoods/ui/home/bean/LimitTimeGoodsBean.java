/*
 * Holds one goods of a seckill session: display strings, two prices, the session start as text, a
 * sold fraction and a stock count. It stores values only, so any progress bar or countdown must be
 * computed by callers.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

/**
 * A seckill goods of a session; seckillRatio is the sold fraction (0.5 = half).
 */
public class LimitTimeGoodsBean {

    private String id;
    private String goodsName;
    private String goodsPicture;
    private String price;
    private String promotionPrice;
    /**
     * startTime is raw text; its format is not checked here, so callers that parse it must handle
     * null and malformed input.
     */
    private String startTime;
    /**
     * A display percent comes from multiplying by 100, so 0.25 gives 25. The range 0 to 1 is not
     * enforced here, so callers should clamp it.
     */
    private double seckillRatio;
    private int stock;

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

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public double getSeckillRatio() {
        return seckillRatio;
    }

    public void setSeckillRatio(double seckillRatio) {
        this.seckillRatio = seckillRatio;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
