package com.bribevan.smartlogistics.carrier;

import com.bribevan.smartlogistics.carrier.ui.StartUpTest;
import com.bribevan.smartlogistics.carrier.ui.activity.MainTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the stand-in server, points the app at it, launches the app as
 * Android does, goes through consent, guide and login as a user does, and writes each screen reached to
 * target/screens/*.png. Not a test: surefire's default name patterns leave it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() {
        Backend.server();
        MainTabActivity main = StartUpTest.startAndLogIn(true);
        int[] tabs = {R.id.home_layout, R.id.mid_layout, R.id.order_layout, R.id.my_layout};
        String[] names = {"04-tab-home", "05-tab-grab", "06-tab-orders", "07-tab-my"};
        for (int i = 0; i < tabs.length; i++) {
            Screens.click(main, tabs[i]);
            Backend.pass(1500);
            Screens.save(main, names[i]);
        }
    }
}
