/*
 * Binds the views of the fragment_camera layout into one object, with a field for each view and a
 * @Bindable CameraViewModel slot. The inflate overloads without a component take DataBindingUtil's
 * default component and hand off to ViewDataBinding.inflateInternal with R.layout.fragment_camera.
 * The bind methods attach to a tree already inflated from that layout. A concrete subclass
 * implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.R;
import com.evmedor.camera_motion.main.CameraViewModel;

public abstract class FragmentCameraBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView cameraConnectButton;
    @androidx.annotation.NonNull
    public final ImageView wifiIcon;
    @androidx.annotation.NonNull
    public final ImageView menuButton;
    @androidx.annotation.NonNull
    public final ConstraintLayout tittleBar;
    @androidx.annotation.NonNull
    public final TextView tvTitle;
    @androidx.annotation.NonNull
    public final RelativeLayout upgradeLayout;
    @androidx.annotation.NonNull
    public final ImageView upgradeIv;

    /**
     * Null until a setViewModel implementation stores a model; getViewModel returns it with no
     * check.
     */
    @Bindable
    public CameraViewModel viewModel;

    /**
     * Each argument is stored in the field of the same name, after the base class receives the
     * component, root and local field count.
     */
    public FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cameraConnectButton, ImageView wifiIcon, ImageView menuButton, ConstraintLayout tittleBar, TextView tvTitle, RelativeLayout upgradeLayout, ImageView upgradeIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraConnectButton = cameraConnectButton;
        this.wifiIcon = wifiIcon;
        this.menuButton = menuButton;
        this.tittleBar = tittleBar;
        this.tvTitle = tvTitle;
        this.upgradeLayout = upgradeLayout;
        this.upgradeIv = upgradeIv;
    }

    /**
     * Null is allowed, so callers can detach the model from the views.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable CameraViewModel viewModel);
    @androidx.annotation.Nullable
    public CameraViewModel getViewModel() {
        return viewModel;
    }

    @androidx.annotation.NonNull
    public static FragmentCameraBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component so the non-deprecated path needs no component argument.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FragmentCameraBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the caller places the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentCameraBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated fragment_camera tree is added to root as well as
        // bound.
        return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentCameraBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent means no layout params from a container are applied to the root view.
        return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, bindingComponent);
    }
    public static FragmentCameraBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCameraBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast succeeds only for views inflated from fragment_camera, because that layout id
        // picks the binding class.
        return (FragmentCameraBinding)bind(bindingComponent, view, R.layout.fragment_camera);
    }
}
