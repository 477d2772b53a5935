/*
 * Holds one review for the goods detail page as plain String fields with getters and setters.
 * Nothing is parsed or checked, so each field is null until set. It matches CommentAllBean field
 * for field except that it has no score and no replies. GoodsDetailBean carries a list of these in
 * evaluateList.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

/**
 * A review shown on the goods detail page; image is a comma-separated list.
 */
public class CommentListBean {

    /**
     * isAnonymous is text, so callers compare it as a string.
     */
    private String isAnonymous;
    private String avatar;
    private String memberName;
    private String createTime;
    private String content;
    private String skuName;
    private String videoUrl;
    private String coverImage;
    /**
     * A value such as "a.jpg,b.jpg" holds two pictures; a caller splitting it on the comma gets
     * them in order.
     */
    private String image;

    public String getIsAnonymous() {
        return isAnonymous;
    }

    public void setIsAnonymous(String isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
