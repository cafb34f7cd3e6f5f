/*
 * Lets data-binding layouts fill a WebView from a "render" attribute, loading the string as UTF-8
 * HTML with no base URL.
 */
package app.webview;

import android.text.TextUtils;
import android.webkit.WebView;

import androidx.databinding.BindingAdapter;

public class WebViewBindings {
    @BindingAdapter ("render")
    public static void loadHtml(final WebView view, final String html) {
        // Null or empty HTML loads nothing, so the view keeps whatever it last showed.
        if (!TextUtils.isEmpty(html)) {
            view.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }
}
