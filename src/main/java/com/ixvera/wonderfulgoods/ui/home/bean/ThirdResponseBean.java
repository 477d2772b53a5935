/*
 * Holds the author name and text of one nested reply; it has no id or time, so such a reply cannot
 * be addressed on its own.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

/**
 * A reply to a reply of a review.
 */
public class ThirdResponseBean {

    private String memberName;
    private String content;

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
}
