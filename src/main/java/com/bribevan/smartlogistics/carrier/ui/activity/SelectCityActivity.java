/*
 * A city picker screen. It asks the view model for city data, fills a three-column recent grid, a
 * three-column hot grid and a full list grouped A to Z with a letter side bar, and filters that
 * list as the user types. An AMap location client shows the current city. A tap on any city starts
 * a region lookup for its id, posts an EventBus event shaped for the screen named in the intent,
 * and finishes.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.adapter.SelectTerminalHotAdapter;
import com.bribevan.smartlogistics.carrier.adapter.SelectTerminalRecentlyUsedAdapter;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.AppObj;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.RegionsCitiesRegionIdResult;
import com.bribevan.smartlogistics.carrier.bean.RegionsCitiesResult;
import com.bribevan.smartlogistics.carrier.bean.RegionsCitiesResult200;
import com.bribevan.smartlogistics.carrier.interfaces.IPermissions;
import com.bribevan.smartlogistics.carrier.ui.fragment.HomeLogisFragment;
import com.bribevan.smartlogistics.carrier.ui.fragment.OrdersRobListFragment;
import com.bribevan.smartlogistics.carrier.ui.view.azlist.AZItemAdapter;
import com.bribevan.smartlogistics.carrier.ui.view.azlist.AZItemEntity;
import com.bribevan.smartlogistics.carrier.ui.view.azlist.AZTitleDecoration;
import com.bribevan.smartlogistics.carrier.ui.view.azlist.AZWaveSideBarView;
import com.bribevan.smartlogistics.carrier.ui.view.azlist.LettersComparator;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.PinyinUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.SelectCityViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.tbruyelle.rxpermissions2.Permission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择城市
 */
public class SelectCityActivity extends BaseActivity implements AMapLocationListener {

    /**
     * Left with its layout text until AMap reports a non-empty city, then set to the located city.
     */
    @BindView(R.id.city_cur)
    TextView city_cur;
    /**
     * Both grid adapters are created on the first successful response and reused afterwards;
     * initHotList and initRecentlyusedList check them for null.
     */
    SelectTerminalHotAdapter mAdapterHot;
    SelectTerminalRecentlyUsedAdapter mAdapterRencent;
    /**
     * Replaced with a new adapter on every updateAZItemList call, so the side bar listener reads
     * this field each time instead of keeping a reference.
     */
    private AZItemAdapter mAdapter;
    private AZWaveSideBarView mBarList;
    @BindView(R.id.recycler_list_hot)
    RecyclerView mHotCityList;
    @BindView(R.id.content_status_top)
    LinearLayout content_status_top;
    /**
     * 常驻城市
     */
    @BindView(R.id.recycler_list_recentlyused)
    RecyclerView mRegularCityList;
    @BindView(R.id.select_wharf_clean)
    Button select_wharf_clean;
    @BindView(R.id.select_city)
    EditText select_city;
    /**
     * Found in initViews rather than bound, and used together with mBarList and mAdapter for the A
     * to Z list.
     */
    private RecyclerView mRecyclerView;
    @BindView(R.id.select_nodate)
    TextView select_nodate;

    /**
     * 所有城市列表
     */
    private List<RegionsCitiesResult200.DataBean.CitiesBean> mDataBean = new ArrayList<>();
    /**
     * Full city list from the response; mDataBean is the filtered subset that the list shows,
     * rebuilt from this list on every keystroke.
     */
    private List<RegionsCitiesResult200.DataBean.CitiesBean> mDataBeanBack = new ArrayList<>();
    /**
     * Sorted entries behind mAdapter; item positions index into it. It stays null until the first
     * list build, which afterTextChanged uses to ignore typing before data arrives.
     */
    List<AZItemEntity<String>> mDateList;

    private List<RegionsCitiesResult200.DataBean.RecentsBean> mRecentsBean = new ArrayList<>();
    private List<RegionsCitiesResult200.DataBean.HotsBean> mHotsBean = new ArrayList<>();
    /*-------------------------------viewmodel-----------------------start------------*/
    private SelectCityViewModel mSelectCityViewModel;
    /**
     * 城市列表
     */
    private Observer<RegionsCitiesResult200> observerRegionsCitiesResult200;
    /**
     * 城市区市县
     */
    private Observer<RegionsCitiesRegionIdResult> observerRegionsCitiesRegionIdResult;
    /*-------------------------------viewmodel-----------------------end------------*/

    private AppObj mAppObj;

    /**
     * Counts agreePermissions callbacks for the two location permissions; location and the storage
     * request start only on the second grant, after which the count goes back to 0.
     */
    private int countPermission;

    @OnClick({R.id.select_back, R.id.select_wharf_clean})
    public void onClick(View view) {
        // Returns at once when AppUtils.isFastClick reports a repeated tap, so neither clearing
        // nor finish runs twice.
        if (AppUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.select_wharf_clean:
                //清除编辑框内容
                select_city.setText("");
                // afterTextChanged also sets this visibility from the text length; setting it here
                // hides the button in the same step.
                select_wharf_clean.setVisibility(View.GONE);
                break;
            case R.id.select_back:
                finish();
                break;
        }
    }

    @Override
    public View getContentView() {
        // Inflated with no parent; BaseActivity decides where the returned view goes.
        return mInflater.inflate(R.layout.activity_consignor_selectcity, null);
    }

    @Override
    public void initView() {
        // The status bar is hidden (see isHideStatusBar), so the top bar is pushed down by
        // statusHeight to keep it clear.
        topMarginView(statusHeight, content_status_top);
        // Scoped to this activity, so both observers below receive results for this screen's
        // lifecycle.
        mSelectCityViewModel = ViewModelProviders.of(this).get(SelectCityViewModel.class);
        initViews();
    }

    @Override
    public void initData() {
        // Order matters: mAppObj must be read before any selection can happen, initEvents needs
        // mBarList from initViews, and regionsCities starts the load last.
        requestPermissionsAndLoadLocation();

        getIntentForSerializable();
        initEvents();
        addTextChangedListener();

        regionsCities();
    }

    private void getIntentForSerializable() {
        // mAppObj may be null. Selection then only closes the screen, unless a callBack extra asks for it.
        mAppObj = (AppObj) AppUtils.getIntentForSerializable(mActivity, SelectCityActivity.class);
        if (mAppObj == null) {
        }
    }

    /**
     * 请求定位权限，通过后再申请外部存储读写权限
     */
    private void requestPermissionsAndLoadLocation() {
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {
                // One callback per granted permission; both location permissions must be granted
                // before locating starts.
                countPermission++;
                if (countPermission == 2) {
                    countPermission = 0;
                    //定位
                    loadLocationWithGaode();
                    //申请读写权限
                    applyPermission();
                }
            }

            @Override
            public void nextTimePermissions(Permission permission) {
                // Both denial paths show the same toast and never start locating, so city_cur
                // keeps its layout text.
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_311));
            }

            @Override
            public void refusePermissions(Permission permission) {
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.confirm_text_311));
            }
        }, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
    }

    private void applyPermission() {
        // The storage request ignores every outcome; nothing on this screen waits for it.
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {
            }

            @Override
            public void nextTimePermissions(Permission permission) {
            }

            @Override
            public void refusePermissions(Permission permission) {
            }
        }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        d("高德定位=======");
        // An error code of 0 means AMap located the device; any other code is only logged.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                String city = aMapLocation.getCity();
                // The client is stopped only once a non-empty city arrives; until then it keeps
                // reporting every 5 seconds.
                if (!StringUtils.isEmpty(city)) {
                    city_cur.setText("当前位置：" + city);
                    //停止
                    if (mlocationClient != null) {
                        // Stop, destroy, then null, so that loadLocationWithGaode and
                        // recycleResources do not act on a destroyed client.
                        mlocationClient.stopLocation();
                        mlocationClient.onDestroy();
                        mlocationClient = null;
                    }
                }
            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息
                GXLogUtils.getInstance().d("location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());
            }
        }
    }

    //声明AMapLocationClient类对象定位
    public AMapLocationClient mlocationClient;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * 高德定位
     */
    private void loadLocationWithGaode() {
        // Any earlier client is torn down first, so a second call leaves only one listener active.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        //初始化定位
        mlocationClient = new AMapLocationClient(mContext);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        //低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(5 * 1000);
        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    private void addTextChangedListener() {
        select_city.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing before the first response arrives is ignored, because mDateList is still
                // null.
                if (editable == null) return;
                if (mDateList == null) return;
                select_wharf_clean.setVisibility(editable.length() <= 0 ? View.GONE : View.VISIBLE);
                // Both lists are emptied and rebuilt, so the view always matches the current text.
                mDataBean.clear();
                mDateList.clear();
                String newString = editable.toString().trim();
                if (StringUtils.isEmpty(newString)) {
                    // Blank or whitespace-only text restores the full list from mDataBeanBack.
                    mDataBean.addAll(mDataBeanBack);
                    updateAZItemList();
                } else {
                    for (int i = 0; i < mDataBeanBack.size(); i++) {
                        RegionsCitiesResult200.DataBean.CitiesBean dataBean = mDataBeanBack.get(i);
                        // Plain substring match on shortName. A one-character query keeps every
                        // city whose short name contains that character anywhere, not just at the
                        // start.
                        if (dataBean.getShortName().contains(newString)) {
                            mDataBean.add(dataBean);
                        }
                    }
                    updateAZItemList();
                }
            }
        });
    }

    /**
     * 初始化
     */
    private void initViews() {
        mRecyclerView = findViewById(R.id.recycler_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The decoration draws the letter section headers from each entry's sort letter.
        AZTitleDecoration decoration = new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(mContext));
        //RecyclerView添加Decoration
        mRecyclerView.addItemDecoration(decoration);

        mBarList = (AZWaveSideBarView) findViewById(R.id.bar_list);
    }

    private void initEvents() {
        //快速检索
        mBarList.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                if (mAdapter == null) {
                    return;
                }

                // Position of the first entry under that letter. When no entry has it, -1 is
                // returned and the list does not move.
                int sectionPosition = mAdapter.getSortLettersFirstPosition(letter);
                if (sectionPosition != -1) {
                    if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                        // An offset of 0 puts the section header at the top edge; plain
                        // scrollToPosition would only bring it into view.
                        layoutManager.scrollToPositionWithOffset(sectionPosition, 0);
                    } else {
                        mRecyclerView.getLayoutManager().scrollToPosition(sectionPosition);
                    }
                }
            }
        });
    }

    /**
     * 初始化所有城市列表
     */
    private void initCityList(RegionsCitiesResult200 appObj) {
        // A response without a cities list leaves the current list untouched.
        if (appObj == null
                || appObj.getData() == null
                || appObj.getData().getCities() == null) return;
        mDataBean.clear();
        mDataBean.addAll(appObj.getData().getCities());
        // The same cities are kept in mDataBeanBack as the source that search filters from.
        mDataBeanBack.addAll(appObj.getData().getCities());
        updateAZItemList();
    }

    /**
     * 更新字母列表
     */
    private void updateAZItemList() {
        // fillData skips blank names, so mDateList can be shorter than mDataBean.
        mDateList = fillData(mDataBean);
        // 使用工具类，进行排序
        Collections.sort(mDateList, new LettersComparator());
        mAdapter = new AZItemAdapter(mDateList);
        mRecyclerView.setAdapter(mAdapter);
        //adapter 字母项点击回调
        mAdapter.setOnItemClickListener(new AZItemAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Positions refer to the sorted mDateList, not mDataBean. The city is therefore
                // found again by short name; when two cities share a short name, the first in
                // mDataBean wins.
                String value = mDateList.get(position).getValue();
                if (StringUtils.isEmpty(value)) return;
                for (int i = 0; i < mDataBean.size(); i++) {
                    RegionsCitiesResult200.DataBean.CitiesBean dataBean = mDataBean.get(i);
                    if (dataBean.getShortName().equals(value)) {
                        //返回数据
                        AppObj appObj = new AppObj();
                        appObj.id = dataBean.getId();
                        appObj.str = dataBean.getShortName();
                        goBackWithDate(appObj);
                        break;
                    }
                }
            }
        });
        //无数据时显示提示
        select_nodate.setVisibility(mDateList.size() == 0 ? View.VISIBLE : View.GONE);
    }


    /**
     * 初始化热门城市列表
     *
     * @param appObj
     */
    private void initHotList(RegionsCitiesResult200 appObj) {
        if (appObj == null
                || appObj.getData() == null
                || appObj.getData().getHots() == null) return;
        mHotsBean.clear();
        mHotsBean.addAll(appObj.getData().getHots());
        // The adapter and three-column grid are set up once. Later responses refill mHotsBean in
        // place and only notify the adapter.
        if (mAdapterHot == null) {
            mAdapterHot = new SelectTerminalHotAdapter(mContext, mHotsBean);
            GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 3);
            mHotCityList.setLayoutManager(mLayoutManager);
            mHotCityList.setAdapter(mAdapterHot);
            mAdapterHot.setOnItemOnClickListener(new SelectTerminalHotAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Position indexes mHotsBean, the list handed to the adapter.
                    RegionsCitiesResult200.DataBean.HotsBean dataBean = mHotsBean.get(position);
                    //返回数据
                    AppObj appObj = new AppObj();
                    appObj.id = dataBean.getId();
                    appObj.str = dataBean.getShortName();
                    goBackWithDate(appObj);
                }
            });
        } else {
            mAdapterHot.notifyDataSetChanged();
        }
    }

    /**
     * 最近使用城市列表
     */
    private void initRecentlyusedList(RegionsCitiesResult200 appObj) {
        if (appObj == null
                || appObj.getData() == null
                || appObj.getData().getRecents() == null) return;
        mRecentsBean.clear();
        mRecentsBean.addAll(appObj.getData().getRecents());
        if (mAdapterRencent == null) {
            mAdapterRencent = new SelectTerminalRecentlyUsedAdapter(mContext, mRecentsBean);
            GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 3);
            mRegularCityList.setLayoutManager(mLayoutManager);
            mRegularCityList.setAdapter(mAdapterRencent);
            mAdapterRencent.setOnItemOnClickListener(new SelectTerminalRecentlyUsedAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    RegionsCitiesResult200.DataBean.RecentsBean dataBean = mRecentsBean.get(position);
                    //返回数据
                    AppObj appObj = new AppObj();
                    appObj.id = dataBean.getId();
                    appObj.str = dataBean.getShortName();
                    goBackWithDate(appObj);
                }
            });
        } else {
            mAdapterRencent.notifyDataSetChanged();
        }
    }

    /**
     * 携带数据回传
     */
    private void goBackWithDate(AppObj appObjj) {
        // The region lookup and event posting need an id and name, so a null selection does
        // nothing.
        if (appObjj == null) return;
        // Starts the region lookup for the chosen id; its observer sends the user to LoginActivity
        // for the two grouped codes and shows a toast for other errors.
        getRegionsCitiesRegionId(appObjj.id);

        //带上type分发数据
        if (mAppObj != null
                && !StringUtils.isEmpty(mAppObj.type)
                && mAppObj.type.equals(HomeLogisFragment.class.getName())) {
            // A HomeLogisFragment caller receives the AppObj itself. An OrdersRobListFragment
            // caller receives a RegionsCitiesResult.DataBean. Subscribers must match these event
            // keys exactly.
            EventBus.getDefault().post(new EventBusBean("HomeLogisFragment-->upCityText", appObjj));
        } else if (mAppObj != null
                && !StringUtils.isEmpty(mAppObj.type)
                && mAppObj.type.equals(OrdersRobListFragment.class.getName())) {
            RegionsCitiesResult.DataBean dataBean = new RegionsCitiesResult.DataBean();
            dataBean.setId(appObjj.id);
            dataBean.setShortName(appObjj.str);
            EventBus.getDefault().post(new EventBusBean("OrdersRobListFragment-->citySceening", dataBean));
        } else if (getIntent().getStringExtra("callBack") != null) {
            // The empty-ship screens ask with {start_or_end, callBack}: answer "<callBack>-->citySceeningStart/End"
            RegionsCitiesResult.DataBean dataBean = new RegionsCitiesResult.DataBean();
            dataBean.setId(appObjj.id);
            dataBean.setShortName(appObjj.str);
            String ui = getIntent().getStringExtra("callBack");
            // Worked example: callBack "a.b.SomeFragment" gives "SomeFragment" after the last dot.
            // start_or_end 0, or a missing extra, gives "SomeFragment-->citySceeningStart"; any
            // other value ends in "End". A callBack with no dot gives lastIndexOf -1, so the whole
            // string is kept.
            EventBus.getDefault().post(new EventBusBean(ui.substring(ui.lastIndexOf('.') + 1) + "-->citySceening" + (getIntent().getIntExtra("start_or_end", 0) == 0 ? "Start" : "End"), dataBean));
        }

        // Runs on every path, whether or not an event was posted.
        finish();
    }

    /**
     * 为列表填充数据
     *
     * @param date
     * @return
     */
    private List<AZItemEntity<String>> fillData(String[] date) {
        // Same grouping as the list overload below, but for plain strings and with no blank-name
        // check.
        List<AZItemEntity<String>> mSortList = new ArrayList<>();

        for (int i = 0; i < date.length; i++) {
            AZItemEntity<String> azItemEntity = new AZItemEntity<>();
            azItemEntity.setValue(date[i]);
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date[i]);
            // Takes the first pinyin character, upper-cased; a name whose pinyin begins with "b"
            // is grouped under "B".
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                azItemEntity.setSortLetters(sortString.toUpperCase());
            } else {
                // Digits, symbols or anything else outside A to Z are grouped under "#".
                azItemEntity.setSortLetters("#");
            }
            mSortList.add(azItemEntity);
        }
        return mSortList;

    }

    /**
     * 为列表填充数据
     *
     * @param date
     * @return
     */
    private List<AZItemEntity<String>> fillData(List<RegionsCitiesResult200.DataBean.CitiesBean> date) {
        List<AZItemEntity<String>> mSortList = new ArrayList<>();
        if (date == null || date.size() == 0) return mSortList;
        for (RegionsCitiesResult200.DataBean.CitiesBean dataBean : date) {
            AZItemEntity<String> azItemEntity = new AZItemEntity<>();
            // Names that are blank after trimming are left out, so they can neither be shown nor
            // selected.
            if (StringUtils.isEmpty(dataBean.getShortName().trim())) continue;
            azItemEntity.setValue(dataBean.getShortName());
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(dataBean.getShortName());
            // A result outside A to Z after upper-casing falls through to the "#" group below.
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                azItemEntity.setSortLetters(sortString.toUpperCase());
            } else {
                azItemEntity.setSortLetters("#");
            }
            mSortList.add(azItemEntity);
        }
        return mSortList;
    }

    /*-------------------------------viewmodel-----------------------start------------*/
    //城市列表
    private void regionsCities() {
        // The observer is created once, so later calls register the same instance instead of new
        // ones.
        if (observerRegionsCitiesResult200 == null) {
            observerRegionsCitiesResult200 = new Observer<RegionsCitiesResult200>() {
                @Override
                public void onChanged(RegionsCitiesResult200 appObj) {
                    // On 200000 the recent, hot and full lists are filled in that order.
                    // code_421300 and code_421301 open LoginActivity, and any other code shows the
                    // response as a toast.
                    switch (appObj.getCode()) {
                        case ConstantUtils.Common.code_200000:
                            //最近使用城市列表
                            initRecentlyusedList(appObj);
                            //热门城市列表
                            initHotList(appObj);
                            //所有城市列表
                            initCityList(appObj);
                            break;
                        case ConstantUtils.Common.code_421300:
                        case ConstantUtils.Common.code_421301:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(appObj);
                            break;
                    }
                    // Runs after every outcome and pairs with the showLoading call in
                    // regionsCities.
                    AppUtils.closeLoading();
                }
            };
        }
        mSelectCityViewModel.getRegionsCitiesResult200().observe(this, observerRegionsCitiesResult200);

        // Shown after the observer is registered; only the observer's closeLoading hides it.
        AppUtils.showLoading(mActivity);
    }

    /**
     * city 区市县
     */
    private void getRegionsCitiesRegionId(Long id) {
        // On success this observer does nothing with the region data; it only handles the login
        // redirect and error toasts.
        if (observerRegionsCitiesRegionIdResult == null) {
            observerRegionsCitiesRegionIdResult = new Observer<RegionsCitiesRegionIdResult>() {
                @Override
                public void onChanged(RegionsCitiesRegionIdResult appObj) {
                    switch (appObj.getCode()) {
                        case ConstantUtils.Common.code_200000:
                            break;
                        case ConstantUtils.Common.code_421300:
                        case ConstantUtils.Common.code_421301:
                            AppUtils.jumpActivity(mActivity, LoginActivity.class);
                            break;
                        default:
                            ToastUtils.showCenterAlertDef(appObj);
                            break;
                    }
                    AppUtils.closeLoading();
                }
            };
        }
        // Registered against this activity, so a result that arrives after finish is not delivered
        // to it.
        mSelectCityViewModel.getRegionsCitiesRegionId(id).observe(this, observerRegionsCitiesRegionIdResult);
    }
    /*-------------------------------viewmodel-----------------------end------------*/

    @Override
    public void recycleResources() {
        super.recycleResources();
        GXLogUtils.getInstance().d(SelectCityActivity.class.getName() + " , 回收资源啦");
        // Stops and destroys the location client the same way onLocationChanged does, so no
        // callback reaches the activity after teardown.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        if (mRegularCityList != null) {
            mRegularCityList = null;
        }
        if (mRecyclerView != null) {
            mRecyclerView = null;
        }
        if (mBarList != null) {
            mBarList = null;
        }
        if (mAdapter != null) {
            mAdapter = null;
        }
        // Each shared list is cleared and then dropped, releasing its city beans along with the
        // activity.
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
        if (mHotsBean != null) {
            mHotsBean.clear();
            mHotsBean = null;
        }
        if (mRecentsBean != null) {
            mRecentsBean.clear();
            mRecentsBean = null;
        }
        if (mAdapterRencent != null) {
            mAdapterRencent = null;
        }

        if (mSelectCityViewModel != null) {
            mSelectCityViewModel = null;
        }
    }

    @Override
    public boolean isHideStatusBar() {
        // Hides the status bar; initView compensates by offsetting the top bar with topMarginView.
        return true;
    }
}
