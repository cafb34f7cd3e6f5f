/*
 * Abstract data-binding class for the dialog_settings layout that holds final references to the
 * layout's child views plus one bindable SettingsViewModel. The overloads without a component
 * supply DataBindingUtil's default component and delegate to the deprecated overloads. Those pass
 * the layout id to ViewDataBinding's inflateInternal or bind, and the library builds the concrete
 * subclass, which supplies the located views to the constructor. Here the bindable field is named
 * viewmodel with no prefix, and rootView is an ImageView child rather than the layout root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.R;
import com.evmedor.camera_motion.camera.preview.SettingsViewModel;
import com.evmedor.camera_motion.common.view.RadiusCardView;

public abstract class DialogSettingsBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RadiusCardView cardView;

  @androidx.annotation.NonNull
  public final Button disconnectButton;

  @androidx.annotation.NonNull
  public final ImageView downButton;

  @androidx.annotation.NonNull
  public final SeekBar lightSeekbar;

  @androidx.annotation.NonNull
  public final TextView percentSymbol;

  @androidx.annotation.NonNull
  public final TextView percentValue;

  @androidx.annotation.NonNull
  public final ImageView rootView;

  @androidx.annotation.NonNull
  public final RelativeLayout titleBar;

  @androidx.annotation.NonNull
  public final TextView videoTitle;

  /**
   * Read by getViewmodel; it stays null until a subclass's setViewmodel stores a model.
   */
  @Bindable
  public SettingsViewModel viewmodel;

  /**
   * The views arrive already located and are only stored. Several arguments share a type, such as
   * the three TextViews and the ImageViews, so a swapped order still compiles but binds the wrong
   * view.
   */
  public DialogSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusCardView cardView, Button disconnectButton, ImageView downButton, SeekBar lightSeekbar,
      TextView percentSymbol, TextView percentValue, ImageView rootView, RelativeLayout titleBar,
      TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.disconnectButton = disconnectButton;
    this.downButton = downButton;
    this.lightSeekbar = lightSeekbar;
    this.percentSymbol = percentSymbol;
    this.percentValue = percentValue;
    // This ImageView is a child of the layout; the real root comes from ViewDataBinding's getRoot.
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.videoTitle = videoTitle;
  }

  public abstract void setViewmodel(@androidx.annotation.Nullable SettingsViewModel viewmodel);

  @androidx.annotation.Nullable
  public SettingsViewModel getViewmodel() {
    return viewmodel;
  }

  @androidx.annotation.NonNull
  public static DialogSettingsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses the default component, which is the path callers without a custom DataBindingComponent
    // take.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogSettingsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DialogSettingsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal inflates by layout id and returns the concrete binding that the library
    // creates for dialog_settings.
    return ViewDataBinding.<DialogSettingsBinding>inflateInternal(inflater, R.layout.dialog_settings, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DialogSettingsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<DialogSettingsBinding>inflateInternal(inflater, R.layout.dialog_settings, null, false, component);
  }

  public static DialogSettingsBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSettingsBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast relies on the library returning a binding made for dialog_settings for this view.
    return (DialogSettingsBinding)bind(component, view, R.layout.dialog_settings);
  }
}
