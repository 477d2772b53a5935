/*
 * Profile editor. getData loads the profile and fills the views. A tap on the avatar opens the
 * photo picker, onActivityResult uploads the chosen image, and the returned path is stored in
 * mAvatar. save posts the nickname, sex, birthday and mAvatar. Sex moves between the server's
 * codes and the Chinese labels shown in tvSex, so save maps the label back to a code. An upload
 * must finish before save for the new photo to be sent; otherwise the path loaded with the profile
 * goes back unchanged.
 */
package com.ixvera.wonderfulgoods.ui.mine.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.pop.SexUtils;
import com.ixvera.wonderfulgoods.ui.mine.bean.PersonDataBean;
import com.ixvera.wonderfulgoods.utils.PhotoSelectSingleUtile;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.Call;

/**
 * 个人资料: avatar, nickname, sex and birthday from MINE_INFO, saved through MINE_UPDATE_INFO.
 * Opened with "isRegister" true right after sign-up, to complete the profile.
 */
public class PersonInfoActivity extends BaseActivity {
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    /** The stored avatar path; a new photo replaces it once uploaded. */
    private String mAvatar = "";

    /**
     * Opens the screen without 'isRegister', so it gets the plain profile title.
     */
    public static void toActivity(Activity activity) {
        activity.startActivity(new Intent(activity, PersonInfoActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_info;
    }

    @Override
    protected void initData() {
        initTitle(getIntent().getBooleanExtra("isRegister", false) ? "完善资料" : "个人资料");
        // Prepares the sex picker for tvSex before the profile loads and sets its text.
        SexUtils.initSexSelectPop(mContext, tvSex);
        getData();
    }

    private void getData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_INFO).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
                StyledDialogUtils.getInstance().dismissLoading();
                PersonDataBean bean = JSONUtils.jsonString2Bean(data, PersonDataBean.class);
                if (bean != null) {
                    // A null or empty avatar becomes "", so mAvatar is never null when save sends
                    // it.
                    mAvatar = StringUtils.isEmpty(bean.getAvatar()) ? "" : bean.getAvatar();
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mAvatar), ivHeader, mContext, R.mipmap.ic_default_header);
                    edtName.setText(bean.getNickname());
                    // Server code "1" shows 男, "0" shows 女, and anything else, null included,
                    // shows 保密.
                    tvSex.setText("1".equals(bean.getSex()) ? "男" : "0".equals(bean.getSex()) ? "女" : "保密");
                    tvBirthday.setText(bean.getBirthday());
                    tvPhone.setText(bean.getMobile());
                }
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

    @OnClick({R.id.iv_header, R.id.tv_sex, R.id.tv_birthday, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_header:
                // An empty list means no photo starts preselected; the picker's result comes back
                // through onActivityResult.
                PhotoSelectSingleUtile.selectPhoto(mContext, new ArrayList<>());
                break;
            case R.id.tv_sex:
                SexUtils.showSelectSexPop(mContext, tvSex);
                break;
            case R.id.tv_birthday:
                // The date picker opens on today's date, not on the birthday already shown.
                Calendar calendar = Calendar.getInstance();
                // DatePicker months are zero-based, hence month + 1. Picking 5 March 2000 arrives
                // as (2000, 2, 5) and is shown as 2000-03-05.
                new DatePickerDialog(mContext, (picker, year, month, day) ->
                        tvBirthday.setText(String.format("%d-%02d-%02d", year, month + 1, day)),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_save:
                save();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188: picture selector result; only the first photo is used.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (list != null && list.size() > 0) {
                // The compressed copy is uploaded, not the original file.
                File file = new File(list.get(0).getCompressPath());
                uploadAvatar(file);
            }
        }
    }

    private void uploadAvatar(File file) {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.UPLOAD_PHOTO)
                .addFile("files", file.getName(), file)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // The server returns the stored path as data, and save sends this path
                        // rather than the local file.
                        mAvatar = data;
                        // Shows the local file right away instead of downloading the image that
                        // was just uploaded.
                        ImageUtils.getPic(file.getPath(), ivHeader, mContext, R.mipmap.ic_default_header);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // On error or failure mAvatar keeps its previous path, so a later save
                        // leaves the avatar unchanged.
                        ToastUtils.show(mContext, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    private void save() {
        String nickname = edtName.getText().toString().trim();
        if (StringUtils.isEmpty(nickname)) {
            ToastUtils.show(mContext, "请输入昵称");
            return;
        }
        // tvSex holds the shown label, not the server code.
        String sex = tvSex.getText().toString().trim();
        StyledDialogUtils.getInstance().loading(mContext);
        // Labels map to codes: 男 becomes "1", 女 becomes "0" and anything else becomes "2". A
        // profile loaded with an unknown code therefore saves as "2". The birthday is sent as
        // displayed: yyyy-MM-dd if picked here, the loaded text otherwise, and empty if there is
        // none.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_UPDATE_INFO)
                .addParam("avatar", mAvatar)
                .addParam("nickname", nickname)
                .addParam("sex", "男".equals(sex) ? "1" : "女".equals(sex) ? "0" : "2")
                .addParam("birthday", tvBirthday.getText().toString().trim())
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        // Finishes without calling setResult, so the opener gets no success
                        // result.
                        finish();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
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
