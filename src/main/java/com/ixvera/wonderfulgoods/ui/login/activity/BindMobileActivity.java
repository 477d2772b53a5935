/*
 * Attaches a mobile number to a third-party login, identified by an open id that arrives in the
 * launching intent. Tapping the code link checks the phone number and asks the send-message
 * endpoint for an SMS code with event bindThird; when that succeeds, a countdown starts on the
 * link. Tapping confirm checks phone, code and password, then posts them with the open id to the
 * bind endpoint. On success the returned data is parsed into a LoginBean and saved as the login,
 * and both the login screen and this screen close. Each request shows a loading dialog, and every
 * callback dismisses it before it shows a toast.
 */
package com.ixvera.wonderfulgoods.ui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.AppManager;
import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.login.bean.LoginBean;
import com.ixvera.wonderfulgoods.utils.LoginCheckUtils;
import com.ixvera.wonderfulgoods.utils.TimerUtil;

import java.io.IOException;

import okhttp3.Call;

/**
 * 微信登录绑定手机
 */
public class BindMobileActivity extends BaseActivity {

    public static final String TAG = "BindMobileActivity";

    public static final String EXTRA_KEY_TYPE = "EXTRA_KEY_TYPE";

    public static final String EXTRA_KEY_OPEN_ID = "EXTRA_KEY_OPEN_ID";

    @BindView(R.id.edt_bind_phone)
    EditText edtBindPhone;
    @BindView(R.id.edt_bind_code)
    EditText edtBindCode;
    @BindView(R.id.edt_bind_pwd)
    EditText edtBindPwd;
    @BindView(R.id.tv_bind_code)
    TextView tvBindCode;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.btn_bind_confirm)
    Button btnBindConfirm;

    private boolean mIsClicke = false;

    /**
     * Open id read from the intent in initData and sent as the unionID parameter of the bind
     * request.
     */
    private String mOpenId = "";

    /**
     * Puts the open id under the "openId" extra, which is the key initData reads back; if either
     * key changes alone, mOpenId no longer receives the id.
     */
    public static void toActivity(Activity context, String openId) {
        Intent intent = new Intent(context, BindMobileActivity.class);
        intent.putExtra("openId", openId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        centerTitle.setText("绑定手机");

        // Runs when the screen is set up, before any click can reach doBindMobile, so the bind
        // request always sees the value taken from the intent.
        mOpenId = getIntent().getStringExtra("openId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bing_mobile;
    }

    /**
     * Receives clicks routed by the generated view binding. Confirm starts the bind request, the
     * back area closes the screen, and the code link requests an SMS code.
     */
    @OnClick({R.id.btn_bind_confirm, R.id.rl_back, R.id.tv_bind_code, R.id.iv_bind_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_bind_confirm:
                doBindMobile();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_bind_code:
                getVerifyCode();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        // Trimmed, so a number typed with stray spaces neither counts as empty nor fails the
        // format check because of the spaces.
        String phoneNumber = edtBindPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phoneNumber)) {
            ToastUtils.show(mContext, "请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phoneNumber)) {
            ToastUtils.show(mContext, "请输入正确的手机号");
            return;
        }
        // The dialog stays up until a callback runs, and each of the three callbacks below
        // dismisses it first.
        StyledDialogUtils.getInstance().loading(mContext);

        // The event value bindThird is the same one doBindMobile sends with the captcha.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND_MESSAGE)
                .addParam("mobile", phoneNumber + "")
                .addParam("event", "bindThird")
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // The countdown starts only on success, so after an error or failure the link is
                // left as it was and can be tapped again.
                new TimerUtil(tvBindCode).timers();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A transport failure carries no server message, so a fixed string resource is
                // shown instead.
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * 绑定手机号
     */
    private void doBindMobile() {
        // All three fields are trimmed before validation and before they are sent.
        String phoneNumber = edtBindPhone.getText().toString().trim();
        String verifyCode = edtBindCode.getText().toString().trim();
        String password = edtBindPwd.getText().toString().trim();

        // The checks run in order and stop at the first failure, so only one toast appears. For
        // example, an empty phone field is reported even when the code and password are also
        // empty.
        if (StringUtils.isEmpty(phoneNumber)) {
            toast("请输入手机号");
            return;
        }

        if (!InputCheckUtil.checkPhoneNum(phoneNumber)) {
            toast("请输入正确的手机号!");
            return;
        }

        if (StringUtils.isEmpty(verifyCode)) {
            toast("请输入验证码");
            return;
        }

        if (StringUtils.isEmpty(password)) {
            toast("请输入密码");
            return;
        }

        // Length is counted after trimming. "  abc123  " becomes "abc123", which has 6 characters
        // and passes; a 13-character password is rejected.
        if (!(password.length() >= 6 && password.length() <= 12)) {
            ToastUtils.show(mContext, "密码的长度应为6~12字符");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        // Posts phone, password, captcha and open id together with the bindThird event; platform
        // and flag are always sent as 1 and 0.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LOGIN_BIND_WX)
                .addParam("mobile", phoneNumber + "")
                .addParam("password", password + "")
                .addParam("event", "bindThird")
                .addParam("captcha", verifyCode + "")
                .addParam("unionID", mOpenId + "")
                .addParam("platform", "1")
                .addParam("flag", "0")
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // The parsed login is saved before any screen closes, so the stored login is in
                // place once the screens under this one show again.
                LoginBean bindWxBean = JSONUtils.jsonString2Bean(data, LoginBean.class);
                LoginCheckUtils.saveLoginInfo(bindWxBean);
                // Finishes the login screen through the activity stack kept by AppManager, then
                // this screen, so that going back does not return to login.
                AppManager.getInstance().finishActivity(LoginActivity.class);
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
}
