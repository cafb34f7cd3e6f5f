/*
 * Builds a confirm dialog whose texts, sizes and button listeners are set through setters before
 * it is shown, then applied when its view is created. Unset button texts keep the layout's own,
 * and a text size or width of zero or less keeps the default. Both buttons route through click, so
 * a button without a listener closes the dialog, while a listener replaces that and must dismiss
 * the dialog itself. The width is applied in onStart, once the dialog's window exists.
 */
package dialog;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.databinding.DialogCommonBinding;

/**
 * The app's confirm dialog (layout dialog_common): a title, a message and two buttons. A button
 * runs its listener; one without a listener closes the dialog.
 */
public class MessageDialog extends DialogFragment {
    private String title;
    private String message;
    private String cancelText;
    private String confirmText;
    /**
     * In pixels, since onCreateView applies it with COMPLEX_UNIT_PX; zero, the default, leaves the
     * layout's size.
     */
    private float textSize;
    /**
     * Window width in pixels; zero keeps the dialog's own width, and the height always wraps its
     * content.
     */
    private int width;
    private View.OnClickListener onConfirmListener;
    private View.OnClickListener onCancelListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fields are read only here, so a setter called after the view exists changes nothing
        // on screen until the view is created again.
        DialogCommonBinding binding = DialogCommonBinding.inflate(inflater, container, false);
        binding.tittle.setText(title);
        binding.message.setText(message);
        if (textSize > 0) binding.message.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        if (cancelText != null) binding.cancel.setText(cancelText);
        if (confirmText != null) binding.confirm.setText(confirmText);
        binding.cancel.setOnClickListener(v -> click(onCancelListener, v));
        binding.confirm.setOnClickListener(v -> click(onConfirmListener, v));
        return binding.getRoot();
    }

    private void click(View.OnClickListener listener, View v) {
        if (listener != null) listener.onClick(v);
        else dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment shows no dialog, so the window is checked before it
        // is sized.
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null && width > 0) window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getCancelText() { return cancelText; }
    public void setCancelText(String cancelText) { this.cancelText = cancelText; }
    public String getConfirmText() { return confirmText; }
    public void setConfirmText(String confirmText) { this.confirmText = confirmText; }
    public float getTextSize() { return textSize; }
    public void setTextSize(float textSize) { this.textSize = textSize; }
    public void setWidth(int width) { this.width = width; }
    public View.OnClickListener getOnConfirmListener() { return onConfirmListener; }
    public void setOnConfirmListener(View.OnClickListener listener) { this.onConfirmListener = listener; }
    public View.OnClickListener getOnCancelListener() { return onCancelListener; }
    public void setOnCancelListener(View.OnClickListener listener) { this.onCancelListener = listener; }
}
