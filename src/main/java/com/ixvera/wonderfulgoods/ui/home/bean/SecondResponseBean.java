/*
 * Holds one reply to a review: identity, a number as text, a praise flag, author, content, time
 * and a list of further replies. The nesting stops at ThirdResponseBean, which has only a name and
 * content, so replies go at most two levels below the review.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

import java.util.List;

/**
 * A reply to a review, with its own replies in parentEvaluate; isZan "1" means praised.
 */
public class SecondResponseBean {

    private String id;
    /**
     * number is text, so any arithmetic on it needs parsing first.
     */
    private String number;
    private String isZan;
    private String avatar;
    private String memberName;
    private String content;
    private String createTime;
    /**
     * Starts null until set, so code looping over the replies must check for null as well as for
     * an empty list.
     */
    private List<ThirdResponseBean> parentEvaluate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public List<ThirdResponseBean> getParentEvaluate() {
        return parentEvaluate;
    }

    public void setParentEvaluate(List<ThirdResponseBean> parentEvaluate) {
        this.parentEvaluate = parentEvaluate;
    }
}
