/*
 * Holds one member shown in the retailer's member list: id, avatar, sex code, nickname, birthday,
 * mobile and update time, all strings behind plain getters and setters. Serializable lets a member
 * be passed as a single object, for example as an Intent extra.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

import java.io.Serializable;

/**
 * A member invited by the retailer; sex "0" female, "1" male.
 */
public class RetailMemberBean implements Serializable {
    private String id;
    private String avatar;
    private String sex;
    private String nickname;
    private String birthday;
    private String mobile;
    /**
     * updateTime and birthday are stored as received; nothing here parses them, so any date format
     * is whatever the data carries.
     */
    private String updateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
