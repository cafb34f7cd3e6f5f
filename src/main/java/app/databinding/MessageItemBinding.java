/*
 * Binds the message_item layout, a LinearLayout root with two TextViews for the content and the
 * title, so callers reach them through fields. Inflation always goes through bind. bind checks
 * both IDs in a fixed order and fails with a NullPointerException when either view is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmedor.camera_motion.R;

public final class MessageItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView messageContent;
    @NonNull
    public final TextView messageTitle;

    public MessageItemBinding(@NonNull LinearLayout rootLayout, @NonNull TextView messageContent, @NonNull TextView messageTitle) {
        this.rootLayout = rootLayout;
        this.messageContent = messageContent;
        this.messageTitle = messageTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated against parent but not attached, so the returned view is the layout
        // root rather than the parent, which is what bind expects.
        View binding = inflater.inflate(R.layout.message_item, parent, false);
        if (attachToParent) {
            parent.addView(binding);
        }
        return bind(binding);
    }

    @NonNull
    public static MessageItemBinding bind(@NonNull View root) {
        int id;
        id = R.id.message_content;
        TextView messageContent = ViewBindings.findChildViewById(root, R.id.message_content);
        if (messageContent != null) {
            id = R.id.message_tittle;
            TextView messageTitle = ViewBindings.findChildViewById(root, R.id.message_tittle);
            if (messageTitle != null) {
                return new MessageItemBinding((LinearLayout) root, messageContent, messageTitle);
            }
        }
        // getResourceName turns the stored integer ID into its full resource name for the message.
        // Each lookup sets id first, so the name always matches the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
