/*
 * Robolectric tests cover empty-ship plans for ShipsTest's OWNER: publishing one in
 * EmptyShipAddActivity, opening one from EmptyShipPlanFragment's list and saving edits, and
 * deleting one in EmptyShipEditorActivity. pickCity and pickTomorrow fill a plan's region and date
 * fields, and ShipsTest.rowTap taps list rows. Each test ends by fetching the plan with
 * ProfileTest.raw, using the token returned by login, so the check is made against the backend and
 * not only the screen.
 */
package com.bribevan.smartlogistics.carrier.jobs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.carrier.Backend;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.Screens;
import com.bribevan.smartlogistics.carrier.bean.EmptyShipPlanResult;
import com.bribevan.smartlogistics.carrier.ui.activity.EmptyShipAddActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.EmptyShipEditorActivity;
import com.bribevan.smartlogistics.carrier.ui.fragment.EmptyShipPlanFragment;
import com.bribevan.smartlogistics.carrier.ui.activity.SelectCityActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static com.bribevan.smartlogistics.carrier.jobs.ShipsTest.OWNER;
import static com.bribevan.smartlogistics.carrier.jobs.ShipsTest.rowTap;
import static com.bribevan.smartlogistics.carrier.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Area D: publishing an empty-ship plan and managing the plans. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EmptyShipPlansTest {
    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /** Opens the region picker from the field and taps the hot city at this position. */
    static String pickCity(Activity a, int field, int hot) {
        Screens.click(a, field);
        // Screens.next takes the picker that the click started.
        SelectCityActivity cities = Screens.next();
        RecyclerView list = cities.findViewById(R.id.recycler_list_hot);
        // The wait needs more hot cities than the position asked for, so rowTap finds a row there.
        Backend.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > hot);
        rowTap(list, hot, R.id.recentlyused_txt);
        Backend.waitUntil(cities::isFinishing);
        // The label is read from plan_addr_txt when the field is plan_addr and from plan_end_txt
        // for any other field, so the helper serves only these two fields.
        return Screens.text(a, field == R.id.plan_addr ? R.id.plan_addr_txt : R.id.plan_end_txt);
    }

    /** Picks tomorrow in the date picker dialog. */
    static void pickTomorrow(Activity a, int field) {
        Screens.click(a, field);
        // Tomorrow comes from the device calendar. Calendar.add rolls over months and years, so 31
        // December becomes 1 January of the next year.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        Screens.onMain(() -> {
            // The latest dialog is taken to be the date picker's AlertDialog. Calendar.MONTH is
            // zero-based, as DatePicker.updateDate expects, and the positive button then confirms
            // the date.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            ((DatePicker) shadowOf(dialog).getView()).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            return dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        });
    }

    @Test
    public void publishingAPlanTakesAnApprovedShipAndTwoRegions() throws Exception {
        String token = Backend.login(OWNER, "123456");
        EmptyShipAddActivity add = Screens.start(new Intent(RuntimeEnvironment.getApplication(), EmptyShipAddActivity.class));
        RecyclerView ships = add.findViewById(R.id.ship_list);
        Backend.waitUntil(() -> ships.getAdapter() != null && ships.getAdapter().getItemCount() > 0);
        assertFalse(Screens.onMain(ships::isShown)); // the picker opens from its field, not over the form
        Screens.click(add, R.id.plan_ship);
        Backend.pass(600);
        Screens.save(add, "D6-ship-picker");
        // Tapping the first approved ship fills plan_ship_txt with its name.
        rowTap(ships, 0, R.id.transactiondetails_list_ll);
        Backend.pass(600);
        assertEquals("赣运航5005", Screens.text(add, R.id.plan_ship_txt));
        Screens.type(add, R.id.plan_name, "南京至合肥回程空船");
        assertEquals("南京", pickCity(add, R.id.plan_addr, 0));
        // Submitting with no destination goes through the confirm popup and then shows a toast
        // instead of saving.
        Screens.click(add, R.id.plan_add);
        Screens.clickOver(add, R.id.btn_pop_ok);
        assertEquals("请选择目的地", toast());
        // Hot city 2 is the destination here, while hot city 0 was the origin.
        assertEquals("合肥", pickCity(add, R.id.plan_end, 2));
        pickTomorrow(add, R.id.plan_time);
        Screens.type(add, R.id.plan_day, "5");
        Screens.type(add, R.id.shipinfo_cabin1, "1000");
        Screens.type(add, R.id.shipinfo_cabin2, "3000");
        Screens.save(add, "D6-empty-ship-plan");
        Screens.click(add, R.id.plan_add);
        Screens.clickOver(add, R.id.btn_pop_ok);
        Backend.waitUntil(add::isFinishing);
        // The new name must appear in the first page of the owner's plans fetched from the
        // backend.
        assertTrue(ProfileTest.raw("GET", "crir/transport-plans?offset=0&limit=20", token, null).contains("南京至合肥回程空船"));
    }

    @Test
    public void aPlanOpensFromThePlanListAndIsSavedWithItsChanges() throws Exception {
        String token = Backend.login(OWNER, "123456");
        FragmentActivity host = Screens.start(new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class));
        // The fragment is added with commitNow to a bare FragmentActivity, so its list exists when
        // it is looked up.
        Screens.onMain(() -> { host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new EmptyShipPlanFragment()).commitNow(); return null; });
        RecyclerView plans = host.findViewById(R.id.order_list);
        Backend.waitUntil(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() > 0);
        int seed = plans.getAdapter().getItemCount() - 1; // the newest plans come first
        // Scrolling first makes sure the last row is laid out before rowTap uses it.
        Screens.onMain(() -> { plans.scrollToPosition(seed); return null; });
        Backend.pass(100);
        rowTap(plans, seed, R.id.plan_list_ll);
        EmptyShipEditorActivity editor = Screens.next();
        Backend.waitUntil(() -> Screens.text(editor, R.id.plan_name).equals("南京至芜湖空船"));
        assertEquals("赣运航5005", Screens.text(editor, R.id.plan_ship_txt));
        assertEquals("芜湖", Screens.text(editor, R.id.plan_end_txt));
        Screens.type(editor, R.id.plan_name, "南京至芜湖空船（改）");
        Screens.type(editor, R.id.plan_day, "9");
        Screens.save(editor, "D7-plan-editor");
        // ship_modify saves only after its confirm popup's OK. Plan 9801 is then fetched to check
        // the new name and "validDays":9.
        Screens.click(editor, R.id.ship_modify);
        Screens.clickOver(editor, R.id.btn_pop_ok);
        Backend.waitUntil(editor::isFinishing);
        String plan = ProfileTest.raw("GET", "crir/transport-plans/9801", token, null);
        assertTrue(plan, plan.contains("南京至芜湖空船（改）") && plan.contains("\"validDays\":9"));
    }

    @Test
    public void aPlanIsDeletedAfterConfirming() throws Exception {
        String token = Backend.login(OWNER, "123456");
        // A fresh plan is created through the API, and its id is read from the response.
        long id = ProfileTest.call("POST", "crir/transport-plans", token, "{\"transporterId\":205,\"name\":\"待删计划\","
                + "\"minDwt\":100,\"maxDwt\":200,\"vacantTime\":\"2099-01-01 08:00:00\",\"validDays\":3,"
                + "\"originRegionId\":320100,\"originRegionName\":\"南京\",\"targetRegionId\":340100,\"targetRegionName\":\"合肥\"}").getAsLong();
        // The editor is given a row with only its id set; the wait below sees the name arrive from
        // the backend.
        EmptyShipPlanResult.DataBean.RowsBean row = new EmptyShipPlanResult.DataBean.RowsBean();
        row.setId(id);
        EmptyShipEditorActivity editor = Screens.start(new Intent(RuntimeEnvironment.getApplication(), EmptyShipEditorActivity.class)
                .putExtra(EmptyShipEditorActivity.class.getName(), row));
        Backend.waitUntil(() -> Screens.text(editor, R.id.plan_name).equals("待删计划"));
        Screens.click(editor, R.id.ship_del);
        Screens.clickOver(editor, R.id.btn_pop_ok);
        Backend.waitUntil(editor::isFinishing);
        // After deletion, fetching the same id must return a body that contains 421400.
        assertTrue(ProfileTest.raw("GET", "crir/transport-plans/" + id, token, null).contains("421400"));
    }
}
