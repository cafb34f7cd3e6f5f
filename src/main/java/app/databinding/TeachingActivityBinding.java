/*
 * Declares the typed binding for the activity_teaching layout. It holds the back button, the
 * RecyclerView and the title bar as final fields, plus a bindable TeachingViewModel slot that the
 * concrete subclass fills through setViewModel. Every static inflate and bindView factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_teaching, and substitutes
 * DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evmedor.camera_motion.R;
import com.evmedor.camera_motion.teaching.TeachingViewModel;

public abstract class TeachingActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Written by the subclass's setViewModel and read back unchanged by getViewModel, so it is null
   * until a view model is set.
   */
  @Bindable
  public TeachingViewModel viewModel;

  /**
   * The three view references arrive already resolved from the inflated hierarchy;
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  public TeachingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, RecyclerView recyclerView, RelativeLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setViewModel(@Nullable TeachingViewModel viewModel);

  @Nullable
  public TeachingViewModel getViewModel() {
    return viewModel;
  }

  @Deprecated
  @NonNull
  public static TeachingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root, as
    // LayoutInflater does.
    return (TeachingActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_teaching, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TeachingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TeachingActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_teaching, null, false, component);
  }

  /**
   * Non-deprecated entry point for binding a view already inflated from activity_teaching, using
   * the default component.
   */
  public static TeachingActivityBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeachingActivityBinding bindView(@NonNull View view, @Nullable Object component) {
    return (TeachingActivityBinding)bind(component, view, R.layout.activity_teaching);
  }

  @NonNull
  public static TeachingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeachingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
