/*
 * Three-level tree for the classify tab, filled from nested data: a ClassifyBean holds Goods, and
 * each Goods holds GoodsCategoryListBean cells. Both outer levels name their child list
 * goodsCategoryList, so the same field name holds a different element type at each depth. Every
 * class is a mutable holder with no logic, and every list is null until set.
 */
package com.ixvera.wonderfulgoods.ui.classify.bean;

import java.util.List;

/**
 * A top category of the classify tab, with its sub-categories and their goods categories.
 */
public class ClassifyBean {

    private String categoryName;
    /**
     * Second level of the tree; callers must check for null before iterating.
     */
    private List<Goods> goodsCategoryList;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<Goods> getGoodsCategoryList() {
        return goodsCategoryList;
    }

    public void setGoodsCategoryList(List<Goods> goodsCategoryList) {
        this.goodsCategoryList = goodsCategoryList;
    }

    /**
     * A sub-category shown as a titled grid.
     */
    public static class Goods {

        /**
         * Shares its name with the outer field but holds this sub-category's own title.
         */
        private String categoryName;
        /**
         * Third level: the grid cells shown under this sub-category's title.
         */
        private List<GoodsCategoryListBean> goodsCategoryList;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public List<GoodsCategoryListBean> getGoodsCategoryList() {
            return goodsCategoryList;
        }

        public void setGoodsCategoryList(List<GoodsCategoryListBean> goodsCategoryList) {
            this.goodsCategoryList = goodsCategoryList;
        }

        /**
         * A grid cell: a goods category with its picture.
         */
        public static class GoodsCategoryListBean {

            private String id;
            private String categoryName;
            /**
             * Picture reference for the cell, stored as given; no URL is built here.
             */
            private String categoryPic;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getCategoryPic() {
                return categoryPic;
            }

            public void setCategoryPic(String categoryPic) {
                this.categoryPic = categoryPic;
            }
        }
    }
}
