/*
 * Opens when a push notification is tapped: onCreate reads the notification title, alert text and
 * an extra JSON string from the intent extras, and manageJson picks a target screen from that
 * JSON's targetType. The getJsonValueWith helpers give -1 for missing or non-numeric fields, and
 * empty JSON, unknown types and parse errors end the activity with finish().
 */
package com.bribevan.smartlogistics.carrier.jpush;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.bribevan.smartlogistics.carrier.bean.AppObj;
import com.bribevan.smartlogistics.carrier.ui.activity.ATextActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.AuthEnterpriseInfoActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.AuthPersonalActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.MyShipInfoActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.OrdersInfoActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.OrdersInfoPromoteActivity;
import com.bribevan.smartlogistics.carrier.ui.activity.TransactionInfoActivity;
import com.bribevan.smartlogistics.carrier.utils.AppUtils;
import com.bribevan.smartlogistics.carrier.utils.GXLogUtils;
import com.bribevan.smartlogistics.carrier.utils.SharedPrefHelper;
import com.bribevan.smartlogistics.carrier.utils.StringUtils;
import com.bribevan.smartlogistics.carrier.utils.ToastUtils;

import org.json.JSONObject;

// 打开推送通知时进入的Activity，根据附加的json数据跳转到对应页面
public class TestActivity extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView textView = new TextView(this);
		textView.setText("用户自定义打开的Activity");
		// --- 解析json数据 ---
		if (this.getIntent() != null) {
			Bundle bundle = this.getIntent().getExtras();
			if (bundle != null) {
				String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
				String content = bundle.getString("cn.jpush.android.ALERT");
				String jsonStr = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
				GXLogUtils.getInstance().d("Title : " + title + "  ，" + "Content : " + content + "  ，" + "josn : " + jsonStr);
				
				// Title and content go along because types 1 and 4 show them on the text screen.
				manageJson(title, content, jsonStr);
				
			}
		}
		
	}
	
	// 解析json数据
	private void manageJson(String title, String content, String jsonStr) {
		GXLogUtils.getInstance().d("jsonStr--1->" + jsonStr);
		// With no JSON payload there is nothing to route, so the activity closes at once.
		if (StringUtils.isEmpty(jsonStr)) {
			finish();
			return;
		}
		try {
			long targetId;
			int targetType;
			long targetOwnerId;
			JSONObject jsonObj = new JSONObject(jsonStr);
			JSONObject jsonResult = jsonObj;
			// A missing field becomes -1, so a payload without targetType, such as
			// {"filePath":"x.apk"}, falls into the update branch of case -1.
			targetId = getJsonValueWithLong(jsonResult, "targetId", -1);
			targetType = getJsonValueWithInt(jsonResult, "targetType", -1);
			targetOwnerId = getJsonValueWithLong(jsonResult, "targetOwnerId", -1);// 发布者ID
			GXLogUtils.getInstance().d("targetId:" + targetId + " , " + "targetType:" + targetType + " , " + "targetOwnerId:" + targetOwnerId);
			switch (targetType) {
				case -1:
					// getString throws when filePath is absent; the catch below then finishes the
					// activity.
					String filePath = jsonResult.getString("filePath");// 更新地址
					if (StringUtils.isEmpty(filePath)) {
						finish();
						break;
					}
					int minVersion = getJsonValueWithInt(jsonResult, "versionCode", -1);// 更新版本号
					// Example: installed versionCode 12 and payload versionCode 10 give the
					// up-to-date toast; without versionCode (-1) the APK is always installed.
					if (minVersion != -1 && AppUtils.getVersionCode(TestActivity.this) >= minVersion) {
						ToastUtils.showCenterAlertDef("已经是最新版本");
						finish();
						break;
					}
					AppUtils.installAPK(filePath);
					finish();
					break;
				case 1:
					AppObj ao = new AppObj();
					ao.str = title;
					ao.object = content;
					AppUtils.jumpActivity(TestActivity.this, ATextActivity.class, ao, true);
					break;
				case 2:
					// The promote screen is shown only when the owner id is present and differs
					// from the stored user id. For example, owner 7 and user 5 give
					// OrdersInfoPromoteActivity, while owner -1 or owner 5 give
					// OrdersInfoActivity.
					if (-1 != targetOwnerId && targetOwnerId != SharedPrefHelper.getInstance().getLong("app_user_id")) {
						AppUtils.jumpActivity(TestActivity.this, OrdersInfoPromoteActivity.class, Long.valueOf(targetId), true);
					} else {
						AppUtils.jumpActivity(TestActivity.this, OrdersInfoActivity.class, Long.valueOf(targetId), true);
					}
					break;
				case 3:
					finish();
					break;
				case 4:
					// targetId 1 shows the notification text; any other id opens personal
					// authentication.
					if (1 == targetId) {
						AppObj ao1 = new AppObj();
						ao1.str = title;
						ao1.object = content;
						AppUtils.jumpActivity(TestActivity.this, ATextActivity.class, ao1, true);
					} else {
						AppUtils.jumpActivity(TestActivity.this, AuthPersonalActivity.class, true);
					}
					break;
				case 5:
					AppUtils.jumpActivity(TestActivity.this, AuthEnterpriseInfoActivity.class, Long.valueOf(targetId), true);
					break;
				case 6:
					AppUtils.jumpActivity(TestActivity.this, MyShipInfoActivity.class, Long.valueOf(targetId), true);
					break;
				case 7:
					AppUtils.jumpActivity(TestActivity.this, TransactionInfoActivity.class, Long.valueOf(targetId), true);
					break;
				default:
					finish();
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
			finish();
		}
	}// manageJson结束
	
	//获取json值
	private int getJsonValueWithInt(JSONObject obj, String key, int defaultValue) {
		// Returns defaultValue when the key is absent or its value can't be read as an int, since
		// getInt throws in both cases.
		int ret = defaultValue;
		try {
			ret = obj.getInt(key);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	//获取json值
	private long getJsonValueWithLong(JSONObject obj, String key, long defaultValue) {
		// Same fallback as the int helper, but through getLong for ids that may exceed int range.
		long ret = defaultValue;
		try {
			ret = obj.getLong(key);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}
