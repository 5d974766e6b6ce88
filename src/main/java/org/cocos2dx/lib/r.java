package org.cocos2dx.lib;

import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.iap.entity.IsEnvReadyResult;

/** The IAP environment is ready: purchases are allowed. */
class r implements OnSuccessListener<IsEnvReadyResult> {
    private final ADPayManager manager;

    r(ADPayManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSuccess(IsEnvReadyResult result) {
        manager.isSupportIap = true;
    }
}
