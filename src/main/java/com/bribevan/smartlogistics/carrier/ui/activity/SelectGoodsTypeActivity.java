/*
 * Lets the user pick a cargo category and then a weight or container count, and hands the choice
 * back to the calling screen. The category tree comes from the view model as a
 * SelectGoodsTypeResult. Its first level fills a ListView and the children of the chosen entry
 * fill a two-column grid. Picking a child opens a bottom popup: a count input when its
 * freightCalcMode is 2, otherwise a weight grid. Both popups and the common-goods grid share
 * mResult's index_1, index_2 and index_3 and the single window field. Confirming uploads the child
 * id, posts mResult through EventBus to the screen named in the launch intent, and finishes the
 * activity.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.ConfirmSelectDayCommonAdapter;
import com.bribevan.smartlogistics.carrier.adapter.SelectGoodsTonAdapter;
import com.bribevan.smartlogistics.carrier.adapter.SelectGoodsType2Adapter;
import com.bribevan.smartlogistics.carrier.adapter.SelectGoodsTypeAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.CargoCatgsListResult;
import com.bribevan.smartlogistics.carrier.bean.CargoCatgsResult;
import com.bribevan.smartlogistics.carrier.bean.CargoCatgsUpdataResult;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.SelectGoodsTypeResult;
import com.bribevan.smartlogistics.carrier.interfaces.IPopwindowDismiss;
import com.bribevan.smartlogistics.carrier.ui.fragment.OrdersRobListFragment;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.PopupWindowUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.SelectGoodsTypeViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*
 * 选择货物名称
 * */
public class SelectGoodsTypeActivity extends BaseActivity {
	/**
	 * Returning false keeps the status bar visible on this screen.
	 */
	@Override
	public boolean isHideStatusBar() {
		return false;
	}

	@BindView(R.id.navigationBarUI_Left)
	LinearLayout navigationBarUI_Left;
	@BindView(R.id.navigationBarUI_Left_Image)
	ImageView navigationBarUI_Left_Image;
	@BindView(R.id.navigationBarUI_Center)
	LinearLayout navigationBarUI_Center;
	@BindView(R.id.navigationBarUI_Center_Title)
	TextView navigationBarUI_Center_Title;
	@BindView(R.id.select_goods_1)
	ListView select_goods_1;
	@BindView(R.id.select_goods_2)
	RecyclerView select_goods_2;
	@BindView(R.id.list_recentlyused)
	LinearLayout list_recentlyused;
	@BindView(R.id.common_list)
	GridView common_list;
	@BindView(R.id.no_data)
	TextView no_data;

	/**
	 * Holds the one popup that is currently open. Every dismiss path sets it back to null, so a
	 * null value means no popup is showing.
	 */
	private PopupWindow window;

	private SelectGoodsTypeViewModel mSelectGoodsTypeViewModel;
	private SelectGoodsTypeResult mResult;
	/**
	 * Grid position chosen in the weight popup, or -1 when nothing is picked yet; both popups
	 * reset it to -1 when they open.
	 */
	private int indexTmp = -1;
	/**
	 * Position of the last tapped child in the second-level grid. It is kept so that item can be
	 * redrawn when another child is tapped.
	 */
	private int indexTmp2 = -1;
	/**
	 * Class name read from the launch intent. goBackWithDate uses it to choose the event tag, and
	 * does nothing at all while it is empty or null.
	 */
	private String mCallBackUI;// 要返回的界面

	@OnClick({R.id.navigationBarUI_Left})
	public void onClick(View view) {
		// AppUtils.isFastClick drops rapid repeat taps so back is not handled twice.
		if (AppUtils.isFastClick()) {
			return;
		}
		if (view.getId() == R.id.navigationBarUI_Left) {
			finish();
		}
	}

	@Override
	public View getContentView() {
		return mInflater.inflate(R.layout.activity_consignor_selectgoodstype, null);
	}

	@Override
	public void initView() {
		navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
		navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
		navigationBarUI_Center_Title.setText(getString(R.string.goods_text_15));

		mSelectGoodsTypeViewModel = ViewModelProviders.of(this).get(SelectGoodsTypeViewModel.class);

		// A failed read or cast of the intent extra leaves mCallBackUI null. Selections can then
		// be made, but none is posted back and the screen is not closed by a confirm.
		try {
			mCallBackUI = (String) AppUtils.getIntentForSerializable(mActivity, SelectGoodsTypeActivity.class.getName());
		} catch (Exception e) {
			e.printStackTrace();
			mCallBackUI = null;
		}
	}

	@Override
	public void initData() {
		// The request is sent before the observer is attached; the LiveData delivers its value
		// once this activity is observing it.
		getSelectGoodsTypeResult();

		mSelectGoodsTypeViewModel.getSelectGoodsTypeResult().observe(SelectGoodsTypeActivity.this, new Observer<SelectGoodsTypeResult>() {
			@Override
			public void onChanged(SelectGoodsTypeResult result) {
				// A null result closes the loading indicator and returns before
				// getCargoCatgsListResult, so that request does not run in that case.
				if (null == result) {
					GXLogUtils.getInstance().d("出错，返回数据为空");
					AppUtils.closeLoading();
					return;
				}
				// Codes 421300 and 421301 both open LoginActivity, and any other non-success code
				// shows the result as a toast.
				switch (result.getCode()) {
					case ConstantUtils.Common.code_200000:
						manageSelectGoodsTypeResult(result);
						break;
					case ConstantUtils.Common.code_421300:
						AppUtils.jumpActivity(mActivity, LoginActivity.class);
						break;
					case ConstantUtils.Common.code_421301:
						AppUtils.jumpActivity(mActivity, LoginActivity.class);
						break;
					default:
						ToastUtils.showCenterAlertDef(result);
						break;
				}

				// The common-goods list is requested only after the category response has been
				// handled. In the success case, mResult is therefore usually set before a common
				// item can be tapped.
				getCargoCatgsListResult();

				AppUtils.closeLoading();
			}
		});
	}

	//集装箱数目选择框
	private void showContaionView(List<SelectGoodsTypeResult.DataBean.ChildrenBean.WeightsBean> weightsBean, Double
			minFreight, Double MAX, String goodsTypeCommon) {
		// Only the weights list and the two bounds are null-checked here. Past this check the
		// bounds and goodsTypeCommon play no part in the popup.
		if (null == weightsBean || null == minFreight || null == MAX) {
			d("showContaionView----null == weightsBean || null == minFreight || null == " +
					"maxFreight");
			return;
		}

		indexTmp = -1;
		mResult.index_3 = -1;

		View contentView = mInflater.inflate(R.layout.popwindow_select_container, null);
		final EditText containerNum = contentView.findViewById(R.id.containerNum);

		// The dim-restoring dismiss callback is given both to PopupWindowUtils and to the window's
		// own dismiss listener, so either dismiss path puts alpha back to 1 and clears
		// FLAG_DIM_BEHIND.
		window = PopupWindowUtils.showPopupWindow(mActivity, contentView, false, Gravity.BOTTOM, true,
				new IPopwindowDismiss() {
					@Override
					public void onDismiss() {
						WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
						lp.alpha = 1f;
						mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						mActivity.getWindow().setAttributes(lp);

						if (window != null) {
							window.dismiss();
							window = null;
						}
					}
				});

		window.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				// 当PopupWindow消失时,恢复其为原来的颜色
				WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
				lp.alpha = 1f;
				mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
				mActivity.getWindow().setAttributes(lp);

				if (window != null) {
					window.dismiss();
					window = null;
				}
			}
		});

		contentView.findViewById(R.id.btn_pop_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (window != null) {
					window.dismiss();
					window = null;
				}
			}
		});
		contentView.findViewById(R.id.btn_pop_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Input checks in order: empty text, then text that fails to parse or equals 0,
				// then values outside 1 to 10000. For example "0.5" passes the first two checks
				// but fails the range check, and "12" is accepted.
				String countString = containerNum.getText().toString().trim();
				if (StringUtils.isEmpty(countString)) {
					ToastUtils.showCenterAlertDef("请输入计划柜数");
					return;
				}

				Double countDouble = null;
				try {
					countDouble = Double.parseDouble(countString);
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (null == countDouble || 0 == countDouble) {
					ToastUtils.showCenterAlertDef("请输入计划柜数");
					return;
				}
				if (1 > countDouble || 10000 < countDouble) {
					ToastUtils.showCenterAlertDef("计划柜数应在1-10000柜之间");
					return;
				}

				// The count is stored as both the minimum and the maximum, so "12" gives
				// cargoMinWeight = cargoMaxWeight = 12.0.
				mResult.cargoMinWeight = countDouble;
				mResult.cargoMaxWeight = countDouble;

				getCargoCatgsUpdataResult(mResult.getData().get(mResult.index_1).getChildren().get(mResult.index_2)
						.getId());


				// The container entry goes at index 0 of the chosen child's weights list, which
				// belongs to the same tree mResult holds. Each confirm adds one more entry at the
				// front.
				weightsBean.add(0, new SelectGoodsTypeResult.DataBean.ChildrenBean
						.WeightsBean(mResult.getData().get(mResult.index_1).getChildren().get(mResult.index_2)
						.getId(), "集装箱", countDouble, countDouble));

				if (window != null) {
					window.dismiss();
					window = null;
				}
				// Runs only after the popup is dismissed. It posts mResult and finishes when a
				// callback screen is known.
				goBackWithDate(mResult);
			}
		});
	}

	//重量选择框
	private void showSelectTon(List<SelectGoodsTypeResult.DataBean.ChildrenBean.WeightsBean> list) {
		indexTmp = -1;
		mResult.index_3 = -1;

		// An open popup is dismissed first, so only one window exists at a time.
		if (window != null) {
			window.dismiss();
			window = null;
		}
		View contentView = mInflater.inflate(R.layout.popwindow_select_ton, null);

		window = PopupWindowUtils.showPopupWindow(mActivity, contentView, true, Gravity.BOTTOM, true,
				new IPopwindowDismiss() {
					@Override
					public void onDismiss() {
						if (window != null) {
							window.dismiss();
							window = null;
						}
					}
				});
		final EditText freight = contentView.findViewById(R.id.freight);

		contentView.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (window != null) {
					window.dismiss();
					window = null;
				}
			}
		});

		contentView.findViewById(R.id.btn_pop_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both indexTmp and mResult.index_3 must be set by an item tap before the choice
				// is accepted; otherwise a toast asks for a weight.
				if (-1 == indexTmp) {
					ToastUtils.showCenterAlertDef(R.string.select_ton);
					return;
				}
				if (null == mResult) return;
				if (-1 == mResult.index_3) {
					ToastUtils.showCenterAlertDef(R.string.select_ton);
					return;
				}

				// The choice is posted and the activity finished before the upload request is
				// issued. The upload still runs because it is requested in this same click.
				goBackWithDate(mResult);

				getCargoCatgsUpdataResult(mResult.getData().get(mResult.index_1).getChildren().get(mResult
						.index_2).getId());


				if (window != null) {
					window.dismiss();
					window = null;
				}
			}
		});

		RecyclerView ton_list = contentView.findViewById(R.id.ton_list);
		GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
		ton_list.setLayoutManager(layoutManager);

		final SelectGoodsTonAdapter adapter = new SelectGoodsTonAdapter(mContext, list);
		ton_list.setAdapter(adapter);

		adapter.setOnItemOnClickListener(new SelectGoodsTonAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// The previous position is redrawn so its selected look can be cleared before the
				// new position is recorded.
				if (indexTmp != -1) {
					adapter.notifyItemChanged(indexTmp);
				}
				indexTmp = position;

				// index_3 is the weight's position within the current child's weights list.
				mResult.index_3 = position;
			}
		});
	}

	//加工栏1数据
	private void manageSelectGoodsTypeResult(SelectGoodsTypeResult value) {
		if (null == value) return;

		final List<SelectGoodsTypeResult.DataBean> mDataBean = value.getData();
		// With no categories the empty hint shows, and mResult keeps its earlier value, null on
		// first load.
		if (null == mDataBean || 0 == mDataBean.size()) {
			no_data.setVisibility(View.VISIBLE);
			return;
		}
		no_data.setVisibility(View.GONE);

		mResult = value;
		final SelectGoodsTypeAdapter adapter_1 = new SelectGoodsTypeAdapter(mContext, mDataBean,
				R.layout.adapter_selectgoodstype_1);
		select_goods_1.setAdapter(adapter_1);

		select_goods_1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Exactly one first-level entry is marked selected: the tapped one.
				for (int i = 0; i < mDataBean.size(); i++) {
					boolean select = false;
					if (i == position) {
						select = true;
					}
					mDataBean.get(i).setSelect(select);
				}
				adapter_1.notifyDataSetChanged();

				// A new adapter and layout manager are built on each first-level tap, so the child
				// grid always shows the children of the entry at index_1.
				mResult.index_1 = position;
				GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
				select_goods_2.setLayoutManager(layoutManager);

				final SelectGoodsType2Adapter adapter_2 = new SelectGoodsType2Adapter(mContext, mDataBean.get
						(position).getChildren());
				select_goods_2.setAdapter(adapter_2);

				adapter_2.setOnItemOnClickListener(new SelectGoodsType2Adapter.OnItemClickListener() {
					@Override
					public void onItemClick(View view, int position) {
						if (indexTmp2 != -1) {
							adapter_2.notifyItemChanged(indexTmp2);
						}

						indexTmp2 = position;
						mResult.index_2 = position;

						List<SelectGoodsTypeResult.DataBean.ChildrenBean> list = mDataBean.get(mResult
								.index_1).getChildren();
						SelectGoodsTypeResult.DataBean.ChildrenBean childrenBean = list.get(position);
						// MIN and MAX are fixed non-zero values, so the ternaries below always
						// pass 1.0 and 10000000.0.
						Double MIN = 1.0;
						Double MAX = 10000000.0;

						mResult.freightCalcMode = childrenBean.getFreightCalcMode();
						d("列表--mResult.freightCalcMode:" + mResult.freightCalcMode + " ， childrenBean--" +
								childrenBean.toString());

						// Only freightCalcMode 2 opens the container popup; a null or any other
						// mode opens the weight grid.
						if (null != mResult.freightCalcMode && 2 == mResult.freightCalcMode) {
							//集装箱类型
							showContaionView(childrenBean.getWeights(), 0.0 == MIN ? 100.0 : MIN, 0.0 == MAX ?
									1000.0 : MAX, null);
						} else {
							showSelectTon(mDataBean.get(mResult.index_1).getChildren().get(mResult.index_2)
									.getWeights());
						}
					}
				});
			}
		});

		// The listener is fired by hand for position 0 with a null view, so the first category is
		// selected and its children shown as soon as data arrives.
		AdapterView.OnItemClickListener onItemClickListener = select_goods_1.getOnItemClickListener();
		if (onItemClickListener != null) {
			onItemClickListener.onItemClick(select_goods_1, null, 0, 0);
		}
	}

	//获取加工栏1数据
	private void getSelectGoodsTypeResult() {
		String sign = "";

		String Content_Type = "application/json"; //请求数据格式
		if (null == Content_Type || Content_Type.isEmpty()) {
			GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
			return;
		}
		String Access_Id = "YOUR_ACCESS_ID"; //账号标识
		if (null == Access_Id || Access_Id.isEmpty()) {
			GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
			return;
		}
		String Nonce_Str = StringUtils.getNonceStr(); //随机字符串
		if (StringUtils.isEmpty(Nonce_Str)) {
			GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
			return;
		}
		String Token = StringUtils.getToken(); //登录成功后返回的token
		if (StringUtils.isEmpty(Token)) {
			GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
			return;
		}
		// The signature is computed over Access-Id, Nonce-Str and Token only; Sign is added after
		// getSign runs, so it is not part of its own input.
		Map<String, String> map = new HashMap<>(2);
		map.put("Access-Id", Access_Id);
		map.put("Nonce-Str", Nonce_Str);
		map.put("Token", Token);
		sign = StringUtils.getSign(map);//签名
		map.put("Sign", sign);

		// The loading indicator opened here is closed by the observer in initData, whatever result
		// code comes back.
		mSelectGoodsTypeViewModel.getSelectGoodsTypeResult(map);
		AppUtils.showLoading(mActivity);
	}

	private List<CargoCatgsListResult.DataBean> mCargoCatgsData = new ArrayList<>();//常用货品
	private List<String> mCargoCatgsDataString = new ArrayList<>();//常用货品

	//获取常用货品列表
	private void getCargoCatgsListResult() {
		String sign = "";

		String Content_Type = "application/json"; //请求数据格式
		if (null == Content_Type || Content_Type.isEmpty()) {
			GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
			return;
		}
		String Access_Id = "YOUR_ACCESS_ID"; //账号标识
		if (null == Access_Id || Access_Id.isEmpty()) {
			GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
			return;
		}
		String Nonce_Str = StringUtils.getNonceStr(); //随机字符串
		if (StringUtils.isEmpty(Nonce_Str)) {
			GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
			return;
		}
		String Token = StringUtils.getToken(); //登录成功后返回的token
		if (StringUtils.isEmpty(Token)) {
			GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
			return;
		}
		Map<String, String> map = new HashMap<>(2);
		map.put("Access-Id", Access_Id);
		map.put("Nonce-Str", Nonce_Str);
		map.put("Token", Token);
		sign = StringUtils.getSign(map);//签名
		map.put("Sign", sign);

		// The observer is created once and reused, so later calls attach the same instance to
		// whatever LiveData the view model returns.
		if (null == observerCargoCatgsListResult) {
			observerCargoCatgsListResult = new Observer<CargoCatgsListResult>() {
				@Override
				public void onChanged(CargoCatgsListResult result) {
					switch (result.getCode()) {
						case ConstantUtils.Common.code_200000:
							manageCargoCatgsListResult(result);
							break;
						case ConstantUtils.Common.code_421300:
							AppUtils.jumpActivity(mActivity, LoginActivity.class);
							break;
						case ConstantUtils.Common.code_421301:
							AppUtils.jumpActivity(mActivity, LoginActivity.class);
							break;
						default:
							ToastUtils.showCenterAlertDef(result);
							break;
					}
				}
			};
		}
		mSelectGoodsTypeViewModel.getCargoCatgsListResult(map).observe(SelectGoodsTypeActivity.this,
				observerCargoCatgsListResult);
	}

	private Observer<CargoCatgsListResult> observerCargoCatgsListResult;
	private View oldView;

	//加工常用货品列表数据
	private void manageCargoCatgsListResult(CargoCatgsListResult result) {
		// A null or empty list returns before any change, so the common-goods section keeps its
		// current visibility.
		if (null == result) return;
		if (null == result.getData()) return;
		if (0 >= result.getData().size()) return;

		mCargoCatgsData.clear();
		mCargoCatgsData.addAll(result.getData());

		// Each entry's name is appended to mCargoCatgsDataString, which the grid adapter below
		// displays.
		for (int i = 0; i < mCargoCatgsData.size(); i++) {
			mCargoCatgsDataString.add(mCargoCatgsData.get(i).getName());
		}
		// Empty data has already returned above, so the section is always made visible at this
		// point.
		list_recentlyused.setVisibility(0 >= mCargoCatgsData.size() ? View.GONE : View.VISIBLE);

		final ConfirmSelectDayCommonAdapter adapterTimes;
		adapterTimes = new ConfirmSelectDayCommonAdapter(mContext, mCargoCatgsDataString);
		common_list.setAdapter(adapterTimes);

		common_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
				// Only the last tapped view stays selected; the one tapped before it is cleared.
				if (null != oldView) {
					oldView.setSelected(false);
				}
				view.setSelected(true);
				oldView = view;

				Long selectId = mCargoCatgsData.get(pos).getId();
				if (null == mResult) return;

				List<SelectGoodsTypeResult.DataBean> dataBeanList = mResult.getData();
				// Every category's children are searched for the tapped item's id. The first match
				// sets index_1 and index_2 and opens the matching popup, then returns. With no
				// match nothing opens.
				for (int i = 0; i < dataBeanList.size(); i++) {
					List<SelectGoodsTypeResult.DataBean.ChildrenBean> temList = dataBeanList.get(i).getChildren();
					for (int j = 0; j < temList.size(); j++) {
						SelectGoodsTypeResult.DataBean.ChildrenBean childrenBean = temList.get(j);
						if (childrenBean.getId() == selectId.longValue()) {
							mResult.index_1 = i;
							indexTmp2 = j;
							mResult.index_2 = j;

							Double MIN = 1.0;
							Double MAX = 10000000.0;

							mResult.freightCalcMode = childrenBean.getFreightCalcMode();
							d("常用--mResult.freightCalcMode:" + mResult.freightCalcMode);

							// Builds a "parent-child" label, for example a parent "Steel" with
							// child "Coil" gives "Steel-Coil".
							String goodsTypeCommon = dataBeanList.get(mResult.index_1).getName() + "-" +
									childrenBean.getName();

							if (null != mResult.freightCalcMode && 2 == mResult.freightCalcMode) {
								//集装箱类型
								showContaionView(childrenBean.getWeights(), 0.0 == MIN ? 100.0 : MIN, 0.0
										== MAX ? 1000.0 : MAX, goodsTypeCommon);
							} else {
								showSelectTon(dataBeanList.get(mResult.index_1).getChildren().get(mResult
										.index_2).getWeights());
							}
							return;
						}
					}
				}
			}
		});
	}

	private Observer<CargoCatgsUpdataResult> observerCargoCatgsUpdataResult;

	//上传常用货品
	private void getCargoCatgsUpdataResult(Long cargoId) {
		String sign = "";

		String Content_Type = "application/x-www-form-urlencoded"; //请求数据格式
		if (null == Content_Type || Content_Type.isEmpty()) {
			GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
			return;
		}
		String Access_Id = "YOUR_ACCESS_ID"; //账号标识
		if (null == Access_Id || Access_Id.isEmpty()) {
			GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
			return;
		}
		String Nonce_Str = StringUtils.getNonceStr(); //随机字符串
		if (StringUtils.isEmpty(Nonce_Str)) {
			GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
			return;
		}
		String Token = StringUtils.getToken(); //登录成功后返回的token
		if (StringUtils.isEmpty(Token)) {
			GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
			return;
		}
		Map<String, String> map = new HashMap<>(2);
		map.put("Access-Id", Access_Id);
		map.put("Nonce-Str", Nonce_Str);
		map.put("Token", Token);
		sign = StringUtils.getSign(map);//签名
		map.put("Sign", sign);

		// Content-Type is added after signing, so it is sent without being part of the signature.
		map.put("Content-Type", "application/x-www-form-urlencoded");

		if (null == observerCargoCatgsUpdataResult) {
			observerCargoCatgsUpdataResult = new Observer<CargoCatgsUpdataResult>() {
				@Override
				public void onChanged(CargoCatgsUpdataResult result) {
					switch (result.getCode()) {
						// Success needs no follow-up here; login expiry and errors are handled as
						// in the other requests.
						case ConstantUtils.Common.code_200000:
							break;
						case ConstantUtils.Common.code_421300:
							AppUtils.jumpActivity(mActivity, LoginActivity.class);
							break;
						case ConstantUtils.Common.code_421301:
							AppUtils.jumpActivity(mActivity, LoginActivity.class);
							break;
						default:
							ToastUtils.showCenterAlertDef(result);
							break;
					}
				}
			};
		}
		mSelectGoodsTypeViewModel.getCargoCatgsUpdataResult(cargoId, map).observe(SelectGoodsTypeActivity.this,
				observerCargoCatgsUpdataResult);
	}


	private void selectGoods() {
	}

	private CargoCatgsResult.DataBean mSelectDataBean;

	//返回数据
	private void goBackWithDate(Object mResult) {
		// The callback class name picks the tag the receiving screen listens for. A name matching
		// none of the five listed classes leaves uiName null, and that event is still posted and
		// the activity still finished.
		if (StringUtils.isEmpty(mCallBackUI)) return;

		GXLogUtils.getInstance().d("要返回的界面是：" + mCallBackUI);
		String uiName = null;
		if (mCallBackUI.equals(MainTabActivity.class.getName())) {
			uiName = "MainTabActivity-->setGoodsType";
		} else if (mCallBackUI.equals(CommonPalletEditActivity.class.getName())) {
			uiName = "CommonPalletEditActivity-->setGoodsType";
		} else if (mCallBackUI.equals(CommonPalletAddActivity.class.getName())) {
			uiName = "CommonPalletAddActivity-->setGoodsType";
		} else if (mCallBackUI.equals(ConfirmOrderActivity.class.getName())) {
			uiName = "ConfirmOrderActivity-->setGoodsType";
		}  else if (mCallBackUI.equals(OrdersRobListFragment.class.getName())) {
			uiName = "OrdersRobListFragment-->setGoodsType";
		}

		EventBusBean eventBusBean = new EventBusBean(uiName, mResult);
		EventBus.getDefault().post(eventBusBean);
		finish();
	}
}
