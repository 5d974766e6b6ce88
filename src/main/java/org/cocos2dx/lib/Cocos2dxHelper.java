/*
 * Two static probes over Android system services: the type of the active network, or -1 when
 * offline, and whether this package's process is in the foreground. Each call reads fresh state
 * and caches nothing.
 */
package org.cocos2dx.lib;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;

/** Network and process state that the ad managers read. */
public class Cocos2dxHelper {
    /** -1 when no network is connected, else its ConnectivityManager type. */
    public static int getAPNType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no default network, so the null test must
        // come before isConnected.
        if (info == null || !info.isConnected()) {
            // -1 matches no connected network type, so callers can tell being offline apart from
            // every real type.
            return -1;
        }
        return info.getType();
    }

    /** Whether the app's process is in the foreground. */
    public static boolean isForeground(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        // getRunningAppProcesses can return null, which is read as not in the foreground.
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Only the process whose name equals the package name counts, so a secondary process
            // such as one named "pkg:remote" is never matched.
            if (info.processName.equals(context.getPackageName())) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
