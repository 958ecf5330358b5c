/*
 * Robolectric UI tests for the carrier app's promotions: coupons by state, exchanging red packets,
 * the gift centre, invitation links and records, points history, and the gift popups and shared
 * pages on the home tab. Each test signs in through Backend before it runs, and every screen is
 * closed after it. Tests drive screens through Screens, and Backend waits for or passes time so
 * server answers can arrive. The static helpers find rows, popups and tab titles by their visible
 * text, decode QR images, and create fresh SMS-registered users whose token replaces the stored
 * one.
 */
package com.bribevan.smartlogistics.carrier.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.carrier.Backend;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.Screens;
import com.bribevan.smartlogistics.carrier.bean.LoginMobileAsk;
import com.bribevan.smartlogistics.carrier.bean.LoginMobileResult;
import com.bribevan.smartlogistics.carrier.bean.MobileCaptcha;
import com.bribevan.smartlogistics.carrier.ui.activity.AuthPersonalActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.GiftCenterActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.GiftStatusActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.IntegralActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.IntegralDescriptionActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.InvitationActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.InvitationDetailsActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.InvitationDetailsTransportersActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.MainTabActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.MyShipAddActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.WebActivity;
import com.bribevan.smartlogistics.carrier.viewmodel.LoginViewModel;
import com.bribevan.smartlogistics.carrier.utils.SharedPrefHelper;
import com.bribevan.smartlogistics.carrier.viewmodel.AccountManageViewModel;

import com.google.zxing.BinaryBitmap;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Area H: coupons, gift centre, invitations, points. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class PromotionsTest {

    @Before
    public void setUp() {
        // Signs in before every test, so screens and the balance lookup have a stored token unless
        // a test switches users with newUser or Backend.login.
        Backend.login();
    }

    @After
    public void tearDown() {
        // Closes every screen so windows, dialogs and activities from one test do not show up in
        // the next test's lookups.
        Screens.closeAll();
    }

    static <T extends Activity> T open(Class<T> screen) {
        // Builds an explicit intent against the test application, so any activity class can be
        // opened directly without the navigation that normally leads to it.
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The popup window (or dialog) shown last over the activity. */
    @SuppressWarnings("unchecked")
    static View popup(Activity activity) {
        // The windows are listed on the main thread. The last one is the newest: with three
        // windows over the activity, index 2 is returned, and with none the method returns null.
        List<View> windows = Screens.onMain(() -> Screens.windowsOver(activity));
        return windows.isEmpty() ? null : windows.get(windows.size() - 1);
    }

    static void clickIn(View root, int id) {
        // Throws NullPointerException inside tap if the id is not found under root.
        tap(root.findViewById(id));
    }

    /** A user's tap; the app's click limit drops taps closer than 600 ms of the wall clock. */
    static void tap(View view) {
        try { Thread.sleep(600); } catch (InterruptedException e) { throw new AssertionError(e); }
        Screens.onMain(() -> view.performClick());
        // After the click runs on the main thread, lets 100 ms pass so the work the click started
        // can move on before the caller checks its result.
        Backend.pass(100);
    }

    /** The row of a list whose text contains the given text. */
    static View row(RecyclerView list, String text) {
        // Waits until a matching row is laid out, then searches again to return it, because the
        // view found inside the wait condition is not kept.
        Backend.waitUntil(() -> Screens.onMain(() -> find(list, text)) != null);
        return Screens.onMain(() -> find(list, text));
    }

    private static View find(RecyclerView list, String text) {
        // Only the child views the list has laid out are searched, so a row scrolled out of view
        // counts as absent.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    static boolean contains(View v, String text) {
        // Matches substrings, so a search for a coupon or ship name also finds a longer text that
        // contains it.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            // Depth-first search that stops at the first descendant whose text contains the search
            // text.
            for (int i = 0; i < g.getChildCount(); i++) if (contains(g.getChildAt(i), text)) return true;
        }
        return false;
    }

    static RecyclerView couponList(GiftStatusActivity screen, int tab) {
        // Takes the fragment at the same index as the tab, so this relies on the fragment manager
        // holding the pages in tab order.
        Fragment page = Screens.onMain(() -> screen.getSupportFragmentManager().getFragments().get(tab));
        return page.getView().findViewById(R.id.order_list);
    }

    static String tabTitle(GiftStatusActivity screen, int tab) {
        // Reads the label from each tab's custom view, which is where the tab's count in brackets
        // is shown.
        return Screens.onMain(() -> ((TextView) screen.tabLayout.getTabAt(tab).getCustomView().findViewById(R.id.tv_top_item)).getText().toString());
    }

    @Test
    public void couponsByStateWithTheirRules() {
        GiftStatusActivity screen = open(GiftStatusActivity.class);
        // Tab 0 holds coupons that are still usable; this row's coupon is shown with its waiting
        // state.
        View waiting = row(couponList(screen, 0), "苏航运3666");
        assertTrue(contains(waiting, "待成航"));
        // Waiting for the tab title to gain its bracket means the count for that tab has loaded.
        Backend.waitUntil(() -> tabTitle(screen, 0).startsWith("待使用("));
        Screens.onMain(() -> { screen.tabLayout.getTabAt(2).select(); return null; });
        // Gives the newly selected page 300 ms to load before its list is read.
        Backend.pass(300);
        assertTrue(contains(row(couponList(screen, 2), "补贴红包"), "已过期"));
        assertEquals("已失效(1)", tabTitle(screen, 2));
        // The info button on a coupon row opens its rules as a popup over the screen, which popup
        // then reads as the newest window.
        clickIn(waiting, R.id.gift_info);
        View rules = popup(screen);
        assertNotNull(rules);
        assertTrue(contains(rules, "订单完成后可兑换为钱包余额"));
        Screens.save(screen, "H1-coupons");
        // Brought back after Android ended the app in the background, the tabs load again.
        GiftStatusActivity back = Screens.restore(screen);
        // The restored copy must load the expired tab's count again on its own rather than keep
        // what the saved screen had shown.
        Backend.waitUntil(() -> tabTitle(back, 2).equals("已失效(1)"));
    }

    @Test
    public void exchangingAFinishedOrdersRedPacketPutsItsCashInTheWallet() {
        // Read before the exchange so the later check can compare against it: a balance of 100.00
        // must become 188.00 for this packet's 88.00.
        double before = balance();
        GiftStatusActivity screen = open(GiftStatusActivity.class);
        View packet = row(couponList(screen, 0), "苏航运1888");
        assertTrue(contains(packet, "立即兑换"));
        clickIn(packet, R.id.gift_exchange);
        View ask = popup(screen);
        // The confirm popup shows the cash amount before anything is exchanged.
        assertTrue(contains(ask, "88.00"));
        Screens.save(screen, "H2-exchange");
        clickIn(ask, R.id.btn_pop_ok);
        Backend.waitUntil(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 88, balance(), 0.001);
        RecyclerView waiting = couponList(screen, 0);
        // Once exchanged, the packet must leave the usable tab; the list is fetched again and
        // polled until the row is gone.
        Backend.waitUntil(() -> Screens.onMain(() -> find(waiting, "苏航运1888")) == null);
    }

    /** The wallet's available balance, as the wallet screen loads it. */
    static double balance() {
        AccountManageViewModel vm = new AccountManageViewModel();
        // Sends the stored token in the request headers. With no stored token the lookup uses an
        // empty string.
        vm.getAccountUserResult(Backend.headers(SharedPrefHelper.getInstance().getString("app_token", "")));
        // Blocks until the view model's result arrives and returns its available balance.
        return Backend.await(vm.getAccountUserResult()).getData().getAvailBalance();
    }

    /** A carrier who has just signed up by SMS: not verified, no ship, no waybill. */
    static void newUser(String mobile) {
        LoginViewModel vm = new LoginViewModel();
        MobileCaptcha.MobileCaptchaAsk send = new MobileCaptcha.MobileCaptchaAsk();
        send.setMobile(mobile);
        // The captcha must be sent first, because the login step reads the server's last captcha
        // for this number.
        vm.getMobileCaptchaResult(send, Backend.headers(null));
        Backend.await(vm.getMobileCaptchaResult());
        LoginMobileAsk ask = new LoginMobileAsk();
        ask.setMobile(mobile);
        ask.setCaptcha(Backend.server().lastCaptcha(mobile));
        ask.setClientType("carrier");
        vm.loginMobile(ask, Backend.headers(null));
        LoginMobileResult result = Backend.await(vm.getLoginMobile());
        // Storing the new token and id makes later screens and balance lookups act as this new
        // user rather than the one setUp signed in.
        SharedPrefHelper.getInstance().putString("app_token", result.getData().getToken());
        SharedPrefHelper.getInstance().putLong("app_user_id", result.getData().getId());
    }

    static View cell(GiftCenterActivity screen, int list, String text) {
        // Looks up the gift centre list with the given id and waits for the row whose text
        // contains the given text.
        return row(screen.findViewById(list), text);
    }

    @Test
    public void claimingInTheGiftCentreMarksTheCouponReceived() {
        newUser("13700000101");
        GiftStatusActivity coupons = open(GiftStatusActivity.class);
        // Reaches the gift centre through the coupons screen's button, and Screens.next returns
        // the activity that click started.
        Screens.click(coupons, R.id.goGiftCenter);
        GiftCenterActivity centre = Screens.next();
        View free = cell(centre, R.id.substituteList_2, "马上领取");
        // The claim label is written with one character per line, so the expected text contains
        // line breaks.
        assertTrue(contains(free, "立\n即\n领\n取"));
        tap(free.findViewById(R.id.gift_root));
        // The row is fetched again on each poll because the list may rebind it after the claim and
        // the old view could keep stale text.
        Backend.waitUntil(() -> contains(cell(centre, R.id.substituteList_2, "马上领取"), "已\n领\n取"));
        Screens.save(centre, "H3-gift-centre");
        tap(cell(centre, R.id.substituteList_2, "马上领取").findViewById(R.id.gift_root));
        // A second claim of the same coupon is refused with a toast instead of being claimed
        // again.
        assertEquals("已经领取", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void claimsTheUserCannotHaveYetLeadToWhatUnlocksThem() {
        newUser("13700000102");
        GiftCenterActivity centre = open(GiftCenterActivity.class);
        // Each locked claim leads to what unlocks it: real-name verification opens the personal
        // verification screen.
        tap(cell(centre, R.id.substituteList_2, "实名认证即可领取").findViewById(R.id.gift_root));
        assertEquals(AuthPersonalActivity.class.getName(), HostTest.startedName());
        tap(cell(centre, R.id.substituteList_3, "船舶认证即可领取").findViewById(R.id.gift_root));
        assertEquals(MyShipAddActivity.class.getName(), HostTest.startedName());
        // The ship claim also shows a toast naming the condition as well as opening the ship form.
        assertEquals("船舶认证后才能领取", ShadowToast.getTextOfLatestToast());
        tap(cell(centre, R.id.substituteList_2, "完成首单即可领取").findViewById(R.id.gift_root));
        // The first-order claim starts the main tab screen, which is then opened from that intent
        // and checked by HostTest.
        MainTabActivity main = Screens.start(HostTest.startedIntent(MainTabActivity.class));
        HostTest.onGrabTab(main);
    }

    /** The text of the QR code an image view shows. */
    static String qr(ImageView view) {
        // Only the drawable is read on the main thread, and the test fails with ClassCastException
        // if the image is not a BitmapDrawable.
        Bitmap bitmap = Screens.onMain(() -> ((BitmapDrawable) view.getDrawable()).getBitmap());
        // One ARGB int per pixel, so a 300 by 300 bitmap fills 90000 ints.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        } catch (Exception e) {
            // A failed decode becomes an assertion failure that keeps the reader's exception as
            // its cause.
            throw new AssertionError(e);
        }
    }

    @Test
    public void myPromoLinkIsShownAsAQrCodeAndSharedToWeChat() {
        InvitationActivity screen = open(InvitationActivity.class);
        ImageView image = screen.findViewById(R.id.image_inv);
        // The image only becomes a BitmapDrawable once the QR code has been drawn, so decoding
        // waits for that.
        Backend.waitUntil(() -> Screens.onMain(() -> image.getDrawable() instanceof BitmapDrawable));
        // The decoded text must be the promo link with the signed-in user's invite code as its
        // query.
        assertEquals("https://h5.carrier.example/invite?inviteCode=ZS2026", qr(image));
        Screens.save(screen, "H4-invitation");
        // Cleared before each tap so the check reads the share this tap made; the two buttons
        // share to WeChat chat and to WeChat moments.
        ShareAction.last = null;
        tap(screen.findViewById(R.id.btn_invition));
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last.sentTo);
        tap(screen.findViewById(R.id.btn_invition2));
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.last.sentTo);
    }

    @Test
    public void withoutAPromoLinkThereIsNothingToShare() {
        newUser("13700000103");
        InvitationActivity screen = open(InvitationActivity.class);
        // A new user has no share address, and the screen says so with a toast once it has loaded.
        Backend.waitUntil(() -> "分享地址不存在".equals(ShadowToast.getTextOfLatestToast()));
        ShareAction.last = null;
        tap(screen.findViewById(R.id.btn_invition));
        // With no address, tapping share must not send anything.
        assertEquals(null, ShareAction.last);
    }

    @Test
    public void invitationRecordsCountSearchAndShowTheInviteesShips() {
        InvitationActivity invitation = open(InvitationActivity.class);
        Screens.click(invitation, R.id.navigationBarUI_Right);
        InvitationDetailsActivity records = Screens.next();
        RecyclerView list = records.findViewById(R.id.transactiondetails_list);
        // Waiting for an invitee's row means the records and their counts have loaded before the
        // counts are read.
        row(list, "13900000002");
        assertEquals("总人数：2", Screens.text(records, R.id.info_count));
        assertEquals("实名人数：1", Screens.text(records, R.id.info_auth_count));
        Screens.save(records, "H5-invitation-records");
        tap(records.findViewById(R.id.mobiletFind));
        // Searching with an empty field is refused with a toast.
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        Screens.type(records, R.id.mobileEdt, "13900000001");
        tap(records.findViewById(R.id.mobiletFind));
        // The search for one number must remove the other invitee's row from the list.
        Backend.waitUntil(() -> Screens.onMain(() -> find(list, "13900000002")) == null);
        // Each invitee row has a button that opens the ships that invitee has registered.
        tap(row(list, "13900000001").findViewById(R.id.show_ship_root));
        InvitationDetailsTransportersActivity ships = Screens.next();
        assertTrue(contains(row(ships.findViewById(R.id.transactiondetails_list), "皖运航8008"), "船舶名称"));
        Screens.save(ships, "H5-invitee-ships");
    }

    @Test
    public void pointsHistoryListsGainsAndSpendsAndExplainsThePoints() {
        IntegralActivity points = open(IntegralActivity.class);
        RecyclerView list = points.findViewById(R.id.integral_list);
        // Rows are found by their timestamps; gains show a plus sign and spends a minus sign.
        assertTrue(contains(row(list, "2026-12-01 09:00:00"), "+10"));
        assertTrue(contains(row(list, "2026-11-24 18:00:00"), "-50"));
        Screens.save(points, "H8-points");
        tap(points.findViewById(R.id.integral_desc));
        assertEquals(IntegralDescriptionActivity.class.getName(), HostTest.startedName());
    }

    /** The user pulls the home tab down to refresh it. */
    static void pullHome(MainTabActivity main) {
        // autoRefresh starts the same refresh a pull-down gesture would, on the home fragment
        // tagged "tab0".
        Screens.onMain(() -> { ((SmartRefreshLayout) main.getSupportFragmentManager().findFragmentByTag("tab0").getView()
                .findViewById(R.id.refreshLayout)).autoRefresh(); return null; });
    }

    static Dialog gift() {
        // Ready only once a dialog is showing and contains the gift button, since other dialogs
        // may show first.
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.gift_get) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** A new user who has joined no activity gets no popup; seed user 13900000005 has joined one and is invited, but has no award yet. */
    @Test
    public void aNewUserIsOfferedTheNewcomerGiftOnTheHomeTab() {
        newUser("13700000104");
        MainTabActivity fresh = open(MainTabActivity.class);
        pullHome(fresh);
        Banner<?, ?> banner = home(fresh).findViewById(R.id.banner);
        // Waiting for banner pages means the refresh's answers have come in, and the further 1500
        // ms gives any gift popup time to appear.
        Backend.waitUntil(() -> Screens.onMain(banner::getRealCount) > 0);
        Backend.pass(1500);
        // Passes when no dialog has been shown at all, or when the latest one is not a gift popup.
        assertTrue(ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog().findViewById(R.id.gift_get) == null);
        Screens.closeAll();
        // Switches to the seed user described above, in a fresh main tab screen.
        Backend.login("13900000005", "123456");
        MainTabActivity main = open(MainTabActivity.class);
        pullHome(main);
        Dialog dialog = gift();
        assertTrue(contains(dialog.getWindow().getDecorView(), "新人专享礼包"));
        Backend.pass(1500);
        // Checks every dialog shown so far, so a registration award shown and then closed would
        // still fail the test.
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertFalse(contains(shown.getWindow().getDecorView(), "邀请注册奖励"));
        Screens.save(main, "H7-newcomer-gift");
        tap(dialog.findViewById(R.id.gift_get));
        // The newcomer gift's button leads to the gift centre.
        assertEquals(GiftCenterActivity.class.getName(), HostTest.startedName());
    }

    @Test
    public void anInvitedUserIsShownTheRegistrationAward() {
        Backend.login("13900000001", "123456");
        MainTabActivity main = open(MainTabActivity.class);
        pullHome(main);
        // This seed user was invited, so the popup offers the registration award.
        Dialog dialog = gift();
        assertTrue(contains(dialog.getWindow().getDecorView(), "邀请注册奖励"));
        tap(dialog.findViewById(R.id.gift_get));
        // The award's button starts the coupons screen, where the award must be listed among
        // usable coupons.
        GiftStatusActivity coupons = Screens.start(HostTest.startedIntent(GiftStatusActivity.class));
        row(couponList(coupons, 0), "邀请注册奖励");
    }

    static View home(MainTabActivity main) {
        // The home tab is the fragment tagged "tab0"; its view holds the banner, activity list and
        // refresh layout.
        return Screens.onMain(() -> main.getSupportFragmentManager().findFragmentByTag("tab0").getView());
    }

    /** The page of the home banner showing the given ad, tapped. */
    static void tapBanner(MainTabActivity main, int page) {
        Banner banner = home(main).findViewById(R.id.banner);
        // The three ads must be loaded before a page can be picked.
        Backend.waitUntil(() -> Screens.onMain(() -> banner.getRealCount()) == 3);
        // A finger on the banner holds its autoplay, so the page under it stays until the tap.
        Screens.onMain(() -> { banner.stop(); banner.setCurrentItem(banner.getStartPosition() + page, false); return null; });
        Backend.pass(100);
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, whose view holder
        // for the current item is the page to tap.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        tap(Screens.onMain(() -> pages.findViewHolderForAdapterPosition(banner.getCurrentItem()).itemView));
    }

    @Test
    public void anActivityPageIsSharedWithMyInviteCode() {
        MainTabActivity main = open(MainTabActivity.class);
        RecyclerView activities = home(main).findViewById(R.id.list_activities);
        pullHome(main);
        // Waits for the first activity row to appear after the refresh.
        Backend.waitUntil(() -> Screens.onMain(() -> activities.getChildCount()) > 0);
        Backend.pass(1500); // the refresh's answers settle, so the tapped row is not being rebound
        tap(Screens.onMain(() -> activities.getChildAt(0).findViewById(R.id.activite_image)));
        WebActivity page = Screens.start(HostTest.startedIntent(WebActivity.class));
        assertEquals("年终抢单赛", Screens.text(page, R.id.navigationBarUI_Center_Title));
        ShareAction.last = null;
        tap(page.findViewById(R.id.navigationBarUI_Right_Image));
        Backend.waitUntil(() -> ShareAction.last != null);
        // The shared web link carries the user's invite code and member id as query parameters.
        assertEquals("https://h5.carrier.example/activity/contest?inviteCode=ZS2026&memberId=1", ((UMWeb) ShareAction.last.media).url);
        // The share's result is reported with a toast naming the platform.
        Backend.waitUntil(() -> "WEIXIN 分享成功啦".equals(ShadowToast.getTextOfLatestToast()));

        // Banner page 1 opens a web page whose share is a mini program, so the check reads the
        // path of a UMMin rather than a web link.
        tapBanner(main, 1);
        WebActivity invite = Screens.start(HostTest.startedIntent(WebActivity.class));
        ShareAction.last = null;
        tap(invite.findViewById(R.id.navigationBarUI_Right_Image));
        Backend.waitUntil(() -> ShareAction.last != null);
        // The mini program path carries the same invite code and member id as the web link did.
        assertEquals("pages/invite/index?inviteCode=ZS2026&memberId=1", ((UMMin) ShareAction.last.media).path);
    }
}
