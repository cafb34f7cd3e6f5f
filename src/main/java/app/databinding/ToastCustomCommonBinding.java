/*
 * View-binding holder for the toast_custom_common layout, with a LinearLayout root and one
 * TextView. inflate inflates the layout detached, adds it to the parent when asked, and passes the
 * root to bind. bind looks up the tvCustomToast view by id, and if it is missing, bind throws a
 * NullPointerException that names the resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmedor.camera_motion.R;

public final class ToastCustomCommonBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView textView;

  public ToastCustomCommonBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView tvCustomToast) {
    this.rootView = rootView;
    // The constructor parameter tvCustomToast is stored under the name textView.
    this.textView = tvCustomToast;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ToastCustomCommonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ToastCustomCommonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached hands bind the layout root rather than the parent that an attaching
    // inflate would return.
    View root = inflater.inflate(R.layout.toast_custom_common, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ToastCustomCommonBinding bind(@androidx.annotation.NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tvCustomToast;
      TextView tvCustomToast = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvCustomToast == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException.
      return new ToastCustomCommonBinding((LinearLayout) rootView, tvCustomToast);
    }
    // getResourceName gives the id's package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
