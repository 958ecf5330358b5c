/*
 * Shows a paged list of orders with status 4 (in transit) in a pull-to-refresh list. A pull
 * refresh restarts paging at offset 0, and a load-more moves the offset forward by the limit until
 * it reaches the total. Each request builds a signed header map and passes it to OrdersViewModel.
 * The observer in lazyLoad receives each result and either merges the rows into the adapter's list
 * or runs the failure handling. mRefurbishMode tells both handlers whether the rows replace the
 * list or are appended, and mPrevOffset lets a failed load-more roll back. initView must run
 * before lazyLoad, because lazyLoad uses the view model that initView creates.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.OrderListAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseFragment;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.OrdersResult;
import com.bribevan.smartlogistics.carrier.ui.activity.LoginActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.OrdersViewModel;
import com.bribevan.smartlogistics.carrier.utils.ExceptionEngineUtils;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 根据物流状态订单查询片段（正在运输）
 */
public class LogisticsStatusInTransitFragment extends BaseFragment {

	/**
	 * Not set by getInstance(), which returns a new fragment on each call.
	 */
	private static LogisticsStatusInTransitFragment mFragment;

	/**
	 * Starts at -100, which is neither -1 nor 1. Until a listener sets it, manageOrdersResult
	 * finishes the result as a refresh and updataFaile does nothing.
	 */
	private int mRefurbishMode = -100; //页面更新模式：-1-全新加载，1-加载更多
	/**
	 * Static, so every instance of this fragment shares the same paging position. It is reset to 0
	 * on each refresh and overwritten by the server's offset on each success.
	 */
	private static int mOffset = 0; //从第X条处开始查询
	private static int mLimit = 20; //每次查询X条数据
	/**
	 * Set only from a successful response, so it stays 0 until then. A load-more made before any
	 * success stops at once, because 0 + 20 >= 0.
	 */
	private static int mTotal; //数据总条数
	/**
	 * Copied back into mOffset when a load-more fails, so the next load-more asks for the same
	 * page again.
	 */
	private int mPrevOffset = 0; //加载更多前的起始位置

	private OrdersViewModel mOrdersViewModel;
	private OrderListAdapter mOrderListAdapter;
	/**
	 * The adapter holds this exact list. It is cleared and refilled in place and never replaced,
	 * so the adapter keeps seeing the current rows.
	 */
	private List<OrdersResult.DataBean.RowsBean> mRowsBeanList=new ArrayList<>();

	@BindView(R.id.refreshLayout)
	SmartRefreshLayout mSmartRefreshLayout;
	@BindView(R.id.order_list)
	RecyclerView order_list;

	@BindView(R.id.no_data)
	TextView no_data;

	/**
	 * Returns a new fragment on each call.
	 */
	public static Fragment getInstance() {
		return new LogisticsStatusInTransitFragment();
	}

	@Override
	public int getContentView() {
		return R.layout.fragment_ordersprogress;
	}

	@Override
	public void initView() {
		mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
	}

	@Override
	public void lazyLoad() {

		// Uses the fragment as lifecycle owner; the response code picks one of the branches below.
		mOrdersViewModel.getOrdersResult().observe(this, new Observer<OrdersResult>() {
			@Override
			public void onChanged(OrdersResult ordersResult) {
				if (ordersResult == null) {
					GXLogUtils.getInstance().d("出错，返回数据为空");
					return;
				}
				switch (ordersResult.getCode()) {
					case ConstantUtils.Common.code_200000:
						manageOrdersResult(ordersResult);
						break;
					case ExceptionEngineUtils.NETWORK_ERROR:
						// The toast appears only while isShowNetErr is false, and this class never
						// sets it back to false.
						if (!isShowNetErr) {
							isShowNetErr = true;
							ToastUtils.showCenterAlertDef(mContext, ordersResult.getMessage());
						}
						// Retries after 3000 ms with whatever mOffset and mLimit hold at that
						// time. It runs on every network-error result, so the retries repeat while
						// the network stays down.
						getOrdersResult(3000L);
						updataFaile();
						break;
					case ConstantUtils.Common.code_421300://不存在的用户
						AppUtils.jumpActivity(mActivity,LoginActivity.class); //跳转到用户登录页
						// A failed load-more puts back the offset saved before paging forward, so
						// that page is not skipped.
						if (mRefurbishMode == 1) { mOffset = mPrevOffset; }
						updataFaile();
						break;
					case ConstantUtils.Common.code_421301: // 令牌过期，需要重新登陆
						AppUtils.jumpActivity(mActivity,LoginActivity.class); //跳转到用户登录页
						if (mRefurbishMode == 1) { mOffset = mPrevOffset; }
						updataFaile();
						break;
					default:
						if (mRefurbishMode == 1) { mOffset = mPrevOffset; }
						updataFaile();
				}

				// Runs after every result, failures included, so the empty-state text stays shown
				// while the list is empty.
				no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);

			}
		});

		//页面数据刷新器设置
		initRefreshLayout();

		//刷新数据
		mSmartRefreshLayout.autoRefresh();

	}

	@Override
	protected void refreshLoad() {
		super.refreshLoad();
		// autoRefresh fires the refresh listener, which reloads from offset 0.
		mSmartRefreshLayout.autoRefresh();
	}

	@Override
	public void onMessageEvent(EventBusBean event) {

		super.onMessageEvent(event);

		if (event == null) { return;}

		String str = event.getMsg();

		switch (str) {
			// Only this exact message string causes a reload; any other message is ignored here.
			case "OredersFragment-->refreshLoad":
				refreshLoad();
				break;
		}
	}

	/**
	 * 设置 初始化 刷新组件相关=============================================================================================================
	 * @method initRefreshLayout
	 */
	private void initRefreshLayout() {

		mSmartRefreshLayout.setEnableLoadMore(true);
		mSmartRefreshLayout.setEnableRefresh(true);

		mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				// Mode -1 makes manageOrdersResult clear the list before adding the new rows.
				mRefurbishMode = -1;
				mOffset = 0;
				mLimit = 20;
				getOrdersResult(mOffset,mLimit);
			}
		});

		mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
				mRefurbishMode = 1;
				// Example: offset 20, limit 20, total 35 gives a start of 40, which is greater
				// than 35, so no request is made. Paging stops once the start reaches the
				// total.
				int tempOffset = mOffset + mLimit; //本次查询的起始位置
				if (tempOffset >= mTotal) {
					ToastUtils.showCenterAlertDef(mContext,getString(R.string.warning_over));
					refreshLayout.finishLoadMoreWithNoMoreData();
					return;
				}
				// Saved before moving forward so a failed result can restore it.
				mPrevOffset = mOffset;
				mOffset = tempOffset; //更新记录位置
				mLimit = 20; //每次查询X条数据
				getOrdersResult(mOffset,mLimit);
			}
		});

	}

	/**
	 * 获取 运单 查询 接口 数据
	 * @method getOrdersResult
	 */
	private void getOrdersResult(long delayMillis){
		// The lambda reads mOffset and mLimit when the delay ends, not when it is scheduled, so a
		// refresh in between changes which page is retried.
		AppUtils.postDelayed(() -> getOrdersResult(mOffset,mLimit),delayMillis);
	}
	private void getOrdersResult(int offset,int limit) {

		int status = 4; // 运单状态（4：正在运输）

		if (StringUtils.isEmpty("application/json")) {
			GXLogUtils.getInstance().d("Content_Type" + " 为空 , 请求操作终止");
			return;
		}

		if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
			GXLogUtils.getInstance().d("Access_Id" + " 为空 , 请求操作终止");
			return;
		}

		// Each request gets a new nonce. If the nonce or the token is empty, the method only logs
		// and returns, and no request is made.
		String nonce_str = StringUtils.getNonceStr();
		if (StringUtils.isEmpty(nonce_str)) {
			GXLogUtils.getInstance().d("Nonce_Str" + " 为空 , 请求操作终止");
			return;
		}

		String token = StringUtils.getToken();
		if (StringUtils.isEmpty(token)) {
			GXLogUtils.getInstance().d("Token" + " 为空 , 请求操作终止");
			return;
		}

		Map<String, String> header = new HashMap<>(2);
		header.put("Access-Id", "YOUR_ACCESS_ID");
		header.put("Nonce-Str", nonce_str);
		header.put("Token", token);
		header.put("offset", offset + "");
		header.put("limit", limit + "");
		header.put("status", status + "");
		// The signature covers Access-Id, Nonce-Str, Token, offset, limit and status. It must be
		// computed before the paging entries are removed and before Content-Type is added, so
		// Content-Type is not part of it.
		String sign = StringUtils.getSign(header);
		header.put("Sign", sign);

		header.put("Content-Type", "application/json");

		// 分页与状态参数只参与签名，不作为请求头发送
		header.remove("offset");
		header.remove("limit");
		header.remove("status");

		// Paging and status go to the view model as arguments. The header now holds Access-Id,
		// Nonce-Str, Token, Sign and Content-Type.
		mOrdersViewModel.getOrdersResult(offset,limit,status,header);

	}

	/**
	 * 获取数据 更新视图显示
	 * @method manageOrdersResult
	 */
	private void manageOrdersResult(OrdersResult ordersResult) {

		if (ordersResult == null) {
			return;
		}

		// The paging state comes from the response, so the server's offset and limit replace the
		// values that were requested.
		mOffset = ordersResult.getData().getOffset();
		mLimit = ordersResult.getData().getLimit();
		mTotal = ordersResult.getData().getTotal();

		// On the first success, the layout manager and adapter are created and the list is filled,
		// whatever the mode.
		if (mOrderListAdapter == null) {

			LinearLayoutManager manager = new LinearLayoutManager(mContext);
			order_list.setLayoutManager(manager);
			mRowsBeanList.clear();
			mRowsBeanList.addAll(ordersResult.getData().getRows());
			mOrderListAdapter = new OrderListAdapter(mActivity,mRowsBeanList);
			order_list.setAdapter(mOrderListAdapter);

			mSmartRefreshLayout.finishRefresh(800,true);

		} else {

			// A refresh replaces the rows and scrolls back to the top. A load-more only appends.
			if (mRefurbishMode == -1) {
				mRowsBeanList.clear();
				mSmartRefreshLayout.finishRefresh(800,true);
				order_list.smoothScrollToPosition(0);
			} else if (mRefurbishMode == 1) {
				// Ends the load-more as a success and does not mark the list as having no more
				// data.
				mSmartRefreshLayout.finishLoadMore(800,true,false);
			} else {
				// The initial mode -100 ends here as a refresh.
				mSmartRefreshLayout.finishRefresh(800,true);
			}

			mRowsBeanList.addAll(ordersResult.getData().getRows());
			mOrderListAdapter.notifyDataSetChanged();

		}

		no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);

	}

	//刷新失败，请求刷新控制参数等。。。
	private void updataFaile() {
		// In mode -100 neither branch runs, so no indicator is finished.
		if (mRefurbishMode == -1) {
			mSmartRefreshLayout.finishRefresh(800,false);
		} else if (mRefurbishMode == 1) {
			mSmartRefreshLayout.finishLoadMore(false);
		}
	}

}
