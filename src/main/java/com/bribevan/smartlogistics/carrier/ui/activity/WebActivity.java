/*
 * Shows a web page, passed in through an AppObj extra, inside a WebView under a title bar whose
 * back button and optional share button drive navigation and sharing. initData sets up the
 * WebView, registers an AndroidtoJs bridge under the name zeusApp, reads the AppObj and loads its
 * URL. Page scripts then call the bridge to open other screens, close this one or share images.
 * Sharing a link takes two steps: shared() asks OrdersViewModel for a promo code, and the LiveData
 * observer from initData passes the reply to manageProfilePromoCodeResult, which adds it to the
 * advert link before handing off to AppUtils share helpers. Long-pressing an image offers to save
 * it to DCIM or to share it, with webData2bitmap decoding either a web URL or comma-prefixed
 * Base64 text off the main thread.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.app.ZeusApplication;
import com.bribevan.smartlogistics.carrier.base.BaseActivity;
import com.bribevan.smartlogistics.carrier.bean.AdPutsResult;
import com.bribevan.smartlogistics.carrier.bean.AppObj;
import com.bribevan.smartlogistics.carrier.bean.EventBusBean;
import com.bribevan.smartlogistics.carrier.bean.ProfilePromoCodeResult;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;
import com.bribevan.smartlogistics.carrier.viewmodel.OrdersViewModel;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * ButterKnife annotations bind the layout views. appObj and mAdPutsResult are filled in initData
 * and read later by the back handlers and the share flow.
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.navigationBarUI_Center_Title)
    TextView navigationBarUI_Center_Title;
    @BindView(R.id.navigationBarUI_Left_Image)
    ImageView navigationBarUI_Left_Image;
    @BindView(R.id.navigationBarUI_Right_Image)
    ImageView navigationBarUI_Right_Image;
    @BindView(R.id.navigationBarUI_Center)
    LinearLayout navigationBarUI_Center;
    @BindView(R.id.navigationBarUI_Left)
    LinearLayout navigationBarUI_Left;
    @BindView(R.id.navigationBarUI_Right)
    LinearLayout navigationBarUI_Right;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.state_navigation_bar)
    LinearLayout nav_root;

    /**
     * Launch payload read in initData. It stays null when no extra was passed, and an index of
     * 9999 makes both back paths open MainTabActivity instead of only closing.
     */
    private AppObj appObj;

    private OrdersViewModel mOrdersViewModel;

    /**
     * Advert data taken from appObj.object2. When it is null the share button stays hidden, and
     * manageProfilePromoCodeResult stops without sharing.
     */
    private AdPutsResult.DataBean mAdPutsResult;

    @OnClick({R.id.navigationBarUI_Left, R.id.navigationBarUI_Right_Image})
    public void onClick(View view) {
        // Taps are dropped while AppUtils.isFastClick() reports true, so a quick double tap runs
        // the switch once.
        if (AppUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.navigationBarUI_Left:
                // When index is 9999 the title-bar back button opens MainTabActivity, and the
                // return skips finish(). onBackPressed repeats this check once web history is used
                // up.
                if (null != appObj && appObj.index == 9999) {
                    AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
                    return;
                }
                finish();
                break;
            case R.id.navigationBarUI_Right_Image:
                // Only requests the promo code here. The share itself runs when the reply reaches
                // the observer registered in initData.
                shared();
                break;
        }
    }

    @Override
    public boolean isHideStatusBar() {
        return false;
    }

    @Override
    public View getContentView() {
        return mInflater.inflate(R.layout.activity_consignor_web, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        navigationBarUI_Left_Image.setBackgroundResource(R.mipmap.orders_20_1);
        navigationBarUI_Left_Image.setVisibility(View.VISIBLE);

        // Calling the factory's create directly builds a new OrdersViewModel held in this field.
        // initData observes its LiveData, so it needs this to have run first.
        mOrdersViewModel = new ViewModelProvider.AndroidViewModelFactory(ZeusApplication.getApplication()).create(OrdersViewModel.class);

    }

    @SuppressWarnings("deprecation")
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {

        // Handles every promo-code reply for this screen. A code of 200000 goes on to the share,
        // and a null result is only logged.
        mOrdersViewModel.getProfilePromoCodeResultL().observe(this, new Observer<ProfilePromoCodeResult>() {
            @Override
            public void onChanged(ProfilePromoCodeResult profilePromoCodeResult) {
                if (null == profilePromoCodeResult) {
                    GXLogUtils.getInstance().d("出错，返回数据为空");
                    return;
                }
                switch (profilePromoCodeResult.getCode()) {
                    case ConstantUtils.Common.code_200000:
                        manageProfilePromoCodeResult(profilePromoCodeResult);
                        break;
                    // Codes 421300 and 421301 both send the user to LoginActivity. Any other code
                    // is shown through ToastUtils.
                    case ConstantUtils.Common.code_421300:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class, true);
                        break;
                    case ConstantUtils.Common.code_421301:
                        AppUtils.jumpActivity(mActivity, LoginActivity.class, true);
                        break;
                    default:
                        ToastUtils.showCenterAlertDef(profilePromoCodeResult);
                        break;
                }
            }
        });

        // The indicator stays up until onPageFinished closes it, so it covers the first page load.
        AppUtils.showLoading(mActivity);

        // Clearing the cache first means LOAD_CACHE_ELSE_NETWORK below starts with nothing stored.
        // The first load comes from the network, and later loads in this WebView may reuse what it
        // cached.
        webView.clearCache(true);

        /** 进行WebView设置*/
        WebSettings settings = webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // JavaScript and DOM storage are needed for the page scripts, the onPageFinished script
        // call and the zeusApp bridge.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        settings.setLightTouchEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setJavaScriptEnabled(true);

        // 设置js调用接口
        webView.addJavascriptInterface(new AndroidtoJs(), "zeusApp");

        // Mixed-content settings exist only from API 21. Compatibility mode lets a secure page
        // load some plain-http resources.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                d("--------WebView加载页面地址：" + url);
                // Returning the default result lets the WebView follow every link itself; the URL
                // is only logged.
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                // Runs App.resize in the page with the body height, then closes the loading
                // indicator started in initData. This runs after every page finishes, including
                // pages reached by links.
                webView.loadUrl("javascript:App.resize(document.body.getBoundingClientRect().height)");
                super.onPageFinished(webView, s);
                AppUtils.closeLoading();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });

        // A single-column layout and hidden scroll bars in both directions give the page a
        // full-width look.
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setVerticalScrollBarEnabled(false);

        webView.setVerticalScrollbarOverlay(false);
        webView.setHorizontalScrollBarEnabled(false); // 水平不显示滚动条
        webView.setHorizontalScrollbarOverlay(false);


        try {

            // The extra is looked up under this activity's class name. When it is missing, the
            // method returns before any URL is loaded.
            appObj = (AppObj) AppUtils.getIntentForSerializable(mActivity, WebActivity.class.getName());

            if (null == appObj) {
                return;
            }

            if (!StringUtils.isEmpty(appObj.str)) {
                navigationBarUI_Center_Title.setText(appObj.str);
            }

            final String type = appObj.type;

            d("收到，type：" + type);

            // object2 is cast to the advert bean. A wrong type throws ClassCastException, which
            // the outer catch only prints.
            mAdPutsResult = (AdPutsResult.DataBean) appObj.object2;
            if (null != mAdPutsResult) {
                navigationBarUI_Right_Image.setVisibility(View.VISIBLE);
                navigationBarUI_Right_Image.setBackgroundResource(R.mipmap.info_wx);
                if (!StringUtils.isEmpty(type)) {
                    // For types "special" and "myfloat" the share button is hidden again, even
                    // though advert data exists. An empty type keeps it visible.
                    if ("special".equals(type) || "myfloat".equals(type)) {
                        navigationBarUI_Right_Image.setVisibility(View.GONE);
                    }

                }
            }

            // appObj.object must hold the page URL as a String.
            webView.loadUrl((String) appObj.object);


            // Only image hits get the save/share dialog. Any other long press returns false, so
            // the WebView's default handling still runs.
            webView.setOnLongClickListener(view -> {
                WebView.HitTestResult currentResult = webView.getHitTestResult();
                int hitType = currentResult.getType();

                if (hitType == WebView.HitTestResult.IMAGE_TYPE || hitType == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    new AlertDialog.Builder(WebActivity.this)
                            .setItems(new String[]{"保存图片到本地", "分享图片"}, (dialog, which) -> {
                                // For image hits, getExtra gives the image source, either a web
                                // URL or inline data text. webData2bitmap accepts both.
                                final String data = currentResult.getExtra();
                                switch (which) {
                                    case 0:
                                        // Saving downloads or decodes and then writes a file, so
                                        // it runs on a new thread. saveImage and save2Album post
                                        // their toasts back with runOnUiThread.
                                        Thread thread = new Thread(() -> {
                                            saveImage(data);
                                        });
                                        thread.start();
                                        break;
                                    case 1:

                                        // Decoding runs on the computation scheduler and the share
                                        // runs on the main thread. An exception thrown while
                                        // decoding reaches the error consumer, which shows a
                                        // failure toast.
                                        Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
                                            Bitmap bitmap = webData2bitmap(data);
                                            emitter.onNext(bitmap);
                                        }).subscribeOn(Schedulers.computation())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe(bitmap -> {
                                                    if (null == bitmap) {
                                                        ToastUtils.showCenterAlertDef("分享失败，请重试！");
                                                        return;
                                                    }
                                                    AppUtils.sharedToWXWithBitmap(mActivity, "活动分享", bitmap, new UMShareListener() {
                                                        @Override
                                                        public void onStart(SHARE_MEDIA share_media) {

                                                        }

                                                        @Override
                                                        public void onResult(SHARE_MEDIA share_media) {

                                                        }

                                                        @Override
                                                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                                                        }

                                                        @Override
                                                        public void onCancel(SHARE_MEDIA share_media) {

                                                        }
                                                    });
                                                }, throwable -> {
                                                    throwable.printStackTrace();
                                                    ToastUtils.showCenterAlertDef("分享失败");
                                                });
                                        break;
                                }
                            })
                            .show();
                    // Returning true consumes the long press, so no default context action follows
                    // the dialog.
                    return true;
                }
                return false;
            });


        } catch (Exception e) {
            // Any failure while reading the extras, casting them, loading or attaching the
            // listener is only printed.
            e.printStackTrace();
        }

    }

    @JavascriptInterface
    public void resize(float size) {

    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's own history. It leaves the page only when there is
        // nothing left to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            if (null != appObj && appObj.index == 9999) {
                AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
            } else {
                super.onBackPressed();
            }
        }
    }

    public class AndroidtoJs {

        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @android.webkit.JavascriptInterface
        public void showToast(String toast) {
            System.out.println("JS调用了Android的hello方法");
            ToastUtils.showCenterAlertDef(mActivity, "JS调用了Android的hello方法");

            // The one-argument showToast ignores its argument, shows a fixed message and starts a
            // link share. Each stage of that share is reported by a toast.
            AppUtils.sharedToWX(mActivity, "title", "desc", "https://www.baidu.com", "http", new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                    ToastUtils.showCenterAlertDef(mActivity, "onStart");
                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    ToastUtils.showCenterAlertDef(mActivity, "onResult");
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    ToastUtils.showCenterAlertDef(mActivity, "onError");
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {

                    ToastUtils.showCenterAlertDef(mActivity, "onCancel");
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void showToast(String state, String city, String itemType, String goodsName) {
            System.out.println("JS调用了Android的hello方法");
            // The four arguments are joined with " , " into one toast before switching to
            // MainTabActivity.
            ToastUtils.showCenterAlertDef(mActivity, state + " , " + city + " , " + itemType + " , " + goodsName);

            AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    EventBusBean eventBusBean = new EventBusBean(1, "MainTabActivity-->selectPage");
                    EventBus.getDefault().post(eventBusBean);

                }
            };

            // The EventBus post waits 500 ms, so it is delivered after the switch to
            // MainTabActivity has begun. A default, non-sticky post reaches only subscribers
            // registered at that moment.
            AppUtils.postDelayed(runnable, 500);
        }

        @android.webkit.JavascriptInterface
        public String getString() {
            return "hello android";
        }

        @android.webkit.JavascriptInterface
        public void grabOrders(String jsonString) {
            System.out.println("JS调用了Android的hello方法-----grabOrders");
            // Ignores jsonString. It behaves like the four-argument showToast without the toast:
            // open MainTabActivity, then post the selectPage event 500 ms later.
            AppUtils.jumpActivity(mActivity, MainTabActivity.class, true);
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    EventBusBean eventBusBean = new EventBusBean(1, "MainTabActivity-->selectPage");
                    EventBus.getDefault().post(eventBusBean);
                }
            };

            AppUtils.postDelayed(runnable, 500);
        }

        @android.webkit.JavascriptInterface
        public void openWallet(String jsonString) {
            System.out.println("JS调用了Android的hello方法-----openWallet");
            // jsonString is ignored; this only opens WalletActivity.
            AppUtils.jumpActivity(mActivity, WalletActivity.class, true);
        }

        /**
         * Web回调函数
         */
        @android.webkit.JavascriptInterface
        public void jsCallbackFunction(String dataJSONString) throws Exception {

            // Null or empty input is logged and dropped before any JSON parsing.
            if (StringUtils.isEmpty(dataJSONString)) {
                GXLogUtils.getInstance().e("--------jsCallbackFunction---返回json数据为空");
                return;
            }
            GXLogUtils.getInstance().d("--------jsCallbackFunction---收到的js传过来的数据---json:" + dataJSONString);

            // Malformed JSON, or a payload without "type" or "desc", makes JSONObject throw. The
            // exception leaves this method before the switch runs.
            JSONObject jsonObject = new JSONObject(dataJSONString);

            String type = jsonObject.getString("type");
            if (StringUtils.isEmpty(type)) {
                GXLogUtils.getInstance().e("--------jsCallbackFunction---最关键的type数据为空");
                return;
            }

            GXLogUtils.getInstance().d("这是：" + jsonObject.getString("desc") + " 返回");

            // Each type picks one action, and types not listed here do nothing. The two image
            // types also need an "imageData" field, or getString throws.
            switch (type) {
                case "openWallet":
                    AppUtils.jumpActivity(mActivity, WalletActivity.class, true);
                    break;
                case "sign_contract":
                case "set_pay_password":
                case "update_pay_password":
                case "pay_password":
                    // These four types just close this screen.
                    finish();
                    break;
                case "jump_ship_list":
                    AppUtils.jumpActivity(mActivity, MyShipActivity.class, true);
                    break;

                case "share_wx_h5":
                case "share_wx_applet":
                    // Both link-share types use the same promo-code flow as the title-bar share
                    // button.
                    shared();
                    break;

                case "share_wx_image_contacts":

                    // imageData may be a web URL or comma-prefixed Base64 text. The same value is
                    // shared to contacts here and to moments in the next case.
                    String imageData = jsonObject.getString("imageData");
                    shareWX(imageData, SHARE_MEDIA.WEIXIN);

                    break;

                case "share_wx_image_moments":

                    imageData = jsonObject.getString("imageData");
                    shareWX(imageData, SHARE_MEDIA.WEIXIN_CIRCLE);

                    break;

            }

        }
    }


    private void shared() {
        // Only starts the request. The result arrives asynchronously through the LiveData
        // observer, which calls manageProfilePromoCodeResult on code 200000.
        mOrdersViewModel.getProfilePromoCodeResult();
    }


    /**
     * 管理邀请码
     */
    private void manageProfilePromoCodeResult(ProfilePromoCodeResult profilePromoCodeResult) {
        if (null == profilePromoCodeResult) {
            return;
        }

        // data is the promo code. An empty code shows a retry toast and stops before any share.
        String data = profilePromoCodeResult.getData();

        if (StringUtils.isEmpty(data)) {
            ToastUtils.showCenterAlertDef("推广码异常，请重试！");
            return;
        }

        if (null == mAdPutsResult) {
            d("null == mAdPutsResult");
            return;
        }

        // Without ShareInfoBean a link share goes to both platforms with the advert's own fields.
        // Otherwise the ShareInfoBean fields drive shareMin.
        AdPutsResult.DataBean.ShareInfoBean shareInfoBean = mAdPutsResult.getShareInfoBean();
        if (null == shareInfoBean) {
            // The code and user id are added as query parameters: a target of "/page" with code
            // "AB12" and user id "77" becomes "/page?inviteCode=AB12&memberId=77".
            String targetContent = mAdPutsResult.getTargetContent() + "?inviteCode=" + data
                    + "&memberId=" + StringUtils.getUserID();
            String imageUrl = mAdPutsResult.getImageUrl();
            String title = mAdPutsResult.getTitle();
            String content = mAdPutsResult.getContent();
            // umShareListener reports success, failure or cancel through toasts. Only this branch
            // passes it.
            AppUtils.sharedToWX(mActivity, title, content, targetContent, imageUrl, umShareListener, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE);
            return;
        }

        // Passes the ShareInfoBean's default URL, image, title, description, target link with the
        // same query suffix, appId and versionType. The listener given here ignores every outcome.
        AppUtils.shareMin(mActivity,
                shareInfoBean.getDefaultUrl(),
                shareInfoBean.getImgUrl(),
                shareInfoBean.getTitle(),
                shareInfoBean.getDescription(),
                shareInfoBean.getTargetUrl() + "?inviteCode=" + data
                        + "&memberId=" + StringUtils.getUserID(),
                shareInfoBean.getAppId(),
                shareInfoBean.getVersionType(),
                new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }
        );
    }


    public void saveImage(String picBase64) {
        try {
            // Called from a background thread. A null bitmap or any exception gives a "save
            // failed" toast on the UI thread.
            Bitmap bitmap = webData2bitmap(picBase64);
            if (null != bitmap) {
                // S and X are SimpleDateFormat pattern letters, not literal text. The prefix
                // becomes milliseconds, a zone offset and milliseconds again, then an underscore,
                // the year-to-second stamp and ".jpg".
                save2Album(bitmap, (new SimpleDateFormat("SXS_yyyyMMddHHmmss", Locale.getDefault()).format(new Date()) + ".jpg"));
            } else {
                runOnUiThread(() -> {
                    Toast.makeText(WebActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
                });
            }
        } catch (Exception ex) {
            runOnUiThread(() -> {
                Toast.makeText(WebActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            });
            ex.printStackTrace();
        }
    }

    /**
     * Empty image text is ignored without feedback. Otherwise the image is decoded off the main
     * thread and shared to the chosen platform only.
     */
    private void shareWX(String picBase64, SHARE_MEDIA shareMedia){

        if (StringUtils.isEmpty(picBase64)) {
            return;
        }

        Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
            Bitmap bitmap = webData2bitmap(picBase64);
            emitter.onNext(bitmap);
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    if (null == bitmap) {
                        ToastUtils.showCenterAlertDef("分享失败，请重试！");
                        return;
                    }
                    // The bitmap share helper gets the shareMedia passed in, unlike the long-press
                    // share, which omits a platform.
                    AppUtils.sharedToWXWithBitmap(mActivity, "活动分享", bitmap, new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    },shareMedia);
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtils.showCenterAlertDef("分享失败");
                });

    }

    /**
     * Writes the bitmap into the shared image store through MediaStore.insertImage with the title
     * "Title" and parses the returned string into a Uri. The JPEG bytes compressed just before are
     * not used afterwards.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }

    public Bitmap webData2bitmap(String webData) {
        // http and https sources are downloaded and decoded directly. A failed download or decode
        // prints the error and returns null.
        if (webData.startsWith("http://") || webData.startsWith("https://")) {
            try (InputStream inputStream = new URL(webData).openStream()) {
                return BitmapFactory.decodeStream(inputStream);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        // Other input is treated as "prefix,payload", and only the part after the first comma is
        // Base64-decoded. Text with no comma makes the index fail with an exception, which the
        // callers catch.
        byte[] decodedBytes = Base64.decode(webData.split(",")[1], Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }


    /**
     * 保存方法
     */
    private void save2Album(Bitmap bitmap, String imageName) {
        // The file goes straight into the public DCIM directory under the given name. An existing
        // file with that name is overwritten.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), imageName);

        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();

            // The media-scanner broadcast makes gallery apps list the new file. It and the success
            // toast run on the UI thread because this method runs on a background thread.
            runOnUiThread(() -> {
                Uri uri = Uri.fromFile(file);
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                ToastUtils.showCenterAlertDef("保存成功，可到相册或图库中查看");
            });

        } catch (Exception e) {
            runOnUiThread(() -> {
                ToastUtils.showCenterAlertDef("保存失败");
            });
            e.printStackTrace();
        } finally {
            // The stream is closed again here so an early failure does not leave it open. Any
            // exception from this second close is ignored, including when the stream was never
            // opened.
            try {
                fileOutputStream.close();
            } catch (Exception e1) {

            }
        }
    }

    /**
     * 微信分享回调
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
            // Reports each outcome of the link share to the user with the platform name in a
            // toast. On error the throwable's message is also logged.
            Toast.makeText(mActivity, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mActivity, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mActivity, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }


        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

}
