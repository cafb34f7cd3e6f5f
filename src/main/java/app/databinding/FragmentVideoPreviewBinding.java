/*
 * Declares the data-binding class for the video preview layout. It exposes the video list, the
 * selection bar and its message, the all and like tabs, the download progress area, and the two
 * panels for a camera that is not connected and for an empty list, together with a bindable
 * VideoPreviewViewModel. All view fields are final and set once in the constructor from views
 * passed in by the subclass. The static inflate and bind methods route through ViewDataBinding
 * with the fragment_video_preview layout, using the default binding component unless another is
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evmedor.camera_motion.R;
import com.evmedor.camera_motion.video.preview.VideoPreviewViewModel;

public abstract class FragmentVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView allVideoSelected;

  @NonNull
  public final ImageView cameraNotConnectImage;

  @NonNull
  public final ImageView downloadImage;

  @NonNull
  public final RelativeLayout downloadProgress;

  @NonNull
  public final TextView downloadStatus;

  @NonNull
  public final RelativeLayout exceptionCameraNotConnect;

  @NonNull
  public final RelativeLayout exceptionVideoEmpty;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing.
   */
  @NonNull
  public final Guideline guidelineH;

  @NonNull
  public final ProgressBar progress;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View radioButtonBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout tittleBar;

  @NonNull
  public final RadioButton videoAll;

  @NonNull
  public final ImageView videoBottomDelete;

  @NonNull
  public final ImageView videoEmptyIv;

  @NonNull
  public final RadioButton videoLike;

  @NonNull
  public final TextView videoSelectedMsg;

  @NonNull
  public final RelativeLayout videoSelectedRl;

  @NonNull
  public final TextView videoTittle;

  /**
   * Returned by getViewModel; the abstract setViewModel decides how a new value is applied.
   */
  @Bindable
  public VideoPreviewViewModel videoPreviewViewModel;

  /**
   * Nineteen views arrive in the same order as the field declarations; _localFieldCount is the
   * number of observables the subclass may register.
   */
  public FragmentVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allVideoSelected, ImageView cameraNotConnectImage, ImageView downloadImage,
      RelativeLayout downloadProgress, TextView downloadStatus,
      RelativeLayout exceptionCameraNotConnect, RelativeLayout exceptionVideoEmpty,
      Guideline guidelineH, ProgressBar progress, View radioButtonBg, RecyclerView recyclerView,
      RelativeLayout tittleBar, RadioButton videoAll, ImageView videoBottomDelete,
      ImageView videoEmptyIv, RadioButton videoLike, TextView videoSelectedMsg,
      RelativeLayout videoSelectedRl, TextView videoTittle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allVideoSelected = allVideoSelected;
    this.cameraNotConnectImage = cameraNotConnectImage;
    this.downloadImage = downloadImage;
    this.downloadProgress = downloadProgress;
    this.downloadStatus = downloadStatus;
    this.exceptionCameraNotConnect = exceptionCameraNotConnect;
    this.exceptionVideoEmpty = exceptionVideoEmpty;
    this.guidelineH = guidelineH;
    this.progress = progress;
    this.radioButtonBg = radioButtonBg;
    this.recyclerView = recyclerView;
    this.tittleBar = tittleBar;
    this.videoAll = videoAll;
    this.videoBottomDelete = videoBottomDelete;
    this.videoEmptyIv = videoEmptyIv;
    this.videoLike = videoLike;
    this.videoSelectedMsg = videoSelectedMsg;
    this.videoSelectedRl = videoSelectedRl;
    this.videoTittle = videoTittle;
  }

  public abstract void setViewModel(@Nullable VideoPreviewViewModel viewModel);

  @Nullable
  public VideoPreviewViewModel getViewModel() {
    return videoPreviewViewModel;
  }

  @NonNull
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: the root supplies layout parameters and
    // becomes the parent only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_preview, null, false, component);
  }

  public static FragmentVideoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from fragment_video_preview.
    return (FragmentVideoPreviewBinding)ViewDataBinding.bind(component, view, R.layout.fragment_video_preview);
  }
}
