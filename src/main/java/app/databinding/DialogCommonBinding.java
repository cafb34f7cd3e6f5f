/*
 * Declares handles for the common dialog's title, message, cancel and confirm text views and a
 * divider view; the dialog has no view-model variable. Every inflate and bind overload resolves
 * through the base ViewDataBinding helpers with the dialog_common layout id. The shorter overloads
 * fill in the default component from DataBindingUtil. The fields are final and assigned once in
 * the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.R;

public abstract class DialogCommonBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView cancel;

  @androidx.annotation.NonNull
  public final TextView confirm;

  @androidx.annotation.NonNull
  public final View divideLine;

  @androidx.annotation.NonNull
  public final TextView message;

  @androidx.annotation.NonNull
  public final TextView tittle;

  /**
   * The argument order is cancel, confirm, divideLine, message, tittle; the subclass passes array
   * slots 3, 5, 4, 2 and 1 in that order.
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

  @androidx.annotation.NonNull
  public static DialogCommonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller has to attach the root view.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogCommonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogCommonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With attachToRoot true, root must be non-null for the hierarchy to be added to it.
    return (DialogCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static DialogCommonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (DialogCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  public static DialogCommonBinding bind(@androidx.annotation.NonNull View view) {
    // The view must already have been inflated from dialog_common.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
