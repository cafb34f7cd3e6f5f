/*
 * Binds the views of the activity_upgrade layout and holds them in a binding object, with one
 * field per view and a slot for an UpgradeViewModel. The static inflate methods either inflate
 * that layout through ViewDataBinding.inflateInternal or, in the bind methods, attach to a view
 * tree that already exists. Overloads without a component argument fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads. The view model is stored in a
 * @Bindable field and read by getViewModel; subclasses supply setViewModel.
 */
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

public abstract class ActivityUpgradeBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView upgradeButton;
    @androidx.annotation.NonNull
    public final TextView cameraTittle;
    @androidx.annotation.NonNull
    public final FlowView connectStatusView;
    @androidx.annotation.NonNull
    public final FlowView downloadStatusView;
    @androidx.annotation.NonNull
    public final RelativeLayout cameraNotConnectLayout;
    @androidx.annotation.NonNull
    public final ImageView ivNoNetwork;
    @androidx.annotation.NonNull
    public final TextView processLabel;
    @androidx.annotation.NonNull
    public final ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final ConstraintLayout progressLayout;
    @androidx.annotation.NonNull
    public final ConstraintLayout upgradeIngRl;
    @androidx.annotation.NonNull
    public final TextView retryButton;
    @androidx.annotation.NonNull
    public final RelativeLayout tittleBar;
    @androidx.annotation.NonNull
    public final Button closeButton;
    @androidx.annotation.NonNull
    public final ConstraintLayout upgradeSuccessLayout;
    @androidx.annotation.NonNull
    public final TextView upgradeSuccessTv;
    @androidx.annotation.NonNull
    public final FlowView uploadStatusView;

    @Bindable
    public com.evmedor.camera_motion.upgrade.UpgradeViewModel viewModel;

    /**
     * Arguments arrive in the layout's view order. Several parameter names differ from their
     * fields: noNetwork becomes ivNoNetwork, processLabel becomes progressText, progressCl becomes
     * progressLayout, progressStepRl becomes upgradeIngRl, and the *StatusView parameters
     * become *StatusUi. Check the mapping when reordering.
     */
    public ActivityUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView upgradeButton, TextView cameraTittle, FlowView connectStatusView, FlowView downloadStatusView, RelativeLayout cameraNotConnectLayout, ImageView noNetwork, TextView processLabel, ProgressBar progress, ConstraintLayout progressCl, ConstraintLayout progressStepRl, TextView retryButton, RelativeLayout tittleBar, Button closeButton, ConstraintLayout upgradeSuccessLayout, TextView upgradeSuccessTv, FlowView uploadStatusView) {
        // The component, root view and local field count go unchanged to ViewDataBinding before
        // any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.upgradeButton = upgradeButton;
        this.cameraTittle = cameraTittle;
        this.connectStatusView = connectStatusView;
        this.downloadStatusView = downloadStatusView;
        this.cameraNotConnectLayout = cameraNotConnectLayout;
        // The noNetwork argument is stored as ivNoNetwork, progress as progressBar, progressCl as
        // progressLayout, and progressStepRl as upgradeIngRl; every other argument keeps its own
        // name.
        this.ivNoNetwork = noNetwork;
        this.processLabel = processLabel;
        this.progressBar = progress;
        this.progressLayout = progressCl;
        this.upgradeIngRl = progressStepRl;
        this.retryButton = retryButton;
        this.tittleBar = tittleBar;
        this.closeButton = closeButton;
        this.upgradeSuccessLayout = upgradeSuccessLayout;
        this.upgradeSuccessTv = upgradeSuccessTv;
        this.uploadStatusView = uploadStatusView;
    }

    /**
     * Accepts null, which clears the model; the concrete subclass decides how the value reaches
     * the views.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable com.evmedor.camera_motion.upgrade.UpgradeViewModel ViewModel);
    @androidx.annotation.Nullable
    public com.evmedor.camera_motion.upgrade.UpgradeViewModel getViewModel() {
        return viewModel;
    }

    @androidx.annotation.NonNull
    public static ActivityUpgradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers of this overload never pick one themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ActivityUpgradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Gives no parent and no attach flag, so the caller must add the returned root view to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityUpgradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates activity_upgrade under root; when attachToRoot is true, the inflated view is
        // also added to root.
        return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, com.evmedor.camera_motion.R.layout.activity_upgrade, root, attachToRoot, bindingComponent);
    }
    @androidx.annotation.NonNull
    @Deprecated
    public static ActivityUpgradeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Passes a null parent and false, so no parent layout params apply to the new root view.
        return ViewDataBinding.<ActivityUpgradeBinding>inflateInternal(inflater, com.evmedor.camera_motion.R.layout.activity_upgrade, null, false, bindingComponent);
    }
    public static ActivityUpgradeBinding bind(@androidx.annotation.NonNull View view) {
        // Binds to a view that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUpgradeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds only when the view tree came from activity_upgrade, since that layout id
        // selects the binding type.
        return (ActivityUpgradeBinding)bind(bindingComponent, view, com.evmedor.camera_motion.R.layout.activity_upgrade);
    }
}
