// HMS app-update stand-in and its app store: offers a version published here (none until
// a caller publishes one) when it is newer than the installed versionCode.
package com.huawei.hms.jos;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.UpdateCallBack;
import com.huawei.updatesdk.service.otaupdate.UpdateKey;

public class AppUpdateClient {
    private static int publishedVersionCode;

    public static void publish(int versionCode) {
        publishedVersionCode = versionCode;
    }

    public void checkAppUpdate(Context context, UpdateCallBack callback) {
        Intent intent = new Intent();
        try {
            if (publishedVersionCode > context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).getLongVersionCode()) {
                intent.putExtra(UpdateKey.INFO, new ApkUpgradeInfo(publishedVersionCode));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Not installed: nothing to update.
        }
        callback.onUpdateInfo(intent);
    }

    /**
     * This shows a plain alert whose button does nothing and ignores forceUpdate, whereas HMS
     * shows its own dialog that installs the new version.
     */
    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
        new AlertDialog.Builder(context)
                .setMessage("Version " + info.versionCode + " is available.")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
