package com.bribevan.smartlogistics.carrier.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

/**
 * 桌面角标: shows the unread count on the launcher icon, through Huawei's launcher provider on
 * Huawei/Honor phones and the badge broadcast that other launchers (Samsung, LG, Sony, HTC…)
 * listen for.
 */
public class BadgeUtil {

    /**
     * @param count    0 clears the badge
     * @param iconResId the app icon; neither launcher interface here needs it
     */
    public static void setBadgeCount(Context context, int count, int iconResId) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        if (component == null) {
            return;
        }
        int badge = Math.max(0, Math.min(count, 99));
        try {
            if (Build.MANUFACTURER.toUpperCase().contains("HUAWEI") || "HONOR".equalsIgnoreCase(Build.BRAND)) {
                Bundle extra = new Bundle();
                extra.putString("package", context.getPackageName());
                extra.putString("class", component.getClassName());
                extra.putInt("badgenumber", badge);
                context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                        "change_badge", null, extra);
            } else {
                Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
                intent.putExtra("badge_count", badge);
                intent.putExtra("badge_count_package_name", context.getPackageName());
                intent.putExtra("badge_count_class_name", component.getClassName());
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            // A launcher without badge support refuses the call; the count is then not shown.
            GXLogUtils.getInstance().d("角标设置失败：" + e.getMessage());
        }
    }
}
