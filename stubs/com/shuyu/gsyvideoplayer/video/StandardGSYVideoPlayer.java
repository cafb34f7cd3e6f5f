// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by any
// registry): a plain player view with the members the app calls. It holds the URL and thumbnail
// it is set up with and reports itself prepared when asked to play; decoding video is the real
// player's work and is not rebuilt.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final TextView urlView;
    private String url;
    private GSYSampleCallBack callBack;
    private boolean playing;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        urlView = new TextView(context);
        urlView.setTextColor(0xFFFFFFFF);
        addView(urlView);
        backButton = new ImageView(context);
        addView(backButton, new LayoutParams(0, 0));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setBackgroundColor(0xFF9E9E9E);
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        addView(fullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
    }

    /** Set by the option builder. */
    public void setUp(String url, View thumbImageView, GSYSampleCallBack callBack) {
        this.url = url;
        this.callBack = callBack;
        urlView.setText(url);
        if (thumbImageView != null && thumbImageView.getParent() == null) addView(thumbImageView, 0);
    }

    public String getUrl() {
        return url;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void startPlayLogic() {
        playing = url != null;
        GSYVideoManager.current = this;
        if (playing && callBack != null) callBack.onPrepared(url);
    }

    public void release() {
        playing = false;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * Empty here, while GSYVideoPlayer's version moves the player in or out of full screen as the
     * screen turns.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
    }
}
