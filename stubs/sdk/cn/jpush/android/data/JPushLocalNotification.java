// Stand-in for JPush (cn.jpush.android.data.JPushLocalNotification): holds only the members the app calls, plus getters
// for JPushInterface.addLocalNotification.
package cn.jpush.android.data;

/**
 * Each setter stores its argument unchecked and its getter returns it; unset fields read 0 or
 * null.
 */
public class JPushLocalNotification {
    private long builderId, notificationId, broadcastTime;
    private String content, title, extras;

    public void setBuilderId(long builderId) { this.builderId = builderId; }
    public void setContent(String content) { this.content = content; }
    public void setTitle(String title) { this.title = title; }
    public void setNotificationId(long notificationId) { this.notificationId = notificationId; }
    public void setBroadcastTime(long broadcastTime) { this.broadcastTime = broadcastTime; }
    public void setExtras(String extras) { this.extras = extras; }

    public long getBuilderId() { return builderId; }
    public String getContent() { return content; }
    public String getTitle() { return title; }
    public long getNotificationId() { return notificationId; }
    public long getBroadcastTime() { return broadcastTime; }
    public String getExtras() { return extras; }
}
