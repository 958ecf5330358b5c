/*
 * Drives the carrier app's ship screens under Robolectric against the server Backend logs into,
 * and checks what each screen shows after real taps, typing and picker answers. Most tests log in
 * as OWNER, and the row counts and row positions they check rest on that account's seeded data.
 * The helpers fillShip, pickPhoto, rowTap, row and choose carry out the multi-step form and list
 * gestures that the add, modify and delete tests share. Ships a test needs beyond the seed are
 * posted straight to the server with ownShip, and every screen is closed after each test.
 */
package com.bribevan.smartlogistics.carrier.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.carrier.Backend;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.Screens;
import com.bribevan.smartlogistics.carrier.ui.activity.MainTabActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.MyShipActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.MyShipAddActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.MyShipInfoActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.MyShipModifyActivity;
import com.google.gson.JsonParser;
import com.bribevan.smartlogistics.carrier.ui.activity.ShipMasterActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static com.bribevan.smartlogistics.carrier.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Area D: my ships (list, add, view, modify, delete) and the my tab's consignor banner screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShipsTest {
    @After
    public void tearDown() {
        // Closes the screens the test opened, so one test's activities are not what the next test
        // finds when it looks for started screens.
        Screens.closeAll();
    }

    /** Area D's own owner (seed): one approved ship, one empty-ship plan. */
    static final String OWNER = "13900000003";

    /**
     * Opens the main tabs after Backend's default login, not OWNER's, switches to the my tab and
     * returns with no activity starts left queued.
     */
    static MainTabActivity myTab() {
        Backend.login();
        MainTabActivity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        Screens.click(main, R.id.my_layout);
        // Lets 500 ms pass so that whatever the tab starts while loading is already queued before
        // the drain below.
        Backend.pass(500);
        // getNextStartedActivity removes one queued intent per call, so this empty loop empties
        // the queue, and later Screens.next calls return only screens that the test's own taps
        // started.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the tabs started on their own
        }
        return main;
    }

    /** Taps a view of the list's row: rows take taps 600 ms of wall-clock time apart (BaseClickLimit). */
    static void rowTap(RecyclerView list, int index, int id) {
        // Real sleep rather than Backend.pass, because the limit is measured on the wall clock;
        // 610 ms leaves 10 ms over the 600 ms gap.
        try { Thread.sleep(610); } catch (InterruptedException e) { throw new AssertionError(e); }
        // findViewHolderForAdapterPosition gives null for a row that has no bound holder, so index
        // must be a row the list has already laid out.
        Screens.onMain(() -> list.findViewHolderForAdapterPosition(index).itemView.findViewById(id).performClick());
        Backend.pass(100);
    }

    /**
     * Reads one TextView inside a list row on the main thread; list and id are resource ids, and
     * the row must already be laid out, as in rowTap.
     */
    static String row(Activity a, int list, int index, int id) {
        return Screens.onMain(() -> ((TextView) ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(index).itemView.findViewById(id)).getText().toString());
    }

    /** Picks the item from the open options picker (the list dialog). */
    static void choose(int index) {
        // Takes the latest dialog to be the AlertDialog that the option row just opened, and
        // presses the entry at index.
        Screens.onMain(() -> { shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(index); return null; });
        Backend.pass(100);
    }

    /** Fills the add form of a ship, the licence photo aside. */
    static void fillShip(Activity a, String mmsi, String name) {
        // Only the MMSI and alias come from the caller; every other value is fixed, so every ship
        // filled here gets the same options and the numbers 2800, 3.5 and 4.2.
        Screens.type(a, R.id.ship_name_mmsi, mmsi);
        Screens.type(a, R.id.ship_name_alias, name);
        // Each option row is opened and answered before the next one, because choose always acts
        // on the most recent dialog; two clicks in a row would leave the first picker unanswered.
        Screens.click(a, R.id.ship_type_ll);
        choose(0);
        Screens.click(a, R.id.ship_wz_ll);
        choose(1);
        Screens.click(a, R.id.ship_sb_ll);
        choose(1);
        Screens.type(a, R.id.ship_ton, "2800");
        Screens.type(a, R.id.ship_cs, "3.5");
        Screens.type(a, R.id.ship_xs, "4.2");
    }

    /**
     * Picks a licence photo through pictureselector: the app asks for the permissions and starts the picker (its
     * forResult listener waits in the picker); the picker is answered as its preview screen answers it when the
     * user confirms an image (request 166, "selectList"), and the picker hands the choice to the app's listener.
     */
    static void pickPhoto(Activity a) throws Exception {
        // Granted before the tap, so the app's permission request succeeds at once and it goes
        // straight on to start the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Screens.click(a, R.id.auth_zz_add);
        // The tap must have started the library's picker, because the result below is delivered to
        // that activity.
        Activity picker = Screens.next();
        assertTrue(picker instanceof PictureSelectorActivity);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A small 40 by 30 PNG in the cache dir gives the app a real image file to read.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getAbsolutePath());
        media.setMimeType("image/png");
        // putParcelableArrayListExtra takes only an ArrayList, so the single LocalMedia is copied
        // out of the immutable singletonList.
        Intent chosen = new Intent().putParcelableArrayListExtra("selectList", new ArrayList<>(Collections.singletonList(media)));
        // Delivering request 166 to the picker rather than to the app's screen lets the picker
        // pass the selection on to the listener the app registered.
        Screens.onMain(() -> { shadowOf(picker).callOnActivityResult(166, Activity.RESULT_OK, chosen); return null; });
        // The wait ends when ship_del turns visible, which here marks the photo as taken in by the
        // form.
        Backend.waitUntil(() -> a.findViewById(R.id.ship_del).getVisibility() == View.VISIBLE);
    }

    @Test
    public void addingAShipChecksItsMmsiAndLeavesItPendingAudit() throws Exception {
        Backend.login(OWNER, "123456");
        MyShipActivity ships = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyShipActivity.class));
        Screens.click(ships, R.id.add_ships);
        MyShipAddActivity add = Screens.next();
        fillShip(add, "413900101", "赣运航0101");
        pickPhoto(add);
        Screens.save(add, "D2-add-ship");
        Screens.click(add, R.id.auth_next);
        // The add screen finishing is taken as the sign that the submit went through.
        Backend.waitUntil(add::isFinishing);
        // A fresh list screen is started, so its rows come from a new load and not from the list
        // that was open before the add.
        MyShipActivity again = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyShipActivity.class));
        RecyclerView list = again.findViewById(R.id.ship_list);
        // More than one row is awaited because OWNER already has a seeded ship; the new ship is
        // expected in the last row.
        Backend.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        int last = list.getAdapter().getItemCount() - 1;
        assertEquals("赣运航0101", row(again, R.id.ship_list, last, R.id.transactiondetails_list_type));
        assertEquals("审核中", row(again, R.id.ship_list, last, R.id.transactiondetails_list_money));
    }

    /** A licence photo from the album is scaled down to a long side of at most 1280 before it is sent. */
    @Test
    public void anAlbumLicencePhotoIsScaledToTheLongSideLimit() throws Exception {
        Backend.login(OWNER, "123456");
        MyShipAddActivity add = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyShipAddActivity.class));
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "wide.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries only a file Uri as its data, as an album pick does, and is handed
        // straight to the screen's onActivityResult with request code 2.
        Intent picked = new Intent().setData(Uri.fromFile(photo));
        Screens.onMain(() -> { shadowOf(add).callOnActivityResult(2, Activity.RESULT_OK, picked); return null; });
        // Only files whose names end in output_crop_image.jpg count, and there must be exactly
        // one, so the check fails both when nothing was written and when there are several.
        File[] sent = add.getExternalCacheDir().listFiles((dir, name) -> name.endsWith("output_crop_image.jpg"));
        assertEquals(1, sent.length);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // inJustDecodeBounds fills outWidth and outHeight without decoding any pixels.
        bounds.inJustDecodeBounds = true;
        try (FileInputStream in = new FileInputStream(sent[0])) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        // Example: the 2000 by 1000 source has a long side of 2000, so the file written must come
        // out with its larger side at 1280 or less; the aspect ratio is not checked.
        assertTrue(Math.max(bounds.outWidth, bounds.outHeight) <= 1280);
    }

    @Test
    public void addingRefusesAMissingShortOrTakenMmsiAndIncompleteFields() throws Exception {
        Backend.login(OWNER, "123456");
        MyShipAddActivity add = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyShipAddActivity.class));
        // Refusals come in this order: empty MMSI, an 8-digit MMSI, a taken 9-digit one, tonnage
        // 0, then the missing photo; each step changes only the field the last toast named.
        Screens.click(add, R.id.auth_next);
        assertEquals("请输入MMSI", toast());
        // 41380000 has eight digits, and its toast is read at once, without waiting on the server.
        Screens.type(add, R.id.ship_name_mmsi, "41380000");
        Screens.click(add, R.id.auth_next);
        assertEquals("mmsi 不可用，请重试！", toast());
        fillShip(add, "413800001", "重名船");
        Screens.click(add, R.id.auth_next);
        // 413800001 is well formed, but its refusal arrives later, so the toast is awaited rather
        // than read.
        Backend.waitUntil(() -> toast().equals("MMSI 号不可用，请重试"));
        Screens.type(add, R.id.ship_name_mmsi, "413900199");
        // Only the MMSI and tonnage are changed; the options chosen by fillShip stay as they were.
        Screens.type(add, R.id.ship_ton, "0");
        Screens.click(add, R.id.auth_next);
        Backend.waitUntil(() -> toast().equals("请输入正确的载重吨"));
        Screens.type(add, R.id.ship_ton, "2800");
        Screens.click(add, R.id.auth_next);
        Backend.waitUntil(() -> toast().equals("请上传执照图片"));
        // None of the submits passed, so the screen must still be open.
        assertFalse(add.isFinishing());
    }

    @Test
    public void backFromTheSampleImageLeavesTheSubmitButton() {
        Backend.login(OWNER, "123456");
        MyShipAddActivity add = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyShipAddActivity.class));
        Screens.click(add, R.id.checkMMSI);
        // The (int) cast keeps assertEquals from being ambiguous between its long and Object
        // overloads.
        assertEquals(View.VISIBLE, (int) Screens.onMain(() -> add.findViewById(R.id.show_image_ll).getVisibility()));
        // Back while the sample image shows must close only the sample: the screen stays open and
        // the submit button is visible again.
        Screens.onMain(() -> { add.onBackPressed(); return null; });
        assertFalse(add.isFinishing());
        assertTrue(Screens.onMain(() -> add.findViewById(R.id.auth_next).isShown()));
    }

    /** A ship of the logged-in owner, as the platform holds it (set up straight at the stand-in, not a job). */
    static long ownShip(String token, String mmsi, String name) throws Exception {
        // Every field is fixed except mmsi and name, and the name is sent as both name and alias;
        // the licence part is a one-byte file.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("mmsi", mmsi).addFormDataPart("name", name).addFormDataPart("alias", name)
                .addFormDataPart("shipType", "1").addFormDataPart("cockpitFloor", "1").addFormDataPart("coverDevice", "1")
                .addFormDataPart("dwct", "1500").addFormDataPart("fullDraft", "3").addFormDataPart("holdDepth", "4")
                .addFormDataPart("licensePhotos", "l.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1}))
                .build();
        // The token Backend.login returned goes in the Token header, so the ship is created under
        // that account.
        Request request = new Request.Builder().url(Backend.server().baseUrl() + "crir/transporters").header("Token", token).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The reply's JSON data member is read as the new ship's id; a reply without it fails
            // the test here.
            return new JsonParser().parse(response.body().string()).getAsJsonObject().get("data").getAsLong();
        }
    }

    static Intent shipIntent(Class<?> screen, long id) {
        // Long.valueOf makes putExtra pick its Serializable overload rather than the long one, and
        // the key is the screen's own class name, the same keying
        // AppUtils.getIntentForSerializable is called with in the start-up tests.
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(screen.getName(), Long.valueOf(id));
    }

    @Test
    public void aShipOpensFromTheListWithItsDetails() {
        Backend.login(OWNER, "123456");
        MyShipActivity ships = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyShipActivity.class));
        RecyclerView list = ships.findViewById(R.id.ship_list);
        Backend.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        rowTap(list, 0, R.id.transactiondetails_list_ll);
        MyShipInfoActivity info = Screens.next();
        // Waiting on the MMSI field makes sure the detail load has filled the form before the
        // other fields are read.
        Backend.waitUntil(() -> Screens.text(info, R.id.ship_name_mmsi).equals("413900005"));
        Screens.save(info, "D3-ship-info");
        assertEquals("赣运航5005", Screens.text(info, R.id.ship_name_alias));
        assertEquals("两层", Screens.text(info, R.id.ship_wz));
        assertEquals("您上传的船舶资料审核通过", Screens.text(info, R.id.status));
    }

    @Test
    public void anUnknownShipLeadsToAddingOne() {
        Backend.login(OWNER, "123456");
        // No test here creates id 999999, so the detail load finds no ship for it.
        MyShipInfoActivity info = Screens.start(shipIntent(MyShipInfoActivity.class, 999999));
        // peek leaves the start queued, so the next line can still take it and read which screen
        // it names.
        Backend.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals(MyShipAddActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void modifyingAShipSendsItBackToAudit() throws Exception {
        // Backend.login returns the session token, which ownShip uses to create the ship under
        // OWNER.
        long id = ownShip(Backend.login(OWNER, "123456"), "413900102", "赣运航0102");
        MyShipInfoActivity info = Screens.start(shipIntent(MyShipInfoActivity.class, id));
        Backend.waitUntil(() -> Screens.text(info, R.id.ship_name_mmsi).equals("413900102"));
        Screens.click(info, R.id.ship_modify);
        MyShipModifyActivity modify = Screens.next();
        Backend.waitUntil(() -> Screens.text(modify, R.id.ship_name_alias).equals("赣运航0102"));
        Screens.type(modify, R.id.ship_name_alias, "赣运航0102改");
        Screens.type(modify, R.id.ship_ton, "1650");
        // auth_next only opens a confirmation popup; the change goes out after btn_pop_ok is
        // pressed.
        Screens.click(modify, R.id.auth_next);
        Screens.save(modify, "D4-modify-confirm");
        Screens.clickOver(modify, R.id.btn_pop_ok);
        Backend.waitUntil(modify::isFinishing);
        // Details are reopened to read what the server saved; the status only has to contain the
        // audit text and the tonnage only has to start with 1650, so any extra text around them
        // passes.
        MyShipInfoActivity after = Screens.start(shipIntent(MyShipInfoActivity.class, id));
        Backend.waitUntil(() -> Screens.text(after, R.id.ship_name_alias).equals("赣运航0102改"));
        assertTrue(Screens.text(after, R.id.status).contains("审核中"));
        assertTrue(Screens.text(after, R.id.ship_ton).startsWith("1650"));
    }

    @Test
    public void deletingAShipFromTheListAsksFirst() throws Exception {
        ownShip(Backend.login(OWNER, "123456"), "413900103", "赣运航0103");
        MyShipActivity ships = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyShipActivity.class));
        RecyclerView list = ships.findViewById(R.id.ship_list);
        // OWNER's seeded ship plus the one just posted; the posted ship is taken to be last.
        Backend.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        int last = list.getAdapter().getItemCount() - 1;
        assertEquals("赣运航0103", row(ships, R.id.ship_list, last, R.id.transactiondetails_list_type));
        rowTap(list, last, R.id.delete);
        // The delete tap only asks; nothing is removed until the popup's OK.
        Screens.clickOver(ships, R.id.btn_pop_ok);
        // Example: with 2 rows, last is 1, so the wait ends when one row remains.
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == last);
        // A fresh screen shows that the deletion reached the server and not only the adapter on
        // screen.
        MyShipActivity again = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MyShipActivity.class));
        RecyclerView reloaded = again.findViewById(R.id.ship_list);
        Backend.waitUntil(() -> reloaded.getAdapter() != null);
        assertEquals(last, reloaded.getAdapter().getItemCount());
    }

    @Test
    public void myShipsListsTheSeedShipsWithAuditAndIdleState() {
        MainTabActivity main = myTab();
        Screens.click(main, R.id.my_ships);
        MyShipActivity ships = Screens.next();
        RecyclerView list = ships.findViewById(R.id.ship_list);
        // Waiting for exactly 3 rows also waits out a partly loaded list; the count belongs to
        // myTab's default account.
        Backend.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        Screens.save(ships, "D1-my-ships");
        assertEquals("苏航运1888", row(ships, R.id.ship_list, 0, R.id.transactiondetails_list_type));
        assertEquals("空闲中", row(ships, R.id.ship_list, 0, R.id.transactiondetails_list_money));
        assertEquals("审核中", row(ships, R.id.ship_list, 1, R.id.transactiondetails_list_money));
        assertEquals("运输中", row(ships, R.id.ship_list, 2, R.id.transactiondetails_list_money));
        // With rows present, the no_data_ll panel must stay hidden.
        assertEquals(View.GONE, ships.findViewById(R.id.no_data_ll).getVisibility());
    }

    @Test
    public void consignorScreenShowsTheConsignorBanners() {
        MainTabActivity main = myTab();
        Screens.click(main, R.id.set_consignor);
        ShipMasterActivity master = Screens.next();
        Banner banner = master.findViewById(R.id.banner);
        Backend.waitUntil(() -> banner.getAdapter() != null);
        Screens.save(master, "D-ship-master");
        // getRealCount must report at least one banner item once the adapter is set.
        assertTrue(banner.getRealCount() > 0);
    }
}
