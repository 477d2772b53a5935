/*
 * Stores one category grid entry: its id, display name and picture string. There is no logic, and
 * every field is null until its setter is called.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

/**
 * An entry of the home category grid.
 */
public class HomeShoppingMallBean {

    private String id;
    private String categoryName;
    private String categoryPic;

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

    public String getCategoryPic() {
        return categoryPic;
    }

    public void setCategoryPic(String categoryPic) {
        this.categoryPic = categoryPic;
    }
}
