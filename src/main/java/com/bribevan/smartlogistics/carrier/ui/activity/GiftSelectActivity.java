/*
 * Shows a paged list of coupons the user can pick one from, loaded through GiftViewModel, whose
 * LiveData result drives the list. onResume and pull-to-refresh request from offset 0, and pull-up
 * requests the next page until the offset reaches the server's total. Every result reaches one
 * observer: success goes to manageCouponItemsResult, the two login codes open LoginActivity, and
 * any other code shows a toast and runs updataFaile. mRefurbishMode is set before each request and
 * tells the result handler whether to replace or append rows. Tapping a row posts the chosen
 * coupon on EventBus and closes the screen.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.GiftSelectAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.AppObj;
import com.bribevan.smartlogistics.carrier.bean.CouponItemsResult;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.GiftViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GiftSelectActivity extends BaseActivity {
    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;
    @BindView(R.id.navigationBarUI_Right_Text)
    TextView navigationBarUI_Right_Text;
    @BindView(R.id.navigationBarUI_Right_Flag)
    RelativeLayout navigationBarUI_Right_Flag;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.order_list)
    RecyclerView order_list;
    @BindView(R.id.no_data)
    TextView no_data;

    /**
     * This same list object is handed to the adapter and is only cleared and refilled, never
     * reassigned, so notifyDataSetChanged is enough to show new rows.
     */
    private List<CouponItemsResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();
    private GiftSelectAdapter mGiftSelectAdapter;
    //  -1:刷新   1:加载更多
    private int mRefurbishMode = -100;
    /**
     * These are static, so every instance of this activity shares them. Each successful response
     * overwrites them.
     */
    private static int mOffset = 0;
    private static int mLimit = 20;
    private static int mTotal = 0;
    // 优惠券
    private GiftViewModel mGiftViewModel;

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_giftselect, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.set_text_gift_select));

        navigationBarUI_Right_Text.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Text.setText("使用说明");
        navigationBarUI_Right_Flag.setVisibility(View.GONE);
        navigationBarUI_Right_Text.setTextColor(AppUtils.getColor(R.color.blackColor));
        // The ViewModel is scoped to this activity, so it survives configuration changes together
        // with its LiveData.
        mGiftViewModel = ViewModelProviders.of(this).get(GiftViewModel.class);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initData() {
        // 延迟500ms
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSmartRefreshLayout.setPrimaryColorsId(R.color.whiteColor, R.color.order_2);
            }
        }, 500);
        /*
         *  优惠券 - 数据  - 监听获取到的数据
         */
        mGiftViewModel.getCouponItemsResult().observe(this, new Observer<CouponItemsResult>() {
            @Override
            public void onChanged(CouponItemsResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageCouponItemsResult(result);
                        break;
                    case ConstantUtils.Common.code_421300:  // 跳转登录
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:  // 跳转登录
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        updataFaile();
                        break;
                }
                // This runs after every non-null result, including the login redirects, so the
                // empty label matches the list whatever the code was.
                no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        initRefreshLayout();
    }

    //------------------------------------------  优惠券 - 数据  -------------------------------------------//
    /**
     * 获取优惠券
     */
    private void getCouponItemsResult(int offset, int limit) {
        mGiftViewModel.getCouponItemsResult(offset, limit, 0);
    }

    private void manageCouponItemsResult(CouponItemsResult result) {
        GXLogUtils.getInstance().d("--结果-5555555555");
        if (result == null) return;  // 无信息，不处理
        GXLogUtils.getInstance().d("--结果-66666666666");
        // Paging state comes from the response, not from the request. For example, a reply of
        // offset 20, limit 20 and total 45 makes the next pull-up ask for offset 40.
        mOffset = result.getData().getOffset();
        mLimit = result.getData().getLimit();
        mTotal = result.getData().getTotal();
        GXLogUtils.getInstance().d("---1--mRefurbishMode:" + mRefurbishMode);
        // The first result builds the layout manager, adapter and click listener and ignores
        // mRefurbishMode. Later results only change the rows.
        if (mGiftSelectAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            order_list.setLayoutManager(layoutManager);
            mRowsBeanList.clear();
            mRowsBeanList.addAll(result.getData().getRows());
            // This single-column grid replaces the linear manager set just above, so the grid is
            // what the list uses.
            GridLayoutManager manager = new GridLayoutManager(mContext, 1);
            order_list.setLayoutManager(manager);
            // 创建Adapter
            mGiftSelectAdapter = new GiftSelectAdapter(mContext, mRowsBeanList, 1.0f);
            order_list.setAdapter(mGiftSelectAdapter);
            mGiftSelectAdapter.setOnItemOnClickListener(new GiftSelectAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position indexes mRowsBeanList directly, which holds because the adapter
                    // was built on this same list.
                    CouponItemsResult.DataBean.RowsBean bean = mRowsBeanList.get(position);
                    if (bean == null) return;
                    // Receivers match on this message string, and the chosen row travels as the
                    // payload.
                    EventBusBean eventBusBean = new EventBusBean("UploadWeightListActivity-->selectGift", bean);
                    EventBus.getDefault().post(eventBusBean);
                    d("sj-----------发出------"+bean.toString());
                    finish();
                }
            });
            mSmartRefreshLayout.finishRefresh(800, true);
        } else {
            // 刷新 --》 -1      更多 --》 1
            if (mRefurbishMode == -1) {
                mRowsBeanList.clear();
                mSmartRefreshLayout.finishRefresh(800, true);
                mRowsBeanList.addAll(result.getData().getRows());
            } else if (mRefurbishMode == 1) {
                // The last argument false keeps load-more enabled. Only the offset check in
                // onLoadMore marks that there is no more data.
                mSmartRefreshLayout.finishLoadMore(800, true, false);
                mRowsBeanList.addAll(result.getData().getRows());
            } else {
                mSmartRefreshLayout.finishRefresh(800, true);
            }
            mGiftSelectAdapter.notifyDataSetChanged();
        }
        GXLogUtils.getInstance().d("---count--mOffset:" + mOffset + " , mLimit:" + mLimit + " , mTotal:" + mTotal);
        no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示详细信息
     */
    private void showInfo(CouponItemsResult.DataBean.RowsBean bean) {
        // Without a category nothing is shown. Otherwise the title is the category name in 《》
        // brackets, and the body joins the usage and note texts with blank lines.
        CouponItemsResult.DataBean.RowsBean.CategoryBean bean1 = bean.getCategory();
        if (bean1 == null) return;
        String str = "《" + bean1.getName() + "》";
        String str1 = "使用说明：\n" + bean1.getUseDesc() + "\n\n注意：\n" + bean1.getNoteDesc();
        AppUtils.showPopwindowTips(mActivity, str, str1, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }, null, 3);

    }

    /**
     * 处理 EventBusBean 中携带的优惠券数据
     */
    private void manageCouponItemsResult(EventBusBean eventBusBean) {
        // Only events with id 0 are handled. The payload is cast to CouponItemsResult, so any
        // other object type would throw ClassCastException.
        if (eventBusBean == null) return;  // 无信息，不处理
        GXLogUtils.getInstance().d("全部--收到刷新 3 ， msg:" + eventBusBean.getMsg() + " , statu:" + eventBusBean.getId());
        if (eventBusBean.getId() != 0) return;  // 不是本分类，不处理
        manageCouponItemsResult((CouponItemsResult) eventBusBean.getObj());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume resets paging to the first page in refresh mode, so coming back to this
        // screen reloads from offset 0 and replaces the list.
        mRefurbishMode = -1;
        mOffset = 0;
        mLimit = 20;
        getCouponItemsResult(mOffset, mLimit);   // 获取优惠券
    }

    private void initRefreshLayout() {
        mSmartRefreshLayout.setEnableLoadMore(true);/*是否启用上拉加载功能*/
        mSmartRefreshLayout.setEnableRefresh(true);/*是否启用下拉刷新功能*/
        /*
         *  刷新
         */
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // This is the same reset as onResume, so a pull-down always reloads from offset 0
                // with a page size of 20.
                mRefurbishMode = -1;
                mOffset = 0;
                mLimit = 20;
                getCouponItemsResult(mOffset, mLimit);   // 获取优惠券
                // The animation is told to end after 800 ms here without waiting for the response.
                // The result handler ends it again when data arrives.
                refreshLayout.finishRefresh(800, true);
            }
        });
        /*
         *  加载更多
         */
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The mode is set before the check, so the next result is appended even when this
                // pull ends with no more data.
                mRefurbishMode = 1;
                // Example: offset 0, limit 20, total 45 gives 20, then 40. The next value, 60, is
                // greater than 45, so loading stops. It stops too if nextOffset equals the
                // total.
                int nextOffset = mOffset + mLimit;
                if (nextOffset >= mTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    // The offset moves ahead before the response comes back. A successful reply
                    // then overwrites it, and a failure rolls it back in updataFaile.
                    mOffset = nextOffset;
                    mLimit = 20;
                    getCouponItemsResult(mOffset, mLimit);   // 获取优惠券
                }

            }
        });
    }


    private void initUI() {
        List<String> mSelectortil_listStr = new ArrayList<String>();
        for (int i = 0; i < 10; i++) {
            mSelectortil_listStr.add("i="+i);
        }
        GridLayoutManager manager = new GridLayoutManager(mContext, 1);
        order_list.setLayoutManager(manager);
    }

    /**
     * 刷新，加载 - 失败
     */
    private void updataFaile() {
        if (mRefurbishMode == -1) {  // 刷新
            // A failed refresh only ends the animation as unsuccessful and keeps the rows already
            // shown.
            mSmartRefreshLayout.finishRefresh(800, false);
        } else if (mRefurbishMode == 1) {  // 加载
            // This rolls back the offset that onLoadMore advanced, so the next pull asks for the
            // same page again. For example, 40 minus 20 gives 20, and the next pull computes 20 +
            // 20 = 40 again.
            mOffset -= mLimit;
            mSmartRefreshLayout.finishLoadMore(false);
        }
    }

    @OnClick({R.id.navigationBarUI_Left, R.id.navigationBarUI_Right, R.id.no_data})
    public void onClick(View view) {
        // Rapid repeat clicks are dropped here, on top of the debouncing listener in the view
        // binding.
        if (AppUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.navigationBarUI_Right:  // 使用说明
                AppObj obj = new AppObj();
                obj.str = "优惠券使用说明";
                obj.object = "https://logistics.example/privacy/42.html";
                // The title and address travel in AppObj to WebActivity.
                AppUtils.jumpActivity(mActivity, WebActivity.class, obj);
                break;
            case R.id.navigationBarUI_Left:  // 返回上一个界面
                finish();
                break;
            case R.id.no_data:  // 没有数据
                // autoRefresh triggers the OnRefreshListener above, so tapping the empty label
                // reloads from the first page.
                mSmartRefreshLayout.autoRefresh();
                break;
        }

    }
}
