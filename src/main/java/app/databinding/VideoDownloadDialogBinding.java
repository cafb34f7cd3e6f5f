/*
 * Declares the typed binding for the dialog_video_download layout. It holds a download button, a
 * SlideRecyclerView, a title bar and a video title text view as final fields, plus a bindable
 * VideoDownloadViewModel assigned by the abstract setViewModel. Every static inflate and bindView
 * overload resolves R.layout.dialog_video_download through ViewDataBinding.inflateInternal or
 * bind, and uses DataBindingUtil's default component whenever the caller does not pass one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.R;
import com.evmedor.camera_motion.video.preview.SlideRecyclerView;
import com.evmedor.camera_motion.video.preview.VideoDownloadViewModel;

public abstract class VideoDownloadDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downButton;

  /**
   * Typed as SlideRecyclerView, so the view in this binding slot must be that class or the cast in
   * the subclass constructor fails.
   */
  @NonNull
  public final SlideRecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Exposed for direct access; the concrete binding sets no text on it.
   */
  @NonNull
  public final TextView videoTitle;

  /**
   * Returned by getViewModel; stays null until setViewModel is called.
   */
  @Bindable
  public VideoDownloadViewModel viewModel;

  /**
   * The four view references must be passed in this order; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  public VideoDownloadDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downButton, SlideRecyclerView recyclerView, RelativeLayout titleBar,
      TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downButton = downButton;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.videoTitle = videoTitle;
  }

  public abstract void setViewModel(@Nullable VideoDownloadViewModel viewModel);

  @Nullable
  public VideoDownloadViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  @NonNull
  public static VideoDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (VideoDownloadDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_download, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return (VideoDownloadDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_video_download, null, false, component);
  }

  public static VideoDownloadDialogBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoDownloadDialogBinding bindView(@NonNull View view, @Nullable Object component) {
    return (VideoDownloadDialogBinding)bind(component, view, R.layout.dialog_video_download);
  }

  /**
   * Preferred form; it uses the default binding component.
   */
  @NonNull
  public static VideoDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
