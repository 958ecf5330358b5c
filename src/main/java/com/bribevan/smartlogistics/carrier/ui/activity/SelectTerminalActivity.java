/*
 * Lets the user pick a dock from a list loaded through SelectTerminalViewModel, grouped under the
 * first pinyin letter of each name, with a side bar for jumping between letters, a search box that
 * filters by name, and a city filter set by an EventBus message. mDataBeanBack keeps the full
 * server list while mDataBean holds the subset on screen, and updateAZItemList rebuilds the list
 * adapter from mDataBean after every change. Each chosen dock is added to a "$"-separated id=name
 * string in SharedPreferences, which feeds a three-column grid of recent docks. The selection is
 * posted over EventBus to the screen named by the "callBack" extra, and then the activity
 * finishes.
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
import com.bribevan.smartlogistics.carrier.bean.DocksResult;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.RegionsCitiesResult;
import com.bribevan.smartlogistics.carrier.bean.RegionsCitiesResult200;
import com.bribevan.smartlogistics.carrier.bean.SelectTerminalRecentlyUsedBean;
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
import com.bribevan.smartlogistics.carrier.viewmodel.SelectTerminalViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * initData depends on mBarList, mRecyclerView and mSelectTerminalViewModel, which are all set in
 * initView.
 */
public class SelectTerminalActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.recycler_list_recentlyused)
    RecyclerView recycler_list_recentlyused;
    @BindView(R.id.select_city)
    TextView select_city;
    @BindView(R.id.select_wharf)
    EditText select_wharf;
    @BindView(R.id.select_nodate)
    TextView select_nodate;

    private RecyclerView mRecyclerView;
    private AZWaveSideBarView mBarList;
    private AZItemAdapter mAdapter;
    private SelectTerminalViewModel mSelectTerminalViewModel;
    /**
     * Docks currently shown, after any city or name filter; every filter refills it from
     * mDataBeanBack.
     */
    private List<DocksResult.DataBean> mDataBean = new ArrayList<>();
    /**
     * Full dock list from the server. Only initCityList adds to it, and filters read from it, so
     * clearing a filter can restore all docks.
     */
    private List<DocksResult.DataBean> mDataBeanBack = new ArrayList<>();
    SelectTerminalRecentlyUsedAdapter mAdapterRencent;
    /**
     * Entries built from mDataBean in sorted order. An item click index points into this list, not
     * into mDataBean. It stays null until the first response arrives.
     */
    List<AZItemEntity<String>> mDateList;
    /**
     * Recent docks shown in the grid, rebuilt from the stored string and capped at six.
     */
    List<SelectTerminalRecentlyUsedBean> addrs = new ArrayList<>();

    /**
     * Dock id passed in by the caller, or -1 when absent. Picking this same id shows a warning
     * instead of returning.
     */
    private long mWharfID = -1;
    /**
     * A value of 0 selects the start-address message in goBackWithDate; any other value selects
     * the end-address message.
     */
    private int mEventBusCallbackType = -1;
    /**
     * Class name of the screen that should receive the chosen dock.
     */
    private String mCallBackUI;

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @OnClick({R.id.navigationBarUI_Left, R.id.select_back, R.id.select_city})
    public void onClick(View view) {
        // Repeated taps within the fast-click window are ignored, so a double tap cannot open
        // SelectCityActivity twice.
        if (AppUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
            case R.id.select_back:
                finish();
                break;
            case R.id.select_city:
                AppUtils.jumpActivity(mActivity, SelectCityActivity.class);
                break;
        }
    }

    @Override
    public View getContentView() {
        // The view is inflated with no parent, and the returned view becomes the screen content.
        View view = mInflater.inflate(R.layout.activity_consignor_selectterminal, null);
        return view;
    }

    @Override
    public void initView() {
        //导航栏
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);

        navigationBarUI_Center_Title.setText(getString(R.string.home_text_12));

        // The view model is scoped to this activity, so it survives configuration changes.
        mSelectTerminalViewModel = ViewModelProviders.of(this).get(SelectTerminalViewModel.class);

        initViews();

        // Without extras, mWharfID and mEventBusCallbackType stay -1 and mCallBackUI stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mEventBusCallbackType = bundle.getInt("start_or_end", -1);
            mWharfID = bundle.getLong("wharf_id", -1);
            mCallBackUI = bundle.getString("callBack", null);
            GXLogUtils.getInstance().d("mWharfID:" + mWharfID + " \uff0c mEventBusCallbackType:" + mEventBusCallbackType + " , mCallBackUI" + mCallBackUI);
        }
    }

    @Override
    public void initData() {
        // The side bar listener and the response observer are registered before regionsCities
        // sends the request, whose result reaches the observer in initDatas.
        initEvents();

        initDatas();

        addTextChangedListener();

        // An empty region id requests docks without narrowing them to one region.
        regionsCities("");
    }

    private void addTextChangedListener() {
        select_wharf.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }

                // Text typed before the first response arrives is ignored, because the list has
                // not been built yet.
                if (mDateList == null) {
                    return;
                }

                mDataBean.clear();
                mDateList.clear();

                String docksName = s.toString().trim();

                // Clearing the search restores every dock, including docks outside any city picked
                // earlier.
                if (StringUtils.isEmpty(docksName)) {
                    mDataBean.addAll(mDataBeanBack);
                    updateAZItemList();
                } else {
                    for (int index = 0; index < mDataBeanBack.size(); index++) {
                        DocksResult.DataBean dataBean = mDataBeanBack.get(index);
                        // The match is a case-sensitive substring test on the trimmed text, so
                        // "Ea" matches "East" but not "east".
                        if (dataBean.getName().contains(docksName)) {
                            mDataBean.add(dataBean);
                        }
                    }
                    updateAZItemList();
                }
            }
        });
    }

    @Override
    public void onMessageEvent(EventBusBean eventBusBean) {
        super.onMessageEvent(eventBusBean);
        String msg = eventBusBean.getMsg();
        // Only one message is handled here. Every other message goes only to the base class
        // handler.
        switch (msg) {
            case "SelectTerminalActivity-->updateWharfWithCity":
                updateWharfWithCity(eventBusBean.getObj());
                break;
        }
    }

    /**
     * update city related data.
     */
    private void updateWharfWithCity(Object obj) {
        if (obj == null) {
            return;
        }

        // The payload is expected to be the city bean chosen in SelectCityActivity.
        RegionsCitiesResult.DataBean dataBean = (RegionsCitiesResult.DataBean) obj;

        select_city.setText(dataBean.getShortName());

        mDataBean.clear();
        // The filter starts from the full list, so it replaces any search filter rather than
        // narrowing it further.
        for (int i = 0; i < mDataBeanBack.size(); i++) {
            DocksResult.DataBean bean = mDataBeanBack.get(i);
            // A dock belongs to the city when its region id equals the city id.
            if (bean.getRegionId() == dataBean.getId()) {
                mDataBean.add(bean);
            }
        }

        updateAZItemList();
    }

    private void initViews() {
        mRecyclerView = findViewById(R.id.recycler_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // The decoration draws a letter header above the first entry of each group.
        mRecyclerView.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(mContext)));

        mBarList = (AZWaveSideBarView) findViewById(R.id.bar_list);
    }

    /**
     * When the selected alphabet changes, the corresponding data position in the list is located.
     */
    private void initEvents() {
        mBarList.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                if (mAdapter == null) {
                    return;
                }
                // A position of -1 means no entry starts with that letter, so the list does not
                // move.
                int position = mAdapter.getSortLettersFirstPosition(letter);
                if (position != -1) {
                    if (mRecyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    } else {
                        mRecyclerView.getLayoutManager().scrollToPosition(position);
                    }
                }
            }
        });
    }

    private void initDatas() {
        mSelectTerminalViewModel.getQueryProvinceAreas().observe(this, new Observer<DocksResult>() {
            @Override
            public void onChanged(DocksResult response) {
                // A null response is only logged, so the loading indicator shown by regionsCities
                // stays up.
                if (response == null) {
                    GXLogUtils.getInstance().d("\u51fa\u9519\uff0c\u8fd4\u56de\u6570\u636e\u4e3a\u7a7a");
                    return;
                }

                switch (response.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        // The dock list must be filled first, because recent entries are shown
                        // only when their id is in mDataBean.
                        initCityList(response);
                        initRecentlyusedList();
                        break;
                    case ConstantUtils.Common.code_421300:
                    case ConstantUtils.Common.code_421301:
                        // These two codes send the user to the login screen instead of showing a
                        // message.
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(response);
                        break;
                }
                // The loading indicator is closed for the success, login and error-message
                // branches alike.
                AppUtils.closeLoading();
            }
        });
    }

    private void initCityList(DocksResult response) {
        if (response == null) {
            return;
        }
        // Shown docks are replaced by the response, while the full list is appended to.
        mDataBean.clear();
        mDataBean.addAll(response.getData());
        mDataBeanBack.addAll(response.getData());
        updateAZItemList();
    }

    private void updateAZItemList() {
        // The "no data" text shows exactly when nothing matches the current filter.
        select_nodate.setVisibility(mDataBean.size() > 0 ? View.GONE : View.VISIBLE);

        mDateList = fillData(mDataBean);

        // Sort according to the letters just given.
        Collections.sort(mDateList, new LettersComparator());
        // A new adapter is built on each rebuild, so the click listener below is attached again
        // every time.
        mAdapter = new AZItemAdapter(mDateList);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new AZItemAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int index) {
                // The value is the string built in fillData, read from the sorted position that
                // was clicked.
                String value = mDateList.get(index).getValue();
                d(value);
                if (StringUtils.isEmpty(value)) {
                    return;
                }
                // The first dock whose id appears as text inside the value is taken as the
                // selection.
                for (int i = 0; i < mDataBean.size(); i++) {
                    DocksResult.DataBean wharf = mDataBean.get(i);
                    // value format: name;<maxWeight吨;id
                    if (value.contains("" + wharf.getId())) {
                        String wharf_cy = SharedPrefHelper.getInstance().getString("wharf_cy", "");
                        GXLogUtils.getInstance().d("\u672c\u5730\u4fdd\u5b58\u7801\u5934\u5b57\u7b26\uff1a" + wharf_cy);
                        // Docks already in the stored string are not added again, so order changes
                        // only when a new dock is picked.
                        if (!wharf_cy.contains("" + wharf.getId())) {
                            // Keep the stored list short by dropping the oldest entry.
                            String[] split = wharf_cy.split("\\$");
                            if (split.length > 6) {
                                wharf_cy = wharf_cy.substring(0, wharf_cy.length() - 1);
                                int lastIndexOf = wharf_cy.lastIndexOf("$");
                                wharf_cy = wharf_cy.substring(0, lastIndexOf);
                            }

                            // The newest dock goes first, in the form id=name$ followed by the
                            // earlier entries.
                            String wharf_cyNew = wharf.getId() + "=" + wharf.getName() + "$" + wharf_cy;
                            GXLogUtils.getInstance().d("\u672c\u5730\u6dfb\u52a0\u4fdd\u5b58\u7801\u5934\u5b57\u7b26\uff1a" + wharf_cyNew);

                            SharedPrefHelper.getInstance().putString("wharf_cy", wharf_cyNew);

                            // Refreshes the recent grid so the new pick appears right away.
                            initRecentlyusedList();
                        }
                        d("index:" + i + " , toString:" + wharf.toString());
                        // The selection is sent back and the loop stops at the first match.
                        goBackWithDate(wharf);
                        break;
                    }
                }

            }
        });
    }

    /**
     * Rebuilds addrs from the stored string in stored order, keeping only entries whose id is
     * among the docks currently shown.
     */
    private void initRecentlyusedList() {
        addrs.clear();

        String wharf_cy = SharedPrefHelper.getInstance().getString("wharf_cy", "");
        // A limit of -1 keeps the trailing empty piece. For example, "8=Y$7=X$" splits into "8=Y",
        // "7=X" and "". The empty piece has no "=", so the check below skips it.
        String[] split = wharf_cy.split("\\$", -1);
        if (split.length == 0) return;

        for (int i = 0; i < split.length; i++) {
            for (int j = 0; j < mDataBean.size(); j++) {
                // Only the first six stored entries are considered, and at most six are shown.
                if (i < 6) {
                    String s_sub = split[i];
                    String[] split1 = s_sub.split("\\=", -1);
                    // An entry whose name itself contains "=" splits into more than two parts and
                    // is skipped.
                    if (split1.length == 2) {
                        long id = Long.valueOf(split1[0]);
                        String name = split1[1];
                        if (id == mDataBean.get(j).getId()) {
                            if (addrs.size() < 6) {
                                addrs.add(new SelectTerminalRecentlyUsedBean(id, name));
                            }
                        }
                    }
                }
            }
        }

        // With no matching entries, the grid is left as it was.
        if (addrs.size() == 0) return;

        // The grid and its adapter are created on the first call that finds at least one entry.
        // Later calls only notify the existing adapter.
        if (mAdapterRencent == null) {
            // Recent docks are laid out three per row.
            GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 3);
            recycler_list_recentlyused.setLayoutManager(mLayoutManager);
            // The recent-places adapter shows each dock by its id and name.
            List<RegionsCitiesResult200.DataBean.RecentsBean> recents = new ArrayList<>();
            for (SelectTerminalRecentlyUsedBean addr : addrs) {
                RegionsCitiesResult200.DataBean.RecentsBean recent = new RegionsCitiesResult200.DataBean.RecentsBean();
                recent.setId(addr.getWharfId());
                recent.setShortName(addr.getWharfName());
                recents.add(recent);
            }
            mAdapterRencent = new SelectTerminalRecentlyUsedAdapter(mContext, recents);
            recycler_list_recentlyused.setAdapter(mAdapterRencent);
            mAdapterRencent.setOnItemOnClickListener(new SelectTerminalRecentlyUsedAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The tapped dock is looked up in the full list, so it can be returned even
                    // when the current filter hides it.
                    SelectTerminalRecentlyUsedBean wharfCy = addrs.get(position);
                    if (wharfCy == null) return;
                    long wharfid = wharfCy.getWharfId();
                    for (int i = 0; i < mDataBeanBack.size(); i++) {
                        DocksResult.DataBean dataBean = mDataBeanBack.get(i);
                        long id = dataBean.getId();
                        if (wharfid == id) {
                            goBackWithDate(dataBean);
                            break;
                        }
                    }
                }
            });
        } else {
            mAdapterRencent.notifyDataSetChanged();
        }
    }

    private void goBackWithDate(DocksResult.DataBean dataBean) {
        GXLogUtils.getInstance().d(mWharfID + " \uff0c " + dataBean.getId());
        // Choosing the dock the caller already holds only shows a warning and keeps this screen
        // open.
        if (mWharfID == dataBean.getId()) {
            ToastUtils.showCenterAlertDef(mContext, getString(R.string.warning_same_wharf));
            return;
        }
        GXLogUtils.getInstance().d("\u8981\u8fd4\u56de\u7684\u754c\u9762\u4e3a\uff1a" + mCallBackUI);
        EventBusBean eventBusBean = null;

        // The message name depends on the caller's class name and the start/end type. For example,
        // MainTabActivity with type 0 posts "MainActivity-->setStartAddr" carrying the dock.
        if (mCallBackUI.equals(MainTabActivity.class.getName())) {
            eventBusBean = new EventBusBean(mEventBusCallbackType == 0 ? "MainActivity-->setStartAddr" : "MainActivity-->setEndAddr", dataBean);
        } else if (mCallBackUI.equals(CommonPalletEditActivity.class.getName())) {
            eventBusBean = new EventBusBean(mEventBusCallbackType == 0 ? "CommonPalletEditActivity-->setStartAddr" : "CommonPalletEditActivity-->setEndAddr", dataBean);
        } else if (mCallBackUI.equals(CommonPalletAddActivity.class.getName())) {
            eventBusBean = new EventBusBean(mEventBusCallbackType == 0 ? "CommonPalletAddActivity-->setStartAddr" : "CommonPalletAddActivity-->setEndAddr", dataBean);
        } else if (mCallBackUI.equals(ConfirmOrderActivity.class.getName())) {
            eventBusBean = new EventBusBean(mEventBusCallbackType == 0 ? "ConfirmOrderActivity-->setStartAddr" : "ConfirmOrderActivity-->setEndAddr", dataBean);
        }

        // For a caller that matches none of the four screens, nothing is posted and the screen
        // stays open.
        if (eventBusBean == null) return;

        EventBus.getDefault().post(eventBusBean);

        // The screen closes only after the event has been posted.
        finish();
    }

    /**
     * Populate data.
     */
    private List<AZItemEntity<String>> fillData(String[] date) {
        // Builds one entry per string, sorted under the uppercase first letter of its pinyin, or
        // under "#" when that letter is not A to Z.
        List<AZItemEntity<String>> mSortList = new ArrayList<>();

        for (String s : date) {
            AZItemEntity<String> sortModel = new AZItemEntity<>();
            sortModel.setValue(s);
            //Retrieve the initial of Chinese Spelling
            String pingyin = PinyinUtils.getPingYin(s);
            String sortString = pingyin.substring(0, 1).toUpperCase();

            // Regular matching English alphabet.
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
     * Returns an empty list for null or empty input, which the caller then shows as "no data".
     */
    private List<AZItemEntity<String>> fillData(List<DocksResult.DataBean> data) {
        List<AZItemEntity<String>> mSortList = new ArrayList<>();

        if (data == null || data.size() == 0) return mSortList;

        for (DocksResult.DataBean bean : data) {
            AZItemEntity<String> sortModel = new AZItemEntity<>();
            // The value joins the name, the max weight with a unit, and the id. For name East, max
            // weight 30 and id 12, it starts with "East;<30" and ends with ";12". The item click
            // handler relies on that id suffix.
            sortModel.setValue(bean.getName() + ";<" + bean.getMaxWeight() + "\u5428;" + bean.getId());
            // Docks with blank names are left out of the list.
            if (StringUtils.isEmpty(bean.getName().trim())) continue;

            // If the pinyin is empty, substring throws. The catch then drops that one dock instead
            // of aborting the whole list.
            try {
                //Retrieve the initial of Chinese Spelling
                String pingyin = PinyinUtils.getPingYin(bean.getName());
                String sortString = pingyin.substring(0, 1).toUpperCase();

                // Regular matching English alphabet.
                if (sortString.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortString.toUpperCase());
                } else {
                    sortModel.setSortLetters("#");
                }

                mSortList.add(sortModel);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return mSortList;
    }

    /**
     * Requests the dock list for the given region.
     */
    private void regionsCities(String regionId) {
        // Each value needed for the signed request is checked in turn. An empty one logs a message
        // and stops the request before the loading indicator appears.
        String Content_Type = "application/json";
        if (StringUtils.isEmpty(Content_Type)) {
            GXLogUtils.getInstance().d("Content_Type \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        String access_id = "YOUR_ACCESS_ID";
        if (StringUtils.isEmpty(access_id)) {
            GXLogUtils.getInstance().d("Access_Id \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token \u4e3a\u7a7a , \u8bf7\u6c42\u64cd\u4f5c\u7ec8\u6b62");
            return;
        }

        // The map collects the header values plus regionId, so all of them go into the signature.
        Map<String, String> requestData = new HashMap<>(2);
        requestData.put("Access-Id", access_id);
        requestData.put("Nonce-Str", nonceStr);
        requestData.put("Token", token);

        // regionId is only part of the signature, not of the headers.
        requestData.put("regionId", regionId);

        // Sign is computed over Access-Id, Nonce-Str, Token and regionId, and then added to the
        // same map.
        String sign = StringUtils.getSign(requestData);
        requestData.put("Sign", sign);

        requestData.remove("regionId");
        // The result arrives through the LiveData observed in initDatas, which also closes the
        // loading indicator shown next.
        mSelectTerminalViewModel.getQueryProvinceAreas(regionId, requestData);
        AppUtils.showLoading(mActivity);
    }
}
