/*
 * Keeps a two-option switch in step with a VideoPreviewViewModel: a label and two radio buttons
 * show the value of getCameraConnected's ObservableBoolean, and three views send clicks back to
 * the view model. setViewModel and the observable's change callback only set dirty bits under the
 * object lock and request a rebind. executeBindings later takes those bits, re-registers the
 * observable as local field 0, and writes the label and the checked states. Click listeners are
 * BindingClickHandler objects built with this binding and a number, and _internalCallbackOnClick
 * turns that number into a view model call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.BR;
import com.evmedor.camera_motion.video.preview.VideoPreviewViewModel;

import app.callback.BindingClickHandler;

/**
 * Binding for the video preview switch layout. Dirty bits: 0x1 means the observed flag changed,
 * 0x2 means a new view model was set, and 0x4 means a full rebind. Any of these three reruns the
 * text and both buttons. Only 0x4 rewires the click listeners.
 */
public class VideoChooseDialogBindingImpl extends VideoChooseDialogBinding implements BindingClickHandler.ClickCallback {

    /**
     * Passed to mapBindings as null because this layout includes no other layouts.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps a view id to its slot in the bindings array for views that are found by id rather than
     * by tag. The public constructor passes it to mapBindings.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // video_switch_layout has no binding tag, so it is found by id into slot 5. That slot is
        // handed to the parent constructor rather than kept here.
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.video_switch_layout, 5);
    }

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final LinearLayout switchLayout;
    @androidx.annotation.NonNull
    public final TextView switchBtn;
    @androidx.annotation.NonNull
    public final RadioButton switchBtn1;
    @androidx.annotation.NonNull
    public final RadioButton switchBtn2;
    /**
     * Attached to switchBtn2 in executeBindings and built with number 3, which
     * _internalCallbackOnClick routes to onCameraDisconnected.
     */
    @androidx.annotation.Nullable
    public final View.OnClickListener switchClickListener;
    /**
     * Attached to switchLayout and built with number 1, which is routed to closeVideoSwitch.
     */
    @androidx.annotation.Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Attached to switchBtn1 and built with number 2, which is routed to onCameraSwitchOff.
     */
    @androidx.annotation.Nullable
    public final View.OnClickListener mCallback3;
    /**
     * The -1 start value never survives construction, because invalidateAll in the constructor
     * replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    /**
     * Used when inflating: it finds the six views under root, then hands the filled array to the
     * three-argument constructor.
     */
    public VideoChooseDialogBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: 0 to 4 are the tagged views and 5 is the id-mapped layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    /**
     * Expects bindings in slot order: 0 is the root ConstraintLayout, 1 is switchLayout, 2 is
     * switchBtn, 3 and 4 are the radio buttons, and 5 is the layout handed to super. A view of
     * another type in a slot fails its cast with ClassCastException.
     */
    public VideoChooseDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the observable watched under local id 0.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing each tag after lookup keeps it from being matched again when views are bound.
        this.rootLayout.setTag(null);
        this.switchLayout = (LinearLayout) bindings[1];
        this.switchLayout.setTag(null);
        this.switchBtn = (TextView) bindings[2];
        this.switchBtn.setTag(null);
        this.switchBtn1 = (RadioButton) bindings[3];
        this.switchBtn1.setTag(null);
        this.switchBtn2 = (RadioButton) bindings[4];
        this.switchBtn2.setTag(null);
        setRootTag(root);
        // Click ids map as follows: 1 calls resetDeleteState, 2 calls onCameraSwitchOff, and 3
        // calls onCameraDisconnected. The field names do not follow this order.
        this.switchClickListener = new BindingClickHandler(this, 3);
        this.mCallback2 = new BindingClickHandler(this, 1);
        this.mCallback3 = new BindingClickHandler(this, 2);
        // Runs last so every view and listener field is assigned before the first rebind is
        // scheduled.
        invalidateAll();
    }

    /**
     * variableSet stays true whenever the id matches, including for a null view model. An object
     * of another type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false so the caller knows it was
        // not set.
        if (BR.viewmodel == variableId) {
            setViewModel((com.evmedor.camera_motion.video.preview.VideoPreviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Setting the same model again, or null, still marks 0x2 and requests a rebind, because there
     * is no equality check. The new model's observable is registered only when executeBindings
     * runs.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.evmedor.camera_motion.video.preview.VideoPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Shares this lock with executeBindings, which reads and clears the bits.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only registered observable, matching the count of 1 given to super, so
     * every other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLocalVideoModeChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a whole-object change, marks the binding dirty. Changes to other field ids
     * return false and cause no rebind.
     */
    public final boolean onLocalVideoModeChanged(ObservableBoolean viewModelIsLocalVideoMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case: a view model whose observable holds true is set, so 0x2 enters the main branch.
     * The text becomes the downloaded string, switchBtn1 is unchecked and switchBtn2 is checked. A
     * later flip to false sets 0x1 and gives Camera_files, with switchBtn1 checked and switchBtn2
     * unchecked.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidViewsTextViewAndroidStringSwitchCameraSwitchDownloadedSwitchCamera = null;
        // Read once into a local, so the whole pass uses one view model even if setViewModel
        // replaces the field meanwhile.
        com.evmedor.camera_motion.video.preview.VideoPreviewViewModel ViewModel = this.mViewModel;
        androidx.databinding.ObservableBoolean ViewModelLoadVideoLocalLiveData = null;
        boolean localVideoModeAndroidDatabindingViewsBooleanLocalVideoModeTrueLocalVideoModeVisibleGONEViewModelLoadVideoLocalLiveData = false;

        // With a null view model the observable stays null and the flag reads false. The text then
        // falls back to Camera_files, and switchBtn1 gets true while switchBtn2 gets false.
        if ((dirtyFlags & 0x7L) != 0) {
            if (ViewModel != null) {
                // The observable from getCameraConnected is the single flag that drives the label
                // and both buttons.
                ViewModelLoadVideoLocalLiveData = ViewModel.getCameraConnected();
            }
            // Re-registers local field 0 on every pass, so a replaced view model's observable is
            // watched in place of the old one. Passing null drops the watch.
            updateRegistration(0, ViewModelLoadVideoLocalLiveData);


            if ((dirtyFlags & 0x7L) != 0) {
                if (ViewModelLoadVideoLocalLiveData != null) {
                    localVideoModeAndroidDatabindingViewsBooleanLocalVideoModeTrueLocalVideoModeVisibleGONEViewModelLoadVideoLocalLiveData = ViewModelLoadVideoLocalLiveData.get();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (localVideoModeAndroidDatabindingViewsBooleanLocalVideoModeTrueLocalVideoModeVisibleGONEViewModelLoadVideoLocalLiveData) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }


                // local video mode ? downloaded : Camera_files
                androidViewsTextViewAndroidStringSwitchCameraSwitchDownloadedSwitchCamera = ((localVideoModeAndroidDatabindingViewsBooleanLocalVideoModeTrueLocalVideoModeVisibleGONEViewModelLoadVideoLocalLiveData) ? switchBtn.getResources().getString(com.evmedor.camera_motion.R.string.downloaded) : switchBtn.getResources().getString(com.evmedor.camera_motion.R.string.Camera_files));
            }
        }
        // Listeners are set only on a full rebind, and they read this.mViewModel at click time, so
        // a later setViewModel does not need to rewire them.
        if ((0x4L & dirtyFlags) != 0) {

            this.switchLayout.setOnClickListener(mCallback2);
            this.switchBtn1.setOnClickListener(mCallback3);
            this.switchBtn2.setOnClickListener(switchClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchBtn, androidViewsTextViewAndroidStringSwitchCameraSwitchDownloadedSwitchCamera);
            // The two buttons always get opposite values from the same flag.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBtn1, !localVideoModeAndroidDatabindingViewsBooleanLocalVideoModeTrueLocalVideoModeVisibleGONEViewModelLoadVideoLocalLiveData);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBtn2, localVideoModeAndroidDatabindingViewsBooleanLocalVideoModeTrueLocalVideoModeVisibleGONEViewModelLoadVideoLocalLiveData);
        }
    }

    /**
     * Each branch reads mViewModel at click time. Ids 1, 2 and 3 call closeVideoSwitch,
     * onCameraSwitchOff and onCameraDisconnected. Any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        switch (sourceId) {
            case 1: {
                com.evmedor.camera_motion.video.preview.VideoPreviewViewModel ViewModel = this.mViewModel;
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                // Clicks made while no view model is set are ignored.
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.closeVideoSwitch();
                }
                break;
            }
            case 3: {
                com.evmedor.camera_motion.video.preview.VideoPreviewViewModel ViewModel = this.mViewModel;
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.onCameraDisconnected();
                }
                break;
            }
            case 2: {
                com.evmedor.camera_motion.video.preview.VideoPreviewViewModel ViewModel = this.mViewModel;
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel != null
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.onCameraSwitchOff();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 0x4, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Dropping 0x1 or 0x2 loses nothing, because 0x4 alone
            // triggers every update.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
