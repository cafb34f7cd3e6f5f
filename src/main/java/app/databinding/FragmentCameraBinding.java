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

/**
 * Base binding for fragment_camera. The layout-specific subclass implements setViewModel.
 */
public abstract class FragmentCameraBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView cameraConnectBtn;
    @androidx.annotation.NonNull
    public final ImageView ivWifi;
    @androidx.annotation.NonNull
    public final ImageView menuBtn;
    @androidx.annotation.NonNull
    public final ConstraintLayout tittleBar;
    @androidx.annotation.NonNull
    public final TextView tvTitle;
    @androidx.annotation.NonNull
    public final RelativeLayout upgradeCl;
    @androidx.annotation.NonNull
    public final ImageView upgradeIv;

    @Bindable
    public CameraViewModel ViewModel;

    public FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cameraConnectBtn, ImageView ivWifi, ImageView menuBtn, ConstraintLayout tittleBar, TextView tvTitle, RelativeLayout upgradeCl, ImageView upgradeIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraConnectBtn = cameraConnectBtn;
        this.ivWifi = ivWifi;
        this.menuBtn = menuBtn;
        this.tittleBar = tittleBar;
        this.tvTitle = tvTitle;
        this.upgradeCl = upgradeCl;
        this.upgradeIv = upgradeIv;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable CameraViewModel ViewModel);
    @androidx.annotation.Nullable
    public CameraViewModel getViewModel() {
        return ViewModel;
    }

    @androidx.annotation.NonNull
    public static FragmentCameraBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static FragmentCameraBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentCameraBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static FragmentCameraBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and unattached, so the caller must attach the root view itself.
        return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, bindingComponent);
    }
    public static FragmentCameraBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCameraBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on the view being the root of fragment_camera.
        return (FragmentCameraBinding)bind(bindingComponent, view, R.layout.fragment_camera);
    }
}
