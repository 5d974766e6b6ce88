/*
 * Robolectric tests of the native ad manager. Each test serves a NativeAd of a chosen creative
 * type through NativeAdLoader.serve, calls showRewardVideo, and then checks the inflated view, the
 * activity's isNative flag and the close calls that the shadow records. The first test runs every
 * template through show, why-this-ad and close; the second shows that no ad, or an unlisted type,
 * leaves nativeView null and still reports a close.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdLoader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ADNativeRewardVideoManagerTest {
    private Cocos2dxActivity activity;
    private ADNativeRewardVideoManager ads;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
        ads = activity._rewardvideo;
        // The shadow's list is static, so it is cleared before each test to drop calls left by
        // earlier tests and by the launch.
        ShadowADBackRewardVideoManager.calls.clear();
    }

    private void show(int creativeType) {
        // Three copies of one solid colour image give the ad a non-empty image list.
        Image image = new Image(new ColorDrawable(0xFF00FF00));
        NativeAdLoader.serve(new NativeAd(creativeType, "Title", "Source", "Open",
                Collections.nCopies(3, image), true));
        ads.showRewardVideo();
    }

    @Test
    public void eachTemplateShowsItsAdUntilClosed() {
        // The checks below show how the templates differ: type 2 has no ad_title view and type 103
        // hides ad_call_to_action.
        for (int creativeType : new int[] {2, 3, 103, 8}) {
            show(creativeType);
            View nativeView = ads.nativeView;
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, nativeView.getLayoutParams().width);
            assertTrue(activity.isNative);
            TextView title = nativeView.findViewById(R.id.ad_title);
            // A missing view is compared as null, so for type 2 this check passes only when the
            // template has no ad_title.
            assertEquals(creativeType == 2 ? null : "Title", title == null ? null : title.getText().toString());
            TextView callToAction = nativeView.findViewById(R.id.ad_call_to_action);
            assertEquals("Open", callToAction.getText().toString());
            assertEquals(creativeType == 103 ? View.GONE : View.VISIBLE, callToAction.getVisibility());

            nativeView.findViewById(R.id.iv_why).performClick();
            // The click is checked through the Intent that NativeAd.gotoWhyThisAdPage starts on
            // the activity.
            assertEquals(NativeAd.ACTION_WHY_THIS_AD, shadowOf(activity).getNextStartedActivity().getAction());
            nativeView.findViewById(R.id.iv_close).performClick();
            // A second removal after the close click; the final count of four closes expects one
            // close per ad even when it is removed twice.
            ads.removeInterstitial();
            assertNull(nativeView.getParent());
            assertFalse(activity.isNative);
        }
        assertEquals(Collections.nCopies(4, "onRewardVideoClose"), ShadowADBackRewardVideoManager.calls);
    }

    @Test
    public void noAdOrAnUnlistedCreativeTypeShowsNothingAndReportsAClose() {
        // Nothing has been served yet, so this call shows nothing and gives the first close.
        ads.showRewardVideo();
        // Type 99 is none of the tested types, so it shows nothing and gives the second close.
        show(99);

        assertNull(ads.nativeView);
        assertTrue(ads.isClose);
        assertEquals(Collections.nCopies(2, "onRewardVideoClose"), ShadowADBackRewardVideoManager.calls);
    }
}
