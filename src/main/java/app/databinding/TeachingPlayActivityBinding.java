/*
 * Declares the typed binding for the activity_teaching_play layout. It exposes the title bar and a
 * StandardGSYVideoPlayer as final fields, together with a bindable TeachingPlayViewModel slot that
 * the concrete subclass sets through setViewModel. Every static inflate and bindView overload
 * resolves R.layout.activity_teaching_play through ViewDataBinding.inflateInternal or bind, and
 * fills in DataBindingUtil's default component when the caller omits one.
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

import com.evmedor.camera_motion.R;
import com.evmedor.camera_motion.teaching.TeachingPlayViewModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class TeachingPlayActivityBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Exposed for direct use; the concrete binding sets no properties on this player.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * Null until setViewModel is called; getViewModel returns it as is.
   */
  @Bindable
  public TeachingPlayViewModel viewModel;

  /**
   * _localFieldCount is forwarded so the base class can size its table of observed fields.
   */
  public TeachingPlayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout titleBar, StandardGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setViewModel(@Nullable TeachingPlayViewModel viewModel);

  @Nullable
  public TeachingPlayViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  @NonNull
  public static TeachingPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TeachingPlayActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_teaching_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TeachingPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is not attached anywhere and gets no layout
    // params from a parent.
    return (TeachingPlayActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_teaching_play, null, false, component);
  }

  public static TeachingPlayActivityBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeachingPlayActivityBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (TeachingPlayActivityBinding)bind(component, view, R.layout.activity_teaching_play);
  }

  /**
   * Preferred form; it uses the default binding component.
   */
  @NonNull
  public static TeachingPlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeachingPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
