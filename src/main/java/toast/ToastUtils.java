/*
 * Shows a short toast whose view is the app's own layout holding the given text. All callers share
 * one instance, which keeps no state between calls.
 */
package toast;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.Toast;

import app.databinding.ToastCustomCommonBinding;

/**
 * Shows the app's short toast, in its own layout (toast_custom_common).
 */
public class ToastUtils {
    private static final ToastUtils INSTANCE = new ToastUtils();

    public static ToastUtils getInstance() {
        return INSTANCE;
    }

    public void show(Context context, int resId) {
        // Resolves the string resource through the caller's context, then shows it by the text
        // path.
        show(context, context.getString(resId));
    }

    public void show(Context context, String text) {
        ToastCustomCommonBinding binding = ToastCustomCommonBinding.inflate(LayoutInflater.from(context));
        binding.textView.setText(text);
        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(Toast.LENGTH_SHORT);
        // The custom view replaces the toast's default look, so the text appears only through the
        // layout's textView.
        toast.setView(binding.getRoot());
        toast.show();
    }
}
