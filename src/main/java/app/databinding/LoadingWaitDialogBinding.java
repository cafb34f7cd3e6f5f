/*
 * Inflates the loading_wait_dialog layout and holds typed references to its LinearLayout root, a
 * message TextView and an ImageView. Both inflate overloads end in bind. bind looks up the two
 * children by ID and builds the binding only if both are found. Otherwise it throws a
 * NullPointerException that names the missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmedor.camera_motion.R;

public final class LoadingWaitDialogBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ImageView loadingImage;

    public LoadingWaitDialogBinding(@NonNull LinearLayout rootLayout, @NonNull TextView messageText, @NonNull ImageView loadingImage) {
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.loadingImage = loadingImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LoadingWaitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingWaitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while leaving attachToRoot false lets the inflater use the parent's
        // layout params and still return the inflated view itself, which bind needs. Attaching is
        // then done by hand.
        View binding = inflater.inflate(R.layout.loading_wait_dialog, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call fails.
            parent.addView(binding);
        }
        return bind(binding);
    }

    @NonNull
    public static LoadingWaitDialogBinding bind(@NonNull View root) {
        // id always holds the ID of the lookup in progress, so the exception names the first view
        // that is absent.
        int id;
        id = R.id.loading_tv_message;
        TextView messageText = ViewBindings.findChildViewById(root, R.id.loading_tv_message);
        if (messageText != null) {
            id = R.id.loading_view;
            ImageView loadingImage = ViewBindings.findChildViewById(root, R.id.loading_view);
            if (loadingImage != null) {
                return new LoadingWaitDialogBinding((LinearLayout) root, messageText, loadingImage);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
