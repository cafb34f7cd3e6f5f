/*
 * Declares typed handles for every view of the camera control layout, plus a Bindable view-model
 * slot, and provides static entry points that inflate or bind that layout. The inflate overloads
 * without a component pass the default component from DataBindingUtil to the ones that take it.
 * Every inflate ends in ViewDataBinding.inflateInternal with the activity_camera_control layout
 * id, and the result is cast to this type. The view fields are final and set once in the
 * constructor, so only mViewModel can change afterwards.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.R;
import com.evmedor.camera_motion.camera.preview.CameraPreviewViewModel;
import com.evmedor.camera_motion.camera.preview.ScaleView;
import com.evmedor.camera_motion.common.view.FlingImageView;
import com.evmedor.camera_motion.common.view.MarqueeTextView;

public abstract class ActivityCameraControlBinding extends ViewDataBinding {
  /**
   * Declared Bindable so property changes for it can be raised; getViewModel returns it as-is,
   * null until a model is assigned.
   */
  @androidx.databinding.Bindable
  public CameraPreviewViewModel mViewModel;

  @androidx.annotation.NonNull
  public final ImageView batteryRemain;

  @androidx.annotation.NonNull
  public final LinearLayout bottomMenu;

  @androidx.annotation.NonNull
  public final MarqueeTextView cameraMessage;

  @androidx.annotation.NonNull
  public final ConstraintLayout commonParamsSetting;

  @androidx.annotation.NonNull
  public final RelativeLayout container;

  @androidx.annotation.NonNull
  public final Guideline guidelineH;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final LinearLayout llBottomSheet;

  @androidx.annotation.NonNull
  public final RelativeLayout paramsSettings;

  @androidx.annotation.NonNull
  public final FlingImageView paramsSettingsHead;

  @androidx.annotation.NonNull
  public final ConstraintLayout recordTimeLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout resolutionParamsSetting;

  @androidx.annotation.NonNull
  public final ScaleView scaleView;

  @androidx.annotation.NonNull
  public final SurfaceView surfaceView;

  @androidx.annotation.NonNull
  public final RelativeLayout tittleBar;

  /**
   * Takes views that have already been located, in a fixed order, and stores each in the field of
   * the same name; _localFieldCount tells the base class how many observable fields the subclass
   * will track.
   */
  public ActivityCameraControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView batteryRemain, LinearLayout bottomMenu, MarqueeTextView cameraMessage,
      ConstraintLayout commonParamsSetting, RelativeLayout container, Guideline guidelineH,
      ImageView imageView, LinearLayout llBottomSheet, RelativeLayout paramsSettings,
      FlingImageView paramsSettingsHead, ConstraintLayout recordTimeLayout,
      ConstraintLayout resolutionParamsSetting, ScaleView scaleView, SurfaceView surfaceView,
      RelativeLayout tittleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryRemain = batteryRemain;
    this.bottomMenu = bottomMenu;
    this.cameraMessage = cameraMessage;
    this.commonParamsSetting = commonParamsSetting;
    this.container = container;
    this.guidelineH = guidelineH;
    this.imageView = imageView;
    this.llBottomSheet = llBottomSheet;
    this.paramsSettings = paramsSettings;
    this.paramsSettingsHead = paramsSettingsHead;
    this.recordTimeLayout = recordTimeLayout;
    this.resolutionParamsSetting = resolutionParamsSetting;
    this.scaleView = scaleView;
    this.surfaceView = surfaceView;
    this.tittleBar = tittleBar;
  }

  /**
   * Left to the concrete subclass; nothing in this class writes mViewModel.
   */
  public abstract void setViewModel(@androidx.annotation.Nullable CameraPreviewViewModel viewModel);

  @androidx.annotation.Nullable
  public CameraPreviewViewModel getViewModel() {
    return mViewModel;
  }

  @androidx.annotation.NonNull
  public static ActivityCameraControlBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivityCameraControlBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityCameraControlBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root; with root null, the layout
    // parameters of the root element are not applied.
    return (ActivityCameraControlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera_control, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityCameraControlBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Produces a detached hierarchy, so the caller must add the returned root view to a parent
    // itself.
    return (ActivityCameraControlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_camera_control, null, false, component);
  }

  public static ActivityCameraControlBinding bind(@androidx.annotation.NonNull View view) {
    // The view must come from activity_camera_control, since that layout id selects the binding
    // class that is built for it.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraControlBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    return (ActivityCameraControlBinding)bind(component, view, R.layout.activity_camera_control);
  }
}
