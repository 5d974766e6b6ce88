// HMS app-update stand-in: a newer version on the app store.
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
    public final int versionCode;

    public ApkUpgradeInfo(int versionCode) {
        this.versionCode = versionCode;
    }
}
