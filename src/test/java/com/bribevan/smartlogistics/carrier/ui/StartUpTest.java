package com.bribevan.smartlogistics.carrier.ui;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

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

    @Before
    public void setUp() {
        Backend.server();
    }

    static void agree(Activity launch) {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pop_ok).performClick();
    }

    /** From a fresh install to the main tabs, logged in with the password. */
    public static MainTabActivity startAndLogIn(boolean screens) {
        Activity launch = Screens.launch();
        assertTrue(launch instanceof LaunchActivity);
        assertTrue(((FragmentActivity) launch).getSupportFragmentManager().findFragmentByTag("myDialog") instanceof DialogPrivacyFragment);
        if (screens) Screens.save(launch, "01-launch-consent");
        agree(launch);
        assertTrue(SharedPrefHelper.getInstance().getBoolean("isAgreePrivacy101", false));
        Backend.waitUntil(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity welcome = Screens.next();
        Activity guide = welcome instanceof GuideActivity ? welcome : Screens.next();
        assertTrue(guide instanceof GuideActivity);
        if (screens) Screens.save(guide, "02-guide");
        guide.findViewById(R.id.guide_goto).performClick();
        LoginActivity login = Screens.next();
        if (screens) Screens.save(login, "03-login");
        ((EditText) login.findViewById(R.id.login_phone2)).setText("13800000000");
        ((EditText) login.findViewById(R.id.login_password)).setText("123456");
        ((CheckBox) login.findViewById(R.id.checkBox2)).setChecked(true);
        login.findViewById(R.id.loginBtn2).performClick();
        Backend.waitUntil(() -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertFalse(SharedPrefHelper.getInstance().getString("app_token", "").isEmpty());
        MainTabActivity main = Screens.next();
        return main;
    }

    @Test
    public void consentGuideLoginAndTheFourTabs() {
        MainTabActivity main = startAndLogIn(false);
        int[] tabs = {R.id.home_layout, R.id.mid_layout, R.id.order_layout, R.id.my_layout};
        Class<?>[] fragments = {HomeLogisFragment.class, OrdersRobListFragment.class, OrdersFragment.class, MyLogisFragment.class};
        for (int i = 3; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            Backend.pass(500);
            assertEquals(fragments[i], main.getSupportFragmentManager().findFragmentByTag("tab" + i).getClass());
            assertTrue(main.getSupportFragmentManager().findFragmentByTag("tab" + i).isVisible());
        }
    }
}
