/*
 * Holds the draft of one review for an ordered item: the item, the text, the star rating, images
 * and videos picked as LocalMedia lists, and the image, cover and video strings. The String
 * getters return an empty string for null, and getStar returns 5 for 0. So a fresh draft reads as
 * empty text with a full rating.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;
import java.util.List;

public class PublicEvaluateBean implements Serializable {
    /**
     * Java serialization of this object works only if OrderGoodsBean and the LocalMedia list
     * contents can be serialized too.
     */
    private OrderGoodsBean orderGoodsBean;
    private String content;
    private int star;
    private String imgs;
    private List<LocalMedia> mSelectList;
    private String coverImg;
    private String videoUrl;
    private List<LocalMedia> mSelectVideoList;

    public List<LocalMedia> getmSelectVideoList() {
        return mSelectVideoList;
    }

    public void setmSelectVideoList(List<LocalMedia> mSelectVideoList) {
        this.mSelectVideoList = mSelectVideoList;
    }

    /**
     * A null URL comes back as "", so callers can test isEmpty() without a null check. The same
     * holds for coverImg, imgs and content.
     */
    public String getVideoUrl() {
        if (videoUrl == null) {
            return "";
        }
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getCoverImg() {
        if (coverImg == null) {
            return "";
        }
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getImgs() {
        if (imgs == null) {
            return "";
        }
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public OrderGoodsBean getOrderGoodsBean() {
        return orderGoodsBean;
    }

    public void setOrderGoodsBean(OrderGoodsBean orderGoodsBean) {
        this.orderGoodsBean = orderGoodsBean;
    }

    public String getContent() {
        if (content == null) {
            return "";
        }
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 0 counts as not set and reads back as 5, so setStar(0) also gives 5. Other values, such as 3
     * or 7, are returned as they are.
     */
    public int getStar() {
        if (star == 0) {
            return 5;
        } else {
            return star;
        }

    }

    public void setStar(int star) {
        this.star = star;
    }

    /**
     * Unlike the String getters, the list getters return null when nothing was set.
     */
    public List<LocalMedia> getmSelectList() {
        return mSelectList;
    }

    public void setmSelectList(List<LocalMedia> mSelectList) {
        this.mSelectList = mSelectList;
    }
}
