// HMS app-update stand-in.
package com.huawei.updatesdk.service.otaupdate;

import android.content.Intent;

/**
 * Only onUpdateInfo exists here; the SDK interface has more callbacks.
 */
public interface UpdateCallBack {
    void onUpdateInfo(Intent intent);
}
