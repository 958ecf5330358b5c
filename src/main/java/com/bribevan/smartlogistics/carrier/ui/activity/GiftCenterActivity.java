/*
 * Shows the coupon categories a user can claim, split by coupon type into up to three two-column
 * grids, and lets the user claim one. initView creates mGiftViewModel, which initData and onResume
 * then rely on: initData attaches observers to the ViewModel's category and claim results and sets
 * up pull-to-refresh. Every resume and every pull reloads the category list. A successful category
 * result is split by getCouponType into three lists, each shown in its own section. Tapping an
 * unclaimed item asks the ViewModel to claim that category, and a successful claim reloads the
 * categories so claimed states update. Other result codes open login, address, authentication or
 * the main tab screen, or show the result as a toast.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.GiftCenterSubstituteAdapter;
import com.bribevan.smartlogistics.carrier.app.ZeusApplication;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.CouponCatgsResult;
import com.bribevan.smartlogistics.carrier.bean.CouponItemsGetResult;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.GiftViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GiftCenterActivity extends BaseActivity {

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
    @BindView(R.id.substituteList_1)
    RecyclerView substituteList_1;
    @BindView(R.id.substituteList_2)
    RecyclerView substituteList_2;
    @BindView(R.id.substituteList_3)
    RecyclerView substituteList_3;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.gift_view_1)
    LinearLayout gift_view_1;
    @BindView(R.id.gift_view_2)
    LinearLayout gift_view_2;
    @BindView(R.id.gift_view_3)
    LinearLayout gift_view_3;

    /**
     * Share content from the latest successful category result; it is replaced on each success,
     * even with whatever getPromoShare returns when the category list itself is empty, and only
     * share() reads it.
     */
    private CouponCatgsResult.DataBean.PromoShareBean mPromoShareBean;

    @OnClick({R.id.navigationBarUI_Left, R.id.navigationBarUI_Right, R.id.gift_img})
    public void onClick(View view) {
        // Drops the tap when AppUtils.isFastClick reports a rapid repeat, so one action can't run
        // twice; this is on top of the debouncing listener the binding class installs.
        if (AppUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;

            // The right "分享" (share) text and the gift image share one branch, which only shows
            // the "活动已过期" (event expired) toast.
            case R.id.navigationBarUI_Right:
            case R.id.gift_img:
                ToastUtils.showCenterAlertDef("活动已过期");
                break;
        }
    }

    /**
     * Builds share content from mPromoShareBean and does nothing until a category result has
     * supplied one; the listener's callbacks are empty, so the share outcome is ignored.
     */
    private void share() {
        if (null == mPromoShareBean) {

            return;
        }

        String _url = mPromoShareBean.getUrl();

        String _image = mPromoShareBean.getIcon();
        String _title = mPromoShareBean.getTitle();
        String _summary = mPromoShareBean.getDescription();

        UMShareListener shareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA platform) {

            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {

            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {

            }
        };

        // Passes title, summary, link and icon together with the two share targets offered to the
        // user.
        AppUtils.sharedToWX(mActivity, _title, _summary, _url, _image, shareListener, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @Override
    public View getContentView() {
        // Inflated with no parent view; the returned root is what BaseActivity receives as the
        // content.
        return mInflater.inflate(R.layout.activity_consignor_giftcenter, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.set_text_gift));

        // Turns the right slot into a black "分享" text label and hides its flag view.
        navigationBarUI_Right_Text.setVisibility(View.VISIBLE);
        navigationBarUI_Right_Text.setText("分享");
        navigationBarUI_Right_Text.setTextColor(AppUtils.getColor(R.color.blackColor));
        navigationBarUI_Right_Flag.setVisibility(View.GONE);


        // Calling the factory's create directly builds a fresh GiftViewModel that no
        // ViewModelStore keeps, so this field is its only holder and it is rebuilt with each new
        // activity instance.
        mGiftViewModel = new ViewModelProvider.AndroidViewModelFactory(ZeusApplication.getApplication()).create(GiftViewModel.class);

        // The refresh header colours are applied 500 ms later rather than straight away.
        AppUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSmartRefreshLayout.setPrimaryColorsId(R.color.whiteColor, R.color.selectColor);
            }
        }, 500L);
    }

    private GiftViewModel mGiftViewModel;

    @Override
    public void initData() {
        // The observer is tied to this activity's lifecycle, so results only arrive while it is
        // active; 200000 is the success code, and 421300 or 421301 send the user to login.
        mGiftViewModel.getCouponCatgsResult().observe(this, new Observer<CouponCatgsResult>() {
            @Override
            public void onChanged(CouponCatgsResult result) {
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageCouponCatgsResult(result);
                        break;

                    case ConstantUtils.Common.code_421300:
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;

                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });

        // Claim results: on success the categories are reloaded; the other listed codes show the
        // server message and then open the screen named in each case.
        mGiftViewModel.getCouponItemsGetResult().observe(this, new Observer<CouponItemsGetResult>() {
            @Override
            public void onChanged(CouponItemsGetResult result) {
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageCouponItemsGetResult(result);
                        break;

                    case ConstantUtils.Common.code_421430:
                        ToastUtils.showCenterAlertDef(result);
                        AppUtils.jumpActivity(mActivity, MyShipAddActivity.class);
                        break;

                    case ConstantUtils.Common.code_421460:
                        ToastUtils.showCenterAlertDef(result);
                        //---跳转到认证---
                        AppUtils.jumpActivity(mActivity, AuthPersonalActivity.class);
                        break;

                    case ConstantUtils.Common.code_421466:
                        ToastUtils.showCenterAlertDef(result);
                        //---跳转到首页---
                        AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
                        // After opening the main tab screen, an EventBus event carrying 1 and the
                        // "MainTabActivity-->selectPage" tag is posted 200 ms later rather than at
                        // once.
                        AppUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBusBean bean = new EventBusBean(1, "MainTabActivity-->selectPage");
                                EventBus.getDefault().post(bean);
                            }
                        }, 200L);
                        break;

                    case ConstantUtils.Common.code_421300:
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;

                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }
            }
        });

        //---初始化刷新控件---
        initRefreshLayout();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, which covers the first display and returning from the login,
        // address or authentication screens opened by the observers.
        getCouponCatgsResult();
    }

    //---初始化刷新控件---
    private void initRefreshLayout() {
        // Only pull-to-refresh is used; load-more is disabled and its listener is empty.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getCouponCatgsResult();
                // Closes the header after 800 ms and marks it successful whether or not the
                // request has answered yet; the list updates later through the observer.
                refreshLayout.finishRefresh(800, true);
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });
    }

    /**
     * --------------请求服务器,获取优惠券类别-----------------
     */
    private void getCouponCatgsResult() {
        // Results come back asynchronously through the LiveData observed in initData, not as a
        // return value.
        mGiftViewModel.getCouponCatgsResults();
    }

    /**
     * --------------解析服务器返回-----------------
     */
    private void manageCouponCatgsResult(CouponCatgsResult responseResult) {
        if (null == responseResult) {

            return;
        }

        if (null == responseResult.getData()) {

            return;
        }

        // The share content is stored before the category list is checked, so it is kept even when
        // no categories come back.
        mPromoShareBean = responseResult.getData().getPromoShare();
        List<CouponCatgsResult.DataBean.CategoriesBean> _bean = responseResult.getData().getCategories();

        // With a null or empty list the method returns before any visibility change, so the
        // sections keep what the previous load showed.
        if (null == _bean || _bean.size() == 0) {

            return;
        }

        List<CouponCatgsResult.DataBean.CategoriesBean> mDataBean_1 = new ArrayList<>();
        List<CouponCatgsResult.DataBean.CategoriesBean> mDataBean_2 = new ArrayList<>();
        List<CouponCatgsResult.DataBean.CategoriesBean> mDataBean_3 = new ArrayList<>();
        // Example: types 1, 3, 1, 5 give two items in list 1 and one in list 3; type 5 matches no
        // case and is dropped, and section 2 is hidden.
        for (int index = 0; index < _bean.size(); index++) {
            CouponCatgsResult.DataBean.CategoriesBean _tmp = _bean.get(index);
            if (null == _tmp) {
                continue;
            }
            switch (_tmp.getCouponType()) {
                case 1:
                    mDataBean_1.add(_tmp);
                    break;

                case 2:
                    mDataBean_2.add(_tmp);
                    break;

                case 3:
                    mDataBean_3.add(_tmp);
                    break;
            }
        }

        // A section is hidden exactly when its list is empty, so the adapter set up below is only
        // for visible sections.
        gift_view_1.setVisibility(mDataBean_1.size() == 0 ? View.GONE : View.VISIBLE);
        gift_view_2.setVisibility(mDataBean_2.size() == 0 ? View.GONE : View.VISIBLE);
        gift_view_3.setVisibility(mDataBean_3.size() == 0 ? View.GONE : View.VISIBLE);

        // Each load builds a new adapter and layout manager for a section, each with its own
        // background drawable, replacing the previous ones.
        if (mDataBean_1.size() > 0) {
            initAdapterUI(substituteList_1, mDataBean_1, R.drawable.circular_gift_2_degrees_5);
        }

        if (mDataBean_2.size() > 0) {
            initAdapterUI(substituteList_2, mDataBean_2, R.drawable.circular_gift_3_degrees_5);
        }

        if (mDataBean_3.size() > 0) {
            initAdapterUI(substituteList_3, mDataBean_3, R.drawable.circular_gift_1_degrees_5);
        }
    }

    /**
     * Sets up a two-column grid for one section; the click handler looks up taps in the same list
     * the adapter shows.
     */
    private void initAdapterUI(RecyclerView recyclerView, List<CouponCatgsResult.DataBean.CategoriesBean> mDataBean, int drawable_res) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        GiftCenterSubstituteAdapter _adapter = new GiftCenterSubstituteAdapter(mContext, mDataBean, drawable_res);
        recyclerView.setAdapter(_adapter);
        _adapter.setOnItemOnClickListener(new GiftCenterSubstituteAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //--获取数据--
                CouponCatgsResult.DataBean.CategoriesBean dataBean = mDataBean.get(position);
                // Null entries were skipped when the lists were built, so this check only guards
                // the lookup.
                if (null == dataBean) {

                    return;
                }

                //---已经领取---
                if (dataBean.isReceived()) {
                    // Claimed categories show the "已经领取" (already claimed) toast and send no
                    // request.
                    ToastUtils.showCenterAlertDef("已经领取");

                    return;
                }

                //---领取优惠券---
                getCouponItemsGetResult(dataBean.getId());
            }
        });
    }


    //---领取优惠券---
    private void getCouponItemsGetResult(long categoryId) {
        // The outcome arrives through the claim result observer set up in initData.
        mGiftViewModel.getCouponItemsGetResult(categoryId);
    }

    //---解析优惠券领取返回---
    private void manageCouponItemsGetResult(CouponItemsGetResult responseResult) {
        // Only the null check reads the result; success simply triggers a reload so the claimed
        // flags refresh.
        if (null == responseResult) {

            return;
        }

        //---获取优惠券类别---
        getCouponCatgsResult();
    }
}
