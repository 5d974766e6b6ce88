/*
 * Asks the store's update client whether an update exists and hands any upgrade info straight to
 * the store's own dialog. The callback gets its answer as an Intent extra, so the update check and
 * the dialog both run inside one asynchronous round trip. The Activity is captured for both calls,
 * and when no upgrade info comes back the result is only logged.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.huawei.hms.jos.AppUpdateClient;
import com.huawei.hms.jos.JosApps;
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.UpdateCallBack;
import com.huawei.updatesdk.service.otaupdate.UpdateKey;

import java.io.Serializable;

/** Shows the app store's update dialog when it has a newer version of the app. */
public class ADHuaWeiUpdateManager {
    public void checkUpdate(final Activity activity) {
        final AppUpdateClient client = JosApps.getAppUpdateClient(activity);
        client.checkAppUpdate(activity, new UpdateCallBack() {
            @Override
            public void onUpdateInfo(Intent intent) {
                Serializable info = intent.getSerializableExtra(UpdateKey.INFO);
                // The instanceof test also rejects a missing extra, so a null info falls through
                // to the log branch instead of failing on the cast.
                if (info instanceof ApkUpgradeInfo) {
                    client.showUpdateDialog(activity, (ApkUpgradeInfo) info, false);
                } else {
                    Log.i("huawei_update", "no update");
                }
            }
        });
    }
}
