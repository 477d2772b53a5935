/*
 * Shows a grid of chosen photos in a RecyclerView, with an add cell after the last photo until
 * selectMax is reached. The item count and view type are both worked out from list.size(), so the
 * add cell is always the position just past the last photo. A tap on the add cell goes to the
 * listener given in the constructor. A tap on a delete mark either hands the index to
 * PhotoDeleteCallback or removes the entry from the shared list and redraws.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.wonderfulgoods.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片网格: the chosen photos, each with a delete mark, then an add cell while fewer than
 * selectMax are chosen.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    /**
     * Add cell and photo cell use the same layout; the type only picks how onBindViewHolder fills
     * it.
     */
    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * With the default of 9, the add cell disappears once nine photos are in the list.
     */
    private int selectMax = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    private PhotoDeleteCallback mPhotoDeleteCallback;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /** When set, the callback removes the photo itself. */
    public interface PhotoDeleteCallback {
        void setDelete(int deleteIndex);
    }

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        // The listener is called with no null check, so a null listener makes a tap on the add
        // cell throw.
        mOnAddPicClickListener = listener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /** Keeps the caller's list object, so deletions show in it too. */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setmPhotoDeleteCallback(PhotoDeleteCallback callback) {
        mPhotoDeleteCallback = callback;
    }

    @Override
    public int getItemCount() {
        // For example, with selectMax 9 and 3 photos there are 4 items and position 3 is the add
        // cell; with 9 photos there are 9 items and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the list is full, position list.size() is never asked for, because getItemCount
        // stops one short of it.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            // Holders are reused, so the image and the delete mark are reset here on every bind.
            holder.ivPhoto.setImageResource(R.mipmap.ic_withdraw_photo);
            holder.tvDelete.setVisibility(View.GONE);
            holder.ivPhoto.setOnClickListener(v -> mOnAddPicClickListener.onAddPicClick());
            return;
        }
        LocalMedia media = list.get(position);
        // The compressed file is used when its path is not empty; otherwise the original path is
        // used.
        String path = StringUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
        ImageUtils.getPic(path, holder.ivPhoto, mContext, R.mipmap.ic_default_pic);
        // A recycled holder that was the add cell would otherwise keep opening the picker when
        // tapped.
        holder.ivPhoto.setOnClickListener(null);
        holder.tvDelete.setVisibility(View.VISIBLE);
        holder.tvDelete.setOnClickListener(v -> {
            if (mPhotoDeleteCallback != null) {
                // The position is captured when the cell is bound, so the index passed is the one
                // the cell had at that time.
                mPhotoDeleteCallback.setDelete(position);
            } else {
                list.remove(position);
                // A full redraw rebinds every cell, so each delete listener captures its new
                // position again after a removal.
                notifyDataSetChanged();
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPhoto;
        TextView tvDelete;

        ViewHolder(View view) {
            super(view);
            ivPhoto = view.findViewById(R.id.iv_photo);
            tvDelete = view.findViewById(R.id.tv_delete);
        }
    }
}
