/*
 * Abstract data-binding class for the activity_splash layout that exposes one bindable
 * SplashViewModel variable. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component. They then delegate to the deprecated overloads, which pass
 * the layout id to ViewDataBinding's inflateInternal or bind. A subclass decides what setViewmodel
 * does, and getViewmodel only reads the field that the subclass sets.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.R;
import com.evmedor.camera_motion.main.SplashViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass's setViewmodel stores a model.
   */
  @Bindable
  public SplashViewModel mViewmodel;

  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@androidx.annotation.Nullable SplashViewModel viewmodel);

  @androidx.annotation.Nullable
  public SplashViewModel getViewmodel() {
    return mViewmodel;
  }

  @androidx.annotation.NonNull
  public static ActivitySplashBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ActivitySplashBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates by layout id and returns the concrete binding that the library
    // creates for activity_splash.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast relies on the library returning a binding made for activity_splash for this view.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
