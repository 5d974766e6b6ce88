// HMS app-update stand-in.
package com.huawei.hms.jos;

import android.app.Activity;

public class JosApps {
    /**
     * The activity is ignored in this stub.
     */
    public static AppUpdateClient getAppUpdateClient(Activity activity) {
        return new AppUpdateClient();
    }
}
