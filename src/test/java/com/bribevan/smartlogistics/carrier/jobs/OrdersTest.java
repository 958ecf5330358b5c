package com.bribevan.smartlogistics.carrier.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.bribevan.smartlogistics.carrier.Backend;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.Screens;
import com.bribevan.smartlogistics.carrier.ui.activity.CancelOrderActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.EvaluateBoatmanActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.GiftSelectActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.MainTabActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.UploadWeightListActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.OrdersInfoActivity;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.bribevan.smartlogistics.carrier.ui.fragment.OrdersFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
    }

    /** A tap after the half second in which the app's AppUtils.isFastClick and the picker drop a second tap (real time). */
    static void tap(Activity activity, int id) {
        pause();
        Screens.click(activity, id);
    }

    static void pause() {
        Backend.pass(100);
        try { Thread.sleep(810); } catch (InterruptedException e) { throw new AssertionError(e); }
    }

    /** The host stops a screen the user leaves (its polling ends in onStop). */
    static void leave(Activity activity) {
        Screens.onMain(() -> {
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
            InstrumentationRegistry.getInstrumentation().callActivityOnStop(activity);
            return null;
        });
    }

    static String toast() {
        return Screens.onMain(() -> ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.message)).getText().toString());
    }

    /** Each row of the page's list, as its adapter shows it: "id state button pay-button-or-empty". */
    static List<String> rows(View page) {
        return Screens.onMain(() -> {
            RecyclerView list = page.findViewById(R.id.order_list);
            RecyclerView.Adapter adapter = list.getAdapter();
            List<String> rows = new ArrayList<>();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                View row = holder.itemView;
                TextView pay = row.findViewById(R.id.order_list_pay), btn = row.findViewById(R.id.order_list_btn);
                rows.add(((TextView) row.findViewById(R.id.order_list_id)).getText().toString().replace("订单号：", "") + " "
                        + ((TextView) row.findViewById(R.id.order_list_state)).getText() + " "
                        + (btn.getVisibility() == View.VISIBLE ? btn.getText() : "") + " "
                        + (pay.getVisibility() == View.VISIBLE ? pay.getText() : ""));
            }
            return rows;
        });
    }

    static MainTabActivity ordersTab() {
        MainTabActivity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        Screens.click(main, R.id.order_layout);
        return main;
    }

    /** Taps the view with this id in the row of this order on the page's list. */
    static void clickRow(View page, String orderId, int viewId) {
        RecyclerView list = page.findViewById(R.id.order_list);
        int position = -1;
        List<String> all = rows(page);
        for (int i = 0; i < all.size(); i++) if (all.get(i).startsWith(orderId + " ")) position = i;
        assertTrue(orderId + " in " + all, position >= 0);
        int p = position;
        Screens.onMain(() -> { list.scrollToPosition(p); return null; });
        pause();
        Screens.onMain(() -> list.findViewHolderForAdapterPosition(p).itemView.findViewById(viewId).performClick());
        Backend.pass(100);
    }

    /** The list page of the orders tab (0 in progress, 1 completed, 2 cancelled, 3 all), shown. */
    static View page(MainTabActivity main, int tab) {
        OrdersFragment orders = (OrdersFragment) main.getSupportFragmentManager().findFragmentByTag("tab2");
        ViewPager pager = orders.getView().findViewById(R.id.order_viewpager);
        Screens.onMain(() -> { pager.setCurrentItem(tab); return null; });
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        Backend.waitUntil(() -> page.getView() != null && Screens.onMain(() -> ((RecyclerView) page.getView().findViewById(R.id.order_list)).getAdapter() != null));
        return page.getView();
    }

    @Test
    public void e1_listsWaybillsByStatusInFourTabs() {
        MainTabActivity main = ordersTab();
        List<String> progress = rows(page(main, 0)), done = rows(page(main, 1)), cancelled = rows(page(main, 2)), all = rows(page(main, 3));
        Screens.save(main, "E1-all");
        assertTrue(progress.toString(), progress.contains("5003 待付尾款  ") && !progress.toString().contains("5007"));
        assertTrue(done.toString(), done.contains("5007 已完成 查看评价 ") && !done.toString().contains("5003"));
        assertTrue(cancelled.toString(), cancelled.contains("5008 船家取消  ") && !cancelled.toString().contains("5007"));
        assertTrue(all.toString(), all.containsAll(Arrays.asList("5003 待付尾款  ", "5007 已完成 查看评价 ", "5008 船家取消  ")));
    }

    @Test
    public void e3_tracksAWaybillFromItsRow() {
        MainTabActivity main = ordersTab();
        clickRow(page(main, 0), "5003", R.id.order_list_ll);
        OrdersInfoActivity info = Screens.next();
        Backend.waitUntil(() -> Screens.text(info, R.id.order_id).equals("订单号：5003"));
        Screens.save(info, "E3-info");
        assertEquals("待付尾款", Screens.text(info, R.id.order_statu));
        assertEquals("马鞍山-马鞍山郑蒲港码头", Screens.text(info, R.id.order_start));
        assertEquals("石子", Screens.text(info, R.id.order_goods));
        AMap map = ((MapView) info.findViewById(R.id.mapView)).getMap();
        Backend.waitUntil(() -> Screens.onMain(() -> map.getMapScreenMarkers().size()) == 3);
        leave(info);
    }

    @Test
    public void e8_cancelsAWaybillWithAReason() {
        MainTabActivity main = ordersTab();
        clickRow(page(main, 0), "5009", R.id.order_list_btn);
        Screens.clickOver(main, R.id.btn_pop_ok);
        CancelOrderActivity cancel = Screens.next();
        ListView reasons = cancel.findViewById(R.id.order_info_list);
        Backend.waitUntil(() -> Screens.onMain(() -> reasons.getChildCount()) == 5);
        tap(cancel, R.id.order_submit);
        assertEquals("请选择取消原因", toast());
        Screens.onMain(() -> reasons.performItemClick(reasons.getChildAt(1), 1, 1));
        Screens.type(cancel, R.id.feedback_desc_txt, "船员请假");
        Screens.save(cancel, "E8-cancel");
        tap(cancel, R.id.order_submit);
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
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(action), camera);
    }

    /**
     * Does the host's part of a photo: grants the permissions, starts the picker the app asked for,
     * and answers its camera request with a picture written where the picker asked.
     */
    static void takePhoto(Activity host, int button) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        installCamera(MediaStore.ACTION_IMAGE_CAPTURE);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // requests of the screens before this one, answered by nobody
        }
        tap(host, button);
        Backend.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity picker = Screens.next();
        ShadowActivity.IntentForResult[] camera = new ShadowActivity.IntentForResult[1];
        Backend.waitUntil(() -> {
            ShadowActivity.IntentForResult next = shadowOf(picker).getNextStartedActivityForResult();
            if (next != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(next.intent.getAction())) camera[0] = next;
            return camera[0] != null;
        });
        Uri out = camera[0].intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        shadowOf(picker.getContentResolver()).registerInputStreamSupplier(out, () -> new ByteArrayInputStream(jpeg.toByteArray()));
        Screens.onMain(() -> {
            shadowOf(picker).receiveResult(camera[0].intent, Activity.RESULT_OK, null);
            return null;
        });
        Backend.pass(300);
    }

    @Test
    public void e4_uploadsTheLoadingWeightWithThreePhotos() {
        MainTabActivity main = ordersTab();
        clickRow(page(main, 0), "5010", R.id.order_list_pay);
        UploadWeightListActivity upload = Screens.next();
        Backend.pass(500);
        Screens.type(upload, R.id.auth_tou, "200");
        assertEquals("注意：您输入的吨位不得低于300吨，请调整！", Screens.text(upload, R.id.ton_tips));
        Screens.type(upload, R.id.auth_tou, "1000");
        Backend.pass(500);
        Screens.save(upload, "E4-estimate");
        assertEquals("32000.00", Screens.text(upload, R.id.auth_money));
        tap(upload, R.id.auth_next);
        Screens.clickOver(upload, R.id.btn_pop_ok);
        assertEquals("请上传磅单图片", toast());
        takePhoto(upload, R.id.auth_zz_add);
        takePhoto(upload, R.id.auth_zz_add1);
        takePhoto(upload, R.id.auth_zz_add2);
        Screens.save(upload, "E4-photos");
        tap(upload, R.id.auth_next);
        Screens.clickOver(upload, R.id.btn_pop_ok);
        Backend.waitUntil(upload::isFinishing);
        assertEquals("磅单提交成功", toast());
    }

    /** Clicks the view with this id (NO_ID: the row) in the row of the list that shows the text somewhere. */
    static void clickRowWith(RecyclerView list, String text, int viewId) {
        Backend.waitUntil(() -> Screens.onMain(() -> list.getChildCount()) > 0);
        pause();
        Screens.onMain(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                ArrayList<View> found = new ArrayList<>();
                list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                View row = list.getChildAt(i);
                if (!found.isEmpty()) return (viewId == View.NO_ID ? row : row.findViewById(viewId)).performClick();
            }
            throw new AssertionError("no row shows " + text);
        });
        Backend.pass(100);
    }

    @Test
    public void e5_picksACouponAndTheEstimateChanges() {
        MainTabActivity main = ordersTab();
        clickRow(page(main, 0), "5002", R.id.order_list_btn);
        UploadWeightListActivity upload = Screens.next();
        Backend.pass(500);
        tap(upload, R.id.auth_next2);
        assertEquals("修改磅单", Screens.text(upload, R.id.navigationBarUI_Center_Title));
        Screens.type(upload, R.id.auth_tou, "1000");
        Backend.waitUntil(() -> Screens.text(upload, R.id.auth_money_pt).equals("285.00"));
        tap(upload, R.id.auth_select);
        GiftSelectActivity gifts = Screens.next();
        clickRowWith(gifts.findViewById(R.id.order_list), "船舶认证服务费 5 折券", R.id.gift_root);
        assertTrue(gifts.isFinishing());
        Backend.waitUntil(() -> Screens.text(upload, R.id.auth_money_pt).equals("142.50"));
        assertEquals("船舶认证服务费 5 折券", Screens.text(upload, R.id.auth_select));
        assertEquals("28500.00", Screens.text(upload, R.id.auth_money));
        Screens.save(upload, "E5-coupon");
    }

    @Test
    public void e9_ratesTheConsignorWithStarsTagsAndContent() {
        MainTabActivity main = ordersTab();
        clickRow(page(main, 1), "5006", R.id.order_list_btn);
        EvaluateBoatmanActivity rate = Screens.next();
        Backend.waitUntil(() -> Screens.text(rate, R.id.shipinfo_name).equals("江苏宏运建材"));
        tap(rate, R.id.evaluate_yes);
        assertEquals("请输入内容", toast());
        Screens.type(rate, R.id.feedback_desc_txt, "装货准时，结算及时");
        tap(rate, R.id.evaluate_yes);
        assertEquals("请选择", toast());
        clickRowWith(rate.findViewById(R.id.evaluate_list), "装卸快", View.NO_ID);
        Screens.onMain(() -> { ((RatingBar) rate.findViewById(R.id.evaluate_star)).setRating(4); return null; });
        Screens.save(rate, "E9-rate");
        tap(rate, R.id.evaluate_yes);
        Backend.waitUntil(rate::isFinishing);
        assertEquals(rate.getString(R.string.evalu_suc), toast());
    }
}
