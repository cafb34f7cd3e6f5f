/*
 * Abstract binding for the dialog_time_settings layout: it stores the dialog's views, among them a
 * ScaleView and a RadioGroup, and a TimeSettingsViewModel, which a subclass sets through
 * setViewmodel. The static inflate and bind methods create a binding or attach one to an existing
 * view. The short overloads pass the default component to the deprecated overloads, which name the
 * layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.R;
import com.evmedor.camera_motion.camera.preview.ScaleView;
import com.evmedor.camera_motion.camera.preview.TimeSettingsViewModel;
import com.evmedor.camera_motion.common.view.RadiusCardView;

public abstract class TimeSettingsBinding extends ViewDataBinding {
    /**
     * Bindable so a change to it can be announced under its BR id; it is null until setViewmodel
     * assigns it.
     */
    @androidx.databinding.Bindable
    public TimeSettingsViewModel mViewmodel;
    @androidx.annotation.NonNull
    public final RadiusCardView cardView;
    @androidx.annotation.NonNull
    public final LinearLayout commonParamsLayout;
    @androidx.annotation.NonNull
    public final ImageView downButton;
    @androidx.annotation.NonNull
    public final RadioGroup manualSettingGroup;
    @androidx.annotation.NonNull
    public final ImageView rootImage;
    @androidx.annotation.NonNull
    public final ScaleView scaleView;
    @androidx.annotation.NonNull
    public final RelativeLayout titleBar;
    @androidx.annotation.NonNull
    public final TextView videoTitle;

    /**
     * The views are passed positionally in this order, and the parameter names follow the layout's
     * ids, not the field names.
     */
    public TimeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadiusCardView cardview, LinearLayout commonParamsSetting
        , ImageView downBtn, RadioGroup manualSettingRg, ImageView rootView
        , ScaleView scaleView, RelativeLayout tittleBar, TextView videoTittle
    ) {
        // _localFieldCount sets how many observable slots the base class keeps.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardview;
        this.commonParamsLayout = commonParamsSetting;
        this.downButton = downBtn;
        this.manualSettingGroup = manualSettingRg;
        this.rootImage = rootView;
        this.scaleView = scaleView;
        this.titleBar = tittleBar;
        this.videoTitle = videoTittle;
    }

    public abstract void setViewmodel(@androidx.annotation.Nullable com.evmedor.camera_motion.camera.preview.TimeSettingsViewModel Viewmodel);

    @androidx.annotation.Nullable
    public com.evmedor.camera_motion.camera.preview.TimeSettingsViewModel getViewmodel() {
        // Returns null until a viewmodel has been set.
        return mViewmodel;
    }

    @androidx.annotation.NonNull
    public static TimeSettingsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @androidx.annotation.NonNull
    public static TimeSettingsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the result unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Wraps an existing view of dialog_time_settings instead of inflating.
     */
    public static TimeSettingsBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static TimeSettingsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates R.layout.dialog_time_settings; the cast holds because that layout produces this
        // class.
        return (TimeSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_time_settings, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static TimeSettingsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (TimeSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_time_settings, null, false, bindingComponent);
    }

    @Deprecated
    public static TimeSettingsBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Returns the binding for a view inflated from dialog_time_settings, using the given
        // component.
        return (TimeSettingsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_time_settings);
    }
}
