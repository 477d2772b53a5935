/*
 * Shows goods photos, one image per row, from a list of path strings. Each bound row downloads the
 * file for its path with Glide and hands the local file to a SubsamplingScaleImageView with its
 * gestures turned off. Tapping the image or the row opens EnlargePhotoActivity with a copy of all
 * the paths and this row's index.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.config.Constants;
import com.ixvera.wonderfulgoods.ui.EnlargePhotoActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsPhotoAdapter extends AFinalRecyclerViewAdapter<String> {

    public GoodsPhotoAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new GoodsViewHolder(m_Inflater.inflate(R.layout.item_goods_photo, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((GoodsPhotoAdapter.GoodsViewHolder) holder).setContent(getItem(position), position);
    }

    protected class GoodsViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        SubsamplingScaleImageView ivImg;

        public GoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * downloadOnly fetches the image as a File instead of decoding a bitmap. onResourceReady
         * then passes that file to the view as a Uri, so the view decodes it itself.
         */
        private void setContent(String picPath, int position) {
            //网络加载
            Glide.with(m_Activity)
                    .load(NetUrlUtils.createPhotoUrl(picPath))
                    .placeholder(R.mipmap.ic_default_wide)
                    .error(R.mipmap.ic_default_wide)
                    .downloadOnly(new ViewTarget<SubsamplingScaleImageView, File>(ivImg) {

                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            ivImg.setImage(ImageSource.uri(Uri.fromFile(resource)));
                        }
                    });

            // Pan, quick scale and zoom are switched off so the row image stays fixed and taps
            // reach the click listener.
            ivImg.setPanEnabled(false);
            ivImg.setQuickScaleEnabled(false);
            ivImg.setZoomEnabled(false);

            ivImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The current adapter list is copied into an ArrayList, which is Serializable
                    // and so can travel as an Intent extra. For example, three paths and position
                    // 1 open the enlarged screen on the second photo.
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < getList().size(); i++) {
                        list.add(getList().get(i));
                    }

                    Intent intent = new Intent(m_Activity, EnlargePhotoActivity.class);
                    intent.putExtra(Constants.EXTRA_ENLARGE_INDEX, position);
                    intent.putExtra(Constants.EXTRA_ENLARGE_PHOTO, (Serializable) list);
                    m_Activity.startActivity(intent);
                }
            });

            // Repeats the image's listener for the rest of the row, so a tap anywhere on it opens
            // the same screen.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < getList().size(); i++) {
                        list.add(getList().get(i));
                    }

                    Intent intent = new Intent(m_Activity, EnlargePhotoActivity.class);
                    intent.putExtra(Constants.EXTRA_ENLARGE_INDEX, position);
                    intent.putExtra(Constants.EXTRA_ENLARGE_PHOTO, (Serializable) list);
                    m_Activity.startActivity(intent);
                }
            });
        }
    }
}
