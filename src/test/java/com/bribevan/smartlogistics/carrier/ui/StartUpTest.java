/*
 * Drives the app's start under Robolectric the way a user meets it: the launch screen with its
 * privacy consent dialog, then the guide, the password login and the main tabs. startAndLogIn is
 * public and static so other tests can reuse it to reach the main screen, and it can save a
 * numbered screenshot at each step. Consent is answered by clicking a button in the latest dialog
 * on the main thread. The disagree test swaps in a SecurityManager so the app's call to
 * System.exit is recorded instead of ending the test JVM.
 */
package com.bribevan.smartlogistics.carrier.ui;

import android.app.Activity;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import com.bribevan.smartlogistics.carrier.Backend;
import com.bribevan.smartlogistics.carrier.R;
import com.bribevan.smartlogistics.carrier.Screens;
import com.bribevan.smartlogistics.carrier.ui.activity.GuideActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.LaunchActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.LoginActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.MainTabActivity;
import com.bribevan.smartlogistics.carrier.ui.fragment.DialogPrivacyFragment;
import com.bribevan.smartlogistics.carrier.ui.fragment.HomeLogisFragment;
import com.bribevan.smartlogistics.carrier.ui.fragment.MyLogisFragment;
import com.bribevan.smartlogistics.carrier.ui.fragment.OrdersFragment;
import com.bribevan.smartlogistics.carrier.ui.fragment.OrdersRobListFragment;
import com.bribevan.smartlogistics.carrier.utils.SharedPrefHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The start as a user meets it: consent, welcome and guide, login, the four tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartUpTest {

    /**
     * Runs before each test, so every test starts with a server from Backend.server().
     */
    @Before
    public void setUp() {
        Backend.server();
    }

    /**
     * JUnit runs this after each test, even a failed one, so Screens.closeAll always runs before
     * the next test.
     */
    @After
    public void tearDown() {
        Screens.closeAll();
    }

    /**
     * Clicks the button with the given id in the most recently shown dialog, on the main thread,
     * then calls Backend.pass(100) before the caller's asserts run.
     */
    static void answerConsent(int button) {
        Screens.onMain(() -> ShadowDialog.getLatestDialog().findViewById(button).performClick());
        Backend.pass(100);
    }

    /** From a fresh install to the main tabs, logged in with the password. */
    public static MainTabActivity startAndLogIn(boolean screens) {
        Activity launch = Screens.launch();
        assertTrue(launch instanceof LaunchActivity);
        // The consent dialog must already be attached under the tag "myDialog" when the launch
        // screen is first shown.
        assertTrue(((FragmentActivity) launch).getSupportFragmentManager().findFragmentByTag("myDialog") instanceof DialogPrivacyFragment);
        if (screens) Screens.save(launch, "01-launch-consent");
        answerConsent(R.id.btn_pop_ok);
        // The default false means a missing key fails this assert the same way as a stored
        // refusal.
        assertTrue(SharedPrefHelper.getInstance().getBoolean("isAgreePrivacy101", false));
        // Blocks until the app has asked for a next activity, so that Screens.next has one to
        // take.
        Backend.waitUntil(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity welcome = Screens.next();
        // After consent the app may show another activity before the guide; in that case one more
        // activity is taken, and only GuideActivity passes.
        Activity guide = welcome instanceof GuideActivity ? welcome : Screens.next();
        assertTrue(guide instanceof GuideActivity);
        if (screens) Screens.save(guide, "02-guide");
        Screens.click(guide, R.id.guide_goto);
        // Screens.next infers its type from the assignment, so any activity other than
        // LoginActivity fails here with a ClassCastException.
        LoginActivity login = Screens.next();
        if (screens) Screens.save(login, "03-login");
        // LoginViewModelTest logs in with this same phone number and password.
        Screens.type(login, R.id.login_phone2, "13800000000");
        Screens.type(login, R.id.login_password, "123456");
        // onMain takes a lambda that returns a value, hence the null; the box is ticked before the
        // login button is clicked.
        Screens.onMain(() -> { ((CheckBox) login.findViewById(R.id.checkBox2)).setChecked(true); return null; });
        Screens.click(login, R.id.loginBtn2);
        Backend.waitUntil(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // A successful login leaves a non-empty token under "app_token"; the "" default makes a
        // missing key fail.
        assertFalse(SharedPrefHelper.getInstance().getString("app_token", "").isEmpty());
        MainTabActivity main = Screens.next();
        return main;
    }

    @Test
    public void consentGuideLoginAndTheFourTabs() {
        MainTabActivity main = startAndLogIn(false);
        int[] tabs = {R.id.home_layout, R.id.mid_layout, R.id.order_layout, R.id.my_layout};
        Class<?>[] fragments = {HomeLogisFragment.class, OrdersRobListFragment.class, OrdersFragment.class, MyLogisFragment.class};
        // Walks the tabs from the last down to the first. For example, i = 1 clicks mid_layout and
        // expects a visible OrdersRobListFragment tagged "tab1". A missing tag makes getClass
        // throw a NullPointerException.
        for (int i = 3; i >= 0; i--) {
            Screens.click(main, tabs[i]);
            assertEquals(fragments[i], main.getSupportFragmentManager().findFragmentByTag("tab" + i).getClass());
            assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab" + i).isVisible());
        }
    }

    /** The app ended in the background while consent was asked: the screen comes back asking once, and agreeing goes on. */
    @Test
    public void aRestoredLaunchScreenAsksForConsentOnce() {
        FragmentActivity back = (FragmentActivity) Screens.restore(Screens.launch());
        // Exactly one dialog is required, so a restored screen that re-adds a second consent
        // dialog fails.
        assertEquals(1, back.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogPrivacyFragment).count());
        answerConsent(R.id.btn_pop_ok);
        assertTrue(SharedPrefHelper.getInstance().getBoolean("isAgreePrivacy101", false));
    }

    /**
     * SecurityManager is deprecated for removal in recent Java, hence the suppression.
     */
    @Test
    @SuppressWarnings("removal")
    public void disagreeingClosesTheAppAndStoresNoConsent() {
        Activity launch = Screens.launch();
        SecurityManager before = System.getSecurityManager();
        // The value is held in an array so the anonymous class can write to it. It stays -1 if
        // exit is never called, which fails the assert below.
        int[] exitStatus = {-1};
        System.setSecurityManager(new SecurityManager() {
            // Allows every other permission check, so that only the exit is intercepted.
            @Override public void checkPermission(java.security.Permission perm) {}
            @Override public void checkExit(int status) {
                exitStatus[0] = status;
                // Throwing stops System.exit from ending the JVM that runs the tests.
                throw new SecurityException("exit");
            }
        });
        try {
            Screens.onMain(() -> {
                try {
                    // The SecurityException comes out of the cancel button's click handler and is
                    // caught here, on the main thread.
                    ShadowDialog.getLatestDialog().findViewById(R.id.btn_pop_cancel).performClick();
                } catch (SecurityException expected) {
                    // the app asked the process to end
                }
                return null;
            });
        } finally {
            // Puts the earlier manager back even if onMain throws.
            System.setSecurityManager(before);
        }
        assertEquals(0, exitStatus[0]);
        assertTrue(launch.isFinishing());
        assertFalse(SharedPrefHelper.getInstance().getBoolean("isAgreePrivacy101", false));
    }
}
