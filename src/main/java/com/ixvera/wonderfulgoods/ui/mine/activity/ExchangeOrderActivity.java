/*
 * Runs the after-sales exchange request screen. It shows one or two order items passed in the
 * launching Intent, lets the user pick a reason from a popup, type a remark and attach photos,
 * then posts the request. Confirming takes one of two paths. With photos, uploadImg sends the
 * compressed files first and, on success, stores the server's result in mPhotos and calls submit;
 * without photos, submit runs at once with mPhotos left empty. The reason, remark, photo list and
 * uploaded-photo string live in fields shared by these steps, and a successful submit closes this
 * screen along with ApplyAfterActivity and OrderDetailActivity.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.pop.CancelOrderPopup;
import com.ixvera.wonderfulgoods.ui.mine.adapter.GridImageAdapter;
import com.ixvera.wonderfulgoods.ui.mine.bean.OrderDetailGoodsBean;
import com.ixvera.wonderfulgoods.utils.ArithUtils;
import com.ixvera.wonderfulgoods.utils.PhotoSelectSingleUtile;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;
import com.ixvera.wonderfulgoods.widget.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 功能描述：申请售后-换货
 */
public class ExchangeOrderActivity extends BaseActivity {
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
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.edt_explain)
    EditText edtExplain;
    @BindView(R.id.rlv_photo)
    CustomRecyclerView rlvPhoto;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rlv_goods)
    CustomRecyclerView rlvGoods;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.view_goods2)
    View viewGoods2;
    @BindView(R.id.iv_img2)
    ImageView ivImg2;
    @BindView(R.id.tv_unit2)
    TextView tvUnit2;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.llyt_price2)
    LinearLayout llytPrice2;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_number2)
    TextView tvNumber2;
    @BindView(R.id.tv_spec2)
    TextView tvSpec2;
    @BindView(R.id.rlyt_goods2)
    RelativeLayout rlytGoods2;
    /**
     * Items read from the Intent extras "bean" and "bean2"; the second is only displayed when the
     * first is present too.
     */
    private OrderDetailGoodsBean mOrderListBean, mOrderListBean2;
    private GridImageAdapter mPhotoAdapter;
    /**
     * Photos picked so far; initData hands this list to the adapter, and onActivityResult later
     * swaps in a new list and hands that one over instead.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * Result string of the photo upload, sent as refundVoucher; it stays empty when no photo is
     * chosen.
     */
    private String mPhotos = "";
    private CancelOrderPopup mCancelOrderPopup;
    /**
     * Set only by the reason popup callback; while empty, both submit and uploadImg stop with a
     * toast.
     */
    private String mReason = "";//退款原因
    /**
     * Taken from the first item only, so it stays empty if "bean" is missing.
     */
    private String mGoodsId = "";//商品id
    /**
     * Sent as mainIs; like the id, read from the first item only.
     */
    private String mGoodsMainIs = "";

    /**
     * Fills the item cards from the Intent and sets up the photo grid. Example: an item whose
     * isGive is "0" shows the gift label in place of a price and hides the unit with INVISIBLE,
     * which keeps its space; any other value shows the price through ArithUtils.saveSecond with
     * the unit visible.
     */
    @Override
    protected void initData() {
        initTitle("申请售后");
        mOrderListBean = (OrderDetailGoodsBean) getIntent().getSerializableExtra("bean");
        mOrderListBean2 = (OrderDetailGoodsBean) getIntent().getSerializableExtra("bean2");
        if (mOrderListBean != null) {
            mGoodsId = mOrderListBean.getId();
            tvTitle.setText(mOrderListBean.getGoodsName() + "");
            tvSpec.setText(mOrderListBean.getSkuName() + "");
            mGoodsMainIs = mOrderListBean.getGoodsMainIs();
            if ("0".equals(mOrderListBean.getIsGive())) {
                tvPrice.setText("（赠品）");
                tvUnit.setVisibility(View.INVISIBLE);
            } else {
                tvUnit.setVisibility(View.VISIBLE);
                tvPrice.setText(ArithUtils.saveSecond(mOrderListBean.getPrice()) + "");
            }
            tvNumber.setText("x" + mOrderListBean.getNum());

            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mOrderListBean.getGoodsPicture()), ivImg, mContext, R.mipmap.ic_default_wide);

            // The second card and its divider are shown only when "bean2" is present; if "bean"
            // itself is absent neither branch runs, so their visibility stays as the layout
            // defines it.
            if (mOrderListBean2 != null) {
                tvTitle2.setText(mOrderListBean2.getGoodsName() + "");
                tvSpec2.setText(mOrderListBean2.getSkuName() + "");
                if ("0".equals(mOrderListBean2.getIsGive())) {
                    tvPrice2.setText("（赠品）");
                    tvUnit2.setVisibility(View.INVISIBLE);
                } else {
                    tvUnit2.setVisibility(View.VISIBLE);
                    tvPrice2.setText(ArithUtils.saveSecond(mOrderListBean2.getPrice()) + "");
                }
                tvNumber2.setText("x" + mOrderListBean2.getNum());

                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mOrderListBean2.getGoodsPicture()), ivImg2, mContext, R.mipmap.ic_default_wide);

                rlytGoods2.setVisibility(View.VISIBLE);
                viewGoods2.setVisibility(View.VISIBLE);
            } else {
                rlytGoods2.setVisibility(View.GONE);
                viewGoods2.setVisibility(View.GONE);
            }
        }


        // Three-column grid whose selection cap comes from PhotoSelectSingleUtile.mMaxSelectNum.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rlvPhoto.setLayoutManager(manager);
        rlvPhoto.setFocusable(false);

        mPhotoAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        mPhotoAdapter.setList(mSelectList);
        mPhotoAdapter.setSelectMax(PhotoSelectSingleUtile.mMaxSelectNum);
        rlvPhoto.setAdapter(mPhotoAdapter);
    }


    /**
     * Opens the picker with an empty preselection each time, so the returned result replaces the
     * current photos rather than adding to them (see onActivityResult).
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PhotoSelectSingleUtile.selectPhoto(mContext, new ArrayList<LocalMedia>());
        }
    };

    /**
     * Handles the reason row and the confirm button, both wired to this method by the generated
     * binding.
     */
    @OnClick({R.id.tv_reason, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_reason:
                // The popup is opened with the "refund_reason" key; only the reason text is kept,
                // and reasonId is not used.
                mCancelOrderPopup = new CancelOrderPopup(mContext, new CancelOrderPopup.OnCancelReasonOnClick() {
                    @Override
                    public void onCancelCallback(String reasonId, String reason) {
                        mReason = reason;
                        tvReason.setText(reason + "");
                    }
                }, "refund_reason");
                mCancelOrderPopup.showAtLocation(tvConfirm, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_confirm:
                // With photos, the upload runs first and chains into submit; otherwise submit is
                // called directly and refundVoucher is sent as an empty string.
                if (mSelectList.size() > 0) {
                    uploadImg();
                } else {
                    submit();
                }
                break;
        }
    }

    /**
     * 申请售后
     */
    private void submit() {
        // The same two checks run in uploadImg, so neither a missing reason nor a remark that is
        // blank after trimming reaches the server.
        if (StringUtils.isEmpty(mReason)) {
            ToastUtils.show(mContext, "请选择换货原因");
            return;
        }
        String explain = edtExplain.getText().toString().trim();
        if (StringUtils.isEmpty(explain)) {
            ToastUtils.show(mContext, "请输入备注");
            return;
        }
        // The request type is the fixed value "3"; the item id and mainIs come from the first item
        // only.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ORDER_APPLY_REFUND)
                .addParam("refundExplain", explain + "")
                .addParam("refundType", "3")
                .addParam("refundVoucher", mPhotos + "")
                .addParam("id", mGoodsId + "")
                .addParam("mainIs", mGoodsMainIs + "")
                .addParam("refundReason", mReason + "")
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // On success the apply and order-detail screens are closed through AppManager
                // before this one finishes, so the user is not returned to them.
                AppManager.getInstance().finishActivity(ApplyAfterActivity.class);
                AppManager.getInstance().finishActivity(OrderDetailActivity.class);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker return with CHOOSE_REQUEST is handled; a cancelled pick leaves
        // the current photos unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST://图片选择
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : mSelectList) {
                        Log.e("TAG", "压缩---->" + localMedia.getCompressPath());
                        Log.e("TAG", "裁剪---->" + JSONUtils.toJsonString(mSelectList));
                    }
                    // The adapter is given the new list object, because the field now refers to a
                    // different list than the one passed in initData.
                    mPhotoAdapter.setList(mSelectList);
                    mPhotoAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 上传图片
     */
    private void uploadImg() {
        // Repeats submit's checks before any upload, so a form that would be rejected does not
        // upload its photos first.
        if (StringUtils.isEmpty(mReason)) {
            ToastUtils.show(mContext, "请选择换货原因");
            return;
        }
        String explain = edtExplain.getText().toString().trim();
        if (StringUtils.isEmpty(explain)) {
            ToastUtils.show(mContext, "请输入备注");
            return;
        }
        // The loading dialog shown here is dismissed in each of the three callbacks.
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOAD_PHOTO);
        for (int i = 0; i < mSelectList.size(); i++) {
            // Each photo is sent from its compressed path as a part named "files", with the file's
            // own name; two photos therefore produce two "files" parts.
            builder.addFile("files", new File(mSelectList.get(i).getCompressPath()).getName() + "", new File(mSelectList.get(i).getCompressPath()));
            LogUtils.e("TAG", "getName=" + new File(mSelectList.get(i).getCompressPath()).getName());
        }
        builder.post().build().enqueue(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The server's result string becomes the refundVoucher value, and submit then runs
                // its checks again before posting.
                mPhotos = result;
                submit();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * Binds the annotated fields and click handlers through ButterKnife once super.onCreate has
     * run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_order;
    }
}
