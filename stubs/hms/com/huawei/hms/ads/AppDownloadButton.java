// HMS ads stand-in: shows its normal style.
package com.huawei.hms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class AppDownloadButton extends Button {
    private AppDownloadButtonStyle style;

    public AppDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAppDownloadButtonStyle(AppDownloadButtonStyle style) {
        this.style = style;
    }

    /**
     * Always "Install" in normal style; HMS follows the real download status.
     */
    public void refreshAppStatus() {
        setText("Install");
        if (style != null) {
            setTextColor(style.normalStyle.textColor);
            setBackground(style.normalStyle.background);
        }
    }
}
