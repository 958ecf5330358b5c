/*
 * Shows a list of sluice records fetched through MainViewModel, under a navigation bar whose left
 * button closes the screen. initView builds the bar and obtains the view model, and initData then
 * asks for the data, so initView has to run first or the view model is still null. One Observer
 * handles each result. A success code refills the shared row list, then either builds the
 * RecyclerView adapter on first use or refreshes it. Two other codes send the user to
 * LoginActivity, and any other code shows an alert. Whatever the code, the loading dialog is
 * closed and the empty-state text is toggled from the row count.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.HydrologyAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.SluicesResult;
import com.bribevan.smartlogistics.carrier.ui.view.SJNavigationBar;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.MainViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 水文信息
 */
public class HydrologyActivity extends BaseActivity {
    @BindView(R.id.navigationBar)
    SJNavigationBar navigationBar;
    @BindView(R.id.sluices_list)
    RecyclerView sluices_list;
    @BindView(R.id.no_data)
    TextView no_data;

    /**
     * Obtained in initView; getSluicesResult dereferences it, so initData must not run before
     * initView.
     */
    private MainViewModel mMainViewModel;
    /**
     * Created on the first request and reused afterwards, so repeated calls attach the same
     * callback instead of building a new anonymous one each time.
     */
    private Observer<SluicesResult> observerSluicesResult;
    private HydrologyAdapter mHydrologyAdapter;
    /**
     * Backing list for the adapter. It is cleared and refilled in place and never reassigned, so
     * the object handed to HydrologyAdapter stays the one being updated.
     */
    private List<SluicesResult.DataBean.RowsBean> mRowsBean = new ArrayList<>();

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_hydrology, null);
    }

    @Override
    public void initView() {
        AppUtils.umBuriedPointStatistics("Browse_home_hydrologicalinformation_page");
        // The left back arrow only finishes the activity; the title is fixed text and the
        // right-hand text is empty.
        navigationBar.isStatusBarTextColorBlack(true).isStartusBarHideAndBgColor(true, R.color.transparent).setNavBackgroundColor(AppUtils.getColor(R.color.title_color)).setTextLeftIcon(R.mipmap.orders_20_1).setNavText(null, "水文信息", "").setTextColor(AppUtils.getColor(R.color.black)).setOnClickLeft(new SJNavigationBar.ISJNavigationBarLeftEvent() {
            @Override
            public void onClickLeftUI(SJNavigationBar view) {
                finish();
            }
        });
        mMainViewModel = ViewModelProviders.of(this).get(MainViewModel.class);
    }

    @Override
    public void initData() {
        getSluicesResult();
    }

    private void getSluicesResult() {
        if (observerSluicesResult == null) {
            observerSluicesResult = new Observer<SluicesResult>() {
                @Override
                public void onChanged(SluicesResult result) {
                    switch (result.getCode()) {
                        case ConstantUtils.Common.code_200000:
                            manageSluicesResult(result);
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
                    // Runs for every result code, so the loading dialog opened after observe is
                    // dismissed even after a redirect to login or an error alert.
                    AppUtils.closeLoading();
                    // Based on mRowsBean rather than the latest reply: a failed or empty reply
                    // leaves earlier rows in place, so the empty text shows only while nothing has
                    // been loaded.
                    no_data.setVisibility(mRowsBean.size() <= 0 ? View.VISIBLE : View.GONE);
                }
            };
        }
        // The values 0 and 20 are passed to the view model unchanged; the observer is bound to
        // this activity's lifecycle, so it stops receiving results once the activity is destroyed.
        mMainViewModel.getSluicesResult(0, 20).observe(this, observerSluicesResult);
        AppUtils.showLoading(mActivity);
    }

    private void manageSluicesResult(SluicesResult result) {
        // A null result, null data, null rows or zero rows leave the current list untouched; only
        // a reply with at least one row replaces the contents.
        if (result != null && result.getData() != null && result.getData().getRows() != null && result.getData().getRows().size() > 0) {
            d("----------------水闸列表显示的内容");
            mRowsBean.clear();
            mRowsBean.addAll(result.getData().getRows());
            d("---------1-------水闸列表显示的内容" + mRowsBean.size());
            // The first successful load sets up the layout manager and the adapter; later loads
            // only tell the existing adapter that the list changed.
            if (mHydrologyAdapter == null) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                sluices_list.setLayoutManager(linearLayoutManager);
                mHydrologyAdapter = new HydrologyAdapter(mContext, mRowsBean);
                sluices_list.setAdapter(mHydrologyAdapter);
                d("--------2--------水闸列表显示的内容" + mRowsBean.size());
            } else {
                mHydrologyAdapter.notifyDataSetChanged();
                d("--------3--------水闸列表显示的内容" + mRowsBean.size());
            }
        } else {
            d("水闸列表，数据异常，无法显示数据");
        }
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }
}
