package com.bribevan.smartlogistics.carrier.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bribevan.smartlogistics.carrier.Backend;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.Screens;
import com.bribevan.smartlogistics.carrier.ui.activity.CancelOrderActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.MainTabActivity;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Area E: waybill lists, tracking, loading weight, coupons, unloading, wharf, cancel, ratings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp")
public class OrdersTest {

    @Before
    public void setUp() {
        Backend.login();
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
        Backend.pass(100);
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
    }

    @Test
    public void e8_cancelsAWaybillWithAReason() {
        MainTabActivity main = ordersTab();
        clickRow(page(main, 0), "5009", R.id.order_list_btn);
        Screens.clickOver(main, R.id.btn_pop_ok);
        CancelOrderActivity cancel = Screens.next();
        ListView reasons = cancel.findViewById(R.id.order_info_list);
        Backend.waitUntil(() -> Screens.onMain(() -> reasons.getChildCount()) == 5);
        Screens.click(cancel, R.id.order_submit);
        assertEquals("请选择取消原因", toast());
        Screens.onMain(() -> reasons.performItemClick(reasons.getChildAt(1), 1, 1));
        Screens.type(cancel, R.id.feedback_desc_txt, "船员请假");
        Screens.save(cancel, "E8-cancel");
        Backend.pass(1200);
        Screens.click(cancel, R.id.order_submit);
        Backend.waitUntil(cancel::isFinishing);
        Backend.pass(600);
        assertTrue(rows(page(main, 2)).contains("5009 船家取消  "));
        assertFalse(rows(page(main, 0)).toString().contains("5009"));
    }
}
