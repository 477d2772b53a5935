/*
 * Shows review rows from CommentListBean items: the author or an anonymous placeholder, time, text
 * or a fallback message, SKU name, and a three-column grid of the review's video cover and images.
 * It is the display-only form of the review row, with no star score, like count or row click.
 * onCreateCustomerViewHolder inflates item_comment_list, and onBindCustomerViewHolder passes the
 * position and item to the holder's setContent.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.ui.home.bean.CommentListBean;
import com.ixvera.wonderfulgoods.ui.home.bean.PhotoBean;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CommentListAdapter extends AFinalRecyclerViewAdapter<CommentListBean> {


    public CommentListAdapter(Activity mcontext) {
        super(mcontext);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new CommentViewHolder(m_Inflater.inflate(R.layout.item_comment_list,parent,false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        CommentViewHolder mHolder = (CommentViewHolder) viewHolder;
        mHolder.setContent(position,getItem(position));
    }

    protected class CommentViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rlv_photo)
        CustomRecyclerView rlvPhoto;

        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.llyt_content)
        LinearLayout llytContent;

        public CommentViewHolder(View itemView) {
            super(itemView);
            // This fills the @BindView fields and must run before setContent uses them.
            ButterKnife.bind(this,itemView);
        }


        private void setContent(int position, CommentListBean bean){
            // Only the exact string "1" hides the author. Any other value, including null, loads
            // the avatar with the default header as placeholder.
            if("1".equals(bean.getIsAnonymous())){
                ivHeader.setImageResource(R.mipmap.ic_default_header);
                tvName.setText("匿名用户");
            }else{
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getAvatar()),ivHeader,m_Activity,R.mipmap.ic_default_header);
                tvName.setText(bean.getMemberName()+"");
            }

            tvTime.setText(bean.getCreateTime()+"");
            // Null or empty content shows the fixed fallback text instead of a blank line.
            if(!StringUtils.isEmpty(bean.getContent())){
                tvContent.setText(bean.getContent()+"");
            }else{
                tvContent.setText("此用户没有填写评价");
            }

            tvSpec.setText(bean.getSkuName()+"");




            // The inner grid refuses vertical scrolling, so vertical drags over the photos go to
            // the outer list and the grid does not scroll on its own.
            GridLayoutManager manager = new GridLayoutManager(m_Activity,3){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rlvPhoto.setLayoutManager(manager);
            List<PhotoBean> list = new ArrayList<>();
            // A new list and PhotoAdapter are made on each bind, so a recycled row never shows the
            // previous review's media.
            PhotoAdapter adapter = new PhotoAdapter(m_Activity);
            rlvPhoto.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener<PhotoBean>() {
                @Override
                public void onItemClick(View view, int index, PhotoBean photoBean) {

                }

                @Override
                public void onItemLongClick(View view, int index, PhotoBean photoBean) {

                }
            });


            // When there is a video, it takes the first cell, showing coverImage and holding the
            // video URL.
            if(!StringUtils.isEmpty(bean.getVideoUrl())) {
                PhotoBean photoBean = new PhotoBean();
                photoBean.setVideo(true);
                photoBean.setImg(bean.getCoverImage());
                photoBean.setVideoUrl(bean.getVideoUrl());
                list.add(photoBean);
            }

            if(!StringUtils.isEmpty(bean.getImage())) {
                try {
                    // For example, "a.jpg,b.jpg" gives two image cells after any video cell.
                    // Trailing commas add no empty cells, because split drops trailing empty
                    // pieces.
                    String[] array = bean.getImage().split(",");

                    for (int i = 0; i < array.length; i++) {
                        PhotoBean photoBean = new PhotoBean();
                        photoBean.setImg(array[i]);
                        photoBean.setVideo(false);
                        list.add(photoBean);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }

            }
            // With no video and no image, the list stays empty and the grid shows nothing.
            adapter.refreshList(list);
        }

    }
}
