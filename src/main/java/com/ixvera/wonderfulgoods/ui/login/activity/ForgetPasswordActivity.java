/*
 * Resets a forgotten password using the phone number. The code link checks the phone number and
 * asks the send-message endpoint for an SMS code with event forget; when that succeeds, a
 * countdown starts on the link. Submit checks phone, code and a 6 to 12 character password, then
 * posts them to the forget endpoint with the same event. Success shows the server message and
 * closes the screen. An error shows the server message, and a transport failure shows a generic
 * service error. Each request raises a loading dialog that every callback dismisses first.
 */
package com.ixvera.wonderfulgoods.ui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.InputCheckUtil;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.utils.TimerUtil;

import java.io.IOException;

import okhttp3.Call;

public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.edt_register_phone)
    EditText edtRegisterPhone;
    @BindView(R.id.edt_register_verification)
    EditText edtRegisterVerification;
    @BindView(R.id.tv_verification)
    TextView tvVerification;
    @BindView(R.id.edt_register_pwd)
    EditText edtRegisterPwd;

    /**
     * Starts the screen with no extras, because it needs no input from the caller.
     */
    public static void toACtivity(Activity context) {
        context.startActivity(new Intent(context, ForgetPasswordActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initData() {
        centerTitle.setText("找回密码");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity once the superclass
        // has created it.
        ButterKnife.bind(this);
    }

    /**
     * Clicks come through the generated binding: the back area closes the screen, submit sends the
     * reset, and the code link requests an SMS code.
     */
    @OnClick({R.id.rl_back, R.id.tv_verification, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_submit:
                onSubmit();
                break;
            case R.id.tv_verification:
                getVerification();
                break;
        }
    }

    /*提交的点击事件*/
    private void onSubmit() {
        // The fields are read in a different order from the one in which they are checked; the
        // phone number is still validated first.
        String verifyCode = edtRegisterVerification.getText().toString().trim();
        String password = edtRegisterPwd.getText().toString().trim();
        String phoneNumber = edtRegisterPhone.getText().toString().trim();
        // Each check stops at the first failure, so for example a wrong phone format is reported
        // before an empty code.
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

        // Trimmed length must be between 6 and 12 inclusive: 6 and 12 characters pass, while 5 or
        // 13 are rejected.
        if (!(password.length() >= 6 && password.length() <= 12)) {
            ToastUtils.show(mContext, "密码的长度应为6~12字符");
            return;
        }

        StyledDialogUtils.getInstance().loading(mContext);
        // The event value forget is the same one used when the code was requested in
        // getVerification.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.LOGIN_FORGET)
                .addParam("mobile", phoneNumber + "")
                .addParam("password", password + "")
                .addParam("event", "forget")
                .addParam("captcha", verifyCode + "")
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // Only success closes the screen. Error and failure keep the entered values so the
                // user can correct them and retry.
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

    /*发送验证码*/
    private void getVerification() {
        // The same phone checks as in onSubmit run here, because a code can be requested before
        // the form is submitted.
        String phoneNumber = edtRegisterPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phoneNumber)) {
            toast("请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phoneNumber)) {
            toast("请输入正确的手机号!");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);

        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND_MESSAGE)
                .addParam("mobile", phoneNumber + "")
                .addParam("event", "forget")
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // The countdown runs only after the server accepts the send; failed requests leave
                // the link as it was.
                new TimerUtil(tvVerification).timers();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A transport failure has no server message, so a fixed string resource is shown.
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }
        });
    }
}
