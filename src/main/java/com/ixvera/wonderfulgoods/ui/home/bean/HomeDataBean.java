/*
 * Carries every home page section in one response object. It has lists for banners, main
 * categories, seckill goods, notices, team activities and advertisements, plus the seckill
 * countdown and start flag. Each list is returned as held and is null when absent, so a screen
 * that fills several sections checks each one separately.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

import java.util.List;

/**
 * The home page sections; time is the seckill countdown in seconds.
 */
public class HomeDataBean {

    private List<HomeBannerBean> bannerList;
    private List<HomeShoppingMallBean> mainCategoryList;
    /**
     * seckillList, time and isStart describe the same seckill block but are separate fields;
     * nothing here ties the countdown to the list.
     */
    private List<HomeTimeLimitBean> seckillList;
    /**
     * time is text: Long.parseLong("90") gives 90 seconds, or 1 minute 30, and an empty or null
     * value makes Long.parseLong throw NumberFormatException before a countdown can start.
     */
    private String time;
    /**
     * isStart is a text flag compared as a string.
     */
    private String isStart;
    private List<HomeNoticeBean> configMessage;
    private List<HomeGroupBookingBean> teamActivityList;
    private List<AdvertisementListBean> advertisementList;

    public List<HomeBannerBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<HomeBannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<HomeShoppingMallBean> getMainCategoryList() {
        return mainCategoryList;
    }

    public void setMainCategoryList(List<HomeShoppingMallBean> mainCategoryList) {
        this.mainCategoryList = mainCategoryList;
    }

    public List<HomeTimeLimitBean> getSeckillList() {
        return seckillList;
    }

    public void setSeckillList(List<HomeTimeLimitBean> seckillList) {
        this.seckillList = seckillList;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIsStart() {
        return isStart;
    }

    public void setIsStart(String isStart) {
        this.isStart = isStart;
    }

    public List<HomeNoticeBean> getConfigMessage() {
        return configMessage;
    }

    public void setConfigMessage(List<HomeNoticeBean> configMessage) {
        this.configMessage = configMessage;
    }

    public List<HomeGroupBookingBean> getTeamActivityList() {
        return teamActivityList;
    }

    public void setTeamActivityList(List<HomeGroupBookingBean> teamActivityList) {
        this.teamActivityList = teamActivityList;
    }

    public List<AdvertisementListBean> getAdvertisementList() {
        return advertisementList;
    }

    public void setAdvertisementList(List<AdvertisementListBean> advertisementList) {
        this.advertisementList = advertisementList;
    }

    /**
     * An advertisement, linked like a banner.
     */
    public static class AdvertisementListBean {

        /**
         * AdvertisementListBean repeats HomeBannerBean's four fields but is a separate type, so
         * link handling written for one type does not accept the other without a shared path.
         */
        private String imgUrl;
        private String linkType;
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
}
