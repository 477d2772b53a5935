/*
 * Form screen that creates or updates a delivery address. initData picks the mode from the intent.
 * In edit mode, getDetail fills the inputs and stores the saved label in mLabel, and only then
 * does getLabels fetch the label options, so the saved one can be preselected. getDetail calls
 * getLabels after success, error and failure alike, so the label grid always gets a chance to
 * load. onViewClicked validates the inputs, reads the chosen label from the adapter and posts to
 * either the update or the add endpoint.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.mine.adapter.AddressLabelAdapter;
import com.ixvera.wonderfulgoods.ui.mine.bean.AddressLabelBean;
import com.ixvera.wonderfulgoods.ui.mine.bean.AddressManagerBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * Adds an address, or with "isEditor" edits the "bean" address after loading it again. A save
 * returns RESULT_OK.
 */
public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_province)
    EditText edtProvince;
    @BindView(R.id.edt_city)
    EditText edtCity;
    @BindView(R.id.edt_area)
    EditText edtArea;
    @BindView(R.id.edt_address)
    EditText edtAddress;
    @BindView(R.id.rlv_label)
    RecyclerView rlvLabel;
    @BindView(R.id.cb_default)
    CheckBox cbDefault;

    private AddressLabelAdapter mLabelAdapter;
    /**
     * Set once in initData. It decides both whether the detail is loaded and which endpoint the
     * save posts to.
     */
    private boolean mIsEditor;
    /**
     * Id of the edited address, sent with the detail request and with the update. It stays empty
     * when adding.
     */
    private String mId = "";
    /**
     * The edited address's label, selected once the labels arrive.
     */
    private String mLabel = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initData() {
        mIsEditor = getIntent().getBooleanExtra("isEditor", false);
        initTitle(mIsEditor ? "编辑地址" : "新增地址");
        // Four label options per row.
        rlvLabel.setLayoutManager(new GridLayoutManager(mContext, 4));
        mLabelAdapter = new AddressLabelAdapter(mContext);
        rlvLabel.setAdapter(mLabelAdapter);
        if (mIsEditor) {
            // The 'bean' extra is read only in edit mode, and only its id is used; the field
            // values come fresh from the server through getDetail.
            mId = ((AddressManagerBean) getIntent().getSerializableExtra("bean")).getId();
            getDetail();
        } else {
            // Adding has no saved label, so mLabel stays empty and no option starts selected.
            getLabels();
        }
    }

    private void getDetail() {
        // The loading dialog covers only the detail request; each callback dismisses it before
        // going on to the labels.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_ADDRESS_DETAIL)
                .addParam("id", "" + mId)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        AddressManagerBean bean = JSONUtils.jsonString2Bean(data, AddressManagerBean.class);
                        // When the data parses to no bean, the inputs stay empty but the labels
                        // are still loaded.
                        if (bean != null) {
                            edtName.setText(bean.getReciverName());
                            edtPhone.setText(bean.getReciverTelephone());
                            edtProvince.setText(bean.getAreap());
                            edtCity.setText(bean.getAreac());
                            edtArea.setText(bean.getAreax());
                            edtAddress.setText(bean.getDetailedAddress());
                            // A defaultFlag of "1" checks the box; any other value, null included,
                            // leaves it unchecked.
                            cbDefault.setChecked("1".equals(bean.getDefaultFlag()));
                            mLabel = bean.getAddressLabel();
                        }
                        // Called only after mLabel is set, because getLabels reads mLabel to mark
                        // the selection.
                        getLabels();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        getLabels();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(getString(R.string.toast_service_error));
                        getLabels();
                    }
                });
    }

    private void getLabels() {
        // No loading dialog is shown here, and the error and failure callbacks do nothing. A
        // failed request therefore leaves the grid empty, and a save then sends an empty label.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ADD_ADDRESS_LABEL)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        List<AddressLabelBean> list = JSONUtils.jsonString2Beans(data, AddressLabelBean.class);
                        if (list != null) {
                            for (AddressLabelBean bean : list) {
                                // Marks only the option whose configValue equals mLabel, and an
                                // empty mLabel marks none. For example, with mLabel "A" the entry
                                // whose configValue is "A" is selected and all others are cleared.
                                bean.setSelect(!StringUtils.isEmpty(mLabel) && mLabel.equals(bean.getConfigValue()));
                            }
                            mLabelAdapter.refreshList(list);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        String name = edtName.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        String province = edtProvince.getText().toString().trim();
        String city = edtCity.getText().toString().trim();
        String area = edtArea.getText().toString().trim();
        String address = edtAddress.getText().toString().trim();
        // Checks run in form order and stop at the first empty field, so only one prompt shows.
        // The phone is checked only for being empty.
        if (StringUtils.isEmpty(name)) {
            toast("请输入收货人姓名");
            return;
        }
        if (StringUtils.isEmpty(phone)) {
            toast("请输入手机号码");
            return;
        }
        // All three region parts must be filled; if any one is empty, the same region prompt
        // shows.
        if (StringUtils.isEmpty(province) || StringUtils.isEmpty(city) || StringUtils.isEmpty(area)) {
            toast("请输入所在地区");
            return;
        }
        if (StringUtils.isEmpty(address)) {
            toast("请输入详细地址");
            return;
        }
        String label = "";
        // If several entries are selected, the last one in list order wins. If none is selected,
        // an empty label is sent.
        for (AddressLabelBean bean : mLabelAdapter.getList()) {
            if (bean.isSelect()) {
                label = bean.getConfigValue();
            }
        }
        BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
        if (mIsEditor) {
            // Only the update carries the id; the add request leaves it out.
            builder.url(NetUrlUtils.MINE_ADDRESS_UPDATE).addParam("id", "" + mId);
        } else {
            builder.url(NetUrlUtils.MINE_ADDRESS_ADD);
        }
        StyledDialogUtils.getInstance().loading(mContext);
        // defaultFlag is sent as "1" or "0", the same encoding getDetail reads back into the
        // checkbox.
        builder.addParam("reciverName", name)
                .addParam("reciverTelephone", phone)
                .addParam("areap", province)
                .addParam("areac", city)
                .addParam("areax", area)
                .addParam("detailedAddress", address)
                .addParam("addressLabel", label)
                .addParam("defaultFlag", cbDefault.isChecked() ? "1" : "0")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        // AddressManagerActivity reloads its list when request 101 returns
                        // RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // On error the form stays open with its input, so the user can retry.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(getString(R.string.toast_service_error));
                    }
                });
    }
}
