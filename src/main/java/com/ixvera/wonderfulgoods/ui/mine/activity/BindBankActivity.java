/*
 * Form for the user's withdrawal account: real name, bank name, bank card number and two payment
 * accounts. initData loads the saved values into the inputs. Tapping save posts all five trimmed
 * values and closes the screen on success. Only the real name is required; the other fields may be
 * sent empty.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.mine.bean.WithdrawAccountBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * 提现账户: shows the saved withdrawal account and saves changes to it.
 */
public class BindBankActivity extends BaseActivity {
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_bank_name)
    EditText edtBankName;
    @BindView(R.id.edt_bank_card)
    EditText edtBankCard;
    @BindView(R.id.edt_alipay)
    EditText edtAlipay;
    @BindView(R.id.edt_wx)
    EditText edtWx;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_bank;
    }

    @Override
    protected void initData() {
        initTitle("提现账户");
        // The load runs asynchronously, so anything typed before it returns is overwritten when
        // the saved values arrive.
        getData();
    }

    private void getData() {
        // Each of the three callbacks dismisses this dialog, so every outcome closes it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_WITHDRAW_ACCOUNT_DATA)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        WithdrawAccountBean bean = JSONUtils.jsonString2Bean(data, WithdrawAccountBean.class);
                        // No account saved yet leaves the fields empty.
                        if (bean != null) {
                            edtName.setText(bean.getRealName());
                            edtBankName.setText(bean.getBankName());
                            edtBankCard.setText(bean.getBankCard());
                            edtAlipay.setText(bean.getAlipayAccount());
                            edtWx.setText(bean.getWxAccount());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // After a load error the inputs stay empty, and saving still works.
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        String name = edtName.getText().toString().trim();
        // Only the real name is validated; the other fields are trimmed and sent as they are, even
        // when empty.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.show(mContext, "请输入真实姓名");
            return;
        }
        // The dialog opens only after validation passes, so a missing name never shows it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_ACCOUNT_DATA)
                .addParam("realName", name)
                .addParam("bankName", edtBankName.getText().toString().trim())
                .addParam("bankCard", edtBankCard.getText().toString().trim())
                .addParam("alipayAccount", edtAlipay.getText().toString().trim())
                .addParam("wxAccount", edtWx.getText().toString().trim())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        // Finishes without calling setResult, so the opener gets no success
                        // result.
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // On error the screen stays open with the input, so the user can correct
                        // it and retry.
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
