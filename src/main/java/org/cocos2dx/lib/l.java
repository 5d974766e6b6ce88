/*
 * Click listener for the close button that sends every close through the manager's
 * removeInterstitial.
 */
package org.cocos2dx.lib;

import android.view.View;

/** iv_close: closes the native ad. */
class l implements View.OnClickListener {
    private final ADNativeRewardVideoManager manager;

    l(ADNativeRewardVideoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        manager.removeInterstitial();
    }
}
