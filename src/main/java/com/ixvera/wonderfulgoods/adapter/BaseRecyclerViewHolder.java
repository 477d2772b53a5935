/*
 * A RecyclerView view holder that only passes each item view up to the superclass constructor.
 */
package com.ixvera.wonderfulgoods.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
    }

}
