/*
 * Collects an after-sale refund request for one order item, optionally shown alongside a second
 * item, and posts it to the server. initData fills the goods rows from the "bean" and "bean2"
 * intent extras and sets up a photo grid; the reason comes from a CancelOrderPopup and the note
 * from edtExplain. On confirm, any picked photos are uploaded first and the upload response
 * becomes the refundVoucher parameter of the refund POST; with no photos the POST goes out
 * directly. A successful POST closes ApplyAfterActivity, OrderDetailActivity and this screen.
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
 * 申请退款
 * OrderDetailActivity  ApplyAfterActivity 注销
 */
public class RefundActivity extends BaseActivity {
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.edt_explain)
    EditText edtExplain;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.edt_refund_money)
    EditText edtRefundMoney;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_refund_way)
    TextView tvRefundWay;
    @BindView(R.id.llyt_style)
    LinearLayout llytStyle;
    @BindView(R.id.iv_img2)
    ImageView ivImg2;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_spec2)
    TextView tvSpec2;
    @BindView(R.id.tv_unit2)
    TextView tvUnit2;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.llyt_price2)
    LinearLayout llytPrice2;
    @BindView(R.id.tv_number2)
    TextView tvNumber2;
    @BindView(R.id.rlyt_goods2)
    RelativeLayout rlytGoods2;
    @BindView(R.id.view_goods2)
    View viewGoods2;
    @BindView(R.id.llyt_price)
    LinearLayout llytPrice;
    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    //订单
    private OrderDetailGoodsBean mOrderListBean;
    /**
     * Only drives the second goods row on screen; the posted id and mainIs fields come from
     * mOrderListBean alone.
     */
    private OrderDetailGoodsBean mOrderListBean2;

    //退款原因选择
    private CancelOrderPopup mCancelOrderPopup;
    // 选择图片
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private GridImageAdapter mPhotoAdapter;
    //图片
    @BindView(R.id.rlv_photo)
    CustomRecyclerView rlvPhoto;
    @BindView(R.id.rlv_goods)
    CustomRecyclerView rlvGoods;
    //图片地址
    private String mPhotos = "";
    //退款原因
    private String mReason = "";
    //商品id
    private String mGoodsId = "";
    /**
     * Posted as mainIs; copied from the first bean's getGoodsMainIs.
     */
    private String mGoodsMainIs = "";
    //售后类型
    private int mRefundType = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onViewClicked handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        initTitle("申请售后");
        // Defaults to 1 when the extra is absent; 1 is the only value that shows llytStyle, and
        // the number is posted as refundType.
        mRefundType = getIntent().getIntExtra("refundType", 1);
        LogUtils.e("TAG", mRefundType + "");
        // Both extras are cast to OrderDetailGoodsBean; a missing extra gives null, which the
        // checks below handle.
        mOrderListBean = (OrderDetailGoodsBean) getIntent().getSerializableExtra("bean");
        mOrderListBean2 = (OrderDetailGoodsBean) getIntent().getSerializableExtra("bean2");
        if (mRefundType == 1) {
            llytStyle.setVisibility(View.VISIBLE);
        } else {
            llytStyle.setVisibility(View.GONE);
        }
        // Without a first bean, the goods rows are not filled and mGoodsId and mGoodsMainIs stay
        // empty strings, which submit still posts.
        if (mOrderListBean != null) {
            mGoodsId = mOrderListBean.getId();
            mGoodsMainIs = mOrderListBean.getGoodsMainIs();
            tvTitle.setText("" + mOrderListBean.getGoodsName());
            tvSpec.setText("" + mOrderListBean.getSkuName());
            // An isGive of "0" replaces the price with a gift label; INVISIBLE rather than GONE
            // keeps the unit's space so the row does not shift.
            if ("0".equals(mOrderListBean.getIsGive())) {
                //赠品
                tvPrice.setText("（赠品）");
                tvUnit.setVisibility(View.INVISIBLE);
            } else {
                //商品
                tvUnit.setVisibility(View.VISIBLE);
                tvPrice.setText("" + ArithUtils.saveSecond(mOrderListBean.getPrice()));
            }
            tvNumber.setText("x" + mOrderListBean.getNum());

            // The hint states the item's goodsMoney as the ceiling; a typed amount is posted after
            // trimming.
            edtRefundMoney.setHint("可修改，最多\u00a5" + mOrderListBean.getGoodsMoney());

            // When no amount is typed, submit strips the "¥" from this text to get refundRealMoney.
            tvRefundMoney.setText("\u00a5" + mOrderListBean.getGoodsMoney());
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mOrderListBean.getGoodsPicture()), ivImg, mContext,
                    R.mipmap.ic_default_wide);
            // The second row and its divider view are shown or hidden together, and only when a
            // first bean exists.
            if (mOrderListBean2 != null) {
                tvTitle2.setText("" + mOrderListBean2.getGoodsName());
                tvSpec2.setText("" + mOrderListBean2.getSkuName());
                if ("0".equals(mOrderListBean2.getIsGive())) {
                    //赠品
                    tvPrice2.setText("（赠品）");
                    tvUnit2.setVisibility(View.INVISIBLE);
                } else {
                    //商品
                    tvUnit2.setVisibility(View.VISIBLE);
                    tvPrice2.setText("" + ArithUtils.saveSecond(mOrderListBean2.getPrice()));
                }
                tvNumber2.setText("x" + mOrderListBean2.getNum());
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mOrderListBean2.getGoodsPicture()), ivImg2, mContext,
                        R.mipmap.ic_default_wide);
                rlytGoods2.setVisibility(View.VISIBLE);
                viewGoods2.setVisibility(View.VISIBLE);
            } else {
                rlytGoods2.setVisibility(View.GONE);
                viewGoods2.setVisibility(View.GONE);
            }
        }
        //图片
        FullyGridLayoutManager managerPhoto = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        // Lays out picked photos three per row, vertically.
        rlvPhoto.setLayoutManager(managerPhoto);
        rlvPhoto.setFocusable(false);
        // The adapter is given mSelectList and calls onAddPicClickListener when the user asks to
        // add a picture; the selection cap comes from PhotoSelectSingleUtile.mMaxSelectNum.
        mPhotoAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        mPhotoAdapter.setList(mSelectList);
        mPhotoAdapter.setSelectMax(PhotoSelectSingleUtile.mMaxSelectNum);
        rlvPhoto.setAdapter(mPhotoAdapter);

    }

    @OnClick({R.id.tv_reason, R.id.tv_confirm, R.id.tv_refund_money})
    public void onViewClicked(View view) {
        // tv_refund_money is bound to this handler but matches no case, so tapping it does
        // nothing.
        switch (view.getId()) {
            // The popup is built with the key "refund_reason"; of the id and name it returns, only
            // the name is kept, shown in tvReason and later posted as refundReason.
            case R.id.tv_reason:
                //选择退款原因
                mCancelOrderPopup = new CancelOrderPopup(mContext, new CancelOrderPopup.OnCancelReasonOnClick() {
                    @Override
                    public void onCancelCallback(String id, String name) {
                        mReason = name;
                        tvReason.setText("" + name);
                    }
                }, "refund_reason");
                mCancelOrderPopup.showAtLocation(tvConfirm, Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_confirm:
                // With photos, uploadImg checks the inputs, uploads, and then calls submit itself;
                // without photos, submit runs at once and sends whatever mPhotos already holds.
                if (mSelectList.size() > 0) {
                    uploadImg();
                } else {
                    submit();
                }
                break;
        }
    }


    /**
     * 提交
     */
    private void submit() {
        String explain = edtExplain.getText().toString().trim();
        String refundMoney = edtRefundMoney.getText().toString().trim();
        // An empty field falls back to the displayed total with its yen sign removed, e.g. a
        // tvRefundMoney of "¥128.00" becomes "128.00".
        if (StringUtils.isEmpty(refundMoney)) {
            refundMoney = tvRefundMoney.getText().toString().trim().replace("\u00a5", "");
        }
        // The reason is checked before the note, so with both missing only the reason message
        // shows.
        if (StringUtils.isEmpty(mReason)) {
            ToastUtils.show(mContext, "请选择退货原因");
            return;
        }
        if (StringUtils.isEmpty(explain)) {
            ToastUtils.show(mContext, "请输入备注");
            return;
        }
        // The loading dialog opened here is closed in each of the three callbacks.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_APPLY_REFUND)
                .addParam("refundExplain", "" + explain)
                .addParam("refundType", "" + mRefundType)
                .addParam("refundVoucher", "" + mPhotos)
                .addParam("id", "" + mGoodsId)
                .addParam("refundReason", "" + mReason)
                .addParam("mainIs", "" + mGoodsMainIs)
                .addParam("refundRealMoney", "" + refundMoney)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        // Closes the earlier after-sale and order-detail screens through
                        // AppManager before finishing this one, so back navigation skips them.
                        AppManager.getInstance().finishActivity(ApplyAfterActivity.class);
                        AppManager.getInstance().finishActivity(OrderDetailActivity.class);
                        finish();

                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);

                    }

                    // Network-level failures show a generic service-error string, while onError
                    // shows the server's own message.
                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * 添加图片点击监听
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        // The picker is given a fresh empty list, so nothing is preselected and each pick replaces
        // the previous selection rather than adding to it.
        @Override
        public void onAddPicClick() {
            //选择图片
            PhotoSelectSingleUtile.selectPhoto(mContext, new ArrayList<>());

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes leave the current selection untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) { // 图片、视频、音频选择结果回调
                // obtainMultipleResult gives the full picked list, which replaces mSelectList
                // outright.
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : mSelectList) {
                        Log.e("TAG", "压缩---->" + media.getCompressPath());
                        Log.e("TAG", "裁剪---->" + JSONUtils.toJsonString(mSelectList));
                    }
                    // Because mSelectList now points to a new list, the adapter has to be given it
                    // again before notifyDataSetChanged redraws the grid.
                    mPhotoAdapter.setList(mSelectList);
                    mPhotoAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * 图片上传
     */
    private void uploadImg() {
        String explain = edtExplain.getText().toString().trim();
        // The same reason and note checks as submit run before uploading, so no files are sent for
        // a request that would be refused on the spot.
        if (StringUtils.isEmpty(mReason)) {
            ToastUtils.show(mContext, "请选择退货原因");
            return;
        }
        if (StringUtils.isEmpty(explain)) {
            ToastUtils.show(mContext, "请输入备注");
            return;
        }
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UPLOAD_PHOTO);
        // Every photo goes under the same part name "files", named after its compressed file; for
        // two photos the form carries two "files" parts.
        for (int i = 0; i < mSelectList.size(); i++) {
            builder.addFile("files", "" + new File(mSelectList.get(i).getCompressPath()).getName(),
                    new File(mSelectList.get(i).getCompressPath()));
            LogUtils.e("TAG", "getName=" + new File(mSelectList.get(i).getCompressPath()).getName());

        }
        builder.post()
                .build()
                .enqueue(this, new BaseCallBack<String>() {

                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // mPhotos takes the upload's raw response string and submit sends it as
                        // refundVoucher; the dialog is closed here because submit opens its own
                        // for the refund POST.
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
}
