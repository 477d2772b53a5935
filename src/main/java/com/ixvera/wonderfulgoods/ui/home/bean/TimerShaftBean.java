/*
 * Holds one seckill session: id, a time label, a state label, the start time as text and a
 * selected flag. The flag starts false, and nothing here keeps a single session selected, so
 * callers must clear the others themselves.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

/**
 * A seckill session of the time line; content is the state label set by the screen.
 */
public class TimerShaftBean {

    private String id;
    private String time;
    private String content;
    private String startTime;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
