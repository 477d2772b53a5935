/*
 * Shows one editable evaluation row per ordered item and writes the user's input straight back
 * into that row's bean. Binding fills the goods summary, then attaches the rating, text, photo
 * grid and video listeners, each closing over the row's bean and position. Photo and video picking
 * is handed out through OnSelectPhotoCallback with the bean's own media list and the row position.
 * Deleting a photo edits the bean and redraws every row. The bean therefore holds the draft, and
 * rebinding a row reloads the draft from it.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.ui.mine.bean.PublicEvaluateBean;
import com.ixvera.wonderfulgoods.utils.PhotoSelectSingleUtile;
import com.ixvera.wonderfulgoods.widget.CustomRatingBar;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;
import com.ixvera.wonderfulgoods.widget.FullyGridLayoutManager;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class PublicEvaluateAdapter extends AFinalRecyclerViewAdapter<PublicEvaluateBean> {

    public PublicEvaluateAdapter(Activity context) {
        super(context);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to parent, because RecyclerView attaches it
        // itself.
        return new EvaluateViewHolder(m_Inflater.inflate(R.layout.item_public_evaluate, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((EvaluateViewHolder) holder).setContent(getItem(position), position);
    }

    protected class EvaluateViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.llyt_price)
        LinearLayout llytPrice;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.ratingbar)
        CustomRatingBar ratingbar;
        @BindView(R.id.edt_content)
        EditText edtContent;
        @BindView(R.id.rlv_photo)
        CustomRecyclerView rlvPhoto;
        @BindView(R.id.iv_video)
        ImageView ivVideo;
        /**
         * Grid adapter for this row's photos; a new one is built on every bind.
         */
        private GridImageAdapter mPhotoAdapter;
        /**
         * Text watcher from this holder's last bind, kept so the next bind can detach it before
         * setText and stop the new text being written into the previous bean.
         */
        private TextWatcher mWatcher;

        public EvaluateViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(PublicEvaluateBean mBean, int position) {
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getOrderGoodsBean().getGoodsPicture()), ivImg, m_Activity, R.mipmap.ic_default_pic);
            tvTitle.setText("" + mBean.getOrderGoodsBean().getGoodsName());
            tvPrice.setText("" + mBean.getOrderGoodsBean().getPrice());
            tvNumber.setText("x" + mBean.getOrderGoodsBean().getNum());
            tvSpec.setText("" + mBean.getOrderGoodsBean().getSkuName());

            // Star count and text are read back from the bean, so a recycled holder shows this
            // row's draft rather than the last row's.
            ratingbar.setStar(mBean.getStar());
            if (mWatcher != null) {
                edtContent.removeTextChangedListener(mWatcher);
            }
            edtContent.setText("" + mBean.getContent());

            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getCoverImg()), ivVideo, m_Activity, R.mipmap.ic_withdraw_photo);

            //图片录取选择效果
            FullyGridLayoutManager manager = new FullyGridLayoutManager(m_Activity,
                    3, FullyGridLayoutManager.VERTICAL, false);
            // Three-column vertical grid; a fresh layout manager is set on every bind.
            rlvPhoto.setLayoutManager(manager);
            rlvPhoto.setFocusable(false);
            // Tapping the add tile asks the host to pick photos for this row's list, using the
            // position captured at bind time.
            mPhotoAdapter = new GridImageAdapter(m_Activity, new GridImageAdapter.onAddPicClickListener() {
                @Override
                public void onAddPicClick() {

                    if (mSelectPhotoCallback != null) {
                        mSelectPhotoCallback.onSelect(mBean.getmSelectList(), position);
                    }
                }
            });

            mPhotoAdapter.setList(mBean.getmSelectList());
            // The grid shows the bean's selection list, capped at the shared maximum from
            // PhotoSelectSingleUtile.
            mPhotoAdapter.setSelectMax(PhotoSelectSingleUtile.mMaxSelectNum);
            mPhotoAdapter.setmPhotoDeleteCallback(new GridImageAdapter.PhotoDeleteCallback() {
                @Override
                public void setDelete(int deleteIndex) {
                    // An index outside the list makes remove throw; the outer catch then skips the
                    // refresh as well.
                    try {
                        // Deleting removes the entry from the bean's media list, then drops the
                        // same index from the comma-separated imgs string.
                        mBean.getmSelectList().remove(deleteIndex);

                        if (!StringUtils.isEmpty(mBean.getImgs())) {
                            try {
                                String[] imgs = mBean.getImgs().split(",");
                                // kept is rebuilt by joining the surviving entries; the first is
                                // assigned directly so there is no leading comma. Example: imgs
                                // "a,b,c" with deleteIndex 1 gives "a,c".
                                String kept = "";
                                for (int j = 0; j < imgs.length; j++) {
                                    if (j != deleteIndex) {
                                        if (StringUtils.isEmpty(kept)) {
                                            kept = imgs[j];
                                        } else {
                                            kept += "," + imgs[j];
                                        }
                                    }
                                }

                                mBean.setImgs(kept);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Refreshes the whole outer list, which rebinds every row from its bean.
                        notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            rlvPhoto.setAdapter(mPhotoAdapter);

            ratingbar.setOnRatingChangeListener(new CustomRatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(float RatingCount) {
                    // The rating is truncated to an int before storing, so 3.5 is saved as 3.
                    mBean.setStar((int) RatingCount);
                }
            });

            ivVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Video picking also goes through the host callback, passing the bean's video
                    // list and this row's position.
                    if (mSelectPhotoCallback != null) {
                        mSelectPhotoCallback.onVideo(mBean.getmSelectVideoList(), position);
                    }
                }
            });

            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Stores the trimmed text on every edit, so the bean always holds what the
                    // field shows.
                    mBean.setContent("" + editable.toString().trim());
                }
            };

            // The watcher is attached only while the field has focus, so setText during a rebind
            // does not write into the bean. The focus listener is replaced on each bind and always
            // refers to the latest watcher.
            edtContent.setOnFocusChangeListener((view, hasFocus) -> {
                if (hasFocus) {
                    edtContent.addTextChangedListener(watcher);
                } else {
                    edtContent.removeTextChangedListener(watcher);
                }
            });
            mWatcher = watcher;
            // If the field already has focus when rebound, no focus change will fire, so the
            // watcher is attached here directly.
            if (edtContent.hasFocus()) {
                edtContent.addTextChangedListener(watcher);
            }


        }
    }

    /**
     * Host callback shared by all rows; while it is null, add-photo and video taps do nothing.
     */
    private OnSelectPhotoCallback mSelectPhotoCallback;

    public void setmSelectPhotoCallback(OnSelectPhotoCallback mSelectPhotoCallback) {
        this.mSelectPhotoCallback = mSelectPhotoCallback;
    }

    /**
     * onSelect receives a row's photo list and position; onVideo receives its video list and
     * position.
     */
    public interface OnSelectPhotoCallback {
        void onSelect(List<LocalMedia> list, int pos);

        void onVideo(List<LocalMedia> list, int pos);
    }
}
