// Stand-in for GSYVideoPlayer's OrientationUtils (com.shuyu.gsyvideoplayer, not served by any
// registry): turns the screen for full-screen playback.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private boolean enable = true;

    /**
     * The player argument is dropped and setRotateWithSystem below keeps nothing, while
     * GSYVideoPlayer's helper uses both.
     */
    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
    }

    public void setRotateWithSystem(boolean rotate) {
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Switches between landscape and portrait. */
    public void resolveByClick() {
        if (!enable) return;
        boolean landscape = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        activity.setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /** The real helper stops following the sensor here; this one follows none. */
    public void releaseListener() {
    }

    public void backToProtVideo() {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}
