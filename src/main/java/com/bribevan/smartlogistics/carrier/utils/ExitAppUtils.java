/*
 * Keeps one process-wide list of activities that callers add and remove, and appExit finishes
 * every activity still listed.
 */
package com.bribevan.smartlogistics.carrier.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的 Activity，退出应用时全部关闭
 */
public class ExitAppUtils {
    private static final ExitAppUtils instance = new ExitAppUtils();
    private final List<Activity> mActivityList = new ArrayList<>();

    public static ExitAppUtils getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        // Duplicates are kept, and removeActivity drops only the first match.
        mActivityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivityList.remove(activity);
    }

    public void appExit() {
        // Loops over a copy so the list may change during the finish calls.
        for (Activity activity : new ArrayList<>(mActivityList)) {
            activity.finish();
        }
        mActivityList.clear();
    }
}
