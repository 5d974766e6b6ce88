/*
 * Click listener for iv_why that opens the why-this-ad page of the stored native ad.
 */
package org.cocos2dx.lib;

import android.view.View;

/** iv_why: opens the native ad's "why this ad" page. */
class m implements View.OnClickListener {
    private final ADNativeRewardVideoManager manager;

    m(ADNativeRewardVideoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        // Uses the static _activity, not v.getContext(). nativeAD must already be set, which k
        // does before calling onShow.
        manager.nativeAD.gotoWhyThisAdPage(ADNativeRewardVideoManager._activity);
    }
}
