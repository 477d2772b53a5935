/*
 * Shows the user's invitation code and a QR code image, and lets the user save that image or share
 * it. The code text comes from the "code" intent extra, while the QR image is loaded from a path
 * the server returns for a GET request. Saving and sharing both render ivQrCode into a PNG at a
 * time-stamped path under SystemDir.DIR_IMAGE and keep that path in mFilePath, which later taps
 * reuse. When the QR image finishes loading, mFilePath is cleared, so the next save or share
 * renders the loaded image again instead of reusing the earlier file.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ixvera.commoncore.utils.BitmapUtils;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.config.SystemDir;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.pop.SharePopup;
import com.ixvera.wonderfulgoods.ui.mine.bean.InvitationCodeBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;

/**
 * 邀请好友
 */
public class QrCodeActivity extends BaseActivity {


    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_save)
    TextView tvSave;
    //分享
    private SharePopup mSharePopup;
    //文件路径
    private String mFilePath;
    /**
     * Empty until initData reads the intent extra; the label is only filled when the extra is
     * non-empty, so a missing code leaves tvCode unchanged.
     */
    private String mCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_code;
    }

    @Override
    protected void initData() {
        initTitle("邀请好友");
        mCode = getIntent().getStringExtra("code");
        if (!StringUtils.isEmpty(mCode))
            tvCode.setText("邀请码：" + mCode);

        // The QR image request runs whether or not an intent code was given; the code label and
        // the image are filled independently.
        getCode();
    }


    @OnClick({R.id.tv_share, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                // A new popup is built on every tap; its first listener shares to
                // SHARE_MEDIA.WEIXIN and its second to SHARE_MEDIA.WEIXIN_CIRCLE, with otherwise
                // identical steps.
                mSharePopup = new SharePopup(mContext, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The PNG is written on the first share or save, and again after the QR
                        // code arrives. Other taps reuse mFilePath.
                        if (StringUtils.isEmpty(mFilePath)) {
                            // The name uses System.currentTimeMillis(), so each fresh render gets
                            // a new file and earlier PNGs stay on disk.
                            mFilePath = SystemDir.DIR_IMAGE + "/" + System.currentTimeMillis() + ".png";
                            Bitmap bitmapFromView = loadBitmapFromView(ivQrCode);
                            BitmapUtils.saveBitmap2(bitmapFromView, mFilePath);
                        }
                        if (StringUtils.isEmpty(mFilePath)) {
                            ToastUtils.show(mContext, "数据异常，请稍后再试...");
                            return;
                        }
                        shareToPlatform(SHARE_MEDIA.WEIXIN, new File(mFilePath));
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (StringUtils.isEmpty(mFilePath)) {
                            mFilePath = SystemDir.DIR_IMAGE + "/" + System.currentTimeMillis() + ".png";
                            Bitmap bitmapFromView = loadBitmapFromView(ivQrCode);
                            BitmapUtils.saveBitmap2(bitmapFromView, mFilePath);
                        }
                        if (StringUtils.isEmpty(mFilePath)) {
                            ToastUtils.show(mContext, "数据异常，请稍后再试...");
                            return;
                        }
                        shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE, new File(mFilePath));
                    }
                });
                // tvCode only supplies the window to attach to; Gravity.BOTTOM with zero offsets
                // pins the popup to the bottom of the screen.
                mSharePopup.showAtLocation(tvCode, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_save:
                // Same render-once rule as the share path, so a save followed by a share writes
                // one file, not two.
                if (StringUtils.isEmpty(mFilePath)) {
                    mFilePath = SystemDir.DIR_IMAGE + "/" + System.currentTimeMillis() + ".png";
                    Bitmap bitmapFromView = loadBitmapFromView(ivQrCode);
                    BitmapUtils.saveBitmap2(bitmapFromView, mFilePath);

                }
                ToastUtils.show(mContext, "保存成功");

                // Asks the media scanner to index the PNG so it shows up in gallery apps; without
                // it the file exists but may stay hidden from them.
                mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(mFilePath))));

                break;
        }
    }


    /**
     * 获取邀请码
     */
    private void getCode() {
        // The flag=0 parameter is sent as is; the response body is parsed into InvitationCodeBean
        // and only its QR code path is used here.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_INVITATION_CODE)
                .addParam("flag", "0")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        // Each of the three callbacks dismisses the shared loading dialog,
                        // whichever way the request ends.
                        StyledDialogUtils.getInstance().dismissLoading();

                        InvitationCodeBean bean = JSONUtils.jsonString2Bean(result, InvitationCodeBean.class);

                        // A body that does not parse leaves ivQrCode and mFilePath untouched, with
                        // no message to the user.
                        if (bean != null) {
                            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getQrCode()), ivQrCode, mContext, R.mipmap.ic_default_pic, new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    // Returning false lets Glide carry on with its normal failure
                                    // handling, such as showing an error drawable, instead of
                                    // treating the failure as handled here.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    // A share or save tapped before the QR code arrived wrote the placeholder, so
                                    // the next one writes the file again.
                                    mFilePath = null;
                                    // False here too, so Glide still puts the drawable into
                                    // ivQrCode after this listener runs.
                                    return false;
                                }
                            });
                        }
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
     * 分享图片到指定平台
     */
    private void shareToPlatform(SHARE_MEDIA platform, File file) {
        //本地文件
        UMImage mImage = new UMImage(mContext, file);
        // The title is the app name from resources, and the image and its thumbnail both come from
        // the same PNG file.
        mImage.setTitle(mContext.getResources().getString(R.string.app_name));
        //缩略图
        mImage.setThumb(new UMImage(mContext, file));
        //设置描述
        mImage.setDescription("推荐好友");

        // The outcome arrives only through the listener below: result, error and cancel each show
        // a short toast, while onStart does nothing.
        new ShareAction(mContext)
                //传入平台
                .setPlatform(platform)
                //分享内容
                .withMedia(mImage)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        //分享开始的回调
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        Toast.makeText(mContext, "分享成功", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        Toast.makeText(mContext, "分享取消", Toast.LENGTH_SHORT).show();

                    }
                }).share();
    }


    /**
     * 将布局绘制成bitmap
     */
    public static Bitmap loadBitmapFromView(View v) {
        // Returns null for a null view instead of throwing.
        if (v == null) {
            return null;
        }
        Bitmap screenshot;
        // The view must already be laid out, since Bitmap.createBitmap throws for a zero width or
        // height. ARGB_4444 stores 16 bits per pixel, half the memory of ARGB_8888 at lower colour
        // depth; for example a 600 by 600 view takes 720,000 bytes.
        screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_4444);
        Canvas c = new Canvas(screenshot);
        // Shifting by the negative scroll offsets draws the part currently scrolled into view at
        // the bitmap's origin rather than the view's unscrolled content.
        c.translate(-v.getScrollX(), -v.getScrollY());
        v.draw(c);
        return screenshot;
    }
}
