/*
 * Shows the carrier's ships as a paged list that supports pull-to-refresh and load-more, and lets
 * the user open, add or swipe-delete a ship. getTransportersListResult builds each page request by
 * signing the access id, nonce, token, offset and limit, then hands the signed header to
 * ShipViewModel. The results come back through LiveData observers registered in initData. On
 * success, manageTransportersListResult stores the server's offset, limit and total, creates the
 * adapter on the first data, and after that clears or appends rows according to mRefurbishMode.
 * onResume and the refresh listener restart paging at offset 0 with a limit of 20, while load-more
 * moves forward by the last limit. Deleting goes through a confirm popup and a signed delete
 * request, and managerDeleteMessage then removes the row recorded in mDeleteIndex.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.ShipListAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.TransportersDelAsk;
import com.bribevan.smartlogistics.carrier.bean.TransportersDelResult;
import com.bribevan.smartlogistics.carrier.bean.TransportersListResult;
import com.bribevan.smartlogistics.carrier.ui.view.SwipeItemLayout;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.ShipViewModel;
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
 * 我的轮船界面
 */
public class MyShipActivity extends BaseActivity
{



    @BindView(R.id.navigationBarUI_Left)                LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Center)              LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Right)               LinearLayout navigationBarUI_Right;

    @BindView(R.id.navigationBarUI_Left_Image)          ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center_Title)        TextView navigationBarUI_Center_Title;


    // 最右边加号的添加船舶
    @BindView(R.id.navigationBarUI_Right_Flag)          RelativeLayout navigationBarUI_Right_Flag;
    /**
     * initView makes this text invisible and hides its flag container, so the title bar shows no
     * right-hand action.
     */
    @BindView(R.id.navigationBarUI_Right_Text)          TextView navigationBarUI_Right_Text;
    /**
     * Empty-state panel, shown after each list result that leaves mRowsBeanList empty. Clicking it
     * opens the add-ship screen.
     */
    @BindView(R.id.no_data_ll)                          LinearLayout no_data_ll;

    /**
     * Handles both pull-to-refresh and load-more. initRefreshLayout installs its listeners.
     */
    @BindView(R.id.refreshLayout)                       SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ship_list)                           RecyclerView ship_list;

    /**
     * Null until the first successful page. manageTransportersListResult checks for null to decide
     * whether to build the list or update it.
     */
    private ShipListAdapter             mShipListAdapter;

    /**
     * Ids listed here but not handled in the switch, such as the right flag, reach the default
     * branch and do nothing.
     */
    @OnClick({R.id.navigationBarUI_Left, R.id.add_ships, R.id.no_data_ll, R.id.no_data, R.id.navigationBarUI_Right_Flag})
    public void onClick(View view)
    {
        // When AppUtils.isFastClick reports true, the click is ignored before any navigation
        // happens.
        if (AppUtils.isFastClick()) return;

        switch (view.getId())
        {
            case R.id.navigationBarUI_Left:                                 finish();                                                             break;
            // The empty-state panel, the add button and the no-data view all open
            // MyShipAddActivity. Coming back from that screen runs onResume, which reloads the
            // first page.
            case R.id.no_data_ll:
            case R.id.add_ships:                                            AppUtils.jumpActivity(mActivity, MyShipAddActivity.class);            break;
            case R.id.no_data:                                              AppUtils.jumpActivity(mActivity, MyShipAddActivity.class);            break;
            default:                                                                                                                              break;
        }
    }

    /**
     * Rows given to the adapter when it is created. Later updates change this list and then call a
     * notify method on mShipListAdapter so the changes appear.
     */
    private List<TransportersListResult.DataBean.RowsBean> mRowsBeanList = new ArrayList<>();
    private ShipViewModel mShipViewModel;
    //当前刷新模式, -1 标识重新刷新, 0 是初始化, 1 是底部刷新
    private int mRefurbishMode;
    /**
     * The paging state is static, so every instance of this activity shares it and it outlives the
     * activity. onResume resets offset and limit but keeps the total from the last result.
     */
    private static int mOffset = 0;
    private static int mLimit = 20;
    private static int mTotal = 0;


    @Override
    public boolean isHideStatusBar()
    {
        return false;
    }

    @Override
    public View getContentView()
    {
        return mInflater.inflate(R.layout.activity_logistics_shiplist, null);
    }

    @Override
    public void initView()
    {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.ship_txt_27));


        navigationBarUI_Right_Text.setVisibility(View.INVISIBLE);
        navigationBarUI_Right_Flag.setVisibility(View.GONE);
        navigationBarUI_Right_Text.setText("添加船舶");
        navigationBarUI_Right_Text.setTextColor(AppUtils.getColor(R.color.blackColor));


        // The view model is scoped to this activity and supplies both LiveData results observed in
        // initData.
        mShipViewModel = ViewModelProviders.of(this).get(ShipViewModel.class);


        // The refresh header colours are applied 500 ms later on a posted runnable, not directly
        // in initView.
        AppUtils.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                mSmartRefreshLayout.setPrimaryColorsId(R.color.whiteColor, R.color.order_2);
            }
        }, 500);
    }

    @Override
    public void initData()
    {


        // The activity is the lifecycle owner, so results arrive only while it is active and the
        // observer is removed on destroy.
        mShipViewModel.getTransportersListResult().observe(this, new Observer<TransportersListResult>()
        {
            @Override
            public void onChanged(TransportersListResult transportersListResult)
            {
                // A null result is only logged, and the method returns before the empty-state
                // panel is updated.
                if (null == transportersListResult )
                {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }


                // 200000 is handled as success. 421300 and 421301 send the user to login. Any
                // other code shows the server message and stops the refresh and load-more animations.
                switch (transportersListResult.getCode())
                {
                    case ConstantUtils.Common.code_200000:                                                                                                                            manageTransportersListResult(transportersListResult);               break;
                    case ConstantUtils.Common.code_421300:
                    case ConstantUtils.Common.code_421301:                                                                                                                            AppUtils.jumpActivity(mActivity, LoginActivity.class);              break;
                    default:                                                                                                                                ToastUtils.showCenterAlertDef(transportersListResult); mSmartRefreshLayout.finishRefresh(true); mSmartRefreshLayout.finishLoadMore(false);  break;
                }

                // Runs after every non-null result, whether success or error, so the empty panel
                // matches whatever mRowsBeanList holds at that point.
                no_data_ll.setVisibility(mRowsBeanList.size() == 0 ? View.VISIBLE : View.GONE);
            }
        });


        // Delete results follow the same code rules as the list. An error code only shows the
        // message, because no refresh animation is involved.
        mShipViewModel.getTransportersDelResult().observe(this, new Observer<TransportersDelResult>()
        {
            @Override
            public void onChanged(TransportersDelResult transportersDelResult)
            {
                if (null == transportersDelResult )
                {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }


                switch (transportersDelResult.getCode())
                {
                    case ConstantUtils.Common.code_200000:                                                                        managerDeleteMessage(transportersDelResult);                    break;
                    case ConstantUtils.Common.code_421300:
                    case ConstantUtils.Common.code_421301:                                                                        AppUtils.jumpActivity(mActivity, LoginActivity.class);          break;
                    default:                                                                            ToastUtils.showCenterAlertDef(transportersDelResult);           break;
                }
            }
        });


        initRefreshLayout();
    }


    @Override
    public void onResume()
    {
        super.onResume();

        // Each time the activity becomes visible, including the first start and returns from the
        // add or detail screens, the list reloads from offset 0 in replace mode.
        mRefurbishMode = -1;
        mOffset = 0;
        mLimit = 20;
        getTransportersListResult(mOffset, mLimit);

    }


    private void initRefreshLayout()
    {
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setEnableRefresh(true);

        // 刷新监听
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener()
        {
            @Override
            public void onRefresh(RefreshLayout refreshLayout)
            {
                // Mode -1 tells manageTransportersListResult to clear the current rows before
                // adding the new first page.
                mRefurbishMode = -1;
                mOffset = 0;
                mLimit = 20;
                getTransportersListResult(mOffset, mLimit);
            }
        });


        // 加载数据
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener()
        {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout)
            {
                mRefurbishMode = 1;
                // The next offset is the server's last offset plus its last limit. Example with a
                // total of 45: after the first page (offset 0) it asks for 20, and after the page
                // at 20 it asks for 40. After the page at 40 the next offset is 60, which is at
                // least 45, so paging ends with the no-more-data footer.
                int offset = mOffset + mLimit;
                // In the else branch the argument mLimit = 20 also stores 20 as the limit before
                // the request is sent.
                if (offset >= mTotal)    refreshLayout.finishLoadMoreWithNoMoreData();
                else                    getTransportersListResult(offset, mLimit = 20);
            }
        });
    }


    private void manageTransportersListResult(TransportersListResult transportersListResult)
    {
        if (null == transportersListResult)
        {
            return;
        }
        // Missing data marks both animations as failed and leaves the rows and paging state
        // unchanged.
        if (null == transportersListResult.getData())
        {
            mSmartRefreshLayout.finishRefresh(false);
            mSmartRefreshLayout.finishLoadMore(false);
            return;
        }

        // The paging values come from the server's reply, not from the request, so load-more
        // continues from the offset the server reports for this page.
        mOffset                                     = transportersListResult.getData().getOffset();
        mLimit                                      = transportersListResult.getData().getLimit();
        mTotal                                      = transportersListResult.getData().getTotal();

        // On the first data the list is built from scratch whatever mRefurbishMode is, because
        // there are no earlier rows to keep.
        if (null == mShipListAdapter)
        {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            ship_list.setLayoutManager(linearLayoutManager);
            mRowsBeanList.clear();
            mRowsBeanList.addAll(transportersListResult.getData().getRows());
            mShipListAdapter                        = new ShipListAdapter(mContext, mRowsBeanList, IS_SHIP_Flag_GOIN);
            ship_list.setAdapter(mShipListAdapter);

            // Tapping a row opens MyShipInfoActivity and passes the ship id as a Long.
            mShipListAdapter.setOnItemOnClickListener(new ShipListAdapter.OnItemClickListener()
            {
                @Override
                public void onItemClick(View view, int index)
                {
                    TransportersListResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(index);
                    if (null == rowsBean)
                    {
                        GXLogUtils.getInstance().d("消息删除对象为空，index:" + index);
                        return;
                    }

                    mDeleteIndex = index;
                    d("mDeleteIndex:" + mDeleteIndex);
                    AppUtils.jumpActivity(mActivity, MyShipInfoActivity.class, Long.valueOf(rowsBean.getId()));
                }
            });

            // This overload takes an OnItemDeleteClickListener and registers the swipe-delete
            // action. It records the row index so that managerDeleteMessage can remove that row
            // once the server confirms.
            mShipListAdapter.setOnItemOnClickListener(new ShipListAdapter.OnItemDeleteClickListener()
            {
                @Override
                public void onItemDeleteClick(View view, int index)
                {
                    TransportersListResult.DataBean.RowsBean rowsBean = mRowsBeanList.get(index);
                    if (null == rowsBean)
                    {
                        GXLogUtils.getInstance().d("消息删除对象为空，index:" + index);
                        return;
                    }

                    mDeleteIndex = index;
                    showDelShipUI(rowsBean.getId());
                }
            });
            // Lets rows be swiped open to show the delete action. It is added only once, because
            // this branch runs only while the adapter is null.
            ship_list.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
            mSmartRefreshLayout.finishRefresh(500,true);
        }
        else
        {
            // Replace mode clears the rows first, load-more finishes with more data still allowed,
            // and any other mode just closes the refresh header. The new rows are appended after
            // this choice in all three cases.
            if (mRefurbishMode == -1)           { mRowsBeanList.clear(); mSmartRefreshLayout.finishRefresh(500,true); }
            else if (mRefurbishMode == 1)         mSmartRefreshLayout.finishLoadMore(500, true, false);
            else                                  mSmartRefreshLayout.finishRefresh(500, true);
            mRowsBeanList.addAll(transportersListResult.getData().getRows());
            mShipListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Every credential is checked in turn, and a missing one is logged and stops the method before
     * any request is sent.
     */
    private void getTransportersListResult(int offset, int limit)
    {
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type))
        {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }


        String Access_Id    = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id))
        {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }


        String Nonce_Str    = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str))
        {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }


        String Token        = StringUtils.getToken();
        if (StringUtils.isEmpty(Token))
        {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }


        // The signature covers the three credentials plus offset and limit, so the page parameters
        // are part of Sign even though they are not in the header.
        Map<String, String> headerSign = new HashMap<>(2);
        headerSign.put("Access-Id",                                 Access_Id);
        headerSign.put("Nonce-Str",                                 Nonce_Str);
        headerSign.put("Token",                                     Token);


        headerSign.put("offset",      offset + "");
        headerSign.put("limit",       limit + "");

        // 生成参数签名
        String sign = StringUtils.getSign(headerSign);


        // This is the header actually sent: the credentials, the Sign computed above and the
        // content type. Offset and limit go to the view model as separate arguments.
        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id",                                     Access_Id);
        header.put("Nonce-Str",                                     Nonce_Str);
        header.put("Token",                                         Token);
        header.put("Sign",                                          sign);
        header.put("Content-Type",                                  Content_Type);


        header.remove("offset");
        header.remove("limit");


        mShipViewModel.getTransportersListResult(offset, limit, header);
    }


    /**
     * Row index recorded when a row is tapped or swiped for deletion. managerDeleteMessage reads
     * it later, so it has to still point at the deleted row when the delete result arrives.
     */
    private int                         mDeleteIndex;
    /**
     * Uses the same signing scheme as the list request, but the signed parameter is the ship id.
     * The id is also sent in the TransportersDelAsk body and as its own argument.
     */
    private void getDeleteMessage(Long mergeId)
    {
        if (null == mergeId)
        {
            GXLogUtils.getInstance().d("null == id , 请求操作终止");
            return;
        }



        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type))
        {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }


        String Access_Id    = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(Access_Id))
        {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }


        String Nonce_Str    = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(Nonce_Str))
        {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }


        String Token        = StringUtils.getToken();
        if (StringUtils.isEmpty(Token))
        {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }


        Map<String, String> headerSign = new HashMap<>(2);
        headerSign.put("Access-Id",                                 Access_Id);
        headerSign.put("Nonce-Str",                                 Nonce_Str);
        headerSign.put("Token",                                     Token);


        headerSign.put("id",                                        mergeId + "");


        // 生成参数签名
        String sign = StringUtils.getSign(headerSign);


        Map<String, String> header = new HashMap<>(2);
        header.put("Access-Id",                                     Access_Id);
        header.put("Nonce-Str",                                     Nonce_Str);
        header.put("Token",                                         Token);
        header.put("Sign",                                          sign);
        header.put("Content-Type",                                  Content_Type);


        header.remove("id");


        TransportersDelAsk transportersDelAsk = new TransportersDelAsk();
        transportersDelAsk.setId(mergeId);

        mShipViewModel.getTransportersDelResult(mergeId, transportersDelAsk, header);
    }


    /**
     * Called only for the success code. It removes the row at mDeleteIndex and lowers both paging
     * counters by one. For example, offset 20 and total 45 become 19 and 44, so the next load-more
     * asks from 39.
     */
    private void managerDeleteMessage(TransportersDelResult transportersGetResult)
    {
        if (null == transportersGetResult)
        {
            return;
        }

        mRowsBeanList.remove(mDeleteIndex);
        mShipListAdapter.notifyItemRemoved(mDeleteIndex);
        mOffset--;
        mTotal--;
    }

    private int IS_SHIP_Flag_GOIN = 1;


    /**
     * Asks for confirmation first. Only the first listener sends the delete request; the second
     * does nothing in this code.
     */
    private void showDelShipUI(Long id)
    {
        AppUtils.showPopwindowTips(mActivity,
                "",
                "是否确认删除船舶信息？",
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        getDeleteMessage(id);
                    }
                },
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {

                    }
                });
    }









}
