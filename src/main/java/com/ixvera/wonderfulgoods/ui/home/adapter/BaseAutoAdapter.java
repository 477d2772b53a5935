/*
 * Declares the item count, item lookup by position and per-position view creation that a subclass
 * must supply.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;

public abstract class BaseAutoAdapter {

    public abstract int getCounts();
    public abstract Object getItem(int position);
    public abstract View getItemView(int position, ViewGroup parent);
}
