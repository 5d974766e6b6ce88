/*
 * Builds the three managers in onCreate, always calling setActivity before each manager's load or
 * init call, and keeps them in public fields for the rest of the program. The only activity result
 * it handles is the checkout's: the request code that v passes to startResolutionForResult brings
 * the result back here, and it is forwarded to the pay manager.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The game's activity: creates the ad and pay managers, which the game reaches through its public
 * fields, and sets them going.
 */
public class Cocos2dxActivity extends Activity {
    /** Request code of the checkout that ADPayManager opens; its result goes to pay_result. */
    public static final int PAY_REQUEST_CODE = 6666;

    /**
     * These three fields stay null until onCreate has run; the tests and listeners reach the
     * managers through them.
     */
    public ADNativeRewardVideoManager _rewardvideo;
    public ADRewardVideoManager2 _rewardvideo2;
    public ADPayManager _paymanager;

    /** True while a native ad is on screen. */
    public boolean isNative = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _rewardvideo = new ADNativeRewardVideoManager();
        _rewardvideo.setActivity(this);
        _rewardvideo.loadRewardVideo();

        _rewardvideo2 = new ADRewardVideoManager2();
        _rewardvideo2.setActivity(this);
        _rewardvideo2.loadRewardVideo();

        _paymanager = new ADPayManager();
        _paymanager.setActivity(this);
        _paymanager.initPay();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other request code are ignored.
        if (requestCode == PAY_REQUEST_CODE) {
            // pay_result gets only the data Intent, not resultCode, and data may be null, as for
            // the cancelled checkout that ADPayManagerTest sends.
            _paymanager.pay_result(data);
        }
    }
}
