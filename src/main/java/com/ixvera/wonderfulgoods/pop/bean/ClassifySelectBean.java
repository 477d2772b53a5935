/*
 * Plain data holder for one category entry parsed from the server; ReservationServiceActivity
 * builds one tab per instance from these two fields.
 */
package com.ixvera.wonderfulgoods.pop.bean;

/**
 * A store category offered by the category drop-down of the all-shops screen.
 */
public class ClassifySelectBean {

    /**
     * Passed on as the tab fragment's "id" argument; a null id arrives there as the text "null".
     */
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
