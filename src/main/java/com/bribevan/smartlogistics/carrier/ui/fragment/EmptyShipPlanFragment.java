/*
 * Shows a paged list of empty-ship plans in a RecyclerView with pull-to-refresh and load-more.
 * lazyLoad registers an observer on the view model's result, then asks for the first page.
 * getEmptyShipPlanResult signs the request and passes it to the view model, and each result
 * reaches the observer, where manageEmptyShipPlanResult merges the rows according to
 * mRefurbishMode. Every successful response overwrites mOffset, mLimit and mTotal, which decide
 * the next load-more offset. Incoming modify and delete messages act on mIndex, so they depend on
 * a row having been tapped first.
 */
package com.bribevan.smartlogistics.carrier.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.EmptyShipPlanAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseFragment;
import com.bribevan.smartlogistics.carrier.bean.EmptyShipPlanResult;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.ui.activity.EmptyShipAddActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.EmptyShipEditorActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.LoginActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.TransportPlansViewModel;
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

public class EmptyShipPlanFragment extends BaseFragment {
   private static EmptyShipPlanFragment mFragment;
   private TransportPlansViewModel mTransportPlansViewModel;
   private String resultMD5;
   @BindView(R.id.navigationBarUI_Left_Txt)
   TextView navigationBarUI_Left_Txt;
   @BindView(R.id.navigationBarUI_Center)
   LinearLayout navigationBarUI_Center;
   @BindView(R.id.navigationBarUI_Center_Title)
   TextView navigationBarUI_Center_Title;
   @BindView(R.id.navigationBarUI_Right)
   LinearLayout navigationBarUI_Right;
   @BindView(R.id.navigationBarUI_Right_Flag)
   RelativeLayout navigationBarUI_Right_Flag;
   @BindView(R.id.navigationBarUI_Right_Text)
   TextView navigationBarUI_Right_Text;
   @BindView(R.id.order_list)
   RecyclerView order_list;
   @BindView(R.id.refreshLayout)
   SmartRefreshLayout mSmartRefreshLayout;
   @BindView(R.id.no_data)
   TextView no_data;
   private EmptyShipPlanAdapter mEmptyShipPlanAdapter;
   /**
    * Backing list for the adapter. Later updates change this same list and then notify the
    * adapter, so the list is never replaced by a new one.
    */
   private List<EmptyShipPlanResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();
   // -1: pull to refresh, 1: load more
   private int mRefurbishMode = -100;
   /**
    * These are static, so every instance of this fragment shares the paging state. mOffset and
    * mLimit are overwritten from each successful response, and mTotal bounds load-more.
    */
   private static int mOffset, mLimit = 20, mTotal;

   /**
    * Position of the last tapped row. delUpdata and modifyUpdata use it, so it must still point at
    * that row when their message arrives.
    */
   private int mIndex;

   @OnClick({ R.id.navigationBarUI_Right })
   public void onClick(View view) {
       switch (view.getId()) {
           case R.id.navigationBarUI_Right:
               AppUtils.jumpActivity(mActivity, EmptyShipAddActivity.class);
               break;
       }
   }

   @Override
   public void onMessageEvent(EventBusBean event) {
       d("计划--1--收到--刷新索引--index:"+event.getId());
       super.onMessageEvent(event);
       if (event == null) return;
       d("计划--2--收到--刷新索引--index:"+event.getId());
       switch (event.getMsg()) {
           case "EmptyShipPlanFragment-->modifyUpdata":
               modifyUpdata(event);
               break;
           case "EmptyShipPlanFragment-->delUpdata":
               delUpdata();
               break;
           case "EmptyShipPlanFragment-->addUpdata":
               refreshLoad();
               break;
           case "MainTabActivity-->refreshLoad":
               event.getId();
               break;
       }
   }


   /**
    * Removes the row at mIndex and notifies only that position. mIndex must be within the list's
    * range or remove throws, and mTotal is left unchanged.
    */
   private void delUpdata() {
       mRowsBeanList.remove(mIndex);
       mEmptyShipPlanAdapter.notifyItemRemoved(mIndex);
   }

   //修改完成 刷新 索引位置
   private void modifyUpdata(EventBusBean event) {
       if (event == null) return;
       // The payload is cast to a row bean. Only its name is copied into the listed row, so the
       // row's other fields keep their old values.
       EmptyShipPlanResult.DataBean.RowsBean data = (EmptyShipPlanResult.DataBean.RowsBean) event.getObj();
       if (data == null) return;
       mRowsBeanList.get(mIndex).setName(data.getName());
       mEmptyShipPlanAdapter.notifyItemChanged(mIndex);
   }


   /**
    * Returns a new instance.
    */
   public static Fragment getInstance() {
       return new EmptyShipPlanFragment();
   }

   @Override
   public void initView() {
       navigationBarUI_Left_Txt.setText(getString(R.string.emptyship_txt_1));
       navigationBarUI_Right_Flag.setVisibility(View.GONE);
       navigationBarUI_Right_Text.setVisibility(View.VISIBLE);
       navigationBarUI_Right_Text.setText(getString(R.string.level_text_1641));
       navigationBarUI_Right_Text.setTextColor(AppUtils.getColor(R.color.blackColor));
       mTransportPlansViewModel = ViewModelProviders.of(this).get(TransportPlansViewModel.class);

       AppUtils.postDelayed(new Runnable() {
           @Override
           public void run() {
               mSmartRefreshLayout.setPrimaryColorsId(R.color.whiteColor,R.color.order_2);
           }
       },500L);

   }

   @Override
   public void lazyLoad() {
       mTransportPlansViewModel.getTransportPlansListResult().observe(this, new Observer<EmptyShipPlanResult>() {
           @Override
           public void onChanged(EmptyShipPlanResult result) {
               if (result == null) {
                   GXLogUtils.getInstance().d("出错，返回数据为空");
                   return;
               }
               // Success merges the rows. A network error shows its message only while
               // isShowNetErr is false, and both login codes open the login screen. Every other
               // path ends the running refresh or load-more animation as failed.
               switch (result.getCode()) {
                   case ConstantUtils.Common.code_200000:
                       manageEmptyShipPlanResult(result);
                       break;
                   case ExceptionEngineUtils.NETWORK_ERROR:
                       if (!isShowNetErr) {
                           isShowNetErr = true;
                           ToastUtils.showCenterAlertDef(mContext, result.getMessage());
                       }
                       updataFaile();
                       break;
                   case ConstantUtils.Common.code_421300:
                       AppUtils.jumpActivity(mActivity, LoginActivity.class);
                       updataFaile();
                       break;
                   case ConstantUtils.Common.code_421301:
                       AppUtils.jumpActivity(mActivity, LoginActivity.class);
                       updataFaile();
                       break;
                   default:
                       updataFaile();
                       break;
               }
               // Runs after failures too, so the empty label reflects whatever the list holds at
               // that moment.
               no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
           }
       });
       initRefreshLayout();
       mOffset = 0;
       mLimit = 20;
       getEmptyShipPlanResult(0, mLimit);
   }

   @Override
   protected void refreshLoad() {
       super.refreshLoad();
       GXLogUtils.getInstance().d("-------refreshLoad");
       mRefurbishMode = -1;
       mOffset = 0;
       mLimit = 20;
       getEmptyShipPlanResult(0, mLimit);
   }


   @Override
   public int getContentView() {
       return R.layout.fragment_emptyshipplan;
   }

   private void initRefreshLayout() {
       mSmartRefreshLayout.setEnableLoadMore(true);
       mSmartRefreshLayout.setEnableRefresh(true);
       mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
           @Override
           public void onRefresh(RefreshLayout refreshLayout) {
               mRefurbishMode = -1;
               mOffset = 0;
               mLimit = 20;
               getEmptyShipPlanResult(0, mLimit);
               // Ends the animation after 1000 ms no matter what the response is.
               // manageEmptyShipPlanResult or updataFaile may also finish it with their own delay.
               refreshLayout.finishRefresh(1000, true);
           }
       });
       mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
           @Override
           public void onLoadMore(RefreshLayout refreshLayout) {
               mRefurbishMode = 1;
               // mOffset here is the offset echoed by the last successful response, not the last
               // one requested.
               int newOffset = mOffset + mLimit;
               // If the next offset reaches the total, stop paging. Example: total 45, offset 20,
               // limit 20 gives 40, which is under 45, so offset 40 is requested. From offset
               // 40 the next value is 60, which is over 45, so load-more ends. When the next
               // offset equals the total, load-more ends as well.
               if (newOffset >= mTotal) {
                   refreshLayout.finishLoadMoreWithNoMoreData();
                   return;
               }
               mLimit = 20;
               getEmptyShipPlanResult(newOffset, mLimit);
           }
       });
   }

   /**
    * mOffset and mLimit are read when the runnable runs, not when it is posted, so changes made
    * during the delay are used.
    */
   private void getEmptyShipPlanResult(long deiayTime) {
       AppUtils.postDelayed(() -> getEmptyShipPlanResult(mOffset, mLimit), deiayTime);
   }

   /**
    * Builds the signed header map and hands the request to the view model. The response arrives
    * through the observer registered in lazyLoad, and the status is always 0.
    */
   private void getEmptyShipPlanResult(int offset, int limit) {
       if (StringUtils.isEmpty("application/json")) {
           GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
           return;
       }
       if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
           GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
           return;
       }
       String nonceStr = StringUtils.getNonceStr();
       // An empty nonce or token aborts the request before anything is sent. For an empty token
       // updataFaile is called.
       if (StringUtils.isEmpty(nonceStr)) {
           GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
           return;
       }
       String token = StringUtils.getToken();
       if (StringUtils.isEmpty(token)) {
           GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
           updataFaile();
           return;
       }
       // Sign is computed over all six entries, so any change to these keys or values changes the
       // Sign value.
       Map<String, String> mMap = new HashMap<>(2);
       mMap.put("Access-Id", "YOUR_ACCESS_ID");
       mMap.put("Nonce-Str", nonceStr);
       mMap.put("Token", token);
       mMap.put("offset", offset + "");
       mMap.put("limit", limit + "");
       mMap.put("status", 0 + "");
       // offset, limit and status are only part of the signature, not of the headers
       mMap.put("Sign", StringUtils.getSign(mMap));
       mMap.remove("offset");
       mMap.remove("limit");
       mMap.remove("status");
       // The map now holds Access-Id, Nonce-Str, Token and Sign, and the paging values go as
       // separate arguments.
       mTransportPlansViewModel.getTransportPlansListResult(offset, limit, 0, mMap);
   }

   /**
    * The first success builds the adapter around mRowsBeanList and installs the row click handler.
    * Later successes clear and refill in mode -1, append in mode 1, and leave the rows untouched
    * in any other mode. Example: mode 1 with 20 rows held and 20 returned gives 40 rows.
    */
   private void manageEmptyShipPlanResult(EmptyShipPlanResult emptyShipPlanResult) {
       if (emptyShipPlanResult == null) return;
       if (emptyShipPlanResult.getData().getRows() == null) return;
       // Example: a response with offset 20, limit 20 and total 45 makes the next load-more ask
       // for offset 40, which is under 45.
       mOffset = emptyShipPlanResult.getData().getOffset();
       mLimit = emptyShipPlanResult.getData().getLimit();
       mTotal = emptyShipPlanResult.getData().getTotal();

       if (mEmptyShipPlanAdapter == null) {
           LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
           order_list.setLayoutManager(linearLayoutManager);
           d("-----0---1mRefurbishMode" + mRefurbishMode);
           mRowsBeanList.clear();
           mRowsBeanList.addAll(emptyShipPlanResult.getData().getRows());
           mEmptyShipPlanAdapter = new EmptyShipPlanAdapter(mActivity, mRowsBeanList);
           order_list.setAdapter(mEmptyShipPlanAdapter);
           mEmptyShipPlanAdapter.setOnItemOnClickListener(new EmptyShipPlanAdapter.OnItemClickListener() {
               @Override
               public void onItemClick(View view, int position) {
                   // Storing the position lets a later modify or delete message reach this same
                   // row.
                   EmptyShipPlanResult.DataBean.RowsBean data = mRowsBeanList.get(position);
                   if (data == null) return;
                   mIndex = position;
                   AppUtils.jumpActivity(mActivity, EmptyShipEditorActivity.class, data);
               }
           });
           mSmartRefreshLayout.finishRefresh(800, true);
       } else {
           d("--------1mRefurbishMode" + mRefurbishMode);
           if (mRefurbishMode == -1) {
               mRowsBeanList.clear();
               mSmartRefreshLayout.finishRefresh(800, true);
               mRowsBeanList.addAll(emptyShipPlanResult.getData().getRows());
               d("-----2---1mRefurbishMode" + mRefurbishMode);
           } else if (mRefurbishMode == 1) {
               // The third argument, false, keeps load-more enabled, because onLoadMore decides
               // the end of data by comparing against mTotal.
               mSmartRefreshLayout.finishLoadMore(800, true, false);
               d("----3----1mRefurbishMode" + mRefurbishMode);
               mRowsBeanList.addAll(emptyShipPlanResult.getData().getRows());
           } else {
               mSmartRefreshLayout.finishRefresh(800, true);
               d("----4----1mRefurbishMode" + mRefurbishMode);
           }
           d("------5--1mRefurbishMode" + mRefurbishMode);
           mEmptyShipPlanAdapter.notifyDataSetChanged();
       }
       no_data.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
   }

   /**
    * Marks the animation the current mode started as failed. With mode -100 nothing is finished.
    */
   private void updataFaile() {
       if (mRefurbishMode == -1)
           mSmartRefreshLayout.finishRefresh(800, false);
       else if (mRefurbishMode == 1)
           mSmartRefreshLayout.finishLoadMore(false);
   }
}
