/*
 * Describes the new-user gift with a taken flag, an id, a name and an int type. It only stores
 * them; the checks named in its comment are left to callers.
 */
package com.ixvera.wonderfulgoods.ui.home.bean;

/**
 * The new-user gift: a coupon (type 1) or points;
 * isNewCoupon "0" or empty means it can still be taken.
 */
public class NewRedBean {

    private String isNewCoupon;
    private String id;
    private String name;
    /**
     * Starts at 0 when unset, which is not the coupon value 1, so an unset gift is read as points.
     */
    private int type;

    public String getIsNewCoupon() {
        return isNewCoupon;
    }

    public void setIsNewCoupon(String isNewCoupon) {
        this.isNewCoupon = isNewCoupon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
