/*
 * Shows a searchable city list with a letter index and a grid of recently used cities, then
 * returns the chosen city to the screen that opened it. At start it reads the caller name and an
 * optional "start_or_end" flag from the intent. It then requests the cities through
 * SelectCityViewModel with signed headers and, on the success code, fills mDataBean (the list on
 * screen) and mDataBeanBack (the full copy that search filters from). Picking a city stores it in
 * the "$"-separated "city_cy" preference, posts an EventBus event whose type depends on the caller
 * and flag, and finishes.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.SelectTerminalRecentlyUsedAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.RegionsCitiesResult;
import com.bribevan.smartlogistics.carrier.bean.RegionsCitiesResult200;
import com.bribevan.smartlogistics.carrier.bean.SelectTerminalRecentlyUsedBean;
import com.bribevan.smartlogistics.carrier.ui.fragment.OrdersRobListFragment;
import com.bribevan.smartlogistics.carrier.ui.view.azlist.AZItemAdapter;
import com.bribevan.smartlogistics.carrier.ui.view.azlist.AZItemEntity;
import com.bribevan.smartlogistics.carrier.ui.view.azlist.AZTitleDecoration;
import com.bribevan.smartlogistics.carrier.ui.view.azlist.AZWaveSideBarView;
import com.bribevan.smartlogistics.carrier.ui.view.azlist.LettersComparator;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.PinyinUtils;
import com.bribevan.smartlogistics.carrier.utils.SharedPrefHelper;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.SelectCityViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class SelectCityActivityBack extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.select_city) EditText select_city;
    @BindView(R.id.select_nodate) TextView select_nodate;
    @BindView(R.id.recycler_list_recentlyused) RecyclerView mRegularCityList;//最近使用的城市

    private SelectCityViewModel mSelectCityViewModel;
    private RecyclerView mRecyclerView;
    private AZWaveSideBarView mBarList;
    private AZItemAdapter mAdapter;

    /**
     * Set in initViews from a serializable extra keyed by this class name, or from the bundle's
     * "callBack" string when a start/end flag is present; goBackWithDate does nothing while this
     * is empty.
     */
    private String mCallBackUI;//要回调给那一个界面

    /**
     * Cities currently listed; search replaces its contents with matches from mDataBeanBack, and
     * both list clicks and the recent grid match against it, so recents only show cities that pass
     * the current filter.
     */
    private List<RegionsCitiesResult.DataBean> mDataBean = new ArrayList<>();
    /**
     * Full server list, filled on each success response and never filtered; it is the source for
     * search and for taps in the recent grid.
     */
    private List<RegionsCitiesResult.DataBean> mDataBeanBack = new ArrayList<>();
    /**
     * Stays null until the first list is built, which makes the text watcher ignore typing before
     * data arrives.
     */
    List<AZItemEntity<String>> mDateList;

    @OnClick({R.id.navigationBarUI_Left,R.id.select_back})
    public void onClick(View view) {

        // Drops a second tap that comes too soon, so one press cannot call finish twice.
        if (AppUtils.isFastClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.select_back:
            case R.id.navigationBarUI_Left:
                finish();
                break;
        }
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_selectcity, null);
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.home_text_14));

        //初始化ViewModel
        mSelectCityViewModel = ViewModelProviders.of(this).get(SelectCityViewModel.class);

        //初始化城市列表控件
        initViews();
    }

    /**
     * The observer and letter listener are registered before regionsCities sends the request;
     * initEvents and initDates rely on initView having already set mBarList and
     * mSelectCityViewModel.
     */
    @Override
    public void initData() {

        //初始化事件
        initEvents();
        //初始化数据
        initDates();

        //添加搜索框文字变化监听
        addTextChangedListener();

        //请求城市数据
        regionsCities();
    }

    private void addTextChangedListener() {

        select_city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable == null)
                    return;
                if (mDateList == null)
                    return;

                // Both lists are emptied first, so each keystroke rebuilds from mDataBeanBack
                // rather than narrowing the previous result.
                mDataBean.clear();
                mDateList.clear();

                String srarchString = editable.toString().trim();

                if (StringUtils.isEmpty(srarchString)) {
                    mDataBean.addAll(mDataBeanBack);
                    updateAZItemList();
                } else {
                    for (int i = 0; i < mDataBeanBack.size(); i++) {
                        RegionsCitiesResult.DataBean bean = mDataBeanBack.get(i);
                        // Plain case-sensitive substring test on the short name; an empty or
                        // all-space query takes the other branch and restores every city.
                        if (bean.getShortName().contains(srarchString)) {
                            mDataBean.add(bean);
                        }
                    }
                    updateAZItemList();
                }
            }
        });
    }

    /**
     * Clears and nulls the lists and drops view and adapter references once the base class has
     * released its own resources.
     */
    @Override
    public void recycleResources() {
        super.recycleResources();

        GXLogUtils.getInstance().d(SelectCityActivityBack.class.getName() + " , 回收资源啦");

        if (mRegularCityList != null)
            mRegularCityList = null;
        if (mRecyclerView != null)
            mRecyclerView = null;
        if (mBarList != null)
            mBarList = null;

        if (mAdapter != null)
            mAdapter = null;

        if (mDataBean != null) {
            mDataBean.clear();
            mDataBean = null;
        }
        if (mDataBeanBack != null) {
            mDataBeanBack.clear();
            mDataBeanBack = null;
        }
        if (mDateList != null) {
            mDateList.clear();
            mDateList = null;
        }
        if (addrs != null) {
            addrs.clear();
            addrs = null;
        }
        if (mAdapterRencent != null)
            mAdapterRencent = null;
        if (mSelectCityViewModel != null)
            mSelectCityViewModel = null;
    }

    private void initViews() {

        mRecyclerView = findViewById(R.id.recycler_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.addItemDecoration(
                new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(mContext)));

        mBarList = findViewById(R.id.bar_list);

        //获取是哪一个界面启动的
        mCallBackUI = (String) AppUtils.getIntentForSerializable(mActivity,SelectCityActivityBack.class.getName());

        //获取上级界面的启动参数
        Bundle bundle = getIntent().getExtras();
        // When "start_or_end" is present (0 for origin, 1 for destination, as goBackWithDate reads
        // it), the bundle's "callBack" string replaces the caller name, and becomes null if that
        // key is absent.
        if (bundle != null) {
            mEventBusCallbackType = bundle.getInt("start_or_end", -1);
            if (-1 != mEventBusCallbackType) {
                //获取是哪一个界面启动的
                mCallBackUI = bundle.getString("callBack",null);
                GXLogUtils.getInstance().d(" ， mEventBusCallbackType:" + mEventBusCallbackType + " , mCallBackUI" + mCallBackUI);
            }
        }
    }

    private void initEvents() {
        mBarList.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                if (mAdapter == null) {
                    return;
                }
                // Returns -1 when no row has that letter, and then the list does not move; offset
                // 0 puts the first row of the letter at the top.
                int position = mAdapter.getSortLettersFirstPosition(letter);
                if (position != -1) {
                    if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) mRecyclerView.getLayoutManager())
                                .scrollToPositionWithOffset(position, 0);
                    } else {
                        mRecyclerView.getLayoutManager().scrollToPosition(position);
                    }
                }
            }
        });
    }

    private void initDates() {

        //订阅城市请求结果的返回
        mSelectCityViewModel.getRegionsCities().observe(this, new Observer<RegionsCitiesResult>() {
            @Override
            public void onChanged(RegionsCitiesResult result) {

                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }

                // On success the city list is built before the recent grid, because
                // initRecentlyusedList matches stored names against mDataBean; codes 421300 and
                // 421301 open LoginActivity, and any other code shows the result in a toast.
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        initCityList(result);
                        initRecentlyusedList();
                        break;
                    case ConstantUtils.Common.code_421300:
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity,LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        break;
                }

                AppUtils.closeLoading();
            }
        });
    }

    private void initCityList(RegionsCitiesResult result) {

        if (result == null)
            return;

        // Only mDataBean is cleared before the copy; mDataBeanBack is added to as it stands.
        mDataBean.clear();
        mDataBean.addAll(result.getData());
        mDataBeanBack.addAll(result.getData());

        updateAZItemList();
    }

    /**
     * Builds sort entries from mDataBean, orders them with LettersComparator and installs a new
     * adapter each time, so mAdapter always matches what the letter bar scrolls through.
     */
    private void updateAZItemList() {
        // 根据a-z进行排序源数据
        mDateList = fillData(mDataBean);
        Collections.sort(mDateList, new LettersComparator());
        mRecyclerView.setAdapter(mAdapter = new AZItemAdapter(mDateList));
        mAdapter.setOnItemClickListener(new AZItemAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int index) {
                // index points into the sorted mDateList, so the city is found again in mDataBean
                // by its short name, taking the first equal match.
                String value = mDateList.get(index).getValue();
                if (StringUtils.isEmpty(value))
                    return;

                for (int i = 0; i < mDataBean.size(); i++) {
                    RegionsCitiesResult.DataBean bean = mDataBean.get(i);
                    if (bean.getShortName().equals(value)) {
                        String city = SharedPrefHelper.getInstance().getString("city_cy", "");
                        // A city already in the stored string keeps its place; only new names are
                        // added, at the front.
                        if (!city.contains(value)) {

                            // Keeps the history short: for "G$F$E$D$C$B$A$" (seven parts),
                            // removing the last character strips the trailing "$", lastIndexOf
                            // then finds the "$" before "A", and the cut gives "G$F$E$D$C$B", so
                            // adding "H" yields "H$G$F$E$D$C$B".
                            if (city.split("\\$").length > 6) {

                                String substring = city.substring(0, city.length() - 1);
                                int index1 = substring.lastIndexOf("$");
                                city = city.substring(0, index1);
                            }

                            city = bean.getShortName() + "$" + city;
                            SharedPrefHelper.getInstance().putString("city_cy", city);
                            initRecentlyusedList();
                        }
                        goBackWithDate(bean);
                        break;
                    }
                }
            }
        });

        // Shows the no-data text exactly when the filtered list is empty.
        select_nodate.setVisibility( mDateList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    //最近使用的城市列表
    private void initRecentlyusedList() {

        addrs.clear();

        String city = SharedPrefHelper.getInstance().getString("city_cy", "");

        // temp0 temp1 temp2 temp3 temp4 temp5 temp6
        String[] split = city.split("\\$", -1);

        if (split.length == 0)
            return;

        // Only the first six parts are used, and each one adds one entry for every bean in
        // mDataBean with an equal short name.
        for (int i = 0; i < split.length; i++) {
            for (int j = 0; j < mDataBean.size(); j++)
                if (split[i].equals(mDataBean.get(j).getShortName()) && i < 6)
                    addrs.add(new SelectTerminalRecentlyUsedBean(split[i]));
        }

        if (addrs.size() == 0)
            return;

        // The first call creates a three-column grid and an adapter fed from copies of addrs;
        // later calls only notify the existing adapter.
        if (mAdapterRencent == null) {

            GridLayoutManager rgm = new GridLayoutManager(mContext,3);
            mRegularCityList.setLayoutManager(rgm);
            // The recent-places adapter shows each city by its short name, as SelectTerminalActivity does.
            List<RegionsCitiesResult200.DataBean.RecentsBean> recents = new ArrayList<>();
            for (SelectTerminalRecentlyUsedBean addr : addrs) {
                RegionsCitiesResult200.DataBean.RecentsBean recent = new RegionsCitiesResult200.DataBean.RecentsBean();
                recent.setShortName(addr.getWharfName());
                recents.add(recent);
            }
            mAdapterRencent = new SelectTerminalRecentlyUsedAdapter(mContext, recents);
            mRegularCityList.setAdapter(mAdapterRencent);
            mAdapterRencent.setOnItemOnClickListener(new SelectTerminalRecentlyUsedAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // position indexes addrs, and the bean is looked up in mDataBeanBack, so a tap
                    // still resolves while a search is filtering mDataBean.
                    String cityName = addrs.get(position).getWharfName();

                    if (StringUtils.isEmpty(cityName))
                        return;
                    for (int i = 0; i < mDataBeanBack.size(); i++) {
                        RegionsCitiesResult.DataBean bean = mDataBeanBack.get(i);
                        if (cityName.equals(bean.getShortName())) {
                            goBackWithDate(bean);
                            break;
                        }
                    }
                }
            });
        } else {
            mAdapterRencent.notifyDataSetChanged();
        }
    }

    /**
     * 将数据回调会给另一个界面
     * @param bean 数据对象
     */
    private void goBackWithDate(RegionsCitiesResult.DataBean bean) {
        // OrdersRobListFragment gets one type whatever the flag; the two EmptyShip screens get a
        // start or end type for flag 0 or 1 and null for any other value; every other caller gets
        // the SelectTerminalActivity type.
        if (StringUtils.isEmpty(mCallBackUI))//空则不处理
            return;

        GXLogUtils.getInstance().d("要返回的界面是：" + mCallBackUI);

        //通知刷新的类型
        String type = null;
        if (mCallBackUI.equals(OrdersRobListFragment.class.getName())) {
            type = "OrdersRobListFragment-->citySceening";
        } else if (mCallBackUI.equals(EmptyShipEditorActivity.class.getName())){
            if (mEventBusCallbackType == 0) {//始发地
                type = "EmptyShipEditorActivity-->citySceeningStart";
            } else if (1 == mEventBusCallbackType) {//目的地
                type = "EmptyShipEditorActivity-->citySceeningEnd";
            }
        } else if (mCallBackUI.equals(EmptyShipAddActivity.class.getName())){
            if (mEventBusCallbackType == 0) {//始发地
                type = "EmptyShipAddActivity-->citySceeningStart";
            } else if (1 == mEventBusCallbackType) {//目的地
                type = "EmptyShipAddActivity-->citySceeningEnd";
            }
        } else {
            type = "SelectTerminalActivity-->updateWharfWithCity";
        }

        d(type);

        //发送EventBus事件通知
        EventBusBean eventBusBean = new EventBusBean(type,bean);
        // The event carries both the type string and the chosen bean on the default bus; finish
        // follows, so the screen closes after each successful pick.
        EventBus.getDefault().post(eventBusBean);

        finish();
    }

    private List<AZItemEntity<String>> fillData(String[] data) {
        List<AZItemEntity<String>> mSortList = new ArrayList<>();
        for (String item : data) {
            AZItemEntity<String> sortModel = new AZItemEntity<>();
            sortModel.setValue(item);
            String pinyin = PinyinUtils.getPingYin(item);
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    /**
     * Blank short names (after trimming) are skipped; the sort letter is the uppercased first
     * character of the name's pinyin when it is A to Z, otherwise "#".
     */
    private List<AZItemEntity<String>> fillData(List<RegionsCitiesResult.DataBean> data) {
        List<AZItemEntity<String>> mSortList = new ArrayList<>();

        if (data == null || data.size() == 0)
            return mSortList;

        for (RegionsCitiesResult.DataBean bean : data) {

            AZItemEntity<String> sortModel = new AZItemEntity<>();
            if (StringUtils.isEmpty(bean.getShortName().trim()))
                continue;
            sortModel.setValue(bean.getShortName());
            String pinyin = PinyinUtils.getPingYin(bean.getShortName());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    /**
     * Each header value is checked and an empty one stops the request with a log line; Sign is
     * computed from the three headers already in the map, so it does not cover itself.
     */
    private void regionsCities() {

        //内容数据类型
        String content_type = "application/json";
        if (StringUtils.isEmpty(content_type)){
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }

        //消息通道号
        String access_id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(access_id)){
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }

        //随机数
        String nonce_str = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonce_str)){
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }

        //Token
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)){
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }

        Map<String,String> map = new HashMap<>(2);
        map.put("Access-Id", access_id);
        map.put("Nonce-Str", nonce_str);
        map.put("Token", token);
        map.put("Sign", StringUtils.getSign(map));

        mSelectCityViewModel.regionsCities(map);
        // The loading dialog opened here is closed by the observer in initDates once a non-null
        // result arrives.
        AppUtils.showLoading(mActivity);
    }

    //最近使用的城市列表
    SelectTerminalRecentlyUsedAdapter mAdapterRencent;
    /**
     * Recent cities in display order; a tap position in the grid indexes this list.
     */
    private List<SelectTerminalRecentlyUsedBean> addrs = new ArrayList<>();

    /**
     * -1 means the caller passed no start/end flag.
     */
    private int mEventBusCallbackType = -1;
}
