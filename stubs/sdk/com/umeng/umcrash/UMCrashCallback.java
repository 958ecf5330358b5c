// Stand-in for Umeng APM (com.umeng.umcrash.UMCrashCallback): the callback the app registers.
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
