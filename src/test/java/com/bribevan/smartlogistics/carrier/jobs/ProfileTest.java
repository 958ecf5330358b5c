/*
 * UI tests for my page and the screens it leads to, driven under Robolectric. Several tests also
 * talk to the server over HTTP through raw and call, to create users or read back what was stored.
 * newUser registers a fresh carrier and writes its token and id into SharedPrefHelper, so the next
 * screens act as that user. profile() then reads that user's stored profile with the same token.
 * started() and page() pop the application's queue of started activities, so tests clear that
 * queue before the taps whose targets they check. Each tap waits 610 ms of real time to get past
 * the app's double-tap guards.
 */
package com.bribevan.smartlogistics.carrier.jobs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.RatingBar;

import com.bribevan.smartlogistics.carrier.Backend;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.Screens;
import com.bribevan.smartlogistics.carrier.bean.AppObj;
import com.bribevan.smartlogistics.carrier.ui.activity.*;
import com.bribevan.smartlogistics.carrier.ui.fragment.MyLogisFragment;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.carrier.utils.SharedPrefHelper;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.bribevan.smartlogistics.carrier.ui.view.SwipeItemLayout;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static com.bribevan.smartlogistics.carrier.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Area G: my page, profile edits, settings, log out, feedback, service, comments and messages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    @Before
    public void setUp() {
        Backend.login();
    }

    @After
    public void tearDown() {
        Screens.closeAll();
    }

    static MainTabActivity myTab() {
        MainTabActivity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        tap(main, R.id.my_layout);
        // Waits for the masked number in my_phone before any test taps on my page.
        Backend.waitUntil(() -> Screens.text(main, R.id.my_phone).contains("****"));
        return main;
    }

    /** A tap after the app's double-tap guards (500 and 600 ms, real time) have passed. */
    static void tap(Activity activity, int id) {
        guard();
        Screens.click(activity, id);
    }

    static void guard() {
        // 610 ms of real time clears the longer 600 ms guard.
        try { Thread.sleep(610); } catch (InterruptedException e) { throw new AssertionError(e); }
    }

    static Class<?> started() {
        // Pops the next started intent. A null comes back when the queue is empty or the intent
        // names no component.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent() == null ? null : classOf(intent);
    }

    /** The address that the web page just started is to load. */
    private static Object page() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The web screen's extra, keyed by WebActivity's class name, is an AppObj; its object
        // field holds the address.
        return ((AppObj) intent.getSerializableExtra(WebActivity.class.getName())).object;
    }

    private static Class<?> classOf(Intent intent) {
        // A class name that cannot be loaded fails the test with an AssertionError.
        try { return Class.forName(intent.getComponent().getClassName()); } catch (ClassNotFoundException e) { throw new AssertionError(e); }
    }

    /** A new carrier (SMS login, then a password), logged in as LoginActivity keeps it; answers its mobile. */
    static String newUser() {
        // The random part spans 10000000 to 99999998, always eight digits, so the number is eleven
        // digits starting with 137.
        String mobile = "137" + (10000000 + (int) (Math.random() * 89999999));
        call("POST", "cfg/mobile/captcha", null, "{\"mobile\":\"" + mobile + "\"}");
        // The captcha is read straight from the server object instead of a text message, then used
        // to log in.
        JsonObject login = (JsonObject) call("POST", "user/login/mobile", null, "{\"mobile\":\"" + mobile + "\",\"captcha\":\"" + Backend.server().lastCaptcha(mobile) + "\"}");
        String token = login.get("token").getAsString();
        // The password 123456 set here is the old password used by
        // changeLoginPasswordAfterItsRules.
        call("POST", "user/profile/password", token, "{\"password\":\"123456\"}");
        // Writes the same preference keys the app reads its session from, so screens started
        // afterwards act as this user.
        SharedPrefHelper.getInstance().putString("app_token", token);
        SharedPrefHelper.getInstance().putLong("app_user_id", login.get("id").getAsLong());
        return mobile;
    }

    /** A direct call to the stand-in (setting up data, reading what it stored); answers the envelope's data. */
    static JsonElement call(String method, String path, String token, String body) {
        JsonObject env = new Gson().fromJson(raw(method, path, token, body), JsonObject.class);
        // Any code other than 200000 fails, with the whole envelope as the message.
        assertEquals(env.toString(), 200000, env.get("code").getAsInt());
        return env.get("data");
    }

    static String raw(String method, String path, String token, String body) {
        try {
            // The path is appended to baseUrl as is, so callers pass it without a leading slash.
            HttpURLConnection c = (HttpURLConnection) new URL(Backend.server().baseUrl() + path).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Content-Type", "application/json");
            // The token header is sent only when one is given, as for the login calls above.
            if (token != null) c.setRequestProperty("Token", token);
            if (body != null) {
                // Output must be enabled before the body is written.
                c.setDoOutput(true);
                c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            // The \A delimiter makes the whole response body a single token. An error status makes
            // getInputStream throw, which ends up as an AssertionError.
            try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
                return in.useDelimiter("\\A").next();
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Drags the list's first row to the left, as a finger swipes it; answers the row. */
    static SwipeItemLayout swipeLeft(RecyclerView list) {
        // Scrolls to the top and waits until row 0 is laid out, since only laid-out rows have view
        // holders.
        Screens.onMain(() -> { list.scrollToPosition(0); return null; });
        Backend.waitUntil(() -> Screens.onMain(() -> list.findViewHolderForAdapterPosition(0) != null));
        SwipeItemLayout row = Screens.onMain(() -> (SwipeItemLayout) list.findViewHolderForAdapterPosition(0).itemView);
        Screens.onMain(() -> {
            // Starts 10 px inside the right edge, halfway down the row.
            float y = row.getTop() + row.getHeight() / 2f, x = row.getRight() - 10;
            long t = SystemClock.uptimeMillis();
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            // Ten moves of 40 px, 10 ms apart, reach x minus 400 at 100 ms; UP follows at 120 ms.
            // Events go to the list, so its touch interception runs as for a real swipe.
            for (int i = 1; i <= 10; i++) {
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 40, y, 0));
            }
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x - 400, y, 0));
            return null;
        });
        Backend.pass(300);
        return row;
    }

    static JsonObject profile() {
        // Uses the stored token; with none it sends an empty one.
        return (JsonObject) call("GET", "user/profile/carrier", SharedPrefHelper.getInstance().getString("app_token", ""), null);
    }

    /** My page → personal data, as a user reaches it. */
    static PersonalDataActivity personalData() {
        MainTabActivity main = myTab();
        tap(main, R.id.main_ll);
        PersonalDataActivity personal = Screens.next();
        // The masked phone on personal data shows the screen has loaded its profile.
        Backend.waitUntil(() -> Screens.text(personal, R.id.personal_phone_txt).contains("****"));
        return personal;
    }

    @Test
    public void changeAvatarToASystemAvatar() {
        newUser();
        PersonalDataActivity personal = personalData();
        tap(personal, R.id.avatarIv);
        SelectHeadIconActivity select = Screens.next();
        RecyclerView icons = select.findViewById(R.id.select_icon);
        // Six system avatars must load before picking.
        Backend.waitUntil(() -> icons.getChildCount() == 6);
        // Confirming with no avatar picked gives the select_icon toast.
        tap(select, R.id.navigationBarUI_Right);
        assertEquals(select.getString(R.string.select_icon), toast());
        // The direct performClick below skips tap(), so guard() spaces it from the previous tap by
        // hand.
        guard();
        // Index 2 is the third icon, which the server should store as sys_avatar_3.
        Screens.onMain(() -> icons.getChildAt(2).performClick());
        tap(select, R.id.navigationBarUI_Right);
        Backend.waitUntil(select::isFinishing);
        assertTrue(profile().get("avatar").getAsString().endsWith("files/sys_avatar_3.png"));
    }

    @Test
    public void changeNicknameAndGender() {
        newUser();
        PersonalDataActivity personal = personalData();
        tap(personal, R.id.personal_name);
        SetNickNameActivity nick = Screens.next();
        // A nickname of spaces only is rejected like an empty one.
        Screens.type(nick, R.id.setnick_name, "  ");
        tap(nick, R.id.setnick_name_submit);
        assertEquals(nick.getString(R.string.warning_nickname), toast());
        Screens.type(nick, R.id.setnick_name, "老周");
        tap(nick, R.id.setnick_name_submit);
        Backend.waitUntil(nick::isFinishing);
        tap(personal, R.id.personal_sex);
        SetSexActivity sex = Screens.next();
        tap(sex, R.id.setsex_v_t);
        tap(sex, R.id.setsex_submit);
        Backend.waitUntil(sex::isFinishing);
        // onResume is called by hand so the screen re-reads the profile after the two edits.
        Screens.onMain(() -> { personal.onResume(); return null; });
        Backend.waitUntil(() -> Screens.text(personal, R.id.personal_sex_txt).equals("女"));
        assertEquals("老周", Screens.text(personal, R.id.personal_name_txt));
    }

    @Test
    public void setMyCompanyFromTheSearchedList() {
        newUser();
        PersonalDataActivity personal = personalData();
        tap(personal, R.id.personal_company);
        SetCompanyNameActivity company = Screens.next();
        RecyclerView list = company.findViewById(R.id.company_list);
        // Three companies must be listed and the no-data view hidden before searching.
        Backend.waitUntil(() -> list.getChildCount() == 3 && company.findViewById(R.id.no_data).getVisibility() == View.GONE);
        Screens.save(company, "G4-companies");
        // Rows must fill the whole width of the list.
        assertEquals(list.getWidth(), list.getChildAt(0).getWidth());
        Screens.type(company, R.id.setcompany_name, "芜湖");
        tap(company, R.id.search_btn);
        // Searching for 芜湖 narrows the list to one row, which is then picked.
        Backend.waitUntil(() -> list.getChildCount() == 1);
        Screens.onMain(() -> list.getChildAt(0).findViewById(R.id.order_list_ll).performClick());
        Backend.waitUntil(company::isFinishing);
        assertEquals("芜湖江海船务有限公司", profile().get("transportOrgName").getAsString());
    }


    static SetActivity settings() {
        MainTabActivity main = myTab();
        tap(main, R.id.my_set);
        SetActivity set = Screens.next();
        Backend.waitUntil(() -> Screens.text(set, R.id.set_phone_txt).contains("****"));
        return set;
    }

    @Test
    public void changeLoginMobileNumber() {
        String old = newUser();
        // Swaps the 137 prefix for 136 and keeps the other digits, e.g. 13712345678 becomes
        // 13612345678, so the new number differs from the old.
        String mobile = "136" + old.substring(3);
        SetActivity set = settings();
        tap(set, R.id.set_phone);
        ModifyMobileNumberActivity modify = Screens.next();
        // The field for the new number stays hidden until the old number is verified.
        assertFalse(Screens.onMain(() -> modify.findViewById(R.id.modify_phone_new).isShown()));
        Backend.waitUntil(() -> Screens.textOver(modify, R.id.btn_pop_ok) != null);
        // The popup's OK sends a captcha to the old number; the test waits for the server to have
        // one.
        Screens.clickOver(modify, R.id.btn_pop_ok);
        Backend.waitUntil(() -> Backend.server().lastCaptcha(old) != null);
        // A five-digit code is refused by the screen itself, with a toast.
        Screens.type(modify, R.id.modify_edit_code, "12345");
        tap(modify, R.id.modify_phone_next);
        assertEquals("验证码不合理", toast());
        Screens.type(modify, R.id.modify_edit_code, Backend.server().lastCaptcha(old));
        tap(modify, R.id.modify_phone_next);
        // A correct code reveals the second step and hides the first step's code field.
        Backend.waitUntil(() -> modify.findViewById(R.id.modify_2).getVisibility() == View.VISIBLE);
        assertFalse(Screens.onMain(() -> modify.findViewById(R.id.modify_edit_code).isShown()));
        Screens.save(modify, "G5-new-number");
        Screens.type(modify, R.id.modify_phone_new, mobile);
        tap(modify, R.id.modify_new_code);
        Backend.waitUntil(() -> Backend.server().lastCaptcha(mobile) != null);
        String code = Backend.server().lastCaptcha(mobile);
        // Types a six-digit code that differs from the real one: 111111 if the real code is
        // 000000, else 000000.
        Screens.type(modify, R.id.modify_edit_new_code, code.equals("000000") ? "111111" : "000000");
        tap(modify, R.id.modify_phone_submit);
        // The wrong code is refused by the server, so the toast is polled for.
        Backend.waitUntil(() -> "验证码错误".equals(toast()));
        Screens.type(modify, R.id.modify_edit_new_code, code);
        tap(modify, R.id.modify_phone_submit);
        Backend.waitUntil(modify::isFinishing);
        assertEquals(modify.getString(R.string.login_text_731), toast());
        // The server must hold the new mobile number afterwards.
        assertEquals(mobile, profile().get("mobile").getAsString());
    }

    @Test
    public void changeLoginPasswordAfterItsRules() {
        String mobile = newUser();
        SetActivity set = settings();
        tap(set, R.id.set_password);
        ModifyPasswordActivity modify = Screens.next();
        // Each case is old password, new password, expected toast: a short old password, a new one
        // equal to the old, and an old one the server rejects.
        String[][] cases = {{"12345", "654321", modify.getString(R.string.warning_password)},
                {"123456", "123456", modify.getString(R.string.login_text_74)},
                {"1234567", "654321", "原密码错误"}};
        for (String[] c : cases) {
            Screens.type(modify, R.id.password_old, c[0]);
            Screens.type(modify, R.id.password_new, c[1]);
            tap(modify, R.id.password_submit);
            // Gives the server's reply time to arrive before the toast is read.
            Backend.pass(300);
            assertEquals(c[2], toast());
        }
        Screens.type(modify, R.id.password_old, "123456");
        Screens.type(modify, R.id.password_new, "654321");
        tap(modify, R.id.password_submit);
        Backend.waitUntil(modify::isFinishing);
        assertEquals(modify.getString(R.string.login_text_73), toast());
        // Logs in with the new password to check that the change was stored.
        Backend.login(mobile, "654321");
        tap(modify, R.id.tv_forgetPwd);
        // The forgotten-password link must start PasswordRetrievalActivity.
        assertEquals(PasswordRetrievalActivity.class, started());
    }

    @Test
    public void settingsUpdateCacheNotificationsAndPages() {
        SetActivity set = settings();
        // The default account's number, masked.
        assertEquals("138****0000", Screens.text(set, R.id.set_phone_txt));
        // The screen asks its bar for white, and white is what it gets.
        assertEquals(Color.WHITE, ((ColorDrawable) set.findViewById(R.id.navigationBar).findViewById(R.id.nav_root).getBackground()).getColor());
        Screens.save(set, "G7-settings");
        tap(set, R.id.set_update);
        assertEquals(set.getString(R.string.set_text_1441), toast());
        tap(set, R.id.set_clean);
        assertEquals(set.getString(R.string.set_text_1431), toast());
        // Cleared so started() below sees only the four pages opened by these taps.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // ids and screens are paired by index.
        int[] ids = {R.id.set_my, R.id.set_cost, R.id.set_agreement, R.id.set_pro};
        Class<?>[] screens = {AboutUsActivity.class, CostDescriptionActivity.class, AgreementActivity.class, PrivacyActivity.class};
        for (int i = 0; i < ids.length; i++) {
            tap(set, ids[i]);
            assertEquals(screens[i], started());
        }
        // Opens the cost page again to save a picture of it.
        tap(set, R.id.set_cost);
        Screens.save(Screens.next(), "G7-costs");
        tap(set, R.id.set_notify);
        MessageNotifyActivity notify = Screens.next();
        Screens.save(notify, "G7-notify");
        // Turning the message switch off stores false and hides the sound row.
        Screens.onMain(() -> notify.findViewById(R.id.set_message).performClick());
        assertFalse(SharedPrefHelper.getInstance().getBoolean("app_JPush_message", true));
        assertEquals(View.GONE, notify.findViewById(R.id.set_sound).getVisibility());
    }

    @Test
    public void logOutDropsTheTokenAndGoesBackAsAGuest() {
        // The token is read before logging out, to show afterwards that the server no longer
        // accepts it.
        String token = SharedPrefHelper.getInstance().getString("app_token", "");
        SetActivity set = settings();
        guard();
        Screens.tapText(set, "退出登录");
        assertEquals("是否确定退出登录？", Screens.textOver(set, R.id.tv_pop_content));
        Screens.clickOver(set, R.id.btn_pop_ok);
        Backend.waitUntil(set::isFinishing);
        assertEquals(set.getString(R.string.set_text_1411), toast());
        // The token is set to an empty string rather than removed; if it were removed, the null
        // default would come back.
        assertEquals("", SharedPrefHelper.getInstance().getString("app_token", null));
        assertEquals(MainTabActivity.class, started());
        JsonObject env = new Gson().fromJson(raw("GET", "user/profile/carrier", token, null), JsonObject.class);
        // The old token now gets the code 421300 instead of the success code.
        assertEquals(421300, env.get("code").getAsInt());
    }

    @Test
    public void sendFeedbackAfterItsChecksAndAskForDeletion() {
        MainTabActivity main = myTab();
        tap(main, R.id.my_feedback);
        FeedbackActivity feedback = Screens.next();
        // A seven-digit phone is refused before the content is checked.
        Screens.type(feedback, R.id.feedback_phone, "1380000");
        tap(feedback, R.id.feedback_submit);
        assertEquals(feedback.getString(R.string.warning_phone), toast());
        Screens.type(feedback, R.id.feedback_phone, "13800000000");
        tap(feedback, R.id.feedback_submit);
        assertEquals(feedback.getString(R.string.warning_with_content), toast());
        // Whitespace-only content is refused too, and the screen stays open a full second later.
        Screens.type(feedback, R.id.feedback_desc_txt, "   ");
        tap(feedback, R.id.feedback_submit);
        Backend.pass(1000);
        assertEquals(feedback.getString(R.string.warning_with_content), toast());
        assertFalse(feedback.isFinishing());
        Screens.type(feedback, R.id.feedback_desc_txt, "抢单页面希望增加按吨位筛选");
        tap(feedback, R.id.feedback_submit);
        Backend.waitUntil(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.submit_scu), toast());
        tap(main, R.id.my_set);
        SetActivity set = Screens.next();
        guard();
        // 注销账号 reopens the feedback screen, under a title for the deletion request.
        Screens.tapText(set, "注销账号");
        FeedbackActivity deletion = Screens.next();
        assertEquals("申请注销账号", Screens.text(deletion, R.id.navigationBarUI_Center_Title));
    }

    @Test
    public void customerServicePage() {
        MainTabActivity main = myTab();
        tap(main, R.id.my_cur);
        CustomerCenterActivity service = Screens.next();
        WebView web = service.findViewById(R.id.webView);
        // Only the end of the loaded address is checked.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/privacy/25.html"));
    }

    @Test
    public void commentsAboutMe() {
        MainTabActivity main = myTab();
        tap(main, R.id.my_evalut);
        MyCommentsActivity comments = Screens.next();
        RecyclerView list = comments.findViewById(R.id.comment_list);
        // Waits for all three comments in the adapter before checking the first row.
        Backend.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        assertEquals("张船长", Screens.text(comments, R.id.shipinfo_name));
        // A tolerance of 0.5 accepts any rating from 4.0 to 5.0.
        assertEquals(4.5f, ((RatingBar) comments.findViewById(R.id.evaluate_star)).getRating(), 0.5f);
        Screens.save(comments, "G11-comments");
    }

    @Test
    public void readMessagesOpenTheirTargetsMarkAllReadAndDeleteBySwipe() {
        // Logs in as an account that has eight messages.
        Backend.login("13900000004", "123456");
        String token = SharedPrefHelper.getInstance().getString("app_token", "");
        MainTabActivity main = myTab();
        tap(main, R.id.navigationBarUI_Right);
        NewsMessageActivity news = Screens.next();
        RecyclerView list = news.findViewById(R.id.newsmessage_list);
        Backend.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8);
        Screens.save(news, "G12-messages");
        // Targets are listed by row index, one per message.
        Class<?>[] targets = {ATextActivity.class, OrdersInfoActivity.class, OrdersInfoPromoteActivity.class, ATextActivity.class,
                AuthPersonalActivity.class, AuthEnterpriseInfoActivity.class, MyShipInfoActivity.class, TransactionInfoActivity.class};
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Intent[] opened = new Intent[targets.length];
        for (int i = 0; i < targets.length; i++) {
            // Before the eighth row, waits until the server counts one unread, taps mark-all-read,
            // then waits for zero.
            if (i == 7) {
                Backend.waitUntil(() -> call("GET", "crir/messages/unreads/count", token, null).getAsInt() == 1);
                tap(news, R.id.navigationBarUI_Right);
                Backend.waitUntil(() -> call("GET", "crir/messages/unreads/count", token, null).getAsInt() == 0);
            }
            final int row = i;
            guard();
            // Scrolls the row into view, then clicks its body once it has a view holder.
            Screens.onMain(() -> { list.scrollToPosition(row); return null; });
            Backend.pass(100);
            Screens.onMain(() -> list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.newsmessage_list_ll).performClick());
            Backend.pass(200);
            // peek keeps the intent queued for started() and keeps a copy to start those screens
            // again later.
            opened[i] = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (i > 0) assertEquals(targets[i], started());
            else assertEquals("春节期间运价上浮说明", Screens.text(Screens.next(), R.id.content));
        }
        // The saved intents of rows 5 and 6 are started to check that their screens load the
        // messages' data.
        AuthEnterpriseInfoActivity org = Screens.start(opened[5]);
        Backend.waitUntil(() -> Screens.text(org, R.id.auth_realname).equals("南京长江航运有限公司"));
        assertEquals("企业认证通过", Screens.text(org, R.id.status));
        MyShipInfoActivity ship = Screens.start(opened[6]);
        Backend.waitUntil(() -> Screens.text(ship, R.id.ship_name_mmsi).equals("413900006"));
        // A left swipe must open the first row to show its delete button.
        SwipeItemLayout row = swipeLeft(list);
        assertTrue(Screens.onMain(row::isOpen));
        guard();
        Screens.onMain(() -> row.findViewById(R.id.delete).performClick());
        // Deleting leaves seven messages in the list and seven on the server.
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 7);
        assertEquals(7, call("GET", "crir/messages", token, null).getAsJsonObject().get("total").getAsInt());
    }

    @Test
    public void myPageShowsTheProfileAndOpensEachEntry() {
        MainTabActivity main = myTab();
        assertEquals("张船长", Screens.text(main, R.id.my_nmae));
        assertEquals("138****0000", Screens.text(main, R.id.my_phone));
        assertEquals("实名认证通过", Screens.text(main, R.id.my_auto_state));
        Screens.save(main, "G1-my");
        // The floating entry appears after loading; the invite and code entries must be shown too.
        Backend.waitUntil(() -> main.findViewById(R.id.float_root).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.activity_invite).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.my_code).getVisibility());
        // ids and screens are paired by index; both the invite entry and the floating entry open
        // WebActivity.
        int[] ids = {R.id.navigationBarUI_Right, R.id.main_ll, R.id.my_ships, R.id.my_cur, R.id.my_evalut, R.id.my_set, R.id.my_feedback,
                R.id.my_wallet, R.id.my_code, R.id.my_cardvoucher, R.id.activity_invite, R.id.float_show};
        Class<?>[] screens = {NewsMessageActivity.class, PersonalDataActivity.class, MyShipActivity.class, CustomerCenterActivity.class,
                MyCommentsActivity.class, SetActivity.class, FeedbackActivity.class, WalletActivity.class, InvitationActivity.class,
                GiftStatusActivity.class, WebActivity.class, WebActivity.class};
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        for (int i = 0; i < ids.length; i++) {
            tap(main, ids[i]);
            assertEquals(screens[i], started());
        }
        // A page on the platform's own site gets the login query after its own query; another site's page gets none.
        String token = SharedPrefHelper.getInstance().getString("app_token", "");
        // The floating button is taken from the MyLogisFragment's own view rather than looked up
        // on the activity.
        View myFloat = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof MyLogisFragment)
                .findFirst().get().getView().findViewById(R.id.float_show);
        guard();
        Screens.onMain(myFloat::performClick);
        // The platform page gets the token and member id after its own query.
        assertEquals("https://h5.carrier.example/activity/welfare?tab=gift&zeus_carrier_authToken=" + token + "&memberId=1", page());
        tap(main, R.id.activity_invite);
        // A page on another site gets the address unchanged.
        assertEquals("https://partner.example/invite-gift?from=carrier", page());
        guard();
        // 全部订单 opens the full order list.
        Screens.tapText(main, "全部订单");
        assertEquals(OrderActivity.class, started());
        Screens.save(main, "G1-my-orders");
    }
}
