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

    @e.m0_2
    public final TextView cameraConnectBtn;
    @e.m0_2
    public final ImageView ivWifi;
    @e.m0_2
    public final ImageView menuBtn;
    @e.m0_2
    public final ConstraintLayout tittleBar;
    @e.m0_2
    public final TextView tvTitle;
    @e.m0_2
    public final RelativeLayout upgradeCl;
    @e.m0_2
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

    public abstract void setViewModel(@e.o0_2 CameraViewModel ViewModel);
    @e.o0_2
    public CameraViewModel getViewModel() {
        return ViewModel;
    }

    @e.m0_2
    public static FragmentCameraBinding inflate(@e.m0_2 LayoutInflater inflater, @e.o0_2 ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @e.m0_2
    public static FragmentCameraBinding inflate(@e.m0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @e.m0_2
    @Deprecated
    public static FragmentCameraBinding inflate(@e.m0_2 LayoutInflater inflater, @e.o0_2 ViewGroup root, boolean attachToRoot, @e.o0_2 Object bindingComponent) {
        return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, bindingComponent);
    }
    @e.m0_2
    @Deprecated
    public static FragmentCameraBinding inflate(@e.m0_2 LayoutInflater inflater, @e.o0_2 Object bindingComponent) {
        // Inflates with no parent and unattached, so the caller must attach the root view itself.
        return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, bindingComponent);
    }
    public static FragmentCameraBinding bind(@e.m0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCameraBinding bind(@e.m0_2 View view, @e.o0_2 Object bindingComponent) {
        // The cast relies on the view being the root of fragment_camera.
        return (FragmentCameraBinding)bind(bindingComponent, view, R.layout.fragment_camera);
    }
}
