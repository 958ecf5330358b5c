/*
 * Lets a carrier enter the actual loaded quantity for one order, attach three photos, preview the
 * freight and submit everything as a multipart upload. initData registers LiveData observers on
 * two view models, reads the order id from the intent, installs the quantity watcher, then
 * requests the order details and the coupon count. Each response is routed by its result code to a
 * manage method, to LoginActivity, or to a toast. Typing a quantity checks it against WEIGHT_MIN
 * and WEIGHT_MAX and, when it is in range, requests a freight quote; coupon changes and the loaded
 * order details feed the same request. Photo paths, the coupon id and the last quoted quantity
 * live in fields shared by the click handlers, the camera callbacks and the submit method.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.Manifest;
import android.net.Uri;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bm.library.PhotoView;
import com.bribevan.smartlogistics.carrier.BuildConfig;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.CouponItemsResult;
import com.bribevan.smartlogistics.carrier.bean.CrirWaybillsFreightResult;
import com.bribevan.smartlogistics.carrier.bean.CrirWaybillsLoadingResult;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.OrdersInfoResult;
import com.bribevan.smartlogistics.carrier.bean.RegionsCitiesResult;
import com.bribevan.smartlogistics.carrier.bean.TransportOrgsResult;
import com.bribevan.smartlogistics.carrier.interfaces.IPermissions;
import com.bribevan.smartlogistics.carrier.interfaces.UniversalInterface;
import com.bribevan.smartlogistics.carrier.utils.AppDataCleanManager;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.GlideEngine;
import com.bribevan.smartlogistics.carrier.utils.GlideUtils;
import com.bribevan.smartlogistics.carrier.utils.ImgUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.GiftViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.OrdersViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.Permission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传磅单
 **/
public class UploadWeightListActivity extends BaseActivity {
    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.name_status)
    TextView name_status;
    @BindView(R.id.auth_realname)
    EditText auth_realname;
    @BindView(R.id.auth_realname_clean)
    Button auth_realname_clean;
    @BindView(R.id.auth_regionId)
    TextView auth_regionId;
    @BindView(R.id.auth_regionId_ll)
    LinearLayout auth_regionId_ll;
    @BindView(R.id.auth_addr)
    EditText auth_addr;
    @BindView(R.id.auth_addr_clean)
    Button auth_addr_clean;
    @BindView(R.id.auth_idCardNo)
    EditText auth_idCardNo;
    @BindView(R.id.auth_idCardNo_clean)
    Button auth_idCardNo_clean;
    @BindView(R.id.auth_taxNo)
    EditText auth_taxNo;
    @BindView(R.id.auth_taxNo_clean)
    Button auth_taxNo_clean;
    @BindView(R.id.auth_money_pt)
    TextView auth_money_pt;
    @BindView(R.id.auth_money_pt_root)
    View auth_money_pt_root;
    @BindView(R.id.auth_money_yd)
    TextView auth_money_yd;
    @BindView(R.id.auth_select)
    TextView auth_select;
    @BindView(R.id.auth_select_clean)
    ImageView auth_select_clean;
    @BindView(R.id.auth_select_go)
    ImageView auth_select_go;
    /**
     * Id of the coupon applied to this order; null means none, and while null both the freight
     * request and the submission leave couponItemId out. It is set from the order details or from
     * a coupon picked in GiftSelectActivity, and nulled by the coupon clear button.
     */
    private Long mCouponItemId;
    @BindView(R.id.auth_phone)
    EditText auth_phone;
    @BindView(R.id.auth_phone_clean)
    Button auth_phone_clean;
    @BindView(R.id.auth_tou)
    EditText auth_tou;
    @BindView(R.id.auth_tou_text)
    TextView auth_tou_text;
    @BindView(R.id.auth_tou_text2)
    TextView auth_tou_text2;
    @BindView(R.id.close_image)
    Button close_image;
    @BindView(R.id.auth_money)
    TextView auth_money;

    @BindView(R.id.auth_zz_add)
    LinearLayout auth_zz_add;
    @BindView(R.id.auth_zz_fg)
    ImageView auth_zz_fg;
    @BindView(R.id.auth_zz_add1)
    LinearLayout auth_zz_add1;
    @BindView(R.id.auth_zz_fg1)
    ImageView auth_zz_fg1;
    @BindView(R.id.auth_zz_add2)
    LinearLayout auth_zz_add2;
    @BindView(R.id.auth_zz_fg2)
    ImageView auth_zz_fg2;

    @BindView(R.id.ship_del)
    Button ship_del;
    @BindView(R.id.ship_del1)
    Button ship_del1;
    @BindView(R.id.ship_del2)
    Button ship_del2;

    @BindView(R.id.auth_next)
    Button auth_next;

    @BindView(R.id.auth_next2)
    Button auth_next2;

    @BindView(R.id.show_image)
    PhotoView show_image;
    @BindView(R.id.show_image_ll)
    RelativeLayout show_image_ll;

    @BindView(R.id.test)
    TextView test;
    @BindView(R.id.ton_tips)
    TextView ton_tips;

    /**
     * Both view models are scoped to this activity, so the observers in initData and the request
     * calls below use the same instances.
     */
    private OrdersViewModel mOrdersViewModel;
    private GiftViewModel mGiftViewModel;

    /**
     * Order id read from the intent; -1 marks a failed read and makes every request method stop
     * with a toast.
     */
    private long mOrderID;
    /**
     * Region id chosen through SelectCityActivity; it holds -100 until a region message arrives.
     */
    private long regionId = -100;
    /**
     * Details from the last successful order info response; null until then, so every mode check
     * tests it first and falls back to the ton wording.
     */
    private OrdersInfoResult.DataBean mDataBean;
    /**
     * Set to -1 after a parse failure and reset to 0 by modifyWightList; submission proceeds only
     * when it lies within the current bounds.
     */
    private float weight = 0;//输入的吨位
    /**
     * Reused when a coupon is picked or cleared so the quote is recomputed for the same quantity;
     * it is still 0 before the first quote, and that recomputation then stops at the zero check
     * with a toast.
     */
    private float mWeight;//最近一次请求运费时使用的吨位
    /**
     * Both bounds are overwritten by manageOrdersInfoResult: 1 to 10000 for freight calc mode 2,
     * 300 to 9000 otherwise.
     */
    private float WEIGHT_MIN = 300f;//吨位最小值
    private float WEIGHT_MAX = 9000f;//吨位最大值

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_uploadweight, null);
    }

    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);
        navigationBarUI_Center_Title.setText(getString(R.string.order_confirm_ton_upload));
        mOrdersViewModel = ViewModelProviders.of(this).get(OrdersViewModel.class);
        mGiftViewModel = ViewModelProviders.of(this).get(GiftViewModel.class);
        show_image.enable();
        // The service fee row is shown only when the build flag showServiceFee is on; the fee text
        // is updated either way.
        auth_money_pt_root.setVisibility(BuildConfig.showServiceFee ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initData() {
        // Order info: success fills the form, codes 421300 and 421301 both open LoginActivity, and
        // any other code shows the server message in a toast.
        mOrdersViewModel.getOrdersInfoResult().observe(this, new Observer<OrdersInfoResult>() {
            @Override
            public void onChanged(@Nullable OrdersInfoResult ordersInfoResult) {
                if (ordersInfoResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (ordersInfoResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageOrdersInfoResult(ordersInfoResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(ordersInfoResult);
                        break;
                }
            }
        });
        // Submission result; the loading dialog opened by getTransportOrgsResult is closed before
        // the code switch, so it closes on success and on error codes alike.
        mOrdersViewModel.getCrirWaybillsLoadingResult().observe(this, new Observer<CrirWaybillsLoadingResult>() {
            @Override
            public void onChanged(@Nullable CrirWaybillsLoadingResult crirWaybillsLoadingResult) {
                if (crirWaybillsLoadingResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                AppUtils.closeLoading();
                switch (crirWaybillsLoadingResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageCrirWaybillsLoadingResult(crirWaybillsLoadingResult);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(crirWaybillsLoadingResult);
                        break;
                }
            }
        });
        // Freight quote; on an error code other than the login codes, cleanTv resets the amount
        // texts to "0" as well, so a stale quote does not stay on screen.
        mOrdersViewModel.getCrirWaybillsFreightResult().observe(this, new Observer<CrirWaybillsFreightResult>() {
            @Override
            public void onChanged(@Nullable CrirWaybillsFreightResult result) {
                if (result == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (result.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageCrirWaybillsFreightResult(result);
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(result);
                        cleanTv();
                        break;
                }
            }
        });
        // Coupon count: a total of 0 shows "无可用", otherwise for example a total of 3 shows "3张可选".
        // A response without data leaves the text unchanged.
        mGiftViewModel.getCouponItemsResult().observe(this, new Observer<CouponItemsResult>() {
            @Override
            public void onChanged(@Nullable CouponItemsResult couponItemsResult) {
                if (couponItemsResult == null) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (couponItemsResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        if (couponItemsResult.getData() == null) {
                            return;
                        }
                        int total = couponItemsResult.getData().getTotal();
                        auth_select.setText(total == 0 ? "无可用" : total + "张可选");
                        break;
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(couponItemsResult);
                        break;
                }
            }
        });
        // Order matters here: the id must be read before getOrdersInfoResult checks it for -1, and
        // the watcher must be installed before the order info arrives, because
        // manageOrdersInfoResult fills auth_tou and relies on the watcher to set weight.
        getIntentForSerializable();
        addEditTextLister();
        getOrdersInfoResult();
        getCouponItemsResult(0, 1);
    }

    private void addEditTextLister() {
        // Normalizes what is typed into auth_tou, parses it into weight, and then either shows a
        // range tip and zeroes the amounts or requests a freight quote. Each setText inside
        // afterTextChanged re-enters this watcher synchronously, so the corrected text runs
        // through the same checks again.
        auth_tou.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null) {
                    return;
                }
                try {
                    // A lone "." becomes "0." with the cursor placed after the dot, at position 2.
                    if (editable.toString().trim().substring(0).equals(".")) {
                        String content = "0" + editable.toString().trim();
                        auth_tou.setText(content);
                        auth_tou.setSelection(2);
                    }
                    // A leading zero that is not followed by a dot collapses to the single "0":
                    // typing "05" leaves "0", while "0.5" is kept.
                    if (editable.toString().startsWith("0")
                            && editable.toString().trim().length() > 1) {
                        if (!editable.toString().substring(1, 2).equals(".")) {
                            auth_tou.setText(editable.subSequence(0, 1));
                            auth_tou.setSelection(1);
                        }
                    }
                    // Reads the field again instead of editable, since the steps above may have
                    // replaced the text.
                    String s = auth_tou.getText().toString().trim();
                    // An empty field clears the amounts and the tip without sending any request.
                    if (StringUtils.isEmpty(s)) {
                        auth_money.setText("");
                        cleanTv();
                        tonTips("", false);
                        return;
                    }
                    // Keeps at most two decimals by cutting, not rounding: "12.345" becomes
                    // "12.34" with the cursor at the end, and the re-entered watcher then parses
                    // 12.34.
                    if (s.contains(".")) {
                        if (s.substring(s.indexOf(".") + 1).length() > 2) {
                            s = s.substring(0, s.indexOf(".") + 3);
                            auth_tou.setText(s);
                            auth_tou.setSelection(s.length());
                        }
                    }
                    weight = Float.parseFloat(s);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    weight = -1;
                    auth_money.setText("");
                    cleanTv();
                    return;
                }

                // The checks use the bounds set for the order's mode. With the default bounds, 250
                // shows the below-300 tip, 9500 shows the above-9000 tip, and 500 clears the tip
                // and requests a quote for 500. The tips use the 柜 wording for mode 2 and the 吨
                // wording otherwise.
                if (weight == 0) {
                    tonTips((mDataBean != null && mDataBean.getFreightCalcMode() != null && mDataBean.getFreightCalcMode() == 2 ? "注意：您输入的柜数不能为0哦！" : "注意：您输入的吨位不能为0哦！"), true);
                    auth_money.setText("");
                    cleanTv();
                } else if (weight < WEIGHT_MIN) {
                    tonTips((mDataBean != null && mDataBean.getFreightCalcMode() != null && mDataBean.getFreightCalcMode() == 2 ? "注意：您输入的柜数不得低于" + StringUtils.formatMoney2(WEIGHT_MIN) + "柜，请调整！" : "注意：您输入的吨位不得低于" + StringUtils.formatMoney2(WEIGHT_MIN) + "吨，请调整！"), true);
                    auth_money.setText("");
                    cleanTv();
                } else if (weight > WEIGHT_MAX) {
                    tonTips((mDataBean != null && mDataBean.getFreightCalcMode() != null && mDataBean.getFreightCalcMode() == 2 ? "注意：您输入的柜数不得高于" + StringUtils.formatMoney2(WEIGHT_MAX) + "柜，请调整！" : "注意：您输入的吨位不得高于" + StringUtils.formatMoney2(WEIGHT_MAX) + "吨，请调整！"), true);
                    auth_money.setText("");
                    cleanTv();
                } else {
                    tonTips("", false);
                    getCrirWaybillsFreightResult(weight);
                }
            }
        });
    }

    private void tonTips(String content, boolean b) {
        // Empty content writes a single space instead of hiding the view and leaves its visibility
        // as it was; b decides visibility only when there is text.
        if (StringUtils.isEmpty(content)) {
            ton_tips.setText(" ");
        } else {
            ton_tips.setText(content);
            ton_tips.setVisibility(b ? View.VISIBLE : View.GONE);
        }
    }

    private void getIntentForSerializable() {
        // If the returned object is not a Long, or is null, the cast or the unboxing into the long
        // field throws, and the catch stores -1.
        try {
            mOrderID = (Long) AppUtils.getIntentForSerializable(mActivity, UploadWeightListActivity.class);
        } catch (Exception e) {
            e.printStackTrace();
            mOrderID = -1;
        }
        d(" ----------mOrderID:" + mOrderID);
    }

    @Override
    public void onMessageEvent(EventBusBean eventBusBean) {
        // Messages are told apart by their string key: one carries the region picked in the city
        // picker, the other the coupon picked in GiftSelectActivity; any other key is ignored.
        super.onMessageEvent(eventBusBean);
        if (eventBusBean == null) {
            return;
        }
        switch (eventBusBean.getMsg()) {
            case "AuthEnterpriseActivity-->getRegionId":
                getRegionId(eventBusBean);
                break;
            case "UploadWeightListActivity-->selectGift":
                selectGift(eventBusBean);
                break;
            default:
                break;
        }
    }

    private void selectGift(EventBusBean eventBusBean) {
        // Returns without change when the message lacks the coupon row or its category. Otherwise
        // it stores the coupon id, shows the category name, swaps the arrow for the clear icon and
        // requests a new quote with mWeight, the last quoted quantity.
        if (eventBusBean == null) {
            return;
        }
        CouponItemsResult.DataBean.RowsBean obj = (CouponItemsResult.DataBean.RowsBean) eventBusBean.getObj();
        if (obj == null) {
            return;
        }
        CouponItemsResult.DataBean.RowsBean.CategoryBean category = obj.getCategory();
        if (category == null) {
            return;
        }
        mCouponItemId = obj.getId();
        auth_select.setText(category.getName());
        auth_select_clean.setVisibility(View.VISIBLE);
        auth_select_go.setVisibility(View.GONE);
        getCrirWaybillsFreightResult(mWeight);
    }

    private void getRegionId(EventBusBean eventBusBean) {
        // The message object is cast to a region bean; its id and short name are stored and shown.
        RegionsCitiesResult.DataBean obj = (RegionsCitiesResult.DataBean) eventBusBean.getObj();
        if (obj == null) {
            GXLogUtils.getInstance().d("异常，没拿到数据");
            return;
        }
        regionId = obj.getId();
        auth_regionId.setText(obj.getShortName());
    }

    /**
     * Reset at the start of each permission request; uploadHeadImage uses it to count grants.
     */
    private int countPermissions;//权限计数器
    /**
     * Local file paths or remote URLs of the three photos, by slot: 1 weight slip (磅单), 2 ship
     * number (船号), 3 cargo (货物), as named in the submit messages. They are null after a delete and
     * empty after modify, and submission treats both as missing.
     */
    private String imagePath_1;
    private String imagePath_2;
    private String imagePath_3;

    @OnClick({R.id.auth_realname_clean, R.id.auth_addr_clean, R.id.auth_regionId_ll,
            R.id.auth_idCardNo_clean, R.id.auth_taxNo_clean, R.id.auth_phone_clean, R.id.show_image,
            R.id.navigationBarUI_Left, R.id.close_image, R.id.auth_zz_add, R.id.auth_zz_fg,
            R.id.auth_zz_add1, R.id.auth_zz_fg1, R.id.auth_zz_add2, R.id.auth_zz_fg2, R.id.auth_next,
            R.id.auth_select, R.id.auth_select_clean, R.id.auth_next2, R.id.ship_del,
            R.id.ship_del1, R.id.ship_del2})
    public void onClick(View view) {
        // Drops taps that AppUtils.isFastClick reports as repeated, so a double tap cannot open
        // two pickers or two confirm dialogs.
        if (AppUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                finish();
                break;
            case R.id.close_image:
            // The close button and a tap on the preview image both hide the full-screen preview.
            case R.id.show_image:
                show_image_ll.setVisibility(View.GONE);
                break;
            case R.id.auth_realname_clean:
                auth_realname.setText("");
                name_status.setVisibility(View.GONE);
                name_status.setText("");
                break;
            case R.id.auth_addr_clean:
                auth_addr.setText("");
                break;
            case R.id.auth_idCardNo_clean:
                auth_idCardNo.setText("");
                break;
            case R.id.auth_taxNo_clean:
                auth_taxNo.setText("");
                break;
            case R.id.auth_phone_clean:
                auth_phone.setText("");
                break;
            case R.id.auth_select:
                AppUtils.jumpActivity(mActivity, GiftSelectActivity.class);
                break;
            case R.id.auth_select_clean:
                // The id is nulled first, so the coupon count and the new quote both go out
                // without a coupon; the quote reuses mWeight.
                mCouponItemId = null;
                getCouponItemsResult(0, 1);
                getCrirWaybillsFreightResult(mWeight);
                auth_select_clean.setVisibility(View.GONE);
                auth_select_go.setVisibility(View.VISIBLE);
                break;
            case R.id.auth_regionId_ll:
                // Passes this class name to the city picker; the chosen region comes back through
                // the region message handled in onMessageEvent.
                AppUtils.jumpActivity(mActivity, SelectCityActivity.class, UploadWeightListActivity.class.getName());
                break;
            case R.id.auth_zz_add:
                // Hides the keyboard before the permission request and the camera take over the
                // screen.
                AppUtils.hideSoftInput(mActivity);
                uploadHeadImage(1);
                break;
            case R.id.auth_zz_fg:
                showBigImage(imagePath_1);
                break;
            case R.id.auth_zz_add1:
                AppUtils.hideSoftInput(mActivity);
                uploadHeadImage(2);
                break;
            case R.id.auth_zz_fg1:
                showBigImage(imagePath_2);
                break;
            case R.id.auth_zz_add2:
                AppUtils.hideSoftInput(mActivity);
                uploadHeadImage(3);
                break;
            case R.id.auth_zz_fg2:
                showBigImage(imagePath_3);
                break;
            // auth_next asks for confirmation before submitting; auth_next2 appears only in the
            // read-only view and makes the form editable again.
            case R.id.auth_next:
                showPayDialog();
                break;
            case R.id.auth_next2:
                modifyWightList();
                break;
            case R.id.ship_del:
                delLocalImage(1);
                break;
            case R.id.ship_del1:
                delLocalImage(2);
                break;
            case R.id.ship_del2:
                delLocalImage(3);
                break;
        }
    }

    private void delLocalImage(int position) {
        // Clears one photo slot: the path is nulled so submission reports it missing, the add
        // button shows again, the delete button hides, and loading an empty path with the grey
        // drawable as placeholder and error image resets the thumbnail. A position outside 1 to 3
        // leaves img null and returns.
        ImageView img = null;
        switch (position) {
            case 1:
                imagePath_1 = null;
                auth_zz_add.setVisibility(View.VISIBLE);
                ship_del.setVisibility(View.GONE);
                img = auth_zz_fg;
                break;
            case 2:
                imagePath_2 = null;
                auth_zz_add1.setVisibility(View.VISIBLE);
                ship_del1.setVisibility(View.GONE);
                img = auth_zz_fg1;
                break;
            case 3:
                imagePath_3 = null;
                auth_zz_add2.setVisibility(View.VISIBLE);
                ship_del2.setVisibility(View.GONE);
                img = auth_zz_fg2;
                break;
        }
        if (img == null) {
            return;
        }
        GlideUtils.loadImageToImageView(mActivity, "", R.drawable.circular_grey_degrees_10, R.drawable.circular_grey_degrees_10, img);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open preview first; only a second press finishes the screen.
        if (show_image_ll.getVisibility() == View.VISIBLE) {
            show_image_ll.setVisibility(View.GONE);
            return;
        }
        finish();
    }

    private void showBigImage(String path) {
        // A slot without a photo does nothing; otherwise it opens the preview and loads the local
        // path or URL into the PhotoView enabled in initView.
        if (StringUtils.isEmpty(path)) {
            return;
        }
        show_image_ll.setVisibility(View.VISIBLE);
        GlideUtils.loadImageWithRightAngle3(mContext, path, R.mipmap.app_bg_icon, R.mipmap.app_bg_icon, show_image);
    }

    private void showPayDialog() {
        // The confirm listener starts the submission; the cancel listener has an empty body.
        AppUtils.showPopwindowTips(mActivity, "", "是否确认提交磅单？", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getTransportOrgsResult();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void modifyWightList() {
        // Turns the read-only view back into an editable form. It clears the quantity and amounts
        // and sets all three photo paths to "", so every photo must be taken again. setText("")
        // goes through the watcher's empty branch, which does not touch weight, so weight is reset
        // to 0 explicitly at the end; submission is then refused until a valid quantity is typed.
        auth_tou.setText("");
        auth_money_pt.setText("0");
        auth_money.setText("");
        GlideUtils.loadImageToImageView(mActivity, "", R.drawable.circular_grey_degrees_10, R.drawable.circular_grey_degrees_10, auth_zz_fg);
        imagePath_1 = "";
        GlideUtils.loadImageToImageView(mActivity, "", R.drawable.circular_grey_degrees_10, R.drawable.circular_grey_degrees_10, auth_zz_fg1);
        imagePath_2 = "";
        GlideUtils.loadImageToImageView(mActivity, "", R.drawable.circular_grey_degrees_10, R.drawable.circular_grey_degrees_10, auth_zz_fg2);
        imagePath_3 = "";
        auth_next2.setVisibility(View.GONE);
        auth_next.setVisibility(View.VISIBLE);
        auth_tou.setEnabled(true);
        auth_select.setEnabled(true);
        auth_zz_add.setEnabled(true);
        auth_zz_add1.setEnabled(true);
        auth_zz_add2.setEnabled(true);
        auth_zz_add.setAlpha(1f);
        auth_zz_add1.setAlpha(1f);
        auth_zz_add2.setAlpha(1f);
        navigationBarUI_Center_Title.setText("修改磅单");
        weight = 0;
    }

    //申请权限后拍照
    private void uploadHeadImage(int i) {
        // Requests storage write, storage read and camera permissions. Each grant increments the
        // counter; the camera opens only at the third grant, and the counter is reset after that
        // so a later slot starts from zero. A refused or deferred permission shows a toast and the
        // camera does not open. i is the photo slot, 1 to 3, and is passed on to the result
        // handler.
        countPermissions = 0;
        AppUtils.requestPermissions(mActivity, new IPermissions() {
            @Override
            public void agreePermissions(Permission permission) {
                countPermissions++;
                if (countPermissions == 3) {
                    photographImage(i);
                    countPermissions = 0;
                }
            }

            @Override
            public void refusePermissions(Permission permission) {
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.personal_text_112));
            }

            @Override
            public void nextTimePermissions(Permission permission) {
                ToastUtils.showCenterAlertDef(mContext, getString(R.string.personal_text_112));
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    //拍照并压缩图片
    private void photographImage(int i) {
        // Opens the camera for one image and compresses the first result through
        // ImgUtils.lubanImage. On success it fills slot i: hides its add button, shows its delete
        // button, stores the compressed file's absolute path and shows the file. A compression
        // failure shows a toast and leaves the slot unchanged; a cancel only shows a toast.
        PictureSelector.create(mActivity).openCamera(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                LocalMedia localMedia = result.get(0);
                ImgUtils.lubanImage(mActivity, ImgUtils.getPathWithUri(Uri.parse(localMedia.getPath())), new UniversalInterface.OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        switch (i) {
                            case 1:
                                auth_zz_add.setVisibility(View.GONE);
                                ship_del.setVisibility(View.VISIBLE);
                                imagePath_1 = file.getAbsolutePath();
                                GlideUtils.loadImageToImageView(mActivity, file, R.drawable.circular_grey_degrees_10, R.drawable.circular_grey_degrees_10, auth_zz_fg);
                                break;
                            case 2:
                                auth_zz_add1.setVisibility(View.GONE);
                                ship_del1.setVisibility(View.VISIBLE);
                                imagePath_2 = file.getAbsolutePath();
                                GlideUtils.loadImageToImageView(mActivity, file, R.drawable.circular_grey_degrees_10, R.drawable.circular_grey_degrees_10, auth_zz_fg1);
                                break;
                            case 3:
                                auth_zz_add2.setVisibility(View.GONE);
                                ship_del2.setVisibility(View.VISIBLE);
                                imagePath_3 = file.getAbsolutePath();
                                GlideUtils.loadImageToImageView(mActivity, file, R.drawable.circular_grey_degrees_10, R.drawable.circular_grey_degrees_10, auth_zz_fg2);
                                break;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        d(e.getMessage());
                        ToastUtils.showCenterAlertDef("图片处理失败，请重新拍照");
                    }
                });
            }

            @Override
            public void onCancel() {
                ToastUtils.showCenterAlertDef("取消拍照");
            }
        });
    }

    private void selectWeightImage() {
        // Opens the gallery in single-selection mode and compresses the chosen image. The result
        // always goes to slot 1, and the add and delete buttons are not switched.
        PictureSelector.create(mActivity).openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .imageEngine(GlideEngine.createGlideEngine()).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                LocalMedia localMedia = result.get(0);
                ImgUtils.lubanImage(mActivity, ImgUtils.getPathWithUri(Uri.parse(localMedia.getPath())), new UniversalInterface.OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        GlideUtils.loadImageToImageView(mActivity, file, R.drawable.circular_grey_degrees_10, R.drawable.circular_grey_degrees_10, auth_zz_fg);
                        imagePath_1 = file.getAbsolutePath();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        d(e.getMessage());
                    }
                });
            }

            @Override
            public void onCancel() {
                ToastUtils.showCenterAlertDef("取消选择");
            }
        });
    }

    private void manageTransportOrgsResult(TransportOrgsResult transportOrgsResult) {
        // Finishes the screen for any non-null result without reading its data.
        if (transportOrgsResult == null) {
            return;
        }
        finish();
    }

    private void getTransportOrgsResult() {
        // Submits the quantity and photos after checking, in this order: the order id, the
        // quantity against the current bounds (the wording is 柜数不合理 for mode 2), the nonce and
        // token, then each photo, with a separate toast for each missing one.
        if (-1 == mOrderID) {
            ToastUtils.showCenterAlertDef("订单ID异常");
            return;
        }
        if (weight < WEIGHT_MIN || weight > WEIGHT_MAX) {
            ToastUtils.showCenterAlertDef((mDataBean != null && mDataBean.getFreightCalcMode() != null && mDataBean.getFreightCalcMode() == 2 ? "柜数不合理" : "吨位不合理"));
            return;
        }
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty(imagePath_1)) {
            ToastUtils.showCenterAlertDef("请上传磅单图片");
            GXLogUtils.getInstance().d("请选择磅单图片 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty(imagePath_2)) {
            ToastUtils.showCenterAlertDef("请上传船号图片");
            GXLogUtils.getInstance().d("请上传船号图片 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty(imagePath_3)) {
            ToastUtils.showCenterAlertDef("请上传货物图片");
            GXLogUtils.getInstance().d("请上传货物图片 为空 , 请求操作终止");
            return;
        }
        // Headers: Access-Id, Nonce-Str and Token, plus a Sign that StringUtils.getSign computes
        // over those three; Sign is added last, so it is not part of its own input.
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonceStr);
        map.put("Token", token);
        map.put("Sign", StringUtils.getSign(map));
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Form body: weight as the float's text (500 becomes "500.0"), couponItemId only when a
        // coupon is set, then one file part per photo, all under the field name
        // loadingEvidenceFiles, in slot order.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("weight", weight + "");
        if (mCouponItemId != null) {
            builder.addFormDataPart("couponItemId", mCouponItemId + "");
        }
        String[] enterprisePics = new String[]{imagePath_1, imagePath_2, imagePath_3};
        for (int i = 0; i < 3; i++) {
            String s = enterprisePics[i];
            File file = new File(s.replace("file://", ""));
            GXLogUtils.getInstance().d("file-->" + file.getAbsolutePath() + " , " + AppDataCleanManager.getFormatSize(file.length()));
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("loadingEvidenceFiles", file.getName(), requestBody);
            parts = builder.build().parts();
        }
        // The response arrives in the loading observer, which closes the dialog shown here.
        mOrdersViewModel.getCrirWaybillsLoadingResult(mOrderID, parts, map);
        AppUtils.showLoading(mActivity);
    }

    private void manageCrirWaybillsLoadingResult(CrirWaybillsLoadingResult crirWaybillsLoadingResult) {
        if (crirWaybillsLoadingResult == null) {
            return;
        }
        // Reached only for a success code; shows a confirmation toast and closes the screen.
        ToastUtils.showCenterAlertDef("磅单提交成功");
        finish();
    }

    //获取订单信息
    private void getOrdersInfoResult() {
        // Uses the same id check and signed header map as the other requests; the response is
        // handled by the order info observer.
        if (-1 == mOrderID) {
            ToastUtils.showCenterAlertDef("订单ID异常");
            return;
        }
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonceStr);
        map.put("Token", token);
        map.put("Sign", StringUtils.getSign(map));
        mOrdersViewModel.getOrdersInfoResult(mOrderID, map);
    }

    private void manageOrdersInfoResult(OrdersInfoResult ordersInfoResult) {
        // Stores the order details, applies any fixed coupon, sets the bounds and input type for
        // the freight mode, and fills the form. It then loads up to three evidence images in slot
        // order and stops at the first one that is missing or empty.
        if (ordersInfoResult == null || ordersInfoResult.getData() == null) {
            return;
        }
        mDataBean = ordersInfoResult.getData();
        if (mDataBean == null) {
            return;
        }
        // A coupon name on the order fixes the coupon: its id is taken from the order and the
        // picker is disabled.
        if (!StringUtils.isEmpty(mDataBean.getCouponCatgName())) {
            mCouponItemId = mDataBean.getCouponItemId();
            auth_select.setText(mDataBean.getCouponCatgName());
            auth_select.setEnabled(false);
        }
        // Bounds and input type are set before auth_tou is filled below, because filling it runs
        // the watcher, which checks against these bounds. Mode 2 accepts whole numbers from 1 to
        // 10000; other modes accept decimals from 300 to 9000.
        if (mDataBean.getFreightCalcMode() != null && mDataBean.getFreightCalcMode() == 2) {
            WEIGHT_MIN = 1f;
            WEIGHT_MAX = 10000f;
            auth_tou.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            WEIGHT_MIN = 300f;
            WEIGHT_MAX = 9000f;
            auth_tou.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        auth_realname.setText(mDataBean.getOriginRegionName() + "-" + mDataBean.getOriginName());
        auth_idCardNo.setText(mDataBean.getTargetRegionName() + "-" + mDataBean.getTargetName());
        auth_phone.setText(mDataBean.getCargoCatgName());
        // A saved quantity of 0 leaves the field empty. Otherwise the formatted value is set, and
        // the watcher parses it into weight and, when it is in range, requests a quote.
        auth_tou.setText(mDataBean.getWeight() == 0 ? "" : "" + StringUtils.formatMoney2(mDataBean.getWeight()));
        String g = mDataBean.getFreightCalcMode() != null && mDataBean.getFreightCalcMode() == 2 ? "柜数" : "吨位";
        String g1 = mDataBean.getFreightCalcMode() != null && mDataBean.getFreightCalcMode() == 2 ? "柜" : "吨";
        auth_tou_text.setText("实际" + g);
        auth_tou_text2.setText(g1);
        auth_tou.setHint(getString(mDataBean.getFreightCalcMode() != null && mDataBean.getFreightCalcMode() == 2 ? R.string.goods_text_25_1 : R.string.goods_text_25));
        // Shows "0" when no quantity is saved, otherwise the order's total freight.
        auth_money.setText(mDataBean.getWeight() == 0 ? "0" : "" + StringUtils.formatMoney2(mDataBean.getFreightTotalAmount()));
        List<String> loadingEvidences = mDataBean.getLoadingEvidences();
        if (loadingEvidences == null) {
            d("磅单，船号，货物图片异常");
            return;
        }
        if (loadingEvidences.size() < 1) {
            return;
        }
        String path = loadingEvidences.get(0);
        if (StringUtils.isEmpty(path)) {
            return;
        }
        GlideUtils.loadImageToImageView(mActivity, path, R.drawable.circular_grey_degrees_10, R.drawable.circular_grey_degrees_10, auth_zz_fg);
        imagePath_1 = path;
        // weight here is the value the watcher just parsed from the saved quantity. With a nonzero
        // value and a first photo URL starting with "http", the screen becomes a view: the title
        // changes, submit is swapped for modify, inputs are disabled, the add buttons are dimmed
        // to alpha 0.2, and the fees from the order details are shown.
        if (weight != 0) {
            if (!StringUtils.isEmpty(path) && imagePath_1.startsWith("http")) {
                navigationBarUI_Center_Title.setText("查看磅单");
                auth_next.setVisibility(View.GONE);
                auth_next2.setVisibility(View.VISIBLE);
                auth_tou.setEnabled(false);
                auth_select.setEnabled(false);
                auth_zz_add.setEnabled(false);
                auth_zz_add1.setEnabled(false);
                auth_zz_add2.setEnabled(false);
                auth_zz_add.setAlpha(0.2f);
                auth_zz_add1.setAlpha(0.2f);
                auth_zz_add2.setAlpha(0.2f);
                auth_money_pt.setText("" + StringUtils.formatMoney(mDataBean.getServiceFeeTotalAmount()));
                auth_money_yd.setText(StringUtils.formatMoney(mDataBean.getFreightTotalAmount()));
            }
        }
        // Photos 2 and 3 are loaded only when the list holds them; each early return skips the
        // later slots.
        if (loadingEvidences.size() < 2) {
            return;
        }
        String path1 = loadingEvidences.get(1);
        if (StringUtils.isEmpty(path1)) {
            return;
        }
        GlideUtils.loadImageToImageView(mActivity, path1, R.drawable.circular_grey_degrees_10, R.drawable.circular_grey_degrees_10, auth_zz_fg1);
        imagePath_2 = path1;
        if (loadingEvidences.size() < 3) {
            return;
        }
        String path2 = loadingEvidences.get(2);
        if (StringUtils.isEmpty(path2)) {
            return;
        }
        GlideUtils.loadImageToImageView(mActivity, path2, R.drawable.circular_grey_degrees_10, R.drawable.circular_grey_degrees_10, auth_zz_fg2);
        imagePath_3 = path2;
    }

    private void getCrirWaybillsFreightResult(float currentWeight) {
        // Requests a freight quote for currentWeight; zero or a negative value shows a toast and
        // stops.
        if (-1 == mOrderID) {
            ToastUtils.showCenterAlertDef("订单ID异常");
            return;
        }
        if (0 >= currentWeight) {
            ToastUtils.showCenterAlertDef((mDataBean != null && mDataBean.getFreightCalcMode() != null && mDataBean.getFreightCalcMode() == 2 ? "输入的柜数不能为0，请重试！" : "输入的吨位不能为0，请重试！"));
            return;
        }
        if (StringUtils.isEmpty("application/json")) {
            GXLogUtils.getInstance().d("Content_Type 为空 , 请求操作终止");
            return;
        }
        if (StringUtils.isEmpty("YOUR_ACCESS_ID")) {
            GXLogUtils.getInstance().d("Access_Id 为空 , 请求操作终止");
            return;
        }
        String nonceStr = StringUtils.getNonceStr();
        if (StringUtils.isEmpty(nonceStr)) {
            GXLogUtils.getInstance().d("Nonce_Str 为空 , 请求操作终止");
            return;
        }
        String token = StringUtils.getToken();
        if (StringUtils.isEmpty(token)) {
            GXLogUtils.getInstance().d("Token 为空 , 请求操作终止");
            return;
        }
        Map<String, String> map = new HashMap<>(2);
        map.put("Access-Id", "YOUR_ACCESS_ID");
        map.put("Nonce-Str", nonceStr);
        map.put("Token", token);
        map.put("weight", currentWeight + "");
        if (mCouponItemId != null) {
            map.put("couponItemId", mCouponItemId + "");
        }
        // The signature covers weight and couponItemId, but both are removed afterwards, so the
        // header map carries only Access-Id, Nonce-Str, Token and Sign, and the values travel as
        // separate arguments. For example, weight 500 with coupon 7 signs five entries and sends a
        // map of four.
        map.put("Sign", StringUtils.getSign(map));
        map.remove("weight");
        if (mCouponItemId != null) {
            map.remove("couponItemId");
        }
        mOrdersViewModel.getCrirWaybillsFreightResult(mOrderID, currentWeight, mCouponItemId, map);
        // Recorded only after the request is sent, so every early return above keeps the previous
        // value for coupon recomputation.
        mWeight = currentWeight;
    }

    private void manageCrirWaybillsFreightResult(CrirWaybillsFreightResult crirWaybillsFreightResult) {
        // Writes the total freight into auth_money and auth_money_yd and the service fee into
        // auth_money_pt; a response without data leaves the previous amounts.
        if (crirWaybillsFreightResult == null) {
            return;
        }
        CrirWaybillsFreightResult.DataBean data = crirWaybillsFreightResult.getData();
        if (data == null) {
            return;
        }
        auth_money.setText(StringUtils.formatMoney(data.getFreightTotalAmount()));
        double serviceFeeTotalAmount = data.getServiceFeeTotalAmount();
        auth_money_pt.setText(StringUtils.formatMoney(serviceFeeTotalAmount));
        auth_money_yd.setText(StringUtils.formatMoney(data.getFreightTotalAmount()));
    }

    private void cleanTv() {
        // Resets all three amount texts to "0"; used whenever the quantity is invalid or the quote
        // fails.
        auth_money.setText("0");
        auth_money_pt.setText("0");
        auth_money_yd.setText("0");
    }

    private void getCouponItemsResult(int status, int page) {
        // Asks GiftViewModel for coupon items with the given status and page; the count arrives in
        // the coupon observer. It is called with status 0 and page 1 on load and after a coupon is
        // cleared.
        mGiftViewModel.getCouponItemsResult(status, page, 0);
    }
}
