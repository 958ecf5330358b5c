/*
 * Robolectric tests drive the carrier app's grab tab and the screens it leads to, logging in as
 * seeded users through Backend and checking rows, labels, popups, toasts and the activities each
 * action starts. The static helpers do the shared work: grabTab logs in and returns the loaded
 * tab, row lays out a RecyclerView so a row view exists, tap and click perform a click and then
 * call Backend.pass, and popup searches the window views for dialogs. Each test logs in, opens a
 * screen, waits on Backend.waitUntil for data, acts and then asserts. The other test classes in
 * this package reuse some of these helpers.
 */
package com.bribevan.smartlogistics.carrier.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.carrier.Backend;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.Screens;
import com.bribevan.smartlogistics.carrier.bean.TransportersDelAsk;
import com.bribevan.smartlogistics.carrier.ui.activity.AuthPersonalActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.CommonPalletAddActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.EmptyShipAddActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.MainTabActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.MyShipAddActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.MyShipInfoActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.OrdersInfoActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.OrdersInfoPromoteActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.OrdersRobListInfoActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.SelectCityActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.SelectGoodsTypeActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.SelectTerminalActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.ShipInformationActivity;
import com.bribevan.smartlogistics.carrier.viewmodel.ShipViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Area C: pallets open for grabbing, their filters, details, the grab and the consignor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CargoTest {
    /**
     * Screens.closeAll runs after every test, so the next test does not start over screens this
     * one opened.
     */
    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * Logged in as the mobile, the main tabs on the grab tab with its first page loaded: the tab's own
     * views (the other tabs use some of the same ids).
     */
    static View grabTab(String mobile) {
        Backend.login(mobile, "123456");
        MainTabActivity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        // Clicking mid_layout switches the main tabs to the grab tab. The fragment is then looked
        // up by its tag "tab1", so every later id lookup stays inside that tab.
        Screens.click(main, R.id.mid_layout);
        View tab = Screens.onMain(() -> main.getSupportFragmentManager().findFragmentByTag("tab1").getView());
        // The wait ends once the first page has at least one row. Backend.pass(1000) then adds a
        // fixed extra wait before the tab is returned.
        Backend.waitUntil(() -> rows(tab) > 0);
        Backend.pass(1000);
        return tab;
    }

    /**
     * Both overloads return the list by id, one from an activity and one from a view root; the
     * generic findViewById supplies the cast.
     */
    static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    /**
     * A list that has no adapter yet counts as zero rows, so waitUntil polls can call this before
     * any data arrives.
     */
    static int rows(View tab) {
        RecyclerView list = tab.findViewById(R.id.order_list);
        return Screens.onMain(() -> list.getAdapter() == null ? 0 : list.getAdapter().getItemCount());
    }

    /**
     * Unlike tap, this clicks with no 650 ms sleep and then calls Backend.pass(100). The tests use
     * it for the tab's header controls and use tap for rows and popup buttons.
     */
    static void click(View root, int id) {
        Screens.onMain(() -> root.findViewById(id).performClick());
        Backend.pass(100);
    }

    static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    /** A view of the row at the position of the list, laid out tall enough to hold every row. */
    static View row(RecyclerView list, int position, int id) {
        View row = Screens.onMain(() -> {
            // An exact 1080-pixel width and a 20000-pixel height let the layout manager lay out
            // rows far below one screen, so findViewByPosition can return them. The first test
            // checks the 1080 width on row 0.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            return list.getLayoutManager().findViewByPosition(position);
        });
        // An id of 0 returns the whole row. Any other id is looked up inside the row, and a
        // position that was not laid out gives a null row here.
        return id == 0 ? row : row.findViewById(id);
    }

    static String text(View view) {
        // The view is cast to TextView. pickDock relies on this by passing whole row views.
        return Screens.onMain(() -> ((TextView) view).getText().toString());
    }

    /** A user's tap: the app drops taps closer than 600 ms of wall-clock time to the last one. */
    static void tap(View view) {
        // Sleeping 650 ms of real time puts each tap more than 600 ms after the previous one. An
        // interrupt is turned into an AssertionError, so the test fails rather than tapping early.
        try { Thread.sleep(650); } catch (InterruptedException e) { throw new AssertionError(e); }
        Screens.onMain(() -> view.performClick());
        // Backend.pass(800) runs after the click, before the caller looks at the result.
        Backend.pass(800);
    }

    /** The view with this id in the newest popup window or dialog showing over the app. */
    static View popup(int id) {
        View found = shownWindowView(id);
        // The test fails here when no shown window holds a view with this id.
        if (found == null) throw new AssertionError("no window shows the view");
        return found;
    }

    /**
     * This walks WindowManagerGlobal's window views from last to first, so the newest window's
     * match wins. A match inside a window that is not shown is skipped, and null is returned when
     * nothing matches.
     */
    static View shownWindowView(int id) {
        return Screens.onMain(() -> {
            List<View> views = WindowManagerGlobal.getInstance().getWindowViews();
            for (int i = views.size() - 1; i >= 0; i--) {
                View found = views.get(i).findViewById(id);
                if (views.get(i).isShown() && found != null) return found;
            }
            return null;
        });
    }

    /**
     * This is the latest toast Robolectric recorded, so a test reads it right after the action
     * that should show it.
     */
    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * HostTest.startedIntent gives the intent for this screen class, and Screens.start launches
     * it. Several tests call startedIntent on its own, after a popup's OK, to check that the
     * screen was started.
     */
    static <T extends Activity> T open(Class<T> screen) {
        return Screens.start(HostTest.startedIntent(screen));
    }

    @Test
    public void browsesPalletsWithFreightOnlyForAVerifiedCarrierWithAnApprovedShip() {
        View main = grabTab("13800000000");
        Screens.save((Activity) main.getContext(), "c1-pallets");
        RecyclerView list = list(main, R.id.order_list);
        // For this user the seeded grab list holds 9 rows; the first is order 1002, with its
        // freight per ton shown in the moneyf view.
        assertEquals(9, rows(main));
        assertEquals(1080, row(list, 0, 0).getWidth());
        assertEquals("订单号: 1002", text(row(list, 0, R.id.order_list_id)));
        assertEquals("芜湖-芜湖朱家桥码头", text(row(list, 0, R.id.order_list_start)));
        assertEquals("（28.5 元/吨）", text(row(list, 0, R.id.order_list_moneyf)));

        // A second seed user sees the same row with the freight replaced by asterisks.
        View other = grabTab("13900000074");
        assertEquals("（**** 元/吨）", text(row(list(other, R.id.order_list), 0, R.id.order_list_moneyf)));
    }

    @Test
    public void rowGatesAnUnverifiedUserAndAUserWithoutShips() {
        View main = grabTab("13900000074");
        // The first user is unverified: tapping a row brings up a popup, and its OK must start
        // AuthPersonalActivity.
        tap(row(list(main, R.id.order_list), 0, R.id.order_list_ll));
        Screens.save((Activity) main.getContext(), "C5-auth-realname");
        tap(popup(R.id.btn_pop_ok));
        HostTest.startedIntent(AuthPersonalActivity.class);

        View noShip = grabTab("13900000072");
        // The second user is verified but has no ships: the popup text says so, and its OK must
        // start MyShipAddActivity.
        tap(row(list(noShip, R.id.order_list), 0, R.id.order_list_ll));
        assertEquals("添加船舶后才能抢单", text(popup(R.id.tv_pop_content)));
        tap(popup(R.id.btn_pop_ok));
        HostTest.startedIntent(MyShipAddActivity.class);
    }

    @Test
    public void filtersByRegionAndClearsTheFilter() {
        View main = grabTab("13800000000");
        click(main, R.id.order_addr);
        // Clicking the region field starts the city picker, and open takes that started screen.
        SelectCityActivity city = open(SelectCityActivity.class);
        Backend.waitUntil(() -> ((RecyclerView) city.findViewById(R.id.recycler_list_hot)).getAdapter() != null);
        RecyclerView hots = list(city, R.id.recycler_list_hot);
        // The hot-city list is laid out once before its adapter count is read in the loop.
        row(hots, 0, 0);
        View wuhan = null;
        // Cities are found by their text, not by position. The last match is kept, and wuhan stays
        // null if no row matches.
        for (int i = 0; i < hots.getAdapter().getItemCount(); i++) {
            TextView t = (TextView) row(hots, i, 0).findViewById(R.id.recentlyused_txt);
            if (text(t).equals("武汉")) wuhan = t;
        }
        tap(wuhan);
        // This region narrows the list to 2 rows and becomes the field's label.
        Backend.waitUntil(() -> rows(main) == 2);
        assertEquals("武汉", text(main, R.id.order_addr));

        // A second click on the region field clears the filter: the list goes back to 9 rows and
        // the label returns to "不限地区".
        click(main, R.id.order_addr);
        Backend.waitUntil(() -> rows(main) == 9);
        assertEquals("不限地区", text(main, R.id.order_addr));
    }

    @Test
    public void filtersByCargoTypeAndTonnageWhichMustBeChosen() {
        View main = grabTab("13800000000");
        click(main, R.id.order_pallet_ll);
        SelectGoodsTypeActivity goods = open(SelectGoodsTypeActivity.class);
        Backend.waitUntil(() -> ((RecyclerView) goods.findViewById(R.id.select_goods_2)).getAdapter() != null);
        tap(row(list(goods, R.id.select_goods_2), 1, 0)); // 矿建材料 → 石子
        // Pressing OK before choosing a tonnage only shows a toast. The popup stays open, so the
        // ton list is read from it next.
        tap(popup(R.id.btn_pop_ok));
        assertEquals("请选择吨位", toast());
        RecyclerView tons = (RecyclerView) popup(R.id.ton_list);
        tap(row(tons, 0, 0)); // 300-1000吨
        tap(popup(R.id.btn_pop_ok));
        // With both cargo type and tonnage chosen, 2 rows remain. The tonnage range appears in
        // each row's order_list_day view.
        Backend.waitUntil(() -> rows(main) == 2);
        RecyclerView list = list(main, R.id.order_list);
        assertEquals("石子", text(row(list, 0, R.id.order_list_type)));
        assertEquals("300-1000吨", text(row(list, 1, R.id.order_list_day)));
    }

    @Test
    public void sortsAndSearchesPallets() {
        View main = grabTab("13800000000");
        click(main, R.id.search_btn);
        // Searching with an empty field shows a toast instead of reloading.
        assertEquals("请输入搜索内容", toast());

        click(main, R.id.order_sort_ll);
        // The sort popup's fillter_ton entry (spelled as the id has it) puts order 1003 first and
        // changes the sort label.
        tap(popup(R.id.fillter_ton));
        Backend.waitUntil(() -> text(row(list(main, R.id.order_list), 0, R.id.order_list_id)).equals("订单号: 1003"));
        assertEquals("吨位最大", text(main, R.id.order_sort));

        // The search text is set directly. The lambda returns null because Screens.onMain is given
        // a value-returning lambda here as elsewhere.
        Screens.onMain(() -> { ((TextView) main.findViewById(R.id.search_content)).setText("焦炭"); return null; });
        click(main, R.id.search_btn);
        Backend.waitUntil(() -> rows(main) == 1);
        assertEquals("订单号: 1006", text(row(list(main, R.id.order_list), 0, R.id.order_list_id)));

        // Reset brings back all 9 rows in the default order, with 1002 first again.
        click(main, R.id.reset);
        Backend.waitUntil(() -> rows(main) == 9);
        assertEquals("订单号: 1002", text(row(list(main, R.id.order_list), 0, R.id.order_list_id)));
    }

    @Test
    public void opensAPalletsDetailsAndItsConsignor() {
        View main = grabTab("13800000000");
        tap(row(list(main, R.id.order_list), 0, R.id.order_list_ll));
        OrdersRobListInfoActivity info = open(OrdersRobListInfoActivity.class);
        // The detail header writes the id after a full-width colon "订单号：", while list rows use
        // "订单号: ".
        Backend.waitUntil(() -> Screens.text(info, R.id.order_id).equals("订单号：1002"));
        assertEquals("芜湖-芜湖朱家桥码头", Screens.text(info, R.id.order_start));
        assertEquals("苏州-苏州太仓港码头", Screens.text(info, R.id.order_end));
        assertEquals("动力煤", Screens.text(info, R.id.order_goods));
        assertEquals("2026-12-19 至 2026-12-21", Screens.text(info, R.id.order_time));
        Screens.save(info, "c5-pallet-details");

        // order_info opens the consignor's page, which loads its name and company name.
        Screens.click(info, R.id.order_info);
        ShipInformationActivity consignor = open(ShipInformationActivity.class);
        Backend.waitUntil(() -> Screens.text(consignor, R.id.shipinfo_name).equals("皖江煤业"));
        assertEquals("安徽皖江煤业有限公司", Screens.text(consignor, R.id.shipinfo_gs_name));
        Screens.save(consignor, "c7-consignor");
    }

    /** Seed user 13900000071 owns ships 271 (approved, idle) and 272 (in audit); pallet 1009 is grabbed here. */
    @Test
    public void grabsAPalletWithAnApprovedIdleShip() {
        Backend.login("13900000071", "123456");
        // Pallet 1006 needs an empty-ship plan. After the grab is confirmed with the approved
        // ship, a second popup offers the plan, and its OK starts EmptyShipAddActivity.
        OrdersRobListInfoActivity planNeeded = detail(1006);
        Screens.click(planNeeded, R.id.order_rob);
        RecyclerView ships = list(planNeeded, R.id.ship_list);
        // Row 1 is the ship still in audit, so tapping it only gives a toast; row 0 is the
        // approved idle ship.
        tap(row(ships, 1, R.id.transactiondetails_list_ll));
        assertEquals("该船舶审核中，无法抢单！", toast());
        tap(row(ships, 0, R.id.transactiondetails_list_ll));
        tap(popup(R.id.btn_pop_ok));
        Backend.pass(1000);
        Screens.save(planNeeded, "C6-empty-ship-plan-popup");
        tap(popup(R.id.btn_pop_ok)); // 421435: the empty-ship plan popup
        HostTest.startedIntent(EmptyShipAddActivity.class);

        // Grabbing pallet 1009 with the approved ship shows a confirm popup naming the ship. Its
        // OK opens the waybill detail, which must contain 1009.
        OrdersRobListInfoActivity info = detail(1009);
        Screens.click(info, R.id.order_rob);
        tap(row(list(info, R.id.ship_list), 0, R.id.transactiondetails_list_ll));
        assertTrue(text(popup(R.id.tv_pop_content)).contains("鄂航运5188"));
        tap(popup(R.id.btn_pop_ok));
        OrdersInfoActivity waybill = open(OrdersInfoActivity.class);
        Backend.pass(1000);
        Screens.save(waybill, "c6-grabbed-waybill");
        assertTrue(Screens.text(waybill, R.id.order_id).contains("1009"));
    }

    /** Seed user 13900000073 has one approved ship, 273, which is deleted while the picker shows it. */
    @Test
    public void grabWithNoShipLeftOffersToAddOne() {
        String token = Backend.login("13900000073", "123456");
        OrdersRobListInfoActivity info = detail(1004);
        Screens.click(info, R.id.order_rob);
        // The only ship is deleted through ShipViewModel with the login token while the picker
        // still lists it. The call must answer with code 200000 before the stale row is tapped.
        ShipViewModel ships = new ShipViewModel();
        ships.getTransportersDelResult(273L, new TransportersDelAsk(), Backend.headers(token));
        assertEquals(200000, Backend.await(ships.getTransportersDelResult()).getCode());
        // Tapping the stale row and confirming leads to the add-ship popup, and its OK must start
        // MyShipInfoActivity.
        tap(row(list(info, R.id.ship_list), 0, R.id.transactiondetails_list_ll));
        tap(popup(R.id.btn_pop_ok));
        Backend.pass(1000);
        Screens.save(info, "C6-add-ship-popup");
        tap(popup(R.id.btn_pop_ok)); // 421430: the add-ship popup
        HostTest.startedIntent(MyShipInfoActivity.class);
    }

    /** The promoted order is seed waybill 5101 of 13900000001, whom the seed user invited. */
    @Test
    public void addsACommonPalletFromAPromotedOrder() {
        Backend.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrdersInfoPromoteActivity.class);
        // The extra's key is the activity's class name and its value is a Long cast to
        // Serializable, the same form detail uses.
        intent.putExtra(OrdersInfoPromoteActivity.class.getName(), (java.io.Serializable) 5101L);
        OrdersInfoPromoteActivity promoted = Screens.start(intent);
        Backend.pass(1000);
        tap(promoted.findViewById(R.id.order_add_pallet));
        CommonPalletAddActivity add = open(CommonPalletAddActivity.class);
        tap(add.findViewById(R.id.add_save));
        // An empty form is refused with a toast about the start dock first. Once both docks are
        // set, the next refusal is about the goods type.
        assertEquals("请选择起始码头", toast());

        tap(add.findViewById(R.id.addr_start));
        pickDock(open(SelectTerminalActivity.class), "南京港龙潭码头");
        tap(add.findViewById(R.id.addr_end));
        pickDock(open(SelectTerminalActivity.class), "上海罗泾码头");
        // The dock label joins the city and the dock name with a hyphen.
        assertEquals("上海-上海罗泾码头", Screens.text(add, R.id.addr_end));
        tap(add.findViewById(R.id.add_save));
        assertEquals("请选择货物类型", toast());

        tap(add.findViewById(R.id.addr_goodstype_txt));
        SelectGoodsTypeActivity goods = open(SelectGoodsTypeActivity.class);
        Backend.waitUntil(() -> ((RecyclerView) goods.findViewById(R.id.select_goods_2)).getAdapter() != null);
        tap(row(list(goods, R.id.select_goods_2), 0, 0)); // 矿建材料 → 黄沙
        tap(row((RecyclerView) popup(R.id.ton_list), 1, 0)); // 1000-2000吨
        tap(popup(R.id.btn_pop_ok));
        // The label shows the goods name and the top of the chosen range as a decimal: 1000-2000
        // becomes "黄沙-2000.0吨".
        assertEquals("黄沙-2000.0吨", Screens.text(add, R.id.addr_goodstype_txt));
        tap(add.findViewById(R.id.add_save));
        // A successful save shows up as the add screen finishing.
        Backend.waitUntil(add::isFinishing);
    }

    @Test
    public void swappingDocksWithOnlyTheStartChosenMovesItsLabelToTheEnd() {
        Backend.login();
        CommonPalletAddActivity add = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CommonPalletAddActivity.class));
        tap(add.findViewById(R.id.addr_start));
        pickDock(open(SelectTerminalActivity.class), "南京港龙潭码头");
        String start = Screens.text(add, R.id.addr_start);
        // Swapping with only the start chosen empties the start label and moves its text to the
        // end label.
        tap(add.findViewById(R.id.addr_exchange));
        assertEquals("", Screens.text(add, R.id.addr_start));
        assertEquals(start, Screens.text(add, R.id.addr_end));
    }

    /**
     * Once the picker's adapter is set, each row is laid out and matched by text prefix, since a
     * row's text begins with the dock name. Tapping the match must finish the picker, and the test
     * fails if no row matches.
     */
    static void pickDock(SelectTerminalActivity docks, String name) {
        Backend.waitUntil(() -> ((RecyclerView) docks.findViewById(R.id.recycler_list)).getAdapter() != null);
        RecyclerView list = list(docks, R.id.recycler_list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i, 0);
            if (text(row).startsWith(name)) {
                tap(row);
                assertTrue(docks.isFinishing());
                return;
            }
        }
        throw new AssertionError("no dock " + name);
    }

    /**
     * The pallet id goes in as an extra keyed by the class name. The wait needs both the header
     * showing this id and the ship picker list having an adapter, so callers can click order_rob
     * right away.
     */
    static OrdersRobListInfoActivity detail(long palletId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrdersRobListInfoActivity.class);
        intent.putExtra(OrdersRobListInfoActivity.class.getName(), (java.io.Serializable) palletId);
        OrdersRobListInfoActivity info = Screens.start(intent);
        Backend.waitUntil(() -> Screens.text(info, R.id.order_id).equals("订单号：" + palletId)
                && ((RecyclerView) info.findViewById(R.id.ship_list)).getAdapter() != null);
        return info;
    }
}
