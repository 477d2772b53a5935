/*
 * Registers a new account with a phone number, SMS code, password and optional invitation code,
 * then logs the user in and sends them on to fill in personal info. Getting the code takes two
 * requests: a phone-existence check, whose error reply leads to the SMS send, which on success
 * starts a timer on the code button. An optional id and type passed in the launching intent add a
 * coupon or points parameter to the registration request. On success the login data is stored,
 * LoginActivity is closed, PersonInfoActivity opens with isRegister set, and this screen finishes.
 */
package com.ixvera.wonderfulgoods.ui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.NormalWebViewActivity;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.login.bean.LoginBean;
import com.ixvera.wonderfulgoods.ui.mine.activity.PersonInfoActivity;
import com.ixvera.wonderfulgoods.utils.LoginCheckUtils;
import com.ixvera.wonderfulgoods.utils.TimerUtil;
import com.shehuan.niv.NiceImageView;

import java.io.IOException;

import okhttp3.Call;

/**
 * 类描述：用户注册
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.edt_register_phone)
    EditText edtRegisterPhone;
    @BindView(R.id.edt_register_verification)
    EditText edtRegisterVerification;
    /**
     * Bound to tv_verification; after each successful SMS send it is also handed to TimerUtil.
     */
    @BindView(R.id.tv_verification)
    TextView tvCode;
    @BindView(R.id.edt_register_pwd)
    EditText edtRegisterPwd;
    @BindView(R.id.iv_about_logo)
    NiceImageView ivAboutLogo;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.llyt_register_protocol)
    LinearLayout llytRegisterProtocol;
    @BindView(R.id.edt_invitation_code)
    EditText edtInvitationCode;
    //标题头部高度
    private int mStatusBarHeight;
    //福袋id
    private String mRedId = "";
    /**
     * Falls back to 0 when the launching intent has no "type" extra, and 0 selects the points
     * branch in onRegister.
     */
    private int mReceiverType = 0;//领取类型（1：优惠券，其他：积分）

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Starts the screen with no extras; a caller that wants a coupon or points reward must instead
     * pass "redId" and "type" in the intent.
     */
    public static void toActivity(Activity mContext) {
        Intent intent = new Intent(mContext, RegisterActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initData() {
        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        statusBarView.getLayoutParams().height = mStatusBarHeight;
        // The optional reward id and type are read once here and used only when the registration
        // request is built.
        mRedId = getIntent().getStringExtra("redId");
        mReceiverType = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.transparent;
    }

    /**
     * The code button runs the existence check first rather than sending the SMS directly.
     */
    @OnClick({R.id.iv_back, R.id.tv_register, R.id.tv_verification, R.id.llyt_register_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_register:
                onRegister();
                break;
            case R.id.tv_verification:
                isExistence();
                break;
            case R.id.llyt_register_protocol://注册协议
                // Opens the agreement page in the shared web view activity, passing its url and
                // title through the bundle.
                Bundle bundle = new Bundle();
                bundle.putString("url", "" + NetUrlUtils.AGREE_REGISTER);
                bundle.putString("title", "注册协议");
                MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    /**
     * 注册
     */
    private void onRegister() {
        // All four fields are trimmed; the invitation code is optional and is sent even when it is
        // empty.
        String code = edtRegisterVerification.getText().toString().trim();
        String password = edtRegisterPwd.getText().toString().trim();
        String mobile = edtRegisterPhone.getText().toString().trim();
        String inviterId = edtInvitationCode.getText().toString().trim();//邀请码

        // Checks stop at the first failure. The code is only checked for presence. The trimmed
        // password must have 6 to 12 characters, so "12345" fails and "123456" passes.
        if (StringUtils.isEmpty(mobile)) {
            toast("请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            toast("请输入正确的手机号!");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            toast("请输入密码");
            return;
        }
        if ((password.length() < 6 || password.length() > 12)) {
            ToastUtils.show(mContext, "密码的长度应为6~12字符");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        // The builder is created first so the reward parameter can be added conditionally before
        // the fixed ones.
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        if (!StringUtils.isEmpty(mRedId)) {
            // Type 1 sends the id as couponId; any other type, including the default 0, sends it
            // as integralId. For example, redId "7" with type 1 adds couponId=7, and with type 0
            // it adds integralId=7.
            if (mReceiverType == 1) {
                builder.addParam("couponId", "" + mRedId);//优惠券ID
            } else {
                builder.addParam("integralId", "" + mRedId);//福袋ID
            }
        }
        // Uses the same event value, "register", that getVerification sends when it requests the
        // SMS code.
        builder.url(NetUrlUtils.REGISTER)
                .addParam("mobile", "" + mobile)
                .addParam("password", "" + password)
                .addParam("event", "register")
                .addParam("flag", "0")
                .addParam("captcha", "" + code)
                .addParam("inviterId", "" + inviterId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, message);
                        LoginBean login = JSONUtils.jsonString2Bean(data, LoginBean.class);
                        LoginCheckUtils.saveLoginInfo(login);
                        // Asks AppManager to finish the LoginActivity underneath before
                        // PersonInfoActivity opens, and this screen finishes afterwards.
                        AppManager.getInstance().finishActivity(LoginActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isRegister", true);
                        MyApplication.openActivity(mContext, PersonInfoActivity.class, bundle);
                        finish();
                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * 判断当前手机是否已存在，不存在时获取验证码
     */
    private void isExistence() {
        // The number is validated here too, so an empty or malformed one never reaches the server.
        String mobile = edtRegisterPhone.getText().toString().trim();
        if (StringUtils.isEmpty(mobile)) {
            toast("请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            toast("请输入正确的手机号!");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.PHONE_IS_EXISTENCE)
                .addParam("mobile", "" + mobile)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    // A success reply only shows the server's message, and no code is sent in this
                    // case.
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, message);
                    }

                    // An error reply of any code is the path that goes on to request the SMS code.
                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        getVerification();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * 获取验证码
     */
    private void getVerification() {
        // The field is read and checked again because this method runs separately after the
        // existence request returns, and the field may have been edited in between.
        String mobile = edtRegisterPhone.getText().toString().trim();
        if (StringUtils.isEmpty(mobile)) {
            toast("请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(mobile)) {
            toast("请输入正确的手机号!");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND_MESSAGE)
                .addParam("mobile", "" + mobile)
                .addParam("event", "register")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, message);
                        // A new TimerUtil is attached to the code button after each successful
                        // send, and timers() starts it.
                        TimerUtil timerUtil = new TimerUtil(tvCode);
                        timerUtil.timers();
                    }

                    @Override
                    public void onError(int code, String message) {
                        // On an error reply the button is left unchanged, so the user can tap it
                        // again.
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }
}
