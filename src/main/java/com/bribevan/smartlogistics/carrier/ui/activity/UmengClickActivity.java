/*
 * An Activity subclass that declares no members, so it behaves exactly as the platform Activity.
 */
package com.bribevan.smartlogistics.carrier.ui.activity;

import android.app.Activity;

public class UmengClickActivity extends Activity {
}
