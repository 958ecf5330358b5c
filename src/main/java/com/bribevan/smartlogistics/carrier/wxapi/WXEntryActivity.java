/*
 * Receives callbacks from the WeChat Open SDK. The activity hands each intent it gets to
 * IWXAPI.handleIntent, which calls back onReq or onResp, and both methods close the activity
 * afterwards. A show-message request is routed to goToShowMsg, and a mini-program launch reply has
 * its extMsg read. A static Handler holding only a weak reference to the activity turns a message
 * carrying a JSON "result" string into an Intent for PaymentActivity with the openid, tokens and
 * scope.
 */
package com.bribevan.smartlogistics.carrier.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bribevan.smartlogistics.carrier.ui.activity.PaymentActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.opensdk.utils.Log;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;
    private static final String TAG = WXEntryActivity.class.getSimpleName();
    private MyHandler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The third argument is the SDK's signature-check flag, passed as false here.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        handler = new MyHandler(this);

        //把启动本页面的 Intent 交给微信 SDK 处理
        try {
            Intent intent = getIntent();
            // handleIntent parses the intent and calls onReq or onResp on this activity. Any
            // exception is printed rather than allowed to crash onCreate.
            api.handleIntent(intent, this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that first
        // created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);//必须调用此句话
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d(TAG, "onReq: " + baseReq.getType());
        switch (baseReq.getType()) {
            case 4: //展示来自微信的消息
                goToShowMsg((ShowMessageFromWX.Req) baseReq);
                break;
            default:
                break;
        }

        // The activity finishes after every request type. No content view is set in onCreate, so
        // it only lives long enough to dispatch the callback.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "onResp: " + resp.getType());
        switch (resp.getType()) {
            case 19: //拉起小程序的返回
                WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
                // extMsg carries the text passed back from the launched mini program.
                String extraData = launchMiniProgramResp.extMsg;
                break;
            default:
                break;
        }

        finish();
    }

    private static class MyHandler extends Handler {
        /**
         * The weak reference lets a finished activity be collected while messages are still
         * queued, and get() returns null once that has happened.
         */
        private final WeakReference<WXEntryActivity> wxEntryActivityWeakReference;

        public MyHandler(WXEntryActivity wxEntryActivity) {
            this.wxEntryActivityWeakReference = new WeakReference<WXEntryActivity>(wxEntryActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only messages with what == 1 are handled; all others are dropped.
            if (msg.what == 1) {
                Bundle data = msg.getData();
                try {
                    // The "result" string must be a JSON object holding openid, access_token,
                    // refresh_token and scope. A missing key throws JSONException, which is
                    // logged, and PaymentActivity is then not started.
                    JSONObject result = new JSONObject(data.getString("result"));
                    String openId = result.getString("openid");
                    String accessToken = result.getString("access_token");
                    String refreshToken = result.getString("refresh_token");
                    String scope = result.getString("scope");
                    Log.i(TAG, openId);
                    Log.i(TAG, scope);

                    Intent intent = new Intent(wxEntryActivityWeakReference.get(), PaymentActivity.class);
                    intent.putExtra("openId", openId);
                    intent.putExtra("accessToken", accessToken);
                    intent.putExtra("refreshToken", refreshToken);
                    intent.putExtra("scope", scope);
                    wxEntryActivityWeakReference.get().startActivity(intent);
                } catch (JSONException e) {
                    Log.e(TAG, e.getMessage());
                }
            }
        }
    }

    /**
     * Called for show-message requests. Its body is empty, so such requests end with the finish()
     * in onReq.
     */
    private void goToShowMsg(ShowMessageFromWX.Req showReq) {
    }
}
