/*
 * Shows the carrier's pallet list in a paged RecyclerView with pull-to-refresh. initData observes
 * the view model's result and starts a refresh. The refresh and load-more listeners call
 * getPalletsResult, which signs the paging request and hands it to the view model. Each response
 * comes back through the observer, either to showMessageList or, on failure, to
 * refreshOrLoadFaile, which retries after a delay. mOffset, mLimit, mTotal and mRefurbishMode are
 * the state shared between the listeners and the response handling, and event bus messages edit,
 * remove or insert rows in place without a reload.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.CommonPalletAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.PalletsResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.CommonPalletViewModel;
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
 * Activity--承运商-->货盘
 */
public class CommonPalletActivity extends BaseActivity {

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
    @BindView(R.id.commentpallet_list)
    RecyclerView commentpallet_list;
    @BindView(R.id.pallet_no_data)
    TextView pallet_no_data;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     *
     * 翻页使用初始化的值
     */
    private static int mOffset = 0;
    private static int mLimit = 20 ;
    /**
     * These paging fields are static, so their values belong to the class and outlive a single
     * activity instance. mTotal stays 0 until the first page arrives, so a load-more attempted
     * before then ends at once with no more data.
     */
    private static int mTotal = 0;
    //所有货盘集合
    private List<PalletsResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();
    /**
     * Stays null until the first successful page is shown; addPallet relies on this to ignore
     * inserts made before the list exists.
     */
    private CommonPalletAdapter mPalletAdapter;
    private int mDeleteIndex;

    //货盘列表嵌入的 ViewModel
    private CommonPalletViewModel mCommonPalletViewModel;
    /**
     * Holds -1 during a pull-to-refresh and 1 during a load-more. Until either listener runs it
     * keeps its default of 0, which showMessageList treats like a refresh.
     */
    private int mRefurbishMode;

    /**
     * 返回子Activity中使用的视图
     *
     * @return view
     */
    @Override
    public View getContentView() {
        // Inflated with no parent, so the layout root's own layout parameters are not applied
        // here.
        return mInflater.inflate(R.layout.activity_consignor_commonpallet, null);
    }

    /**
     * 初始化UI动作
     */
    @Override
    public void initView() {
        //标题栏
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.level_text_165));
        navigationBarUI_Right_Text.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Text.setText(getString(R.string.level_text_164));
        // The right item shows only its text label, and the flag view is hidden.
        navigationBarUI_Right_Flag.setVisibility(View.GONE);
        navigationBarUI_Right_Text.setTextColor(AppUtils.getColor(R.color.blackColor));

        /**
         * ViewModel -- 获取货盘列表使用
         */
        mCommonPalletViewModel = ViewModelProviders.of(this).get(CommonPalletViewModel.class);
    }

    /**
     * Event Bus 事件处理动作
     */
    @Override
    public void onMessageEvent(EventBusBean event){
        // The base class handles the event first; the two switches then map a known tag to an
        // action, and any other tag falls through to the default branches and does nothing.
        super.onMessageEvent(event);

        String msgTag = event.getMsg();

        int index = -1;
        switch (msgTag){
            case "CommonPalletActivity-->savePallet":
                index = 0;
                break;
            case "CommonPalletActivity-->delPallet":
                index = 1;
                break;
            case "CommonPalletActivity-->addPallet":
                index = 2;
                break;
            case "CommonPalletActivity-->autoRefresh":
                index = 3;
                break;
            default:
                break;
        }

        switch (index){
            case 0:
                savePallet(event);
                break;
            case 1:
                delPallet(event);
                break;
            case 2:
                addPallet(event);
                break;
            case 3:
                autoRefresh();
                break;
            default:
                break;
        }

    }

    /**
     * 保存编辑的货盘，则刷新当前条目
     *
     * @param event
     */
    private void savePallet(EventBusBean event) {
        // Despite its name, this object carries the edited values; they are copied onto the row
        // that is already in the list.
        PalletsResult.DataBean.RowsBean rowsBeanOld = (PalletsResult.DataBean.RowsBean) event.getObj();

        int selectPosition = event.getId();
        // The event id is used as the list position, so it must be inside 0..size-1 or get throws
        // IndexOutOfBoundsException.
        PalletsResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(selectPosition);

        //修改数据
        rowsBean.setId(rowsBeanOld.getId());
        rowsBean.setCargoCatgId(rowsBeanOld.getCargoCatgId());
        rowsBean.setCargoCatgName(rowsBeanOld.getCargoCatgName());
        rowsBean.setOriginId(rowsBeanOld.getOriginId());
        rowsBean.setOriginName(rowsBeanOld.getOriginName());
        rowsBean.setTargetId(rowsBeanOld.getTargetId());
        rowsBean.setTargetName(rowsBeanOld.getTargetName());

        // Only this one row is redrawn, because the row object itself is kept and only its fields
        // change.
        mPalletAdapter.notifyItemChanged(selectPosition);
    }

    /**
     * 货盘 删除的是已经删除数据的Index
     *
     * @param event
     */
    private void delPallet(EventBusBean event) {
        // The same event id serves both as the list position to drop and as the adapter position
        // to animate, so list and adapter stay in step.
        mRowsBeanList.remove(event.getId());
        mPalletAdapter.notifyItemRemoved(event.getId());
    }

    /**
     * 添加货盘，则刷新列表 列表顶部
     */
    private void addPallet(EventBusBean event) {
        // Pallets added before the first page has loaded are dropped, since the later load fills
        // the list from the server.
        if (null == mPalletAdapter) {
            return;
        }
        PalletsResult.DataBean.RowsBean rowsBean = (PalletsResult.DataBean.RowsBean)event.getObj() ;
        // The new row is put at the top, and the whole list is redrawn because every later
        // position shifts by one.
        mRowsBeanList.add(0 ,rowsBean);
        mPalletAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新列表数据
     */
    private void autoRefresh(){
        // This triggers the layout's refresh, which calls the OnRefreshListener set in
        // initRefreshLayout.
        mSmartRefreshLayout.autoRefresh();
    }


    /**
     * 加载网络数据
     */
    @Override
    public void initData() {
        /**
         *  返回的货盘信息
         */
        mCommonPalletViewModel.getPalletsResult().observe(this, new Observer<PalletsResult>() {
            @Override
            public void onChanged(@Nullable PalletsResult palletsResult) {
                // A null result is only logged, and the refresh or load-more indicator is left as
                // it is.
                if (palletsResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                // Only the success code shows rows. A network error or any unlisted code goes to
                // refreshOrLoadFaile, which schedules a retry.
                switch (palletsResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        //返回成功
                        showMessageList(palletsResult);
                        break;
                    case ExceptionEngineUtils.NETWORK_ERROR:
                        // isShowNetErr is reset only by the user-started refresh and load-more
                        // listeners, so automatic retries that fail again show no further toast.
                        if (!isShowNetErr) {
                            isShowNetErr = true;
                            ToastUtils.showCenterAlertDef(mContext, palletsResult.getMessage());
                        }
                        refreshOrLoadFaile();
                        break;
                    // Either of these two codes opens LoginActivity instead of showing rows.
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        refreshOrLoadFaile();
                        break;
                }
            }
        });

        /**
         * 开始刷新
         */
        autoRefresh();

        /**
         * 初始化刷新控件
         */
        initRefreshLayout();
    }

    /**
     * 获取请求的消息集合 ,刷新和翻页都是用的这个方法
     *
     * @param offset
     * @param limit
     */
    private void getPalletsResult(int offset, int limit) {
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

        // Each signing value is checked in turn, and an empty one stops the request after a log
        // line without sending anything.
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

        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", Access_Id);
        map.put("Nonce-Str", Nonce_Str);
        map.put("Token", Token);
        // The paging values go into the map as strings so that getSign includes them.
        map.put("offset", offset + "");
        map.put("limit", limit + "");

        /**
         * offset、limit 用于分页列表数据参数，只参与签名
         */
        String sign = StringUtils.getSign(map);
        // After the paging entries are removed, the map passed on holds Access-Id, Nonce-Str,
        // Token and Sign, and offset and limit travel as separate int arguments.
        map.put("Sign", sign);
        map.remove("offset");
        map.remove("limit");

        mCommonPalletViewModel.getPalletsResult(offset, limit, map);
    }

    /**
     * 初始化
     */
    private void initRefreshLayout() {
        // 显式启用加载
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts a fresh attempt, so the network error toast may show again and
                // the empty-state text is hidden while loading.
                isShowNetErr = false;
                pallet_no_data.setVisibility(View.GONE);
                mRefurbishMode = -1;
                // The assignments inside the call reset the static paging state to the first page
                // and pass those same values, offset 0 and limit 20.
                getPalletsResult(mOffset = 0, mLimit = 20);
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mRefurbishMode = 1;
                // Example: offset 20, limit 20, total 45 gives 40 ≤ 45, so the next page loads.
                // From offset 40 the next is 60 > 45, so loading stops, as it does at an offset
                // equal to the total.
                int offset = mOffset + mLimit;
                if (offset >= mTotal) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                pallet_no_data.setVisibility(View.GONE);
                isShowNetErr = false;
                // mOffset moves forward before the response arrives, so a failed page is retried
                // by refreshOrLoadFaile at this same offset instead of the previous one.
                mOffset = offset;
                getPalletsResult(mOffset, mLimit = 20);
            }
        });
    }

    /**
     * 显示列表内容
     */
    private void showMessageList(PalletsResult palletsResult) {
        // A response without data still ends whichever indicator the current mode started, and it
        // shows the empty text only if no rows are held.
        if (null == palletsResult) {
            return;
        }

        PalletsResult.DataBean data = palletsResult.getData();
        if (data == null) {
            if (mRefurbishMode == 1) {
                mSmartRefreshLayout.finishLoadMore(true);
            } else {
                mSmartRefreshLayout.finishRefresh(true);
            }
            pallet_no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
            return;
        }

        /**
         * 记录 offset、limit 、total
         */
        mOffset = palletsResult.getData().getOffset();
        // Server values replace the local paging state, and onLoadMore adds them for the next
        // request. For example, a reply of offset 20, limit 20 and total 45 makes the next
        // load-more ask for offset 40.
        mLimit = palletsResult.getData().getLimit();
        mTotal = palletsResult.getData().getTotal();

        // The first successful page sets up the layout manager and adapter over the shared
        // mRowsBeanList, and later responses change that same list in place.
        if (null == mPalletAdapter) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            commentpallet_list.setLayoutManager(mLayoutManager);
            mRowsBeanList.clear();
            mRowsBeanList.addAll(palletsResult.getData().getRows());
            mPalletAdapter = new CommonPalletAdapter(mActivity, mRowsBeanList);
            commentpallet_list.setAdapter(mPalletAdapter);
            // The two arguments are a delay of 800 ms and a success flag for ending the refresh
            // animation.
            mSmartRefreshLayout.finishRefresh(800, true);
        } else {
            // A refresh replaces the held rows, while a load-more keeps them and appends. Mode 0
            // ends the refresh without clearing, which gives the same result here only while the
            // list is still empty.
            if (mRefurbishMode == -1) {
                mRowsBeanList.clear();
                mSmartRefreshLayout.finishRefresh(800, true);
            } else if (mRefurbishMode == 1) {
                // The third argument, false, keeps further load-more available; onLoadMore decides
                // from mTotal when to stop.
                mSmartRefreshLayout.finishLoadMore(800, true, false);
            } else {
                mSmartRefreshLayout.finishRefresh(800, true);
            }

            mRowsBeanList.addAll(palletsResult.getData().getRows());
            mPalletAdapter.notifyDataSetChanged();
        }

        // The empty text appears only when no rows are held after this response.
        pallet_no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 刷新或加载失败时结束刷新，延时后按当前 offset、limit 重新请求
     */
    private void refreshOrLoadFaile() {
        // In mode 0, neither indicator is finished here.
        if (mRefurbishMode == -1) {
            mSmartRefreshLayout.finishRefresh(false);
        } else if (mRefurbishMode == 1) {
            mSmartRefreshLayout.finishLoadMore(false);
        }

        // The 2000 ms retry runs after any failing response, and a retry that fails comes back
        // here and schedules another one.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                pallet_no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
                getPalletsResult(mOffset, mLimit);
            }
        }, 2000);

    }

    /**
     * 是否隐藏顶部状态栏
     *
     * @return
     */
    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    /**
     * 右上角，左上角或其他可以点击对象 监听动作
     *
     * @param view
     */
    @OnClick({R.id.navigationBarUI_Left, R.id.navigationBarUI_Right})
    public void onClick(View view) {
        // This extra check drops a tap that follows the previous one too closely, even after the
        // binding's own click filtering.
        if (AppUtils.isFastClick()) {
            return;
        }

        // Only the two ids listed in @OnClick reach here.
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                // 返回
                finish();
                break;
            case R.id.navigationBarUI_Right:
                //新增
                AppUtils.jumpActivity(mActivity, CommonPalletAddActivity.class);
                break;
            default:
                break;
        }
    }
}
