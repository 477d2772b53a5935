/*
 * List of the user's delivery addresses, loaded from MINE_ADDRESS_LIST. initData sets up the
 * adapter and its tap listener, then getData fills the list. tv_add opens AddAddressActivity with
 * request code 101, and onActivityResult calls getData again when that screen returns RESULT_OK.
 * In select mode a tap returns the tapped address and closes the screen; otherwise taps do nothing
 * here.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.mine.adapter.AddressManagerAdapter;
import com.ixvera.wonderfulgoods.ui.mine.bean.AddressManagerBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

/**
 * The user's addresses. Opened with "select" (order confirmation), a tap returns the address as
 * the "bean" extra. Adding and editing (request 101) reload the list.
 */
public class AddressManagerActivity extends BaseActivity {

    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rlv_address)
    RecyclerView rlvAddress;

    private AddressManagerAdapter mAdapter;
    /**
     * Read once from the 'select' extra; it is false when the extra is absent.
     */
    private boolean mIsSelect;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_manager;
    }

    @Override
    protected void initData() {
        initTitle("收货地址");
        mIsSelect = getIntent().getBooleanExtra("select", false);
        rlvAddress.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AddressManagerAdapter(mContext);
        rlvAddress.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<AddressManagerBean>() {
            @Override
            public void onItemClick(View view, int position, AddressManagerBean bean) {
                // Outside select mode the tap is ignored.
                if (mIsSelect) {
                    Intent intent = new Intent();
                    intent.putExtra("bean", bean);
                    // The caller reads the chosen address from the result intent under 'bean'.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onItemLongClick(View view, int position, AddressManagerBean bean) {
            }
        });
        getData();
    }

    private void getData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_ADDRESS_LIST)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        List<AddressManagerBean> list = JSONUtils.jsonString2Beans(data, AddressManagerBean.class);
                        // When the data parses to no list, the adapter is cleared so addresses
                        // from an earlier load don't stay on screen.
                        if (list != null) {
                            mAdapter.refreshList(list);
                        } else {
                            mAdapter.clear();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // On error or failure the current list is kept as it is.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(getString(R.string.toast_service_error));
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match, so leaving the form without saving skips
        // the reload.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            getData();
        }
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        startActivityForResult(new Intent(mContext, AddAddressActivity.class), 101);
    }
}
