/*
 * Binds the settings dialog's views to a SettingsViewModel through a bitmask of pending changes in
 * mDirtyFlags. Bits 0x1 to 0x80 stand for the eight observables at local slots 0 to 7, 0x100 for a
 * new viewmodel and 0x200 for a full refresh. setViewmodel, invalidateAll and the onChange
 * handlers set bits under a lock, and requestRebind schedules executeBindings. executeBindings
 * takes and clears the mask, reads only the values whose bits are set, re-registers those
 * observables, then pushes the results into seek bars, texts, toggles, click commands and the
 * disconnect button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.BR;
import com.evmedor.camera_motion.common.view.RadiusCardView;
import com.evmedor.camera_motion.view.ToogleButton;

public class SettingsPanelBindingImpl extends DialogSettingsBinding  {

    /**
     * Null because this layout has no included layouts to resolve.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 14 of the bindings array are filled by finding these view ids; slots 0 to 9
        // are the views the constructor casts for bound values.
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.rootView, 10);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.tittle_bar, 11);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.video_tittle, 12);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.down_btn, 13);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.percent_symbol, 14);
    }
    // views
    @androidx.annotation.NonNull
    public final SeekBar mboundView1;
    @androidx.annotation.NonNull
    public final TextView mboundView2;
    @androidx.annotation.NonNull
    public final TextView mboundView3;
    @androidx.annotation.NonNull
    public final TextView mboundView4;
    @androidx.annotation.NonNull
    public final ToogleButton mboundView5;
    @androidx.annotation.NonNull
    public final ToogleButton mboundView8;

    public SettingsPanelBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 15 is the size of the bindings array and must exceed the highest slot used, 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public SettingsPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots and must match the local ids 0 to 7 used by
        // updateRegistration and onFieldChange. The casts are positional, so this order must match
        // the base constructor's parameters.
        super(bindingComponent, root, 8
            , (RadiusCardView) bindings[0]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags the mapping step relied on, for each view this binding writes to.
        this.cardView.setTag(null);
        this.disconnectButton.setTag(null);
        this.lightSeekbar.setTag(null);
        this.mboundView1 = (android.widget.SeekBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ToogleButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (ToogleButton) bindings[8];
        this.mboundView8.setTag(null);
        this.percentValue.setTag(null);
        // Links the root view to this binding so a later lookup of the binding for that view finds
        // this instance.
        setRootTag(root);
        // Replaces the all-ones start value with the full-refresh bit and schedules the first
        // pass, so every view is filled once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask tested in executeBindings, so this single bit reruns
                // every read and every view update. Assigning instead of OR-ing loses nothing,
                // because it covers all the other bits.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change or setViewmodel call until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.viewmodel == variableId) {
                setViewmodel((com.evmedor.camera_motion.camera.preview.SettingsViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewmodel(@androidx.annotation.Nullable com.evmedor.camera_motion.camera.preview.SettingsViewModel Viewmodel) {
        // The field is written before the bit is set, so a pass triggered by the bit sees the new
        // viewmodel. Like 0x200, bit 0x100 is in every tested mask, so a new viewmodel, or null,
        // rereads everything and moves each registration to the new observables.
        this.viewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n marks bit 1 << n, so
        // slot 0 marks 0x1 and slot 7 marks 0x80. An unknown slot returns false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsCameraConnect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelBrightness((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewmodelIsLoopRecord((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewmodelSdcardUsed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelSdcardTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewmodelM5gCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewmodelBrightnessStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewmodelIsCameraConnect(androidx.databinding.ObservableBoolean ViewmodelCameraPreviewViewModelIsCameraConnect, int fieldId) {
        // Only BR._all, the id that whole-value observables report on set, marks the bit; any
        // other id returns false and leaves the mask alone. Bit 0x1 drives the visibility of
        // disconnectButton.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives lightSeekbar's progress.
     */
    public final boolean onChangeViewmodelBrightness(androidx.databinding.ObservableInt ViewmodelBrightness, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the checked state of mboundView5.
     */
    public final boolean onChangeViewmodelIsLoopRecord(androidx.databinding.ObservableBoolean ViewmodelCameraPreviewViewModelIsLoopRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives mboundView1's progress.
     */
    public final boolean onChangeViewmodelProgress(androidx.databinding.ObservableInt ViewmodelProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives mboundView2's text.
     */
    public final boolean onChangeViewmodelSdcardUsed(androidx.databinding.ObservableField<java.lang.String> ViewmodelSdcardUsed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives mboundView3's text.
     */
    public final boolean onChangeViewmodelSdcardTotal(androidx.databinding.ObservableField<java.lang.String> ViewmodelSdcardTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the checked state of mboundView8.
     */
    public final boolean onChangeViewmodelM5gCheck(androidx.databinding.ObservableBoolean ViewmodelM5GIsCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives percentValue's text.
     */
    public final boolean onChangeViewmodelBrightnessStr(androidx.databinding.ObservableField<java.lang.String> ViewmodelBrightnessStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock. A change that arrives while views update
        // sets a fresh bit and requests another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the viewmodel or an observable is null: seek bars go to 0,
        // texts to null and toggles to unchecked. The disconnect button stays VISIBLE because the
        // connect flag stays false.
        int viewmodelIsCameraConnectViewGONEViewVISIBLE = 0;
        int viewmodelBrightness = 0;
        boolean viewmodelIsLoopRecord = false;
        int viewmodelProgress = 0;
        // The field is read once, so the whole pass uses one viewmodel even if setViewmodel runs
        // meanwhile.
        com.evmedor.camera_motion.camera.preview.SettingsViewModel viewmodel = this.viewmodel;
        java.lang.String viewmodelSdcardUsed = null;
        java.lang.String viewmodelSdcardTotal = null;
        boolean viewmodelIsCameraConnect = false;
        boolean viewmodelM5gCheck = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelLeftSwitch1 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelLeftSwitch2 = null;
        java.lang.String viewmodelBrightnessStr = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewmodelLeftSwitch = null;
        androidx.databinding.ObservableInt viewmodelBrightness1 = null;
        com.evmedor.camera_motion.camera.preview.CameraPreviewViewModel viewmodel1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSdcardUsed1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSdcardTotal1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelBrightnessStr1 = null;
        androidx.databinding.ObservableBoolean viewmodelM5gCheck1 = null;
        androidx.databinding.ObservableBoolean viewmodelIsLoopRecord1 = null;
        androidx.databinding.ObservableBoolean viewmodelIsCameraConnect1 = null;
        androidx.databinding.ObservableInt viewmodelProgress1 = null;

        // 0x3ff covers bits 0 to 9, and every mask below lies within it, so a pass with no bits
        // set reads nothing and updates no view.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: a brightness change sets bit 0x2. Since 0x2 & 0x302 is non-zero, this read
            // and the lightSeekbar update run while the other blocks are skipped.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.brightness
                        viewmodelBrightness1 = viewmodel.getBrightness();
                    }
                    // Ties slot 1 to the current observable and replaces any earlier one. A null
                    // value unregisters the slot, so a null viewmodel stops change callbacks.
                    updateRegistration(1, viewmodelBrightness1);


                    if (viewmodelBrightness1 != null) {
                        // read viewmodel.brightness.get()
                        viewmodelBrightness = viewmodelBrightness1.get();
                    }
            }
            // Commands are plain values, not observables, so they are reread only for a new
            // viewmodel (0x100) or a full refresh (0x200).
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewmodel != null) {
                        viewmodelLeftSwitch1 = viewmodel.getLoopRecordCommand();
                        viewmodelLeftSwitch2 = viewmodel.getStateCommand();
                        viewmodelLeftSwitch = viewmodel.getEnable5GCommand();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.progress
                        viewmodelProgress1 = viewmodel.getSdUsage();
                    }
                    updateRegistration(3, viewmodelProgress1);


                    if (viewmodelProgress1 != null) {
                        // read viewmodel.progress.get()
                        viewmodelProgress = viewmodelProgress1.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sdcardUsed
                        viewmodelSdcardUsed1 = viewmodel.getSdUsedText();
                    }
                    updateRegistration(4, viewmodelSdcardUsed1);


                    if (viewmodelSdcardUsed1 != null) {
                        // read viewmodel.sdcardUsed.get()
                        viewmodelSdcardUsed = viewmodelSdcardUsed1.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.sdcardTotal
                        viewmodelSdcardTotal1 = viewmodel.getSdTotalText();
                    }
                    updateRegistration(5, viewmodelSdcardTotal1);


                    if (viewmodelSdcardTotal1 != null) {
                        // read viewmodel.sdcardTotal.get()
                        viewmodelSdcardTotal = viewmodelSdcardTotal1.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.m5GIsCheck
                        viewmodelM5gCheck1 = viewmodel.getEnable5G();
                    }
                    updateRegistration(6, viewmodelM5gCheck1);


                    if (viewmodelM5gCheck1 != null) {
                        // read viewmodel.m5GIsCheck.get()
                        viewmodelM5gCheck = viewmodelM5gCheck1.get();
                    }
            }
            // The nested preview viewmodel is read when either of its flags is dirty, 0x1 for
            // connect or 0x4 for loop. Each nested block then tests its own bit.
            if ((dirtyFlags & 0x305L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.cameraPreviewViewModel
                        viewmodel1 = viewmodel.getCameraPreview();
                    }

                if ((dirtyFlags & 0x301L) != 0) {

                        if (viewmodel1 != null) {
                            // read viewmodel.cameraPreviewViewModel.isCameraConnect
                            viewmodelIsCameraConnect1 = viewmodel1.getConnected();
                        }
                        updateRegistration(0, viewmodelIsCameraConnect1);


                        if (viewmodelIsCameraConnect1 != null) {
                            // read viewmodel.cameraPreviewViewModel.isCameraConnect.get()
                            viewmodelIsCameraConnect = viewmodelIsCameraConnect1.get();
                        }
                    // Marks in the local copy of the mask which branch the visibility ternary
                    // takes: 0x800 for connected and 0x400 otherwise. Both lie above 0x3ff and
                    // never reach mDirtyFlags. Example: connected true gives 0x800 and View.GONE,
                    // which hides disconnectButton.
                    if((dirtyFlags & 0x301L) != 0) {
                        if(viewmodelIsCameraConnect) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read viewmodel.cameraPreviewViewModel.isCameraConnect.get() ? View.GONE : View.VISIBLE
                        viewmodelIsCameraConnectViewGONEViewVISIBLE = ((viewmodelIsCameraConnect) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Reads the loop flag when bit 0x4, or a viewmodel or full-refresh bit, is set.
                if ((dirtyFlags & 0x304L) != 0) {

                        if (viewmodel1 != null) {
                            // read viewmodel.cameraPreviewViewModel.isLoopRecord
                            viewmodelIsLoopRecord1 = viewmodel1.getLoopOn();
                        }
                        updateRegistration(2, viewmodelIsLoopRecord1);


                        if (viewmodelIsLoopRecord1 != null) {
                            // read viewmodel.cameraPreviewViewModel.isLoopRecord.get()
                            viewmodelIsLoopRecord = viewmodelIsLoopRecord1.get();
                        }
                }
            }
            // Reads the brightness text shown in percentValue.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.brightnessStr
                        viewmodelBrightnessStr1 = viewmodel.getBrightnessText();
                    }
                    updateRegistration(7, viewmodelBrightnessStr1);


                    if (viewmodelBrightnessStr1 != null) {
                        // read viewmodel.brightnessStr.get()
                        viewmodelBrightnessStr = viewmodelBrightnessStr1.get();
                    }
            }
        }
        // Each view update is guarded by the same mask as its read. For example, with only bit
        // 0x10 set, only mboundView2's text changes.
        if ((dirtyFlags & 0x301L) != 0) {
            this.disconnectButton.setVisibility(viewmodelIsCameraConnectViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // SeekBarBindingAdapter.setProgress changes the bar only when the value differs from
            // its current progress.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.lightSeekbar, viewmodelBrightness);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mboundView1, viewmodelProgress);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelSdcardUsed);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelSdcardTotal);
        }
        // All three click commands are rebound together, only for a new viewmodel or a full
        // refresh.
        if ((dirtyFlags & 0x300L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewmodelLeftSwitch2, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewmodelLeftSwitch1, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewmodelLeftSwitch, false);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // With a null nested viewmodel the loop toggle ends up unchecked.
            this.mboundView5.setChecked(viewmodelIsLoopRecord);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.mboundView8.setChecked(viewmodelM5gCheck);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.percentValue, viewmodelBrightnessStr);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
