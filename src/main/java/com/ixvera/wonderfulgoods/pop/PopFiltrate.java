/*
 * Shows a right-hand filter panel of brands and price ranges and reports the chosen filter to a
 * listener. A shared instance comes from getInstance. initPopWindow inflates the panel, wires the
 * lists and buttons, and starts both server loads, and it must run before showPopWindow or
 * dismiss. showPopWindow dims the Activity, slides the panel in and stores the listener. On
 * confirm the panel closes and passes the selected brand ids joined by commas, an empty span, and
 * a price range to onSureClick. A preset range that is ticked overrides any typed bounds.
 */
package com.ixvera.wonderfulgoods.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.pop.adapter.FiltrateAdapter;
import com.ixvera.wonderfulgoods.pop.adapter.PriceListAdapter;
import com.ixvera.wonderfulgoods.pop.bean.FiltrateBean;
import com.ixvera.wonderfulgoods.pop.bean.PriceListBean;
import com.ixvera.wonderfulgoods.widget.FlowLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class PopFiltrate {

   private Activity mContext;
   private static PopFiltrate mInstance;
   @BindView(R.id.status_bar_view)
   View statusBarView;
   @BindView(R.id.tv_title)
   TextView tvTitle;
   @BindView(R.id.iv_brand)
   ImageView ivBrand;
   @BindView(R.id.rlv_brand)
   RecyclerView rlvBrand;
   @BindView(R.id.iv_price)
   ImageView ivPrice;
   @BindView(R.id.rlv_price)
   RecyclerView rlvPrice;
   @BindView(R.id.edt_price_start)
   EditText edtPriceStart;
   @BindView(R.id.edt_price_end)
   EditText edtPriceEnd;
   @BindView(R.id.tv_reset)
   TextView tvReset;
   @BindView(R.id.tv_affirm)
   TextView tvAffirm;

   private PopupWindow mPopupWindow;//声明PopupWindow
   /**
    * Replaced by each brand download; reset and confirm read selection flags from this list.
    */
   private List<FiltrateBean> mBrandList = new ArrayList<>();
   /**
    * Replaced by each price download; it holds the preset ranges whose flags the price click,
    * reset and confirm handlers read.
    */
   private List<PriceListBean> mPriceList = new ArrayList<>();
   private FiltrateAdapter mBrandAdapter;
   private PriceListAdapter mPriceAdapter;
   private OnSureClickListener mOnSureClickListener;

   public PopFiltrate(Activity context) {
      this.mContext = context;
   }

   public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
      this.mOnSureClickListener = onSureClickListener;
   }

   /**
    * One instance is kept. Each call hands it the calling Activity, whose window it then dims
    * and inflates through.
    */
   public static synchronized PopFiltrate getInstance(Activity context) {
      if (mInstance == null) {
         mInstance = new PopFiltrate(context);
      }
      mInstance.mContext = context;
      return mInstance;
   }

   /**
    * Each call inflates a new panel, rebinds the fields, creates fresh adapters and popup, and
    * fires both network requests again.
    */
   public void initPopWindow() {

      View contentView = mContext.getLayoutInflater().inflate(R.layout.pop_filtrate, null);
      ButterKnife.bind(this, contentView);
      // Brands and price ranges are laid out as wrapping chips rather than a vertical list.
      FlowLayoutManager manager = new FlowLayoutManager();
      rlvBrand.setLayoutManager(manager);
      mBrandAdapter = new FiltrateAdapter(mContext);
      rlvBrand.setAdapter(mBrandAdapter);
      // Keeping the chip lists unfocusable stops them from taking focus away from the price text
      // fields.
      rlvBrand.setFocusable(false);

      FlowLayoutManager manager1 = new FlowLayoutManager();
      rlvPrice.setLayoutManager(manager1);
      mPriceAdapter = new PriceListAdapter(mContext);
      rlvPrice.setAdapter(mPriceAdapter);
      rlvPrice.setFocusable(false);

      ivBrand.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

            // The header arrow collapses or expands its chip list and switches the arrow icon to
            // match the new state.
            if (rlvBrand.getVisibility() == View.VISIBLE) {
               rlvBrand.setVisibility(View.GONE);
               ivBrand.setImageResource(R.mipmap.ic_right_up);
            } else {
               rlvBrand.setVisibility(View.VISIBLE);
               ivBrand.setImageResource(R.mipmap.ic_right_down);
            }
         }
      });
      ivPrice.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

            if (rlvPrice.getVisibility() == View.VISIBLE) {
               rlvPrice.setVisibility(View.GONE);
               ivPrice.setImageResource(R.mipmap.ic_right_up);
            } else {
               rlvPrice.setVisibility(View.VISIBLE);
               ivPrice.setImageResource(R.mipmap.ic_right_down);
            }
         }
      });

      mBrandAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<FiltrateBean>() {
         @Override
         public void onItemClick(View view, int position, FiltrateBean bean) {

            // Brand chips follow single selection: tapping an unselected chip clears all others in
            // the adapter's list, and tapping the selected chip clears it.
            if (!bean.isSelect()) {
               for (int i = 0; i < mBrandAdapter.getList().size(); i++) {
                  mBrandAdapter.getList().get(i).setSelect(false);
               }
               bean.setSelect(true);
            } else {
               bean.setSelect(false);
            }
            mBrandAdapter.notifyDataSetChanged();
         }

         @Override
         public void onItemLongClick(View view, int position, FiltrateBean bean) {

         }
      });

      mPriceAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<PriceListBean>() {
         @Override
         public void onItemClick(View view, int position, PriceListBean bean) {

            // Every range whose begin price equals the tapped one takes the toggled state, and
            // every other range is cleared. A range can therefore be untoggled, leaving no preset
            // chosen.
            for (int i = 0; i < mPriceList.size(); i++) {
               PriceListBean price = mPriceList.get(i);

               if (price.getBeginPrice() == bean.getBeginPrice()) {
                  if (!bean.isSelect()) {
                     price.setSelect(true);
                  } else {
                     price.setSelect(false);
                  }
               } else {
                  price.setSelect(false);
               }
            }

            mPriceAdapter.notifyDataSetChanged();
         }

         @Override
         public void onItemLongClick(View view, int position, PriceListBean bean) {

         }
      });

      // Reset clears brand flags, both typed bounds and price flags, then redraws both lists; the
      // panel stays open.
      tvReset.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

            for (int i = 0; i < mBrandList.size(); i++) {
               mBrandList.get(i).setSelect(false);
            }

            edtPriceStart.setText("");
            edtPriceEnd.setText("");

            mBrandAdapter.notifyDataSetChanged();

            for (int i = 0; i < mPriceList.size(); i++) {
               PriceListBean price = mPriceList.get(i);
               price.setSelect(false);
            }

            mPriceAdapter.notifyDataSetChanged();
         }
      });
      tvAffirm.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

            // The panel is closed first, which restores the window alpha before the listener runs.
            dismiss();

            String filtrateId = "";

            // Selected brand ids are joined with commas; ids "3" and "7" give "3,7", and with none
            // selected the result stays "".
            for (int i = 0; i < mBrandList.size(); i++) {
               if (mBrandList.get(i).isSelect()) {

                  if (StringUtils.isEmpty(filtrateId)) {
                     filtrateId = mBrandList.get(i).getId();
                  } else {
                     filtrateId = filtrateId + "," + mBrandList.get(i).getId();
                  }

               }
            }

            // The trimmed text of the two fields is used unless a preset range is ticked; then
            // that range's begin and end prices replace both values.
            String priceStart = edtPriceStart.getText().toString().trim();
            String priceEnd = edtPriceEnd.getText().toString().trim();

            for (int i = 0; i < mPriceList.size(); i++) {
               if (mPriceList.get(i).isSelect()) {
                  priceStart = mPriceList.get(i).getBeginPrice() + "";
                  priceEnd = mPriceList.get(i).getEndPrice() + "";
               }
            }

            // The listener is called without a null check, so showPopWindow must have stored one
            // before confirm is tapped. The second argument is always an empty string.
            mOnSureClickListener.onSureClick(filtrateId, "", priceStart, priceEnd);

         }
      });

      edtPriceStart.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

         }
      });

      edtPriceEnd.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {

         }
      });

      // The panel is 300 dp wide, converted to pixels for this screen, and fills the screen
      // height.
      mPopupWindow = new PopupWindow(contentView, DensityUtil.dip2px(mContext, 300), ViewGroup.LayoutParams.MATCH_PARENT);
      mPopupWindow.setFocusable(true);
      mPopupWindow.setOutsideTouchable(true);
      // Restores full window alpha after the dim applied in showPopWindow.
      mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
         @Override
         public void onDismiss() {
            Window window = mContext.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.alpha = 1.0f;
            window.setAttributes(layoutParams);
         }
      });

      getBrandData();
      getPriceData();
   }

   private void getBrandData() {
      // Requests the first page of up to 1000 brands; every outcome closes the shared loading
      // dialog.
      BaseOkHttpClient.newBuilder()
              .url(NetUrlUtils.SCREEN_BRAND)
              .addParam("pageNo", "1")
              .addParam("pageSize", "1000")
              .get()
              .build()
              .enqueue(mContext, new BaseCallBack<String>() {
                 @Override
                 public void onSuccess(String data, String msg) {

                    StyledDialogUtils.getInstance().dismissLoading();

                    // Brands are read from the "records" array of the response. The adapter is
                    // refreshed only for a non-empty result, so an empty one leaves the chips it
                    // already showed.
                    mBrandList = JSONUtils.parserArray(data, "records", FiltrateBean.class);

                    if (null != mBrandList && mBrandList.size() > 0) {
                       mBrandAdapter.refreshList(mBrandList);
                    }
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

   private void getPriceData() {

      // Before the request, the adapter is given whatever ranges this instance already held, so
      // earlier ranges appear until the response arrives.
      mPriceAdapter.appendToList(mPriceList);

      // Same paging as the brand request, plus type "0"; the loading dialog is closed on success,
      // error and failure alike.
      BaseOkHttpClient.newBuilder()
              .url(NetUrlUtils.SCREEN_PRICE)
              .addParam("pageNo", "1")
              .addParam("pageSize", "1000")
              .addParam("type", "0")
              .get()
              .build()
              .enqueue(mContext, new BaseCallBack<String>() {
                 @Override
                 public void onSuccess(String data, String msg) {

                    StyledDialogUtils.getInstance().dismissLoading();

                    // Ranges are read from the "records" array and only replace the adapter's rows
                    // when at least one came back.
                    mPriceList = JSONUtils.parserArray(data, "records", PriceListBean.class);

                    if (null != mPriceList && mPriceList.size() > 0) {
                       mPriceAdapter.refreshList(mPriceList);
                    }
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
    * Dims the Activity to 0.7 alpha and slides the panel in from the right edge of the anchor
    * view's window. The listener is stored after the panel is shown and replaces any earlier one.
    */
   public void showPopWindow(View view, OnSureClickListener listener) {
      Window window = mContext.getWindow();
      WindowManager.LayoutParams layoutParams = window.getAttributes();
      //设置屏幕透明度
      layoutParams.alpha = 0.7f;
      window.setAttributes(layoutParams);
      mPopupWindow.setAnimationStyle(R.style.pop_animation_right);
      mPopupWindow.showAtLocation(view, Gravity.RIGHT, 0, 0);

      mOnSureClickListener = listener;
   }

   /**
    * Closing goes through the PopupWindow, so the dismiss listener's alpha reset runs here as
    * well.
    */
   public void dismiss() {
      mPopupWindow.dismiss();
   }

   public interface OnSureClickListener {
      void onSureClick(String brand, String span, String priceMin, String priceMax);
   }
}
