/*
 * Shows distribution statistics and opens the related screens. initData takes an invitation code
 * from the launching intent, sets the title and an icon on the right title, and shows a loading
 * dialog. onResume fetches the statistics each time the screen returns to the foreground and
 * writes them into three groups of text views plus the withdrawable amount. Taps on the bound
 * views open other activities, and the right title first fetches a rule text from the server and
 * passes it to NormalWebViewActivity. Every network callback dismisses the loading dialog before
 * doing anything else.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.NormalWebViewActivity;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.mine.bean.RetailAllBean;
import com.ixvera.wonderfulgoods.utils.ArithUtils;

import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class RetailActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.tv_biaoti)
    TextView tvBiaoti;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_whitdraw)
    TextView tvWhitdraw;
    @BindView(R.id.tv_withdraw_money)
    TextView tvWithdrawMoney;
    @BindView(R.id.tv_first_money)
    TextView tvFirstMoney;
    @BindView(R.id.llyt_order1)
    LinearLayout llytOrder1;
    @BindView(R.id.tv_first_day)
    TextView tvFirstDay;
    @BindView(R.id.tv_first_week)
    TextView tvFirstWeek;
    @BindView(R.id.tv_first_month)
    TextView tvFirstMonth;
    @BindView(R.id.llyt_order2)
    LinearLayout llytOrder2;
    @BindView(R.id.tv_second_money)
    TextView tvSecondMoney;
    @BindView(R.id.tv_second_day)
    TextView tvSecondDay;
    @BindView(R.id.tv_second_week)
    TextView tvSecondWeek;
    @BindView(R.id.tv_second_month)
    TextView tvSecondMonth;
    @BindView(R.id.tv_third_money)
    TextView tvThirdMoney;
    @BindView(R.id.llyt_order3)
    LinearLayout llytOrder3;
    @BindView(R.id.tv_third_day)
    TextView tvThirdDay;
    @BindView(R.id.tv_third_week)
    TextView tvThirdWeek;
    @BindView(R.id.tv_third_month)
    TextView tvThirdMonth;
    @BindView(R.id.tv_qr_code)
    TextView tvQrCode;
    @BindView(R.id.tv_member)
    TextView tvMember;
    @BindView(R.id.tv_profit)
    TextView tvProfit;
    @BindView(R.id.tv_go_withdraw)
    TextView tvGoWithdraw;
    /**
     * Receives the "code" intent extra and is forwarded to QrCodeActivity. The empty default lasts
     * only until initData overwrites it.
     */
    private String mInvitationNum = ""; //邀请码


    @Override
    protected int getLayoutId() {
        return R.layout.activity_retail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler. Those fields stay null
        // while super.onCreate runs, so code reached from inside that call must not touch them.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the intent carries no "code" extra, and that null
        // replaces the empty-string default.
        mInvitationNum = getIntent().getStringExtra("code");

        initTitle("我的分销");

        Drawable drawable = getResources().getDrawable(R.mipmap.ic_integral_question);
        // setCompoundDrawables draws with the drawable's existing bounds, so without this
        // setBounds call the icon would have zero size and not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rightTitle.setCompoundDrawables(drawable, null, null, null);

        // This dialog is closed by the callbacks of getData, which onResume starts.
        StyledDialogUtils.getInstance().loading(mContext);
    }

    /**
     * Sends a GET for the statistics. The outcome is handled in onSuccess, onError or onFailure
     * below.
     */
    private void getData() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_STATISTICS_DATA)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // When jsonString2Bean yields null, every view keeps its previous text and
                        // no message is shown.
                        RetailAllBean retailAllBean = JSONUtils.jsonString2Bean(data, RetailAllBean.class);
                        if (retailAllBean != null) {
                            // Each value goes through ArithUtils.saveSecond and is joined to an
                            // empty string, so setText always receives a String and never an int
                            // that it would treat as a resource id.
                            tvFirstMoney.setText("" + ArithUtils.saveSecond(retailAllBean.getTurnoverCount()));
                            tvFirstDay.setText("" + ArithUtils.saveSecond(retailAllBean.getTurnoverToday()));
                            tvFirstWeek.setText("" + ArithUtils.saveSecond(retailAllBean.getTurnoverWeek()));
                            tvFirstMonth.setText("" + ArithUtils.saveSecond(retailAllBean.getTurnoverMonth()));
                            tvSecondMoney.setText("" + ArithUtils.saveSecond(retailAllBean.getToYield()));
                            tvSecondDay.setText("" + ArithUtils.saveSecond(retailAllBean.getEarningsWeek()));
                            tvSecondWeek.setText("" + ArithUtils.saveSecond(retailAllBean.getEarningsMonth()));
                            tvSecondMonth.setText("" + ArithUtils.saveSecond(retailAllBean.getEarningsCount()));
                            tvThirdMoney.setText("" + ArithUtils.saveSecond(retailAllBean.getSalesReturnCount()));
                            tvThirdDay.setText("" + ArithUtils.saveSecond(retailAllBean.getSalesReturnToday()));
                            tvThirdWeek.setText("" + ArithUtils.saveSecond(retailAllBean.getSalesReturnWeek()));
                            tvThirdMonth.setText("" + ArithUtils.saveSecond(retailAllBean.getSalesReturnMonth()));
                            tvWithdrawMoney.setText("可提现金额：" + ArithUtils.saveSecond(retailAllBean.getMoneyStr()));
                        }
                    }

                    // onError shows the server's own msg, while onFailure covers transport errors
                    // with a fixed string resource.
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

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here means the figures refresh whenever the user comes back from any screen
        // opened below, such as a withdrawal.
        getData();
    }

    @OnClick({R.id.right_title, R.id.tv_whitdraw, R.id.llyt_order1, R.id.llyt_order2,
            R.id.llyt_order3, R.id.tv_qr_code, R.id.tv_member, R.id.tv_profit, R.id.tv_go_withdraw})
    public void onViewClicked(View view) {
        // A new bundle is created on each click but is filled only for llyt_order3 and tv_qr_code.
        // The other cases open their screen without extras.
        Bundle bundle = new Bundle();
        // Every id listed in @OnClick has a case here, so each bound tap reaches exactly one
        // branch.
        switch (view.getId()) {
            case R.id.right_title:
                getRule();
                break;
            case R.id.tv_whitdraw:
                MyApplication.openActivity(mContext, BindBankActivity.class);

                break;
            case R.id.tv_go_withdraw:
                MyApplication.openActivity(mContext, ApplyWithdrawActivity.class);
                break;
            // Both llyt_order1 and llyt_order2 open RetailOrderActivity with no index extra, while
            // llyt_order3 passes index 5.
            case R.id.llyt_order1:
            case R.id.llyt_order2:
                //营业额、收益额
                MyApplication.openActivity(mContext, RetailOrderActivity.class);
                break;
            case R.id.llyt_order3:
                //退货退款
                bundle.putInt("index", 5);
                MyApplication.openActivity(mContext, RetailOrderActivity.class, bundle);
                break;
            case R.id.tv_qr_code:
                //生成我的二维码
                bundle.putString("code", mInvitationNum + "");
                MyApplication.openActivity(mContext, QrCodeActivity.class, bundle);
                break;
            case R.id.tv_member:
                //我的会员
                MyApplication.openActivity(mContext, RetailMemberActivity.class);
                break;
            case R.id.tv_profit:
                //提现/收益明细
                MyApplication.openActivity(mContext, RetailProfitActivity.class);
                break;
        }
    }

    /***
     * 分销规则
     */
    private void getRule() {
        // getRule shows its own loading dialog because it runs on demand from the right_title tap,
        // not from the initData and onResume pair.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_RETAIL_RULE)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // A missing or JSON-null description or title falls back to an empty
                            // string, so the bundle never carries null. The description travels
                            // under the url key together with isHtmlText set to true.
                            String url = jsonObject.has("description")&&!jsonObject.isNull("description")?jsonObject.getString("description"):"";
                            String title= jsonObject.has("title")&&!jsonObject.isNull("title")?jsonObject.getString("title"):"";
                            Bundle bundle = new Bundle();
                            bundle.putString("url", ""+url);
                            bundle.putString("title", ""+title);
                            bundle.putBoolean("isHtmlText", true);
                            MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                        } catch (JSONException e) {
                            e.printStackTrace();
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
}
