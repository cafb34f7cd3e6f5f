/*
 * Binds the activity_privacy_agreement layout: a LinearLayout root with a back Button, a title
 * TextView, the RelativeLayout title bar and a WebView. The static inflate overloads build the
 * view tree and delegate to bind. bind looks up the four children one after another and builds the
 * binding only when all of them are present. The first lookup that returns null stops the chain
 * and leads to a NullPointerException carrying that view's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmedor.camera_motion.R;

public final class PrivacyAgreementBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final Button backButton;
    @NonNull
    public final TextView tittleText;
    @NonNull
    public final RelativeLayout tittleBar;
    @NonNull
    public final WebView webView;

    public PrivacyAgreementBinding(@NonNull LinearLayout rootLayout, @NonNull Button backButton, @NonNull TextView tittleText, @NonNull RelativeLayout tittleBar, @NonNull WebView webView) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.tittleText = tittleText;
        this.tittleBar = tittleBar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root. Adding it to
        // parent by hand afterwards gives the same tree without losing that reference.
        View binding = inflater.inflate(R.layout.activity_privacy_agreement, parent, false);
        if (attachToParent) {
            parent.addView(binding);
        }
        return bind(binding);
    }

    @NonNull
    public static PrivacyAgreementBinding bind(@NonNull View root) {
        // Each nested check reassigns id before its lookup. For example, with back and tittle
        // found but tittle_bar missing, the message names tittle_bar and webView is never looked
        // up.
        int id;
        id = R.id.back;
        Button backButton = ViewBindings.findChildViewById(root, R.id.back);
        if (backButton != null) {
            id = R.id.tittle;
            TextView tittleText = ViewBindings.findChildViewById(root, R.id.tittle);
            if (tittleText != null) {
                id = R.id.tittle_bar;
                RelativeLayout tittleBar = ViewBindings.findChildViewById(root, R.id.tittle_bar);
                if (tittleBar != null) {
                    id = R.id.webView;
                    WebView webView = ViewBindings.findChildViewById(root, R.id.webView);
                    if (webView != null) {
                        return new PrivacyAgreementBinding((LinearLayout) root, backButton, tittleText, tittleBar, webView);
                    }
                }
            }
        }
        // The cast of root to LinearLayout runs only on success, so a missing view is reported
        // before any root-type mismatch.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
