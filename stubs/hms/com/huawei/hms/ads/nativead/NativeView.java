// HMS ads stand-in: the view a native ad is bound to.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.huawei.hms.ads.AppDownloadButton;

public class NativeView extends LinearLayout {
    private MediaView mediaView;
    private View callToActionView;
    private View titleView;
    private View adSourceView;
    private NativeAd nativeAd;

    public NativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setCallToActionView(View callToActionView) {
        this.callToActionView = callToActionView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setTitleView(View titleView) {
        this.titleView = titleView;
    }

    public View getTitleView() {
        return titleView;
    }

    public void setAdSourceView(View adSourceView) {
        this.adSourceView = adSourceView;
    }

    public View getAdSourceView() {
        return adSourceView;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        nativeAd.getVideoOperator().play();
    }

    /** Creative types above 100 offer an app to download. */
    public boolean register(AppDownloadButton button) {
        // A null ad gives false, and the button is never bound to the ad in this stub.
        return nativeAd != null && nativeAd.getCreativeType() > 100;
    }
}
