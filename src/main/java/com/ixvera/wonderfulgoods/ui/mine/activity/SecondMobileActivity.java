/*
 * Lets the user replace their phone number in two steps. First, getVerifyCode sends the number
 * typed in edtBindPhone to the SMS endpoint with event changePhone and starts a countdown on
 * tvBindCode. Then doBindMobile posts the same number, the same event and the entered code to the
 * phone update endpoint. Clicks reach both methods through onViewClicked, which the view binding
 * wires to the confirm button, the code label and the back area. After a successful change the
 * stored user info is cleared, FirstMobileActivity is closed and LoginActivity is opened, so the
 * user has to sign in again.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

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
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.login.activity.LoginActivity;
import com.ixvera.wonderfulgoods.utils.LoginCheckUtils;
import com.ixvera.wonderfulgoods.utils.TimerUtil;

import java.io.IOException;

import okhttp3.Call;

public class SecondMobileActivity extends BaseActivity {
    public static final String TAG = "BindMobileActivity";
    public static final String EXTRA_KEY_OPEN_ID = "EXTRA_KEY_OPEN_ID";
    public static final String EXTRA_KEY_TYPE = "EXTRA_KEY_TYPE";
    @BindView(R.id.edt_bind_phone)
    EditText edtBindPhone;
    @BindView(R.id.edt_bind_code)
    EditText edtBindCode;
    @BindView(R.id.tv_bind_code)
    TextView tvBindCode;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.btn_bind_confirm)
    Button btnBindConfirm;
    private boolean mIsClicke = false;
    private String mOpenId = "";

    public static void toActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SecondMobileActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_second_mobile;
    }

    @Override
    protected void initData() {
        centerTitle.setText("绑定手机");
        // Reads the "openId" extra, which replaces the empty default; getStringExtra yields null
        // when the starting intent carries no such extra, as with toActivity.
        mOpenId = getIntent().getStringExtra("openId");
    }

    @OnClick({R.id.btn_bind_confirm, R.id.rl_back, R.id.tv_bind_code})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id. The three ids match the three listeners that the
        // view binding attaches, and any other id does nothing.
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
        // Both checks run before the loading dialog is shown, so blank or malformed input never
        // sends a request or opens a dialog that would need dismissing.
        String phone = edtBindPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(mContext, "请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            ToastUtils.show(mContext, "请输入正确的手机号");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        // Sends the same event value that doBindMobile sends with the code.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND_MESSAGE)
                .addParam("mobile", phone + "")
                .addParam("event", "changePhone")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String o, String msg) {
                        // Each of the three callbacks dismisses the loading dialog first, so no
                        // outcome leaves it on screen.
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        // The resend countdown starts only after the server accepts the request;
                        // on error or failure tvBindCode stays clickable as before.
                        TimerUtil timerUtil = new TimerUtil(tvBindCode);
                        timerUtil.timers();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A transport failure has no server message, so a fixed string resource is
                        // shown instead.
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }


    /**
     * 绑定手机号
     */
    private void doBindMobile() {
        // The checks run in a fixed order and stop at the first failure. For example, a blank
        // phone with a filled code reports only the missing phone number.
        String phone = edtBindPhone.getText().toString().trim();
        String code = edtBindCode.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("请输入正确的手机号!");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            toast("请输入验证码");
            return;
        }

        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_UPDATE_PHONE)
                .addParam("mobile", phone + "")
                .addParam("event", "changePhone")
                .addParam("captcha", code + "")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String o, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        // Clears the saved user data before opening LoginActivity. It then closes
                        // FirstMobileActivity and this screen, so pressing back from login does
                        // not return to the change-phone steps.
                        LoginCheckUtils.clearUserInfo(mContext);
                        AppManager.getInstance().finishActivity(FirstMobileActivity.class);
                        MyApplication.openActivity(mContext, LoginActivity.class);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The typed phone and code are left in place, so the user can correct them
                        // and confirm again.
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
