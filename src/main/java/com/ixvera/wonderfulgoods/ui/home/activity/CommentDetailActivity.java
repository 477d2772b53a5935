/*
 * Shows one product review (author, star score, text, time, spec, photos or video) with a paged
 * list of replies, and lets the user post a reply. initData reads the review id from the intent,
 * sets up the reply list and the refresh listeners, then calls getData. getData fetches one page
 * of the review detail: page 1 fills the header views and replaces the reply list, and later pages
 * append to it. mPage is shared by the refresh and load-more listeners and by the request
 * callbacks, which step it back when a load-more fails. Tapping a reply stores its id in
 * mResonseId so the next post answers it; response posts the text under that id, reloads page 1
 * and points mResonseId back at the review.
 */
package com.ixvera.wonderfulgoods.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.SoftInputUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.BaseActivity;
import com.ixvera.wonderfulgoods.config.Constants;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.home.adapter.PhotoAdapter;
import com.ixvera.wonderfulgoods.ui.home.adapter.SecondResponseAdapter;
import com.ixvera.wonderfulgoods.ui.home.bean.CommentAllBean;
import com.ixvera.wonderfulgoods.ui.home.bean.PhotoBean;
import com.ixvera.wonderfulgoods.ui.home.bean.SecondResponseBean;
import com.ixvera.wonderfulgoods.widget.CustomRatingBar;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * @Description: 评论详情
 */
public class CommentDetailActivity extends BaseActivity {


    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ratingbar)
    CustomRatingBar ratingbar;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rlv_photo)
    CustomRecyclerView rlvPhoto;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.rlv_response)
    CustomRecyclerView rlvResponse;
    @BindView(R.id.tv_public)
    TextView tvPublic;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.rlyt_bottom)
    RelativeLayout rlytBottom;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.right_title)
    TextView rightTitle;


    /**
     * Adapter for the reply list, created in initData before the first getData call, which fills
     * it.
     */
    private SecondResponseAdapter mResponseAdapter;
    private List<SecondResponseBean> mResponseBeans = new ArrayList<>();
    /**
     * 1-based page number sent as pageNo: 1 rebuilds the header and replaces the replies, and any
     * higher value appends replies.
     */
    private int mPage = 1;
    /**
     * Review id sent as the "id" parameter; initData overwrites it with the intent extra "id"
     * before any request is made.
     */
    private String mId = "83408f5ffa37b0b6fb14b88dd62a79d8";
    /**
     * Parent id for the next posted reply: the review id by default, or the id of a tapped reply,
     * and reset to the review id after a successful post.
     */
    private String mResonseId = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the tv_public click handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    protected void initData() {

        initTitle("评论详情");
        // If the intent has no "id" extra, mId becomes null and `mId + ""` sends the text "null"
        // as the id.
        mId=getIntent().getStringExtra("id");

        // canScrollVertically returns false, so the reply list never scrolls by itself and
        // vertical scrolling is left to its parent.
        LinearLayoutManager response_layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rlvResponse.setLayoutManager(response_layoutManager);
        mResponseAdapter = new SecondResponseAdapter(mContext);
        rlvResponse.setAdapter(mResponseAdapter);
        // Until a reply is tapped, a new reply goes to the review itself.
        mResonseId=mId;


        mResponseAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<SecondResponseBean>() {
            @Override
            public void onItemClick(View view, int position, SecondResponseBean data) {

                // The tapped reply's id becomes the parent of the next post, and the keyboard
                // opens on the input field.
                mResonseId=data.getId();
                SoftInputUtils.showKeyboard(edtContent);
            }

            @Override
            public void onItemLongClick(View view, int position, SecondResponseBean data) {

            }
        });
        // Refresh and load-more listeners are set first, then the first load runs with mPage still
        // 1.
        initRefreshLayout();
        getData();
    }

    private void getData() {
        // Every request shows the loading dialog, and each of its three callbacks dismisses it.
        StyledDialogUtils.getInstance().loading(mContext);
        // GET with pageNo, id and pageSize; with mPage 2 this asks for the second block of
        // Constants.page_size replies.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_EVALUATE_DETAIL)
                .addParam("pageNo", mPage + "")
                .addParam("id", mId + "")
                .addParam("pageSize", Constants.page_size + "")
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        CommentAllBean bean = JSONUtils.jsonString2Bean(data, CommentAllBean.class);
                        // Only page 1 fills the header and the media grid; later pages touch only
                        // the reply list.
                        if (mPage == 1) {
                            // isAnonymous "1" shows the default header image and the
                            // anonymous-user label; any other value, including null, loads the
                            // avatar URL and shows the member name.
                            if ("1".equals(bean.getIsAnonymous())) {
                                ivHeader.setImageResource(R.mipmap.ic_default_header);
                                tvName.setText("匿名用户");
                            } else {
                                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getAvatar()), ivHeader, mContext, R.mipmap.ic_default_header);
                                tvName.setText("" + bean.getMemberName());
                            }
                            ratingbar.setStar(bean.getEvaluateScores());
                            // The rating is display-only and cannot be changed by tapping.
                            ratingbar.setClickable(false);
                            // Empty or missing content shows a fixed text saying the user wrote no
                            // review.
                            if (!StringUtils.isEmpty(bean.getContent())) {
                                tvContent.setText("" + bean.getContent());
                            } else {
                                tvContent.setText("此用户没有填写评价");

                            }
                            tvTime.setText("" + bean.getCreateTime());
                            tvSpec.setText("" + bean.getSkuName());


                            // A one-column grid stacks the media items one per row, and like the
                            // reply list it does not scroll on its own.
                            GridLayoutManager mGoodsLayoutManager = new GridLayoutManager(mContext, 1) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }
                            };
                            rlvPhoto.setLayoutManager(mGoodsLayoutManager);
                            // The media list is rebuilt on every page-1 load: the video first, if
                            // there is one, then each image.
                            List<PhotoBean> list_v_s = new ArrayList<>();

                            PhotoAdapter adapter = new PhotoAdapter(mContext);
                            rlvPhoto.setAdapter(adapter);

                            adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<PhotoBean>() {
                                @Override
                                public void onItemClick(View view, int position, PhotoBean data) {


                                }

                                @Override
                                public void onItemLongClick(View view, int position, PhotoBean data) {

                                }
                            });
                            // A video becomes a single item that carries its cover image as the
                            // picture and has the video flag set.
                            if (!StringUtils.isEmpty(bean.getVideoUrl())) {
                                PhotoBean photoBean = new PhotoBean();
                                photoBean.setVideo(true);
                                photoBean.setImg(bean.getCoverImage());
                                photoBean.setVideoUrl(bean.getVideoUrl());
                                list_v_s.add(photoBean);
                            }
                            // Image holds comma-separated paths, and each path becomes one
                            // non-video item; "a.jpg,b.jpg" gives two items after any video.
                            if (!StringUtils.isEmpty(bean.getImage())) {
                                try {
                                    String[] split = bean.getImage().split(",");
                                    for (int i = 0; i < split.length; i++) {
                                        PhotoBean photoBean = new PhotoBean();
                                        photoBean.setVideo(false);
                                        photoBean.setImg(split[i]);
                                        list_v_s.add(photoBean);
                                    }
                                } catch (Exception e) {

                                    e.printStackTrace();
                                }


                            }

                            adapter.refreshList(list_v_s);


                            refreshLayout.finishRefresh();
                            // Load-more is first marked as finished, and resetNoMoreData below
                            // turns it back on only when page 1 returned replies.
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            if (bean!= null && null != bean.getEvaluateVos() && bean.getEvaluateVos().size() > 0) {
                                // The count is the size of the reply list returned in this
                                // response; 10 replies gives "10条回复".
                                tvNumber.setText(""+bean.getEvaluateVos().size()+"条回复");

                                mResponseAdapter.refreshList(bean.getEvaluateVos());
                                refreshLayout.resetNoMoreData();
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();

                                // An empty page 1 clears the reply list and leaves load-more off.
                                mResponseAdapter.clear();

                            }


                        } else {
                            // On later pages a non-empty result is appended, and an empty result
                            // marks the end so load-more stops.
                            if (bean!= null && null != bean.getEvaluateVos() && bean.getEvaluateVos().size() > 0) {
                                refreshLayout.finishLoadMore();
                                mResponseAdapter.appendToList(bean.getEvaluateVos());

                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();

                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A failed page 1 ends the refresh and empties the reply list.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            mResponseAdapter.clear();
                        } else {
                            // A failed load-more steps mPage back, so the next load-more asks for
                            // the same page again.
                            mPage--;
                            refreshLayout.finishLoadMore();

                        }

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Network-level failures are handled the same way as server errors.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            mResponseAdapter.clear();
                        } else {
                            mPage--;
                            refreshLayout.finishLoadMore();

                        }

                    }
                });
    }

    private void response(String content) {
        StyledDialogUtils.getInstance().loading(mContext);
        // POST with the trimmed text and parentId, which is either the review id or the id of the
        // tapped reply.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GOODS_RESPONSE_EVALUATE)
                .addParam("content", "" + content)
                .addParam("parentId", "" + mResonseId)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        ToastUtils.show(mContext, msg);
                        // Reloading from page 1 makes the new reply appear; then the parent goes
                        // back to the review and the input is cleared.
                        mPage = 1;

                        getData();
                        mResonseId = mId;
                        edtContent.setText("");
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // On error the input text and the parent id are kept, so the same reply
                        // can be sent again.
                        ToastUtils.show(mContext, msg);

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A network failure shows a generic service-error string instead of a
                        // server message.
                        ToastUtils.show(mContext, getString(R.string.toast_service_error));
                    }
                });
    }

    private void initRefreshLayout() {
        // Pull-to-refresh always restarts at page 1.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getData();
        });
        // Load-more advances the page before the request, and the callbacks undo this if the
        // request fails.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPage++;
            getData();
        });
    }

    @OnClick(R.id.tv_public)
    public void onViewClicked() {
        // The text is trimmed, so input made only of whitespace counts as empty, shows the "please
        // enter content" toast and sends nothing.
        String content = edtContent.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {

            ToastUtils.show(mContext, "请输入内容");
            return;
        }
        // The keyboard is hidden before the request starts.
        SoftInputUtils.hideKeyboard(edtContent);

        response(content);
    }

}
