/*
 * Lists menu entries given as a table of rows, each row an Object array, and reports taps to an
 * optional listener. onBindViewHolder passes row i to the holder's setData, which takes its label
 * from element 1 and its left icon from element 2. Element 0 is not read here, but it goes back to
 * the listener with the rest of the row. The listener can be set or replaced at any time, since
 * each click reads the field when it fires.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.wonderfulgoods.R;

public class MineAdapter extends RecyclerView.Adapter<MineAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Each row needs at least three elements, and element 2 is used as a drawable resource id.
     */
    private Object[][] mineObject;

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public MineAdapter(Context context, Object[][] object) {
        mContext = context;
        mineObject = object;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mine, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.setData(i, mineObject[i]);
    }

    @Override
    public int getItemCount() {
        // Both branches return the array length, so an empty table simply shows no rows.
        if (mineObject.length > 0) {
            return mineObject.length;
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_item_name);

        }

        public void setData(final int position, final Object[] objects) {
            tvName.setText(objects[1].toString());
            // The hashCode of a boxed Integer equals its value, so an Integer resource id in
            // element 2 passes through unchanged; for example, Integer.valueOf(42).hashCode() is
            // 42.
            Drawable drawable = mContext.getResources().getDrawable(objects[2].hashCode());
            // The intrinsic-bounds variant sizes the icon from the drawable itself, so no
            // setBounds call is needed first.
            tvName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            // The listener is replaced on each bind, so a recycled row reports its current
            // position and row, not those of the item it showed before.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position, objects);
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object[] objects);
    }
}
