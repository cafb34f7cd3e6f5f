package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.R;

/**
 * Abstract base binding for dialog_common: title, message, divider and cancel and confirm texts,
 * with no view model.
 */
public abstract class DialogCommonBinding extends ViewDataBinding {

  @e.m0_2
  public final TextView cancel;

  @e.m0_2
  public final TextView confirm;

  @e.m0_2
  public final View divideLine;

  @e.m0_2
  public final TextView message;

  @e.m0_2
  public final TextView tittle;

  /**
   * Parameter order is cancel, confirm, divideLine, message, tittle; the subclass passes slots 3,
   * 5, 4, 2 and 1 to match.
   */
  public DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView confirm, View divideLine, TextView message, TextView tittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.divideLine = divideLine;
    this.message = message;
    this.tittle = tittle;
  }

  @e.m0_2
  public static DialogCommonBinding inflate(@e.m0_2 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @e.m0_2
  public static DialogCommonBinding inflate(@e.m0_2 LayoutInflater inflater,
      @e.o0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @e.m0_2
  public static DialogCommonBinding inflate(@e.m0_2 LayoutInflater inflater,
      @e.o0_2 ViewGroup root, boolean attachToRoot, @e.o0_2 Object component) {
    // Inflates R.layout.dialog_common; the cast holds only for the binding produced from that
    // layout.
    return (DialogCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @Deprecated
  @e.m0_2
  public static DialogCommonBinding inflate(@e.m0_2 LayoutInflater inflater,
      @e.o0_2 Object component) {
    // No parent and no attaching, so the caller places the returned root.
    return (DialogCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  public static DialogCommonBinding bind(@e.m0_2 View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(@e.m0_2 View view, @e.o0_2 Object component) {
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
