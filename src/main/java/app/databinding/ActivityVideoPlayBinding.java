/*
 * Declares the data-binding class for the video playback layout, giving typed access to its
 * download mark, title bar, delete and like controls and the GSY video player, plus a bindable
 * VideoPlayViewModel. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the activity_video_play layout, using the default binding component
 * unless one is passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.R;
import com.evmedor.camera_motion.video.play.VideoPlayViewModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView downloadMark;

  @NonNull
  public final RelativeLayout tittleBar;

  @NonNull
  public final ImageView videoBottomDelete;

  @NonNull
  public final RadioButton videoBottomLike;

  @NonNull
  public final StandardGSYVideoPlayer videoPlay;

  /**
   * Returned by getViewModel; setViewModel is abstract, so a concrete subclass decides how a new
   * value is stored and applied.
   */
  @Bindable
  public VideoPlayViewModel videoPlayViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass may register; the
   * five views are stored as given.
   */
  public ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView downloadMark, RelativeLayout tittleBar, ImageView videoBottomDelete,
      RadioButton videoBottomLike, StandardGSYVideoPlayer videoPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadMark = downloadMark;
    this.tittleBar = tittleBar;
    this.videoBottomDelete = videoBottomDelete;
    this.videoBottomLike = videoBottomLike;
    this.videoPlay = videoPlay;
  }

  public abstract void setViewModel(@Nullable VideoPlayViewModel viewModel);

  @Nullable
  public VideoPlayViewModel getViewModel() {
    return videoPlayViewModel;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: the root supplies layout parameters and
    // is the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_play, null, false, component);
  }

  public static ActivityVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_video_play.
    return (ActivityVideoPlayBinding)ViewDataBinding.bind(component, view, R.layout.activity_video_play);
  }
}
