/*
 * View binding for the delete-video dialog that finds the cancel, confirm and tittle text views
 * under a LinearLayout root and exposes them as final fields. Both inflate overloads inflate
 * dialog_delete_video and pass the root to bind. bind throws a NullPointerException naming the
 * first child it cannot find.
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

public final class DialogDeleteVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView tittle;

  public DialogDeleteVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull TextView tittle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.tittle = tittle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the root to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so layout params come from parent, then attached by
    // hand below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteVideoBinding bind(@NonNull View rootView) {
       int id;
    // id always holds the last id looked up, so after a failed lookup it names the missing view.
    id = R.id.cancel;
    TextView cancel = ViewBindings.findChildViewById(rootView, id);
    if (cancel != null) {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm != null) {
        id = R.id.tittle;
        TextView tittle = ViewBindings.findChildViewById(rootView, id);
        if (tittle != null) {
          // The root must be a LinearLayout or this cast throws ClassCastException.
          return new DialogDeleteVideoBinding((LinearLayout) rootView, cancel, confirm, tittle);
        }
      }}
    // Reached only when a lookup returned null; for example, if confirm is absent, id is
    // R.id.confirm and its resource name goes into the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
