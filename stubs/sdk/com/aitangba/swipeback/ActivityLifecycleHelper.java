// Stand-in for SwipeBack (com.aitangba.swipeback.ActivityLifecycleHelper): holds only the members the app calls. The
// original keeps the activity stack to draw the previous screen under a swipe; this stand-in's swipe does not need it,
// so build() returns callbacks that do nothing.
package com.aitangba.swipeback;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityLifecycleHelper implements Application.ActivityLifecycleCallbacks {

    public static Application.ActivityLifecycleCallbacks build() {
        return new ActivityLifecycleHelper();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
