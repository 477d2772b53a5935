/*
 * Shows a full-screen popup where the shopper picks one value in each spec group of a product,
 * sets a quantity and confirms. The constructor splits the product's SKUs by stock and clears
 * every spec value's flags. It then marks as available each value that appears in an in-stock SKU.
 * Each tap from the adapter toggles a value, recomputes availability across all groups and looks
 * for an in-stock SKU whose values are all selected. A match sets the shared SKU id, name, price,
 * picture and stock ceiling, which the quantity and confirm buttons read before calling
 * OnSelectSpec. The spec value objects in the GoodsDetailBean are changed in place, and the
 * adapter redraws from those same objects.
 */
package com.ixvera.wonderfulgoods.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.pop.adapter.GoodsSpecAdapter;
import com.ixvera.wonderfulgoods.pop.bean.GoodsSpecBean;
import com.ixvera.wonderfulgoods.pop.bean.SubClassSpecBean;
import com.ixvera.wonderfulgoods.ui.home.bean.GoodsDetailBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsSpecPopup extends PopupWindow {
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.tv_select_spec)
    TextView tvSelectSpec;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_reduce)
    TextView tvReduce;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.rlyt_number)
    RelativeLayout rlytNumber;

    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rv_spec)
    RecyclerView rvSpec;

    @BindView(R.id.tv_add_car)
    TextView tvAddCar;
    @BindView(R.id.llyt_button)
    LinearLayout llytButton;
    @BindView(R.id.llyt_pop)
    LinearLayout llytPop;
    /**
     * Held as an Activity because it serves as the inflater source, the toast context and the
     * image loader context.
     */
    private Activity mContext;
    private View view;
    /**
     * Current quantity. The minus button keeps it at 1 or more, and it is clamped down whenever a
     * newly matched SKU has less stock.
     */
    private int mNumber = 1;
    /**
     * Stock ceiling for the plus button. It starts at 1, so the quantity cannot rise until a full
     * SKU match sets it from that SKU's stock.
     */
    private int mMaxNumber = 1;
    private GoodsSpecAdapter mSpecAdapter;
    /**
     * Id of the fully matched in-stock SKU. It is reset to empty on every tap, and both confirm
     * buttons refuse to proceed while it is empty.
     */
    private String mSpecId = "";

    private GoodsDetailBean mDetailBean;
    private OnSelectSpec mOnSelectSpec;
    /**
     * Name of the matched SKU, passed to the callbacks together with mSpecId.
     */
    private String mSpec = "";
    /**
     * Chooses which price getters are used. 6 and 7 pick the SKU's seckill and team prices; any
     * other value picks the regular SKU price.
     */
    private int mIsTime = 0;

    /**
     * Builds the whole popup right away, so the bean must already hold its SKU list and spec
     * groups when it is passed in.
     */
    public GoodsSpecPopup(Activity context, GoodsDetailBean bean, OnSelectSpec onSelectSpec, int isTime) {
        super(context);
        mContext = context;
        mOnSelectSpec = onSelectSpec;
        mDetailBean = bean;
        mIsTime = isTime;
        init();
    }

    /**
     * The steps must keep this order: views are bound before use, initRepertoryData fills mSkuList
     * before initShowRepertoryData and the tap handler read it, and the listeners are attached
     * before the window is configured.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_goods_spec, null);
        ButterKnife.bind(this, view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvSpec.setLayoutManager(layoutManager);
        mSpecAdapter = new GoodsSpecAdapter(mContext);
        rvSpec.setAdapter(mSpecAdapter);
        // Shows the product's main picture until a SKU match replaces it with that SKU's own
        // picture.
        ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mDetailBean.getPicture()), ivImg, mContext, 10, R.mipmap.ic_default_wide);
        // Before any SKU is matched, 7 shows the product's team price, and every other value, 6
        // included, shows the promotion price.
        if (mIsTime == 6) {
            tvPrice.setText("¥" + mDetailBean.getPromotionPrice());
        } else {
            if (mIsTime == 7) {
                tvPrice.setText("¥" + mDetailBean.getTeamPrice());
            } else {
                tvPrice.setText("¥" + mDetailBean.getPromotionPrice());
            }
        }
        initRepertoryData();
        initShowRepertoryData();
        tvSelectSpec.setText("请选择规格");
        // The adapter reports the group (skuBean) and the index of the tapped value within it. The
        // code below works only through skuBean and childPosition, using the bean's groups
        // directly.
        mSpecAdapter.setmOnSpecOnclick(new GoodsSpecAdapter.OnSpecOnclick() {
            @Override
            public void setOnclick(int position, int childPosition, GoodsSpecBean skuBean) {
                // A value marked out of stock by the availability pass ignores taps, so it can be
                // neither selected nor deselected.
                if (!skuBean.getValue().get(childPosition).isStock()) {
                    return;
                }
                // Tapping the selected value clears it. Tapping any other value clears its
                // siblings first, so each group holds at most one selection.
                if (skuBean.getValue().get(childPosition).isSelect()) {
                    skuBean.getValue().get(childPosition).setSelect(false);
                } else {
                    for (int j = 0; j < skuBean.getValue().size(); j++) {
                        skuBean.getValue().get(j).setSelect(false);
                    }
                    skuBean.getValue().get(childPosition).setSelect(true);
                }
                // Cleared before matching, so a selection that no longer forms a full in-stock SKU
                // leaves the confirm buttons blocked.
                mSpecId = "";
                mSpec = "";
                // Collects the selected value ids from every group. Each group adds at most one
                // id, so the list size equals the number of groups that currently have a choice.
                List<String> listData = new ArrayList<>();
                if (mDetailBean.getSkuList() != null && mDetailBean.getSkuList().size() > 0 && mDetailBean.getGoodsSkuList() != null && mDetailBean.getGoodsSkuList().size() > 0) {
                    for (int i = 0; i < mDetailBean.getGoodsSkuList().size(); i++) {
                        for (int j = 0; j < mDetailBean.getGoodsSkuList().get(i).getValue().size(); j++) {
                            if (mDetailBean.getGoodsSkuList().get(i).getValue().get(j).isSelect()) {
                                listData.add(mDetailBean.getGoodsSkuList().get(i).getValue().get(j).getSpec_value_id());
                                mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setChange(false);
                            }
                        }
                    }
                    // Availability pass. A value stays tappable if some in-stock SKU containing it
                    // also contains every selected id. It also stays tappable if that SKU misses
                    // one selected id and some selection lies in the value's own group, because
                    // picking the value would then replace that selection.
                    for (int i = 0; i < mDetailBean.getGoodsSkuList().size(); i++) {
                        boolean isFlag = false;
                        for (int j = 0; j < mDetailBean.getGoodsSkuList().get(i).getValue().size(); j++) {
                            boolean isCurrentValue = false;
                            // Only SKUs with stock above zero count here. A value that appears in
                            // no in-stock SKU is never touched, so it keeps the false flag set by
                            // initShowRepertoryData.
                            for (int k = 0; k < mSkuList.size(); k++) {
                                if (mSkuList.get(k).getStock() > 0) {
                                    if (containsValueId(mSkuList.get(k).getAttrValueItems(), mDetailBean.getGoodsSkuList().get(i).getValue().get(j).getSpec_value_id())) {
                                        for (int m = 0; m < listData.size(); m++) {
                                            for (int n = 0; n < mDetailBean.getGoodsSkuList().get(i).getValue().size(); n++) {
                                                if (listData.get(m).equals(mDetailBean.getGoodsSkuList().get(i).getValue().get(n).getSpec_value_id())) {
                                                    isFlag = true;
                                                }
                                            }
                                        }
                                        // Example with color {red, blue}, size {S, M}, in-stock
                                        // SKUs "red,S" and "blue,M", and red selected. For blue,
                                        // SKU "blue,M" gives num 0, and 0 meets 1 - 1 with isFlag
                                        // set, so blue stays available. For M, isFlag is false, so
                                        // M is disabled. For S, "red,S" gives num 1, so S is
                                        // available.
                                        int num = 0;
                                        for (int l = 0; l < listData.size(); l++) {
                                            if (containsValueId(mSkuList.get(k).getAttrValueItems(), listData.get(l))) {
                                                num++;
                                            }
                                        }
                                        if (num >= listData.size()) {
                                            mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setStock(true);
                                            isCurrentValue = true;
                                        } else {
                                            if (isFlag) {
                                                if (num >= listData.size() - 1) {
                                                    mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setStock(true);
                                                    isCurrentValue = true;
                                                } else {
                                                    mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setStock(false);
                                                }
                                            } else {
                                                mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setStock(false);
                                            }
                                        }
                                        // Once any SKU has qualified this value, this line
                                        // reapplies true after each later SKU, so a later
                                        // non-matching SKU cannot turn the value off. SKU order
                                        // therefore does not matter.
                                        if (isCurrentValue) {
                                            mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setStock(true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Match pass. An in-stock SKU matches when every id in its comma list is
                    // selected. SKUs with no stock keep a count of 0, so they can never match. The
                    // loop does not stop at the first match, so the last matching SKU sets the
                    // state.
                    boolean isStock = false;
                    for (int i = 0; i < mDetailBean.getSkuList().size(); i++) {
                        String[] attrIds = mDetailBean.getSkuList().get(i).getAttrValueItems().split(",");
                        int numberLength = 0;
                        if (mDetailBean.getSkuList().get(i).getStock() > 0) {
                            for (int n = 0; n < attrIds.length; n++) {
                                for (int k = 0; k < listData.size(); k++) {
                                    if (listData.get(k).equals(attrIds[n])) {
                                        numberLength++;
                                    }
                                }
                            }
                        }
                        // For example, SKU "red,S" with red and S selected counts 2 against 2 ids
                        // and matches, but with only red selected it counts 1 and does not match.
                        if (numberLength == attrIds.length) {
                            tvSelectSpec.setText("已选：" + mDetailBean.getSkuList().get(i).getSkuName());
                            tvStock.setText("库存：" + mDetailBean.getSkuList().get(i).getStock() + "件");
                            if (mIsTime == 6) {
                                tvPrice.setText("¥" + mDetailBean.getSkuList().get(i).getSeckillPrice());
                            } else {
                                if (mIsTime == 7) {
                                    tvPrice.setText("¥" + mDetailBean.getSkuList().get(i).getTeamPrice());
                                } else {
                                    tvPrice.setText("¥" + mDetailBean.getSkuList().get(i).getPrice());
                                }
                            }
                            mSpecId = mDetailBean.getSkuList().get(i).getId();
                            mSpec = mDetailBean.getSkuList().get(i).getSkuName();
                            // The matched SKU's stock becomes the plus button's ceiling. A
                            // quantity already above it is lowered, for example from 5 to 3 when
                            // the stock is 3.
                            mMaxNumber = mDetailBean.getSkuList().get(i).getStock();
                            ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mDetailBean.getSkuList().get(i).getPicture()), ivImg, mContext, 10, R.mipmap.ic_default_wide);
                            if (mNumber > mMaxNumber) {
                                mNumber = mMaxNumber;
                                tvNumber.setText(mNumber + "");
                            }
                            isStock = true;
                        }
                    }
                    // No full match: the prompt and the product-level price return. The stock
                    // label keeps its last text.
                    if (!isStock) {
                        tvSelectSpec.setText("请选择规格");
                        if (mIsTime == 6) {
                            tvPrice.setText("¥" + mDetailBean.getPromotionPrice());
                        } else {
                            if (mIsTime == 7) {
                                tvPrice.setText("¥" + mDetailBean.getTeamPrice());
                            } else {
                                tvPrice.setText("¥" + mDetailBean.getPromotionPrice());
                            }
                        }
                        // The picture comes from the first SKU, in or out of stock, whose id list
                        // contains every selected id. With nothing selected, the count 0 equals
                        // the empty list size, so this is the first SKU.
                        for (int i = 0; i < mDetailBean.getSkuList().size(); i++) {
                            int indexLength = 0;
                            for (int j = 0; j < listData.size(); j++) {
                                if (containsValueId(mDetailBean.getSkuList().get(i).getAttrValueItems(), listData.get(j))) {
                                    indexLength++;
                                }
                            }
                            if (indexLength == listData.size()) {
                                ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mDetailBean.getSkuList().get(i).getPicture()), ivImg, mContext, 10, R.mipmap.ic_default_wide);
                                break;
                            }
                        }
                    }
                }
                // Redraws the list so the adapter shows the new select and stock flags of every
                // value.
                mSpecAdapter.notifyDataSetChanged();
            }
        });
        // Runs the same availability and match passes once at construction against the values
        // flagged selected at this point. initShowRepertoryData has just cleared every selection,
        // so each value found in an in-stock SKU passes with num 0 against an empty list, and no
        // SKU can match.
        if (mDetailBean != null && mDetailBean.getGoodsSkuList() != null && mDetailBean.getGoodsSkuList().size() > 0) {
            if (mDetailBean.getSkuList() != null && mDetailBean.getSkuList().size() > 0) {
                List<String> listData = new ArrayList<>();
                for (int i = 0; i < mDetailBean.getGoodsSkuList().size(); i++) {
                    for (int j = 0; j < mDetailBean.getGoodsSkuList().get(i).getValue().size(); j++) {
                        if (mDetailBean.getGoodsSkuList().get(i).getValue().get(j).isSelect()) {
                            listData.add(mDetailBean.getGoodsSkuList().get(i).getValue().get(j).getSpec_value_id());
                            mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setChange(false);
                        }
                    }
                }
                for (int i = 0; i < mDetailBean.getGoodsSkuList().size(); i++) {
                    boolean isFlag = false;
                    for (int j = 0; j < mDetailBean.getGoodsSkuList().get(i).getValue().size(); j++) {
                        boolean isCurrentValue = false;
                        for (int k = 0; k < mSkuList.size(); k++) {
                            if (mSkuList.get(k).getStock() > 0) {
                                if (containsValueId(mSkuList.get(k).getAttrValueItems(), mDetailBean.getGoodsSkuList().get(i).getValue().get(j).getSpec_value_id())) {
                                    for (int m = 0; m < listData.size(); m++) {
                                        for (int n = 0; n < mDetailBean.getGoodsSkuList().get(i).getValue().size(); n++) {
                                            if (listData.get(m).equals(mDetailBean.getGoodsSkuList().get(i).getValue().get(n).getSpec_value_id())) {
                                                isFlag = true;
                                            }
                                        }
                                    }
                                    int num = 0;
                                    for (int l = 0; l < listData.size(); l++) {
                                        if (containsValueId(mSkuList.get(k).getAttrValueItems(), listData.get(l))) {
                                            num++;
                                        }
                                    }
                                    if (num >= listData.size()) {
                                        mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setStock(true);
                                        isCurrentValue = true;
                                    } else {
                                        if (isFlag) {
                                            if (num >= listData.size() - 1) {
                                                mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setStock(true);
                                                isCurrentValue = true;
                                            } else {
                                                mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setStock(false);
                                            }
                                        } else {
                                            mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setStock(false);
                                        }
                                    }
                                    if (isCurrentValue) {
                                        mDetailBean.getGoodsSkuList().get(i).getValue().get(j).setStock(true);
                                    }
                                }
                            }
                        }
                    }
                }
                for (int i = 0; i < mDetailBean.getSkuList().size(); i++) {
                    String[] attrIds = mDetailBean.getSkuList().get(i).getAttrValueItems().split(",");
                    int numberLength = 0;
                    if (mDetailBean.getSkuList().get(i).getStock() > 0) {
                        for (int n = 0; n < attrIds.length; n++) {
                            for (int k = 0; k < listData.size(); k++) {
                                if (listData.get(k).equals(attrIds[n])) {
                                    numberLength++;
                                }
                            }
                        }
                    }
                    if (numberLength == attrIds.length) {
                        tvSelectSpec.setText("已选：" + mDetailBean.getSkuList().get(i).getSkuName());
                        tvStock.setText("库存：" + mDetailBean.getSkuList().get(i).getStock() + "件");
                        if (mIsTime == 6) {
                            tvPrice.setText("¥" + mDetailBean.getSkuList().get(i).getSeckillPrice());
                        } else {
                            if (mIsTime == 7) {
                                tvPrice.setText("¥" + mDetailBean.getSkuList().get(i).getTeamPrice());
                            } else {
                                tvPrice.setText("¥" + mDetailBean.getSkuList().get(i).getPrice());
                            }
                        }
                        mSpecId = mDetailBean.getSkuList().get(i).getId();
                        mSpec = mDetailBean.getSkuList().get(i).getSkuName();
                        mMaxNumber = mDetailBean.getSkuList().get(i).getStock();
                        ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mDetailBean.getSkuList().get(i).getPicture()), ivImg, mContext, 10, R.mipmap.ic_default_wide);
                        if (mNumber > mMaxNumber) {
                            mNumber = mMaxNumber;
                            tvNumber.setText(mNumber + "");
                        }
                    }
                }
            }
            // Gives the adapter the bean's own group list, so later flag changes in the tap
            // handler show up on notifyDataSetChanged.
            mSpecAdapter.refreshList(mDetailBean.getGoodsSkuList());
        }


        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Plus button: first blocked at the SKU stock ceiling without a message. Then, when the
        // restriction flag is "1", it is blocked at the product's buy limit with a toast. With
        // stock 10 and a limit of 3, the quantity stops at 3.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMaxNumber <= mNumber) {
                    return;
                }
                if ("1".equals(mDetailBean.getIsRestriction()) && mNumber >= mDetailBean.getMaxBuy()) {
                    ToastUtils.show(mContext, "已经到最大限购数");
                    return;
                }
                mNumber = mNumber + 1;
                tvNumber.setText(mNumber + "");
            }
        });

        // Minus button: stops at 1, so the quantity never reaches zero.
        tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mNumber == 1) {
                    return;
                }
                mNumber = mNumber - 1;
                tvNumber.setText(mNumber + "");
            }
        });

        // Confirm needs a fully matched in-stock SKU. The popup is dismissed before the callback
        // receives the quantity, SKU id and SKU name.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("".equals(mSpecId)) {
                    ToastUtils.show(mContext, "请选择规格");
                    return;
                }
                dismiss();
                if (mOnSelectSpec != null) {
                    mOnSelectSpec.onCallback(mNumber, mSpecId, mSpec);
                }
            }
        });
        // Fills the whole screen with a transparent background and takes focus. The visible panel
        // is llyt_pop, and the touch listener below treats the area around it as the outside.
        setContentView(view);
        setAnimationStyle(R.style.AppTheme);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x0000);
        setBackgroundDrawable(dw);
        // Returns true for every event, so the root view takes all touches. On release, only the
        // vertical position is checked: a release above the panel's top or below its bottom closes
        // the popup.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int top = view.findViewById(R.id.llyt_pop).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || y > view.findViewById(R.id.llyt_pop).getBottom()) {
                        dismiss();
                    }
                }
                return true;
            }
        });
    }

    /**
     * Call after construction, because the views are bound in init. It shows the add-to-cart
     * button and relabels confirm. With isTeam 7 the two buttons get the solo-buy and group-buy
     * labels.
     */
    public void setOnAddCar(OnSelectSpec onSelectSpec, int isTeam) {
        tvAddCar.setVisibility(View.VISIBLE);
        if (isTeam == 7) {
            tvAddCar.setText("单独购买");
            tvSubmit.setText("拼团购买");
        } else {
            tvSubmit.setText("立即购买");
        }
        tvSubmit.setBackgroundResource(R.drawable.shap_purchase);
        // Uses the callback passed here rather than the one from the constructor, and needs a
        // matched SKU just like confirm does.
        tvAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("".equals(mSpecId)) {
                    ToastUtils.show(mContext, "请选择规格");
                    return;
                }
                dismiss();
                if (onSelectSpec != null) {
                    onSelectSpec.onAddCarCallback(mNumber, mSpecId, mSpec);
                }
            }
        });
    }

    /**
     * Relabels confirm and removes both quantity listeners. After this the quantity stays at
     * whatever it was when this ran, 1 unless the shopper already changed it.
     */
    public void setSubmit(String value) {
        tvSubmit.setText(value + "");
        tvAdd.setOnClickListener(null);
        tvReduce.setOnClickListener(null);
    }

    /**
     * Both callbacks receive the chosen quantity, the matched SKU id and the SKU name. onCallback
     * comes from confirm, and onAddCarCallback comes from the button shown by setOnAddCar.
     */
    public interface OnSelectSpec {
        void onCallback(int number, String specId, String spec);

        void onAddCarCallback(int number, String specId, String spec);
    }

    /**
     * Initialized when the object is created, before the constructor body runs, so init can use
     * it. mSkuList holds the SKUs whose stock is not exactly 0, and mNoSkuList holds those with
     * stock 0.
     */
    List<GoodsDetailBean.SkuListBean> mSkuList = new ArrayList<>();
    List<GoodsDetailBean.SkuListBean> mNoSkuList = new ArrayList<>();

    /**
     * Splits on stock equal to 0, so a negative stock lands in mSkuList. The availability pass
     * still skips such SKUs because it requires stock above 0.
     */
    private void initRepertoryData() {
        for (int i = 0; i < mDetailBean.getSkuList().size(); i++) {
            if (mDetailBean.getSkuList().get(i).getStock() == 0) {
                mNoSkuList.add(mDetailBean.getSkuList().get(i));
            } else {
                mSkuList.add(mDetailBean.getSkuList().get(i));
            }
        }
    }

    /**
     * Resets every spec value to unselected and unavailable, then marks a value available if its
     * id appears in any SKU in mSkuList. The popup therefore opens with nothing chosen.
     */
    private void initShowRepertoryData() {
        List<GoodsSpecBean> skuList = mDetailBean.getGoodsSkuList();
        //所有的子数据
        for (int i = 0; i < skuList.size(); i++) {
            List<SubClassSpecBean> listData = skuList.get(i).getValue();
            for (int j = 0; j < listData.size(); j++) {
                listData.get(j).setStock(false);
                if (j == 0) {
                    if (i == 0) {
                        listData.get(j).setSelect(false);
                    } else {
                        listData.get(j).setSelect(false);
                    }
                } else {
                    listData.get(j).setSelect(false);
                }
            }
        }
        for (int i = 0; i < mSkuList.size(); i++) {
            String attrValueItems = mSkuList.get(i).getAttrValueItems();
            for (int j = 0; j < skuList.size(); j++) {
                List<SubClassSpecBean> listData = skuList.get(j).getValue();
                for (int k = 0; k < listData.size(); k++) {
                    if (containsValueId(attrValueItems, listData.get(k).getSpec_value_id())) {
                        listData.get(k).setStock(true);
                    }
                }
            }
        }
        mSpecAdapter.notifyDataSetChanged();
    }

    /**
     * Splits the comma list and compares each item with an exact string match, so "12,34" contains
     * "34" but not "3".
     */
    private boolean containsValueId(String attrValueItems, String valueId) {
        for (String item : attrValueItems.split(",")) {
            if (item.equals(valueId)) {
                return true;
            }
        }
        return false;
    }
}
