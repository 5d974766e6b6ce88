// HMS ads stand-in: a native ad made from its creative type and assets.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.content.Intent;

import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.VideoOperator;

import java.util.List;

public class NativeAd {
    public static final String ACTION_WHY_THIS_AD = "com.huawei.hms.ads.WHY_THIS_AD";

    private final int creativeType;
    private final String title;
    private final String adSource;
    private final String callToAction;
    private final List<Image> images;
    private final VideoOperator videoOperator;

    public NativeAd(int creativeType, String title, String adSource, String callToAction, List<Image> images,
                    boolean hasVideo) {
        this.creativeType = creativeType;
        this.title = title;
        this.adSource = adSource;
        this.callToAction = callToAction;
        this.images = images;
        this.videoOperator = new VideoOperator(hasVideo);
    }

    public int getCreativeType() {
        return creativeType;
    }

    public String getTitle() {
        return title;
    }

    public String getAdSource() {
        return adSource;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public List<Image> getImages() {
        return images;
    }

    /**
     * Gives the first image, or null when there are none; the SDK returns a MediaContent object
     * here instead.
     */
    public Image getMediaContent() {
        return images.isEmpty() ? null : images.get(0);
    }

    public VideoOperator getVideoOperator() {
        return videoOperator;
    }

    /**
     * Starts an intent with this stub's own action; the SDK opens its page itself.
     */
    public void gotoWhyThisAdPage(Context context) {
        context.startActivity(new Intent(ACTION_WHY_THIS_AD));
    }

    public interface NativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
