/*
 * Small UI helpers: clock-style duration strings, navigation-bar height, an e-mail pattern check,
 * and status-bar colouring and transparency for an Activity's window. formatSeconds and
 * formatMillis split a duration into hours, minutes and seconds, and both pass the parts to
 * formatHms, which does all the padding. resetStatusBarColor is setStatusBarColor with white.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.evmedor.camera_motion.R;

import java.util.regex.Pattern;

import androidx.core.content.ContextCompat;

public class UiHelper {
    public static String formatSeconds(int seconds) {
        // Hours are taken modulo 60 like minutes, so they wrap around. For example, 3725 gives 1,
        // 2 and 5, but 216000 (60 hours) gives an hour of 0.
        int hour = (seconds / 3600) % 60;
        int minute = (seconds / 60) % 60;
        int second = seconds % 60;
        return formatHms(hour, minute, second);
    }

    public static String formatHms(int hour, int minute, int second) {
        String h, m, s, hms;
        // An hour of zero or below is left out entirely, while minutes and seconds fall back to
        // 00. For example, 3725 s gives "01 : 02 : 05" and 125 s gives "02 : 05".
        if (hour > 0 && hour < 10) {
            h = "0" + hour + " : ";
        } else if (hour >= 10) {
            h = hour + " : ";
        } else {
            h = "";
        }
        if (minute > 0 && minute < 10) {
            m = "0" + minute + " : ";
        } else if (minute >= 10) {
            m = minute + " : ";
        } else {
            m = "00 : ";
        }
        if (second > 0 && second < 10) {
            s = "0" + second;
        } else if (second >= 10) {
            s = second + "";
        } else {
            s = "00";
        }
        hms = h + m + s;
        return hms;
    }

    /**
     * The Long is unboxed, so a null argument throws. The division drops the sub-second part, so
     * 90500 ms becomes 90 s and is shown as "01 : 30".
     */
    public static String formatMillis(Long millis) {
        long seconds = millis / 1000;
        int hour = (int) ((seconds / 3600) % 60);
        int minute = (int) ((seconds / 60) % 60);
        int second = (int) (seconds % 60);
        return formatHms(hour, minute, second);
    }

    public static int getNavigationBarHeight(Context ctx) {
        if (ctx == null)
            return 0;
        int ret = 0;
        Resources resources = ctx.getResources();
        // Looks up the platform's navigation_bar_height dimension by name. A resId of 0 means the
        // resource is absent, and the method then returns 0 pixels.
        int resId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resId > 0) {
            ret = resources.getDimensionPixelSize(resId);
        }
        return ret;
    }

    public static  boolean isValidEmail(String email) {
        boolean ret = false;
        String mail = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        Pattern pattern = Pattern.compile(mail);
        ret = pattern.matcher(email).find();
        return ret;
    }

    public static void addStatusBarBackground(Activity activity, int bgColor) {
        Window window = activity.getWindow();
        ViewGroup parent = (ViewGroup) window.getDecorView();
        // Each call adds another view to the decor view, sized to the status-bar height and pinned
        // to the top, so its colour shows behind the status bar.
        View statusBarBackgroundView = new View(window.getContext());
        int statusBarHeight = ScreenUtils.getStatusBarHeight(window.getContext());
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
        layoutParams.gravity = Gravity.TOP;
        statusBarBackgroundView.setLayoutParams(layoutParams);
        statusBarBackgroundView.setBackgroundColor(bgColor);
        parent.addView(statusBarBackgroundView);
    }

    // statusBarColor is a color resource id; -1 selects white
    public static void setStatusBarColor(Activity activity, int statusBarColor) {
        if (statusBarColor == -1)
            statusBarColor = R.color.white;
        Window window = activity.getWindow();
        // These flags let content lay out behind the status and navigation bars. The colour is
        // then resolved from a resource id, so a raw colour value passed here fails the lookup.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(ContextCompat.getColor(activity, statusBarColor));
    }

    public static void setStatusBarTransparent(Activity activity) {
        // On Android 8.1 and later, this sets light status and navigation bar icons with a
        // fullscreen layout and returns. Earlier versions get a light status bar and a translucent
        // navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            int flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View
                    .SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View
                    .SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            activity.getWindow().getDecorView().setSystemUiVisibility(flag);
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View
                    .SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View
                    .SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().setFlags(WindowManager.LayoutParams
                            .FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams
                            .FLAG_TRANSLUCENT_NAVIGATION);
        } else {
            activity.getWindow().setFlags(WindowManager.LayoutParams
                            .FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams
                            .FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setFlags(WindowManager.LayoutParams
                            .FLAG_TRANSLUCENT_NAVIGATION,
                    WindowManager.LayoutParams
                            .FLAG_TRANSLUCENT_NAVIGATION);
        }
    }

    public static void resetStatusBarColor(Activity activity) {
        setStatusBarColor(activity, -1);
    }

}
