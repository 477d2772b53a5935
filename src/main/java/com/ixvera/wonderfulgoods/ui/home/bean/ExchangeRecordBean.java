/*
 * Holds one points exchange as plain text fields plus the int joiner, with no parsing or checks.
 * The String fields are null and joiner is 0 until set.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

/**
 * A points exchange made by the user.
 */
public class ExchangeRecordBean {

    private String goodsId;
    private String goodsName;
    private String goodsPicture;
    /**
     * goodsPrice is text, so arithmetic on it needs parsing first.
     */
    private String goodsPrice;
    /**
     * createTime is kept as text; no date parsing or time zone is applied here.
     */
    private String createTime;
    private int joiner;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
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

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getJoiner() {
        return joiner;
    }

    public void setJoiner(int joiner) {
        this.joiner = joiner;
    }
}
