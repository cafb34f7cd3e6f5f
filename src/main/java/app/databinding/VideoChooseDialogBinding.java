/*
 * Declares the typed binding for the dialog_videos_chooce layout. It exposes the videoSwitchLayout
 * ConstraintLayout and a bindable VideoPreviewViewModel stored in mViewModel; callers set the
 * model through the abstract setViewModel and read it back with getViewModel. Every static inflate
 * and bindView overload resolves R.layout.dialog_videos_chooce through
 * ViewDataBinding.inflateInternal or bind, and fills in DataBindingUtil's default component when
 * none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.R;
import com.evmedor.camera_motion.video.preview.VideoPreviewViewModel;

public abstract class VideoChooseDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout videoSwitchLayout;

  /**
   * Returned by getViewModel; null until a subclass's setViewModel assigns it.
   */
  @Bindable
  public VideoPreviewViewModel mViewModel;

  /**
   * _localFieldCount is handed to the base class so it can size its table of observed fields.
   */
  public VideoChooseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout videoSwitchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoSwitchLayout = videoSwitchLayout;
  }

  public abstract void setViewModel(@Nullable VideoPreviewViewModel viewModel);

  @Nullable
  public VideoPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @Deprecated
  @NonNull
  public static VideoChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated dialog content is added to root.
    return (VideoChooseDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_videos_chooce, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (VideoChooseDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_videos_chooce, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static VideoChooseDialogBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoChooseDialogBinding bindView(@NonNull View view, @Nullable Object component) {
    return (VideoChooseDialogBinding)bind(component, view, R.layout.dialog_videos_chooce);
  }

  @NonNull
  public static VideoChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
