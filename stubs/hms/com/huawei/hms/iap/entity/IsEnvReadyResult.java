// HMS IAP stand-in.
package com.huawei.hms.iap.entity;

public class IsEnvReadyResult {
}
