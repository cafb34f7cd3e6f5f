/*
 * Declares the handles for a video list item, a date text view and a RecyclerView, plus a Bindable
 * slot for its VideoPreviewListViewModel. The inflate and bind overloads all end in the base
 * ViewDataBinding helpers with the item_video layout id. Overloads without a component use
 * DataBindingUtil's default one, and the shortest inflate creates a detached hierarchy. Assigning
 * the model is left to the concrete subclass, and getViewModel just returns the stored reference.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evmedor.camera_motion.R;

import app.video.ui.VideoPreviewListViewModel;

public abstract class ItemVideoBinding extends ViewDataBinding {
  /**
   * Written by ItemVideoListBinding.setViewModel and read in its executeBindings; null until a
   * model is set.
   */
  @androidx.databinding.Bindable
  public VideoPreviewListViewModel mViewModel;

  @androidx.annotation.NonNull
  public final TextView dataView;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  /**
   * ItemVideoListBinding passes the date view from slot 1 and the RecyclerView from slot 2 of its
   * bindings array.
   */
  public ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dataView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataView = dataView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable VideoPreviewListViewModel viewModel);

  @androidx.annotation.Nullable
  public VideoPreviewListViewModel getViewModel() {
    return mViewModel;
  }

  @androidx.annotation.NonNull
  public static ItemVideoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller attaches the returned root.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemVideoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemVideoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException if the layout id maps to an unrelated binding class.
    return (ItemVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ItemVideoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (ItemVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_video, null, false, component);
  }

  public static ItemVideoBinding bind(@androidx.annotation.NonNull View view) {
    // The view must be the root of an item_video hierarchy.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (ItemVideoBinding)bind(component, view, R.layout.item_video);
  }
}
