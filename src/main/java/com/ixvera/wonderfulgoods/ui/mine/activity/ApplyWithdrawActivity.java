/*
 * Lets the user request a balance withdrawal: pick a payout channel, enter an amount and submit it
 * to the server. Tapping a channel row makes onViewClicked update mSelectType and the two check
 * icons. On submit it disables the button and calls withdraw, which posts the trimmed amount and
 * the type to NetUrlUtils.MINE_APPLY_WITHDRAW. The button is re-enabled on every path except
 * success.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;

import java.io.IOException;

import okhttp3.Call;

public class ApplyWithdrawActivity extends BaseActivity {
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.edt_money)
    EditText edtMoney;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.rlyt_alipay)
    RelativeLayout rlytAlipay;
    @BindView(R.id.iv_wx_pay)
    ImageView ivWxPay;
    @BindView(R.id.rlyt_wx_pay)
    RelativeLayout rlytWxPay;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Payout type sent with the request: "1" after the Alipay row is tapped and "2" after the
     * WeChat row. "3" is sent if neither row was tapped.
     */
    private String mSelectType = "3";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_withdraw;
    }

    @Override
    protected void initData() {
        initTitle("余额提现");
        rightTitle.setText("提现账户");
        rightTitle.setTextColor(getResources().getColor(R.color.color_40000000));
    }

    @OnClick({R.id.right_title, R.id.rlyt_alipay, R.id.rlyt_wx_pay, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_title:   //提现账户
                MyApplication.openActivity(mContext, BindBankActivity.class);
                break;
            case R.id.rlyt_alipay:  //支付宝
                // The two icons act as a radio pair: selecting one sets the other to the
                // unselected image.
                ivAlipay.setImageResource(R.mipmap.ic_select_theme);
                ivWxPay.setImageResource(R.mipmap.ic_agree_no_select);
                mSelectType = "1";
                break;
            case R.id.rlyt_wx_pay:   //微信
                ivAlipay.setImageResource(R.mipmap.ic_agree_no_select);
                ivWxPay.setImageResource(R.mipmap.ic_select_theme);
                mSelectType = "2";
                break;
            case R.id.tv_submit:
                // Disabled before the request so repeated taps cannot send a second withdrawal
                // while one is in flight.
                tvSubmit.setEnabled(false);
                withdraw();
                break;
        }
    }


    private void withdraw() {
        String amount = edtMoney.getText().toString().trim();
        // When StringUtils.isEmpty reports the trimmed amount empty, the button is re-enabled and
        // the method stops before any dialog or request. Any other text is sent as typed.
        if (StringUtils.isEmpty(amount)) {
            tvSubmit.setEnabled(true);
            ToastUtils.show(mContext, "请输入提现金额");
            return;
        }
        // The loading dialog shown here is dismissed in each of the three callbacks.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_APPLY_WITHDRAW)
                .addParam("withdrawalAmountNum", "" + amount)
                .addParam("type", "" + mSelectType)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, message);
                        MyApplication.openActivity(mContext, SubmitSuccessActivity.class);
                    }

                    @Override
                    public void onError(int code, String message) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        tvSubmit.setEnabled(true);
                        ToastUtils.show(mContext, message);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        tvSubmit.setEnabled(true);
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }
}
