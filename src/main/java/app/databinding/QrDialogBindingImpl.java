/*
 * Binds an upgrade dialog to an UpgradeHomeViewModel: titleText shows the string in the model's
 * firmware URL field, and a click on completeQrText calls onStartUpgrade. setViewmodel, a change
 * of that observed field and invalidateAll each set a bit in mDirtyFlags under the instance lock
 * and request a rebind. executeBindings takes and clears the bits, then re-reads and re-registers
 * the field when any of 0x7 is set. On 0x6 it points one reused OnClickListenerImpl at the current
 * model before attaching it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.BR;

/**
 * Dirty bits: 0x1 is the firmware-url field changing, 0x2 is a new viewmodel and 0x4 is full
 * invalidation. executeBindings redraws the title on 0x7 and the click listener on 0x6.
 */
public class QrDialogBindingImpl extends QrDialogBinding  {

    /**
     * There are no included layouts, so only tagged views and the two ids in sViewsWithIds are
     * mapped.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 3 and 4 must match bindings[3] and bindings[4] passed to the superclass.
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.tittle, 3);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.delete, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final RelativeLayout mboundView0;
    /**
     * Slot 1 of the bindings array, assigned in the constructor; the only view whose text this
     * class writes.
     */
    @androidx.annotation.NonNull
    public final TextView titleText;
    // listeners
    public OnClickListenerImpl mViewmodelOnStartUpgradeAndroidViewViewOnClickListener;

    public QrDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 is the bindings array size and must exceed the highest index used, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public QrDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count. Slot 0 observes the viewmodel's firmware-url field, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag of a view held by the superclass, since mapBindings no longer needs it.
        this.completeQrText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        // Links the root view to this binding so it can be looked up from the view.
        setRootTag(root);
        // Sets 0x4 in place of the initial -1, so the first pass fills the title and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. The single bit 0x4 falls in both masks, so every
                // binding is redone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the bits, and again after
        // any setter or field change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewmodel variable
        if (BR.viewmodel == variableId) {
            // Null is accepted; a value of another class fails at this cast with
            // ClassCastException.
            setViewmodel((com.evmedor.camera_motion.upgrade.UpgradeHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@androidx.annotation.Nullable com.evmedor.camera_motion.upgrade.UpgradeHomeViewModel Viewmodel) {
        // Written before the bit, so the pass triggered by 0x2 reads this model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 falls in both masks: a new viewmodel refreshes the title and the listener. 2
            // is the same variable id used in setVariable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because slot 0 is only ever registered with what
                // getFirmwareUrl returns.
                return onChangeViewmodelQrFirmwareUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewmodelQrFirmwareUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelQrFirmwareUrl, int fieldId) {
        // 0 stands for a change of the whole field
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only the title reads this field. Bit 0x1 is in 0x7 but not 0x6, so the
                    // listener is not rebuilt.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other property ids of the field change nothing and report that no rebind is needed.
        return false;
    }

    /**
     * Example: a new model sets 0x2, which matches both 0x7 and 0x6, so the title and the listener
     * are refreshed. A field change sets only 0x1, which matches 0x7 alone, so only titleText is
     * rewritten.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so bits set while this pass runs remain for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelQrFirmwareUrlGet = null;
        // One read of the field serves the whole pass, so a concurrent setViewmodel cannot mix
        // models; its bit brings another pass.
        com.evmedor.camera_motion.upgrade.UpgradeHomeViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelQrFirmwareUrl = null;
        android.view.View.OnClickListener viewmodelOnStartUpgradeAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.qrFirmwareUrl
                    viewmodelQrFirmwareUrl = viewmodel.getFirmwareUrl();
                }
                // Registers even a null field, which drops observation of the previous field when
                // the viewmodel is null or hands back another one.
                updateRegistration(0, viewmodelQrFirmwareUrl);


                // A null field, or a null value in it, leaves the string null, and titleText
                // receives null.
                if (viewmodelQrFirmwareUrl != null) {
                    // read viewmodel.qrFirmwareUrl.get()
                    viewmodelQrFirmwareUrlGet = viewmodelQrFirmwareUrl.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // One listener object is reused across passes. A null viewmodel leaves the
                // listener null, which clears the click handler.
                if (viewmodel != null) {
                    // read viewmodel::onStartUpgrade
                    viewmodelOnStartUpgradeAndroidViewViewOnClickListener = (((mViewmodelOnStartUpgradeAndroidViewViewOnClickListener == null) ? (mViewmodelOnStartUpgradeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnStartUpgradeAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.completeQrText.setOnClickListener(viewmodelOnStartUpgradeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewmodelQrFirmwareUrlGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Set by setValue before the listener is attached; onClick reads it without a null check.
         */
        public com.evmedor.camera_motion.upgrade.UpgradeHomeViewModel value;
        public OnClickListenerImpl setValue(com.evmedor.camera_motion.upgrade.UpgradeHomeViewModel value) {
            this.value = value;
            // Returns null for a null value, so no listener is set that would throw in onClick.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onStartUpgrade on the model most recently given to
            // setValue.
            this.value.onStartUpgrade(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
}
