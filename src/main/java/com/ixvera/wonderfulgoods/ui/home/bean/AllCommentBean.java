/*
 * Holds one comment entry as a Serializable bean of String and int fields, each with a getter and
 * setter. Only getNumberEvaluate changes what it returns, replacing a null value with fixed text.
 * Every other getter returns the stored value, or null or 0 when never set.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

import java.io.Serializable;

/**
 * Every field is a String or an int, so Java serialization of an instance can write all of them.
 */
public class AllCommentBean implements Serializable {

    /**
     * isAnonymous and isZan are Strings, not booleans, so their values are compared as text.
     */
    private String isAnonymous;
    private String number;
    private String isZan;

    private String numberEvaluate;
    private String avatar;
    private String content;
    private String coverImage;
    private String createTime;
    /**
     * The four score fields are ints, so an entry whose scores were never set reads 0 for each.
     */
    private int    evaluateScores;
    private String goodsName;
    private String id;
    private String image;
    private String memberName;
    private int    qualityScores;
    private int    scores;
    private int    serviceScores;
    private String skuName;
    private String videoUrl;

    public String getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(String isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getIsZan() {
        return isZan;
    }

    public void setIsZan(String isZan) {
        this.isZan = isZan;
    }

    /**
     * Falls back to the text 评论 only for null: unset gives 评论, "12" gives "12", and "0" gives "0"
     * unchanged.
     */
    public String getNumberEvaluate() {
        return numberEvaluate == null ? "评论" : numberEvaluate;
    }

    public void setNumberEvaluate(String numberEvaluate) {
        this.numberEvaluate = numberEvaluate;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getEvaluateScores() {
        return evaluateScores;
    }

    public void setEvaluateScores(int evaluateScores) {
        this.evaluateScores = evaluateScores;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public int getQualityScores() {
        return qualityScores;
    }

    public void setQualityScores(int qualityScores) {
        this.qualityScores = qualityScores;
    }

    public int getScores() {
        return scores;
    }

    public void setScores(int scores) {
        this.scores = scores;
    }

    public int getServiceScores() {
        return serviceScores;
    }

    public void setServiceScores(int serviceScores) {
        this.serviceScores = serviceScores;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    /**
     * Returns the stored text as it is, or null when unset, with no fallback of the kind
     * getNumberEvaluate applies.
     */
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
