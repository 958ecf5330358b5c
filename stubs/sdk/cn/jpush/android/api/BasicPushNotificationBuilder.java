// Stand-in for JPush (cn.jpush.android.api.BasicPushNotificationBuilder): holds only the members the app calls. Its
// fields style the local notifications posted with its builder id.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {
    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;

    public BasicPushNotificationBuilder(Context context) {
        statusBarDrawable = context.getApplicationInfo().icon;
    }
}
