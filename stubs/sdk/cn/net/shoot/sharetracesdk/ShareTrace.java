// Stand-in for the ShareTrace SDK (cn.net.shoot.sharetracesdk.ShareTrace): holds only the members the app calls. A no-op.
package cn.net.shoot.sharetracesdk;

import android.app.Application;

public class ShareTrace {
    public static void init(Application application) {
    }
}
