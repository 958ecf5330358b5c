/*
 * Robolectric tests that drive the home tab of MainTabActivity and the screens it opens, through
 * the Backend and Screens helpers. Each test first calls home(), which logs in and waits for the
 * tab's lists to fill. It then acts through tap, tapItem or touchItem, which all wait out the
 * app's double-tap guard first. Results are read from views, from toasts, or from the intents the
 * app started, taken from Robolectric's shadow application. nextIntent only peeks at the next
 * intent, while assertOpens consumes it, so a test can inspect an intent and then assert its
 * screen. Screens.closeAll runs after every test.
 */
package com.bribevan.smartlogistics.carrier.jobs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.bribevan.smartlogistics.carrier.Backend;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.Screens;
import com.bribevan.smartlogistics.carrier.bean.AppObj;
import com.bribevan.smartlogistics.carrier.bean.RegionsCitiesResult200;
import com.bribevan.smartlogistics.carrier.ui.activity.ActivitesActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.HydrologyActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.IndustryInfoActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.LoginActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.MainTabActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.NewsMessageActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.OrderActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.OrdersInfoActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.SelectCityActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.WebActivity;
import com.bribevan.smartlogistics.carrier.ui.fragment.HomeLogisFragment;
import com.bribevan.smartlogistics.carrier.utils.SharedPrefHelper;
import com.bribevan.smartlogistics.carrier.viewmodel.NewsMessageViewModel;
import com.bribevan.smartlogistics.carrier.viewmodel.SelectCityViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Area B: the home tab (tab 0 of MainTabActivity) and the information screens it opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    /**
     * Runs after each test, whether it passed or failed, so screens opened by one test are handed
     * to Screens.closeAll before the next test starts.
     */
    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * Logs in and opens the main tabs. The location permission request stays unanswered: once allowed, the AMap SDK
     * starts a client on the main thread, which on this host blocks it for a long time from the second client on.
     */
    private static MainTabActivity home(String mobile) {
        // The password is fixed and the mobile number picks the seed user. 13800000000 has the
        // protect-activity flag and three banners, while 13900000001 has no flag and two banners.
        Backend.login(mobile, "123456");
        MainTabActivity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        // Waits until the activities, waybill plan and news lists all have adapter items. Without
        // this wait, the asserts could read empty or unset adapters while the first loads are
        // still running.
        Backend.waitUntil(() -> count(main, R.id.list_activities) > 0 && count(main, R.id.plan_list) > 0 && count(main, R.id.recyclerView) > 0);
        return main;
    }

    /** A tap after the app's 500 ms double-tap guard (it reads the wall clock). */
    private static void tap(Activity activity, int id) {
        guard();
        Screens.click(activity, id);
    }

    private static void guard() {
        // Sleeps in real time because the guard reads the wall clock, which Robolectric's paused
        // looper clock does not advance. 620 ms clears the 500 ms guard with 120 ms to spare, and
        // Backend.pass(20) follows.
        try { Thread.sleep(620); } catch (InterruptedException e) { throw new AssertionError(e); }
        Backend.pass(20);
    }

    private static int count(Activity activity, int id) {
        // Reads the adapter on the main thread. A RecyclerView with no adapter yet counts as 0, so
        // waitUntil can keep polling instead of failing.
        return Screens.onMain(() -> {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(id)).getAdapter();
            return adapter == null ? 0 : adapter.getItemCount();
        });
    }

    private static int visibility(Activity activity, int id) {
        return Screens.onMain(() -> activity.findViewById(id).getVisibility());
    }

    /** Taps item i of a RecyclerView of the screen (the view the adapter listens on). */
    private static void tapItem(Activity activity, int listId, int i, int itemViewId) {
        guard();
        Screens.onMain(() -> {
            RecyclerView list = activity.findViewById(listId);
            // The list has no size in the test window, so it is measured 1080 px wide and at most
            // 4000 px high, then laid out. Without this, findViewHolderForAdapterPosition finds no
            // holder and the .itemView access throws.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            // An itemViewId of 0 clicks the whole row. Any other id clicks that child view of the
            // row.
            boolean clicked = (itemViewId == 0 ? item : item.findViewById(itemViewId)).performClick();
            list.requestLayout();
            return clicked;
        });
        Backend.pass(100);
    }

    /**
     * Scrolls the list into the screen and taps the middle of item i's view as a finger does: the touch goes to the
     * window, which hands it to what is drawn there (nothing, for a view 0 px wide).
     */
    private static void touchItem(Activity activity, int listId, int i, int itemViewId) {
        guard();
        Screens.onMain(() -> {
            RecyclerView list = activity.findViewById(listId);
            // The true flag asks for an immediate scroll with no animation, so the item's window
            // position is final when it is read on the next lines.
            list.requestRectangleOnScreen(new Rect(0, 0, list.getWidth(), list.getHeight()), true);
            View view = list.findViewHolderForAdapterPosition(i).itemView.findViewById(itemViewId);
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // Aims at the view's centre in window coordinates. For example, a 200×80 view at
            // window position (40, 900) gives x = 140 and y = 940.
            float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            View window = activity.getWindow().getDecorView();
            // The DOWN and UP events both go to the decor view, so the window's own hit testing
            // picks the receiver. performClick would instead call the view's listener no matter
            // how the view is drawn.
            window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            // The UP event comes 50 ms after the DOWN at the same point, which makes a plain tap.
            // The result is whether the window consumed the UP event.
            return window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        });
        Backend.pass(100);
    }

    private static Intent nextIntent() {
        // Only peeks and does not consume, so the same intent is still there for a later
        // assertOpens or getNextStartedActivity.
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Consumes the next started intent. If nothing was started, the null intent throws here,
        // so the test fails.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static String day(Date date) {
        // Formats the date as zero-padded year-month-day, matching the text the period label
        // shows.
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    private static Date monthsAgo(int n) {
        Calendar c = Calendar.getInstance();
        // Calendar.add clamps the day of month. For example, going back one month from the 31st
        // into a 30-day month gives the 30th.
        c.add(Calendar.MONTH, -n);
        return c.getTime();
    }

    private static AppObj sent(Intent intent, Class<?> screen) {
        // The screen's class name is the extra key. The cast fails if the app stored something
        // other than an AppObj under that key.
        return (AppObj) intent.getSerializableExtra(screen.getName());
    }

    /** Ads by the protect flag, activities, sluice ticker, pallet notices; pull to refresh adds the unread dot. */
    @Test
    public void dashboardShowsAdsTickerNoticesAndRefreshes() {
        MainTabActivity main = home("13800000000");
        Screens.save(main, "B1-home");
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        // getRealCount counts the banner's own items, not any loop copies. This user has three
        // banners, against two for the user without the flag.
        assertEquals(3, (int) Screens.onMain(banner::getRealCount));
        assertEquals(View.VISIBLE, visibility(main, R.id.float_root));
        assertEquals(2, count(main, R.id.list_activities));
        assertTrue(count(main, R.id.am_rv1) > 0);
        TextBannerView ticker = main.findViewById(R.id.tbv_banner);
        String line = Screens.onMain(() -> ((TextView) ticker.getChildAt(0)).getText().toString());
        // The pattern expects a date, two spaces, a pipe and two spaces, then a name with no
        // spaces and a level with two decimals followed by "m".
        assertTrue(line, line.matches("\\d{4}-\\d{2}-\\d{2}  \\|  \\S+ \\d+\\.\\d{2}m"));
        assertEquals(View.GONE, visibility(main, R.id.messageRed));

        NewsMessageViewModel messages = new NewsMessageViewModel();
        // Asks the server for the unread count directly with the stored token, so the expected dot
        // state does not depend on what the screen already shows.
        messages.getMessagesUnreadsCount(Backend.headers(SharedPrefHelper.getInstance().getString("app_token", "")));
        int unread = Backend.await(messages.getMessagesUnreadsCount()).getData();
        Screens.onMain(() -> ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh());
        // After the refresh, the red dot must be visible exactly when the unread count is above
        // zero.
        Backend.waitUntil(() -> visibility(main, R.id.messageRed) == (unread > 0 ? View.VISIBLE : View.GONE));

        // The floating ad closes for the rest of the day, also across a refresh.
        tap(main, R.id.float_close);
        assertEquals(View.GONE, visibility(main, R.id.float_root));
        tap(main, R.id.home_layout);
        // Gives any reload a second to run. The check below then shows that reloading does not
        // bring the closed floating ad back.
        Backend.pass(1000);
        assertEquals(View.GONE, visibility(main, R.id.float_root));
    }

    /** Without the protect-activity flag only shareType 0 banners show and no floating ad. */
    @Test
    public void withoutTheProtectFlagOnlyPlainBannersShow() {
        MainTabActivity main = home("13900000001");
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        // home() does not wait for the banner, so this waits until it has items before checking
        // the exact count.
        Backend.waitUntil(() -> Screens.onMain(banner::getRealCount) > 0);
        assertEquals(2, (int) Screens.onMain(banner::getRealCount));
        assertEquals(View.GONE, visibility(main, R.id.float_root));
    }

    /** An unknown token sends the user to the login. */
    @Test
    public void anExpiredTokenLeadsToLogin() {
        Backend.login();
        SharedPrefHelper.getInstance().putString("app_token", "expired");
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        // Polls until the next started intent exists and names LoginActivity. Peeking leaves the
        // intent in the queue between the two nextIntent calls.
        Backend.waitUntil(() -> nextIntent() != null && LoginActivity.class.getName().equals(nextIntent().getComponent().getClassName()));
    }

    /** The period popup (3 months) reloads the statistics; a custom period needs the end not before the start. */
    @Test
    public void statisticsForAChosenPeriod() {
        MainTabActivity main = home("13800000000");
        String today = day(new Date());
        // The default period runs from one month ago to today.
        assertEquals(day(monthsAgo(1)) + " - " + today, Screens.text(main, R.id.ship_data_time));
        String oneMonth = Screens.text(main, R.id.ship_data_order);
        assertEquals(View.VISIBLE, visibility(main, R.id.ship_data_type_5));

        tap(main, R.id.ship_data_time);
        GridView periods = Screens.over(main, R.id.time_list);
        guard();
        // Clicks the entry at position 1 (id 1). The assertion below shows this entry is the
        // three-month period.
        Screens.onMain(() -> periods.performItemClick(periods.getChildAt(1), 1, 1));
        Screens.save(main, "B2-period");
        View ok0 = Screens.over(main, R.id.confirm);
        Screens.onMain(ok0::performClick);
        // Waits until the order statistic differs from its one-month value, which shows the reload
        // has arrived.
        Backend.waitUntil(() -> !Screens.text(main, R.id.ship_data_order).equals(oneMonth));
        assertEquals(day(monthsAgo(3)) + " - " + today, Screens.text(main, R.id.ship_data_time));

        tap(main, R.id.ship_data_time);
        GridView again = Screens.over(main, R.id.time_list);
        guard();
        // Position 4 is the custom period, which brings up the st and et date pickers read on the
        // next line.
        Screens.onMain(() -> again.performItemClick(again.getChildAt(4), 4, 4));
        DatePicker start = Screens.over(main, R.id.st), end = Screens.over(main, R.id.et);
        Calendar c = Calendar.getInstance();
        // The start is set to today. After c moves back ten days, the end is set ten days before
        // the start, so confirming must give the toast asserted below.
        Screens.onMain(() -> { start.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)); return null; });
        c.add(Calendar.DAY_OF_MONTH, -10);
        Date tenDaysAgo = c.getTime();
        Screens.onMain(() -> { end.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)); return null; });
        View ok1 = Screens.over(main, R.id.confirm);
        Screens.onMain(ok1::performClick);
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        // c still holds the date ten days ago, which becomes the start. The end's maximum is
        // capped at now, and the end is then set to today.
        Screens.onMain(() -> { start.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)); end.setMaxDate(System.currentTimeMillis()); return null; });
        Calendar now = Calendar.getInstance();
        Screens.onMain(() -> { end.updateDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)); return null; });
        View ok2 = Screens.over(main, R.id.confirm);
        Screens.onMain(ok2::performClick);
        // The label now shows the custom range, from ten days ago to today.
        assertEquals(day(tenDaysAgo) + " - " + today, Screens.text(main, R.id.ship_data_time));
    }

    /** No location fix here, so the label offers the location settings; with a fix, the city list picks a city. */
    @Test
    public void chooseTheCurrentCity() {
        MainTabActivity main = home("13900000001");
        // The home tab's fragment is registered under the tag "tab0".
        HomeLogisFragment home = (HomeLogisFragment) main.getSupportFragmentManager().findFragmentByTag("tab0");
        // The AMap SDK's answer on a host without cell or Wi-Fi data (ErrCode 13; it asks no server).
        AMapLocation none = new AMapLocation("lbs");
        none.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_NOWIFIANDAP);
        // Calls the fragment's location listener directly on the main thread with the failure
        // result, since the SDK is never started here.
        Screens.onMain(() -> { home.onLocationChanged(none); return null; });
        assertEquals("开启定位服务", Screens.text(main, R.id.home_local));
        tap(main, R.id.home_local);
        // A tap on the label in this state opens the system location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());

        AMapLocation fix = new AMapLocation("lbs");
        fix.setErrorCode(0);
        fix.setCity("南京市");
        // A fix with error code 0 and a city makes the label show that city.
        Screens.onMain(() -> { home.onLocationChanged(fix); return null; });
        assertEquals("南京市", Screens.text(main, R.id.home_local));

        tap(main, R.id.home_local);
        SelectCityActivity cities = Screens.next();
        // Waits until the hot-city list has items before tapping one.
        Backend.waitUntil(() -> count(cities, R.id.recycler_list_hot) > 0);
        Screens.save(cities, "B3-cities");
        // Taps the text of the third hot city, at index 2. The selection finishes the city screen
        // and updates the home label.
        tapItem(cities, R.id.recycler_list_hot, 2, R.id.recentlyused_txt);
        assertTrue(cities.isFinishing());
        assertEquals("合肥", Screens.text(main, R.id.home_local));
        // A fresh view model reads the server's city data again, to check that the pick was
        // recorded as the newest recent city.
        RegionsCitiesResult200 after = Backend.await(new SelectCityViewModel().getRegionsCitiesResult200());
        assertEquals(340100L, (long) after.getData().getRecents().get(0).getId());
    }

    /** A banner, the floating ad and an activity open WebActivity with the token; a mini-program ad asks cfg/mp/wxmp. */
    @Test
    public void adsOpenTheWebPageWithTheToken() {
        MainTabActivity main = home("13800000000");
        String token = SharedPrefHelper.getInstance().getString("app_token", "");
        Banner<?, ?> banner = main.findViewById(R.id.banner);
        guard();
        Screens.onMain(() -> {
            // Jumps to item 1 with no animation. The ViewPager2's first child is its inner
            // RecyclerView, which is then measured and laid out at 1080×480 so that the page at
            // position 1 has a view holder to click.
            banner.setCurrentItem(1, false);
            RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
            pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY));
            pages.layout(0, 0, 1080, 480);
            return pages.findViewHolderForAdapterPosition(1).itemView.performClick();
        });
        AppObj ad = sent(nextIntent(), WebActivity.class);
        // The page address carries the login token as the zeus_carrier_authToken query parameter.
        assertEquals("https://h5.carrier.example/activity/newcomer?zeus_carrier_authToken=" + token, ad.object);
        WebActivity web = Screens.next();
        assertEquals("新船东注册领红包", Screens.text(web, R.id.navigationBarUI_Center_Title));
        // The WebView loads exactly the address it was sent.
        assertEquals(ad.object, shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        tap(main, R.id.float_show);
        assertEquals("https://h5.carrier.example/activity/sign?zeus_carrier_authToken=" + token, sent(nextIntent(), WebActivity.class).object);
        // Consumes the floating ad's intent so the next check reads the activity item's intent.
        assertOpens(WebActivity.class);

        tapItem(main, R.id.list_activities, 0, R.id.activite_image);
        // For activity items, the page title travels in the AppObj's str field.
        assertEquals("年终抢单赛", sent(nextIntent(), WebActivity.class).str);
        assertOpens(WebActivity.class);

        // A mini-program activity: cfg/mp/wxmp, then the launch request to the WeChat SDK (no WeChat here, so it refuses).
        tapItem(main, R.id.list_activities, 1, R.id.activite_image);
        // Passes once the WeChat SDK logs a line under its tag that starts with "sendReq", which
        // shows the launch request was made.
        Backend.waitUntil(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream().anyMatch(l -> l.msg.startsWith("sendReq")));
    }

    /** The activity centre lists the activity ads; an item opens its page. */
    @Test
    public void activityCentre() {
        MainTabActivity main = home("13800000000");
        tap(main, R.id.activity_center);
        ActivitesActivity centre = Screens.next();
        // The activity centre lists the same two activities as the home tab.
        Backend.waitUntil(() -> count(centre, R.id.list_activities) == 2);
        Screens.save(centre, "B5-activities");
        assertEquals(View.GONE, visibility(centre, R.id.no_data_activite));
        tapItem(centre, R.id.list_activities, 0, R.id.activite_image);
        // Only the host prefix of the page address is checked here.
        assertTrue(((String) sent(nextIntent(), WebActivity.class).object).startsWith("https://h5.carrier.example/"));
    }

    /** The sluice ticker opens the water levels list. */
    @Test
    public void sluiceWaterLevels() {
        MainTabActivity main = home("13800000000");
        tap(main, R.id.tbv_banner_ll);
        HydrologyActivity levels = Screens.next();
        // Waits for all eight sluices to load, then checks that the empty-state view stays hidden.
        Backend.waitUntil(() -> count(levels, R.id.sluices_list) == 8);
        Screens.save(levels, "B6-hydrology");
        assertEquals(View.GONE, visibility(levels, R.id.no_data));
    }

    /** The waterway information entries open WebActivity with the code's addresses (nothing is fetched). */
    @Test
    public void waterwayInformationPages() {
        MainTabActivity main = home("13800000000");
        // entries and titles are parallel arrays. Tapping entries[i] must send titles[i] as the
        // page title.
        int[] entries = {R.id.water_regime, R.id.water_map, R.id.water_phone, R.id.water_info, R.id.show_seaborne_place};
        String[] titles = {"西江水情", "地图定位", "气象预告", "船闸信息", "海运地图"};
        for (int i = 0; i < entries.length; i++) {
            tap(main, entries[i]);
            AppObj page = sent(nextIntent(), WebActivity.class);
            assertEquals(titles[i], page.str);
            assertTrue(((String) page.object).startsWith("https://"));
            // Consumes every intent except the last one, which Screens.next then opens so its
            // title bar can be checked.
            if (i < entries.length - 1) assertOpens(WebActivity.class);
        }
        WebActivity web = Screens.next();
        assertEquals("海运地图", Screens.text(web, R.id.navigationBarUI_Center_Title));
    }

    /** Shortcuts to the grab tab, orders and messages; industry news and the in-progress waybill cards. */
    @Test
    public void homeShortcutsNewsAndWaybillCards() {
        MainTabActivity main = home("13800000000");
        for (int id : new int[]{R.id.home_order, R.id.order_more, R.id.supply_goods}) {
            // Each round taps home_layout first, then the shortcut, and requires the grab tab
            // "tab1" to be visible afterwards.
            tap(main, R.id.home_layout);
            tap(main, id);
            assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab1").isVisible());
        }
        tap(main, R.id.home_layout);
        tap(main, R.id.show_more);
        assertOpens(OrderActivity.class);
        tap(main, R.id.message);
        assertOpens(NewsMessageActivity.class);

        // The home tab holds three industry-news items, so the empty view stays hidden.
        assertEquals(3, count(main, R.id.recyclerView));
        assertEquals(View.GONE, visibility(main, R.id.no_data));
        tap(main, R.id.home_industry);
        // For IndustryInfoActivity the extra is a plain address string, not an AppObj.
        assertEquals("https://news.carrier.example/", nextIntent().getSerializableExtra(IndustryInfoActivity.class.getName()));
        assertOpens(IndustryInfoActivity.class);
        // Sent as a real touch on the news row's industrynews_ll view, so the window's hit testing
        // decides what receives it.
        touchItem(main, R.id.recyclerView, 0, R.id.industrynews_ll);
        assertOpens(IndustryInfoActivity.class);

        // The seed user's in-progress waybills and the "more" card.
        assertTrue(count(main, R.id.plan_list) > 1);
        touchItem(main, R.id.plan_list, 0, R.id.home_withwaybill);
        Screens.save(main, "B8-home-cards");
        assertOpens(OrdersInfoActivity.class);
        // With waybill cards present, the "no pallet" view is not shown.
        assertNotEquals(View.VISIBLE, visibility(main, R.id.pallet_no));
    }
}
