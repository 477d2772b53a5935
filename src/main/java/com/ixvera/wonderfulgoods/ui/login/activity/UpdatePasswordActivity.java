/*
 * Lets the user change a password. The submit handler trims the three inputs, validates them in a
 * fixed order, and then posts the old and new passwords to the update endpoint. Each check shows a
 * toast and returns on the first failure, so only one message appears per click. A loading dialog
 * shown before the request is dismissed in all three callback paths; only success sets RESULT_OK
 * and closes the screen. The eye icon toggles the isWatchPwd flag, which drives both the icon and
 * the confirmation field's masking.
 */
package com.ixvera.wonderfulgoods.ui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;

import java.io.IOException;

import okhttp3.Call;

public class UpdatePasswordActivity extends BaseActivity {

    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.edt_new_password)
    EditText edtNewPassword;
    @BindView(R.id.edt_affirm_password)
    EditText edtAffirmPassword;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_watch_pwd)
    ImageView ivWatchPwd;
    @BindView(R.id.btn_bind_submit)
    Button btnBindSubmit;
    /**
     * False means the confirmation field is masked; each tap on the eye icon flips it.
     */
    private boolean isWatchPwd = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_password;
    }


    /**
     * Launches without requesting a result, so callers that need RESULT_OK must start this screen
     * for a result themselves.
     */
    public static void toACtivity(Activity context) {
        context.startActivity(new Intent(context, UpdatePasswordActivity.class));
    }

    @Override
    protected void initData() {
        initTitle("修改密码");
    }

    @OnClick({R.id.iv_watch_pwd, R.id.btn_bind_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_watch_pwd:
                // Flips the flag and swaps the icon and the transformation together, so the two
                // never disagree. Only the confirmation field changes; the old and new fields keep
                // their own masking.
                if (!isWatchPwd) {
                    //当前未显示  更改为显示
                    isWatchPwd = true;
                    ivWatchPwd.setImageResource(R.mipmap.ic_watch_pwd);
                    edtAffirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
                } else {
                    isWatchPwd = false;
                    ivWatchPwd.setImageResource(R.mipmap.ic_no_watch_pwd);
                    edtAffirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
                }
                break;
            case R.id.btn_bind_submit:
                // Values are trimmed, so surrounding spaces never count toward length or
                // comparisons; "  abc123 " becomes "abc123".
                String oldPwd = edtPassword.getText().toString().trim();
                String newPwd = edtNewPassword.getText().toString().trim();
                String affirmPwd = edtAffirmPassword.getText().toString().trim();
                if (StringUtils.isEmpty(oldPwd)) {
                    toast("请输入旧密码");
                    return;
                }
                if (StringUtils.isEmpty(newPwd)) {
                    toast("请输入新密码");
                    return;
                }
                if (StringUtils.isEmpty(affirmPwd)) {
                    toast("请输入新密码");
                    return;
                }
                // Bounds are inclusive on trimmed length, and all three fields must fit. For
                // example, "abc12" (5) fails, "abc123" (6) and a 12-character value pass, and 13
                // characters fail.
                if (oldPwd.length()<6 || oldPwd.length()>12 || newPwd.length()<6 || newPwd.length()>12 || affirmPwd.length()<6 || affirmPwd.length()>12){
                    ToastUtils.show(mContext, "密码的长度应为6~12字符");
                    return;
                }


                // Runs after the length check, so an equal pair is reported only when both values
                // have valid lengths.
                if (oldPwd.equals(newPwd)) {
                    toast("新旧密码一致，请重新输入新密码");
                    return;
                }
                // An exact, case-sensitive match against the new password.
                if (!affirmPwd.equals(newPwd)) {
                    toast("两次密码不一致，请重新输入");
                    return;
                }
                // Shown before the request starts; every callback below dismisses it, so the
                // dialog cannot stay up after a response or failure.
                StyledDialogUtils.getInstance().loading(mContext);
                // Only the old and new passwords are sent; the confirmation value is checked
                // locally and never posted.
                BaseOkHttpClient.newBuilder()
                        .url(NetUrlUtils.MINE_UPDATE_PWD)
                        .addParam("oldPassword", "" + oldPwd)
                        .addParam("newPassword", "" + newPwd)
                        .post()
                        .build()
                        .enqueue(mContext, new BaseCallBack<String>() {
                                    @Override
                                    public void onSuccess(String data, String msg) {
                                        StyledDialogUtils.getInstance().dismissLoading();
                                        toast(msg);
                                        setResult(RESULT_OK);
                                        finish();
                                    }

                                    @Override
                                    public void onError(int errorCode, String msg) {
                                        StyledDialogUtils.getInstance().dismissLoading();
                                        toast(msg);
                                    }

                                    @Override
                                    public void onFailure(Call call, IOException e) {
                                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                                        StyledDialogUtils.getInstance().dismissLoading();
                                    }
                                }

                        );
                break;
        }
    }
}
