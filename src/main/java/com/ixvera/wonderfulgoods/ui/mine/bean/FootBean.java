/*
 * Groups the browsing history of one day: a createTime string and the list of goods viewed on that
 * day. The nested GoodsBrowseListBean holds one viewed item with its goods id, picture, price,
 * state and a selection flag, so a list can pick entries for batch handling.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

import java.util.List;

/**
 * Browsing history of one day (createTime) with the goods seen that day.
 */
public class FootBean {
    /**
     * Kept as the raw string; nothing in this class parses it into a date.
     */
    private String createTime;
    private List<GoodsBrowseListBean> goodsBrowseList;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<GoodsBrowseListBean> getGoodsBrowseList() {
        return goodsBrowseList;
    }

    /**
     * Stores the caller's list object, so later changes to that list show here too.
     */
    public void setGoodsBrowseList(List<GoodsBrowseListBean> goodsBrowseList) {
        this.goodsBrowseList = goodsBrowseList;
    }

    public static class GoodsBrowseListBean {
        /**
         * id names this browse record, while goodsId names the goods that was viewed.
         */
        private String id;
        private String goodsId;
        private String activityType;
        private String goodsPicture;
        /**
         * An int state that defaults to 0 when no value is set.
         */
        private int state;
        private double goodsPrice;
        /**
         * Defaults to false, so every history entry starts unselected.
         */
        private boolean isSelect;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getActivityType() {
            return activityType;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public String getGoodsPicture() {
            return goodsPicture;
        }

        public void setGoodsPicture(String goodsPicture) {
            this.goodsPicture = goodsPicture;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public double getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(double goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
