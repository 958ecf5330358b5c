/*
 * UI tests for the carrier app's orders area, run under Robolectric against the server reached
 * through Backend. Each test logs in, opens MainTabActivity on its orders tab, picks one of the
 * list pages, finds a row by its order id and taps a view in it. It then checks the screen that
 * opens, a toast, or the list rows read again. The helpers turn each adapter item into a plain "id
 * state button pay" string, so assertions compare text rather than views. Two pieces of
 * process-wide state are reset between steps: the static search string of the orders tab, and the
 * application's queue of started activities, which is drained before a camera request is awaited.
 */
package com.bribevan.smartlogistics.carrier.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.InputType;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bribevan.smartlogistics.carrier.Backend;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.Screens;
import com.bribevan.smartlogistics.carrier.ui.activity.CancelOrderActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.ConfirmWeightingListActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.EvaluateBoatmanActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.EvaluateBoatmanInfoActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.GiftSelectActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.MainTabActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.OrderBusinessActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.OrdersInfoPromoteActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.PaymentActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.UploadWeightListActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.OrdersInfoActivity;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.bribevan.smartlogistics.carrier.ui.fragment.OrdersBusAllFragment;
import com.bribevan.smartlogistics.carrier.ui.fragment.OrdersFragment;
import com.bribevan.smartlogistics.carrier.utils.ConstantUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.bribevan.smartlogistics.carrier.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Area E: waybill lists, tracking, loading weight, coupons, unloading, wharf, cancel, ratings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp")
public class OrdersTest {

    @Before
    public void setUp() {
        Backend.login();
        // The field is static, so it outlives a single test; clearing it keeps a search typed in
        // one test from filtering the lists of the next.
        ConstantUtils.Common.ORDER_SEARCH_CONTENT = null; // the search the orders tab keeps for the process
    }

    @After
    public void tearDown() {
        // Closing every screen after each test keeps the next test's Screens.next() from returning
        // an activity left over from this one.
        Screens.closeAll();
    }

    /** A tap after the half second in which the app's AppUtils.isFastClick and the picker drop a second tap (real time). */
    static void tap(Activity activity, int id) {
        // Pausing first spaces consecutive taps wider than the guard window, so the click below is
        // not dropped as a double tap.
        pause();
        Screens.click(activity, id);
    }

    /**
     * The guard measures wall-clock time, so Robolectric's clock alone cannot satisfy it.
     * Backend.pass handles pending work, then a real 810 ms sleep clears the 500 ms window with
     * margin.
     */
    static void pause() {
        Backend.pass(100);
        try { Thread.sleep(810); } catch (InterruptedException e) { throw new AssertionError(e); }
    }

    /** Each row of the page's list, as its adapter shows it: "id state button pay-button-or-empty". */
    static List<String> rows(View page) {
        // Binding views touches the UI, so the whole read runs through Screens.onMain.
        return Screens.onMain(() -> rowsOf(page.findViewById(R.id.order_list)));
    }

    /**
     * A fresh holder is created and bound for every adapter position instead of reading laid-out
     * children, so rows scrolled out of sight are listed too. The "订单号" prefix is stripped, with
     * either a full-width or an ASCII colon and any spaces after it. A row whose button and pay
     * view are both hidden ends in two spaces, e.g. "5003 待付尾款  ".
     */
    private static List<String> rowsOf(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        // With no adapter yet the loop never runs and the list is empty.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            View row = holder.itemView;
            TextView pay = row.findViewById(R.id.order_list_pay), btn = row.findViewById(R.id.order_list_btn);
            rows.add(((TextView) row.findViewById(R.id.order_list_id)).getText().toString().replaceAll("订单号[：:] *", "") + " "
                    + ((TextView) row.findViewById(R.id.order_list_state)).getText() + " "
                    + (btn.getVisibility() == View.VISIBLE ? btn.getText() : "") + " "
                    + (pay.getVisibility() == View.VISIBLE ? pay.getText() : ""));
        }
        return rows;
    }

    static MainTabActivity ordersTab() {
        MainTabActivity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        // order_layout is the bottom-bar entry that switches MainTabActivity to the orders tab.
        Screens.click(main, R.id.order_layout);
        return main;
    }

    /** Taps the view with this id in the row of this order on the page's list, scrolled into sight. */
    static void clickRow(View page, String orderId, int viewId) {
        RecyclerView list = page.findViewById(R.id.order_list);
        // Waits for the id followed by a space, so the row must be bound before the search below
        // begins.
        Backend.waitUntil(() -> rows(page).toString().contains(orderId + " "));
        pause();
        Backend.waitUntil(() -> Screens.onMain(() -> {
            List<String> all = rowsOf(list);
            int position = -1;
            // startsWith with the trailing space keeps "500" from matching "5003". If several rows
            // match, the last one wins.
            for (int i = 0; i < all.size(); i++) if (all.get(i).startsWith(orderId + " ")) position = i;
            // findViewHolderForAdapterPosition only finds rows that are laid out. A row off screen
            // is scrolled to, and false is returned so waitUntil retries after layout. Math.max
            // turns a missing row's -1 into position 0.
            RecyclerView.ViewHolder holder = position < 0 ? null : list.findViewHolderForAdapterPosition(position);
            if (holder == null) {
                list.scrollToPosition(Math.max(position, 0));
                return false;
            }
            // performClick returns true only when a listener handled the click, so the wait also
            // keeps retrying until the row reacts.
            return holder.itemView.findViewById(viewId).performClick();
        }));
        Backend.pass(100);
    }

    /** The list page of the orders tab (0 in progress, 1 completed, 2 cancelled, 3 all), shown. */
    static View page(MainTabActivity main, int tab) {
        // The orders tab fragment is looked up by its "tab2" tag, so a change to that tag breaks
        // every test here.
        OrdersFragment orders = (OrdersFragment) main.getSupportFragmentManager().findFragmentByTag("tab2");
        ViewPager pager = orders.getView().findViewById(R.id.order_viewpager);
        // setCurrentItem runs on the main thread because it lays out pager pages.
        Screens.onMain(() -> { pager.setCurrentItem(tab); return null; });
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        // The page is ready only once its view exists and its list has an adapter; rows() before
        // that would return an empty list.
        Backend.waitUntil(() -> page.getView() != null && Screens.onMain(() -> ((RecyclerView) page.getView().findViewById(R.id.order_list)).getAdapter() != null));
        return page.getView();
    }

    @Test
    public void listsWaybillsByStatusInFourTabs() {
        MainTabActivity main = ordersTab();
        // The four pages are read in order 0 to 3, and page 0 is read again below to check that
        // switching back keeps its list.
        List<String> progress = rows(page(main, 0)), done = rows(page(main, 1)), cancelled = rows(page(main, 2)), all = rows(page(main, 3));
        assertEquals(progress, rows(page(main, 0))); // back from 全部, the first page still has its list
        Backend.pass(500);
        Screens.save(main, "E1-all");
        // Each page must hold its own status and none of another's: 5003 only in progress, 5007
        // only completed, 5008 only cancelled, and all three in 全部.
        assertTrue(progress.toString(), progress.contains("5003 待付尾款  ") && !progress.toString().contains("5007"));
        assertTrue(done.toString(), done.contains("5007 已完成 查看评价 ") && !done.toString().contains("5003"));
        assertTrue(cancelled.toString(), cancelled.contains("5008 船家取消  ") && !cancelled.toString().contains("5007"));
        assertTrue(all.toString(), all.containsAll(Arrays.asList("5003 待付尾款  ", "5007 已完成 查看评价 ", "5008 船家取消  ")));
    }

    @Test
    public void tracksAWaybillFromItsRow() {
        MainTabActivity main = ordersTab();
        // order_list_ll is the row body; tapping it opens the tracking screen rather than the
        // row's action button.
        clickRow(page(main, 0), "5003", R.id.order_list_ll);
        OrdersInfoActivity info = Screens.next();
        Backend.waitUntil(() -> Screens.text(info, R.id.order_id).equals("订单号：5003"));
        Screens.save(info, "E3-info");
        assertEquals("待付尾款", Screens.text(info, R.id.order_statu));
        assertEquals("马鞍山-马鞍山郑蒲港码头", Screens.text(info, R.id.order_start));
        assertEquals("石子", Screens.text(info, R.id.order_goods));
        AMap map = ((MapView) info.findViewById(R.id.mapView)).getMap();
        // The map is checked for three on-screen markers, read on the main thread and polled until
        // they appear.
        Backend.waitUntil(() -> Screens.onMain(() -> map.getMapScreenMarkers().size()) == 3);
    }

    @Test
    public void cancelsAWaybillWithAReason() {
        MainTabActivity main = ordersTab();
        // The button on row 5009 first opens a confirmation popup; clickOver presses its OK before
        // the cancel screen starts.
        clickRow(page(main, 0), "5009", R.id.order_list_btn);
        Screens.clickOver(main, R.id.btn_pop_ok);
        CancelOrderActivity cancel = Screens.next();
        ListView reasons = cancel.findViewById(R.id.order_info_list);
        // Submitting is tested only after the five reason rows have loaded.
        Backend.waitUntil(() -> Screens.onMain(() -> reasons.getChildCount()) == 5);
        // Submitting with no reason picked must give a toast and leave the screen open.
        tap(cancel, R.id.order_submit);
        assertEquals("请选择取消原因", toast());
        // Picks the second reason (position 1) through performItemClick, as a tap on the list row
        // would.
        Screens.onMain(() -> reasons.performItemClick(reasons.getChildAt(1), 1, 1));
        Screens.type(cancel, R.id.feedback_desc_txt, "船员请假");
        Screens.save(cancel, "E8-cancel");
        tap(cancel, R.id.order_submit);
        // After the screen finishes, 5009 must have moved from the in-progress page to the
        // cancelled one.
        Backend.waitUntil(cancel::isFinishing);
        Backend.pass(600);
        assertTrue(rows(page(main, 2)).contains("5009 船家取消  "));
        assertFalse(rows(page(main, 0)).toString().contains("5009"));
    }

    /** A camera app on the device, answering this capture action. */
    static void installCamera(String action) {
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "host.camera";
        camera.activityInfo.name = "host.camera.Capture";
        // Registers a resolver entry for a bare intent with this action, so package-manager
        // lookups for the action find an activity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(action), camera);
    }

    /**
     * Does the host's part of a photo: grants the permissions, starts the picker the app asked for,
     * and answers its camera request with a picture written where the picker asked.
     */
    static void takePhoto(Activity host, int button) {
        // Granted up front so the app's permission checks pass without a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        installCamera(MediaStore.ACTION_IMAGE_CAPTURE);
        // Empties the started-activity queue so the wait below sees only what this tap starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // requests of the screens before this one, answered by nobody
        }
        // A hidden button fails here with a clear assertion instead of a silent click.
        assertTrue(Screens.onMain(() -> host.findViewById(button).isShown()));
        tap(host, button);
        Backend.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity picker = Screens.next();
        ShadowActivity.IntentForResult[] camera = new ShadowActivity.IntentForResult[1];
        // The picker may start other activities first; only the image-capture request is kept. The
        // one-element array lets the lambda store its result.
        Backend.waitUntil(() -> {
            ShadowActivity.IntentForResult next = shadowOf(picker).getNextStartedActivityForResult();
            if (next != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(next.intent.getAction())) camera[0] = next;
            return camera[0] != null;
        });
        // The picker names where the photo goes through EXTRA_OUTPUT; the JPEG is served from that
        // Uri.
        Uri out = camera[0].intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 40 by 30 bitmap compressed to JPEG at quality 90 gives the picker real image bytes to
        // decode.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The supplier makes a fresh stream on each call, so the picker can open the Uri more than
        // once.
        shadowOf(picker.getContentResolver()).registerInputStreamSupplier(out, () -> new ByteArrayInputStream(jpeg.toByteArray()));
        Screens.onMain(() -> {
            // Delivers RESULT_OK to the picker on the main thread, as returning from the camera
            // would.
            shadowOf(picker).receiveResult(camera[0].intent, Activity.RESULT_OK, null);
            return null;
        });
        Backend.pass(300);
    }

    @Test
    public void uploadsTheLoadingWeightWithThreePhotos() {
        MainTabActivity main = ordersTab();
        clickRow(page(main, 0), "5010", R.id.order_list_pay);
        UploadWeightListActivity upload = Screens.next();
        Backend.pass(500);
        // 200 tons is under the 300-ton floor, so the tip text must appear.
        Screens.type(upload, R.id.auth_tou, "200");
        assertEquals("注意：您输入的吨位不得低于300吨，请调整！", Screens.text(upload, R.id.ton_tips));
        // 1000 tons clears the floor; the estimate is then expected to read 32000.00.
        Screens.type(upload, R.id.auth_tou, "1000");
        Backend.pass(500);
        Screens.save(upload, "E4-estimate");
        assertEquals("32000.00", Screens.text(upload, R.id.auth_money));
        // Continuing and confirming the popup with no photos must be refused with the
        // weighbridge-photo toast.
        tap(upload, R.id.auth_next);
        Screens.clickOver(upload, R.id.btn_pop_ok);
        assertEquals("请上传磅单图片", toast());
        // Each of the three add buttons takes its own photo; the same helper drains, taps and
        // answers the camera every time.
        takePhoto(upload, R.id.auth_zz_add);
        takePhoto(upload, R.id.auth_zz_add1);
        takePhoto(upload, R.id.auth_zz_add2);
        Screens.save(upload, "E4-photos");
        // Only with all three photos does the submission go through and close the screen.
        tap(upload, R.id.auth_next);
        Screens.clickOver(upload, R.id.btn_pop_ok);
        Backend.waitUntil(upload::isFinishing);
        assertEquals("磅单提交成功", toast());
    }

    @Test
    public void theTonnageFieldTakesADecimalNumber() {
        MainTabActivity main = ordersTab();
        clickRow(page(main, 0), "5010", R.id.order_list_pay);
        UploadWeightListActivity upload = Screens.next();
        // Waiting for auth_phone to fill means the screen has loaded its order before the field is
        // inspected.
        Backend.waitUntil(() -> !Screens.text(upload, R.id.auth_phone).isEmpty());
        int type = Screens.onMain(() -> ((TextView) upload.findViewById(R.id.auth_tou)).getInputType());
        // The field must accept decimals: number class with the decimal flag, combined with a
        // bitwise OR.
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, type);
    }

    /** Clicks the view with this id (NO_ID: the row) in the row of the list that shows the text somewhere. */
    static void clickRowWith(RecyclerView list, String text, int viewId) {
        // Unlike rowsOf, this searches only children already laid out, so it first waits for at
        // least one.
        Backend.waitUntil(() -> Screens.onMain(() -> list.getChildCount()) > 0);
        pause();
        Screens.onMain(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                ArrayList<View> found = new ArrayList<>();
                // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring
                // case, anywhere inside the row.
                list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                View row = list.getChildAt(i);
                // The first row with a match is clicked; View.NO_ID clicks the row itself instead
                // of a child.
                if (!found.isEmpty()) return (viewId == View.NO_ID ? row : row.findViewById(viewId)).performClick();
            }
            // A row that never shows the text fails at once, without retrying.
            throw new AssertionError("no row shows " + text);
        });
        Backend.pass(100);
    }

    @Test
    public void picksACouponAndTheEstimateChanges() {
        MainTabActivity main = ordersTab();
        clickRow(page(main, 0), "5002", R.id.order_list_btn);
        UploadWeightListActivity upload = Screens.next();
        Backend.pass(500);
        // auth_next2 switches the weighing screen into edit mode, which the title check confirms.
        tap(upload, R.id.auth_next2);
        assertEquals("修改磅单", Screens.text(upload, R.id.navigationBarUI_Center_Title));
        Screens.type(upload, R.id.auth_tou, "1000");
        // Without a coupon, 1000 tons gives a fee of 285.00.
        Backend.waitUntil(() -> Screens.text(upload, R.id.auth_money_pt).equals("285.00"));
        tap(upload, R.id.auth_select);
        GiftSelectActivity gifts = Screens.next();
        // Picking a coupon row must close the gift screen and return to the weighing screen.
        clickRowWith(gifts.findViewById(R.id.order_list), "船舶认证服务费 5 折券", R.id.gift_root);
        assertTrue(gifts.isFinishing());
        // The half-off coupon takes the fee from 285.00 to 142.50, half of it, while the estimate
        // shows 28500.00.
        Backend.waitUntil(() -> Screens.text(upload, R.id.auth_money_pt).equals("142.50"));
        assertEquals("船舶认证服务费 5 折券", Screens.text(upload, R.id.auth_select));
        assertEquals("28500.00", Screens.text(upload, R.id.auth_money));
        Screens.save(upload, "E5-coupon");
    }

    @Test
    public void ratesTheConsignorWithStarsTagsAndContent() {
        MainTabActivity main = ordersTab();
        clickRow(page(main, 1), "5006", R.id.order_list_btn);
        EvaluateBoatmanActivity rate = Screens.next();
        Backend.waitUntil(() -> Screens.text(rate, R.id.shipinfo_name).equals("江苏宏运建材"));
        // An empty submit is refused for missing content first; only then does the tag check come
        // into play.
        tap(rate, R.id.evaluate_yes);
        assertEquals("请输入内容", toast());
        Screens.type(rate, R.id.feedback_desc_txt, "装货准时，结算及时");
        tap(rate, R.id.evaluate_yes);
        assertEquals("请选择", toast());
        // Tags are rows found by their text; NO_ID clicks the whole row.
        clickRowWith(rate.findViewById(R.id.evaluate_list), "装卸快", View.NO_ID);
        // The rating is set directly on the RatingBar on the main thread, not by touch.
        Screens.onMain(() -> { ((RatingBar) rate.findViewById(R.id.evaluate_star)).setRating(4); return null; });
        Screens.save(rate, "E9-rate");
        tap(rate, R.id.evaluate_yes);
        Backend.waitUntil(rate::isFinishing);
        assertEquals(rate.getString(R.string.evalu_suc), toast());
    }

    @Test
    public void showsMyRatingOfAWaybill() {
        MainTabActivity main = ordersTab();
        clickRow(page(main, 1), "5007", R.id.order_list_btn);
        EvaluateBoatmanInfoActivity info = Screens.next();
        // Both the content and the name are awaited because they may load at different moments.
        Backend.waitUntil(() -> Screens.text(info, R.id.evaluate_content).equals("货主结算及时，装卸效率高"));
        Backend.waitUntil(() -> Screens.text(info, R.id.shipinfo_name).equals("皖江煤业"));
        Screens.save(info, "E10-rating");
        // Five stars, compared with zero tolerance.
        assertEquals(5f, Screens.onMain(() -> ((RatingBar) info.findViewById(R.id.evaluate_star)).getRating()), 0f);
    }

    @Test
    public void opensMyRatingFromTheWaybillScreen() {
        MainTabActivity main = ordersTab();
        clickRow(page(main, 1), "5007", R.id.order_list_ll);
        OrdersInfoActivity info = Screens.next();
        // The rating entry on the waybill screen is tapped only once it becomes visible.
        Backend.waitUntil(() -> Screens.onMain(() -> info.findViewById(R.id.evaluate_root).getVisibility() == View.VISIBLE));
        tap(info, R.id.evaluate_root);
        EvaluateBoatmanInfoActivity rating = Screens.next();
        Backend.waitUntil(() -> Screens.text(rating, R.id.evaluate_content).equals("货主结算及时，装卸效率高"));
    }

    @Test
    public void goesToTheBookedWharfAndReportsArrival() {
        MainTabActivity main = ordersTab();
        clickRow(page(main, 0), "5001", R.id.order_list_ll);
        OrdersInfoActivity info = Screens.next();
        // Opening waybill 5001 shows a popup about the booked wharf; the test waits for its text.
        Backend.waitUntil(() -> Screens.textOver(info, R.id.tv_pop_content) != null);
        assertEquals("货主已预约了码头，请将船舶移至 南京港龙潭码头 装货泊位 LT-06装货时间：2026-12-20 (08:00~18:00)",
                Screens.textOver(info, R.id.tv_pop_content).replace("\n", ""));
        Screens.save(info, "E7-wharf");
        pause();
        Screens.clickOver(info, R.id.btn_pop_ok);
        Backend.waitUntil(() -> Screens.text(info, R.id.order_wharf_arrive_msg).contains("核对您正在前往:南京港龙潭码头 装货泊位 LT-06"));
        // Once heading to the wharf, the arrive button must show and the go-to button must not.
        assertTrue(Screens.onMain(() -> info.findViewById(R.id.order_wharf_arrive).isShown() && !info.findViewById(R.id.order_wharf_goto).isShown()));
        tap(info, R.id.order_wharf_arrive);
        // Reporting arrival hides the whole wharf panel.
        Backend.waitUntil(() -> Screens.onMain(() -> info.findViewById(R.id.order_wharf_root).getVisibility() == View.GONE));
    }

    @Test
    public void searchesMyWaybills() {
        MainTabActivity main = ordersTab();
        View progress = page(main, 0);
        // Searching with an empty box gives a toast and leaves the list unchanged.
        tap(main, R.id.search_btn);
        assertEquals("请输入搜索内容", toast());
        Screens.type(main, R.id.search_content, "芜湖");
        tap(main, R.id.search_btn);
        // A search for 芜湖 must drop 5003 and keep 5002.
        Backend.waitUntil(() -> !rows(progress).toString().contains("5003"));
        assertTrue(rows(progress).toString(), rows(progress).toString().contains("5002"));
        // Clearing the search brings 5003 back.
        tap(main, R.id.search_clean);
        Backend.waitUntil(() -> rows(progress).toString().contains("5003"));
    }

    @Test
    public void confirmsAWeighingListAndGoesOnToThePaymentScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmWeightingListActivity.class);
        // The screen reads the order id as a long extra keyed by its own class name.
        intent.putExtra(ConfirmWeightingListActivity.class.getName(), 5002L);
        ConfirmWeightingListActivity confirm = Screens.start(intent);
        Backend.waitUntil(() -> Screens.text(confirm, R.id.pallet_start).equals("芜湖-芜湖朱家桥码头"));
        Screens.save(confirm, "E12-confirm");
        tap(confirm, R.id.pallet_confirm_pay);
        // Confirming must start PaymentActivity with the same long id and finish this screen.
        Backend.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent payment = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), payment.getComponent().getClassName());
        assertEquals(5002L, payment.getSerializableExtra(PaymentActivity.class.getName()));
        assertTrue(confirm.isFinishing());
    }

    /** The device's media store: keeps what the camera records as files and answers their paths. */
    public static class MediaStoreOnDevice extends ContentProvider {
        /**
         * Returning true keeps the provider available after setupContentProvider.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "video/mp4"; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            // nanoTime gives each inserted recording its own last path segment, which file() turns
            // into a file name.
            return Uri.parse("content://media/external/video/media/" + System.nanoTime());
        }
        static File file(Context context, Uri uri) {
            // A Uri maps to VID_<last segment>.mp4 in the cache directory. query, openFile and the
            // test's own write all use this mapping, so they agree on one file.
            return new File(context.getCacheDir(), "VID_" + uri.getLastPathSegment() + ".mp4");
        }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // A null projection falls back to six columns, so a caller that names none still gets
            // a path, size, type and duration.
            String[] columns = projection != null ? projection : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                    MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DURATION};
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                File file = file(getContext(), uri);
                switch (columns[i]) {
                    case MediaStore.MediaColumns.DATA: row[i] = file.getAbsolutePath(); break;
                    // File.length gives 0 when the file does not exist yet.
                    case MediaStore.MediaColumns.SIZE: row[i] = file.length(); break;
                    case MediaStore.MediaColumns.MIME_TYPE: row[i] = "video/mp4"; break;
                    // 6000 ms matches the MediaInfo the test registers for the same path.
                    case MediaStore.MediaColumns.DURATION: row[i] = 6000; break;
                    // Every other column, _ID and BUCKET_ID included, gets 1.
                    default: row[i] = 1;
                }
            }
            // Exactly one row is returned whatever the selection, describing the file behind the
            // Uri.
            MatrixCursor cursor = new MatrixCursor(columns);
            cursor.addRow(row);
            return cursor;
        }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opened read-only; a missing file throws FileNotFoundException.
            return ParcelFileDescriptor.open(file(getContext(), uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }
        /**
         * Delete and update change nothing and report 0 rows.
         */
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void confirmsUnloadingWithACompressedVideo() throws Exception {
        Robolectric.setupContentProvider(MediaStoreOnDevice.class, "media");
        installCamera(MediaStore.ACTION_VIDEO_CAPTURE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainTabActivity main = ordersTab();
        View progress = page(main, 0);
        clickRow(progress, "5004", R.id.order_list_btn);
        // Drains earlier requests so the picker started below is the one Screens.next returns.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // requests of the screens before this one, answered by nobody
        }
        pause();
        // The popup's OK starts the picker that asks for a video.
        Screens.clickOver(main, R.id.btn_pop_ok);
        Activity picker = Screens.next();
        ShadowActivity.IntentForResult[] camera = new ShadowActivity.IntentForResult[1];
        Backend.waitUntil(() -> {
            ShadowActivity.IntentForResult next = shadowOf(picker).getNextStartedActivityForResult();
            if (next != null && MediaStore.ACTION_VIDEO_CAPTURE.equals(next.intent.getAction())) camera[0] = next;
            return camera[0] != null;
        });
        Uri out = camera[0].intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The video is written to the file the provider maps the output Uri to, so path and size
        // queries find it.
        File video = MediaStoreOnDevice.file(picker, out);
        try (FileOutputStream stream = new FileOutputStream(video)) {
            // 3,100,000 zero bytes of file content.
            stream.write(new byte[3100000]);
        }
        // Registers a 6000 ms duration for that path, so a MediaPlayer given it can prepare and
        // report a length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(6000, 0));
        Screens.onMain(() -> { shadowOf(picker).receiveResult(camera[0].intent, Activity.RESULT_OK, null); return null; });
        // The preview popup with its playVideo view must appear before upload is confirmed.
        Backend.waitUntil(() -> Screens.over(main, R.id.playVideo) != null);
        Screens.save(main, "E6-preview");
        pause();
        Screens.clickOver(main, R.id.btn_pop_ok);
        Backend.waitUntil(() -> "视频上传成功".equals(toast()));
        // After the upload toast, row 5004 must show the unloaded state with no button or pay
        // text.
        Backend.waitUntil(() -> rows(progress).contains("5004 已卸货  "));
    }

    @Test
    public void followsTheOrdersOfUsersIPromoted() {
        MainTabActivity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        Screens.click(main, R.id.my_layout);
        // The promoted-orders entry is tapped only once its container is shown on my page.
        Backend.waitUntil(() -> Screens.onMain(() -> main.findViewById(R.id.order_bus_ll).isShown()));
        tap(main, R.id.my_order_1);
        OrderBusinessActivity business = Screens.next();
        Backend.pass(500);
        // The all-orders page is found by its type among the activity's fragments.
        Fragment all = Screens.onMain(() -> {
            for (Fragment f : business.getSupportFragmentManager().getFragments()) if (f instanceof OrdersBusAllFragment) return f;
            return null;
        });
        // Rows are read only after that fragment is resumed and its list has an adapter.
        Backend.waitUntil(() -> Screens.onMain(() -> all.isResumed() && ((RecyclerView) all.getView().findViewById(R.id.order_list)).getAdapter() != null));
        List<String> rows = rows(all.getView());
        // Only promoted users' orders (5101, 5102) are listed, not the carrier's own 5001.
        assertTrue(rows.toString(), rows.toString().contains("5101") && rows.toString().contains("5102") && !rows.toString().contains("5001"));
        Screens.save(business, "E11-promoted");
        clickRow(all.getView(), "5101", R.id.order_list_ll);
        OrdersInfoPromoteActivity info = Screens.next();
        // This screen shows the bare id, without the 订单号 prefix used on OrdersInfoActivity.
        Backend.waitUntil(() -> Screens.text(info, R.id.order_id).equals("5101"));
        Screens.save(info, "E11-promoted-order");
    }
}
