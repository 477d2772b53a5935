/*
 * Holds one media item: an image string, a video URL string and a flag telling which applies.
 * Nothing ties the flag to the URL, so a true flag with a null videoUrl is stored as is.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

/**
 * A picture or video (video set) of a review or voucher.
 */
public class PhotoBean {

    private String img;
    private String videoUrl;
    private boolean video;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public boolean isVideo() {
        return video;
    }

    public void setVideo(boolean video) {
        this.video = video;
    }
}
