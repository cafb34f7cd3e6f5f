package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.evmedor.camera_motion.R;

/**
 * Binding for activity_show_crush_log. All three child views are required, so bind either returns
 * a binding with every field set or throws.
 */
public final class ActivityShowCrushLogBinding implements s4.c_2 {
  @e.m0_2
  public final LinearLayout rootView;

  @e.m0_2
  public final Button cancelButton;

  @e.m0_2
  public final Button confirmButton;

  @e.m0_2
  public final LinearLayout contentLayout;

  public ActivityShowCrushLogBinding(@e.m0_2 LinearLayout rootView,
      @e.m0_2 Button cancelButton, @e.m0_2 Button confirmButton,
      @e.m0_2 LinearLayout contentLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.contentLayout = contentLayout;
  }

  @Override
  @e.m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @e.m0_2
  public static ActivityShowCrushLogBinding inflate(@e.m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @e.m0_2
  public static ActivityShowCrushLogBinding inflate(@e.m0_2 LayoutInflater inflater,
      @e.o0_2 ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and added afterwards, so parent still supplies layout
    // params and the inflated view is returned rather than parent. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_show_crush_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @e.m0_2
  public static ActivityShowCrushLogBinding bind(@e.m0_2 View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancelButton = (Button) s4.d_2.a(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirmButton = (Button) s4.d_2.a(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.content_ll;
      LinearLayout contentLayout = (LinearLayout) s4.d_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast unchecked, so a non-LinearLayout root fails with ClassCastException, not
      // the missing-view error.
      return new ActivityShowCrushLogBinding((LinearLayout) rootView, cancelButton, confirmButton,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
