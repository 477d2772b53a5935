/*
 * Lists photo and video thumbnails, one PhotoBean each, and opens a viewer when one is tapped.
 * onBindCustomerViewHolder hands each item to setContent, which loads the thumbnail, toggles the
 * play icon and installs a click listener. A video item opens VideoPlayActivity with the video
 * address. An image item opens EnlargePhotoActivity with the list of every item's image and the
 * tapped position.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.config.Constants;
import com.ixvera.wonderfulgoods.ui.EnlargePhotoActivity;
import com.ixvera.wonderfulgoods.ui.home.activity.VideoPlayActivity;
import com.ixvera.wonderfulgoods.ui.home.bean.PhotoBean;
import com.ixvera.wonderfulgoods.widget.CustomImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends AFinalRecyclerViewAdapter<PhotoBean> {


    public PhotoAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new PhotoViewHolder(m_Inflater.inflate(R.layout.item_photo, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((PhotoViewHolder) holder).setContent(position, getItem(position));
    }

    protected class PhotoViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_photo)
        CustomImageView ivPhoto;
        @BindView(R.id.iv_play)
        ImageView ivPlay;


        public PhotoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        private void setContent(int position, PhotoBean mBean) {
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getImg()), ivPhoto, m_Activity, R.mipmap.ic_default_pic);
            // The play icon is set in both branches because the holder is reused for items of
            // either kind.
            if (mBean.isVideo()){
                ivPlay.setVisibility(View.VISIBLE);
            }else {
                ivPlay.setVisibility(View.GONE);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBean.isVideo()){//视频
                        Bundle bundle = new Bundle();
                        // Concatenating "" turns a null address into the text "null" rather than
                        // passing null.
                        bundle.putString("video", mBean.getVideoUrl() + "");//视频播放地址
                        MyApplication.openActivity(m_Activity, VideoPlayActivity.class, bundle);
                    }else {//图片
                        //图片集合
                        List<String> listPic = new ArrayList<>();
                        // The list is built from all items, videos included, so the tapped
                        // position is also the right index into listPic. For example, tapping the
                        // third item opens the viewer at index 2.
                        for (int i = 0; i < getList().size(); i++) {
                            listPic.add(getList().get(i).getImg());
                        }
                        Intent intent = new Intent(m_Activity, EnlargePhotoActivity.class);
                        intent.putExtra(Constants.EXTRA_ENLARGE_INDEX, position);
                        // The ArrayList is cast to Serializable so it can be put as a single
                        // extra.
                        intent.putExtra(Constants.EXTRA_ENLARGE_PHOTO, (Serializable) listPic);
                        m_Activity.startActivity(intent);
                    }
                }
            });
        }
    }
}
