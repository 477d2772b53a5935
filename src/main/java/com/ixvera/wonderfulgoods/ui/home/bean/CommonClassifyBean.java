/*
 * Holds a category's id and display name, both as Strings that stay null until set, so callers
 * compare ids as text.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

/**
 * A category tab of the points mall.
 */
public class CommonClassifyBean {

    private String id;
    private String categoryName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }
}
