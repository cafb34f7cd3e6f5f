package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmedor.camera_motion.R;

/**
 * Binding for toast_custom_common. Its single TextView is required, otherwise bind throws.
 */
public final class ToastCustomCommonBinding implements s4.c_2 {
  @e.m0_2
  public final LinearLayout rootView;

  @e.m0_2
  public final TextView textView;

  /**
   * The tvCustomToast argument is stored as textView.
   */
  public ToastCustomCommonBinding(@e.m0_2 LinearLayout rootView, @e.m0_2 TextView tvCustomToast) {
    this.rootView = rootView;
    this.textView = tvCustomToast;
  }

  @Override
  @e.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @e.m0_2
  public static ToastCustomCommonBinding inflate(@e.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e.m0_2
  public static ToastCustomCommonBinding inflate(@e.m0_2 LayoutInflater inflater,
      @e.o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps parent's layout params while returning the inflated view
    // itself. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.toast_custom_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e.m0_2
  public static ToastCustomCommonBinding bind(@e.m0_2 View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.tvCustomToast;
      TextView tvCustomToast = (TextView) s4.d_2.a(rootView, id);
      if (tvCustomToast == null) {
        break missingId;
      }

      // An unchecked cast: a non-LinearLayout root throws ClassCastException.
      return new ToastCustomCommonBinding((LinearLayout) rootView, tvCustomToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
