/*
 * Wraps the JPush SDK for two jobs: scheduling local notifications and managing the alias and tags
 * under which this device is registered. addLocalNotification hands a fully built
 * JPushLocalNotification to the SDK and then makes sure an Android 8+ notification channel and
 * group exist. Each alias or tag operation first increments the shared static
 * TagAliasOperatorHelper.sequence, then passes that value with a TagAliasBean to the helper
 * singleton. Calls are numbered in the order they are made.
 */
package com.bribevan.smartlogistics.carrier.utils;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushLocalNotification;

import com.bribevan.smartlogistics.carrier.app.ZeusApplication;
import com.bribevan.smartlogistics.carrier.jpush.ExampleUtil;
import com.bribevan.smartlogistics.carrier.jpush.TagAliasOperatorHelper;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class JpushUtils {

    /**
     * broadcastTime is passed straight to the SDK as the moment to fire. The extras map, when
     * given, is serialised to a JSON string. The channel is created after the notification is
     * queued.
     */
    public static void addLocalNotification(long builderId, String title, String content, long notificationId, long broadcastTime, Map<String, Object> testExtra) {
        JPushLocalNotification ln = new JPushLocalNotification();
        ln.setBuilderId(builderId);
        ln.setContent(content);
        ln.setTitle(title);
        ln.setNotificationId(notificationId);
        /* 设置在某个时间点发出通知 */
        ln.setBroadcastTime(broadcastTime);
        if (testExtra != null) {
            ln.setExtras(new JSONObject(testExtra).toString());
        }
        JPushInterface.addLocalNotification(ZeusApplication.getContext(), ln);
        // Runs on every call. Creating a channel or group whose id already exists does not add a
        // second one.
        initChannel();
    }

    /**
     * 初始化通道
     */
    private static void initChannel() {
        // Channels and channel groups exist only from API 26 (O). Older devices skip this and post
        // notifications without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) ZeusApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                //创建分组
                String groupName = "自定义通知组";
                NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup("MyGroupId", groupName);
                notificationManager.createNotificationChannelGroup(notificationChannelGroup);

                //创建通道
                NotificationChannel channbel = new NotificationChannel("MyChannelId", "自定义通知", NotificationManager.IMPORTANCE_HIGH);
                channbel.setGroup("MyGroupId");
                channbel.enableLights(true);
                channbel.enableVibration(true);

                notificationManager.createNotificationChannel(channbel);
            }
        }
    }

    public static void setAlias(String text) {
        // The alias is checked with ExampleUtil before any request is sent. An invalid alias is
        // only logged and the SDK is not called.
        if (!ExampleUtil.isValidTagAndAlias(text)) {
            GXLogUtils.getInstance().d("alias 别名无效：" + text);
            return;
        }
        GXLogUtils.getInstance().d("alias 注册别名：" + text);
        manageAliasAndTag(text, 2);
    }

    public static void delAlias() {
        GXLogUtils.getInstance().d("alias 删除别名操作");
        // A null alias is sent with action code 3. setAlias uses code 2 and getAlias uses code 5.
        manageAliasAndTag(null, 3);
    }

    public static void getAlias() {
        GXLogUtils.getInstance().d("获取alias操作");
        manageAliasAndTag(null, 5);
    }

    private static void manageAliasAndTag(String text, int action) {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = action;
        // The static sequence is incremented before use, so each request gets a new number. That
        // number is passed both as the call's sequence argument and through the shared field.
        TagAliasOperatorHelper.sequence++;
        tagAliasBean.alias = text;
        tagAliasBean.isAliasAction = true;
        TagAliasOperatorHelper.getInstance().handleAction(ZeusApplication.getContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
    }

    private static void manageTag(String tag, boolean isAppend, int action) {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = action;
        TagAliasOperatorHelper.sequence++;
        // tags is null when the input is empty or any part fails validation, and the bean is sent
        // to the helper anyway.
        tagAliasBean.tags = getInPutTags(tag);
        tagAliasBean.isAliasAction = false;
        TagAliasOperatorHelper.getInstance().handleAction(ZeusApplication.getContext(), TagAliasOperatorHelper.sequence, tagAliasBean);
    }

    // 按逗号拆分标签并逐个校验，任一无效则返回null
    private static Set<String> getInPutTags(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return null;
        }
        String[] sArray = tag.split(",");
        Set<String> tagSet = new LinkedHashSet<String>();
        // Splitting "a,b,a" gives three items. The LinkedHashSet keeps first-seen order and drops
        // the duplicate, returning {a, b} if both are valid.
        for (String sTagItme : sArray) {
            if (!ExampleUtil.isValidTagAndAlias(sTagItme)) {
                return null;
            }
            tagSet.add(sTagItme);
        }
        if (tagSet.isEmpty()) {
            return null;
        }
        return tagSet;
    }

}
