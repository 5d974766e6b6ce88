// HMS ads stand-in: shows the main image.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.huawei.hms.ads.Image;

public class MediaView extends ImageView {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Image only; the HMS MediaView also plays video.
     */
    public void setMediaContent(Image content) {
        setImageDrawable(content == null ? null : content.getDrawable());
    }
}
