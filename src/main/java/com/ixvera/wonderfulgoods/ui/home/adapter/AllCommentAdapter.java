/*
 * Shows product reviews in a RecyclerView, one row per AllCommentBean. Each row has the author,
 * time, star score, text, SKU name, like and reply counts, and a three-column grid of the review's
 * video cover and images. onCreateCustomerViewHolder inflates the row, and
 * onBindCustomerViewHolder passes the position and item to the holder's setContent. Tapping the
 * like count calls praise, which posts the review id. On success, praise edits that bean in the
 * adapter's list in place, flipping isZan and adjusting number, and then redraws all rows.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.home.bean.AllCommentBean;
import com.ixvera.wonderfulgoods.ui.home.bean.PhotoBean;
import com.ixvera.wonderfulgoods.utils.ArithUtils;
import com.ixvera.wonderfulgoods.widget.CustomRatingBar;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AllCommentAdapter  extends AFinalRecyclerViewAdapter<AllCommentBean> {


    public AllCommentAdapter(Activity mcontext) {
        super(mcontext);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; attachToRoot is false because RecyclerView
        // attaches the row itself.
        return new AllCommentViewHolder(m_Inflater.inflate(R.layout.item_all_comment,parent,false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder viewHolder, int position) {
        AllCommentViewHolder mHolder = (AllCommentViewHolder) viewHolder;
        mHolder.setContent(position,getItem(position));
    }

    protected class AllCommentViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ratingbar)
        CustomRatingBar ratingbar;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rlv_photo)
        CustomRecyclerView rlvPhoto;
        @BindView(R.id.tv_praise)
        TextView tvPraise;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.llyt_content)
        LinearLayout llytContent;

        public AllCommentViewHolder(View itemView) {
            super(itemView);
            // This fills the @BindView fields from itemView and must run before setContent touches
            // any of them.
            ButterKnife.bind(this,itemView);
        }


        /**
         * Every view and listener is set again on each bind, because a recycled holder still
         * carries the previous item's text, icons and click handlers.
         */
        private void setContent(int position,AllCommentBean bean){
            // Only the exact string "1" counts as anonymous. Null or any other value shows the
            // member's avatar and name.
            if("1".equals(bean.getIsAnonymous())){
                ivHeader.setImageResource(R.mipmap.ic_default_header);
                tvName.setText("匿名用户");
            }else{
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getAvatar()),ivHeader,m_Activity,R.mipmap.ic_default_header);
                tvName.setText(bean.getMemberName()+"");
            }

            tvTime.setText(bean.getCreateTime()+"");
            if(!StringUtils.isEmpty(bean.getContent())){
                tvContent.setText(bean.getContent()+"");
            }else{
                tvContent.setText("此用户没有填写评价");
            }

            tvSpec.setText(bean.getSkuName()+"");

            ratingbar.setClickable(false);
            ratingbar.setStar(bean.getEvaluateScores());
            tvPraise.setText(bean.getNumber()+"");
            tvComment.setText(bean.getNumberEvaluate()+"");

            // The like icon follows isZan: "1" picks ic_comment_collectioned and anything else
            // picks ic_comment_collection. setCompoundDrawables draws nothing useful without
            // bounds, so each drawable is first sized to its minimum width and height before it is
            // placed at the left.
            if("1".equals(bean.getIsZan())){
                Drawable drawable= m_Activity.getResources().getDrawable(R.mipmap.ic_comment_collectioned);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPraise.setCompoundDrawables(drawable,null,null,null);
            }else{
                Drawable drawable= m_Activity.getResources().getDrawable(R.mipmap.ic_comment_collection);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPraise.setCompoundDrawables(drawable,null,null,null);
            }

            // A new layout manager, list and PhotoAdapter are made on every bind, so the grid
            // never keeps media from the item this holder showed before.
            GridLayoutManager manager = new GridLayoutManager(m_Activity,3);
            rlvPhoto.setLayoutManager(manager);
            List<PhotoBean> list = new ArrayList<>();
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

            // When there is a video, it is added first so it takes the grid's first cell. That
            // cell shows coverImage and carries the video URL.
            if(!StringUtils.isEmpty(bean.getVideoUrl())){
                PhotoBean photoBean = new PhotoBean();
                photoBean.setVideo(true);
                photoBean.setImg(bean.getCoverImage());
                photoBean.setVideoUrl(bean.getVideoUrl());
                list.add(photoBean);
            }

            if(!StringUtils.isEmpty(bean.getImage())){
                try {
                    // image is a comma-separated list. For example, "a.jpg,b.jpg" adds two image
                    // cells after any video cell. Trailing empty pieces are dropped by split, so
                    // "a.jpg," still gives one cell.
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
            // A review with neither a video nor images gets an empty list and so an empty grid.
            adapter.refreshList(list);


            // The click reports this bind's position and bean to the adapter-wide listener, only
            // if one has been set.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnItemClickListener!=null){
                        mOnItemClickListener.onItemClick(v,position,bean);
                    }
                }
            });

            tvPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isZan is captured as it was at bind time. praise uses it to decide whether
                    // success means a like or an unlike.
                    praise(position,bean.getId(),bean.getIsZan()+"");
                }
            });


        }

    }


    /**
     * Shows a loading dialog and posts only evaId. The dialog is dismissed and a toast shown on
     * each of the three outcomes: success, server error or network failure. The local state change
     * is chosen by the isZan argument alone, not by the response.
     */
    private void praise(int position,String evaId, String isZan) {
        StyledDialogUtils.getInstance().loading(m_Activity);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_EVALUATE_PRAISE)
                .addParam("evaId", evaId + "")
                .post()
                .build().enqueue(m_Activity, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(m_Activity,message);
                // For an unlike, isZan becomes "0". number is lowered by one only when it is
                // non-empty and parses to a positive int, so a count of "0" is left as it is.
                if("1".equals(isZan)){
                    //取消
                    getList().get(position).setIsZan("0");
                    if (!StringUtils.isEmpty(getList().get(position).getNumber())
                            &&Integer.parseInt(getList().get(position).getNumber())> 0){
                        getList().get(position).setNumber(ArithUtils.sub(getList().get(position).getNumber(),"1")+"");
                    }
                }else{
                    // For a like, isZan becomes "1" and one is added to number, with no check on
                    // its current value.
                    getList().get(position).setIsZan("1");
                    getList().get(position).setNumber(ArithUtils.add(getList().get(position).getNumber(),"1") +"");
                }
                // position is the one captured when the row was bound. Redrawing all rows makes
                // that row re-read the new icon state and count.
                notifyDataSetChanged();
            }
            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(m_Activity,msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(m_Activity, m_Activity.getString(R.string.toast_service_error));
            }
        });
    }


}
