/*
 * Checks the state right after launch: product names for ids 0 to 2, a passed IAP environment
 * check, the native manager's background and loading views attached, a loaded reward ad, and no
 * update dialog. A second launch after AppUpdateClient.publish(2) must show one.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.*;

import com.huawei.hms.jos.AppUpdateClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Cocos2dxActivityTest {
    @Test
    public void launchSetsTheManagersGoingAndChecksForUpdates() {
        Cocos2dxActivity activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();

        assertEquals("all", activity._paymanager.getProductName(0));
        assertEquals("gongju", activity._paymanager.getProductName(1));
        assertEquals("fuzhuang", activity._paymanager.getProductName(2));
        assertTrue(activity._paymanager.isSupportIap);
        assertNotNull(activity._rewardvideo.nativeBGView.getParent());
        assertNotNull(activity._rewardvideo.loadingView.getParent());
        assertTrue(activity._rewardvideo2.rewardAd.isLoaded());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // The finally block publishes 0 again so that later tests launch without an update dialog.
        AppUpdateClient.publish(2);
        try {
            Robolectric.buildActivity(Cocos2dxActivity.class).setup();
            assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        } finally {
            AppUpdateClient.publish(0);
        }
    }
}
