/*
 * Wraps a member count and a list of RetailMemberBean entries. Both are stored as given, and the
 * list stays null when not set.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

public class RetailMemberAllBean implements Serializable {

    /**
     * count is kept apart from the list, and nothing here checks it against the list's size.
     */
    private int count;
    private List<RetailMemberBean> myMemberVos;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<RetailMemberBean> getMyMemberVos() {
        return myMemberVos;
    }

    public void setMyMemberVos(List<RetailMemberBean> myMemberVos) {
        this.myMemberVos = myMemberVos;
    }

    public static class MyMemberVosBean {
    }
}
