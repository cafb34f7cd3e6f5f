/*
 * Holds direct references to the views of the device information screen and a slot for its view
 * model. Every inflate and bind overload is routed to the base ViewDataBinding helpers with the
 * activity_device_info layout id. Overloads without a component argument pass DataBindingUtil's
 * default component, and the shortest inflate produces a detached hierarchy. Setting the model is
 * left to a concrete subclass, and getViewModel only returns what was stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.R;
import com.evmedor.camera_motion.device.DeviceInfoViewModel;

public abstract class ActivityDeviceInfoBinding extends ViewDataBinding {
  /**
   * Exposed as Bindable; read back by getViewModel and null until a model is assigned.
   */
  @androidx.databinding.Bindable
  public DeviceInfoViewModel mViewModel;

  @androidx.annotation.NonNull
  public final TextView agreement;

  @androidx.annotation.NonNull
  public final LinearLayout appVersionLayout;

  @androidx.annotation.NonNull
  public final ImageView arrowRight;

  @androidx.annotation.NonNull
  public final ImageView back;

  @androidx.annotation.NonNull
  public final LinearLayout deviceInfoLayout;

  @androidx.annotation.NonNull
  public final Guideline guidelineH;

  @androidx.annotation.NonNull
  public final TextView newestVersion;

  @androidx.annotation.NonNull
  public final RelativeLayout titleBar;

  /**
   * Each view argument is stored in the field of the same name, so callers must keep the declared
   * order; swapping two arguments of the same type, such as arrowRight and back, would still
   * compile but would mix up the fields.
   */
  public ActivityDeviceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreement, LinearLayout appVersionLayout, ImageView arrowRight, ImageView back,
      LinearLayout deviceInfoLayout, Guideline guidelineH, TextView newestVersion,
      RelativeLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.appVersionLayout = appVersionLayout;
    this.arrowRight = arrowRight;
    this.back = back;
    this.deviceInfoLayout = deviceInfoLayout;
    this.guidelineH = guidelineH;
    this.newestVersion = newestVersion;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable DeviceInfoViewModel viewModel);

  @androidx.annotation.Nullable
  public DeviceInfoViewModel getViewModel() {
    return mViewModel;
  }

  @androidx.annotation.NonNull
  public static ActivityDeviceInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates through the component overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityDeviceInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityDeviceInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // All inflate overloads end here or in the detached variant below, both using the same layout
    // id; the cast throws ClassCastException if that id maps to an unrelated binding type.
    return (ActivityDeviceInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_info, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityDeviceInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ActivityDeviceInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_device_info, null, false, component);
  }

  public static ActivityDeviceInfoBinding bind(@androidx.annotation.NonNull View view) {
    // Uses the default component; the view must be the root of an activity_device_info hierarchy.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceInfoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (ActivityDeviceInfoBinding)bind(component, view, R.layout.activity_device_info);
  }
}
