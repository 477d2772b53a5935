/*
 * Shows a paged list of platform messages (every list request sends type 1), with pull-to-refresh
 * and load-more. It marks that type as read when the screen opens, opens a message's content in a
 * web view on tap, and deletes a message after confirmation on long press. initData sets up the
 * refresh layout and adapter before the first fetch, because the fetch callbacks use both. mPage
 * is shared state: the refresh and load-more listeners set it before calling getMessageListData,
 * and the callbacks read it to decide whether to replace or append rows, stepping it back when a
 * later page fails. Every request shows the shared loading dialog, and each of its callbacks
 * dismisses it.
 */
package com.ixvera.wonderfulgoods.ui.message.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.NormalWebViewActivity;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.config.Constants;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.message.adapter.PlatformMessageListAdapter;
import com.ixvera.wonderfulgoods.ui.message.bean.PlatformMessageBean;
import com.kongzue.dialog.v3.MessageDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 平台消息列表页
 * */
public class PlatformMessageListActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener<PlatformMessageBean> {

    /**
     * These view fields are assigned by PlatformMessageListActivity_ViewBinding from the layout
     * returned by getLayoutId.
     */
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.rlv_message)
    RecyclerView rlvPlatformMessage;
    @BindView(R.id.stf_refresh)
    SmartRefreshLayout stfRefresh;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;

    /**
     * Created in initRecyclerView and holds the rows on screen; deleteMessage removes rows from
     * its list directly.
     */
    private PlatformMessageListAdapter mMessageListAdapter;
    private List<PlatformMessageBean> mBeanList = new ArrayList<>();
    /**
     * 1-based page number sent as pageNo, where 1 means a fresh load that replaces the rows and
     * higher values append. For example, after two load-mores it is 3, and if page 3 fails it
     * drops back to 2 so the next load-more asks for 3 again.
     */
    private int mPage = 1;

    /**
     * Starts this screen from another activity without passing any extras.
     */
    public static void toActivity(Activity activity) {
        Intent intent = new Intent(activity, PlatformMessageListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initData() {
        centerTitle.setText("平台消息");
        // Listeners and adapter must exist before getMessageListData runs, because its callbacks
        // call stfRefresh and mMessageListAdapter.
        initRefreshLayout();
        initRecyclerView();
        getMessageListData();
        // Marks type 1 messages as read on the server when the screen opens, running alongside the
        // list request rather than after it.
        setRead();
    }

    private void getMessageListData() {
        // Requests page mPage of type 1 messages, Constants.page_size rows per page.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_MESSAGE_LIST)
                .addParam("type", "1")
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.page_size)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Reads the "records" array of the response into beans; the result is
                        // checked below for null as well as empty.
                        List<PlatformMessageBean> tempList = JSONUtils.parserArray(response, "records", PlatformMessageBean.class);
                        // On page 1 the rows are replaced, and an empty result shows the empty
                        // view, clears the adapter and turns the footer to no-more-data.
                        if (mPage == 1) {
                            stfRefresh.finishRefresh();
                            if (tempList != null && tempList.size() > 0) {
                                mMessageListAdapter.refreshList(tempList);
                                llytNoData.setVisibility(View.GONE);
                            } else {
                                llytNoData.setVisibility(View.VISIBLE);
                                stfRefresh.finishLoadMoreWithNoMoreData();
                                mMessageListAdapter.clear();
                            }
                        }else{
                            // On later pages a non-empty result is appended; an empty one means
                            // the end was reached, and mPage is not stepped back here.
                            if(tempList != null && tempList.size() > 0){
                                stfRefresh.finishLoadMore();
                                mMessageListAdapter.appendToList(tempList);
                            }else {
                                stfRefresh.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A failed first page shows the empty view and clears old rows. A failed
                        // later page closes the footer, steps the page number back and leaves the
                        // loaded rows in place.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            stfRefresh.finishRefresh();
                            mMessageListAdapter.clear();
                        } else {
                            mPage--;
                            stfRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Same handling as onError, for requests that fail at the transport level
                        // with an IOException.
                        if (mPage == 1) {
                            llytNoData.setVisibility(View.VISIBLE);
                            stfRefresh.finishRefresh();
                            mMessageListAdapter.clear();
                        } else {
                            mPage--;
                            stfRefresh.finishLoadMore();
                        }
                    }
                });

    }

    /**
     * Vertical list whose adapter reports taps and long presses back to this activity's
     * onItemClick and onItemLongClick.
     */
    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rlvPlatformMessage.setLayoutManager(manager);
        mMessageListAdapter = new PlatformMessageListAdapter(mContext);
        rlvPlatformMessage.setAdapter(mMessageListAdapter);
        mMessageListAdapter.setOnItemClickListener(this);
    }

    private void initRefreshLayout() {
        // Pull-to-refresh restarts from page 1, so the response replaces the rows.
        stfRefresh.setOnRefreshListener(p0 -> {
            mPage = 1;
            getMessageListData();
        });
        stfRefresh.setOnLoadMoreListener(p0 -> {
            // The page is advanced before the request is sent, and both failure callbacks undo
            // this increment.
            mPage++;
            getMessageListData();
        });
    }

    /**
     * Posts type 1 to the read endpoint. Every outcome only dismisses the loading dialog, so a
     * failure is silent and the list is not touched.
     */
    private void setRead(){
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_MESSAGE_READ)
                .addParam("type", "1")
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                       StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                    }
                });
    }

    /**
     * The back control in the title bar closes this screen.
     */
    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void onItemClick(View view, int position, PlatformMessageBean item) {
        // Fetches the message detail by id instead of reusing the row's data; the id is turned
        // into a string for the query.
        getMessage(item.getId() + "");
    }

    private void getMessage(String messageId) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.HOME_MESSAGE_DETAIL)
                .addParam("id", messageId + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String content = "";
                            String title = "";
                            // A missing or JSON-null "content" or "title" falls back to an empty
                            // string.
                            if (jsonObject.has("content") && !jsonObject.isNull("content")) {
                                content = jsonObject.getString("content");
                            }
                            if(jsonObject.has("title") && !jsonObject.isNull("title")){
                                title = jsonObject.getString("title");
                            }
                            Bundle bundle = new Bundle();
                            // The HTML content is passed under the "url" key, with isHtmlText set
                            // to true alongside it.
                            bundle.putString("url", "" + content);
                            bundle.putString("title", "" + title);
                            bundle.putBoolean("isHtmlText", true);
                            MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Server-side errors show the server's message as is, while transport
                        // failures below show a generic string resource.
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
    public void onItemLongClick(View view, int position, PlatformMessageBean item) {
        // Asks for confirmation first, and only the OK button leads to deleteMessage with the
        // row's id and position.
        MessageDialog.show((AppCompatActivity) mContext, "温馨提示", "您确定删除吗？", "确定", "取消")
                .setOnOkButtonClickListener((baseDialog, v) -> {
                    deleteMessage(item.getId(),position);
                    return false;
                })
                .show();
    }

    /**
     * Deletes on the server by id. The row at the position captured at long-press time is removed
     * from the adapter only after a successful response.
     */
    private void deleteMessage(String id,int position){
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_MESSAGE_DELETE)
                .addParam("id",""+id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String response, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext,msg);
                        // The row is removed from the adapter's list and then the whole list is
                        // redrawn with notifyDataSetChanged, after the server's msg is toasted.
                        mMessageListAdapter.getList().remove(position);
                        mMessageListAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext,msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext,getString(R.string.toast_service_error));
                    }
                });
    }
}
