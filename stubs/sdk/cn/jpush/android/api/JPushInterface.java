// Stand-in for the JPush client SDK (cn.jpush.android.api.JPushInterface): holds only the members the app calls (the
// alias and tag calls are for the app's TagAliasOperatorHelper). There is no push service: everything is a no-op except
// the alias, kept in `alias` as the push service would hold it for this device, and addLocalNotification, which posts
// a real notification through NotificationManager at its broadcast time (at once if that has passed). Tapping it opens
// the app's activity for action "cn.jpush.android.intent.NOTIFICATION_OPENED" if the manifest declares one, else the
// launch activity, with the title, content and extras JSON in the usual JPush keys.
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import cn.jpush.android.data.JPushLocalNotification;

public class JPushInterface {
    private static final String CHANNEL = "jpush_local";
    private static final Map<Integer, BasicPushNotificationBuilder> builders = new HashMap<>();

    public static void setDebugMode(boolean debug) {}
    public static void init(Context context) {}
    public static void stopPush(Context context) {}
    public static void resumePush(Context context) {}
    public static void onResume(Context context) {}
    public static void onPause(Context context) {}
    public static String alias;

    public static void setAlias(Context context, int sequence, String alias) { JPushInterface.alias = alias; }
    public static void deleteAlias(Context context, int sequence) { alias = null; }
    public static void getAlias(Context context, int sequence) {}
    public static void setTags(Context context, int sequence, Set<String> tags) {}
    public static void deleteTags(Context context, int sequence, Set<String> tags) {}
    public static void getAllTags(Context context, int sequence) {}

    public static void setPushNotificationBuilder(Integer builderId, BasicPushNotificationBuilder builder) {
        builders.put(builderId, builder);
    }

    public static void addLocalNotification(Context context, final JPushLocalNotification ln) {
        final Context app = context.getApplicationContext();
        long delay = Math.max(0, ln.getBroadcastTime() - System.currentTimeMillis());
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                show(app, ln);
            }
        }, delay);
    }

    private static void show(Context context, JPushLocalNotification ln) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "JPush", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").setPackage(context.getPackageName());
        if (context.getPackageManager().resolveActivity(intent, 0) == null) {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        }
        if (intent == null) {
            intent = new Intent();
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", ln.getTitle())
                .putExtra("cn.jpush.android.ALERT", ln.getContent())
                .putExtra("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA", ln.getExtras());
        BasicPushNotificationBuilder style = builders.get((int) ln.getBuilderId());
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CHANNEL) : new Notification.Builder(context);
        Notification notification = builder
                .setSmallIcon(style != null ? style.statusBarDrawable : context.getApplicationInfo().icon)
                .setContentTitle(ln.getTitle())
                .setContentText(ln.getContent())
                .setDefaults(style != null ? style.notificationDefaults : Notification.DEFAULT_ALL)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, (int) ln.getNotificationId(), intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build();
        if (style != null) {
            notification.flags |= style.notificationFlags;
        }
        manager.notify((int) ln.getNotificationId(), notification);
    }
}
