/*
 * Declares the data-binding class for the dialog_qr layout, exposing two TextViews, a View and a
 * bindable UpgradeHomeViewModel variable. It is abstract and setViewmodel has no body here, so the
 * object returned at runtime must be a subclass that implements it. The non-deprecated inflate and
 * bind overloads only add the default component and forward to the deprecated ones that take it
 * explicitly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.R;
import com.evmedor.camera_motion.upgrade.UpgradeHomeViewModel;

public abstract class QrDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView completeQrText;
    @NonNull
    public final View deleteView;
    @NonNull
    public final TextView tittleText;
    /**
     * Backing field for the viewmodel variable. getViewModel returns it as is, and it stays null
     * unless something assigns it.
     */
    @Bindable
    public UpgradeHomeViewModel mViewmodel;

    public QrDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView completeQrText, View deleteView, TextView tittleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completeQrText = completeQrText;
        this.deleteView = deleteView;
        this.tittleText = tittleText;
    }

    public abstract void setViewmodel(@Nullable UpgradeHomeViewModel viewmodel);

    @Nullable
    public UpgradeHomeViewModel getViewModel() {
        return mViewmodel;
    }

    @NonNull
    public static QrDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Both non-deprecated inflate overloads pass the component returned by
        // androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QrDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QrDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.dialog_qr under root, attaching it only when
        // attachToRoot is true. It returns the binding the library creates for that layout with
        // the given component.
        return ViewDataBinding.<QrDialogBinding>inflateInternal(inflater, R.layout.dialog_qr, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static QrDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This overload has no parent, so the layout gets no parent-based layout params and is
        // never attached.
        return ViewDataBinding.<QrDialogBinding>inflateInternal(inflater, R.layout.dialog_qr, null, false, component);
    }

    public static QrDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QrDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells the library which binding to build for view; the result is then cast
        // to this type.
        return (QrDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_qr);
    }
}
