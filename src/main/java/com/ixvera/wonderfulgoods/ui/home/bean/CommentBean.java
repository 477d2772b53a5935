/*
 * Wraps one page of a review list: count carries the totals per review kind and pageList carries
 * the records of the requested page. The two are independent fields, so nothing here checks the
 * counts against the records.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

import java.util.List;

/**
 * A page of goods reviews with the counts per review kind.
 */
public class CommentBean {

    private CountBean count;
    private PageListBean pageList;

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public PageListBean getPageList() {
        return pageList;
    }

    public void setPageList(PageListBean pageList) {
        this.pageList = pageList;
    }

    /**
     * Review counts: all, with text, with pictures, with video.
     */
    public static class CountBean {

        private int total;
        /**
         * The int fields named content and videoUrl hold counts, not text or addresses, and they
         * default to 0 when absent.
         */
        private int content;
        private int countImage;
        private int videoUrl;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getContent() {
            return content;
        }

        public void setContent(int content) {
            this.content = content;
        }

        public int getCountImage() {
            return countImage;
        }

        public void setCountImage(int countImage) {
            this.countImage = countImage;
        }

        public int getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(int videoUrl) {
            this.videoUrl = videoUrl;
        }
    }

    /**
     * The reviews of the requested page.
     */
    public static class PageListBean {

        /**
         * records holds AllCommentBean items, a type separate from CommentAllBean and
         * CommentListBean, and it is null until set.
         */
        private List<AllCommentBean> records;

        public List<AllCommentBean> getRecords() {
            return records;
        }

        public void setRecords(List<AllCommentBean> records) {
            this.records = records;
        }
    }
}
