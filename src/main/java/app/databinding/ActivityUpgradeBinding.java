package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.upgrade.UpgradeViewModel;
import com.evmedor.camera_motion.upgrade.view.FlowView;

/**
 * Base binding for activity_upgrade. The layout-specific subclass supplies setViewModel and the
 * rebinding.
 */
public abstract class ActivityUpgradeBinding extends ViewDataBinding {

    @e.m0_2
    public final TextView btnUpgrade;
    @e.m0_2
    public final TextView cameraTittle;
    @e.m0_2
    public final FlowView connectStatusUi;
    @e.m0_2
    public final FlowView downloadStatusUi;
    @e.m0_2
    public final RelativeLayout exceptionCameraNotConnectRl;
    @e.m0_2
    public final ImageView ivNoNetwork;
    @e.m0_2
    public final TextView progressText;
    @e.m0_2
    public final ProgressBar progressView;
    @e.m0_2
    public final ConstraintLayout progressViewGroup;
    @e.m0_2
    public final ConstraintLayout upgradeIngRl;
    @e.m0_2
    public final TextView retryBtn;
    @e.m0_2
    public final RelativeLayout tittleBar;
    @e.m0_2
    public final Button upgradeSuccessBtn;
    @e.m0_2
    public final ConstraintLayout upgradeSuccessRl;
    @e.m0_2
    public final TextView upgradeSuccessTv;
    @e.m0_2
    public final FlowView uploadStatusUi;

    @Bindable
    public com.evmedor.camera_motion.upgrade.UpgradeViewModel ViewModel;

    /**
     * Arguments arrive in the layout's view order. Several parameter names differ from their
     * fields: noNetwork becomes ivNoNetwork, processLabel becomes progressText, progressCl becomes
     * progressViewGroup, progressStepRl becomes upgradeIngRl, and the *StatusView parameters
     * become *StatusUi. Check the mapping when reordering.
     */
    public ActivityUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnUpgrade, TextView cameraTittle, FlowView connectStatusView, FlowView downloadStatusView, RelativeLayout exceptionCameraNotConnectRl, ImageView noNetwork, TextView processLabel, ProgressBar progress, ConstraintLayout progressCl, ConstraintLayout progressStepRl, TextView retryBtn, RelativeLayout tittleBar, Button upgradeSuccessBtn, ConstraintLayout upgradeSuccessRl, TextView upgradeSuccessTv, FlowView uploadStatusView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpgrade = btnUpgrade;
        this.cameraTittle = cameraTittle;
        this.connectStatusUi = connectStatusView;
        this.downloadStatusUi = downloadStatusView;
        this.exceptionCameraNotConnectRl = exceptionCameraNotConnectRl;
        this.ivNoNetwork = noNetwork;
        this.progressText = processLabel;
        this.progressView = progress;
        this.progressViewGroup = progressCl;
        this.upgradeIngRl = progressStepRl;
        this.retryBtn = retryBtn;
        this.tittleBar = tittleBar;
        this.upgradeSuccessBtn = upgradeSuccessBtn;
        this.upgradeSuccessRl = upgradeSuccessRl;
        this.upgradeSuccessTv = upgradeSuccessTv;
        this.uploadStatusUi = uploadStatusView;
    }

    public abstract void setViewModel(@e.o0_2 com.evmedor.camera_motion.upgrade.UpgradeViewModel ViewModel);
    @e.o0_2
    public com.evmedor.camera_motion.upgrade.UpgradeViewModel getViewModel() {
        return ViewModel;
    }

    @e.m0_2
    public static ActivityUpgradeBinding inflate(@e.m0_2 LayoutInflater inflater, @e.o0_2 ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. The overloads taking an explicit component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @e.m0_2
    public static ActivityUpgradeBinding inflate(@e.m0_2 LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @e.m0_2
    @Deprecated
    public static ActivityUpgradeBinding inflate(@e.m0_2 LayoutInflater inflater, @e.o0_2 ViewGroup root, boolean attachToRoot, @e.o0_2 Object bindingComponent) {
        return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, com.evmedor.camera_motion.R.layout.activity_upgrade, root, attachToRoot, bindingComponent);
    }
    @e.m0_2
    @Deprecated
    public static ActivityUpgradeBinding inflate(@e.m0_2 LayoutInflater inflater, @e.o0_2 Object bindingComponent) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, com.evmedor.camera_motion.R.layout.activity_upgrade, null, false, bindingComponent);
    }
    public static ActivityUpgradeBinding bind(@e.m0_2 View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUpgradeBinding bind(@e.m0_2 View view, @e.o0_2 Object bindingComponent) {
        // The cast relies on the view being the root of activity_upgrade.
        return (ActivityUpgradeBinding)bind(bindingComponent, view, com.evmedor.camera_motion.R.layout.activity_upgrade);
    }
}
