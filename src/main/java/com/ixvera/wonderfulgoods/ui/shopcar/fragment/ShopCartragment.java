/*
 * Shows the shopping cart. It loads the user's cart lines from the server into mGoodsList and
 * shows them through ShoppingCarAdapter, with a paged two-column grid of recommended goods and
 * pull-to-refresh below them. A line toggle, a quantity change, a select-all toggle or leaving
 * edit mode each recount the items and the total price from the checked lines, then subtract one
 * reduction tier when activity-type-8 lines reach its threshold. The right title switches an edit
 * mode in which any line can be checked and the bottom button deletes the lines instead of
 * checking out. onResume resets the totals and reloads the cart for a logged-in user, and a
 * deletion reloads it too.
 */
package com.ixvera.wonderfulgoods.ui.shopcar.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.RxBus;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.wonderfulgoods.MyApplication;
import com.ixvera.wonderfulgoods.R;
import com.ixvera.wonderfulgoods.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.wonderfulgoods.api.NetUrlUtils;
import com.ixvera.wonderfulgoods.base.LazyBaseFragments;
import com.ixvera.wonderfulgoods.config.Constants;
import com.ixvera.wonderfulgoods.http.BaseCallBack;
import com.ixvera.wonderfulgoods.http.BaseOkHttpClient;
import com.ixvera.wonderfulgoods.ui.home.activity.GoodsDetailActivity;
import com.ixvera.wonderfulgoods.ui.home.adapter.SecondGoodsListAdapter;
import com.ixvera.wonderfulgoods.ui.home.bean.HomeRecommendBean;
import com.ixvera.wonderfulgoods.ui.home.bean.ShopReductionBean;
import com.ixvera.wonderfulgoods.ui.shopcar.activity.ConfirmOrderActivity;
import com.ixvera.wonderfulgoods.ui.shopcar.adapter.ShoppingCarAdapter;
import com.ixvera.wonderfulgoods.ui.shopcar.bean.CarListBean;
import com.ixvera.wonderfulgoods.ui.shopcar.bean.ShoppingCarGoodsListBean;
import com.ixvera.wonderfulgoods.utils.ArithUtils;
import com.ixvera.wonderfulgoods.utils.LoginCheckUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 功能：购物车
 **/
public class ShopCartragment extends LazyBaseFragments {
	private static final String TAG = "ShopCartragment";
	@BindView(R.id.rl_back)
	RelativeLayout rlBack;
	@BindView(R.id.center_title)
	TextView centerTitle;
	@BindView(R.id.right_title)
	TextView rightTitle;
	@BindView(R.id.rlv_shopping_car)
	RecyclerView rlvShoppingCar;
	@BindView(R.id.cb_all_select)
	CheckBox cbAllSelect;
	@BindView(R.id.tv_goods_total_prices)
	TextView tvGoodsTotalPrices;
	@BindView(R.id.tv_goods_num)
	TextView tvGoodsNum;
	@BindView(R.id.rlv_recommend)
	RecyclerView rlvRecommend;
	@BindView(R.id.stf_refresh)
	SmartRefreshLayout stfRefresh;
	@BindView(R.id.tv_shopping_car_button)
	TextView tvShoppingCarButton;
	@BindView(R.id.llyt_goods_total_prices)
	LinearLayout llytGoodsTotalPrices;
	@BindView(R.id.rlyt_bottom)
	RelativeLayout rlytBottom;
	@BindView(R.id.llyt_no_car)
	LinearLayout llytNoCar;

	private ShoppingCarAdapter mShoppingCarAdapter;
	private SecondGoodsListAdapter mGoodsListAdapter;
	/**
	 * Flat list of every cart line across all groups returned by the server. It is the source for
	 * totals, checkout ids and select-all, and it is rebuilt on each successful cart load.
	 */
	private List<ShoppingCarGoodsListBean> mGoodsList = new ArrayList<>();
	/**
	 * True while in edit (管理) mode. Lines of any goodState may then be checked, the totals panel
	 * is hidden, and the bottom button deletes the checked lines instead of opening checkout.
	 */
	private boolean mIsCompile = false;
	/**
	 * Kept in step with cbAllSelect by hand, because a click on the checkbox is routed through
	 * onViewClicked, which reads this flag rather than the box's own state.
	 */
	private boolean mIsAllSelect = false;//判断是否点击了全选按钮，
	private int mGoodsNum = 0;
	/**
	 * Page number for the recommended-goods request. A refresh resets it to 1; page 1 replaces the
	 * grid and any later page appends to it.
	 */
	private int mPage = 1;

	/**
	 * Reduction tiers, each with a threshold (getAtLeast) and an amount (getReductionMoney), taken
	 * from an activity-type-8 line during the last cart load.
	 */
	private List<ShopReductionBean> mShopReduction = new ArrayList<>();


	@Override
	public View bindLayout(LayoutInflater inflater) {
		mRootView = inflater.inflate(R.layout.frag_service, null);
		return mRootView;
	}

	@Override
	public void initView() {
		// INVISIBLE rather than GONE keeps the back slot's space, so the title stays where the
		// layout places it.
		rlBack.setVisibility(View.INVISIBLE);
		centerTitle.setText("购物车");
		rightTitle.setText("管理");
		rightTitle.setTextColor(getResources().getColor(R.color.color_333333));
	}

	@Override
	public void initData() {
		// Views and listeners are set up before the first recommended-goods request, so its
		// callback finds the adapter and the refresh layout ready.
		initRefreshLayout();
		initShoppingCarView();
		initRecommenGoodsView();
		getGoodsData();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Totals and select-all are reset on every resume because the cart reload below replaces
		// mGoodsList, and the old figures would describe lines that may no longer exist.
		tvGoodsTotalPrices.setText("0.0");
		tvGoodsNum.setText("共0件");
		mIsAllSelect = false;
		cbAllSelect.setChecked(false);
		if (LoginCheckUtils.checkUserIsLogin(mContext)) {
			getShoppingCarListData();
		} else {
			// Logged out: the list and the adapter are emptied and the empty-cart view is shown,
			// with no request made.
			mShoppingCarAdapter.clear();
			mGoodsList.clear();
			llytNoCar.setVisibility(View.VISIBLE);
		}
	}

	private void initRefreshLayout() {
		// A refresh reloads only the recommended goods from page 1. The cart itself is reloaded in
		// onResume and after a deletion.
		stfRefresh.setOnRefreshListener(refreshLayout -> {
			mPage = 1;
			getGoodsData();
		});
		// Pulling up only closes the load-more indicator; no further page is requested from here.
		stfRefresh.setOnLoadMoreListener(refreshLayout -> stfRefresh.finishLoadMore());
	}


	private void initShoppingCarView() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
		rlvShoppingCar.setLayoutManager(linearLayoutManager);
		mShoppingCarAdapter = new ShoppingCarAdapter(mContext);
		rlvShoppingCar.setAdapter(mShoppingCarAdapter);
		// Quantity edits from a row go to changeCar, which updates the server first and only then
		// the local count and totals.
		mShoppingCarAdapter.setmOnEditorCallback(new ShoppingCarAdapter.OnEditorCallback() {
			@Override
			public void onEditor(int countNum, String carId, int position) {
				changeCar(position, carId, countNum);
			}
		});
		mShoppingCarAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<ShoppingCarGoodsListBean>() {
			@Override
			public void onItemClick(View itemView, int position, ShoppingCarGoodsListBean entity) {
				// A tap on the row's select icon toggles its check; any other tap on the row opens
				// the goods detail page.
				if (itemView.getId() == R.id.iv_goods_select) {
					boolean select = entity.isChecked();//判断当前状态
					// In edit mode any line can be checked so that it can be deleted. Outside edit
					// mode only lines whose goodState is "1" can become checked, while unchecking
					// is allowed for every line.
					if (mIsCompile) {
						if (!select) {//当前未选中，改成选中
							entity.setChecked(true);
						} else {//当前选中，改为未选中
							entity.setChecked(false);
						}
					} else {
						if (!select) {//当前未选中，改成选中
							if ("1".equals(entity.getGoodState())) {
								entity.setChecked(true);
							}
						} else {//当前选中，改为未选中
							entity.setChecked(false);
						}
					}
					mShoppingCarAdapter.notifyDataSetChanged();
					double goodsTotalPrices = 0;
					double goodsAtivityPrices = 0;
					int goodsAtivity = 0;
					int goodsNum = 0;
					int uncheckedCount = 0;
					// The totals are rebuilt from the whole list after every toggle rather than
					// adjusted by one item, so they always match the current checked flags.
					// uncheckedCount counts the unchecked items.
					for (int i = 0; i < mGoodsList.size(); i++) {
						if (mGoodsList.get(i).isChecked()) {
							goodsNum = goodsNum + mGoodsList.get(i).getNum();
							goodsTotalPrices = goodsTotalPrices + Double.parseDouble(ArithUtils.mul(mGoodsList.get(i).getPrice(), mGoodsList.get(i).getNum()));
							if (mGoodsList.get(i).getActivityType() == 8) {
								goodsAtivity++;
								goodsAtivityPrices = goodsAtivityPrices + Double.parseDouble(ArithUtils.mul(mGoodsList.get(i).getPrice(), mGoodsList.get(i).getNum()));
							}
						} else {
							uncheckedCount++;
						}
					}
					if (mGoodsNum < 0) {
						mGoodsNum = 0;
					} else {
						if (mGoodsNum == mGoodsList.size()) {
							cbAllSelect.setChecked(true);
						}
					}
					// Only the first tier, in mShopReduction order, whose threshold the activity
					// subtotal reaches is subtracted. Example: an activity subtotal of 120 with
					// tiers [atLeast 100 reduce 10, atLeast 50 reduce 5] gives the total minus 10;
					// with the tiers listed the other way round it gives minus 5.
					if (goodsAtivity != 0) {
						for (int i = 0; i < mShopReduction.size(); i++) {
							if (goodsAtivityPrices >= mShopReduction.get(i).getAtLeast()) {
								goodsTotalPrices = Double.parseDouble(ArithUtils.sub(goodsTotalPrices, mShopReduction.get(i).getReductionMoney()));
								break;
							}
						}
					}
					tvGoodsNum.setText("共" + goodsNum + "件");
					tvGoodsTotalPrices.setText("" + ArithUtils.saveSecond(goodsTotalPrices));
					// Select-all follows the list: it is on only when no line is unchecked, which
					// also holds for an empty list.
					if (uncheckedCount != 0) {
						cbAllSelect.setChecked(false);
						mIsAllSelect = false;
					} else {
						cbAllSelect.setChecked(true);
						mIsAllSelect = true;
					}
				} else {
					// States "0", "2" and "3" show a toast instead of opening the detail page; any
					// other state opens it.
					if ("0".equals(entity.getGoodState()) || "2".equals(entity.getGoodState()) || "3".equals(entity.getGoodState())) {
						ToastUtils.show(mContext, "商品已下架");
						return;
					}
					Bundle bundle = new Bundle();
					// The detail page receives the activity id and the activity type, not the cart
					// line id.
					bundle.putString("id", "" + entity.getActivityId());
					bundle.putInt("type", entity.getActivityType());
					MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
				}
			}

			@Override
			public void onItemLongClick(View itemView, int position, ShoppingCarGoodsListBean entity) {

			}
		});
	}

	/**
	 * 获取购物车信息
	 */
	private void getShoppingCarListData() {
		BaseOkHttpClient.newBuilder()
				.url(NetUrlUtils.GOODS_CAR_LIST)
				.get()
				.build()
				.enqueue(mContext, new BaseCallBack<String>() {
					@Override
					public void onSuccess(String result, String msg) {
						StyledDialogUtils.getInstance().dismissLoading();
						// Both lists are cleared only on success and before parsing, so the reload
						// starts from empty lists.
						mGoodsList.clear();
						mShopReduction.clear();
						// The cart response holds groups under "records", each with its own
						// cartVoList. Their lines are flattened in order into mGoodsList.
						List<CarListBean> carListBeans = JSONUtils.parserArray(result, "records", CarListBean.class);
						if (carListBeans != null && carListBeans.size() > 0) {
							for (int i = 0; i < carListBeans.size(); i++) {
								if (carListBeans.get(i).getCartVoList() != null && carListBeans.get(i).getCartVoList().size() > 0) {
									for (int j = 0; j < carListBeans.get(i).getCartVoList().size(); j++) {
										mGoodsList.add(carListBeans.get(i).getCartVoList().get(j));
										// Tiers are taken from the first activity-type-8 line
										// whose tier list is non-empty. After that, size() is no
										// longer 0 and later lines are ignored.
										if (carListBeans.get(i).getCartVoList().get(j).getActivityType() == 8 && mShopReduction.size() == 0) {
											mShopReduction = carListBeans.get(i).getCartVoList().get(j).getShopReduction();
										}
									}
								}
							}
						}
						if (mGoodsList.size() > 0) {
							llytNoCar.setVisibility(View.GONE);
						} else {
							// Empty cart: show the empty view and zero the totals and select-all
							// here, since no toggle will run to rebuild them.
							llytNoCar.setVisibility(View.VISIBLE);
							tvGoodsTotalPrices.setText("0.0");
							tvGoodsNum.setText("共0件");
							mIsAllSelect = false;
							cbAllSelect.setChecked(false);
						}
						mShoppingCarAdapter.refreshList(mGoodsList);
					}

					@Override
					public void onError(int code, String msg) {
						// On an error or failure only the loading dialog is closed, and mGoodsList
						// keeps its previous contents.
						StyledDialogUtils.getInstance().dismissLoading();

					}

					@Override
					public void onFailure(Call call, IOException e) {
						StyledDialogUtils.getInstance().dismissLoading();
					}
				});
	}


	private void initRecommenGoodsView() {
		GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
		rlvRecommend.setLayoutManager(gridLayoutManager);
		mGoodsListAdapter = new SecondGoodsListAdapter(mContext);
		rlvRecommend.setAdapter(mGoodsListAdapter);
		mGoodsListAdapter.setmIndex(1);
		mGoodsListAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeRecommendBean>() {
			@Override
			public void onItemClick(View itemView, int position, HomeRecommendBean entity) {
				// Recommended items open the detail page with their own id and no type, unlike
				// cart lines, which pass an activity id and a type.
				Bundle bundle = new Bundle();
				bundle.putString("id", entity.getId() + "");
				MyApplication.openActivity(mContext, GoodsDetailActivity.class,bundle);
			}

			@Override
			public void onItemLongClick(View itemView, int position, HomeRecommendBean entity) {

			}
		});
	}

	//商品
	private void getGoodsData() {
		// Requests page mPage, with Constants.page_size items per page, from the home goods list.
		BaseOkHttpClient.newBuilder().
				url(NetUrlUtils.HOME_GOODS_LIST)
				.addParam("pageNo", mPage + "")
				.addParam("pageSize", Constants.page_size + "")
				.get()
				.build()
				.enqueue(mContext, new BaseCallBack<String>() {
					@Override
					public void onSuccess(String result, String msg) {
						StyledDialogUtils.getInstance().dismissLoading();
						List<HomeRecommendBean> goodsList = JSONUtils.parserArray(result, "records", HomeRecommendBean.class);
						// Page 1 replaces the grid and ends the refresh. An empty first page also
						// clears the grid and marks that no more data exists.
						if (mPage == 1) {
							stfRefresh.finishRefresh();
							if (goodsList != null && goodsList.size() > 0) {
								mGoodsListAdapter.refreshList(goodsList);
							} else {
								stfRefresh.finishLoadMoreWithNoMoreData();
								mGoodsListAdapter.clear();
							}
						} else {
							// Later pages append; an empty one marks the end of the data.
							if (goodsList != null && goodsList.size() > 0) {
								stfRefresh.finishLoadMore();
								mGoodsListAdapter.appendToList(goodsList);
							} else {
								stfRefresh.finishLoadMoreWithNoMoreData();
							}
						}

					}

					@Override
					public void onError(int code, String msg) {
						StyledDialogUtils.getInstance().dismissLoading();
						// On an error or failure the first page empties the grid, while a later
						// page keeps what is shown and only ends loading.
						if (mPage == 1) {
							stfRefresh.finishRefresh();
							mGoodsListAdapter.clear();
						} else {
							stfRefresh.finishLoadMore();
						}
					}

					@Override
					public void onFailure(Call call, IOException e) {
						StyledDialogUtils.getInstance().dismissLoading();
						if (mPage == 1) {
							stfRefresh.finishRefresh();
							mGoodsListAdapter.clear();
						} else {
							stfRefresh.finishLoadMore();
						}
					}
				});
	}

	@OnClick({R.id.tv_shopping_car_button, R.id.right_title, R.id.cb_all_select, R.id.tv_shopping})
	public void onViewClicked(View view) {
		// Every button handled here needs a logged-in user. When checkLoginShowDialog returns
		// false, the click does nothing further.
		if (!LoginCheckUtils.checkLoginShowDialog(mContext)) {
			return;
		}
		switch (view.getId()) {
			case R.id.right_title:
				// Entering edit mode hides the totals and turns the bottom button into delete
				// (删除).
				if (!mIsCompile) {
					mIsCompile = true;
					rightTitle.setText("完成");
					rlytBottom.setBackgroundColor(getResources().getColor(R.color.color_10E9594A));
					llytGoodsTotalPrices.setVisibility(View.GONE);
					GradientDrawable shopping_car_button = (GradientDrawable) tvShoppingCarButton.getBackground();
					shopping_car_button.setColor(getResources().getColor(R.color.theme_update));
					tvShoppingCarButton.setText("删除");
				} else {
					// Leaving edit mode unchecks lines not in goodState "1", matching the
					// normal-mode rule that only state "1" lines can be checked. The totals are
					// then rebuilt from the lines that stay checked.
					mIsCompile = false;
					rightTitle.setText("管理");
					rlytBottom.setBackgroundColor(getResources().getColor(R.color.color_F7F1DB));
					llytGoodsTotalPrices.setVisibility(View.VISIBLE);
					GradientDrawable shopping_car_button = (GradientDrawable) tvShoppingCarButton.getBackground();
					shopping_car_button.setColor(getResources().getColor(R.color.theme_update));
					tvShoppingCarButton.setText("结算");
					double goodsTotalPrices = 0;
					double goodsAtivityPrices = 0;
					int ativity = 0;
					int goodsNum = 0;
					for (int i = 0; i < mGoodsList.size(); i++) {
						if ("1".equals(mGoodsList.get(i).getGoodState()) && mGoodsList.get(i).isChecked()) {
							mGoodsList.get(i).setChecked(true);
							goodsNum = goodsNum + mGoodsList.get(i).getNum();
							goodsTotalPrices = goodsTotalPrices + Double.parseDouble(ArithUtils.mul(mGoodsList.get(i).getPrice(), mGoodsList.get(i).getNum()));
							if (mGoodsList.get(i).getActivityType() == 8) {
								ativity++;
								goodsAtivityPrices = goodsAtivityPrices + Double.parseDouble(ArithUtils.mul(mGoodsList.get(i).getPrice(), mGoodsList.get(i).getNum()));
							}
						} else {
							mGoodsList.get(i).setChecked(false);
							// Any line left unchecked turns select-all off. If every line stays
							// checked, the select-all state is left as it was.
							cbAllSelect.setChecked(false);
							mIsAllSelect = false;
						}
					}
					if (ativity != 0) {
						for (int i = 0; i < mShopReduction.size(); i++) {
							if (goodsAtivityPrices >= mShopReduction.get(i).getAtLeast()) {
								goodsTotalPrices = Double.parseDouble(ArithUtils.sub(goodsTotalPrices, mShopReduction.get(i).getReductionMoney()));
								break;
							}
						}
					}
					tvGoodsNum.setText("共" + goodsNum + "件");
					tvGoodsTotalPrices.setText("" + ArithUtils.saveSecond(goodsTotalPrices));
					mShoppingCarAdapter.notifyDataSetChanged();
				}
				break;
			case R.id.tv_shopping_car_button:
				String carId ="";
				if (mGoodsList != null && mGoodsList.size() > 0) {
					for (int i = 0; i < mGoodsList.size(); i++) {
						if (mGoodsList.get(i).isChecked()) {
							if (StringUtils.isEmpty(carId)) {
								carId = mGoodsList.get(i).getId();
							} else {
								carId = carId + "," + mGoodsList.get(i).getId();
							}
						}
					}
				}
				if (StringUtils.isEmpty(carId)){
					ToastUtils.show(mContext , "请选择商品");
					return;
				}
				// Normal mode opens order confirmation with the id string; edit mode sends the
				// same string to deleteCar.
				if (!mIsCompile) {
					Bundle bundle = new Bundle();
					bundle.putString("carId", "" + carId);
					MyApplication.openActivity(mContext, ConfirmOrderActivity.class, bundle);
				}else {
					deleteCar(carId);
				}
				break;
			case R.id.cb_all_select:
				if (!mIsAllSelect) {//判断是否已经点击了全选按钮，如没有，则点击之后，改为全选，所有变为选中状态
					mIsAllSelect = true;
					cbAllSelect.setChecked(true);
					double goodsTotalPrices = 0;
					double goodsAtivityPrices = 0;
					int ativity = 0;
					int goodsNum = 0;
					for (int i = 0; i < mGoodsList.size(); i++) {
						// In edit mode every line is checked and counted. Otherwise only lines in
						// goodState "1" are checked and counted, and the rest keep their current
						// check.
						if (mIsCompile) {
							mGoodsList.get(i).setChecked(true);
							goodsNum = goodsNum + mGoodsList.get(i).getNum();
							goodsTotalPrices = goodsTotalPrices + Double.parseDouble(ArithUtils.mul(mGoodsList.get(i).getPrice(), mGoodsList.get(i).getNum()));
							if (mGoodsList.get(i).getActivityType() == 8) {
								ativity++;
								goodsAtivityPrices = goodsAtivityPrices + Double.parseDouble(ArithUtils.mul(mGoodsList.get(i).getPrice(), mGoodsList.get(i).getNum()));
							}
						} else {
							if ("1".equals(mGoodsList.get(i).getGoodState())) {
								if (mGoodsList.get(i).getActivityType() == 8) {
									ativity++;
									goodsAtivityPrices = goodsAtivityPrices + Double.parseDouble(ArithUtils.mul(mGoodsList.get(i).getPrice(), mGoodsList.get(i).getNum()));
								}
								mGoodsList.get(i).setChecked(true);
								goodsNum = goodsNum + mGoodsList.get(i).getNum();
								goodsTotalPrices = goodsTotalPrices + Double.parseDouble(ArithUtils.mul(mGoodsList.get(i).getPrice(), mGoodsList.get(i).getNum()));
							}
						}

					}
					if (ativity != 0) {
						for (int i = 0; i < mShopReduction.size(); i++) {
							if (goodsAtivityPrices >= mShopReduction.get(i).getAtLeast()) {
								goodsTotalPrices = Double.parseDouble(ArithUtils.sub(goodsTotalPrices, mShopReduction.get(i).getReductionMoney()));
								break;
							}
						}
					}
					tvGoodsNum.setText("共" + goodsNum + "件");
					tvGoodsTotalPrices.setText("" + ArithUtils.saveSecond(goodsTotalPrices));
				} else {
					// Turning select-all off unchecks every line, so the totals are set straight
					// to zero with no summing loop.
					mIsAllSelect = false;
					cbAllSelect.setChecked(false);
					for (int i = 0; i < mGoodsList.size(); i++) {
						mGoodsList.get(i).setChecked(false);
					}
					tvGoodsNum.setText("共0件");
					tvGoodsTotalPrices.setText("0.0");
				}
				mShoppingCarAdapter.notifyDataSetChanged();
				break;
			case R.id.tv_shopping:
				// Posts event code 1002 on RxBus for whichever subscriber listens for it; this
				// fragment does nothing more with the click.
				RxBus.getInstance().post(1002);
				break;
		}
	}
	/*
	删除
	 */

	private void deleteCar(String carId) {
		// The loading dialog opened here is closed in each of the three callbacks.
		StyledDialogUtils.getInstance().loading(mContext);
		BaseOkHttpClient.newBuilder()
				.url(NetUrlUtils.GOODS_CAR_DELETE)
				.addParam("ids", carId + "")
				.post()
				.build()
				.enqueue(mContext, new BaseCallBack<String>() {
					@Override
					public void onSuccess(String result, String msg) {
						StyledDialogUtils.getInstance().dismissLoading();
						ToastUtils.show(mContext , msg);
						// Success reloads the whole cart, which rebuilds mGoodsList and the tiers
						// from the server instead of removing lines locally.
						getShoppingCarListData();
					}

					@Override
					public void onError(int code, String msg) {
						StyledDialogUtils.getInstance().dismissLoading();
						ToastUtils.show(mContext , msg);
					}

					@Override
					public void onFailure(Call call, IOException e) {
						StyledDialogUtils.getInstance().dismissLoading();
						ToastUtils.show(mContext , getString(R.string.toast_service_error));
					}
				});
	}

	/**
	 * 修改购物车
	 *
	 * @param i        列表位置
	 * @param carId    购物车id
	 * @param countNum 数量
	 */
	private void changeCar(int i, String carId, int countNum) {
		// The local count changes only after the server accepts the new quantity, so on an error
		// or failure the row keeps its old number.
		StyledDialogUtils.getInstance().loading(mContext);
		BaseOkHttpClient.newBuilder()
				.url(NetUrlUtils.GOODS_CAR_CHANGE)
				.addParam("id", carId + "")
				.addParam("num", countNum + "")
				.post()
				.build()
				.enqueue(mContext, new BaseCallBack<String>() {
					@Override
					public void onSuccess(String result, String msg) {
						StyledDialogUtils.getInstance().dismissLoading();
						ToastUtils.show(mContext, msg);
						// The position from the adapter callback indexes the adapter's own list.
						// The sums below are then read from mGoodsList.
						mShoppingCarAdapter.getList().get(i).setNum(countNum);
						mShoppingCarAdapter.notifyDataSetChanged();
						double goodsTotalPrices = 0;
						double goodsAtivityPrices = 0;
						int ativity = 0;
						int goodsNum = 0;
						// Only checked lines count here, whatever their goodState, unlike the
						// leave-edit-mode pass, which also requires state "1".
						for (int i = 0; i < mGoodsList.size(); i++) {
							if (mGoodsList.get(i).isChecked()) {
								goodsTotalPrices = goodsTotalPrices + Double.parseDouble(ArithUtils.mul(mGoodsList.get(i).getPrice(), mGoodsList.get(i).getNum()));
								if (mGoodsList.get(i).getActivityType() == 8) {
									goodsAtivityPrices = goodsAtivityPrices + Double.parseDouble(ArithUtils.mul(mGoodsList.get(i).getPrice(), mGoodsList.get(i).getNum()));
									ativity++;
								}
								goodsNum = goodsNum + mGoodsList.get(i).getNum();
							}
						}
						if (mGoodsNum < 0) {
							mGoodsNum = 0;
						} else {
							if (mGoodsNum == mGoodsList.size()) {
								cbAllSelect.setChecked(true);
							}
						}
						// The same first-matching-tier rule as in the row toggle applies, so tier
						// order decides which reduction is taken.
						if (ativity != 0) {
							for (int i = 0; i < mShopReduction.size(); i++) {
								if (goodsAtivityPrices >= mShopReduction.get(i).getAtLeast()) {
									goodsTotalPrices = Double.parseDouble(ArithUtils.sub(goodsTotalPrices, mShopReduction.get(i).getReductionMoney()));
									break;
								}
							}
						}
						tvGoodsNum.setText("共" + goodsNum + "件");
						tvGoodsTotalPrices.setText("" + ArithUtils.saveSecond(goodsTotalPrices));
					}

					@Override
					public void onError(int code, String msg) {
						StyledDialogUtils.getInstance().dismissLoading();
						ToastUtils.show(mContext, msg);
					}

					@Override
					public void onFailure(Call call, IOException e) {
						StyledDialogUtils.getInstance().dismissLoading();
						ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
					}
				});
	}


}
