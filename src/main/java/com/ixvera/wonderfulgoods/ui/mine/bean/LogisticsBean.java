/*
 * Holds one tracking step: the text of the step and its time as a string.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

/**
 * One tracking step.
 */
public class LogisticsBean {
    private String context;
    private String time;

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
