/*
 * Service with no binding interface; onBind returns null for every intent.
 */
package com.bribevan.smartlogistics.carrier.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MyUMPushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
