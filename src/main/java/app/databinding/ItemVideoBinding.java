package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evmedor.camera_motion.R;

import app.video.ui.VideoPreviewListViewModel;

/**
 * Abstract base binding for item_video: a date text and a RecyclerView, both driven by a
 * VideoPreviewListViewModel that the subclass sets.
 */
public abstract class ItemVideoBinding extends ViewDataBinding {
  @androidx.databinding.Bindable
  public VideoPreviewListViewModel mViewModel;

  @e.m0_2
  public final TextView dataView;

  @e.m0_2
  public final RecyclerView recyclerView;

  /**
   * Views are taken in parameter order; the subclass passes bindings[1] as dataView and
   * bindings[2] as recyclerView.
   */
  public ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dataView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataView = dataView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@e.o0_2 VideoPreviewListViewModel viewModel);

  @e.o0_2
  public VideoPreviewListViewModel getViewModel() {
    return mViewModel;
  }

  @e.m0_2
  public static ItemVideoBinding inflate(@e.m0_2 LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @e.m0_2
  public static ItemVideoBinding inflate(@e.m0_2 LayoutInflater inflater,
      @e.o0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @e.m0_2
  public static ItemVideoBinding inflate(@e.m0_2 LayoutInflater inflater,
      @e.o0_2 ViewGroup root, boolean attachToRoot, @e.o0_2 Object component) {
    // Inflates R.layout.item_video; the cast holds only for the binding produced from that layout.
    return (ItemVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }

  @Deprecated
  @e.m0_2
  public static ItemVideoBinding inflate(@e.m0_2 LayoutInflater inflater,
      @e.o0_2 Object component) {
    return (ItemVideoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_video, null, false, component);
  }

  public static ItemVideoBinding bind(@e.m0_2 View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoBinding bind(@e.m0_2 View view, @e.o0_2 Object component) {
    // The view must come from item_video for the cast to this type to hold.
    return (ItemVideoBinding)bind(component, view, R.layout.item_video);
  }
}
