/*
 * Carries the details of one store as a Serializable bean of String, int and double fields plus
 * one Object field, each behind a plain getter and setter. No method validates, converts or
 * derives anything, so every value reads back exactly as last set. An unset field reads as null, 0
 * or 0.0 depending on its type.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

import java.io.Serializable;

/**
 * Java serialization of an instance succeeds only if the runtime value in updateTime is itself
 * serializable, because that field is typed Object while the rest are primitives or Strings.
 */
public class StoreBean implements Serializable {


    /**
     * The int fields start at 0, so a count or score that was never set cannot be told apart from
     * a real zero.
     */
    private int alarmGoodsSkuStock;
    /**
     * distances and distance are separate String fields with their own accessors; writing one
     * leaves the other unchanged.
     */
    private String distances;
    private int alarmGoodsStock;
    private int attentionNum;
    private String authCertificate;
    private String businessLicenceNumberElectronic;
    private String businessLicense;
    private String categoryId;
    private String chaopinNo;
    private String createBy;
    /**
     * Time values are stored as Strings and never parsed here, so their format is whatever the
     * setter received.
     */
    private String createTime;
    private String distance;
    private int goodsDescribeScore;
    private String id;
    private String kfAccount;
    /**
     * Coordinates default to 0.0, so a store whose position was never set reads as latitude 0,
     * longitude 0.
     */
    private double lat;
    private double lng;
    private int logisticsScore;
    /**
     * These amounts are doubles, so binary rounding applies: adding 0.1 and 0.2 gives
     * 0.30000000000000004 unless the result is formatted for display.
     */
    private double moneyBzj;
    private double settlementAccount;
    private double shopAccount;
    private String shopAddress;
    private String shopAreac;
    private String shopAreap;
    private String shopCategoryId;
    private String shopCloseInfo;
    private int shopCollect;
    private String shopCreateTime;
    private int shopDescribeScore;
    private String shopDescription;
    private String shopEndTime;
    private String shopKeywords;
    private String shopLogo;
    private String shopName;
    private String shopPhone;
    private String shopPhoto;
    private String shopProtocol;
    private int shopQc;
    private int shopScore;
    private int shopState;
    private String shopType;
    private int thatViews;
    private String trademarkCertificate;
    private String updateBy;
    /**
     * Typed Object, so it holds whatever value is assigned, and callers must check its runtime
     * type before using it as a date, number or text.
     */
    private Object updateTime;
    private String userId;
    /**
     * An int like the others, defaulting to 0 when never set.
     */
    private int weatherBzj;

    /**
     * Returns the stored text unchanged, or null when unset; this getter applies no formatting.
     */
    public String getDistances() {
        return distances;
    }

    public void setDistances(String distances) {
        this.distances = distances;
    }

    public int getAlarmGoodsSkuStock() {
        return alarmGoodsSkuStock;
    }

    public void setAlarmGoodsSkuStock(int alarmGoodsSkuStock) {
        this.alarmGoodsSkuStock = alarmGoodsSkuStock;
    }

    public int getAlarmGoodsStock() {
        return alarmGoodsStock;
    }

    public void setAlarmGoodsStock(int alarmGoodsStock) {
        this.alarmGoodsStock = alarmGoodsStock;
    }

    public int getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(int attentionNum) {
        this.attentionNum = attentionNum;
    }

    public String getAuthCertificate() {
        return authCertificate;
    }

    public void setAuthCertificate(String authCertificate) {
        this.authCertificate = authCertificate;
    }

    public String getBusinessLicenceNumberElectronic() {
        return businessLicenceNumberElectronic;
    }

    public void setBusinessLicenceNumberElectronic(String businessLicenceNumberElectronic) {
        this.businessLicenceNumberElectronic = businessLicenceNumberElectronic;
    }

    public String getBusinessLicense() {
        return businessLicense;
    }

    public void setBusinessLicense(String businessLicense) {
        this.businessLicense = businessLicense;
    }

    public String getCategoryId() {
        return categoryId;
    }

    /**
     * categoryId and shopCategoryId are separate fields; setting one does not update the other.
     */
    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getChaopinNo() {
        return chaopinNo;
    }

    public void setChaopinNo(String chaopinNo) {
        this.chaopinNo = chaopinNo;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getGoodsDescribeScore() {
        return goodsDescribeScore;
    }

    public void setGoodsDescribeScore(int goodsDescribeScore) {
        this.goodsDescribeScore = goodsDescribeScore;
    }

    /**
     * The id is text rather than a number, so it keeps any leading zeros or letters it was given.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKfAccount() {
        return kfAccount;
    }

    public void setKfAccount(String kfAccount) {
        this.kfAccount = kfAccount;
    }

    /**
     * Returns 0.0 when no latitude was set, the same as getLng for longitude.
     */
    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getLogisticsScore() {
        return logisticsScore;
    }

    public void setLogisticsScore(int logisticsScore) {
        this.logisticsScore = logisticsScore;
    }

    /**
     * Returns the raw double; no rounding or scaling is applied.
     */
    public double getMoneyBzj() {
        return moneyBzj;
    }

    public void setMoneyBzj(double moneyBzj) {
        this.moneyBzj = moneyBzj;
    }

    public double getSettlementAccount() {
        return settlementAccount;
    }

    public void setSettlementAccount(double settlementAccount) {
        this.settlementAccount = settlementAccount;
    }

    public double getShopAccount() {
        return shopAccount;
    }

    public void setShopAccount(double shopAccount) {
        this.shopAccount = shopAccount;
    }

    public String getShopAddress() {
        return shopAddress;
    }

    public void setShopAddress(String shopAddress) {
        this.shopAddress = shopAddress;
    }

    public String getShopAreac() {
        return shopAreac;
    }

    public void setShopAreac(String shopAreac) {
        this.shopAreac = shopAreac;
    }

    public String getShopAreap() {
        return shopAreap;
    }

    public void setShopAreap(String shopAreap) {
        this.shopAreap = shopAreap;
    }

    public String getShopCategoryId() {
        return shopCategoryId;
    }

    public void setShopCategoryId(String shopCategoryId) {
        this.shopCategoryId = shopCategoryId;
    }

    public String getShopCloseInfo() {
        return shopCloseInfo;
    }

    public void setShopCloseInfo(String shopCloseInfo) {
        this.shopCloseInfo = shopCloseInfo;
    }

    public int getShopCollect() {
        return shopCollect;
    }

    public void setShopCollect(int shopCollect) {
        this.shopCollect = shopCollect;
    }

    public String getShopCreateTime() {
        return shopCreateTime;
    }

    public void setShopCreateTime(String shopCreateTime) {
        this.shopCreateTime = shopCreateTime;
    }

    public int getShopDescribeScore() {
        return shopDescribeScore;
    }

    public void setShopDescribeScore(int shopDescribeScore) {
        this.shopDescribeScore = shopDescribeScore;
    }

    public String getShopDescription() {
        return shopDescription;
    }

    public void setShopDescription(String shopDescription) {
        this.shopDescription = shopDescription;
    }

    public String getShopEndTime() {
        return shopEndTime;
    }

    public void setShopEndTime(String shopEndTime) {
        this.shopEndTime = shopEndTime;
    }

    public String getShopKeywords() {
        return shopKeywords;
    }

    public void setShopKeywords(String shopKeywords) {
        this.shopKeywords = shopKeywords;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public String getShopPhoto() {
        return shopPhoto;
    }

    public void setShopPhoto(String shopPhoto) {
        this.shopPhoto = shopPhoto;
    }

    public String getShopProtocol() {
        return shopProtocol;
    }

    public void setShopProtocol(String shopProtocol) {
        this.shopProtocol = shopProtocol;
    }

    public int getShopQc() {
        return shopQc;
    }

    public void setShopQc(int shopQc) {
        this.shopQc = shopQc;
    }

    public int getShopScore() {
        return shopScore;
    }

    public void setShopScore(int shopScore) {
        this.shopScore = shopScore;
    }

    /**
     * shopState is a plain int, and the bean defines no named values or range check for it, so any
     * int is accepted.
     */
    public int getShopState() {
        return shopState;
    }

    public void setShopState(int shopState) {
        this.shopState = shopState;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public int getThatViews() {
        return thatViews;
    }

    public void setThatViews(int thatViews) {
        this.thatViews = thatViews;
    }

    public String getTrademarkCertificate() {
        return trademarkCertificate;
    }

    public void setTrademarkCertificate(String trademarkCertificate) {
        this.trademarkCertificate = trademarkCertificate;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * The declared type is Object, so callers cast or test the result; null means it was never set
     * or was set to null.
     */
    public Object getUpdateTime() {
        return updateTime;
    }

    /**
     * Accepts any object, including one that is not Serializable, in which case serializing this
     * bean throws.
     */
    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns 0 when never set, like every int getter in this bean.
     */
    public int getWeatherBzj() {
        return weatherBzj;
    }

    public void setWeatherBzj(int weatherBzj) {
        this.weatherBzj = weatherBzj;
    }
}
