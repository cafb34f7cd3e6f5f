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

    @androidx.annotation.NonNull
    public final TextView btnUpgrade;
    @androidx.annotation.NonNull
    public final TextView cameraTittle;
    @androidx.annotation.NonNull
    public final FlowView connectStatusUi;
    @androidx.annotation.NonNull
    public final FlowView downloadStatusUi;
    @androidx.annotation.NonNull
    public final RelativeLayout exceptionCameraNotConnectRl;
    @androidx.annotation.NonNull
    public final ImageView ivNoNetwork;
    @androidx.annotation.NonNull
    public final TextView progressText;
    @androidx.annotation.NonNull
    public final ProgressBar progressView;
    @androidx.annotation.NonNull
    public final ConstraintLayout progressViewGroup;
    @androidx.annotation.NonNull
    public final ConstraintLayout upgradeIngRl;
    @androidx.annotation.NonNull
    public final TextView retryBtn;
    @androidx.annotation.NonNull
    public final RelativeLayout tittleBar;
    @androidx.annotation.NonNull
    public final Button upgradeSuccessBtn;
    @androidx.annotation.NonNull
    public final ConstraintLayout upgradeSuccessRl;
    @androidx.annotation.NonNull
    public final TextView upgradeSuccessTv;
    @androidx.annotation.NonNull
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

    public abstract void setViewModel(@androidx.annotation.Nullable com.evmedor.camera_motion.upgrade.UpgradeViewModel ViewModel);
    @androidx.annotation.Nullable
    public com.evmedor.camera_motion.upgrade.UpgradeViewModel getViewModel() {
        return ViewModel;
    }

    @androidx.annotation.NonNull
    public static ActivityUpgradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. The overloads taking an explicit component are
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ActivityUpgradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityUpgradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, com.evmedor.camera_motion.R.layout.activity_upgrade, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityUpgradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, com.evmedor.camera_motion.R.layout.activity_upgrade, null, false, bindingComponent);
    }
    public static ActivityUpgradeBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUpgradeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on the view being the root of activity_upgrade.
        return (ActivityUpgradeBinding)bind(bindingComponent, view, com.evmedor.camera_motion.R.layout.activity_upgrade);
    }
}
