/*
 * Holds direct references to the views of the activity_show_crush_log layout, so callers skip
 * repeated id lookups. Both inflate overloads inflate the layout detached, optionally add it to
 * the parent, and then hand the root to bind. bind looks up the cancel button, the confirm button
 * and the content layout by id and builds the binding from them. The root must be a LinearLayout
 * because bind casts it, and a missing child stops the lookups and raises a NullPointerException
 * that names the resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.evmedor.camera_motion.R;

public final class ActivityShowCrushLogBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final Button cancelButton;

  @androidx.annotation.NonNull
  public final Button confirmButton;

  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  public ActivityShowCrushLogBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull Button cancelButton, @androidx.annotation.NonNull Button confirmButton,
      @androidx.annotation.NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ActivityShowCrushLogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ActivityShowCrushLogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view by hand gives bind the layout's own
    // root; LayoutInflater returns the parent instead when it attaches.
    View root = inflater.inflate(R.layout.activity_show_crush_log, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ActivityShowCrushLogBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // id always holds the last id tried, so after a break it names the view that was missing.
    missingId: {
      id = R.id.cancel;
      Button cancelButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirmButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityShowCrushLogBinding((LinearLayout) rootView, cancelButton, confirmButton,
          contentLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
