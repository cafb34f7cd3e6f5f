/*
 * Holds direct references to the views of the fragment_grallery layout through view binding, with
 * no observables or rebind cycle. inflate always inflates detached and then optionally adds the
 * root to the parent, and bind looks up the one required child by id, failing fast when it is
 * absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.evmedor.camera_motion.R;

public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind uses the root for both.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView sectionLabel;

  public FragmentGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView sectionLabel) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.sectionLabel = sectionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent throws NullPointerException at
    // parent.addView.
    View root = inflater.inflate(R.layout.fragment_grallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    TextView sectionLabel = ViewBindings.findChildViewById(rootView, R.id.section_label);
    // A missing section_label aborts binding with that id's resource name in the message.
    if (sectionLabel == null) {
      String missingId = rootView.getResources().getResourceName(R.id.section_label);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentGalleryBinding((ConstraintLayout) rootView, constraintLayout, sectionLabel
        );
  }
}
