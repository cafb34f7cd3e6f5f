/*
 * Abstract binding for the camera drawer layout. It exposes the root RelativeLayout and lv2 as
 * fields and holds the CameraViewModel. A subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.main.CameraViewModel;

/**
 * The base of the camera drawer's binding (layout dialog_camera_drawer).
 */
public abstract class BaseCameraBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final RelativeLayout rootLayout;
    @androidx.annotation.NonNull
    public final LinearLayout lv2;

    @Bindable
    protected CameraViewModel mViewModel;

    /**
     * The views arrive already resolved. localFieldCount is passed on to ViewDataBinding as the
     * number of observable slots.
     */
    protected BaseCameraBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                RelativeLayout rootLayout, LinearLayout lv2) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.lv2 = lv2;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable CameraViewModel viewModel);
}
