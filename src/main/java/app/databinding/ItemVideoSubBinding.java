/*
 * Abstract data-binding base for the item_video_sub layout. It keeps the RelativeLayout image root
 * as a final field and a bindable VideoPreviewItemViewModel slot, which a concrete subclass
 * assigns through setViewModel. All four inflate overloads end in ViewDataBinding.inflateInternal
 * with the item_video_sub layout id, and both bind overloads end in ViewDataBinding.bind. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.video.ui.VideoPreviewItemViewModel;

public abstract class ItemVideoSubBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout imageRoot;

  /**
   * Null until a subclass stores a model through setViewModel; getViewModel just returns it.
   */
  @Bindable
  public VideoPreviewItemViewModel viewModel;

  public ItemVideoSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout imageRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRoot = imageRoot;
  }

  public abstract void setViewModel(@Nullable VideoPreviewItemViewModel viewModel);

  @Nullable
  public VideoPreviewItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemVideoSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemVideoSubBinding) ViewDataBinding.inflateInternal(inflater, com.evmedor.camera_motion.R.layout.item_video_sub, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVideoSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view tree.
    return (ItemVideoSubBinding) ViewDataBinding.inflateInternal(inflater, com.evmedor.camera_motion.R.layout.item_video_sub, null, false, component);
  }

  public static ItemVideoSubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoSubBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated item_video_sub layout, since the result
    // is cast to this type.
    return (ItemVideoSubBinding)ViewDataBinding.bind(component, view, com.evmedor.camera_motion.R.layout.item_video_sub);
  }
}
