/*
 * Collects a courier and a tracking number and posts them, together with the id from the launching
 * intent, to the logistics endpoint. Tapping tv_company opens SelectCompanyActivity for a result,
 * and onActivityResult takes the chosen LogisticsCompanyBean from the "bean" extra and shows its
 * name. submit checks the company first, then the number, and only then sends. Errors keep the
 * screen open with a toast, so the user can correct the input and submit again.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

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
import com.ixvera.wonderfulgoods.ui.mine.bean.LogisticsCompanyBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * 填写物流: the shipment that sends an after-sales order (extra "id") back. Returns RESULT_OK
 * once saved.
 */
public class WriteLogisticsActivity extends BaseActivity {
    /**
     * Request code matched in onActivityResult; another code or a cancelled pick leaves mCompany
     * unchanged.
     */
    private static final int REQUEST_COMPANY = 100;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.edt_number)
    EditText edtNumber;
    private String mId = "";
    /**
     * Stays null until a company is picked; submit refuses to send while it is null.
     */
    private LogisticsCompanyBean mCompany;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_logistics;
    }

    @Override
    protected void initData() {
        initTitle("填写物流信息");
        mId = getIntent().getStringExtra("id");
    }

    @OnClick({R.id.tv_company, R.id.tv_submit})
    public void onViewClicked(View view) {
        // Only the two ids bound with @OnClick reach here; any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_company:
                startActivityForResult(new Intent(mContext, SelectCompanyActivity.class), REQUEST_COMPANY);
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COMPANY && resultCode == RESULT_OK) {
            // Replaces any earlier pick, so picking twice keeps only the second company.
            mCompany = (LogisticsCompanyBean) data.getSerializableExtra("bean");
            tvCompany.setText("" + mCompany.getExpressName());
        }
    }

    private void submit() {
        // Trimmed first, so a number made only of spaces counts as empty.
        String number = edtNumber.getText().toString().trim();
        // The company is checked before the number, so with both missing only the company prompt
        // appears.
        if (mCompany == null) {
            ToastUtils.show(mContext, "请选择物流公司");
            return;
        }
        if (StringUtils.isEmpty(number)) {
            ToastUtils.show(mContext, "请输入物流单号");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        // expressCode and expressName come from the same picked bean, so they always describe one
        // courier.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_ADD_LOGISTICS_INFO)
                .addParam("id", mId + "")
                .addParam("expressCode", mCompany.getExpressCode() + "")
                .addParam("expressName", mCompany.getExpressName() + "")
                .addParam("expressNo", number)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        // The caller learns of the save only through RESULT_OK; no data intent is
                        // attached.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The screen stays open with the user's input intact, so submitting again
                        // resends the same values.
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
