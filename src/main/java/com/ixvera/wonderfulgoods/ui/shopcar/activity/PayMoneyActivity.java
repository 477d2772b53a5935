/*
 * Runs the checkout screen for one order. initData reads the order number, the optional invoice
 * id, the amount and the deadline from the launching intent, and prepares a WeChat API handle. The
 * pay button maps the checked radio button to a pay type and posts the payment request under a
 * loading dialog that every callback dismisses. On success, balance payment goes straight to the
 * result screen, while Alipay and WeChat pass the server's reply to their SDKs. Alipay answers on
 * a worker thread that posts back to the UI, and WeChat answers through onResp. Every successful
 * path ends in toResult, which finishes this screen.
 */
package com.ixvera.wonderfulgoods.ui.shopcar.activity;

import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.mine.bean.OrderPayBean;
import com.ixvera.wonderfulgoods.ui.mine.bean.WxPayBean;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

/**
 * Pays the "orderNo" order of "money" through ORDER_PAY with payType "0" (balance, settled by the
 * server), "2" (Alipay, with the returned aliMsg) or "3" (WeChat, with the returned wechatMsg).
 * A paid order opens PayResultActivity with the pay type's name as "orderType".
 */
public class PayMoneyActivity extends BaseActivity implements IWXAPIEventHandler {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.rg_pay_type)
    RadioGroup rgPayType;

    private String mOrderNo;
    /**
     * Optional; it is sent only when not empty.
     */
    private String mInvoiceId;
    /**
     * Created in initData, then used by wxPay to register the app and send the request.
     */
    private IWXAPI mWxApi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_money;
    }

    @Override
    protected void initData() {
        initTitle("收银台");
        mOrderNo = getIntent().getStringExtra("orderNo");
        mInvoiceId = getIntent().getStringExtra("invoiceId");
        tvMoney.setText("¥" + getIntent().getStringExtra("money"));
        String endTime = getIntent().getStringExtra("endTime");
        // The literal "null" is rejected as well, since a deadline built by concatenating a null
        // value reads "null"; in that case the deadline line keeps its layout text.
        if (!StringUtils.isEmpty(endTime) && !"null".equals(endTime)) {
            tvEndTime.setText("请在" + endTime + "前完成支付");
        }
        // No app id is given here; wxPay registers the id from the server reply just before
        // sending.
        mWxApi = WXAPIFactory.createWXAPI(mContext, null);
        // WeChat Pay answers through onResp.
        mWxApi.handleIntent(getIntent(), this);
    }

    @OnClick(R.id.tv_pay)
    public void onViewClicked() {
        // For example, rb_wx checked gives "3" and rb_alipay gives "2"; any other id, including -1
        // when nothing is checked, falls to "0", balance payment.
        int checked = rgPayType.getCheckedRadioButtonId();
        String payType = checked == R.id.rb_alipay ? "2" : checked == R.id.rb_wx ? "3" : "0";
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_PAY)
                .addParam("orderNo", "" + mOrderNo)
                .addParam("payType", payType);
        if (!StringUtils.isEmpty(mInvoiceId)) {
            builder.addParam("invoiceId", mInvoiceId);
        }
        // Shown before enqueue; each of the three callbacks dismisses it.
        StyledDialogUtils.getInstance().loading(mContext);
        builder.post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                OrderPayBean bean = JSONUtils.jsonString2Bean(data, OrderPayBean.class);
                // Balance payment needs nothing from the reply, so it ignores the parsed bean.
                if ("0".equals(payType)) {
                    toResult("余额支付");
                } else if (bean != null && "2".equals(payType)) {
                    aliPay(bean.getAliMsg());
                } else if (bean != null) {
                    wxPay(bean.getWechatMsg());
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
                toast(getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * PayTask blocks, so it runs off the main thread; resultStatus "9000" means paid.
     */
    private void aliPay(String orderInfo) {
        new Thread(() -> {
            // payV2 returns the SDK's result map once the user finishes or leaves; true asks the
            // SDK to show its own loading indicator.
            Map<String, String> result = new PayTask(mContext).payV2(orderInfo, true);
            // Switches back to the UI thread because toResult starts an activity and toast touches
            // views.
            runOnUiThread(() -> {
                // Any other status, such as a cancel, counts as failure here.
                if ("9000".equals(result.get("resultStatus"))) {
                    toResult("支付宝支付");
                } else {
                    toast("支付失败");
                }
            });
        }).start();
    }

    private void wxPay(WxPayBean bean) {
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        // The app id used to register comes from the same reply, so it matches the appId in the
        // request.
        mWxApi.registerApp(bean.getAppid());
        mWxApi.sendReq(req);
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only ERR_OK counts as paid; cancel and error codes both show the failure toast.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            toResult("微信支付");
        } else {
            toast("支付失败");
        }
    }

    /**
     * payType here is the display name stored as "orderType", not the numeric code sent to the
     * server.
     */
    private void toResult(String payType) {
        Bundle bundle = new Bundle();
        bundle.putString("orderType", payType);
        MyApplication.openActivity(mContext, PayResultActivity.class, bundle);
        // Finishing removes the cashier, so going back from the result does not return to an order
        // that is already paid.
        finish();
    }
}
