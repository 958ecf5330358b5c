/*
 * Robolectric tests that drive the wallet screens against the Backend test server. Each test logs
 * in, opens a screen through Screens, taps and types, then polls with Backend.waitUntil until the
 * server's answer shows up in view text, a toast or a newly started activity. setUp and tearDown
 * bracket every test. Taps go through click, which resets the click-throttle timestamps and
 * empties the started-activity queue first, so started() afterwards shows only what that tap
 * launched. Helpers find RecyclerView rows by the text they contain and press password-keypad keys
 * by their digit label.
 */
package com.bribevan.smartlogistics.carrier.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bribevan.smartlogistics.carrier.Backend;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.base.BaseClickLimit;
import com.bribevan.smartlogistics.carrier.Screens;
import com.bribevan.smartlogistics.carrier.ui.activity.BankCardAddActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.MainTabActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.RechargeActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.SecurityPasswordModifyActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.SecurityPasswordSetActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.TransactionDetailsActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.TransactionInfoActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.WalletActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.WithDrawalActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.WithdrawalResultActivity;
import com.bribevan.smartlogistics.carrier.ui.view.SecurityPasswordView;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;


import static com.bribevan.smartlogistics.carrier.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Area F: the wallet, its payment password, bank cards, recharge, withdrawal and trade records. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletTest {

    @Before
    public void setUp() {
        // Called before every test only for its effect; its result is not kept, and later code
        // calls Backend.server() again when it needs it, as the SMS-code step does.
        Backend.server();
    }

    @After
    public void tearDown() {
        // Runs after every test, pass or fail, so each test starts only from the screens it opens
        // itself.
        Screens.closeAll();
    }

    /** My tab → my wallet shows balances, the bound card and a set password (which leads to changing it); 说明 opens the note. */
    @Test
    public void myWalletFromTheMyTab() {
        Backend.login();
        MainTabActivity main = Screens.start(new Intent(RuntimeEnvironment.getApplication(), MainTabActivity.class));
        click(main, R.id.my_layout);
        // The my_wallet tap is retried inside the wait. Each retry goes through click, which
        // drains the started queue first, so the loop ends only once a tap has itself started an
        // activity.
        Backend.waitUntil(() -> {
            click(main, R.id.my_wallet);
            return started() != null;
        });
        WalletActivity wallet = Screens.next();
        // All three parts come from server responses: the password label reads the "set" string,
        // the balance carries the "￥ " prefix, and a card row containing 1234 is listed.
        Backend.waitUntil(() -> Screens.text(wallet, R.id.wallet_accountsp).equals(wallet.getString(R.string.login_text_8))
                && Screens.text(wallet, R.id.cashBtn_txt).startsWith("￥ ") && cardRow(wallet, "1234") != null);
        assertTrue(Screens.text(wallet, R.id.frozenBalance).startsWith("冻结资金"));
        assertFalse(Screens.text(wallet, R.id.wallet_money).isEmpty());
        Screens.save(wallet, "F1-wallet");
        click(wallet, R.id.money_info);
        // The 说明 tap is checked only by the presence of a popup window on the application shadow.
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        click(wallet, R.id.wallet_accountsp);
        // With a password already set, the same label leads to the modify screen. started() only
        // peeks, so the intent stays queued.
        assertEquals(SecurityPasswordModifyActivity.class.getName(), started().getComponent().getClassName());
    }

    /** Without a wallet password (421436) the wallet leads to setting one: SMS code, six digits twice. */
    @Test
    public void setTheWalletPassword() {
        Backend.login("13900000041", "123456");
        WalletActivity wallet = Screens.start(new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class));
        // For this account the label shows login_text_81 rather than login_text_8.
        Backend.waitUntil(() -> Screens.text(wallet, R.id.wallet_accountsp).equals(wallet.getString(R.string.login_text_81)));
        click(wallet, R.id.wallet_withdrawal);
        // Withdrawal without a password is redirected to the set screen; only the intent is
        // checked here.
        assertEquals(SecurityPasswordSetActivity.class.getName(), started().getComponent().getClassName());
        // click drains that queued redirect before this tap, so the next started intent is the one
        // from the label.
        click(wallet, R.id.wallet_accountsp);
        SecurityPasswordSetActivity set = Screens.next();
        // The description carries the last four digits of the account's phone number.
        Backend.waitUntil(() -> Screens.text(set, R.id.set_password_desc).contains("0041"));
        click(set, R.id.retrievalBtn);
        // Submitting with an empty code field is refused with this toast.
        assertEquals("请输入验证码", toast());
        click(set, R.id.login_code);
        // Tapping login_code requests the code; the test reads it back from the test server by
        // phone number.
        String code = Backend.server().lastCaptcha("13900000041");
        assertNotNull(code);
        Screens.type(set, R.id.login_edit_code, code);
        click(set, R.id.retrievalBtn);
        SecurityPasswordView first = set.findViewById(R.id.securitypassword1);
        SecurityPasswordView second = set.findViewById(R.id.securitypassword2);
        Backend.waitUntil(() -> first.getVisibility() == View.VISIBLE);
        // Once the code is accepted, the first keypad is shown and the code form is hidden.
        assertEquals(View.GONE, set.findViewById(R.id.container).getVisibility());
        keypad(first, "246810");
        assertEquals(View.VISIBLE, second.getVisibility());
        keypad(second, "111111");
        // A second entry that differs from the first is refused with ftPassErr.
        assertEquals(set.getString(R.string.ftPassErr), toast());
        // Back on the second pad returns to the first pad and leaves the screen open. The lambda
        // returns null because onMain takes a value-returning block.
        Screens.onMain(() -> { set.onBackPressed(); return null; });
        assertEquals(View.VISIBLE, first.getVisibility());
        keypad(first, "246810");
        keypad(second, "246810");
        Screens.save(set, "F2-confirm");
        pauseBeforeTap();
        // confirm_btn is a field of SecurityPasswordView. It is pressed directly, after the
        // throttle reset, so the tap is not dropped.
        Screens.onMain(() -> second.confirm_btn.performClick());
        Backend.waitUntil(() -> set.isFinishing());
        assertEquals(set.getString(R.string.main_text_95), toast());
        WalletActivity again = Screens.start(new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class));
        // A fresh wallet screen shows that the server now reports the password as set.
        Backend.waitUntil(() -> Screens.text(again, R.id.wallet_accountsp).equals(again.getString(R.string.login_text_8)));
    }

    /** Old and new six digits, different; the server checks the old one. */
    @Test
    public void changeTheWalletPassword() {
        Backend.login("13900000042", "123456");
        WalletActivity wallet = Screens.start(new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class));
        Backend.waitUntil(() -> Screens.text(wallet, R.id.wallet_accountsp).equals(wallet.getString(R.string.login_text_8)));
        click(wallet, R.id.wallet_accountsp);
        SecurityPasswordModifyActivity modify = Screens.next();
        Screens.type(modify, R.id.password_old, "12345");
        Screens.type(modify, R.id.password_new, "654321");
        click(modify, R.id.password_submit);
        // A five-digit old password is refused with warning_password.
        assertEquals(modify.getString(R.string.warning_password), toast());
        Screens.type(modify, R.id.password_old, "654321");
        click(modify, R.id.password_submit);
        // An old password equal to the new one is refused with login_text_74.
        assertEquals(modify.getString(R.string.login_text_74), toast());
        Screens.type(modify, R.id.password_old, "999999");
        click(modify, R.id.password_submit);
        // Six different digits pass the checks on the screen and reach the server, so the wait is
        // for its 支付密码错误 reply.
        Backend.waitUntil(() -> "支付密码错误".equals(toast()));
        Screens.type(modify, R.id.password_old, "123456");
        Screens.save(modify, "F3-modify");
        // 123456 is the payment password the server accepts here, as in the keypad steps of the
        // other tests.
        click(modify, R.id.password_submit);
        Backend.waitUntil(() -> modify.isFinishing());
        assertEquals(modify.getString(R.string.login_text_73), toast());
    }

    /**
     * Taps the OCR button, asserts that a GET_CONTENT pick was started, then hands back an OK
     * result carrying the given Uri, as a picker would.
     */
    private static void pickCardPhoto(BankCardAddActivity add, Uri photo) {
        click(add, R.id.withdrawal_yinh_auto);
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        Screens.onMain(() -> {
            shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
            return null;
        });
    }

    /** A bound card (421445) and an unknown one are refused; the card read by OCR resolves to its bank, the keypad checks the password, the card is bound. */
    @Test
    public void addABankCardReadByOcr() throws Exception {
        Backend.login("13900000001", "123456");
        WalletActivity wallet = Screens.start(new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class));
        Backend.waitUntil(() -> Screens.text(wallet, R.id.cashBtn_txt).startsWith("￥ "));
        click(wallet, R.id.bank_card_add);
        BankCardAddActivity add = Screens.next();
        // The cardholder name is filled in from the server, so it is awaited before typing.
        Backend.waitUntil(() -> Screens.text(add, R.id.withdrawal_person).equals("李四"));
        Screens.type(add, R.id.withdrawal_yinh, "6222021234567891234");
        click(add, R.id.bankcard_add_btn);
        // A number already bound to this account is refused by the server.
        Backend.waitUntil(() -> Screens.text(add, R.id.cardNo_statu).equals("该银行卡已绑定"));
        Screens.type(add, R.id.withdrawal_yinh, "6000001234567890123");
        click(add, R.id.bankcard_add_btn);
        // An unknown number is refused as an unsupported card type.
        Backend.waitUntil(() -> Screens.text(add, R.id.cardNo_statu).startsWith("抱歉，暂不支持此类型卡"));
        pickCardPhoto(add, Uri.parse("content://media/external/images/1"));
        // This media Uri has no image behind it in the test, so recognition fails with this toast.
        Backend.waitUntil(() -> "无法识别，请重试！".equals(toast()));
        pickCardPhoto(add, Uri.fromFile(StartUpAccountTest.photo()));
        // Recognition fills the number field with spaces, so they are stripped before comparing.
        Backend.waitUntil(() -> "6222021001123456789".equals(Screens.text(add, R.id.withdrawal_yinh).replace(" ", "")));
        click(add, R.id.bankcard_add_btn);
        // Submitting resolves the number to its bank and shows the bank name before the password
        // popup.
        Backend.waitUntil(() -> Screens.text(add, R.id.bank_type_txt).equals("中国工商银行"));
        Screens.save(add, "F4-bankcard-add");
        keypad(popupKeypad(), "123456");
        Backend.waitUntil(() -> add.isFinishing());
        assertEquals(add.getString(R.string.personal_text_1253), toast());
        WalletActivity again = Screens.start(new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class));
        // The new card's last four digits show up in a freshly opened wallet.
        Backend.waitUntil(() -> cardRow(again, "6789") != null);
    }

    /** A card row's delete → keypad → password check → the card is unbound; a wrong password keeps it. */
    @Test
    public void unbindABankCard() {
        Backend.login("13900000043", "123456");
        WalletActivity wallet = Screens.start(new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class));
        Backend.waitUntil(() -> cardRow(wallet, "0043") != null);
        // The row is captured first so its own delete button can be pressed.
        View row = cardRow(wallet, "0043");
        pauseBeforeTap();
        Screens.onMain(() -> row.findViewById(R.id.delete).performClick());
        Screens.save(wallet, "F5-keypad");
        keypad(popupKeypad(), "000000");
        Backend.waitUntil(() -> "支付密码错误".equals(toast()));
        // After a wrong password the row is still listed.
        assertNotNull(cardRow(wallet, "0043"));
        pauseBeforeTap();
        View again = cardRow(wallet, "0043");
        Screens.onMain(() -> again.findViewById(R.id.delete).performClick());
        keypad(popupKeypad(), "123456");
        Backend.waitUntil(() -> wallet.getString(R.string.level_text_1681).equals(toast()));
        WalletActivity reopened = Screens.start(new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class));
        // The check below is for absence, which waiting for a condition cannot confirm. A fixed
        // 500 ms pass lets the list load before asserting that no row matches.
        Backend.pass(500);
        assertEquals(null, cardRow(reopened, "0043"));
    }

    /** Amount and method chosen → POST wallet/recharge; the order stays unpaid, the screen says paid, the balance stays. */
    @Test
    public void rechargeTheWallet() {
        Backend.login();
        WalletActivity wallet = Screens.start(new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class));
        Backend.waitUntil(() -> Screens.text(wallet, R.id.cashBtn_txt).startsWith("￥ "));
        // The expected text joins personal_text_126 with the wallet balance minus its
        // two-character "￥ " prefix; for example, "￥ 100.00" gives the prefix string followed by
        // "100.00".
        String balance = wallet.getString(R.string.personal_text_126) + Screens.text(wallet, R.id.cashBtn_txt).substring(2);
        click(wallet, R.id.wallet_recharge);
        Backend.waitUntil(() -> started() != null);
        RechargeActivity recharge = Screens.next();
        Backend.waitUntil(() -> Screens.text(recharge, R.id.recharge_money).equals(balance));
        click(recharge, R.id.payment_pay);
        // Paying before choosing an amount is refused with personal_text_125.
        assertEquals(recharge.getString(R.string.personal_text_125), toast());
        RecyclerView amounts = recharge.findViewById(R.id.recharge_list);
        // The amount list must lay out its four preset rows before one can be tapped.
        Backend.waitUntil(() -> Screens.onMain(() -> amounts.getChildCount() == 4));
        pauseBeforeTap();
        Screens.onMain(() -> amounts.getChildAt(0).findViewById(R.id.recharge_txt).performClick());
        click(recharge, R.id.payment_wechat);
        Screens.save(recharge, "F6-recharge");
        click(recharge, R.id.payment_pay);
        Backend.waitUntil(() -> recharge.getString(R.string.warning_pay_sccu).equals(toast()));
        RechargeActivity after = Screens.start(new Intent(RuntimeEnvironment.getApplication(), RechargeActivity.class));
        // A new recharge screen reloads the balance; matching the saved text shows it did not
        // move.
        Backend.waitUntil(() -> Screens.text(after, R.id.recharge_money).equals(balance));
    }

    /** Amount → fee confirmation → keypad → WithdrawalResultActivity; balance and trade records change. */
    @Test
    public void withdrawToTheBankCard() {
        Backend.login();
        WalletActivity wallet = Screens.start(new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class));
        Backend.waitUntil(() -> cardRow(wallet, "1234") != null);
        click(wallet, R.id.wallet_withdrawal);
        WithDrawalActivity withdraw = Screens.next();
        // The card's last four digits appear in brackets, and the current balance must be loaded
        // before it is read.
        Backend.waitUntil(() -> Screens.text(withdraw, R.id.bank_info).endsWith("(1234)") && !Screens.text(withdraw, R.id.withdrawal_cur_money).isEmpty());
        double before = money(Screens.text(withdraw, R.id.withdrawal_cur_money));
        // Three amounts must be refused: 5, 50000, and the truncated balance plus 10. For a
        // balance of 1234.50, the third is "1244".
        String[][] wrong = {{"5", "提现金额不能低于10元"}, {"50000", "提现金额单次不超过50000元"},
                {String.valueOf((long) before + 10), withdraw.getString(R.string.warning_with_money_more)}};
        for (String[] c : wrong) {
            Screens.type(withdraw, R.id.withdrawal_money, c[0]);
            click(withdraw, R.id.payment_pay);
            // Each refusal is a toast shown at once, with no wait.
            assertEquals(c[1], toast());
        }
        Screens.type(withdraw, R.id.withdrawal_money, "100");
        click(withdraw, R.id.payment_pay);
        // A valid amount opens the fee confirmation dialog.
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        // For 100 the dialog shows a 2.00 fee and 98.00 received.
        assertEquals("￥2.00", ((TextView) confirm.findViewById(R.id.serviceCharge)).getText().toString());
        assertEquals("￥98.00", ((TextView) confirm.findViewById(R.id.amountReceived)).getText().toString());
        Screens.save(withdraw, "F7-withdraw-confirm");
        pauseBeforeTap();
        Screens.onMain(() -> confirm.findViewById(R.id.withdrawal).performClick());
        // A short pass lets the password popup appear before its keys are searched.
        Backend.pass(100);
        keypad(popupKeypad(), "123456");
        Backend.waitUntil(() -> started() != null);
        // The keypad's success starts the result screen. started() is read before Screens.next
        // takes it.
        assertEquals(WithdrawalResultActivity.class.getName(), started().getComponent().getClassName());
        Activity result = Screens.next();
        assertEquals(View.VISIBLE, result.findViewById(R.id.withdrawal_success_ll).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.withdrawal_faile_ll).getVisibility());
        Screens.save(result, "F7-withdraw-result");
        WithDrawalActivity again = Screens.start(new Intent(RuntimeEnvironment.getApplication(), WithDrawalActivity.class));
        Backend.waitUntil(() -> !Screens.text(again, R.id.withdrawal_cur_money).isEmpty());
        // The new balance must be exactly 100 lower, within 0.001 for floating-point rounding.
        assertEquals(before - 100, money(Screens.text(again, R.id.withdrawal_cur_money)), 0.001);
        TransactionDetailsActivity records = Screens.start(new Intent(RuntimeEnvironment.getApplication(), TransactionDetailsActivity.class));
        RecyclerView list = records.findViewById(R.id.transactiondetails_list);
        Backend.waitUntil(() -> Screens.onMain(() -> list.getChildCount() > 0));
        // The newest record is the withdrawal itself, still shown as 处理中.
        assertEquals("处理中", Screens.onMain(() -> ((TextView) list.getChildAt(0).findViewById(R.id.transactiondetails_list_money)).getText().toString()));
        assertEquals("提现", Screens.onMain(() -> ((TextView) list.getChildAt(0).findViewById(R.id.transactiondetails_list_type)).getText().toString()));
    }

    /** Brought back after Android ended the app in the background, the screen drops the stale fee confirmation and asks again. */
    @Test
    public void aRestoredWithdrawalScreenAsksForTheConfirmationAgain() {
        Backend.login();
        WithDrawalActivity withdraw = Screens.start(new Intent(RuntimeEnvironment.getApplication(), WithDrawalActivity.class));
        Backend.waitUntil(() -> Screens.text(withdraw, R.id.bank_info).endsWith("(1234)"));
        Screens.type(withdraw, R.id.withdrawal_money, "100");
        click(withdraw, R.id.payment_pay);
        // The fee confirmation is a fragment tagged WithdrawalFragment; its presence is awaited
        // before restoring.
        Backend.waitUntil(() -> withdraw.getSupportFragmentManager().findFragmentByTag("WithdrawalFragment") != null);
        WithDrawalActivity back = Screens.restore(withdraw);
        Backend.pass(300);
        // After 300 ms the restored screen holds no fragment under that tag.
        assertEquals(null, back.getSupportFragmentManager().findFragmentByTag("WithdrawalFragment"));
        Backend.waitUntil(() -> Screens.text(back, R.id.bank_info).endsWith("(1234)"));
        Screens.type(back, R.id.withdrawal_money, "100");
        click(back, R.id.payment_pay);
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The fresh request yields the same 98.00 received for 100 as the first withdrawal test.
        assertEquals("￥98.00", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.amountReceived)).getText().toString());
    }

    /** A zero typed before the amount is dropped and the rest of the amount stays. */
    @Test
    public void aLeadingZeroBeforeTheWithdrawalAmountKeepsTheAmount() {
        Backend.login();
        WithDrawalActivity withdraw = Screens.start(new Intent(RuntimeEnvironment.getApplication(), WithDrawalActivity.class));
        Screens.type(withdraw, R.id.withdrawal_money, "0150");
        // Typing "0150" leaves "150" in the field.
        assertEquals("150", Screens.text(withdraw, R.id.withdrawal_money));
    }

    /** 明细 lists the trade records; a row opens its details. */
    @Test
    public void transactionRecords() {
        Backend.login();
        WalletActivity wallet = Screens.start(new Intent(RuntimeEnvironment.getApplication(), WalletActivity.class));
        pauseBeforeTap();
        // The 明细 button is nav_right inside the navigation bar, so it is pressed directly on the
        // main thread.
        Screens.onMain(() -> wallet.findViewById(R.id.navigationBar).findViewById(R.id.nav_right).performClick());
        Backend.pass(100);
        TransactionDetailsActivity records = Screens.next();
        RecyclerView list = records.findViewById(R.id.transactiondetails_list);
        // Waits until a row containing 运费补贴 has been laid out.
        Backend.waitUntil(() -> Screens.onMain(() -> rowWith(list, "运费补贴") != null));
        Screens.save(records, "F8-records");
        pauseBeforeTap();
        // The row's inner layout takes the tap that opens the details screen.
        Screens.onMain(() -> rowWith(list, "运费补贴").findViewById(R.id.transactiondetails_list_ll).performClick());
        Backend.pass(100);
        TransactionInfoActivity info = Screens.next();
        Backend.waitUntil(() -> Screens.text(info, R.id.transactioninfo_type_txt).equals("运费补贴"));
        // The details screen shows the signed amount with two decimals and the unit.
        assertEquals("+460.00 元", Screens.text(info, R.id.transactioninfo_money_txt));
        Screens.save(info, "F8-record");
    }

    /**
     * Peeks without removing, so repeated calls return the same intent until click drains the
     * queue.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Taps as a user does after a pause: clears the double-tap guards and the started-activity queue first. */
    private static void click(Activity activity, int id) {
        pauseBeforeTap();
        // getNextStartedActivity removes one intent per call; looping until null empties the
        // queue.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what earlier steps started
        }
        Screens.click(activity, id);
    }

    /**
     * The screens drop a tap that comes within 500/600 ms of the previous one by the wall clock, which
     * fake looper time does not move; a user's pause between taps is what resetting them stands for.
     */
    private static void pauseBeforeTap() {
        try {
            // Every field whose name starts with lastClickTime in these two classes is set to 0.
            // The null target passes only for static fields.
            for (Class<?> guard : new Class<?>[]{AppUtils.class, BaseClickLimit.OnSingleClickListener.class}) {
                for (java.lang.reflect.Field f : guard.getDeclaredFields()) {
                    if (f.getName().startsWith("lastClickTime")) {
                        f.setAccessible(true);
                        f.setLong(null, 0L);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            // A reflection failure is turned into a test failure.
            throw new AssertionError(e);
        }
    }

    private static double money(String s) {
        // Drops everything but digits and dots before parsing; for example, "￥1234.50" becomes
        // "1234.50", then 1234.5.
        return Double.parseDouble(s.replaceAll("[^0-9.]", ""));
    }

    private static View cardRow(Activity wallet, String text) {
        // Searches the wallet's bank-card list on the main thread and returns null while no row
        // matches.
        return Screens.onMain(() -> rowWith(wallet.findViewById(R.id.select_bank_list), text));
    }

    private static View rowWith(RecyclerView list, String text) {
        // Only rows the RecyclerView has currently laid out are checked, so an unbound row is not
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        }
        return null;
    }

    private static View find(View root, String text) {
        // Depth-first search that matches any TextView whose text contains the given string and
        // returns the first hit.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static SecurityPasswordView popupKeypad() {
        // The keypad is looked up in the most recent popup window, so it must be called after the
        // popup has appeared.
        return Screens.onMain(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.securitypassword));
    }

    /** Taps the digits on the password keypad. */
    private static void keypad(SecurityPasswordView view, String digits) {
        for (char c : digits.toCharArray()) {
            Screens.onMain(() -> {
                View key = null;
                // The keypad is the last child of the password view; each of its rows is searched
                // until a view whose text contains the digit is found.
                ViewGroup pad = (ViewGroup) view.getChildAt(view.getChildCount() - 1);
                for (int r = 0; r < pad.getChildCount() && key == null; r++) key = find(pad.getChildAt(r), String.valueOf(c));
                return key.performClick();
            });
        }
        // A 100 ms pass after the last digit lets the view act on the full entry before the caller
        // checks the result.
        Backend.pass(100);
    }
}
