/*
 * Holds one banner's picture, title and link target as plain Strings that stay null until set.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

/**
 * A banner; linkType "1" goods id, "2" mall screen, "3" web page in link.
 */
public class HomeBannerBean {

    private String imgUrl;
    private String linkType;
    /**
     * link is a goods id or a web address depending on linkType, so it is read after checking
     * linkType.
     */
    private String link;
    private String title;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
