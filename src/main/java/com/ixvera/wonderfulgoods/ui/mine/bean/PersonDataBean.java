/*
 * Holds the signed-in user's profile fields as strings, with getters for all of them and setters
 * for every field except sex and birthday.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

/**
 * The signed-in user's profile; userType "1" is a retailer.
 */
public class PersonDataBean {
    private String nickname;
    private String inviterNum;
    private String avatar;
    private String mobile;
    /**
     * Compared as a string, so code checking for "1" must use equals.
     */
    private String userType;
    /** "0" female, "1" male, "2" secret */
    private String sex;
    /**
     * sex and birthday have no setter in this class, so they are only read here and stay null
     * unless filled by something other than these methods.
     */
    private String birthday;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getInviterNum() {
        return inviterNum;
    }

    public void setInviterNum(String inviterNum) {
        this.inviterNum = inviterNum;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }
}
