/*
 * Holds one platform message's id, title and creation time as strings. PlatformMessageListAdapter
 * shows the title and time, and the id travels with the item to its click handlers.
 */
package com.ixvera.wonderfulgoods.ui.message.bean;

/**
 * A platform message.
 */
public class PlatformMessageBean {

    private String id;
    private String title;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
