/*
 * Keeps a time-settings card in sync with its view model: two mutually exclusive radio buttons
 * track the enabled flag, and two text views show the split time and its message from the camera
 * preview view model. Changes arrive through setViewmodel, invalidateAll or observed-field
 * callbacks, and each one sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock, re-reads only the affected values and pushes them
 * into the views. User input flows back through the inverse listeners, which write the enabled
 * flag, and through the click handlers, which call applyState.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.BR;
import com.evmedor.camera_motion.camera.preview.TimeSettingsViewModel;

import app.callback.BindingClickHandler;

/**
 * Binding for the time settings layout. The dirty bits are 0x1 for getEnabled(), 0x2 split time,
 * 0x4 split time message, 0x8 new view model and 0x10 full invalidate. Every mask includes 0x18.
 */
public class TimeSettingsBindingImpl extends TimeSettingsBinding implements BindingClickHandler.ClickCallback {

    /**
     * No layouts are included, so mapBindings receives null here and only looks up views by tag
     * and by id.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings uses this table to put each id-only view into its slot in the bindings array,
     * where the constructor reads it.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no binding expression. They occupy slots 5 to 11, after the
        // bound views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.rootView, 5);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.tittle_bar, 6);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.video_tittle, 7);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.down_btn, 8);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.common_params_setting, 9);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.manual_setting_rg, 10);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.scaleView, 11);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.TextView tipText;
    /**
     * autoRadio is read from bindings[3] and manualRadio from bindings[2], so the declaration
     * order here does not match the slot order.
     */
    @androidx.annotation.NonNull
    public final android.widget.RadioButton autoRadio;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton manualRadio;
    @androidx.annotation.NonNull
    public final android.widget.TextView splitTimeText;
    // listeners
    @androidx.annotation.Nullable
    public final View.OnClickListener mCallback2;
    /**
     * mCallback1 goes on manualRadio and calls applyState(false), and mCallback2 goes on autoRadio
     * and calls applyState(true). Both are created in the constructor before invalidateAll, so
     * they exist on the first pass.
     */
    @androidx.annotation.Nullable
    public final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public InverseBindingListener manualChangeListener = new InverseBindingListener() {
        // When manualRadio is checked, getEnabled() becomes false, so the two radios mirror each
        // other: enabled true means autoRadio is checked. A missing view model or field drops the
        // change.
        @Override
        public void onChange() {
            // Inverse of viewmodel.getEnabled().set(!manualRadio.isChecked())
            boolean callbackArg_onChange = manualRadio.isChecked();
            // localize variables for thread safety
            // viewmodel
            TimeSettingsViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getEnabled() != null
            boolean viewmodelEnabledJavaLangObjectNull = false;
            // viewmodel.getEnabled()
            androidx.databinding.ObservableBoolean viewmodelEnabled = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelEnabled = viewmodel.getEnabled();

                viewmodelEnabledJavaLangObjectNull = (viewmodelEnabled) != (null);
                if (viewmodelEnabledJavaLangObjectNull) {

                    // Example: manualRadio becomes checked, so callbackArg_onChange is true and
                    // the flag is set to false. The flag's own observer then marks bit 0x1, and
                    // the next pass re-applies matching checked states.
                    viewmodelEnabled.set((((callbackArg_onChange)?(false):(true))));
                }
            }
        }
    };
    public InverseBindingListener autoChangeListener = new InverseBindingListener() {
        // When autoRadio is checked, its state is written straight into getEnabled().
        @Override
        public void onChange() {
            // Inverse of viewmodel.getEnabled().set(autoRadio.isChecked())
            boolean callbackArg_onChange = autoRadio.isChecked();
            // localize variables for thread safety
            // viewmodel
            TimeSettingsViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getEnabled() != null
            boolean viewmodelEnabledJavaLangObjectNull = false;
            // viewmodel.getEnabled()
            androidx.databinding.ObservableBoolean viewmodelEnabled = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelEnabled = viewmodel.getEnabled();

                viewmodelEnabledJavaLangObjectNull = (viewmodelEnabled) != (null);
                if (viewmodelEnabledJavaLangObjectNull) {

                    // In the radio group, checking manualRadio unchecks autoRadio, and this
                    // listener then writes false. That agrees with the value the manual listener
                    // writes.
                    viewmodelEnabled.set((((callbackArg_onChange)?(true):(false))));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 12-slot array by layout tag and by
     * the ids in sViewsWithIds.
     */
    public TimeSettingsBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass receives the root card from slot 0 and the id-only views from slots 5 to 11.
     * The four bound views are kept in fields here.
     */
    public TimeSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.evmedor.camera_motion.common.view.RadiusCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.evmedor.camera_motion.camera.preview.ScaleView) bindings[11]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings has already found these views through their tags, so the tags are cleared
        // and each view's tag is free again.
        this.cardView.setTag(null);
        this.tipText = (android.widget.TextView) bindings[1];
        this.tipText.setTag(null);
        this.manualRadio = (android.widget.RadioButton) bindings[2];
        this.manualRadio.setTag(null);
        this.autoRadio = (android.widget.RadioButton) bindings[3];
        this.autoRadio.setTag(null);
        this.splitTimeText = (android.widget.TextView) bindings[4];
        this.splitTimeText.setTag(null);
        // Root is tagged with this binding, so the binding can be looked up again from its root
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickHandler(this, 2);
        // The numbers 1 and 2 are the sourceId values that _internalCallbackOnClick switches on.
        mCallback1 = new BindingClickHandler(this, 1);
        // Replaces the initial -1 with only 0x10, so the first pass attaches listeners and reads
        // every field.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including the 0x10 from the constructor, so a fresh binding reports
        // pending work until its first executeBindings.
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
        // 2 is the id of the view-model variable. Any other id returns false.
        if (BR.viewmodel == variableId) {
            // A variable of any other type makes this cast throw a ClassCastException. A null
            // value is accepted and clears the view model.
            setViewmodel((TimeSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@androidx.annotation.Nullable TimeSettingsViewModel Viewmodel) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 is part of every mask, so a new view model re-reads all three fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        // notifyPropertyChanged tells anyone observing this binding that the variable changed, and
        // requestRebind schedules executeBindings.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is assignment rather than OR, because 0x10 is part of every mask.
            mDirtyFlags = 0x10L;
        }
        // Every path that changes state ends in requestRebind. The dirty bits only record what to
        // re-read.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                // The casts hold because slot 0 is only registered with getEnabled() and slots 1
                // and 2 only with the two string fields.
                return onChangeViewModelIsManual((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCameraPreviewViewModelSpitTime((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTimeSettingsTip((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A true result leads the base class to request a rebind. Property-specific field ids return
     * false and are ignored.
     */
    public final boolean onChangeViewModelIsManual(ObservableBoolean ViewModelIsManual, int fieldId) {
        // Only fieldId 0, the whole-object change, marks the binding dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCameraPreviewViewModelSpitTime(ObservableField<java.lang.String> ViewModelCameraPreviewViewModelSpitTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects the 0x1a branches, so only the split-time text is re-read
                    // and re-set.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTimeSettingsTip(ObservableField<java.lang.String> ViewModelTimeSettingsTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 selects the 0x1c branches, so only the message text is re-read and
                    // re-set.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Work from the local copy only, because mDirtyFlags may be changed by other threads once
        // the lock is released.
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen under one lock, so a change made during this pass sets a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel
        TimeSettingsViewModel viewmodel = mViewmodel;
        // viewmodel.getEnabled()
        androidx.databinding.ObservableBoolean viewmodelIsManual = null;
        // viewmodel.getEnabled().get()
        boolean viewmodelIsManualGet = false;
        // !viewmodel.getEnabled().get()
        boolean viewmodelIsManualGetNot = false;
        // viewmodel.getCameraPreviewViewModel()
        com.evmedor.camera_motion.camera.preview.CameraPreviewViewModel viewmodelCameraPreviewViewModel = null;
        // viewmodel.getCameraPreviewViewModel().getSplitTime()
        ObservableField<java.lang.String> viewmodelCameraPreviewViewModelSpitTime = null;
        // viewmodel.getCameraPreviewViewModel().getSplitTime().get()
        java.lang.String viewmodelCameraPreviewViewModelSpitTimeGet = null;
        // viewmodel.getCameraPreviewViewModel().getSplitTimeMessage()
        ObservableField<java.lang.String> viewmodelTip = null;
        // viewmodel.getCameraPreviewViewModel().getSplitTimeMessage().get()
        java.lang.String viewmodelTipGet = null;

        // 0x1f is the union of all five bits. A pass with no bits set updates nothing.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers invalidate, a new view model and enabled changes. Without a view model,
            // enabled reads false, which leaves manualRadio checked and autoRadio unchecked.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.getEnabled()
                        viewmodelIsManual = viewmodel.getEnabled();
                    }
                    // This runs even when the value is null. Registering null in slot 0 drops the
                    // listener on the previous flag, so an old view model's flag no longer
                    // triggers rebinds.
                    updateRegistration(0, viewmodelIsManual);


                    if (viewmodelIsManual != null) {
                        // read viewmodel.getEnabled().get()
                        viewmodelIsManualGet = viewmodelIsManual.get();
                    }
                    // With no view model or no flag, get stays false, so this becomes true.
                    viewmodelIsManualGetNot = !viewmodelIsManualGet;
            }
            // The camera preview view model itself is not observed, only its two fields. A
            // replaced instance is picked up only on a 0x8 or 0x10 pass. Example: 0x4 alone runs
            // this block, skips the 0x1a branch and re-reads only the message.
            if ((dirtyFlags & 0x1eL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.getCameraPreviewViewModel()
                        viewmodelCameraPreviewViewModel = viewmodel.getCameraPreviewViewModel();
                    }
                    // 0x1a covers the split-time bit plus the view-model and invalidate bits.
                    if ((dirtyFlags & 0x1aL) != 0) {
                            if (viewmodelCameraPreviewViewModel != null) {
                                // read viewmodel.getCameraPreviewViewModel().getSplitTime()
                                viewmodelCameraPreviewViewModelSpitTime = viewmodelCameraPreviewViewModel.getSplitTime();
                            }
                            // Slot 1 follows whatever split-time field is current. A new field
                            // replaces the old registration, and null removes it.
                            updateRegistration(1, viewmodelCameraPreviewViewModelSpitTime);


                            if (viewmodelCameraPreviewViewModelSpitTime != null) {
                                // read viewmodel.getCameraPreviewViewModel().getSplitTime().get()
                                viewmodelCameraPreviewViewModelSpitTimeGet = viewmodelCameraPreviewViewModelSpitTime.get();
                            }
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {
                            if (viewmodelCameraPreviewViewModel != null) {
                                // read viewmodel.getCameraPreviewViewModel().getSplitTimeMessage()
                                viewmodelTip = viewmodelCameraPreviewViewModel.getSplitTimeMessage();
                            }
                            // Slot 2 does the same for the message field. The 0x1c test means a
                            // split-time-only change leaves this registration untouched.
                            updateRegistration(2, viewmodelTip);


                            if (viewmodelTip != null) {
                                // read viewmodel.getCameraPreviewViewModel().getSplitTimeMessage().get()
                                viewmodelTipGet = viewmodelTip.get();
                            }
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Example: with dirtyFlags 0x4, 0x4 & 0x1c is nonzero, so tipText is set to the newly
            // read message, while 0x4 & 0x1a and 0x4 & 0x19 are zero, so the split time text and
            // the radios are left alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewmodelTipGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // manualRadio shows the negation and autoRadio the raw value, so exactly one of them
            // is checked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.manualRadio, viewmodelIsManualGetNot);

            // Setting checked states from code can also fire the change listeners. They write back
            // the same value the flag already holds.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoRadio, viewmodelIsManualGet);
        }
        // Runs only on a full invalidate. The click callbacks and change listeners read mViewmodel
        // when they fire, so a view-model change does not need to rebind them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.manualRadio.setOnClickListener(mCallback1);
            // Passing null as the first listener leaves no plain checked-change callback. Only the
            // inverse listener reacts to state changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.manualRadio, null, manualChangeListener);

            this.autoRadio.setOnClickListener(mCallback2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autoRadio, null, autoChangeListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null value, from a missing view model or field, is passed through to the text
            // adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.splitTimeText, viewmodelCameraPreviewViewModelSpitTimeGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The number given each BindingClickHandler selects the case. Each case does nothing while
        // no view model is set.
        switch(sourceId) {
            // Case 1 is manualRadio's click handler. It passes false, matching the false that the
            // manual inverse listener writes into the flag.
            case 1: {
                // localize variables for thread safety
                // viewmodel
                TimeSettingsViewModel viewModel = mViewmodel;
                // viewmodel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // mViewmodel is read when the click happens, so a model set after the
                    // listeners were attached is still used.
                    viewModel.applyState((false));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                TimeSettingsViewModel viewModel = mViewmodel;
                // viewmodel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Case 2 is autoRadio's click handler. A click on either radio also fires its
                    // inverse listener, so both the flag write and applyState take place.
                    viewModel.applyState((true));
                }
                break;
            }
        }
    }
}
