/*
 * Holds one open team: id, leader name and picture, an end time as text, and two seat counts. The
 * free-seat figure is not computed here; with needer 5 and joiner 3 a caller gets 2.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

/**
 * An open group-buy team; needer minus joiner seats are still free.
 */
public class TeamListBean {

    private String id;
    private String nickName;
    private String headPic;
    private String foundEndTime;
    /**
     * Both counts start at 0, so an unset team shows 0 free seats, and nothing stops joiner from
     * exceeding needer, which would give a negative result.
     */
    private int needer;
    private int joiner;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getFoundEndTime() {
        return foundEndTime;
    }

    public void setFoundEndTime(String foundEndTime) {
        this.foundEndTime = foundEndTime;
    }

    public int getNeeder() {
        return needer;
    }

    public void setNeeder(int needer) {
        this.needer = needer;
    }

    public int getJoiner() {
        return joiner;
    }

    public void setJoiner(int joiner) {
        this.joiner = joiner;
    }
}
