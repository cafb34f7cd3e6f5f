/*
 * Declares the view fields and factory methods for a binding of the activity_upgrade_home layout,
 * and leaves setViewModel to a concrete subclass. The constructor stores eleven views that are
 * already resolved. The inflate overloads build a binding from a LayoutInflater, and the bind
 * overloads wrap a view that was already inflated. Every factory ends in a ViewDataBinding call
 * keyed by R.layout.activity_upgrade_home.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.R;
import com.evmedor.camera_motion.upgrade.UpgradeHomeViewModel;

public abstract class UpgradeHomeBinding extends ViewDataBinding {
    @NonNull
    public final Button btnUpgrade;
    @NonNull
    public final TextView cameraTittle;
    @NonNull
    public final TextView currentVersion;
    @NonNull
    public final ConstraintLayout firmwareDetailCl;
    @NonNull
    public final TextView newestVersion;
    @NonNull
    public final TextView newestVersionLabel;
    @NonNull
    public final ImageView qr;
    @NonNull
    public final View seprate;
    @NonNull
    public final RelativeLayout tittleBar;
    @NonNull
    public final TextView upgradeTip;
    @NonNull
    public final ConstraintLayout versionCl;
    /**
     * Not assigned in this class; getViewModel returns whatever is stored here, which is null
     * until it is set.
     */
    @Bindable
    public UpgradeHomeViewModel viewModel;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots; each view is
     * simply stored.
     */
    public UpgradeHomeBinding(Object bindingComponent, View root, int localFieldCount, Button btnUpgrade, TextView cameraTittle, TextView currentVersion, ConstraintLayout firmwareDetailCl, TextView newestVersion, TextView newestVersionLabel, ImageView qr, View seprate, RelativeLayout tittleBar, TextView upgradeTip, ConstraintLayout versionCl) {
        super(bindingComponent, root, localFieldCount);
        this.btnUpgrade = btnUpgrade;
        this.cameraTittle = cameraTittle;
        this.currentVersion = currentVersion;
        this.firmwareDetailCl = firmwareDetailCl;
        this.newestVersion = newestVersion;
        this.newestVersionLabel = newestVersionLabel;
        this.qr = qr;
        this.seprate = seprate;
        this.tittleBar = tittleBar;
        this.upgradeTip = upgradeTip;
        this.versionCl = versionCl;
    }

    @NonNull
    public static UpgradeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpgradeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UpgradeHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_upgrade_home, root, attachToRoot, component);
    }

    @NonNull
    public static UpgradeHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UpgradeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (UpgradeHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_upgrade_home, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_upgrade_home, using the default component.
     */
    public static UpgradeHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpgradeHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (UpgradeHomeBinding) ViewDataBinding.bind(component, view, R.layout.activity_upgrade_home);
    }

    /**
     * Implemented by the concrete binding; getViewModel below only reads the field.
     */
    public abstract void setViewModel(@Nullable UpgradeHomeViewModel upgradeHomeViewModel);

    @Nullable
    public UpgradeHomeViewModel getViewModel() {
        return this.viewModel;
    }
}
