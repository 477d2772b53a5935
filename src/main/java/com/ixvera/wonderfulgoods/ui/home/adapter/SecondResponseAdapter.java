/*
 * Lists SecondResponseBean comments, each with an avatar, name, time, content, a praise count
 * whose icon is chosen by isZan, and a nested list of ThirdResponseBean replies. Each bind builds
 * the nested list's layout manager and adapter. Tapping the praise count calls praise, which posts
 * the comment id. On success it flips isZan and adjusts the count on the list item, then redraws
 * the whole list. The loading dialog shown for the request is dismissed on success, on a server
 * error and on a network failure.
 */
package com.ixvera.wonderfulgoods.ui.home.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.adapter.BaseRecyclerViewHolder;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.home.bean.SecondResponseBean;
import com.ixvera.wonderfulgoods.ui.home.bean.ThirdResponseBean;
import com.ixvera.wonderfulgoods.utils.ArithUtils;
import com.ixvera.wonderfulgoods.widget.CustomRecyclerView;

import java.io.IOException;

import okhttp3.Call;

public class SecondResponseAdapter extends AFinalRecyclerViewAdapter<SecondResponseBean> {

    public SecondResponseAdapter(Activity activity) {
        super(activity);
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false keeps the row root's layout params from the XML,
        // and the RecyclerView attaches the view itself.
        return new SecondViewHolder(m_Inflater.inflate(R.layout.item_second_response, parent,false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        SecondViewHolder viewHolder = (SecondViewHolder) holder;
        viewHolder.setContent(position,getItem(position));
    }

    protected class SecondViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.tv_praise)
        TextView tvPraise;
        @BindView(R.id.iv_header)
        CircleImageView ivHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rlv_response)
        CustomRecyclerView rlvResponse;

        public SecondViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void setContent(final int position, final SecondResponseBean mBean) {

            // A new layout manager that refuses vertical scrolling is set on every bind, so the
            // nested reply list never scrolls by itself.
            LinearLayoutManager manager2 = new LinearLayoutManager(m_Activity){
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            rlvResponse.setLayoutManager(manager2);

            // Concatenating with an empty string shows the text null for a null count instead of
            // passing null.
            tvPraise.setText("" + mBean.getNumber());

            if("1".equals(mBean.getIsZan())){
                Drawable drawable= m_Activity.getResources().getDrawable(R.mipmap.ic_comment_collectioned);
                // setCompoundDrawables draws with the drawable's current bounds, so without
                // setBounds the icon would have zero size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPraise.setCompoundDrawables(drawable, null, null, null);
            }else{
                Drawable drawable= m_Activity.getResources().getDrawable(R.mipmap.ic_comment_collection);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvPraise.setCompoundDrawables(drawable, null, null, null);
            }

            // A new ThirdResponseAdapter is created and filled on each bind, and a null reply list
            // hides the nested view instead. The click listener given to it has empty bodies, so
            // taps on replies do nothing.
            if(mBean.getParentEvaluate()!=null){
                ThirdResponseAdapter mAdapter = new ThirdResponseAdapter(m_Activity);
                rlvResponse.setAdapter(mAdapter);
                mAdapter.refreshList(mBean.getParentEvaluate());
                rlvResponse.setVisibility(View.VISIBLE);
                mAdapter.setOnItemClickListener(new OnItemClickListener<ThirdResponseBean>() {
                    @Override
                    public void onItemClick(View view, int pos, ThirdResponseBean item) {

                    }

                    @Override
                    public void onItemLongClick(View view, int pos, ThirdResponseBean item) {

                    }
                });
            }else{
                rlvResponse.setVisibility(View.GONE);
            }

            tvPraise.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // isZan is read and turned into a string at tap time, so praise knows which
                    // way to flip. A null value becomes the text null and takes the not-praised
                    // branch.
                    praise(position, mBean.getId(),mBean.getIsZan()+"");

                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position, mBean);
                    }
                }
            });

            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getAvatar()), ivHeader,m_Activity, R.mipmap.ic_default_header);

            tvContent.setText("" + mBean.getContent());
            tvName.setText("" + mBean.getMemberName());
            tvTime.setText("" + mBean.getCreateTime());
        }
    }

    /**
     * position indexes getList(), so the success handler edits whichever item sits at that index
     * when the response arrives.
     */
    private void praise(int position,String id,String isZan) {
        StyledDialogUtils.getInstance().loading(m_Activity);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GOODS_EVALUATE_PRAISE)
                .addParam("evaId","" + id)
                .post().build().enqueue(m_Activity, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(m_Activity,msg);

                // Undoing sets isZan to 0 and lowers the count by one through ArithUtils.sub only
                // when it is a non-empty positive integer, so 3 is reduced while 0 stays 0.
                // Integer.parseInt throws if the count is not an integer.
                if("1".equals(isZan)){
                    getList().get(position).setIsZan("0");
                    if(!StringUtils.isEmpty(getList().get(position).getNumber())&&Integer.parseInt(getList().get(position).getNumber())>0){
                        getList().get(position).setNumber(ArithUtils.sub(getList().get(position).getNumber(),"1")+"");
                    }
                }else{
                    // Otherwise isZan becomes 1 and one is added to the count through
                    // ArithUtils.add, without checking the count first.
                    getList().get(position).setIsZan("1");
                    getList().get(position).setNumber(ArithUtils.add(getList().get(position).getNumber(),"1") + "");
                }
                // notifyDataSetChanged rebinds every row, which also rebuilds each row's nested
                // reply adapter.
                notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(m_Activity, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                // A network failure has no server message to show, so a fixed service-error string
                // from resources is shown instead.
                ToastUtils.show(m_Activity, m_Activity.getString(R.string.toast_service_error));
            }
        });

    }
}
