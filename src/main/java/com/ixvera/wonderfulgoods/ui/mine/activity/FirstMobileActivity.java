/*
 * First step of re-verifying the user's phone. The phone field is prefilled with the stored
 * mobile. getVerifyCode asks the server to send a code for event "verifyPhone" and starts a
 * countdown on the send-code text. submit posts the phone, the same event and the typed code to
 * the check endpoint. Both requests first require a non-empty phone that passes
 * InputCheckUtil.checkPhoneNum, and each dismisses its loading dialog in every callback. A
 * successful check opens SecondMobileActivity.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.ixvera.wonderfulgoods.utils.TimerUtil;

import java.io.IOException;

import okhttp3.Call;

public class FirstMobileActivity extends BaseActivity {

    @BindView(R.id.edt_phone)
    EditText edtPhone;

    @BindView(R.id.tv_title_code)
    TextView tvTitleCode;

    @BindView(R.id.edt_bind_code)
    EditText edtBindCode;

    @BindView(R.id.tv_bind_code)
    TextView tvBindCode;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_first_mobile;
    }

    @Override
    protected void initData() {
        initTitle("验证绑定手机");
        // Concatenating with an empty string turns the stored value into text before it is set.
        edtPhone.setText(""+MyApplication.mPreferenceProvider.getMobile());
    }

    @OnClick({R.id.tv_bind_code, R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_bind_code:
                getVerifyCode();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    /**
     * 验证验证码
     */
    private void submit(){

        // Both values are trimmed, so input made only of spaces counts as empty. The checks run in
        // order (phone present, phone format, code present), and the first failure shows a message
        // and stops.
        String phone = edtPhone.getText().toString().trim();
        String verifyCode = edtBindCode.getText().toString().trim();
        if(StringUtils.isEmpty(phone)){
            toast("请输入手机号");
            return;
        }

        if(!InputCheckUtil.checkPhoneNum(phone)){
            toast("请输入正确的手机号!");
            return;
        }

        if(StringUtils.isEmpty(verifyCode)){
            toast("请输入验证码");
            return;
        }


        StyledDialogUtils.getInstance().loading(mContext);
        // Uses the same event value that getVerifyCode sends when requesting the code.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_CHECK_PHONE)
                .addParam("mobile", "" + phone)
                .addParam("event",  "verifyPhone")
                .addParam("captcha", "" + verifyCode)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);

                // Moving to SecondMobileActivity happens only after the server accepts the code.
                MyApplication.openActivity(mContext, SecondMobileActivity.class);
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
     * 获取验证码
     */
    private void getVerifyCode() {

        // Sending a code needs only a valid phone, not the code field.
        String number = edtPhone.getText().toString().trim();
        if (StringUtils.isEmpty(number)) {
            ToastUtils.show(mContext, "请输入手机号");
            return;
        }

        if (!InputCheckUtil.checkPhoneNum(number)) {
            ToastUtils.show(mContext, "请输入正确的手机号");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.SEND_MESSAGE)
                .addParam("mobile", "" + number)
                .addParam("event", "verifyPhone")

                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // The countdown starts only after a successful send, so a failed request leaves
                // the send-code text as it was. Each success creates a new TimerUtil on the same
                // view.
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
                ToastUtils.show(mContext, getString(R.string.toast_service_error));
            }

        });
    }
}
