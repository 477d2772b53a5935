/*
 * Fetches a PDF over HTTP and renders it. initData turns the 'pdfUrl' extra into a full address,
 * downloads the whole file with a plain OkHttp call and hands the bytes to the PDF view. The
 * network callbacks run off the main thread, so each one switches back with runOnUiThread before
 * touching the dialog or the views.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 查看发票: downloads the PDF given as "pdfUrl" and shows it.
 */
public class PdfWatchActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.pdfView)
    PDFView pdfView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf_watch;
    }

    @Override
    protected void initData() {
        initTitle("查看发票");
        String url = NetUrlUtils.createPhotoUrl(getIntent().getStringExtra("pdfUrl"));
        StyledDialogUtils.getInstance().loading(mContext);
        // Unlike the other screens, this uses OkHttp directly, so the callback gets the raw
        // response body instead of a parsed string.
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The bytes are read on the network thread. A status outside 2xx gives null, which
                // the UI step reports as a load failure.
                byte[] bytes = response.isSuccessful() ? response.body().bytes() : null;
                // Closing the response releases the connection once the body has been read.
                response.close();
                runOnUiThread(() -> {
                    StyledDialogUtils.getInstance().dismissLoading();
                    if (bytes == null) {
                        ToastUtils.show(mContext, "发票加载失败");
                    } else {
                        // Renders from the bytes in memory, so no file is written.
                        pdfView.fromBytes(bytes).load();
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    StyledDialogUtils.getInstance().dismissLoading();
                    ToastUtils.show(mContext, getString(R.string.toast_service_error));
                });
            }
        });
    }
}
