/*
 * Loads a Huawei native ad and shows it over the game as a reward video, choosing one of four
 * layout templates by the ad's creative type. loadRewardVideo must run first, because it creates
 * the builder that initParams later finishes; showRewardVideo then clears the previous ad and
 * sends a new request through loadNativeAd. onShow needs the activity, loader and ad to be set; it
 * inflates the matching template into the activity's content, binds the ad's fields to it and
 * wires the close and why icons. The background and loading views are created in setActivity, and
 * isClose makes removeInterstitial act once per shown ad.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.AppDownloadButton;
import com.huawei.hms.ads.AppDownloadButtonStyle;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.VideoOperator;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;

import java.util.Timer;

public class ADNativeRewardVideoManager {
    /**
     * Static, so every instance shares the activity last passed to setActivity.
     */
    static Activity _activity;

    /**
     * Read once from ADS_KEYS when the class is initialised; every request in this class uses this
     * one ad unit id.
     */
    private static String ad_key = ADS_KEYS.native_reward_key;
    private NativeAdLoader.Builder builder;
    private NativeAdLoader nativeAdLoader = null;
    NativeAd nativeAD;
    NativeView nativeView;

    String TAG = "native_reward";

    /**
     * Both are created in setActivity, and onShow dereferences both, so setActivity must run
     * before any ad is shown.
     */
    View nativeBGView = null, loadingView = null;
    /**
     * Set only in setActivity, from the display size at that moment; the template methods use it
     * to size the ad view.
     */
    private boolean isHeng = false;

    /**
     * Starts true, so removeInterstitial does nothing before an ad is shown; onShow sets it false
     * once a template view exists.
     */
    public boolean isClose = true;


    // 广告参数设置与构建
    public void initParams() {
        // 第一步：填充广告参数
        VideoConfiguration videoConfiguration = new VideoConfiguration.Builder()
                // 是否开启声音
                .setStartMuted(false)
                .build();
        NativeAdConfiguration nativeAdConfiguration = new NativeAdConfiguration.Builder()
                .setVideoConfiguration(videoConfiguration)
                // 是否申请定制化反馈按钮
                .setRequestCustomDislikeThisAd(true)
                // 是否申请多图模式的图片
                .setRequestMultiImages(true)
                // AdChoices 图标的展示位置
                .setChoicesPosition(4)
                .build();

        // Finishes the builder made in loadRewardVideo; builder is null until that method runs, so
        // calling this first throws a NullPointerException.
        nativeAdLoader = builder.setNativeAdOptions(nativeAdConfiguration).build();
    }

    // 加载华为原生广告
    public void loadNativeAd() {
        // Clearing both means onShow cannot show a stale ad: until nativeAD is set again, onShow
        // finds it null, calls onRewardVideoClose and returns.
        nativeView = null;
        nativeAD = null;
        // A new loader is built from the same builder on every request, with the same
        // configuration.
        initParams();
        // 申请华为广告
        nativeAdLoader.loadAd(new AdParam.Builder().build());
    }

    public void loadRewardVideo() {
        // onRewardVideoSuccess is called before any ad is requested; this method only prepares the
        // builder, and the request is sent later by showRewardVideo.
        ADBackRewardVideoManager.onRewardVideoSuccess();
        builder = new NativeAdLoader.Builder(_activity, ad_key);
        // The builder gets the native-ad-loaded listener and the general ad listener, both built
        // with this manager; initParams adds the ad options afterwards.
        builder.setNativeAdLoadedListener(
                new k(this))
                .setAdListener(
                        new j(this));
    }

    /**
     * 纯图模板
     */
    public void onLoadLargeImageOnlyAd() {
        // 选择模板，加载并显示广告
        nativeView = (NativeView) View.inflate(_activity, R.layout.native_image_only_template, null);

        // In the isHeng case the width is the display's height, its shorter side; for example, on
        // a 2340x1080 display the ad is 1080 px wide and centred. Otherwise it fills the parent's
        // width.
        if (isHeng) {
            Point point = new Point();
            _activity.getWindowManager().getDefaultDisplay().getSize(point);
            __layoutParams = new FrameLayout.LayoutParams(point.y, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            __layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        __layoutParams.gravity = Gravity.CENTER;
        // The view must be attached before the lookups below, because _activity.findViewById only
        // searches views that are already in the window.
        _activity.addContentView(nativeView, __layoutParams);
        nativeView.setMediaView(_activity.findViewById(R.id.ad_media));

        nativeView.setCallToActionView(_activity.findViewById(R.id.ad_call_to_action));

        // The media view is filled only when the ad has media content; otherwise it stays empty.
        if (nativeAD.getMediaContent() != null) {
            nativeView.getMediaView().setMediaContent(nativeAD.getMediaContent());
        }

        // With no call-to-action text, the button is made INVISIBLE, so it is hidden but still
        // takes up its space in the layout.
        if (nativeView.getCallToActionView() != null) {
            if (nativeAD.getCallToAction() != null) {
                ((Button) nativeView.getCallToActionView()).setText(nativeAD.getCallToAction());
            }
            nativeView.getCallToActionView()
                    .setVisibility(nativeAD.getCallToAction() != null ? View.VISIBLE : View.INVISIBLE);
        }

        // setNativeAd comes after every asset view is registered and filled, and binds the ad to
        // the finished view.
        nativeView.setNativeAd(nativeAD);
    }

    /**
     * 大图文模板
     */
    public void onLoadLargeImageTextAd() {
        nativeView = (NativeView) View.inflate(_activity, R.layout.native_common_medium_template, null);

        if (isHeng) {
            Point point = new Point();
            _activity.getWindowManager().getDefaultDisplay().getSize(point);
            __layoutParams = new FrameLayout.LayoutParams(point.y, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            __layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        __layoutParams.gravity = Gravity.CENTER;
        _activity.addContentView(nativeView, __layoutParams);


        // 标题
        nativeView.setTitleView(_activity.findViewById(R.id.ad_title));
        nativeView.setMediaView(_activity.findViewById(R.id.ad_media));
        nativeView.setAdSourceView(_activity.findViewById(R.id.ad_source));
        nativeView.setCallToActionView(_activity.findViewById(R.id.ad_call_to_action));
        ((TextView) nativeView.getTitleView()).setText(nativeAD.getTitle());
        // Here media content is passed without the null check that the image-only template uses.
        nativeView.getMediaView().setMediaContent(nativeAD.getMediaContent());
        if (nativeAD.getAdSource() != null) {
            ((TextView) nativeView.getAdSourceView()).setText(nativeAD.getAdSource());
        }
        nativeView.getAdSourceView().setVisibility(nativeAD.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);


        if (nativeAD.getCallToAction() != null) {
            ((Button) nativeView.getCallToActionView()).setText(nativeAD.getCallToAction());
        }
        nativeView.getCallToActionView().setVisibility(nativeAD.getCallToAction() != null
                ? View.VISIBLE : View.INVISIBLE);

        // 视频回调
        VideoOperator videoOperator = nativeAD.getVideoOperator();
        // Only an ad that has video gets the lifecycle listener, which is built with this manager.
        if (videoOperator.hasVideo()) {
            videoOperator.setVideoLifecycleListener(new o(this));
        }

        nativeView.setNativeAd(nativeAD);
    }

    /**
     * 带下载类型的自定义按钮的广告模版
     */
    public void onLoadLargeImageTextAdWithDownLoadAppButton() {
        // 选择模板，加载并显示广告
        nativeView = (NativeView) View.inflate(_activity, R.layout.native_ad_with_app_download_btn_template, null);

        if (isHeng) {
            Point point = new Point();
            _activity.getWindowManager().getDefaultDisplay().getSize(point);
            __layoutParams = new FrameLayout.LayoutParams(point.y, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            __layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        __layoutParams.gravity = Gravity.CENTER;
        _activity.addContentView(nativeView, __layoutParams);

        // 标题
        nativeView.setTitleView(_activity.findViewById(R.id.ad_title));
        nativeView.setMediaView(_activity.findViewById(R.id.ad_media));
        // 在 register 之前调用 setAdSourceView
        nativeView.setAdSourceView(_activity.findViewById(R.id.ad_source));
        nativeView.setCallToActionView(_activity.findViewById(R.id.ad_call_to_action));
        ((TextView) nativeView.getTitleView()).setText(nativeAD.getTitle());
        nativeView.getMediaView().setMediaContent(nativeAD.getMediaContent());
        if (nativeAD.getAdSource() != null) {
            ((TextView) nativeView.getAdSourceView()).setText(nativeAD.getAdSource());
        }
        nativeView.getAdSourceView().setVisibility(nativeAD.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);


        if (nativeAD.getCallToAction() != null) {
            ((Button) nativeView.getCallToActionView()).setText(nativeAD.getCallToAction());
        }
        // setNativeAd runs before register, so the download button is registered against a view
        // that already holds the ad.
        nativeView.setNativeAd(nativeAD);

        // Unlike the other lookups, this one searches only inside nativeView, so it finds this
        // template's button.
        AppDownloadButton accelerateButton = nativeView.findViewById(R.id.app_download_btn);
        // 设置下载按钮样式
        accelerateButton.setAppDownloadButtonStyle(new DownloadButtonStyle(_activity));
        // 注册下载按钮，成功则显示下载按钮并隐藏自定义按钮，否则反之
        if (nativeView.register(accelerateButton)) {
            accelerateButton.setVisibility(View.VISIBLE);
            accelerateButton.refreshAppStatus();
            nativeView.getCallToActionView().setVisibility(View.GONE);
        } else {
            accelerateButton.setVisibility(View.GONE);
            nativeView.getCallToActionView().setVisibility(View.VISIBLE);
        }

    }

    /**
     * 三图文模板
     */
    public void onLoadThreeImageTextAd() {
        // 选择模板，加载并显示广告
        nativeView = (NativeView) View.inflate(_activity, R.layout.native_three_images_template, null);

        if (isHeng) {
            Point point = new Point();
            _activity.getWindowManager().getDefaultDisplay().getSize(point);
            __layoutParams = new FrameLayout.LayoutParams(point.y, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            __layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        __layoutParams.gravity = Gravity.CENTER;
        _activity.addContentView(nativeView, __layoutParams);

        nativeView.setTitleView(_activity.findViewById(R.id.ad_title));
        nativeView.setAdSourceView(_activity.findViewById(R.id.ad_source));
        nativeView.setCallToActionView(_activity.findViewById(R.id.ad_call_to_action));
        // The three image views are looked up through the activity, which works only because the
        // template was attached above.
        ImageView imageView1 = _activity.findViewById(R.id.image_view_1);
        ImageView imageView2 = _activity.findViewById(R.id.image_view_2);
        ImageView imageView3 = _activity.findViewById(R.id.image_view_3);
        ((TextView) nativeView.getTitleView()).setText(nativeAD.getTitle());
        if (nativeAD.getAdSource() != null) {
            ((TextView) nativeView.getAdSourceView()).setText(nativeAD.getAdSource());
        }
        nativeView.getAdSourceView().setVisibility(nativeAD.getAdSource() != null
                ? View.VISIBLE : View.INVISIBLE);
        if (nativeAD.getCallToAction() != null) {
            ((Button) nativeView.getCallToActionView()).setText(nativeAD.getCallToAction());
        }
        nativeView.getCallToActionView().setVisibility(nativeAD.getCallToAction() != null
                ? View.VISIBLE : View.INVISIBLE);

        // Images are copied only when at least three exist; with two images, for example, all
        // three views keep what the layout gives them and the ad shows none of its pictures.
        if (nativeAD.getImages() != null && nativeAD.getImages().size() >= 3) {
            // 获取图片内容
            imageView1.setImageDrawable(nativeAD.getImages().get(0).getDrawable());
            imageView2.setImageDrawable(nativeAD.getImages().get(1).getDrawable());
            imageView3.setImageDrawable(nativeAD.getImages().get(2).getDrawable());
        }
        nativeView.setNativeAd(nativeAD);
    }

    public void onShow() {
        // When the activity, loader or ad is missing, onRewardVideoClose is called and nothing is
        // drawn.
        if (_activity == null || nativeAdLoader == null || nativeAD == null) {
            ADBackRewardVideoManager.onRewardVideoClose();
            Log.i(TAG, "onShow null");
            return;
        }

        if (nativeAdLoader == null || nativeAD == null) {
            Log.i(TAG, "showInterstitial Error!");
            return;
        }

        //判断广告类型
        int createType = nativeAD.getCreativeType();

        Log.i(TAG, "Native ad createType is " + createType);

        // The creative type picks the template. An unlisted type shows nothing and reports a close,
        // so the game goes on.
        if (createType == 2 || createType == 102) {
            // 纯图模板
            onLoadLargeImageOnlyAd();
        } else if (createType == 3 || createType == 6 || createType == 9) {
            // 大图模板
            onLoadLargeImageTextAd();
        } else if (createType == 103 || createType == 106) {
            // 带下载类型的自定义按钮的广告模版
            onLoadLargeImageTextAdWithDownLoadAppButton();
        } else if (createType == 8 || createType == 108) {
            // 三图文模板
            onLoadThreeImageTextAd();
        } else {
            Log.i(TAG, "Undefined creative type");
            ADBackRewardVideoManager.onRewardVideoClose();
        }
        // After a fresh loadNativeAd, nativeView is still null for an unlisted creative type, so
        // the wiring below is skipped.
        if (nativeView != null) {
            isClose = false;
            ((Cocos2dxActivity) _activity).isNative = true;
            // Both overlays stay GONE when the ad shows; the bringToFront order stacks the
            // background lowest, the ad above it and the loading view on top.
            nativeBGView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            nativeBGView.bringToFront();
            nativeView.bringToFront();
            loadingView.bringToFront();

            // Each icon is looked up through the whole activity and gets a click listener built
            // with this manager.
            ImageView iv_close = _activity.findViewById(R.id.iv_close);
            ImageView iv_why = _activity.findViewById(R.id.iv_why);

            iv_close.setOnClickListener(new l(this));
            iv_why.setOnClickListener(new m(this));
        }
    }

    public Timer timer;

    public void removeInterstitial() {
        if (isClose) {
            return;
        }
        // isClose flips before the UI work is posted, so a second call made in the meantime
        // returns at the check above.
        isClose = true;
        // The work is posted with runOnUiThread, so this method may be called from any thread.
        _activity.runOnUiThread(new n(this));
    }

    public void setActivity(Activity activity) {
        _activity = activity;
        Point point = new Point();
        _activity.getWindowManager().getDefaultDisplay().getSize(point);
        // Example: a 1920x1080 display gives isHeng true, a 1080x2340 display gives false, and a
        // square display gives false.
        isHeng = point.x > point.y;
        Log.i(TAG, "isHeng = " + isHeng);
        FrameLayout.LayoutParams nativeLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        nativeBGView = View.inflate(_activity, R.layout.activity_native_bg, null);
        // The full-screen background is added hidden; because it is clickable, it consumes touches
        // while shown instead of passing them to the views beneath.
        _activity.addContentView(nativeBGView, nativeLayoutParams);
        nativeBGView.setClickable(true);
        nativeBGView.setVisibility(View.GONE);

        // The loading view uses a different layout depending on isHeng; either way it is added at
        // wrap-content size and then hidden.
        if (isHeng) {
            loadingView = View.inflate(_activity, R.layout.native_loading_heng, null);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            _activity.addContentView(loadingView, lp);
            lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        } else {
            loadingView = View.inflate(_activity, R.layout.native_loading, null);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            _activity.addContentView(loadingView, lp);
            lp.gravity = Gravity.BOTTOM | Gravity.CENTER;
        }
        loadingView.setVisibility(View.GONE);
    }


    /**
     * Showing begins with a new request; nothing is displayed by this method itself.
     */
    public void showRewardVideo() {
        loadNativeAd();
    }


    /**
     * Starts from the library's default style and overrides only the normal state's text colour
     * and background and the processing state's text colour; all other states keep their defaults.
     */
    private static class DownloadButtonStyle extends AppDownloadButtonStyle {
        public DownloadButtonStyle(Context context) {
            super(context);
            this.normalStyle.setTextColor(Color.WHITE);//普通状态字体颜色
            this.normalStyle.setBackground(context.getResources().getDrawable(R.drawable.native_button_rounded_corners_shape));
            this.processingStyle.setTextColor(Color.BLACK);//运行中状态字体颜色
        }
    }

    /**
     * Shared by the four template methods and replaced on each call, so it holds only the params
     * of the last template shown.
     */
    private FrameLayout.LayoutParams __layoutParams;

    public void addRewardVideo() {
    }
}
