/*
 * Declares the binding for the dialog_connect layout. It holds typed, non-null references to eight
 * views of that layout and a bindable CameraViewModel. The static factories inflate or bind the
 * layout through ViewDataBinding, and the overloads without a component argument fill in
 * DataBindingUtil's default component. A concrete subclass supplies setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.R;
import com.evmedor.camera_motion.main.CameraViewModel;

public abstract class DialogConnectBinding extends ViewDataBinding {

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView connectTv;

  @NonNull
  public final RelativeLayout tittle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvTitle;

  /**
   * getViewModel returns this field as is; it stays null until something assigns it.
   */
  @Bindable
  public CameraViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its observable registration slots; the view
   * arguments are stored unchanged.
   */
  public DialogConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, TextView connectTv, RelativeLayout tittle, TextView tv1,
      TextView tv2, TextView tv3, TextView tv4, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.connectTv = connectTv;
    this.tittle = tittle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvTitle = tvTitle;
  }

  @Deprecated
  @NonNull
  public static DialogConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogConnectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_connect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root gets no layout parameters from a
    // parent.
    return (DialogConnectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_connect, null, false, component);
  }

  public static DialogConnectBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, identified by the dialog_connect layout id.
    return (DialogConnectBinding) ViewDataBinding.bind(component, view, R.layout.dialog_connect);
  }

  @NonNull
  public static DialogConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Declared abstract, so each concrete binding decides how the model is stored and how a rebind
   * is requested.
   */
  public abstract void setViewModel(@Nullable CameraViewModel viewModel);

  @Nullable
  public CameraViewModel getViewModel() {
    return viewModel;
  }
}
