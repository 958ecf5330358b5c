/*
 * Shows a paged list of integral log rows with pull-down refresh and pull-up loading. initView
 * sets up the navigation bar and obtains an IntegralViewModel. initData then observes that view
 * model's result, requests the first page (offset 0, limit 20) and attaches the refresh listeners.
 * Each request goes through getProfileIntegralLogsResult, which builds and signs a header map
 * before handing it to the view model. The observer sends responses by code to showMessageList, to
 * the login screen or to a toast. The paging fields mOffset, mLimit, mTotal and mRefurbishMode are
 * shared by the listeners, the observer and showMessageList.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.IntegralAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.ProfileIntegralLogsResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.IntegralViewModel;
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
 * 积分
 *
 */
public class IntegralActivity extends BaseActivity {

    /**
     * 控件
     */
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;

    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.integral_level)
    TextView integral_level;
    @BindView(R.id.integral_cur)
    TextView integral_cur;
    @BindView(R.id.integral_level_1)
    TextView integral_level_1;
    @BindView(R.id.integral_level_2)
    TextView integral_level_2;
    @BindView(R.id.integral_level_3)
    TextView integral_level_3;
    @BindView(R.id.integral_list)
    RecyclerView integral_list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * 适配器
     */
    private IntegralAdapter adapter;

    /**
     * 列表数据
     */
    private List<ProfileIntegralLogsResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();
    /**
     * offset
     */
    private int mOffset = 0;
    /**
     * limit
     */
    private int mLimit = 20;
    /**
     * total
     */
    private int mTotal = 0;
    /**
     * 1 上拉
     * -1 下拉
     */
    private int mRefurbishMode;

    /**
     * ViewModel
     */
    private IntegralViewModel mIntegralViewModel;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_integral, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    /**
     * mIntegralViewModel is created here, and initData and every request use it, so this must run
     * before initData.
     */
    @Override
    public void initView() {
        // 左上角视图处理
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);

        // 中上角视图处理
        navigationBarUI_Center_Title.setText(getString(R.string.level_text_151));

        // 实例化 ViewModel
        mIntegralViewModel = ViewModelProviders.of(this).get(IntegralViewModel.class);
    }

    @Override
    public void initData() {
        // 检测积分数据变化
        mIntegralViewModel.getProfileIntegralLogsResult().observe(this, new Observer<ProfileIntegralLogsResult>() {
            @Override
            public void onChanged(ProfileIntegralLogsResult result) {
                // A failed pull-up moves the offset back so the same page is requested again.
                if (mRefurbishMode == 1 && (null == result || result.getCode() != ConstantUtils.Common.code_200000)) {
                    // Example: with mOffset 20 and mLimit 20, a pull-up sets mOffset to 40 before
                    // the request; if that request fails, this moves it back to 20 so the next
                    // pull-up asks for 40 again. A failed first load or pull-down changes nothing
                    // here, because mRefurbishMode is then 0 or -1.
                    mOffset -= mLimit;
                }
                // A null result is only logged; the list stays as it was.
                if (null == result) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                } else {
                    // Only a non-null result reaches this point, so getCode is safe to call.
                    switch (result.getCode()) {
                        case ConstantUtils.Common.code_200000:
                            // 显示列表
                            showMessageList(result);
                            break;
                        // Both of these codes open the login screen; this activity is not
                        // finished, so it stays on the back stack.
                        case ConstantUtils.Common.code_421300:
                            // 重新登录
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        case ConstantUtils.Common.code_421301:
                            // 重新登录
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        // Any other code is handed whole to ToastUtils, which decides what message
                        // to show.
                        default:
                            ToastUtils.showCenterAlertDef(result);
                            break;
                    } // switch
                } // if
            } // void
        });

        // 请求数据
        getProfileIntegralLogsResult(0, 20);

        // 下拉刷新, 上拉加载
        initRefreshLayout();
    }

    /**
     * Pull-down restarts paging at offset 0; pull-up advances the offset by one page until it
     * reaches mTotal.
     */
    private void initRefreshLayout() {
        // Both gestures are enabled, and each one sets mRefurbishMode before it sends its request.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The header is closed after 500 ms, marked as a success, whether or not the
                // response has arrived.
                refreshlayout.finishRefresh(500, true);

                // Mode -1 makes showMessageList clear the list before adding the new first page;
                // the request also resets mOffset to 0 and mLimit to 20 in place.
                mRefurbishMode = -1;
                // 请求数据
                getProfileIntegralLogsResult(mOffset = 0, mLimit = 20);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                mRefurbishMode = 1;

                // Example: with mTotal 45 and mLimit 20, the pull-ups ask for offset 20, then 40;
                // the next one computes 60, which is at least 45, so no request is sent.
                int newOffset = mOffset + mLimit;
                if (newOffset >= mTotal) {
                    // No more data
                    refreshlayout.finishLoadMoreWithNoMoreData();
                } else {
                    // The offset is committed before any response arrives and is moved back
                    // if this request fails.
                    mOffset = newOffset;
                    // 请求数据
                    getProfileIntegralLogsResult(mOffset, mLimit = 20);
                    // The footer is closed after 500 ms as a success and is not marked as having
                    // no more data, before the response arrives.
                    refreshlayout.finishLoadMore(500, true, false);

                    GXLogUtils.getInstance().d(mOffset + " , " + mTotal);
                }
            }
        });
    }

    /**
     * 显示积分列表
     *
     * @param result
     */
    private void showMessageList(ProfileIntegralLogsResult result) {
        // The observer only calls this with a non-null result, so this check covers other callers.
        if (null == result) {
            return;
        }

        // The first successful response builds the layout manager and the adapter. The adapter is
        // given mRowsBeanList itself, so later pages are added to that list and announced with
        // notifyDataSetChanged.
        if (null == adapter) {
            /**
             * 线形列表管理器
             */
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            // 设置布局管理器
            integral_list.setLayoutManager(manager);

            // 数据
            mRowsBeanList.addAll(result.getData().getRows());

            // 创建适配器
            adapter = new IntegralAdapter(mContext, mRowsBeanList);
            integral_list.setAdapter(adapter);

            // 列表点击事件
            adapter.setOnItemOnClickListener(new IntegralAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes mRowsBeanList, the list the adapter shows.
                    ToastUtils.showCenterAlertDef(mContext, mRowsBeanList.get(position).toString());
                }
            });

            // The server's offset, limit and total replace the local values. These fields
            // belong to this instance of the activity.
            mOffset = result.getData().getOffset();
            mLimit = result.getData().getLimit();
            // mTotal is set only on this first successful response; later pages append rows
            // without updating it, so the stop check in onLoadMore uses that first total.
            mTotal = result.getData().getTotal();
        } else {
            // Mode -1 (pull-down) replaces the rows; mode 1 appends the next page after the rows
            // already shown.
            if (mRefurbishMode == -1) {
                // 下拉刷新
                mRowsBeanList.clear();
            }
            // 数据
            mRowsBeanList.addAll(result.getData().getRows());

            // A full refresh is used because the whole list may have been cleared and refilled.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 获取账户积分流水列表
     *
     * @param offset 分页参数，当前应该从第几条数据开始查询
     * @param limit  分页参数，查询条数
     */
    private void getProfileIntegralLogsResult(int offset, int limit) {
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        String Access_Id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id)) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        // An empty nonce or token ends the call with only a log line, so no request is made and
        // the observer is not called.
        String Nonce_Str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        String Token = StringUtils.getToken();
        if (StringUtils.isEmpty(Token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        // 签名参数的map
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", Access_Id);
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        map.put("offset", offset + "");
        map.put("limit", limit + "");
        // 生成sign
        String Sign = StringUtils.getSign(map);
        map.put("Sign", Sign);
        map.remove("offset");
        map.remove("limit");

        mIntegralViewModel.getProfileIntegralLogsResult(offset, limit, map);
    }

    @OnClick({R.id.integral_desc, R.id.navigationBarUI_Left})
    public void onClick(View view) {
        // Rapid repeated taps are ignored here as well as by the binding's debouncing listener.
        if (AppUtils.isFastClick()) {
            return;
        }

        // The ids listed in @OnClick are the only ones routed here: the back area closes this
        // screen and integral_desc opens the description screen.
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                // 返回按钮
                this.finish();
                break;

            case R.id.integral_desc:
                // 积分说明
                AppUtils.jumpActivity(mActivity, IntegralDescriptionActivity.class);
                break;
        } // switch
    } // 按钮点击
}
