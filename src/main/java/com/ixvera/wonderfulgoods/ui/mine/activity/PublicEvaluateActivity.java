/*
 * Builds the order review screen, with one review row per purchased item taken from either an
 * order list entry or an order detail; each row starts at five stars with an empty media list. The
 * adapter's photo and video callbacks record the row position in mIndex and open a picker.
 * onActivityResult sends picked images to a multipart upload, and sends picked videos to a
 * credential request followed by an object-storage upload; either success writes its result into
 * the row at mIndex. A submit click turns every row, plus the one shared anonymous flag, into a
 * JSON array and posts it with the order id, closing the screen on success.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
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
import com.ixvera.wonderfulgoods.ui.mine.adapter.PublicEvaluateAdapter;
import com.ixvera.wonderfulgoods.ui.mine.bean.OrderDetailBean;
import com.ixvera.wonderfulgoods.ui.mine.bean.OrderDetailGoodsBean;
import com.ixvera.wonderfulgoods.ui.mine.bean.OrderGoodsBean;
import com.ixvera.wonderfulgoods.ui.mine.bean.OrderListBean;
import com.ixvera.wonderfulgoods.ui.mine.bean.PublicEvaluateBean;
import com.ixvera.wonderfulgoods.ui.mine.bean.SysVoucherBean;
import com.ixvera.wonderfulgoods.utils.PhotoSelectSingleUtile;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class PublicEvaluateActivity extends BaseActivity {

    @BindView(R.id.rlv_evaluate)
    RecyclerView rlvEvaluate;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_anonymous)
    TextView tvAnonymous;
    private PublicEvaluateAdapter mEvaluateAdapter;
    /**
     * One entry per order item, in order, so a position here equals an adapter row position and
     * the value stored in mIndex; this same list is what gets passed to refreshList.
     */
    private List<PublicEvaluateBean> mEvaluateBeans = new ArrayList<>();
    /**
     * Starts true and is flipped by each tv_anonymous click; submit copies it into every row as
     * "1" or "0".
     */
    private boolean isAnonymous = true;
    /**
     * Set by each photo or video pick callback and read only when an upload completes, so the
     * result always lands in the row of the most recent pick request.
     */
    private int mIndex = 0;
    private OrderListBean mOrderBean;//商品订单列表
    private OrderDetailBean mDetailBean;//订单详情
    /**
     * Decides which of mOrderBean or mDetailBean is filled in initData and which one submit reads
     * the order id from.
     */
    private boolean isDetail = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_public_evaluate;
    }

    @Override
    protected void initData() {
        initTitle("评价");
        // The extra defaults to false, so a caller that sets nothing must pass an OrderListBean
        // under "bean".
        isDetail = getIntent().getBooleanExtra("isDetail", false);
        if (isDetail) {
            mDetailBean = (OrderDetailBean) getIntent().getSerializableExtra("bean");
        } else {
            mOrderBean = (OrderListBean) getIntent().getSerializableExtra("bean");
        }
        rlvEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        mEvaluateAdapter = new PublicEvaluateAdapter(mContext);
        rlvEvaluate.setAdapter(mEvaluateAdapter);
        // If the expected bean is missing, neither block runs and the list stays empty, so the
        // adapter shows no rows.
        if (mOrderBean != null && !isDetail) {
            // Order list items are already OrderGoodsBean instances, so each one is wrapped as it
            // is.
            for (int i = 0; i < mOrderBean.getOrderGoodsDetailsVOList().size(); i++) {
                PublicEvaluateBean evaluateBean = new PublicEvaluateBean();
                evaluateBean.setOrderGoodsBean(mOrderBean.getOrderGoodsDetailsVOList().get(i));
                evaluateBean.setStar(5);
                evaluateBean.setmSelectList(new ArrayList<>());
                mEvaluateBeans.add(evaluateBean);
            }
            mEvaluateAdapter.refreshList(mEvaluateBeans);
        }
        // Detail items are a different type, so each is copied field by field into a new
        // OrderGoodsBean; the adapter and submit then read both cases the same way. Any field not
        // copied keeps its default value.
        if (isDetail && mDetailBean != null) {
            for (int i = 0; i < mDetailBean.getOrderGoodsDetailsVOList().size(); i++) {
                PublicEvaluateBean evaluateBean = new PublicEvaluateBean();
                OrderGoodsBean bean = new OrderGoodsBean();
                bean.setGoodsName(mDetailBean.getOrderGoodsDetailsVOList().get(i).getGoodsName());
                bean.setSkuName(mDetailBean.getOrderGoodsDetailsVOList().get(i).getSkuName());
                bean.setPrice(mDetailBean.getOrderGoodsDetailsVOList().get(i).getPrice());
                bean.setGoodsPicture(mDetailBean.getOrderGoodsDetailsVOList().get(i).getGoodsPicture());
                bean.setNum(mDetailBean.getOrderGoodsDetailsVOList().get(i).getNum());
                bean.setGoodsId(mDetailBean.getOrderGoodsDetailsVOList().get(i).getGoodsId());
                bean.setOrderId(mDetailBean.getOrderGoodsDetailsVOList().get(i).getOrderId());
                bean.setGoodsName(mDetailBean.getOrderGoodsDetailsVOList().get(i).getGoodsName());
                bean.setSkuName(mDetailBean.getOrderGoodsDetailsVOList().get(i).getSkuName());
                evaluateBean.setOrderGoodsBean(bean);
                evaluateBean.setStar(5);
                evaluateBean.setmSelectList(new ArrayList<>());
                mEvaluateBeans.add(evaluateBean);
            }
            mEvaluateAdapter.refreshList(mEvaluateBeans);
        }
        // The adapter passes the row position in as index; storing it in mIndex is what lets the
        // later upload callbacks know which row to update.
        mEvaluateAdapter.setmSelectPhotoCallback(new PublicEvaluateAdapter.OnSelectPhotoCallback() {
            @Override
            public void onSelect(List<LocalMedia> mSelectList, int index) {
                List<LocalMedia> mAttachImgList = new ArrayList<>();
                mIndex = index;
                PhotoSelectSingleUtile.selectTestPhoto(mContext, mAttachImgList);
            }

            @Override
            public void onVideo(List<LocalMedia> mVideoList, int index) {
                List<LocalMedia> selectionMedia = new ArrayList<>();
                mIndex = index;
                // Opens a video-only gallery with camera capture allowed, in selection mode 1.
                // Camera recording is capped at 15 seconds and gallery videos at 16. Request code
                // 100 is the value onActivityResult matches to send the result to getSign.
                PictureSelector.create(mContext).openGallery(PictureMimeType.ofVideo())
                        .theme(R.style.picture_default_style)
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(1)
                        .previewImage(true)
                        .previewVideo(true)
                        .enablePreviewAudio(false)
                        .isCamera(true)
                        .isZoomAnim(true)
                        .enableCrop(false)
                        .compress(true)
                        .synOrAsy(true)
                        .glideOverride(160, 160)
                        .hideBottomControls(false)
                        .isGif(false)
                        .recordVideoSecond(15)
                        .videoMaxSecond(16)
                        .freeStyleCropEnabled(false)
                        .circleDimmedLayer(false)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .openClickSound(false)
                        .selectionMedia(selectionMedia)
                        .minimumCompressSize(100)
                        .forResult(100);
            }
        });
    }


    /**
     * Both views route to this one method, and the view id picks the branch.
     */
    @OnClick({R.id.tv_anonymous, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_anonymous:
                // Flips the flag and swaps the left icon to match. setBounds is required here
                // because setCompoundDrawables draws a drawable at its own bounds, and without
                // them the icon would not appear.
                if (!isAnonymous) {
                    isAnonymous = true;
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_select_theme);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvAnonymous.setCompoundDrawables(drawable, null, null, null);
                } else {
                    isAnonymous = false;
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_agree_no_select);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvAnonymous.setCompoundDrawables(drawable, null, null, null);
                }
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * @Description 提交评价
     */
    private void submit() {
        // The outer object only wraps the array under the key jsonEvaluate.
        JSONObject jsonObject = new JSONObject();
        JSONArray jsArray = new JSONArray();
        // A JSONException in one row skips that row only; the loop continues and the row is left
        // out of the array.
        for (int i = 0; i < mEvaluateBeans.size(); i++) {
            try {
                JSONObject params = new JSONObject();
                // String concatenation turns every value into text, so a null id is sent as the
                // string "null".
                params.put("goodsId", "" + mEvaluateBeans.get(i).getOrderGoodsBean().getGoodsId());
                params.put("orderId", "" + mEvaluateBeans.get(i).getOrderGoodsBean().getOrderId());
                // Content, images, video and cover are optional, and each is added only when the
                // row has a non-empty value for it.
                if (!StringUtils.isEmpty(mEvaluateBeans.get(i).getContent()))
                    params.put("content", "" + mEvaluateBeans.get(i).getContent());
                if (!StringUtils.isEmpty(mEvaluateBeans.get(i).getImgs()))
                    params.put("image", "" + mEvaluateBeans.get(i).getImgs());
                if (!StringUtils.isEmpty(mEvaluateBeans.get(i).getVideoUrl()))
                    params.put("videoUrl", "" + mEvaluateBeans.get(i).getVideoUrl());
                if (!StringUtils.isEmpty(mEvaluateBeans.get(i).getCoverImg()))
                    params.put("coverImage", "" + mEvaluateBeans.get(i).getCoverImg());
                params.put("skuName", "" + mEvaluateBeans.get(i).getOrderGoodsBean().getSkuName());
                params.put("goodsName", "" + mEvaluateBeans.get(i).getOrderGoodsBean().getGoodsName());
                // The score is 5 from initData unless the adapter has changed the row's star
                // value.
                params.put("evaluateScores", "" + mEvaluateBeans.get(i).getStar());
                // One flag for the whole screen, so every row carries the same anonymity setting.
                params.put("isAnonymous", isAnonymous ? "1" : "0");
                jsArray.put(params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            // Any failure here is only printed, and the request is still sent.
            jsonObject.put("jsonEvaluate", jsArray);
        } catch (Exception e) {
            e.printStackTrace();

        }
        LogUtils.e("TAG", "=====" + JSONUtils.toJsonString(jsArray));
        StyledDialogUtils.getInstance().loading(mContext);
        // The order id comes from whichever bean isDetail selected. Each of the three callbacks
        // dismisses the loading dialog opened just above.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GOODS_MORE_EVALUATE)
                .addParam("jsonEvaluate", jsonObject)
                .addParam("orderId", isDetail ? mDetailBean.getId() : mOrderBean.getId())
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String res, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // The screen closes only on success; on an error the rows stay intact so the user
                // can submit again.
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

    /**
     * Created while the activity is constructed, so it is tied to the main thread's looper.
     * uploadVideo sends message 0 here so that the adapter refresh runs on that thread instead of
     * inside the storage client's completion callback.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                mEvaluateAdapter.refreshList(mEvaluateBeans);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return a different result code and are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // image selection result
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Logs the whole list once for every item in it.
                    for (LocalMedia media : selectList) {
                        Log.e("TAG", "裁剪---->" + JSONUtils.toJsonString(selectList));
                    }
                    // Images upload directly; videos need storage credentials first, so they go
                    // through getSign.
                    uploadImg(selectList);
                    break;
                case 100:
                    List<LocalMedia> mVideoList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : mVideoList) {
                        Log.e("TAG", "裁剪---->" + JSONUtils.toJsonString(mVideoList));
                    }
                    getSign(mVideoList);
                    break;
            }
        }
    }

    //获取上传视频所需的各类数据
    private void getSign(List<LocalMedia> mVideoList) {
        // Posts with no parameters and expects credentials, bucket and domain in the response. If
        // parsing yields null, the dialog is dismissed and nothing else happens.
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.ADD_UPLOAD_VIDEO)
                .post().build().enqueue(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String res, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                SysVoucherBean sysVoucherBean = JSONUtils.jsonString2Bean(res, SysVoucherBean.class);
                if (sysVoucherBean != null) {
                    // uploadVideo opens its own loading dialog, which is why this one is dismissed
                    // first.
                    uploadVideo(sysVoucherBean, mVideoList);
                }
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

    //视频上传操作
    private void uploadVideo(SysVoucherBean sysVoucherBean, List<LocalMedia> mVideoList) {
        // Only the first picked item is uploaded, so the list must hold at least one entry.
        File file = null;
        StyledDialogUtils.getInstance().loading(this);
        // Builds a client from the temporary key id, secret and security token in the response,
        // with the response's domain as the endpoint.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                sysVoucherBean.getResponse().getAccessKeyId(), sysVoucherBean.getResponse().getAccessKeySecret(),
                sysVoucherBean.getResponse().getSecurityToken());
        OSSClient ossClient = new OSSClient(getApplicationContext(), sysVoucherBean.getDomain(), credentialProvider);
        if (mVideoList.get(0).getPath().indexOf("content://") != -1) {
            Uri uri = Uri.parse(mVideoList.get(0).getPath());
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor actualImageCursor = this.managedQuery(uri, proj, null, null, null);
            int actual_image_column_index = actualImageCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            actualImageCursor.moveToFirst();
            String url = actualImageCursor.getString(actual_image_column_index);
            file = new File(url);
        } else {
            file = new File(mVideoList.get(0).getPath());
        }
        // The UUID has its hyphens removed, so the key is 32 hex characters, an underscore, then
        // the file name; for example a file named clip.mp4 gives a key of 32 hex characters
        // followed by "_clip.mp4".
        String fileName = UUID.randomUUID().toString().replace("-", "") + "_" + file.getName();
        String filePath = file.getPath();
        // The object key is a random prefix plus the local file name, so each upload gets its own key.
        PutObjectRequest put = new PutObjectRequest(sysVoucherBean.getBucket(), fileName,
                filePath);
        // Progress is only logged, and the UI shows nothing beyond the loading dialog.
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                LogUtils.e("TAG", "currentSize: " + currentSize + " totalSize: " + totalSize);
            }

        });
        ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                StyledDialogUtils.getInstance().dismissLoading();
                // The row stores the object key rather than a full URL. The cover is the same key
                // with an OSS video snapshot processing query appended, so no separate cover
                // upload is made.
                mEvaluateBeans.get(mIndex).setVideoUrl(fileName);
                mEvaluateBeans.get(mIndex).setCoverImg(fileName + "?x-oss-process=video/snapshot,t_0,f_jpg,w_0,h_0,m_fast");
                // Message 0 is the one case the handler acts on.
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException,
                                  ServiceException serviceException) {
                StyledDialogUtils.getInstance().dismissLoading();
                // On failure the row keeps its earlier video and cover values, if it had any.
                ToastUtils.show(mContext, "上传失败，请重新选择");
                // Request exception
                if (clientException != null) {
                    // Client exception
                    clientException.printStackTrace();
                }
            }
        });
    }

    //文件上传
    private void uploadImg(List<LocalMedia> mSelectList) {
        // Every picked file goes into one multipart request as a part named "files", labelled with
        // its file name.
        StyledDialogUtils.getInstance().loading(this);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder().url(NetUrlUtils.UPLOAD_PHOTO);
        for (int i = 0; i < mSelectList.size(); i++) {
            builder.addFile("files", new File(mSelectList.get(i).getPath()).getName() + "",
                    new File(mSelectList.get(i).getPath()));
            LogUtils.e("TAG", "getName=" + new File(mSelectList.get(i).getPath()).getName());
        }
        builder.post().build().enqueue(this, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String res, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Success replaces the row's selected list with this batch and stores the raw
                // response string as its images; submit later sends that string as "image".
                mEvaluateBeans.get(mIndex).setmSelectList(mSelectList);
                mEvaluateBeans.get(mIndex).setImgs(res);
                mEvaluateAdapter.notifyDataSetChanged();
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
