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

/**
 * Abstract binding for the dialog_time_settings layout. A subclass supplies the views and
 * implements setViewmodel.
 */
public abstract class TimeSettingsBinding extends ViewDataBinding {
    /**
     * Stays null until setViewmodel is called, so getViewmodel may return null.
     */
    @androidx.databinding.Bindable
    public TimeSettingsViewModel viewmodel;
    @e.m0_2
    public final RadiusCardView cardView;
    @e.m0_2
    public final LinearLayout commonParamsLayout;
    @e.m0_2
    public final ImageView downButton;
    @e.m0_2
    public final RadioGroup manualSettingGroup;
    @e.m0_2
    public final ImageView rootImage;
    @e.m0_2
    public final ScaleView scaleView;
    @e.m0_2
    public final RelativeLayout titleBar;
    @e.m0_2
    public final TextView videoTitle;

    /**
     * Views are stored unchanged in parameter order, so a subclass must pass them in exactly this
     * order. The rootView parameter fills rootImage, an ImageView, not the binding's root view.
     */
    public TimeSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadiusCardView cardview, LinearLayout commonParamsSetting
        , ImageView downBtn, RadioGroup manualSettingRg, ImageView rootView
        , ScaleView scaleView, RelativeLayout tittleBar, TextView videoTittle
    ) {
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

    public abstract void setViewmodel(@e.o0_2 com.evmedor.camera_motion.camera.preview.TimeSettingsViewModel Viewmodel);

    @e.o0_2
    public com.evmedor.camera_motion.camera.preview.TimeSettingsViewModel getViewmodel() {
        return viewmodel;
    }

    /**
     * Uses the default component held by DataBindingUtil. As with LayoutInflater, attachToRoot
     * true needs a non-null root.
     */
    @e.m0_2
    public static TimeSettingsBinding inflate(@e.m0_2 LayoutInflater inflater, @e.o0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @e.m0_2
    public static TimeSettingsBinding inflate(@e.m0_2 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Binds an already inflated dialog_time_settings view instead of inflating a new one.
     */
    public static TimeSettingsBinding bind(@e.m0_2 View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @e.m0_2
    @Deprecated
    public static TimeSettingsBinding inflate(@e.m0_2 LayoutInflater inflater, @e.o0_2 ViewGroup root, boolean attachToRoot, @e.o0_2 Object bindingComponent) {
        return (TimeSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_time_settings, root, attachToRoot, bindingComponent);
    }

    @e.m0_2
    @Deprecated
    public static TimeSettingsBinding inflate(@e.m0_2 LayoutInflater inflater, @e.o0_2 Object bindingComponent) {
        // With no parent, the layout params declared on the root of the layout are not applied, as
        // with LayoutInflater.
        return (TimeSettingsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_time_settings, null, false, bindingComponent);
    }

    @Deprecated
    public static TimeSettingsBinding bind(@e.m0_2 View view, @e.o0_2 Object bindingComponent) {
        return (TimeSettingsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_time_settings);
    }
}
