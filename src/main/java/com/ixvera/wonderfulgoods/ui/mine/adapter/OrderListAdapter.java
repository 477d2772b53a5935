/*
 * Shows a list of orders in which each row holds a nested list of goods, a status label and up to
 * three buttons; the order type, group-buy team status and order status choose the label, button
 * texts and visibility. Binding runs from onBindCustomerViewHolder into
 * OrderViewHolder.setContent, which attaches click listeners first and then sets the texts. The
 * listeners read the button text only when clicked, so the text picked for the status decides what
 * a click does. Delete, cancel and confirm-receipt post to the server, change the adapter's shared
 * list in place and refresh every row, so the affected row rebinds in its new state.
 */
package com.ixvera.wonderfulgoods.ui.mine.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.DateUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.pop.CancelOrderPopup;
import com.ixvera.wonderfulgoods.ui.mine.activity.OrderDetailActivity;
import com.ixvera.wonderfulgoods.ui.mine.activity.PublicEvaluateActivity;
import com.ixvera.wonderfulgoods.ui.mine.bean.OrderGoodsBean;
import com.ixvera.wonderfulgoods.ui.mine.bean.OrderListBean;
import com.ixvera.wonderfulgoods.ui.shopcar.activity.PayMoneyActivity;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;
import com.kongzue.dialog.v3.MessageDialog;

import java.io.IOException;
import java.util.Date;

import okhttp3.Call;

/**
 * 订单列表 适配器
 */
public class OrderListAdapter extends AFinalRecyclerViewAdapter<OrderListBean> {
    /**
     * Hands the hosting activity to the base adapter. The inherited m_Activity used below must be
     * an AppCompatActivity, because the confirmation dialogs cast it to one.
     */
    public OrderListAdapter(Activity activity) {
        super(activity);
    }

    /**
     * Holds the most recent cancel-reason popup; each 取消订单 click builds a new one and replaces
     * this reference.
     */
    private CancelOrderPopup mCancelOrderPopup;

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with parent for its layout params but not attached, since
        // RecyclerView attaches the view itself.
        return new OrderViewHolder(m_Inflater.inflate(R.layout.item_order_list, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        OrderViewHolder itemHolder = (OrderViewHolder) holder;
        // The bean and the bind-time position are both passed on; the click handlers keep that
        // position to find the row again after a server reply.
        OrderListBean mBean = getItem(position);
        itemHolder.setContent(mBean, position);
    }

    /**
     * Deletes order id on the server. A loading dialog shows until any callback arrives, and every
     * callback dismisses it. position is the one captured at bind time, so it must still point at
     * the same order when the reply comes back.
     */
    private void deleteOrder(int position,String id) {
        StyledDialogUtils.getInstance().loading(m_Activity);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_DELETE)
                .addParam("id", ""+id)
                .post()
                .build()
                .enqueue(m_Activity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String o, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity,msg);
                        // Only a success changes the list. Removing the entry shifts later orders
                        // down by one: deleting position 2 of 5 makes the old position 3 become 2.
                        getList().remove(position);
                        // A full refresh rebinds every row, which stores fresh positions in all
                        // click listeners; after the shift, the listeners would otherwise keep the
                        // old indexes.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The server rejected the request: its message is shown and the list stays
                        // as it was.
                        ToastUtils.show(m_Activity,msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A network or I/O failure shows the generic service-error text, and the
                        // list stays untouched.
                        ToastUtils.show(m_Activity, m_Activity.getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * Cancels order id. The reason chosen in CancelOrderPopup is sent as the code parameter, and a
     * loading dialog covers the request.
     */
    private void cancelOrder(int position,String id,String code) {
        StyledDialogUtils.getInstance().loading(m_Activity);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_CANCEL)
                .addParam("id", ""+id)
                .addParam("code", ""+code)
                .post()
                .build()
                .enqueue(m_Activity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String o, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity,msg);
                        // Instead of reloading, the local bean is set to status 0. On rebind an
                        // ordinary order then shows 交易关闭 (closed) with only the 删除订单 (delete)
                        // button.
                        getList().get(position).setOrderStatus(0);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity,msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, m_Activity.getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * Confirms receipt of order id on the server, with the same loading-dialog handling and error
     * toasts as the other two requests.
     */
    private void confirmGoods(int position,String id) {
        StyledDialogUtils.getInstance().loading(m_Activity);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_CONFIRM_GOODS)
                .addParam("id", ""+id)
                .post()
                .build()
                .enqueue(m_Activity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String o, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity,msg);
                        // Status 4 makes an ordinary order rebind as 待评价 (awaiting review), with
                        // 评价 (review) on tvPay and 申请售后 (after-sale request) on tvCancel.
                        getList().get(position).setOrderStatus(4);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity,msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(m_Activity, m_Activity.getString(R.string.toast_service_error));
                    }
                });
    }

    /**
     * Row holder for one order. ButterKnife fills its six view fields when it is built, and
     * setContent rewrites their listeners, texts and visibility on every bind, so a recycled row
     * carries nothing over.
     */
    protected class OrderViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_statue)
        TextView tvStatue;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.rlv_goods)
        CustomRecyclerView rlvGoods;
        @BindView(R.id.tv_detail)
        TextView tvDetail;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_pay)
        TextView tvPay;

        public OrderViewHolder(View view) {
            super(view);
            // The binding must run here, before setContent reads any of the view fields.
            ButterKnife.bind(this, view);
        }

        /**
         * Fills one row for mBean at adapter position. The click listeners are attached before the
         * status code chooses texts because they look at the text only at click time. Any new
         * button text set further down needs a matching branch in the tvPay or tvCancel listener,
         * or clicking it does something else or nothing.
         */
        private void setContent(OrderListBean mBean, int position) {
            // Each bind creates a new layout manager and goods adapter, so a recycled row never
            // shows the previous order's goods.
            rlvGoods.setLayoutManager(new LinearLayoutManager(m_Activity));
            OrderGoodsAdapter adapter=new OrderGoodsAdapter(m_Activity);
            rlvGoods.setAdapter(adapter);
            // The goods list is handed over first, and the item click listener is attached right
            // after it.
            adapter.refreshList(mBean.getOrderGoodsDetailsVOList());
            adapter.setOnItemClickListener(new OnItemClickListener<OrderGoodsBean>() {
                @Override
                public void onItemClick(View view, int position, OrderGoodsBean bean) {
                    // Tapping any goods item opens the order detail screen for the whole order,
                    // just as tvDetail does. The item's own position and bean are not used.
                    Bundle bundle=new Bundle();
                    bundle.putString("id",""+mBean.getId());
                    // invoiceId is added only when it is non-empty. Otherwise the detail screen
                    // receives no invoiceId key at all.
                    if (!StringUtils.isEmpty(mBean.getInvoiceId())){
                        bundle.putString("invoiceId",""+mBean.getInvoiceId());
                    }
                    MyApplication.openActivity(m_Activity, OrderDetailActivity.class,bundle);
                }

                @Override
                public void onItemLongClick(View view, int position, OrderGoodsBean bean) {

                }
            });


            // The order number always shows, whatever the status.
            tvNumber.setText("订单编号：" + mBean.getOrderNo());
            // The detail button always opens the order detail screen, even when the status branch
            // has hidden it.
            tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle=new Bundle();
                    bundle.putString("id",""+mBean.getId());
                    if (!StringUtils.isEmpty(mBean.getInvoiceId())){
                        bundle.putString("invoiceId",""+mBean.getInvoiceId());
                    }
                    MyApplication.openActivity(m_Activity, OrderDetailActivity.class,bundle);
                }
            });
            tvPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The trimmed text is checked against the labels set in the status code below.
                    // 确认收货 asks first and then confirms receipt, 申请售后 opens the detail screen, and
                    // 评价 opens the review screen. Any other text, which in practice is 去付款 (go
                    // pay), opens the payment screen.
                    if ("确认收货".equals(tvPay.getText().toString().trim())) {
                        // The dialog's OK handler starts the request. Returning false lets the
                        // dialog close.
                        MessageDialog.show((AppCompatActivity) m_Activity, "温馨提示", "您确定收货吗？", "确定", "取消").setOnOkButtonClickListener((baseDialog, v) -> {
                            confirmGoods(position,""+mBean.getId());
                            return false;
                        }).show();
                    } else if ("申请售后".equals(tvPay.getText().toString().trim())) {
                        Bundle bundle=new Bundle();
                        bundle.putString("id",""+mBean.getId());
                        if (!StringUtils.isEmpty(mBean.getInvoiceId())){
                            bundle.putString("invoiceId",""+mBean.getInvoiceId());
                        }
                        MyApplication.openActivity(m_Activity,OrderDetailActivity.class,bundle);
                    } else if ("评价".equals(tvPay.getText().toString().trim())) {
                        Bundle bundle=new Bundle();
                        // The review screen gets the whole order bean as a Serializable, not just
                        // its id.
                        bundle.putSerializable("bean",mBean);
                        MyApplication.openActivity(m_Activity,PublicEvaluateActivity.class,bundle);
                    } else {
                        // Every payment extra is put as a string, so an amount or end time is
                        // passed in its text form.
                        Bundle bundle=new Bundle();
                        bundle.putString("money",""+mBean.getPayMoney());
                        bundle.putString("orderNo",""+mBean.getOrderNo());
                        bundle.putString("orderId",""+mBean.getId());
                        bundle.putString("endTime",""+mBean.getEndTime());
                        if (!StringUtils.isEmpty(mBean.getInvoiceId())){
                            bundle.putString("invoiceId",""+mBean.getInvoiceId());
                        }
                        MyApplication.openActivity(m_Activity,PayMoneyActivity.class,bundle);
                    }
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Like tvPay, this branches on the current text. 删除订单 asks first and then
                    // deletes, 申请售后 opens the detail screen, and 取消订单 opens the reason popup; any
                    // other text does nothing.
                    if ("删除订单".equals(tvCancel.getText().toString().trim())) {
                        MessageDialog.show((AppCompatActivity) m_Activity, "温馨提示", "您确定删除吗？", "确定", "取消").setOnOkButtonClickListener((baseDialog, v) -> {
                            deleteOrder(position,""+mBean.getId());
                            return false;
                        }).show();
                    } else if ("申请售后".equals(tvCancel.getText().toString().trim())) {
                        Bundle bundle=new Bundle();
                        bundle.putString("id",""+mBean.getId());
                        if (!StringUtils.isEmpty(mBean.getInvoiceId())){
                            bundle.putString("invoiceId",""+mBean.getInvoiceId());
                        }
                        MyApplication.openActivity(m_Activity,OrderDetailActivity.class,bundle);
                    } else if ("取消订单".equals(tvCancel.getText().toString().trim())) {
                        // The popup gets the "cancellation_reason" key. Its callback sends the
                        // chosen reason, with this row's bind-time position and order id, to
                        // cancelOrder.
                        mCancelOrderPopup = new CancelOrderPopup(m_Activity, new CancelOrderPopup.OnCancelReasonOnClick() {
                            @Override
                            public void onCancelCallback(String mCancelReason, String mId) {
                                cancelOrder(position,mBean.getId(),mCancelReason);
                            }
                        }, "cancellation_reason");
                        // The popup is shown at the bottom of the window, with the cancel button
                        // supplying the window.
                        mCancelOrderPopup.showAtLocation(tvCancel, Gravity.BOTTOM, 0, 0);
                    }
                }
            });
            // Orders of type "2" go through team-status handling first. Team status 1 and team
            // status 3 always return here. Team status 0 returns unless the order status is 0, and
            // team status 2 falls through to the general status code below.
            if ("2".equals(mBean.getOrderType())){
                // Team status 0 with a nonzero order status shows 拼团中, with the cancel button as
                // the only action. An order status of 0 skips this block and reaches the general
                // 交易关闭 case.
                if (mBean.getTeamOrderStatus()==0){
                    if (mBean.getOrderStatus() != 0){
                        tvStatue.setText("拼团中");
                        tvPay.setText("去付款");
                        tvPay.setVisibility(View.GONE);
                        tvCancel.setText("取消订单");
                        tvCancel.setVisibility(View.VISIBLE);
                        tvDetail.setVisibility(View.GONE);
                        tvDetail.setText("查看详情");
                        if (mBean.getOrderStatus()==0) {
                            tvStatue.setText("交易关闭");
                            tvPay.setText("申请售后");
                            tvPay.setVisibility(View.GONE);
                            tvCancel.setText("删除订单");
                            tvCancel.setVisibility(View.VISIBLE);
                            tvDetail.setVisibility(View.GONE);
                            tvDetail.setText("查看详情");
                        }
                        // The return keeps the general status code from overwriting the texts set
                        // here.
                        return;
                    }
                }else if (mBean.getTeamOrderStatus()==1){
                    // Team status 1 first sets these defaults, and then the order status overrides
                    // the buttons. The label is rewritten only for statuses 0, 7 and 8, so
                    // statuses 2 to 6 keep 拼团中. Example: with status 3 the label stays 拼团中, tvPay
                    // shows a visible 确认收货 and tvDetail is visible.
                    tvStatue.setText("拼团中");
                    tvPay.setText("去付款");
                    tvPay.setVisibility(View.GONE);
                    tvCancel.setText("取消订单");
                    tvCancel.setVisibility(View.VISIBLE);
                    tvDetail.setVisibility(View.GONE);
                    tvDetail.setText("查看详情");
                    if (mBean.getOrderStatus()==0) {
                        tvStatue.setText("交易关闭");
                        tvPay.setText("申请售后");
                        tvPay.setVisibility(View.GONE);
                        tvCancel.setText("删除订单");
                        tvCancel.setVisibility(View.VISIBLE);
                        tvDetail.setVisibility(View.GONE);
                        tvDetail.setText("查看详情");
                    }else if (mBean.getOrderStatus() == 2) {
                        tvPay.setText("申请售后");
                        tvPay.setVisibility(View.GONE);
                        tvCancel.setText("删除订单");
                        tvCancel.setVisibility(View.GONE);
                        tvDetail.setVisibility(View.VISIBLE);
                        tvDetail.setText("查看详情");
                    }else if (mBean.getOrderStatus() == 3) {
                        tvPay.setText("确认收货");
                        tvPay.setVisibility(View.VISIBLE);
                        tvCancel.setText("取消订单");
                        tvCancel.setVisibility(View.GONE);
                        tvDetail.setVisibility(View.VISIBLE);
                        tvDetail.setText("查看详情");
                    }else if (mBean.getOrderStatus() == 4) {
                        tvPay.setText("评价");
                        tvPay.setVisibility(View.VISIBLE);
                        tvCancel.setText("申请售后");
                        tvCancel.setVisibility(View.VISIBLE);
                        tvDetail.setVisibility(View.VISIBLE);
                        tvDetail.setText("查看详情");
                    }else if (mBean.getOrderStatus() == 5) {
                        tvPay.setText("申请售后");
                        tvPay.setVisibility(View.VISIBLE);
                        tvCancel.setText("删除订单");
                        tvCancel.setVisibility(View.VISIBLE);
                        tvDetail.setVisibility(View.VISIBLE);
                        tvDetail.setText("查看详情");
                    }else if (mBean.getOrderStatus() == 6) {
                        tvPay.setText("申请售后");
                        tvPay.setVisibility(View.GONE);
                        tvCancel.setText("删除订单");
                        tvCancel.setVisibility(View.VISIBLE);
                        tvDetail.setVisibility(View.GONE);
                        tvDetail.setText("查看详情");
                    }else if (mBean.getOrderStatus()==7) {
                        tvStatue.setText("售后中");
                        tvPay.setText("申请售后");
                        tvPay.setVisibility(View.GONE);
                        tvCancel.setText("删除订单");
                        tvCancel.setVisibility(View.GONE);
                        tvDetail.setVisibility(View.VISIBLE);
                        tvDetail.setText("查看详情");
                    }else if (mBean.getOrderStatus()==8) {
                        tvStatue.setText("售后完成");
                        tvPay.setText("申请售后");
                        tvPay.setVisibility(View.GONE);
                        tvCancel.setText("删除订单");
                        tvCancel.setVisibility(View.VISIBLE);
                        tvDetail.setVisibility(View.VISIBLE);
                        tvDetail.setText("查看详情");
                    }
                    // Every team-status-1 order returns here, whatever its order status, so none
                    // of these rows reaches the general status code.
                    return;
                }else if (mBean.getTeamOrderStatus()==2) {

                }else if (mBean.getTeamOrderStatus()==3){
                    // Team status 3 shows 拼团失败 (group buy failed) with only the delete button.
                    // Order status 0 switches the label to 交易关闭 but keeps the same buttons.
                    tvStatue.setText("拼团失败");
                    tvPay.setText("去付款");
                    tvPay.setVisibility(View.GONE);
                    tvCancel.setText("删除订单");
                    tvCancel.setVisibility(View.VISIBLE);
                    tvDetail.setVisibility(View.GONE);
                    tvDetail.setText("查看详情");
                    if (mBean.getOrderStatus()==0) {
                        tvStatue.setText("交易关闭");
                        tvPay.setText("申请售后");
                        tvPay.setVisibility(View.GONE);
                        tvCancel.setText("删除订单");
                        tvCancel.setVisibility(View.VISIBLE);
                        tvDetail.setVisibility(View.GONE);
                        tvDetail.setText("查看详情");
                    }
                    return;
                }
            }else if ("3".equals(mBean.getOrderType())){

            }
            // This is the general mapping for every order that did not return above. 1 gives 待付款
            // with pay, cancel and detail. 2 gives 待发货 with detail only. 3 gives 待收货 with
            // confirm-receipt and detail. A code outside 0 to 9 matches no branch and sets
            // nothing.
            if (mBean.getOrderStatus() == 1) {
                tvStatue.setText("待付款");
                tvPay.setText("去付款");
                tvPay.setVisibility(View.VISIBLE);
                tvCancel.setText("取消订单");
                tvCancel.setVisibility(View.VISIBLE);
                tvDetail.setVisibility(View.VISIBLE);
                tvDetail.setText("查看详情");
            } else if (mBean.getOrderStatus() == 2) {
                tvStatue.setText("待发货");
                tvPay.setText("去付款");
                tvPay.setVisibility(View.GONE);
                tvCancel.setText("取消订单");
                tvCancel.setVisibility(View.GONE);
                tvDetail.setVisibility(View.VISIBLE);
                tvDetail.setText("查看详情");
            } else if (mBean.getOrderStatus() == 3) {
                tvStatue.setText("待收货");
                tvPay.setText("确认收货");
                tvPay.setVisibility(View.VISIBLE);
                tvCancel.setText("取消订单");
                tvCancel.setVisibility(View.GONE);
                tvDetail.setVisibility(View.VISIBLE);
                tvDetail.setText("查看详情");
            } else if (mBean.getOrderStatus() == 4) {
                tvStatue.setText("待评价");
                tvPay.setText("评价");
                tvPay.setVisibility(View.VISIBLE);
                // Type "3" orders at status 4 hide the after-sale button, so only review and
                // detail remain.
                if ("3".equals(mBean.getOrderType())) {
                    tvCancel.setText("申请售后");
                    tvCancel.setVisibility(View.GONE);
                } else {
                    tvCancel.setText("申请售后");
                    tvCancel.setVisibility(View.VISIBLE);
                }
                tvDetail.setVisibility(View.VISIBLE);
                tvDetail.setText("查看详情");
            } else if (mBean.getOrderStatus() == 5){
                // Status 5 (已完成) shows after-sale, delete and detail. For type "3" the after-sale
                // button is hidden. For other types the deadline check that follows can still hide
                // it.
                tvStatue.setText("已完成");
                if ("3".equals(mBean.getOrderType())) {
                    tvPay.setText("申请售后");
                    tvPay.setVisibility(View.GONE);
                } else {
                    tvPay.setText("申请售后");
                    tvPay.setVisibility(View.VISIBLE);
                }
                tvCancel.setText("删除订单");
                tvCancel.setVisibility(View.VISIBLE);
                tvDetail.setVisibility(View.VISIBLE);
                tvDetail.setText("查看详情");

                // 售后期限已过则隐藏申请售后
                try {
                    // Hides "申请售后" once the after-sale deadline has passed. deadline and now are
                    // compared directly, so getTime must return epoch milliseconds like
                    // System.currentTimeMillis(). Example: deadline 10:00:00, now 10:05:00 gives
                    // remaining = -300000, so the button is hidden; remaining = 0 hides it too. An empty deadline,
                    // or any exception while parsing or comparing, leaves the button visible.
                    if (!StringUtils.isEmpty(mBean.getLastRefundTime())) {
                        // The deadline text is parsed as date and time; a parse or conversion
                        // error goes to the catch below.
                        Date lastTime = DateUtils.YmdHmsToDate(mBean.getLastRefundTime());
                        long deadline = DateUtils.getTime(lastTime);
                        long now = System.currentTimeMillis();
                        long remaining = (deadline - now);
                        LogUtils.e("TAG", "s="+remaining);
                        if (remaining <= 0) {
                            tvPay.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (mBean.getOrderStatus() == 6) {
                // Status 6 and status 0 look the same: 交易关闭, with only the delete button visible.
                tvStatue.setText("交易关闭");
                tvPay.setText("申请售后");
                tvPay.setVisibility(View.GONE);
                tvCancel.setText("删除订单");
                tvCancel.setVisibility(View.VISIBLE);
                tvDetail.setVisibility(View.GONE);
                tvDetail.setText("查看详情");
            } else if (mBean.getOrderStatus() == 0) {
                tvStatue.setText("交易关闭");
                tvPay.setText("申请售后");
                tvPay.setVisibility(View.GONE);
                tvCancel.setText("删除订单");
                tvCancel.setVisibility(View.VISIBLE);
                tvDetail.setVisibility(View.GONE);
                tvDetail.setText("查看详情");
            } else if (mBean.getOrderStatus()==7) {
                // Status 7 leaves only the detail button, so a row that is in after-sale can be
                // neither deleted nor used to start another request.
                tvStatue.setText("售后中");
                tvPay.setText("申请售后");
                tvPay.setVisibility(View.GONE);
                tvCancel.setText("删除订单");
                tvCancel.setVisibility(View.GONE);
                tvDetail.setVisibility(View.VISIBLE);
                tvDetail.setText("查看详情");
            } else if (mBean.getOrderStatus()==8) {
                // Status 8 allows delete and detail.
                tvStatue.setText("售后完成");
                tvPay.setText("申请售后");
                tvPay.setVisibility(View.GONE);
                tvCancel.setText("删除订单");
                tvCancel.setVisibility(View.VISIBLE);
                tvDetail.setVisibility(View.VISIBLE);
                tvDetail.setText("查看详情");
            } else if (mBean.getOrderStatus()==9) {
                // Status 9 shows only the detail button. Its label starts as 退款退货 and the loop
                // below may replace it with a finer after-sale stage.
                tvStatue.setText("退款退货");
                tvPay.setText("申请售后");
                tvPay.setVisibility(View.GONE);
                tvCancel.setText("删除订单");
                tvCancel.setVisibility(View.GONE);
                tvDetail.setVisibility(View.VISIBLE);
                tvDetail.setText("查看详情");
                // 按售后类型显示售后进度
                for (int i = 0; i < mBean.getOrderGoodsDetailsVOList().size(); i++) {
                    // refundGoodsType "3" reads refundGoods codes 0 to 7; for example "2" gives
                    // 待平台收货, and both "5" and "6" give 售后完成. Any other code leaves the label as it
                    // was.
                    if ("3".equals(mBean.getOrderGoodsDetailsVOList().get(0).getRefundGoodsType())) {
                        if ("0".equals(mBean.getOrderGoodsDetailsVOList().get(0).getRefundGoods())) {
                            tvStatue.setText("待审核");
                        } else if ("1".equals(mBean.getOrderGoodsDetailsVOList().get(0).getRefundGoods())) {
                            tvStatue.setText("待寄回");
                        } else if ("2".equals(mBean.getOrderGoodsDetailsVOList().get(0).getRefundGoods())) {
                            tvStatue.setText("待平台收货");
                        } else if ("3".equals(mBean.getOrderGoodsDetailsVOList().get(0).getRefundGoods())) {
                            tvStatue.setText("待平台发货");
                        } else if ("4".equals(mBean.getOrderGoodsDetailsVOList().get(0).getRefundGoods())) {
                            tvStatue.setText("待收货");
                        } else if ("5".equals(mBean.getOrderGoodsDetailsVOList().get(0).getRefundGoods())) {
                            tvStatue.setText("售后完成");
                        } else if ("6".equals(mBean.getOrderGoodsDetailsVOList().get(0).getRefundGoods())) {
                            tvStatue.setText("售后完成");
                        } else if ("7".equals(mBean.getOrderGoodsDetailsVOList().get(0).getRefundGoods())) {
                            tvStatue.setText("拒绝退款");
                        }
                    } else if ("1".equals(mBean.getOrderGoodsDetailsVOList().get(0).getRefundGoodsType())) {
                        // refundGoodsType "1" reads refundApply codes 0 to 6 instead; for example
                        // "3" gives 待退款, and both "4" and "5" give 售后完成.
                        if ("0".equals(mBean.getOrderGoodsDetailsVOList().get(0).getRefundApply())) {
                            tvStatue.setText("待审核");
                        } else if ("1".equals(mBean.getOrderGoodsDetailsVOList().get(0).getRefundApply())) {
                            tvStatue.setText("待寄回");
                        } else if ("2".equals(mBean.getOrderGoodsDetailsVOList().get(0).getRefundApply())) {
                            tvStatue.setText("待平台收货");
                        } else if ("3".equals(mBean.getOrderGoodsDetailsVOList().get(0).getRefundApply())) {
                            tvStatue.setText("待退款");
                        } else if ("4".equals(mBean.getOrderGoodsDetailsVOList().get(0).getRefundApply())) {
                            tvStatue.setText("售后完成");
                        } else if ("5".equals(mBean.getOrderGoodsDetailsVOList().get(0).getRefundApply())) {
                            tvStatue.setText("售后完成");
                        } else if ("6".equals(mBean.getOrderGoodsDetailsVOList().get(0).getRefundApply())) {
                            tvStatue.setText("拒绝退款");
                        }
                    } else if ("0".equals(mBean.getOrderGoodsDetailsVOList().get(0).getRefundGoodsType())) {
                        // refundGoodsType "0" reads refundStatus. Both "0" and "1" give 待审核, "2"
                        // gives 拒绝退款 and "3" gives 售后完成. Any other type value leaves 退款退货.
                        if ("0".equals(mBean.getOrderGoodsDetailsVOList().get(0).getRefundStatus())) {
                            tvStatue.setText("待审核");
                        } else if ("1".equals(mBean.getOrderGoodsDetailsVOList().get(0).getRefundStatus())) {
                            tvStatue.setText("待审核");
                        } else if ("2".equals(mBean.getOrderGoodsDetailsVOList().get(0).getRefundStatus())) {
                            tvStatue.setText("拒绝退款");
                        } else if ("3".equals(mBean.getOrderGoodsDetailsVOList().get(0).getRefundStatus())) {
                            tvStatue.setText("售后完成");
                        }
                    }
                }
            }
        }
    }
}
