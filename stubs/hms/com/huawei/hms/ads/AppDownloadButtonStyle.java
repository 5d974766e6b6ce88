// HMS ads stand-in.
package com.huawei.hms.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class AppDownloadButtonStyle {
    protected Style normalStyle = new Style();
    protected Style processingStyle = new Style();

    /**
     * The context is ignored in this stub, and both styles start with unset fields.
     */
    public AppDownloadButtonStyle(Context context) {
    }

    public static class Style {
        int textColor;
        Drawable background;

        public void setTextColor(int textColor) {
            this.textColor = textColor;
        }

        public void setBackground(Drawable background) {
            this.background = background;
        }
    }
}
