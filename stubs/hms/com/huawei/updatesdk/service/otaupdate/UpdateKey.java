// HMS app-update stand-in.
package com.huawei.updatesdk.service.otaupdate;

/**
 * Only INFO is defined here; the SDK class has more keys.
 */
public class UpdateKey {
    public static final String INFO = "updatesdk_update_info";
}
