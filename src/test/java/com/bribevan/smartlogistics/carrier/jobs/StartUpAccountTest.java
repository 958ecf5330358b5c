/*
 * Walks the carrier app's start-up and account flows under Robolectric: the update check at
 * launch, the launch ad, the SMS and password login panels, first password setup and reset, the
 * agreement pages, real-name and enterprise verification, an expired session and loss of network.
 * Tests drive screens through Screens, read the app's requests to start activities from the shadow
 * application, and wait for effects that depend on server replies with Backend.waitUntil. New
 * accounts come from smsLogin with numbers from newMobile, whose static counter keeps successive
 * numbers apart. updateDialog runs the launch against a second server with a newer version record
 * and points the app back at the usual server afterwards.
 */
package com.bribevan.smartlogistics.carrier.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bribevan.smartlogistics.carrier.Backend;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.Screens;
import com.bribevan.smartlogistics.carrier.bean.AppObj;
import com.bribevan.smartlogistics.carrier.bean.IsProfileIdentificationResult;
import com.bribevan.smartlogistics.carrier.ui.activity.AgreementActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.AuthEnterpriseActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.AuthPersonalActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.ConfigureNetworkActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.GuideActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.LaunchAdActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.LoginActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.MainTabActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.PasswordRetrievalActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.PrivacyActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.SetPasswordActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.WebActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.WelcomeActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.NetWorkServiceUtils;
import com.bribevan.smartlogistics.carrier.utils.SharedPrefHelper;
import com.bribevan.smartlogistics.carrier.viewmodel.PersonalViewModel;
import com.umeng.socialize.ShareAction;

import com.liulishuo.filedownloader.services.FileDownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.ZipInputStream;

import stubs.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Area A: update check, routing, launch ad, logins, passwords, agreements, identity, session and network recovery. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartUpAccountTest {
    /**
     * Counter behind newMobile; it is static, so its value carries from one test to the next while
     * the class stays loaded.
     */
    private static int mobiles = 0;

    @Before
    public void setUp() {
        // Called only for its effect, so the server Backend hands out exists before the test body
        // starts a screen.
        Backend.server();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Waits until the app asks for an activity, and starts it. */
    private static <T extends Activity> T nextStarted() {
        // peek leaves the intent queued, so Screens.next can still take it; the wait covers starts
        // that happen only after a server reply.
        Backend.waitUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return Screens.next();
    }

    private static String toast() {
        // Null until a toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    private static void waitToast(String text) {
        // text.equals(toast()) is false while no toast exists, so a null toast just keeps the wait
        // going.
        Backend.waitUntil(() -> text.equals(toast()));
    }

    private static void agree(Activity activity, int checkBox) {
        // Sets the box directly rather than tapping it, so the result does not depend on its
        // earlier state; a tap would toggle it.
        Screens.onMain(() -> { ((CheckBox) activity.findViewById(checkBox)).setChecked(true); return null; });
    }

    /** A mobile number no other test uses. */
    private static String newMobile() {
        // Example: the first call raises mobiles to 1 and gives 1370000 + 0001 = 13700000001; the
        // %04d padding keeps numbers at 11 digits up to the 9999th call.
        return "1370000" + String.format("%04d", ++mobiles);
    }

    /** The login screen as the guide opens it (consent given, first run). */
    private static LoginActivity loginFromGuide() {
        // Marks privacy consent as given, so the guide does not stop on the consent dialog before
        // guide_goto.
        SharedPrefHelper.getInstance().putBoolean("isAgreePrivacy101", true);
        GuideActivity guide = Screens.start(new Intent(app(), GuideActivity.class));
        Screens.click(guide, R.id.guide_goto);
        return Screens.next();
    }

    /** SMS login of a new user through the login screen; answers the screen the app opens next. */
    private static <T extends Activity> T smsLogin(LoginActivity login, String mobile) {
        Screens.type(login, R.id.login_phone, mobile);
        // Asks for a code; the server records it, and lastCaptcha hands it back for typing below.
        Screens.click(login, R.id.login_code);
        Backend.waitUntil(() -> Backend.server().lastCaptcha(mobile) != null);
        // Once a code has been sent, the code button must be disabled.
        assertFalse(Screens.onMain(() -> login.findViewById(R.id.login_code).isEnabled()));
        Screens.type(login, R.id.login_edit_code, Backend.server().lastCaptcha(mobile));
        agree(login, R.id.checkBox);
        Screens.click(login, R.id.loginBtn);
        // Which screen opens depends on the account; for a new number the callers expect
        // SetPasswordActivity.
        return nextStarted();
    }

    @Test
    public void loginScreenShowsOnePanelAtATime() {
        LoginActivity login = loginFromGuide();
        Screens.save(login, "A-login-sms");
        assertTrue(Screens.onMain(() -> login.findViewById(R.id.login_phone).isShown()));
        assertFalse(Screens.onMain(() -> login.findViewById(R.id.login_password).isShown()));
        // The number typed on the SMS panel must show up in the password panel's own phone field.
        Screens.type(login, R.id.login_phone, "13800000000");
        Screens.click(login, R.id.paswLogin);
        assertTrue(Screens.onMain(() -> login.findViewById(R.id.login_password).isShown()));
        assertFalse(Screens.onMain(() -> login.findViewById(R.id.login_edit_code).isShown()));
        assertEquals("13800000000", Screens.text(login, R.id.login_phone2));
        Screens.save(login, "A-login-password");
    }

    @Test
    public void theCodeLoginLinkOnThePasswordPanelOpensTheSmsPanel() {
        LoginActivity login = loginFromGuide();
        Screens.click(login, R.id.paswLogin);
        assertTrue(Screens.onMain(() -> login.findViewById(R.id.login_password).isShown()));
        Screens.click(login, R.id.codeLogin);
        assertTrue(Screens.onMain(() -> login.findViewById(R.id.login_edit_code).isShown()));
        assertFalse(Screens.onMain(() -> login.findViewById(R.id.login_password).isShown()));
    }

    /** Starts the app for the first time (consent given) against a stand-in whose version record is newer (with this updateFlag); answers the update dialog. */
    private static View updateDialog(String updateFlag, Runnable then) throws Exception {
        // replace matches only the exact "key":"value" text with no spaces; if seed.json is laid
        // out otherwise, the record keeps version 1 and the wait for the update dialog never ends.
        String seed = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8)
                .replace("\"versionCode\":\"1\"", "\"versionCode\":\"2\"").replace("\"versionName\":\"1.0.0\"", "\"versionName\":\"1.1.0\"")
                .replace("\"updateFlag\":\"1\"", "\"updateFlag\":\"" + updateFlag + "\"");
        File file = File.createTempFile("seed", ".json");
        Files.write(file.toPath(), seed.getBytes(StandardCharsets.UTF_8));
        String base = System.getProperty("carrier.base.url");
        // StubServer.start picks the seed file up from this property, so it is set only around
        // that call and cleared right after.
        System.setProperty("stub.seed", file.getPath());
        // Port 0 lets the system choose a free port, which baseUrl then reports.
        StubServer newer = StubServer.start(0);
        System.clearProperty("stub.seed");
        // Pointing carrier.base.url at the newer server makes the launch fetch the changed version
        // record; the old value is kept in base to be put back.
        System.setProperty("carrier.base.url", newer.baseUrl());
        try {
            Activity launch = Screens.launch();
            // The first dialog at launch is the consent dialog; its OK lets start-up go on to the
            // version check.
            Screens.onMain(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_pop_ok).performClick()); // consent (A1)
            // The latest dialog may still be the consent one for a while, so the wait needs
            // btn_update to exist and the dialog to be showing.
            Backend.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_update) != null && ShadowDialog.getLatestDialog().isShowing());
            View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertEquals("发现新版本！", Screens.onMain(() -> ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString()));
            assertTrue(Screens.onMain(() -> ((TextView) dialog.findViewById(R.id.tv_info)).getText().toString()).contains("优化抢单体验"));
            Screens.save(launch, "A-update-" + updateFlag);
            // then runs inside the try, before finally restores the URL and stops the server, so a
            // download it starts still reaches the newer server.
            then.run();
            return dialog;
        } finally {
            System.setProperty("carrier.base.url", base);
            newer.stop();
            file.delete();
        }
    }

    @Test
    public void newerVersionShowsTheUpdateDialogAndCancelGoesOn() throws Exception {
        View dialog = updateDialog("1", () -> {});
        // Closing the dialog lets start-up go on, and the next screen must be WelcomeActivity.
        Screens.onMain(() -> dialog.findViewById(R.id.ll_close).performClick());
        assertTrue(nextStarted() instanceof WelcomeActivity);
    }

    /**
     * 立即更新 downloads the stand-in's package from the version record's updateUrl through FileDownloader, asks the
     * system to install it and posts the local notice. The host's part, as Android does it: the storage is mounted
     * (the app's external files under the storage root), the storage permissions are granted, and bindService
     * reaches FileDownloader's own service (created as the system creates a bound service, its onBind binder handed
     * to the app).
     */
    @Test
    public void updateNowDownloadsTheApkAndAsksToInstallIt() throws Exception {
        Application app = app();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The mounted state and a storage root under Robolectric's public directory give
        // getExternalFilesDir a real path for the download.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        // The service is built on the main thread and asked for its binder directly, so the binder
        // can be registered below.
        IBinder binder = Screens.onMain(() -> Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get().onBind(bind));
        // Registers that binder, so the app's bindService for this intent connects to
        // FileDownloader's service.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), binder);
        View dialog = updateDialog("1", () -> {
            Screens.onMain(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_update).performClick());
            // The install request comes only after the download finishes, so a queued start marks
            // the end of the download.
            Backend.waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        });
        // Takes the install intent off the queue.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.bribevan.smartlogistics.carrier.fileprovider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("/apk/carrier-1.0.0.apk"));
        // The read-grant flag lets the installer open the content Uri served by the app's file
        // provider.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (ZipInputStream apk = new ZipInputStream(new FileInputStream(new File(app.getExternalFilesDir(null), "apk/carrier-1.0.0.apk")))) {
            // A first entry named AndroidManifest.xml shows the saved file is a complete package
            // archive.
            assertEquals("AndroidManifest.xml", apk.getNextEntry().getName()); // the package the stand-in served
        }
        // After the download, the button must read 立即升级.
        assertEquals("立即升级", Screens.onMain(() -> ((TextView) dialog.findViewById(R.id.btn_update)).getText().toString()));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notice is expected; the wait also covers a notice posted after the install
        // request.
        Backend.waitUntil(() -> shadowOf(manager).getAllNotifications().size() == 1);
        Notification notice = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("船旺船东升级", notice.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("下载完成", notice.extras.getString(Notification.EXTRA_TEXT));
        Screens.onMain(() -> { AppUtils.closeUpdateVersionDialogSJ(); return null; }); // the dialog outlives this test's app (static)
    }

    @Test
    public void aForcedUpdateCannotBeClosed() throws Exception {
        // Flag 3 is the forced case; waiting 1000 ms gives start-up time to move on if it were
        // able to.
        View dialog = updateDialog("3", () -> Backend.pass(1000));
        assertEquals(View.GONE, (int) Screens.onMain(() -> dialog.findViewById(R.id.ll_close).getVisibility()));
        // Nothing may have been started while the dialog stays open.
        assertNull(shadowOf(app()).peekNextStartedActivity());
        Screens.onMain(() -> { AppUtils.closeUpdateVersionDialogSJ(); return null; }); // the dialog outlives this test's app (static)
    }

    @Test
    public void withATokenTheLaunchAdShowsAndItsTapOpensTheWebPage() {
        // Backend.login returns the token, which the ad page's URL must carry.
        String token = Backend.login();
        Screens.launch();
        LaunchAdActivity ad = nextStarted();
        Screens.save(ad, "A-launch-ad");
        Screens.click(ad, R.id.launchBg);
        WebActivity web = nextStarted();
        AppObj page = (AppObj) AppUtils.getIntentForSerializable(web, WebActivity.class);
        // Example: with token abc the expected URL ends in zeus_carrier_authToken=abc&memberId=1.
        assertEquals("https://h5.carrier.example/activity/winter?zeus_carrier_authToken=" + token + "&memberId=1", page.object);
        assertTrue(ad.isFinishing());
        // Cleared first, so the wait below sees only a share made by this tap.
        ShareAction.last = null;
        Screens.click(web, R.id.navigationBarUI_Right_Image);
        Backend.waitUntil(() -> ShareAction.last != null); // the ad's page shares with its text
    }

    @Test
    public void launchAdSkipOpensTheMainTabs() {
        Backend.login();
        Screens.launch();
        LaunchAdActivity ad = nextStarted();
        // Tapping the countdown skips the ad straight to the main tabs.
        Screens.click(ad, R.id.launch_time);
        assertTrue(nextStarted() instanceof MainTabActivity);
    }

    @Test
    public void firstSmsLoginAsksForAPasswordThenOpensTheMainTabs() {
        LoginActivity login = loginFromGuide();
        String mobile = newMobile();
        // The generic return is cast to SetPasswordActivity here, so if any other screen opens,
        // the test fails with a ClassCastException.
        SetPasswordActivity set = smsLogin(login, mobile);
        // The token is stored by the SMS login itself, before any password exists.
        assertFalse(SharedPrefHelper.getInstance().getString("app_token", "").isEmpty());
        Screens.save(set, "A-set-password");
        Screens.type(set, R.id.login_password, "12345");
        Screens.click(set, R.id.setPassword);
        // A five-character password is refused; only the toast's mention of the password is
        // checked.
        assertTrue(toast() != null && toast().contains("密码"));
        Screens.type(set, R.id.login_password, "abc123");
        // abc123 against abc124 must be refused as a mismatch.
        Screens.type(set, R.id.login_password_again, "abc124");
        Screens.click(set, R.id.setPassword);
        assertEquals("两次输入的密码不一致", toast());
        Screens.type(set, R.id.login_password_again, "abc123");
        Screens.click(set, R.id.setPassword);
        assertTrue(nextStarted() instanceof MainTabActivity);
        // Logging in with the new password checks that the server stored it.
        Backend.login(mobile, "abc123");
    }

    @Test
    public void loginChecksTheAgreementThePhoneAndTheCode() {
        LoginActivity login = loginFromGuide();
        Screens.type(login, R.id.login_phone, "13800000000");
        // Checks come in the order agreement, phone, code; the first three toasts are read at
        // once, and the wrong-code toast is awaited.
        Screens.click(login, R.id.loginBtn);
        assertEquals("请阅读并勾选页面协议", toast());
        agree(login, R.id.checkBox);
        Screens.type(login, R.id.login_phone, "123");
        Screens.click(login, R.id.loginBtn);
        assertEquals(login.getString(R.string.warning_phone), toast());
        Screens.type(login, R.id.login_phone, "13800000000");
        Screens.click(login, R.id.loginBtn);
        assertEquals(login.getString(R.string.warning_captcha), toast());
        Screens.type(login, R.id.login_edit_code, "000000");
        Screens.click(login, R.id.loginBtn);
        waitToast("验证码错误");
    }

    @Test
    public void passwordLoginRejectsAWrongPasswordAndAnEmptyOne() {
        // With isOpenFirstTime set, the login screen opens on the password panel, as the next line
        // checks.
        SharedPrefHelper.getInstance().putBoolean("isOpenFirstTime", true);
        LoginActivity login = loginFromGuide();
        assertTrue(Screens.onMain(() -> login.findViewById(R.id.login_password).isShown()));
        // checkBox2 is the password panel's own agreement box.
        agree(login, R.id.checkBox2);
        Screens.type(login, R.id.login_phone2, "13800000000");
        Screens.click(login, R.id.loginBtn2);
        assertEquals(login.getString(R.string.warning_password), toast());
        Screens.type(login, R.id.login_password, "wrong1");
        Screens.click(login, R.id.loginBtn2);
        waitToast("用户名或密码错误");
        // A failed password login must not store a token.
        assertEquals("", SharedPrefHelper.getInstance().getString("app_token", ""));
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        LoginActivity login = loginFromGuide();
        String mobile = newMobile();
        // Registers the number; the set-password screen that smsLogin opens is left unanswered.
        smsLogin(login, mobile);
        // A second login screen is opened from the guide to reach the retrieve link.
        login = loginFromGuide();
        Screens.click(login, R.id.retrieveBtn);
        PasswordRetrievalActivity reset = Screens.next();
        Screens.type(reset, R.id.login_phone, mobile);
        Screens.click(reset, R.id.login_code);
        Backend.waitUntil(() -> Backend.server().lastCaptcha(mobile) != null);
        Screens.type(reset, R.id.login_password, "newpw1");
        Screens.type(reset, R.id.login_edit_code, Backend.server().lastCaptcha(mobile));
        Screens.save(reset, "A-reset-password");
        Screens.click(reset, R.id.retrievalBtn);
        // A successful reset returns to the login screen, and the login on the next line checks
        // the new password.
        assertTrue(nextStarted() instanceof LoginActivity);
        Backend.login(mobile, "newpw1");
    }

    @Test
    public void resettingAnUnknownNumberSendsTheUserToSmsLogin() {
        LoginActivity login = loginFromGuide();
        Screens.click(login, R.id.retrieveBtn);
        PasswordRetrievalActivity reset = Screens.next();
        String mobile = newMobile();
        Screens.type(reset, R.id.login_phone, mobile);
        // The two-character password is refused before any code is requested, so its toast is read
        // at once.
        Screens.type(reset, R.id.login_password, "12");
        Screens.click(reset, R.id.retrievalBtn);
        assertEquals(reset.getString(R.string.warning_password), toast());
        Screens.click(reset, R.id.login_code);
        Backend.waitUntil(() -> Backend.server().lastCaptcha(mobile) != null);
        Screens.type(reset, R.id.login_password, "newpw1");
        Screens.type(reset, R.id.login_edit_code, Backend.server().lastCaptcha(mobile));
        Screens.click(reset, R.id.retrievalBtn);
        // An unknown number is refused by the server, and the app then sends the user back to the
        // login screen.
        waitToast("用户尚未注册，请通过手机验证码登录");
        assertTrue(nextStarted() instanceof LoginActivity);
    }

    @Test
    public void agreementAndPrivacyLinksOpenTheirPages() {
        LoginActivity login = loginFromGuide();
        // Span 0 must open the agreement page at 24.html and span 1 the privacy page at 23.html,
        // so the test relies on the span order in descInfo.
        String[] pages = {"24.html", "23.html"};
        for (int i = 0; i < 2; i++) {
            // Copied into an effectively final local so the lambda can use it.
            int link = i;
            Screens.onMain(() -> {
                TextView desc = login.findViewById(R.id.descInfo);
                ClickableSpan[] spans = ((Spanned) desc.getText()).getSpans(0, desc.length(), ClickableSpan.class);
                spans[link].onClick(desc);
                return null;
            });
            Activity page = Screens.next();
            assertEquals(i == 0 ? AgreementActivity.class : PrivacyActivity.class, page.getClass());
            // The page's WebView is found by walking its view tree rather than by an id.
            WebView web = Screens.onMain(() -> findWebView(page.getWindow().getDecorView()));
            assertTrue(shadowOf(web).getLastLoadedUrl().endsWith(pages[i]));
        }
    }

    /**
     * Depth-first search that returns the first WebView in child order, or null when the tree has
     * none.
     */
    private static WebView findWebView(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView web = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (web != null) return web;
            }
        }
        return null;
    }

    /**
     * Each call writes a new temp file, so successive photos never share a name.
     */
    static File photo() throws Exception {
        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return photo;
    }

    /** Picks a photo for the request the screen made last, as the gallery answers. */
    private static void pickPhoto(Activity activity, File photo) {
        // getNextStartedActivityForResult takes the screen's pending request, and receiveResult
        // answers it with that same request, so the request code matches whatever the screen used.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Screens.onMain(() -> { shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo))); return null; });
        Backend.pass(300);
    }

    private static void confirm() {
        // The confirmation is a popup window, not a dialog, so it is found through the latest
        // popup.
        Screens.onMain(() -> shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_pop_ok).performClick());
        Backend.pass(100);
    }

    @Test
    public void realNameIsVerifiedWithTheIdCardPhotos() throws Exception {
        String mobile = newMobile();
        smsLogin(loginFromGuide(), mobile);
        AuthPersonalActivity auth = Screens.start(new Intent(app(), AuthPersonalActivity.class));
        Screens.click(auth, R.id.auth_next);
        // Submitting with no photos is refused once the confirmation is accepted.
        confirm();
        assertEquals(auth.getString(R.string.auth_txt_16), toast());
        Screens.click(auth, R.id.authp_img1_add);
        // The file does not exist, so recognition fails and the name field stays empty.
        pickPhoto(auth, new File(app().getCacheDir(), "missing.png"));
        waitToast("无法识别，请重试！");
        assertEquals("", Screens.text(auth, R.id.auth_realname));
        Screens.click(auth, R.id.authp_img1_add);
        pickPhoto(auth, photo());
        // A readable front photo fills the real name from the recognition reply.
        Backend.waitUntil(() -> "张三".equals(Screens.text(auth, R.id.auth_realname)));
        Screens.click(auth, R.id.authp_img2_add);
        pickPhoto(auth, photo());
        // ship_del2 turning visible marks the second photo as taken in.
        Backend.waitUntil(() -> Screens.onMain(() -> auth.findViewById(R.id.ship_del2).getVisibility() == View.VISIBLE));
        Screens.save(auth, "A-auth-personal");
        Screens.type(auth, R.id.auth_realname, "李四");
        Screens.click(auth, R.id.auth_next);
        confirm();
        // A typed name that differs from the recognized one is refused after confirming.
        assertEquals("身份证信息与图片不符", toast());
        Screens.type(auth, R.id.auth_realname, "张三");
        Screens.click(auth, R.id.auth_next);
        confirm();
        Backend.waitUntil(auth::isFinishing);
        // Reads the audit status through the view model with the same stored token, to check what
        // the server now holds for the account.
        PersonalViewModel vm = new PersonalViewModel();
        vm.getIsProfileIdentificationResult(Backend.headers(SharedPrefHelper.getInstance().getString("app_token", "")));
        IsProfileIdentificationResult result = Backend.await(vm.getIsProfileIdentificationResult());
        assertEquals("您的实名认证审核中", result.getData().getAuditStatuStr());
    }

    private static void blur(Activity activity, int field, int next) {
        // Moving focus to the next field makes the first one lose focus, which is what sets off
        // the name check; && asks the second view for focus only if the first one took it.
        Screens.onMain(() -> activity.findViewById(field).requestFocus() && activity.findViewById(next).requestFocus());
    }

    @Test
    public void enterpriseIsVerifiedWithAnAcceptedNameAndALicencePhoto() throws Exception {
        smsLogin(loginFromGuide(), newMobile());
        AuthEnterpriseActivity auth = Screens.start(new Intent(app(), AuthEnterpriseActivity.class));
        Screens.type(auth, R.id.auth_realname, "南京长江航运有限公司");
        blur(auth, R.id.auth_realname, R.id.auth_idCardNo);
        // A taken company name is reported in name_status and must block the submit.
        Backend.waitUntil(() -> "该企业已认证，请联系企业管理员".equals(Screens.text(auth, R.id.name_status)));
        Screens.click(auth, R.id.auth_next);
        assertEquals(auth.getString(R.string.input_company_name_legitimate), toast());
        Screens.type(auth, R.id.auth_realname, "安庆新河航运有限公司");
        blur(auth, R.id.auth_realname, R.id.auth_idCardNo);
        // Gives the check of the new name 300 ms to answer before the other fields are typed.
        Backend.pass(300);
        Screens.type(auth, R.id.auth_idCardNo, "王五");
        Screens.type(auth, R.id.auth_phone, "13700009999");
        Screens.click(auth, R.id.auth_next);
        // With every field valid but no licence photo, the submit is refused.
        assertEquals(auth.getString(R.string.auth_txt_23), toast());
        // Reuses the ships helper because this screen uses the same auth_zz_add and ship_del ids.
        ShipsTest.pickPhoto(auth);
        Screens.save(auth, "A-auth-enterprise");
        Screens.click(auth, R.id.auth_next);
        Backend.waitUntil(auth::isFinishing);
    }

    @Test
    public void enterpriseNameEditedAfterItsCheckIsCheckedAgainBeforeSubmitting() {
        smsLogin(loginFromGuide(), newMobile());
        AuthEnterpriseActivity auth = Screens.start(new Intent(app(), AuthEnterpriseActivity.class));
        Screens.type(auth, R.id.auth_realname, "南京长江航运有限公司");
        blur(auth, R.id.auth_realname, R.id.auth_idCardNo);
        Backend.waitUntil(() -> "该企业已认证，请联系企业管理员".equals(Screens.text(auth, R.id.name_status)));
        Screens.type(auth, R.id.auth_realname, "芜湖江川航运有限公司");
        blur(auth, R.id.auth_realname, R.id.auth_idCardNo);
        // name_status hides once the new name is accepted.
        Backend.waitUntil(() -> View.GONE == (int) Screens.onMain(() -> auth.findViewById(R.id.name_status).getVisibility()));
        Screens.type(auth, R.id.auth_idCardNo, "王五");
        Screens.type(auth, R.id.auth_phone, "13700009999");
        // The taken name is typed back without leaving the field, so no check runs on blur; the
        // submit itself must check again and refuse it.
        Screens.type(auth, R.id.auth_realname, "南京长江航运有限公司");
        Screens.click(auth, R.id.auth_next);
        assertEquals(auth.getString(R.string.input_company_name_legitimate), toast());
    }

    @Test
    public void expiredSessionAtStartOpensTheLogin() {
        Backend.login();
        // Overwrites the stored token so that start-up presents one the server does not accept.
        SharedPrefHelper.getInstance().putString("app_token", "expired");
        Screens.launch();
        assertTrue(nextStarted() instanceof LoginActivity);
    }

    @Test
    public void offlineOpensNetworkSettingsWhichCloseOnceTheServerAnswers() {
        Backend.login();
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Both Wi-Fi and mobile are marked disconnected, leaving the app no network type.
        for (int type : new int[]{android.net.ConnectivityManager.TYPE_WIFI, android.net.ConnectivityManager.TYPE_MOBILE}) {
            shadowOf(cm).setNetworkInfo(type, org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, android.net.NetworkInfo.State.DISCONNECTED));
        }
        try {
            // cancel then start makes the watcher begin again and read the new network state.
            NetWorkServiceUtils.getInstance().cancel();
            NetWorkServiceUtils.getInstance().start();
            ConfigureNetworkActivity net = nextStarted();
            Screens.save(net, "A-configure-network");
            // The settings screen must close by itself once the server answers again.
            Backend.waitUntil(net::isFinishing);
        } finally {
            // Stops the watcher even if the test fails, so it does not run on into later tests.
            NetWorkServiceUtils.getInstance().cancel();
        }
    }
}
