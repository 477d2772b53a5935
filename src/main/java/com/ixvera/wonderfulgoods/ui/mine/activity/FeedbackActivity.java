/*
 * Collects a feedback report made of one or more of three fixed category tags, free text, optional
 * photos and optional contact details. On submit, the 1-based positions of the selected tags are
 * joined into mType. If photos were picked, uploadImg sends them first, stores the response in
 * mPhotos and then calls submitFeedback; otherwise submitFeedback posts the form directly. Picked
 * photos come back through onActivityResult, which replaces mSelectList and refreshes the photo
 * grid. Only a successful post closes the screen.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.mine.adapter.FeedbackAdapter;
import com.ixvera.wonderfulgoods.ui.mine.adapter.GridImageAdapter;
import com.ixvera.wonderfulgoods.ui.mine.bean.FeedbackBean;
import com.ixvera.wonderfulgoods.utils.PhotoSelectSingleUtile;
import com.ixvera.wonderfulgoods.widget.FlowLayoutManager;
import com.ixvera.wonderfulgoods.widget.FullyGridLayoutManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Registers itself as the tag list's item-click listener, so taps on a tag arrive at onItemClick
 * below.
 */
public class FeedbackActivity extends BaseActivity implements AFinalRecyclerViewAdapter.OnItemClickListener<FeedbackBean> {

    private static final String TAG = "FeedbackActivity";
    @BindView(R.id.center_title)
    TextView tvCenterTitle;
    @BindView(R.id.rv_feedback)
    RecyclerView rlvFeedbackSelect;
    @BindView(R.id.edt_feedback_content)
    EditText edtFeedbackContent;
    @BindView(R.id.edt_contact_information)
    EditText edtContentInformation;
    @BindView(R.id.tv_submit)
    TextView btnSubmit;

    @BindView(R.id.rlv_feedback_photo)
    RecyclerView rlvFeedbackPhoto;

    @BindView(R.id.tv_feedback_content_num)
    TextView tvContentNum;

    private FeedbackAdapter mFeedbackAdapter;

    private GridImageAdapter mPhotoAdapter;

    /**
     * Rebuilt from scratch on every submit tap; an empty value means no tag is selected, and that
     * blocks submission.
     */
    private String mType = "";
    /**
     * Stays empty unless an upload succeeds, so a report without photos sends an empty imageUrl.
     */
    private String mPhotos="";

    /**
     * Starts empty and is replaced, not appended to, by onActivityResult; a non-empty list sends
     * submission through uploadImg.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {

            // A fresh empty list is passed here rather than mSelectList; the picked media are read
            // back in onActivityResult.
            PhotoSelectSingleUtile.selectPhoto(mContext,new ArrayList<>());

        }
    };

    public static void toActivity(Activity activity){
        activity.startActivity(new Intent(activity,FeedbackActivity.class));
    }

    @Override
    protected void initData() {
        tvCenterTitle.setText("意见反馈");

        initRecyclerView();

        TextWatcher textWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Reads the whole field length rather than the callback arguments, so 12 typed
                // characters show "12/300"; nothing here stops input past 300.
                tvContentNum.setText(edtFeedbackContent.getText().length()+"/300");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        edtFeedbackContent.addTextChangedListener(textWatcher);
    }

    @SuppressLint("WrongConstant")
    private void initRecyclerView() {
        // feedback
        mFeedbackAdapter = new FeedbackAdapter(mContext);
        rlvFeedbackSelect.setLayoutManager(new FlowLayoutManager());
        rlvFeedbackSelect.setAdapter(mFeedbackAdapter);
        getFeedBackData();
        mFeedbackAdapter.setOnItemClickListener(this);

        // photo
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        rlvFeedbackPhoto.setLayoutManager(gridLayoutManager);
        mPhotoAdapter = new GridImageAdapter(mContext, onAddPicClickListener);
        // The adapter gets the current list object; since onActivityResult assigns a new list to
        // mSelectList, it calls setList again there.
        mPhotoAdapter.setList(mSelectList);
        mPhotoAdapter.setSelectMax(PhotoSelectSingleUtile.mMaxSelectNum);

        rlvFeedbackPhoto.setAdapter(mPhotoAdapter);

    }

    /**
     * 刷新反馈标签
     */
    private void getFeedBackData() {
        // The tags are built locally in a fixed order, and submission reports their position plus
        // one, so reordering them changes the codes sent. The first tag starts selected, so a user
        // who changes nothing still submits type "1".
        List<FeedbackBean> feedbackBeans = new ArrayList<>();

        for (int i = 0; i < 3; i++) {
            FeedbackBean bean = new FeedbackBean();
            if (i == 0) {
                bean.setSelect(true);
                bean.setTitle("下载/加载问题");
            } else if (i == 1) {
                bean.setSelect(false);
                bean.setTitle("功能异常");
            } else if (i == 2) {
                bean.setSelect(false);
                bean.setTitle("产品建议");
            }
            feedbackBeans.add(bean);
        }

        mFeedbackAdapter.appendToList(feedbackBeans);
    }

    @OnClick({R.id.rl_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                // 返回
                onBackPressed();
                break;
            case R.id.tv_submit:
                // 提交
                mType = "";
                for (int i = 0; i < mFeedbackAdapter.getList().size(); i++) {
                    if (mFeedbackAdapter.getList().get(i).isSelect()) {
                        if (StringUtils.isEmpty(mType)) {
                            mType = (i + 1) + "";
                        } else
                            mType = mType + "," + (i + 1);
                    }
                }
                // With no tag selected, nothing is sent and the user is told to pick a type.
                if (StringUtils.isEmpty(mType)) {
                    ToastUtils.show(mContext, "请选择反馈类型");
                    return;
                }

                // With photos, the upload runs first and chains into submitFeedback; without them
                // the form is posted straight away.
                if(mSelectList.size()>0){
                    uploadImg();
                }else {
                    submitFeedback();
                }

                break;
        }
    }

    /**
     * 添加反馈
     */
    private void submitFeedback() {
        // Requires non-empty content, but contact details may be empty. The loading dialog opened
        // before the request is dismissed in each callback. The type codes, text, uploaded-photo
        // data and contact details are sent as string params.
        String content = edtFeedbackContent.getText().toString();
        String data = edtContentInformation.getText().toString();
        if(StringUtils.isEmpty(content)){
            toast("反馈内容不能为空");
            return;
        }
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_FEEDBACK)
                .addParam("feedbackTypes", "" + mType)
                .addParam("content","" + content)
                .addParam("imageUrl","" + mPhotos)
                .addParam("contactWay", "" + data)

                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {

            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
               toast(msg);
                // Finishing only on success keeps the typed input on screen after a server error
                // or network failure, so the user can retry.
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);

            }

            @Override
            public void onFailure(Call call, IOException e) {

                StyledDialogUtils.getInstance().dismissLoading();
                // A transport failure shows a fixed resource message instead of a server message.
                toast(getString(R.string.toast_service_error));

            }

        });
    }

    /***
     * *************************************  回调监听  ********************************************/

    @Override
    public void onItemClick(View view, int position, FeedbackBean data) {
        // Flips the tapped tag, so any number of tags can be on at once, then redraws the whole
        // list.
        if (mFeedbackAdapter.getList().get(position).isSelect()) {
            mFeedbackAdapter.getList().get(position).setSelect(false);
        } else {
            mFeedbackAdapter.getList().get(position).setSelect(true);
        }
        mFeedbackAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemLongClick(View view, int position, FeedbackBean data) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 188: picture selector result
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Runs only for an OK result of the picture selector's request. The returned list
            // replaces the previous selection wholesale.
            mSelectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : mSelectList) {
                Log.e("TAG", "压缩---->" + media.getCompressPath());
                Log.e("TAG", "裁剪---->" + JSONUtils.toJsonString(mSelectList));
            }
            // Re-points the adapter at the new list, because mSelectList now refers to a different
            // object than the one passed in initRecyclerView.
            mPhotoAdapter.setList(mSelectList);
            mPhotoAdapter.notifyDataSetChanged();
        }

    }




    /**
     * Checks the content before uploading anything, so photos aren't sent for a form
     * submitFeedback would reject. Each picked file goes in one multipart post. On success the
     * response data becomes mPhotos and submitFeedback runs, which re-checks the content and shows
     * its own loading dialog.
     */
    private void uploadImg(){

        String content = edtFeedbackContent.getText().toString();
        edtContentInformation.getText().toString();
        if(StringUtils.isEmpty(content)){
            toast("反馈内容不能为空");
            return;
        }

        if (mSelectList.size() > 0) {
            StyledDialogUtils.getInstance().loading(this);
            BaseOkHttpClient.Builder builder = BaseOkHttpClient.newBuilder();
            builder.url(NetUrlUtils.UPLOAD_PHOTO);

            for (int i = 0; i < mSelectList.size(); i++) {
                // Every image is added under the same "files" field, named after its compressed
                // file, e.g. a compressed path ending "a.jpg" is sent as "a.jpg".
                builder.addFile("files",
                        "" + new File(mSelectList.get(i).getCompressPath()).getName(),
                        new File(mSelectList.get(i).getCompressPath()));
                LogUtils.e("TAG", "getName=" + new File(mSelectList.get(i).getCompressPath()).getName());
            }
            builder.post().build().enqueue(this, new BaseCallBack<String>() {

                @Override
                public void onSuccess(String data, String msg) {
                    StyledDialogUtils.getInstance().dismissLoading();
                    // Must be set before submitFeedback runs, because that method reads mPhotos
                    // for the imageUrl param.
                    mPhotos=data;
                    submitFeedback();

                }

                @Override
                public void onError(int code, String msg) {

                    StyledDialogUtils.getInstance().dismissLoading();
                    toast(msg);
                }

                @Override
                public void onFailure(Call call, IOException e) {

                    StyledDialogUtils.getInstance().dismissLoading();
                }

            });

        } else {
            // Reached only when no photos are picked; onViewClicked already avoids this case by
            // calling submitFeedback itself.
            submitFeedback();
        }
    }

}
