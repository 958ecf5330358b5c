package com.bribevan.smartlogistics.carrier.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.CheckBox;

import com.bribevan.smartlogistics.carrier.Backend;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.Screens;
import com.bribevan.smartlogistics.carrier.bean.AppObj;
import com.bribevan.smartlogistics.carrier.jpush.TestActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.ATextActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.LoginActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.MainTabActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.MyShipActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.MyShipInfoActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.OrdersInfoActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.OrdersInfoPromoteActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.TransactionInfoActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.WalletActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.WebActivity;
import com.bribevan.smartlogistics.carrier.utils.JpushUtils;
import com.bribevan.smartlogistics.carrier.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Area I: what another program, a device or a service starts: push, links, web pages, WeChat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class HostTest {

    @Before
    public void setUp() {
        // Logs in the default seed user before each test, since the screens reached here expect a
        // stored login.
        Backend.login();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** The next intent the app started for one of its own screens, passing over those for other apps. */
    static Intent started() {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        Backend.waitUntil(() -> {
            // Drops any leading intents that have no component, that is implicit intents meant for
            // other apps. The wait then passes once an intent for one of the app's own screens is
            // queued.
            while (app.peekNextStartedActivity() != null && app.peekNextStartedActivity().getComponent() == null) {
                app.getNextStartedActivity();
            }
            return app.peekNextStartedActivity() != null;
        });
        // Returns that intent and removes it from the queue, so each call moves past exactly one
        // of the app's screen intents.
        return app.getNextStartedActivity();
    }

    static String startedName() {
        return started().getComponent().getClassName();
    }

    /** What JPush hands the app when the user taps a push notification. */
    static Intent push(String extras) {
        // setPackage keeps the action inside the app, so it resolves to the app's own push
        // receiver activity.
        return new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", "运单通知")
                .putExtra("cn.jpush.android.ALERT", "您的运单已装货")
                .putExtra("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA", extras);
    }

    static String opens(String extras) {
        Activity push = Screens.start(push(extras));
        // The push intent lands on TestActivity. It starts the target screen, and that activity
        // must then finish itself.
        assertTrue(push instanceof TestActivity);
        String name = startedName();
        assertTrue(push.isFinishing());
        return name;
    }

    @Test
    public void aPushNotificationOpensTheScreenOfItsTarget() {
        assertEquals(OrdersInfoActivity.class.getName(), opens("{\"targetId\":5001,\"targetType\":2,\"targetOwnerId\":1}"));
        // The same order target with targetOwnerId 2 instead of 1 opens the promote screen instead
        // of the order details.
        assertEquals(OrdersInfoPromoteActivity.class.getName(), opens("{\"targetId\":5001,\"targetType\":2,\"targetOwnerId\":2}"));
        assertEquals(ATextActivity.class.getName(), opens("{\"targetId\":0,\"targetType\":1}"));
        // For targetType 6 the ship screen is actually started, to check that it loads ship 201
        // and shows its MMSI.
        Screens.start(push("{\"targetId\":201,\"targetType\":6}"));
        MyShipInfoActivity ship = Screens.start(startedIntent(MyShipInfoActivity.class));
        Backend.waitUntil(() -> Screens.text(ship, R.id.ship_name_mmsi).equals("413800001"));
        assertEquals(TransactionInfoActivity.class.getName(), opens("{\"targetId\":1,\"targetType\":7}"));
        // An unknown target type starts nothing that is checked here, but the receiver still
        // finishes.
        Activity unknown = Screens.start(push("{\"targetType\":9}"));
        assertTrue(unknown.isFinishing());
    }

    @Test
    public void theDownloadedUpdatesNotificationOpensTheInstaller() throws Exception {
        File apk = new File(RuntimeEnvironment.getApplication().getFilesDir(), "carrier.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            // Writes a one-byte file so the notification points at a file that exists.
            out.write(1);
        }
        Map<String, Object> target = new HashMap<>();
        target.put("filePath", apk.getPath());
        // targetType -1, together with filePath, is what this test uses to make a tap lead to the
        // package installer.
        target.put("targetType", -1);
        target.put("versionCode", "99");
        JpushUtils.addLocalNotification(1, "船旺船东升级", "下载完成", System.currentTimeMillis(), 1000, target);
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Backend.waitUntil(() -> shadowOf(manager).getAllNotifications().size() > 0);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The tap is simulated by starting the intent saved in the notification's PendingIntent.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        Activity opened = Screens.start(tap);
        assertTrue(opened instanceof TestActivity);
        Intent install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(opened.isFinishing());
    }

    @Test
    public void thePushAliasIsClearedAtLoginAndBecomesTheUserIdAfterIt() {
        // Set to a non-null value first, so the null check proves that opening LoginActivity
        // cleared it.
        JPushInterface.alias = "stale";
        LoginActivity login = Screens.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        assertNull(JPushInterface.alias);
        Screens.type(login, R.id.login_phone2, "13800000000");
        Screens.type(login, R.id.login_password, "123456");
        // checkBox2 is ticked before the login tap, as the login flow here requires.
        Screens.onMain(() -> { ((CheckBox) login.findViewById(R.id.checkBox2)).setChecked(true); return null; });
        Screens.click(login, R.id.loginBtn2);
        // After login the alias becomes "1", which is the logged-in user's id.
        Backend.waitUntil(() -> "1".equals(JPushInterface.alias));
    }

    @Test
    public void linksOpenTheWalletOrTheGrabTab() {
        Screens.start(new Intent(Intent.ACTION_VIEW, Uri.parse("carrier://app?typenum=wallet")));
        // The returned intent is not used. startedIntent only returns once a WalletActivity intent
        // has been started.
        startedIntent(WalletActivity.class);
        Screens.start(new Intent(Intent.ACTION_VIEW, Uri.parse("carrier://app?typenum=grabOrders")));
        MainTabActivity main = Screens.start(startedIntent(MainTabActivity.class));
        onGrabTab(main);
    }

    /** Waits for the hub to show the grab tab. */
    static void onGrabTab(MainTabActivity main) {
        // tab1 may not exist yet while polling, so the null check comes before isVisible.
        Backend.waitUntil(() -> Screens.onMain(() -> main.getSupportFragmentManager().findFragmentByTag("tab1") != null
                && main.getSupportFragmentManager().findFragmentByTag("tab1").isVisible()));
    }

    /** The intent the app started for that screen, passing over the others it started. */
    static Intent startedIntent(Class<?> screen) {
        // Each call to started() consumes one intent. Non-matching screens are dropped until one
        // matches, and the loop ends only on a match or when started's wait fails.
        while (true) {
            Intent next = started();
            if (next.getComponent().getClassName().equals(screen.getName())) return next;
        }
    }

    static WebActivity page() {
        AppObj obj = new AppObj();
        obj.str = "活动";
        obj.object = "https://h5.carrier.example/activity/contest";
        // WebActivity reads an AppObj stored under its own class name, with the title in str and
        // the address in object.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra(WebActivity.class.getName(), obj);
        return Screens.start(intent);
    }

    static WebActivity.AndroidtoJs bridge(WebActivity page) {
        // The bridge object is the JavaScript interface that the page registered under the name
        // "zeusApp".
        return (WebActivity.AndroidtoJs) shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getJavascriptInterface("zeusApp");
    }

    static void callback(WebActivity page, String type) throws Exception {
        // Builds the bridge's JSON message with type and desc both set to the given type, then
        // lets the app act for 100 ms.
        bridge(page).jsCallbackFunction(new JSONObject().put("type", type).put("desc", type).toString());
        Backend.pass(100);
    }

    @Test
    public void webPagesDriveTheAppThroughItsBridge() throws Exception {
        WebActivity page = page();
        callback(page, "openWallet");
        assertEquals(WalletActivity.class.getName(), startedName());
        // openWallet finishes the page, so every later step opens a fresh page().
        assertTrue(page.isFinishing());
        page = page();
        callback(page, "jump_ship_list");
        assertEquals(MyShipActivity.class.getName(), startedName());
        page = page();
        callback(page, "set_pay_password");
        // set_pay_password is only checked to close the page.
        assertTrue(page.isFinishing());
        page = page();
        // Calls the bridge's openWallet method directly, instead of going through
        // jsCallbackFunction.
        bridge(page).openWallet("{}");
        assertEquals(WalletActivity.class.getName(), startedName());
        page = page();
        bridge(page).grabOrders("{}");
        MainTabActivity main = Screens.start(startedIntent(MainTabActivity.class));
        onGrabTab(main);
        page = page();
        // Clears the last share so the wait below can only pass on a share made by this call.
        ShareAction.last = null;
        bridge(page).jsCallbackFunction(new JSONObject().put("type", "share_wx_image_moments").put("desc", "分享图片")
                .put("imageData", "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==").toString());
        Backend.waitUntil(() -> ShareAction.last != null);
        // The share_wx_image_moments type sends the share to WEIXIN_CIRCLE.
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.last.sentTo);
    }

    @Test
    public void aLongPressedPictureOfAPageIsSharedToWeChat() {
        WebActivity page = page();
        WebView web = page.findViewById(R.id.webView);
        ShareAction.last = null;
        Screens.onMain(() -> {
            // Makes the WebView report a long-press on an image served by the test server, then
            // calls the page's long-click listener.
            shadowOf(web).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE,
                    Backend.server().baseUrl() + "files/avatar_1.png"));
            return shadowOf(web).getOnLongClickListener().onLongClick(web);
        });
        // Picks the item at position 1 of the dialog that the long-press opened, which leads to
        // the share checked below.
        Screens.onMain(() -> ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1));
        Backend.waitUntil(() -> ShareAction.last != null);
        assertTrue(ShareAction.last.media instanceof com.umeng.socialize.media.UMImage);
    }

    /** Sends a WeChat message to the app's WXEntryActivity the way WeChat does, through the SDK's own channel. */
    static Activity fromWeChat(Bundle message) {
        String app = RuntimeEnvironment.getApplication().getPackageName();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app;
        args.targetClassName = app + ".wxapi.WXEntryActivity";
        args.bundle = message;
        // Sends the message through the SDK to the app's WXEntryActivity. The send must succeed
        // for started() below to find the intent.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        // WeChat marks its messages with its token, which the SDK checks first.
        return Screens.start(started().putExtra("wx_token_key", "com.tencent.mm.openapi.token"));
    }

    @Test
    public void weChatAnswersAreHandledAndTheEntryScreenCloses() {
        WXLaunchMiniProgram.Resp launched = new WXLaunchMiniProgram.Resp();
        // A mini-program launch response carrying extMsg. The entry screen must handle it and
        // finish.
        launched.extMsg = "{\"from\":\"mini\"}";
        Bundle message = new Bundle();
        launched.toBundle(message);
        Activity entry = fromWeChat(message);
        assertTrue(entry instanceof WXEntryActivity);
        assertTrue(entry.isFinishing());

        ShowMessageFromWX.Req shown = new ShowMessageFromWX.Req();
        // A show-message request with an empty media message must also end with the entry screen
        // finishing.
        shown.message = new WXMediaMessage();
        message = new Bundle();
        shown.toBundle(message);
        assertTrue(fromWeChat(message).isFinishing());
    }

    @Test
    public void withoutALocationFixTheHomeTabAsksForTheLocationService() {
        // Grants the location and storage permissions that HomeTest leaves unanswered, so here the
        // home tab's location request is not left waiting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainTabActivity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        // Uses PromotionsTest's pullHome and home helpers to reach the home tab's view.
        PromotionsTest.pullHome(main);
        android.view.View home = PromotionsTest.home(main);
        // Reads the label on the main thread until it shows the text that offers the location
        // settings.
        Backend.waitUntil(() -> "开启定位服务".equals(Screens.onMain(() -> ((android.widget.TextView) home.findViewById(R.id.home_local)).getText().toString())));
    }
}
