/*
 * Lets the user fill in an invoice head for either a company or a person, optionally loading an
 * existing one for editing, and returns the saved values to the calling activity. initData reads
 * an "id" extra; when it is present, getData fetches that invoice and fills the form, and submit
 * later posts to the edit endpoint with the id instead of the add endpoint. The two check boxes
 * work as a pair, and the company-only rows are shown or hidden together with them. submit
 * validates the inputs, posts them, and on success puts the entered values plus the returned id
 * into a RESULT_OK intent before finishing.
 */
package com.ixvera.wonderfulgoods.ui.shopcar.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.ixvera.wonderfulgoods.ui.shopcar.bean.InvoiceDetailBean;

import java.io.IOException;

import okhttp3.Call;

public class InvoiceActivity extends BaseActivity {


    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.cb_enterprise)
    CheckBox cbEnterprise;
    @BindView(R.id.cb_personal)
    CheckBox cbPersonal;
    @BindView(R.id.tv_tax_num)
    TextView tvTaxNum;
    @BindView(R.id.edt_tax_num)
    EditText edtTaxNum;
    @BindView(R.id.rlyt_tax_num)
    RelativeLayout rlytTaxNum;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.rlyt_account)
    RelativeLayout rlytAccount;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.rlyt_address)
    RelativeLayout rlytAddress;
    @BindView(R.id.view_address)
    View viewAddress;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.edt_email)
    EditText edtEmail;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.view_tax_num)
    View viewTaxNum;
    @BindView(R.id.view_account)
    View viewAccount;

    /**
     * Starts empty until initData replaces it with the intent extra, which may be null when the
     * caller passes no id; every use first checks it with StringUtils.isEmpty.
     */
    private String mId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    protected void initData() {
        mId = getIntent().getStringExtra("id");
        initTitle("立即开票");
        // Only an existing invoice is loaded; with no id, the form keeps its layout defaults,
        // including which head-type box is checked.
        if (!StringUtils.isEmpty(mId)) {
            getData();
        }
    }

    /**
     * Posts the id to INVOICE_DETAIL, parses the result string into InvoiceDetailBean on success,
     * and dismisses the loading dialog in all three callbacks; a null bean leaves the form
     * unchanged.
     */
    private void getData() {
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.INVOICE_DETAIL)
                .addParam("id", "" + mId).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                InvoiceDetailBean bean = JSONUtils.jsonString2Bean(result, InvoiceDetailBean.class);
                if (bean != null) {
                    // The constant is compared against the bean value, so any head type other than
                    // "company", including null, takes the personal branch.
                    if ("company".equals(bean.getHeadType())) {
                        rlytTaxNum.setVisibility(View.VISIBLE);
                        viewTaxNum.setVisibility(View.VISIBLE);
                        cbEnterprise.setChecked(true);
                        cbPersonal.setChecked(false);
                        viewAddress.setVisibility(View.VISIBLE);
                        viewAccount.setVisibility(View.VISIBLE);
                        rlytAccount.setVisibility(View.VISIBLE);
                        rlytAddress.setVisibility(View.VISIBLE);
                    } else {
                        rlytTaxNum.setVisibility(View.GONE);
                        viewTaxNum.setVisibility(View.GONE);
                        cbEnterprise.setChecked(false);
                        cbPersonal.setChecked(true);
                        viewAddress.setVisibility(View.GONE);
                        viewAccount.setVisibility(View.GONE);
                        rlytAccount.setVisibility(View.GONE);
                        rlytAddress.setVisibility(View.GONE);
                    }

                    // All six boxes are filled for both head types, so company-only values stay in
                    // the hidden boxes and show again if the user switches to enterprise.
                    edtTitle.setText("" + bean.getInvoiceHead());
                    edtTaxNum.setText("" + bean.getTaxnum());
                    edtPhone.setText("" + bean.getMombile());
                    edtEmail.setText("" + bean.getEmail());
                    edtAddress.setText("" + bean.getQiYeDiZhi());
                    edtAccount.setText("" + bean.getQiYeZhangHu());
                }
            }

            @Override
            public void onError(int code, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }


    /**
     * Keeps the two check boxes exclusive by setting both on every click; a tap on an already
     * checked box would otherwise uncheck it. Enterprise shows the tax number, account and address
     * rows with their dividers, and personal hides them.
     */
    @OnClick({R.id.cb_enterprise, R.id.cb_personal, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_enterprise:
                rlytTaxNum.setVisibility(View.VISIBLE);
                viewTaxNum.setVisibility(View.VISIBLE);
                cbEnterprise.setChecked(true);
                cbPersonal.setChecked(false);
                viewAddress.setVisibility(View.VISIBLE);
                viewAccount.setVisibility(View.VISIBLE);
                rlytAccount.setVisibility(View.VISIBLE);
                rlytAddress.setVisibility(View.VISIBLE);
                break;
            case R.id.cb_personal:
                rlytTaxNum.setVisibility(View.GONE);
                viewTaxNum.setVisibility(View.GONE);
                cbEnterprise.setChecked(false);
                cbPersonal.setChecked(true);
                viewAddress.setVisibility(View.GONE);
                viewAccount.setVisibility(View.GONE);
                rlytAccount.setVisibility(View.GONE);
                rlytAddress.setVisibility(View.GONE);
                break;
            case R.id.tv_submit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Validates in a fixed order: the head title; then, for enterprise, the tax number, account
     * and address; then phone presence, phone format through InputCheckUtil, and email presence.
     * The first failure shows a toast and returns before any loading dialog or request.
     */
    private void submit() {
        final String title = edtTitle.getText().toString().trim();
        final String taxNum = edtTaxNum.getText().toString().trim();
        final String phone = edtPhone.getText().toString().trim();
        final String email = edtEmail.getText().toString().trim();
        String account = edtAccount.getText().toString().trim();
        String address = edtAddress.getText().toString().trim();
        if (StringUtils.isEmpty(title)) {
            ToastUtils.show(mContext, "请输入发票抬头");
            return;
        }
        // The company checks depend on the enterprise box, while the request below chooses the
        // head type from the personal box, so the two boxes must stay exclusive for validation and
        // request to agree.
        if (cbEnterprise.isChecked()) {
            if (StringUtils.isEmpty(taxNum)) {
                ToastUtils.show(mContext, "请输入税号");
                return;
            }
            if (StringUtils.isEmpty(account)) {
                ToastUtils.show(mContext, "请输入企业账户");
                return;
            }
            if (StringUtils.isEmpty(address)) {
                ToastUtils.show(mContext, "请输入企业地址");
                return;
            }

        }

        if (StringUtils.isEmpty(phone)) {
            ToastUtils.show(mContext, "请输入联系方式");
            return;
        }
        if (!InputCheckUtil.checkPhoneNum(phone)) {
            ToastUtils.show(mContext, "请输入正确的联系方式");
            return;
        }
        if (StringUtils.isEmpty(email)) {
            ToastUtils.show(mContext, "请输入电子邮箱");
            return;
        }
        // The loading dialog shown here is dismissed in each of the three callbacks below.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        // For a person head, taxnum, qiYeDiZhi and qiYeZhangHu are left out of the request even if
        // the hidden boxes still hold text.
        if (cbPersonal.isChecked()) {
            builder.addParam("headType", "person");
        } else {
            builder.addParam("headType", "company");
            builder.addParam("taxnum", "" + taxNum);
            builder.addParam("qiYeDiZhi", "" + address);
            builder.addParam("qiYeZhangHu", "" + account);

        }
        // With an id, the edit endpoint receives it and updates that record; without one, the add
        // endpoint is used and no id is sent.
        if (!StringUtils.isEmpty(mId)) {
            builder.url(NetUrlUtils.INVOICE_EDITOR);
            builder.addParam("id", "" + mId);
        } else {
            builder.url(NetUrlUtils.ADD_INVOICE);
        }
        // Sent for both head types and both endpoints; invoiceContent is always the same fixed
        // text.
        builder.addParam("invoiceHead", "" + title)
                .addParam("email", "" + email)
                .addParam("mombile", "" + phone)
                .addParam("invoiceContent", "商品明细")
                .post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String id, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (StringUtils.isEmpty(id)) {
                    ToastUtils.show(mContext, "网络异常，请稍后再试...");
                    return;
                }
                ToastUtils.show(mContext, message);
                // The caller gets the entered values and the id; taxNum is included even for a
                // person head, and isPerson is read from the check box when the response arrives.
                Intent intent = new Intent();
                intent.putExtra("title", "" + title);
                intent.putExtra("taxNum", "" + taxNum);
                intent.putExtra("phone", "" + phone);
                intent.putExtra("email", "" + email);
                intent.putExtra("id", "" + id);
                intent.putExtra("isPerson", cbPersonal.isChecked());
                setResult(Activity.RESULT_OK, intent);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields and the @OnClick handler are only connected after this call, so
        // they are null before it runs.
        ButterKnife.bind(this);
    }
}
