/*
 * Pairs a feedback type title with a flag that the screen can toggle as the user picks a type.
 */
package com.ixvera.wonderfulgoods.ui.mine.bean;

/**
 * A feedback type tag of the feedback screen.
 */
public class FeedbackBean {
    private String title;
    /**
     * Defaults to false, so no type is picked at the start.
     */
    private boolean isSelect;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
