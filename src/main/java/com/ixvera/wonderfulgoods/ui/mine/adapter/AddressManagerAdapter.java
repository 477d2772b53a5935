/*
 * Lists saved delivery addresses, one row per AddressManagerBean, with delete, edit and
 * set-default actions on each row. AddressViewHolder.setContent fills the row and attaches the
 * listeners. Delete asks for confirmation first. delete and setDefault post the address id to the
 * server through BaseOkHttpClient and keep a loading dialog up until a callback arrives. On
 * success they change the adapter's shared list from getList() and redraw every row. Edit changes
 * nothing locally: it starts AddAddressActivity for result, so the hosting activity must handle
 * the reply. A plain row tap is forwarded to mOnItemClickListener when one is set.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.mine.activity.AddAddressActivity;
import com.ixvera.wonderfulgoods.ui.mine.bean.AddressManagerBean;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;

import java.io.IOException;

import okhttp3.Call;

public class AddressManagerAdapter extends AFinalRecyclerViewAdapter<AddressManagerBean> {
    public AddressManagerAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int i) {
        return new AddressViewHolder(m_Inflater.inflate(R.layout.item_address_manager, viewGroup, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseRecyclerViewHolder, int i) {
        AddressViewHolder holder = (AddressViewHolder) baseRecyclerViewHolder;
        holder.setContent(getItem(i), i);
    }

    protected class AddressViewHolder extends BaseRecyclerViewHolder {

        /**
         * Both icon fields are reloaded on every bind and only read within setContent.
         */
        private Drawable drawable;
        private Drawable drawableno;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_default)
        TextView tvDefault;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.tv_editor)
        TextView tvEditor;
        @BindView(R.id.tv_setting_default)
        TextView tvSettingDefault;

        public AddressViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setContent(final AddressManagerBean mBean, final int position) {
            tvName.setText("" + mBean.getReciverName());
            tvPhone.setText("" + mBean.getReciverTelephone());
            // Only the exact string "0" counts as not default; any other value, including null,
            // shows the selected icon.
            if ("0".equals(mBean.getDefaultFlag())) {
                drawableno = m_Context.getResources().getDrawable(R.mipmap.ic_agree_no_select);
                // setCompoundDrawables draws with the drawable's own bounds, so they are set to
                // its minimum size first or the icon would not appear.
                drawableno.setBounds(0, 0, drawableno.getMinimumWidth(), drawableno.getMinimumHeight());
                tvSettingDefault.setCompoundDrawables(drawableno, null, null, null);
            } else {
                drawable = m_Context.getResources().getDrawable(R.mipmap.ic_agree_selected);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvSettingDefault.setCompoundDrawables(drawable, null, null, null);
            }
            if (!StringUtils.isEmpty(mBean.getAddressLabel())) {
                tvDefault.setVisibility(View.VISIBLE);
                tvDefault.setText("" + mBean.getAddressLabel());
                // The label and a two-character filler are put before the joined address parts;
                // the span below hides exactly those characters.
                SpannableStringBuilder builder = new SpannableStringBuilder(mBean.getAddressLabel() + "缩进" + mBean.getAreap() + mBean.getAreac() + mBean.getAreax() + mBean.getDetailedAddress());
                // The span end is the label length plus the two filler characters. For a label
                // "Home" it covers characters 0 to 6, so the first line starts with a transparent
                // gap as wide as "Home" plus the filler, and the visible address follows it.
                builder.setSpan(new ForegroundColorSpan(Color.TRANSPARENT), 0, mBean.getAddressLabel().length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvAddress.setText(builder);
            } else {
                tvDefault.setVisibility(View.GONE);
                // Without a label the badge is removed from layout, and getAreap, getAreac,
                // getAreax and getDetailedAddress are joined with no separator.
                tvAddress.setText(mBean.getAreap() + mBean.getAreac() + mBean.getAreax() + mBean.getDetailedAddress());
            }
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // m_Activity must be an AppCompatActivity for this dialog call; any other
                    // Activity throws a ClassCastException on tap.
                    MessageDialog.show((AppCompatActivity) m_Activity, "温馨提示", "您确定删除吗？", "确定", "取消")
                            .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    // The position and id are the ones captured when this row was
                                    // bound, not read again at tap time.
                                    delete(position, mBean.getId());
                                    return false;
                                }
                            });
                }
            });
            tvSettingDefault.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The current flag is passed along so the success handler knows whether this
                    // address was off (turn on) or on (turn off).
                    setDefault(position, mBean.getId(), mBean.getDefaultFlag());
                }
            });
            tvEditor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(m_Activity, AddAddressActivity.class);
                    // The bean travels as an extra, which the putExtra overload allows only
                    // because AddressManagerBean is Serializable or Parcelable.
                    intent.putExtra("bean", mBean);
                    intent.putExtra("isEditor", true);
                    // Request code 101 is how the host activity's onActivityResult can recognise a
                    // return from editing.
                    m_Activity.startActivityForResult(intent, 101);
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Row taps are ignored when no listener has been registered.
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick(view, position, mBean);
                }
            });
        }
    }

    /**
     * Posts the id to the delete endpoint. Each of the three callbacks dismisses the loading
     * dialog and shows a toast; only success touches the list.
     */
    private void delete(final int position, String id) {
        StyledDialogUtils.getInstance().loading(m_Activity);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_ADDRESS_DELETE).addParam("id", "" + id).post().build().enqueue(m_Activity, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(m_Activity, msg);
                // Removing the bound position shifts every later entry down by one, and the full
                // redraw then rebinds all rows with their new positions.
                getList().remove(position);
                notifyDataSetChanged();

            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(m_Activity, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // A network or IO failure has no server message, so a fixed string resource is
                // shown instead.
                ToastUtils.show(m_Activity, m_Activity.getString(R.string.toast_service_error));
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    /**
     * Posts only the id to the default endpoint; the new local state is worked out from isDefault
     * once the call succeeds.
     */
    private void setDefault(final int position, final String id, final String isDefault) {
        StyledDialogUtils.getInstance().loading(m_Activity);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_ADDRESS_DETAULT).addParam("id", "" + id).post().build().enqueue(m_Activity, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(m_Activity, msg);
                // Every address is cleared first, so at most one stays marked default in the local
                // list.
                for (int i = 0; i < getList().size(); i++) {
                    getList().get(i).setDefaultFlag("0");
                }
                // With isDefault "0" the tapped row becomes "1" and all others "0"; with any other
                // value it stays "0" like the rest, leaving no default locally.
                if ("0".equals(isDefault)) {
                    getList().get(position).setDefaultFlag("1");
                } else {
                    getList().get(position).setDefaultFlag("0");
                }
                notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(m_Activity, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(m_Activity, m_Activity.getString(R.string.toast_service_error));
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }
}
