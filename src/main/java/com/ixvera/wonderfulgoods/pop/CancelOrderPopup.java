/*
 * Full-screen popup that starts its network load in the constructor, so it opens empty and fills
 * in when the answer arrives on the main thread. mCodes and mNames are parallel lists filled
 * together, and mAdapter shows mNames directly, so a row's position indexes both lists. Errors and
 * failures only show a toast, and the list then stays empty.
 */
package com.ixvera.wonderfulgoods.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Reason picker: loads the dictionary list named by dictCode ("cancellation_reason",
 * "refund_reason"), items {"code", "name"}. A tap closes it and reports the code and the text.
 */
public class CancelOrderPopup extends PopupWindow {
    private Activity mContext;
    private List<String> mCodes = new ArrayList<>();
    private List<String> mNames = new ArrayList<>();
    private ArrayAdapter<String> mAdapter;

    public CancelOrderPopup(Activity context, OnCancelReasonOnClick onClick, String dictCode) {
        super(context);
        this.mContext = context;
        View view = context.getLayoutInflater().inflate(R.layout.pop_cancel_order, null);
        ListView lvReason = view.findViewById(R.id.lv_reason);
        // ArrayAdapter keeps mNames itself rather than a copy, so rows appended in onSuccess
        // appear after notifyDataSetChanged.
        mAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, mNames);
        lvReason.setAdapter(mAdapter);
        lvReason.setOnItemClickListener((parent, item, position, id) -> {
            // Dismissed first, so the popup is already closed when the caller handles the choice.
            dismiss();
            onClick.onCancelCallback(mCodes.get(position), mNames.get(position));
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // ARGB 0x80000000 is black at alpha 128 of 255, which dims what lies behind by about half.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        getReason(dictCode);
    }

    private void getReason(String dictCode) {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.ORDER_REFUND_REASON)
                .addParam("code", dictCode)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        try {
                            // data must be JSON array text. Items parsed before a bad element
                            // stay: a non-object at index 1 of three keeps only index 0. A missing
                            // key gives "" through optString.
                            JSONArray array = new JSONArray(data);
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject item = array.getJSONObject(i);
                                mCodes.add(item.optString("code"));
                                mNames.add(item.optString("name"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Runs even after a parse error, so whatever was added before the error is
                        // shown.
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
                    }
                });
    }

    public interface OnCancelReasonOnClick {
        /**
         * id receives the dictionary code and reason receives its name text.
         */
        void onCancelCallback(String id, String reason);
    }
}
