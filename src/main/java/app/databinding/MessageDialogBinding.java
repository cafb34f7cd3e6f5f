/*
 * Binds the dialog_message layout, a LinearLayout root holding a CameraLinearLayout and an
 * ImageView, reached through public final fields. The inflate overloads inflate the layout,
 * optionally add it to a parent, and hand it to bind. bind resolves both children by ID and throws
 * a NullPointerException naming the first one that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmedor.camera_motion.R;
import com.evmedor.camera_motion.common.view.CameraLinearLayout;

public final class MessageDialogBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CameraLinearLayout cameraMessage;
    @NonNull
    public final ImageView cancelImage;

    public MessageDialogBinding(@NonNull LinearLayout rootLayout, @NonNull CameraLinearLayout cameraMessage, @NonNull ImageView cancelImage) {
        this.rootLayout = rootLayout;
        this.cameraMessage = cameraMessage;
        this.cancelImage = cancelImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means no parent-based layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View binding = inflater.inflate(R.layout.dialog_message, parent, false);
        if (attachToParent) {
            parent.addView(binding);
        }
        return bind(binding);
    }

    @NonNull
    public static MessageDialogBinding bind(@NonNull View root) {
        // For example, if camera_message is found but cancel is not, id has already moved to
        // R.id.cancel, so the message reports cancel's resource name.
        int id;
        id = R.id.camera_message;
        CameraLinearLayout cameraMessage = ViewBindings.findChildViewById(root, R.id.camera_message);
        if (cameraMessage != null) {
            id = R.id.cancel;
            ImageView cancelImage = ViewBindings.findChildViewById(root, R.id.cancel);
            if (cancelImage != null) {
                // The cast requires the layout's root to be a LinearLayout; any other root type
                // throws ClassCastException here.
                return new MessageDialogBinding((LinearLayout) root, cameraMessage, cancelImage);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
