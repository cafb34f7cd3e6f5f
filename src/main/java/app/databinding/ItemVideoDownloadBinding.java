/*
 * Declares the binding for the item_video_download layout. It holds typed, non-null references to
 * a label, a progress bar, a card and a text view, plus a bindable VideoDownloadItemViewModel. The
 * static inflate and bind methods go through ViewDataBinding with that layout id, defaulting the
 * component to DataBindingUtil's default component. A concrete subclass implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.video.ui.VideoDownloadItemViewModel;

import com.evmedor.camera_motion.R;

public abstract class ItemVideoDownloadBinding extends ViewDataBinding {

  @NonNull
  public final TextView percentLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView thumb;

  @NonNull
  public final TextView tvShow;

  /**
   * getItem returns this field; it stays null until something assigns it.
   */
  @Bindable
  public VideoDownloadItemViewModel viewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its observable registration slots.
   */
  public ItemVideoDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView percentLabel, ProgressBar progress, CardView thumb, TextView tvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.percentLabel = percentLabel;
    // The parameter named progress fills the progressBar field.
    this.progressBar = progress;
    this.thumb = thumb;
    this.tvShow = tvShow;
  }

  @Deprecated
  @NonNull
  public static ItemVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater; with attachToRoot false, root only supplies layout
    // parameters.
    return (ItemVideoDownloadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_download, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemVideoDownloadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_video_download, null, false, component);
  }

  public static ItemVideoDownloadBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by the item_video_download layout id.
    return (ItemVideoDownloadBinding) ViewDataBinding.bind(component, view, R.layout.item_video_download);
  }

  @NonNull
  public static ItemVideoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parameter is named item, but its type matches the viewModel field.
   */
  public abstract void setViewModel(@Nullable VideoDownloadItemViewModel item);

  /**
   * Despite its name, getItem returns the viewModel field.
   */
  @Nullable
  public VideoDownloadItemViewModel getItem() {
    return viewModel;
  }
}
