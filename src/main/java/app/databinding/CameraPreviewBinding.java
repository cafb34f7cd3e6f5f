/*
 * Binds the views of a camera preview screen to a CameraPreviewViewModel. The constructor finds
 * every view by its slot in a mapped array, attaches fixed click handlers and marks the whole
 * binding dirty. executeBindings then reads observable fields and LiveData from the view model and
 * writes text, drawables, colors, text sizes, checked states, visibility and click listeners into
 * the views. Each observed source owns one bit of mDirtyFlags: bits 0 to 20 are the sources, bit
 * 21 is a new view model and bit 22 is a full rebind. onFieldChange, setViewModel and
 * invalidateAll only set bits and request a rebind, and executeBindings consumes those bits.
 */
package app.databinding;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

import com.evmedor.camera_motion.BR;
import com.evmedor.camera_motion.camera.preview.CameraPreviewViewModel;

/**
 * Fills both the view fields declared here and those inherited from ActivityCameraControlBinding.
 * It receives BindingClickHandler callbacks through ClickCallback. Every state change goes through
 * mDirtyFlags and reaches the views only on the next executeBindings pass, so code that changes
 * the view model must not expect the views to update at once.
 */
public class CameraPreviewBinding extends ActivityCameraControlBinding implements app.callback.BindingClickHandler.ClickCallback {

    
    /**
     * Stays null because this layout has no nested binding layouts, so mapBindings has no child
     * bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. Bound views take slots 0 to 34, so these fill slots 35 to 43, and the array
     * needs 44 entries, the count passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each put pairs a resource id with the slot the constructor reads. For example,
        // surface_view at 37 is the SurfaceView handed to the superclass and container at 43 is
        // its RelativeLayout, so a changed slot here must change there too.
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.tittle_bar, 35);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.camera_message, 36);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.surface_view, 37);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.guideline_h, 38);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.params_settings, 39);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.scaleView, 40);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.bottom_menu, 41);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.imageview, 42);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.container, 43);
    }
    
    /**
     * Back button. On a full rebind it gets mCallback1, which calls stopPreview on the current
     * view model.
     */
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivIconOne;
    @NonNull
    public final ImageView ivOptionFive;
    @NonNull
    public final ImageView ivOptionFour;
    @NonNull
    public final ImageView ivOptionOne;
    @NonNull
    public final ImageView ivOptionThree;
    @NonNull
    public final ImageView ivOptionTwo;
    @NonNull
    public final RelativeLayout layoutOptionFive;
    @NonNull
    public final RelativeLayout layoutOptionFour;
    @NonNull
    public final RelativeLayout layoutOptionOne;
    @NonNull
    public final RelativeLayout layoutOptionThree;
    @NonNull
    public final RelativeLayout layoutOptionTwo;
    /**
     * Six fixed click handlers, created once in the constructor. Each carries the id of a case in
     * _internalCallbackOnClick and reads mViewModel when it is clicked, so replacing the view
     * model needs no new handler.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;
    @NonNull
    public final RadioButton rbOptionOne;
    @NonNull
    public final RadioButton rbOptionSix;
    @NonNull
    public final RadioButton rbOptionTwo;
    @NonNull
    public final RadioButton rbTabOne;
    @NonNull
    public final RadioButton rbTabThree;
    @NonNull
    public final RadioButton rbTabTwo;
    /**
     * Root of the inflated layout, taken from slot 0 of the bindings array and assigned by this
     * class rather than by the superclass.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvLabelOne;
    @NonNull
    public final TextView tvLabelThree;
    @NonNull
    public final TextView tvLabelTwo;
    @NonNull
    public final TextView tvOptionFive;
    @NonNull
    public final TextView tvOptionFour;
    @NonNull
    public final TextView tvOptionOne;
    @NonNull
    public final TextView tvOptionTwo;
    @NonNull
    public final TextView tvValueOne;
    @NonNull
    public final TextView tvValueThree;
    @NonNull
    public final TextView tvValueTwo;
    // listeners
    public CameraPreviewBinding.CaptureClickListener mCaptureClickListener;
    /**
     * Listener holders are created lazily in executeBindings and reused on later passes. Each
     * keeps the view model it was last given, unlike the mCallback handlers, which look the view
     * model up on every click.
     */
    public CameraPreviewBinding.TogglePanelClickListener mTogglePanelListener;
    public CameraPreviewBinding.ToggleLoopClickListener mToggleLoopListener;
    public CameraPreviewBinding.Select1080pClickListener mSelect1080pListener;
    public CameraPreviewBinding.Select720pClickListener mSelect720pListener;
    public CameraPreviewBinding.PhotoClickListener mPhotoClickListener;

    /**
     * Inflation entry point. mapBindings walks the root view tree once and returns an array of 44
     * views indexed by binding slot, and the three-argument constructor unpacks it.
     */
    public CameraPreviewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped views into fields, clears their tags, creates the click handlers and
     * schedules the first full bind. The casts assume the slot layout produced by mapBindings
     * together with sViewsWithIds, so a slot that holds a view of another class fails here with a
     * ClassCastException.
     */
    public CameraPreviewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 is the number of observable sources this binding can register, matching local
        // field ids 0 to 20 in onFieldChange. The other arguments are the views the superclass
        // declares, in the order its constructor takes them.
        super(bindingComponent, root, 21
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[41]
            , (com.evmedor.camera_motion.common.view.MarqueeTextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[39]
            , (com.evmedor.camera_motion.common.view.FlingImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.evmedor.camera_motion.camera.preview.ScaleView) bindings[40]
            , (android.view.SurfaceView) bindings[37]
            , (android.widget.RelativeLayout) bindings[35]
            );
        // Clears the tag mapBindings used to find this view, once the view has been stored in its
        // field.
        this.batteryRemain.setTag(null);
        this.commonParamsSetting.setTag(null);
        this.llBottomSheet.setTag(null);
        // Slot 0 is the root of the layout, so rootLayout is the same view the binding was
        // inflated from.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.rbTabOne = (android.widget.RadioButton) bindings[10];
        this.rbTabOne.setTag(null);
        this.rbTabTwo = (android.widget.RadioButton) bindings[11];
        this.rbTabTwo.setTag(null);
        this.rbTabThree = (android.widget.RadioButton) bindings[12];
        this.rbTabThree.setTag(null);
        this.tvValueOne = (android.widget.TextView) bindings[13];
        this.tvValueOne.setTag(null);
        this.tvValueTwo = (android.widget.TextView) bindings[14];
        this.tvValueTwo.setTag(null);
        this.tvValueThree = (android.widget.TextView) bindings[15];
        this.tvValueThree.setTag(null);
        this.tvLabelOne = (android.widget.TextView) bindings[16];
        this.tvLabelOne.setTag(null);
        this.rbOptionOne = (android.widget.RadioButton) bindings[19];
        this.rbOptionOne.setTag(null);
        this.ivIconOne = (android.widget.ImageView) bindings[2];
        this.ivIconOne.setTag(null);
        this.rbOptionTwo = (android.widget.RadioButton) bindings[20];
        this.rbOptionTwo.setTag(null);
        this.layoutOptionOne = (android.widget.RelativeLayout) bindings[21];
        this.layoutOptionOne.setTag(null);
        this.ivOptionOne = (android.widget.ImageView) bindings[22];
        this.ivOptionOne.setTag(null);
        this.tvOptionOne = (android.widget.TextView) bindings[23];
        this.tvOptionOne.setTag(null);
        this.layoutOptionTwo = (android.widget.RelativeLayout) bindings[24];
        this.layoutOptionTwo.setTag(null);
        this.ivOptionTwo = (android.widget.ImageView) bindings[25];
        this.ivOptionTwo.setTag(null);
        this.tvOptionTwo = (android.widget.TextView) bindings[26];
        this.tvOptionTwo.setTag(null);
        this.layoutOptionThree = (android.widget.RelativeLayout) bindings[27];
        this.layoutOptionThree.setTag(null);
        this.ivOptionThree = (android.widget.ImageView) bindings[28];
        this.ivOptionThree.setTag(null);
        this.layoutOptionFour = (android.widget.RelativeLayout) bindings[29];
        this.layoutOptionFour.setTag(null);
        this.ivOptionFour = (android.widget.ImageView) bindings[30];
        this.ivOptionFour.setTag(null);
        this.tvOptionFour = (android.widget.TextView) bindings[31];
        this.tvOptionFour.setTag(null);
        this.layoutOptionFive = (android.widget.RelativeLayout) bindings[32];
        this.layoutOptionFive.setTag(null);
        this.ivOptionFive = (android.widget.ImageView) bindings[33];
        this.ivOptionFive.setTag(null);
        this.tvOptionFive = (android.widget.TextView) bindings[34];
        this.tvOptionFive.setTag(null);
        this.tvLabelTwo = (android.widget.TextView) bindings[4];
        this.tvLabelTwo.setTag(null);
        this.tvLabelThree = (android.widget.TextView) bindings[6];
        this.tvLabelThree.setTag(null);
        this.rbOptionSix = (android.widget.RadioButton) bindings[9];
        this.rbOptionSix.setTag(null);
        this.paramsSettingsHead.setTag(null);
        this.recordTimeLayout.setTag(null);
        this.resolutionParamsSetting.setTag(null);
        // Stores this binding as a tag on the root view, so the data binding library can find the
        // binding again from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new app.callback.BindingClickHandler(this, 5);
        mCallback6 = new app.callback.BindingClickHandler(this, 6);
        mCallback3 = new app.callback.BindingClickHandler(this, 3);
        mCallback4 = new app.callback.BindingClickHandler(this, 4);
        mCallback1 = new app.callback.BindingClickHandler(this, 1);
        mCallback2 = new app.callback.BindingClickHandler(this, 2);
        // Runs last because the pass it schedules reads every field and handler assigned above.
        invalidateAll();
    }

    /**
     * Forces a complete rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 22 on its own is enough: every guard mask in
                // executeBindings contains 0x400000, so all values are recomputed and all views
                // written, including the click handlers guarded by 0x400000 alone.
                mDirtyFlags = 0x400000L;
        }
        // Schedules executeBindings instead of running it now. The library merges several requests
        // made before the pass runs into one pass.
        requestRebind();
    }

    /**
     * Checks mDirtyFlags under the same lock its writers use. There are no nested bindings to ask,
     * so any set bit means there are changes not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewmodel. The cast throws ClassCastException if an object of another type
     * comes with that id. Any other id returns false, which tells the caller that this layout does
     * not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewModel((com.evmedor.camera_motion.camera.preview.CameraPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new view model and sets bit 21, so the next pass reads every source from it again
     * and moves every registration to the new objects.
     */
    @Override
    public void setViewModel(@Nullable com.evmedor.camera_motion.camera.preview.CameraPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 21 is in every guard mask except the one that uses 0x400000 alone. A new view
            // model therefore re-reads all fields and updates the listener holders, but leaves the
            // handlers mCallback1 to mCallback6 in place.
            mDirtyFlags |= 0x200000L;
        }
        // Tells listeners on this binding object that the viewmodel variable changed. This is
        // separate from the view update that the next line schedules.
        notifyPropertyChanged(BR.viewmodel);
        // Schedules the pass that acts on bit 21. Until that pass runs, the views still show
        // values from the previous view model.
        super.requestRebind();
    }

    /**
     * The library calls this when a registered source reports a change. localFieldId is the index
     * this class passed to updateRegistration or updateLiveDataRegistration, so case n must handle
     * the source registered under n, and the cast depends on that pairing. A true result makes the
     * library request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets bit n of mDirtyFlags through its handler. Cases 18 and 19 go to the wifi
        // and light handlers, which set 0x40000 and 0x80000, the same bits executeBindings tests
        // for those sources.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelRecordTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelCameraParamMenuId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelIs1080p((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsRecording((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewmodelLightBottomMenuTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewmodelCameraResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewmodelRemainIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 7 :
                return onChangeViewmodelParamSettingHeaderResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewmodelPictureResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewmodelIsCameraConnect((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewmodelCameraParamMode((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewmodelIsoStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewmodelRecordResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewmodelSettingsResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewmodelColorToneStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewmodelResolutionStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewmodelSaturationStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewmodelBatteryRemain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewmodelWifiResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeViewmodelLightResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 20 :
                return onChangeViewmodelBottomMenuTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // Local ids with no case are ignored, and false means no rebind is requested.
        return false;
    }
    /**
     * Sets bit 0 for the recording time text. Only BR._all counts, which is the id sent when the
     * whole value is replaced. Any other fieldId returns false and changes no flag.
     */
    public final boolean onChangeViewmodelRecordTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelRecordTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 for the selected-mode LiveData. A LiveData change also reaches this method with
     * BR._all.
     */
    public final boolean onChangeViewmodelCameraParamMenuId(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCameraParamMenuId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 for the 1080p LiveData, which decides the backgrounds of both resolution options.
     */
    public final boolean onChangeViewmodelIs1080p(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewmodelIs1080p, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 for the recording flag, which shows or hides recordTimeLayout.
     */
    public final boolean onChangeViewmodelIsRecording(androidx.databinding.ObservableBoolean ViewmodelIsRecording, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 for the color resource from getSettingsTint, which executeBindings applies to
     * tvOptionTwo.
     */
    public final boolean onChangeViewmodelLightBottomMenuTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelLightBottomMenuTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 for the camera icon resource shown behind ivOptionFour.
     */
    public final boolean onChangeViewmodelCameraResId(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelCameraResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6. This field holds a Drawable rather than a resource id, so executeBindings uses
     * it directly as the background of batteryRemain.
     */
    public final boolean onChangeViewmodelRemainIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewmodelBatteryRenainIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 for the arrow icon resource shown in paramsSettingsHead.
     */
    public final boolean onChangeViewmodelParamSettingHeaderResId(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelParamSettingHeaderResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 for the picture icon resource shown behind ivOptionOne.
     */
    public final boolean onChangeViewmodelPictureResId(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelPictureResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 for the connection flag, which shows or hides llBottomSheet.
     */
    public final boolean onChangeViewmodelIsCameraConnect(androidx.databinding.ObservableBoolean ViewmodelIsCameraConnect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 for the pending-mode LiveData, which chooses between the resolution panel and
     * the common parameters panel.
     */
    public final boolean onChangeViewmodelCameraParamMode(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelCameraParamMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11 for the text shown in tvLabelOne.
     */
    public final boolean onChangeViewmodelIsoStr(androidx.databinding.ObservableField<java.lang.String> ViewmodelIsoStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 for the record icon resource shown behind ivOptionThree.
     */
    public final boolean onChangeViewmodelRecordResId(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelRecordResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 for the settings icon resource shown behind ivOptionFive.
     */
    public final boolean onChangeViewmodelSettingsResId(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelSettingsResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 for the text shown in tvValueThree.
     */
    public final boolean onChangeViewmodelColorToneStr(androidx.databinding.ObservableField<java.lang.String> ViewmodelColorToneStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15 for the text shown in tvValueOne.
     */
    public final boolean onChangeViewmodelResolutionStr(androidx.databinding.ObservableField<java.lang.String> ViewmodelResolutionStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16 for the text shown in tvValueTwo.
     */
    public final boolean onChangeViewmodelSaturationStr(androidx.databinding.ObservableField<java.lang.String> ViewmodelSaturationStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17 for the text shown in tvLabelTwo.
     */
    public final boolean onChangeViewmodelBatteryRemain(androidx.databinding.ObservableField<java.lang.String> ViewmodelBatteryRenain, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Uses bit 19 even though this method comes before the wifi handler. The bit follows the
     * registration index in executeBindings, not the order of the methods.
     */
    public final boolean onChangeViewmodelLightResId(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelLightResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 18 for the wifi icon resource shown in ivIconOne.
     */
    public final boolean onChangeViewmodelWifiResId(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelWifiResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 20 for the color resource from getCameraTint, which is shared by tvOptionOne,
     * tvOptionFour and tvOptionFive.
     */
    public final boolean onChangeViewmodelBottomMenuTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelBottomMenuTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First, for each source whose own bit or bit 21 or 22
     * is set, it registers the source held by the current view model and computes the value for
     * its views. Then it writes each value to its views under the same mask that guarded the
     * computation, so views whose sources did not change are left alone and placeholder defaults
     * never reach a view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step. A change that arrives while this pass
        // runs sets a new bit and leads to another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so this whole pass works with a single view model even if setViewModel is
        // called meanwhile.
        CameraPreviewViewModel viewModel = mViewModel;
        float resolutionTextSize = 0.0F;
        int commonParamsVisibility;
        Drawable lightDrawable;
        Drawable pictureDrawable;
        Drawable option720pBackground;
        TogglePanelClickListener togglePanelListener;
        float saturationTextSize;
        int resolutionParamsVisibility;
        Drawable option1080pBackground;
        int recordTimeVisibility;
        PhotoClickListener photoClickListener;
        CaptureClickListener captureClickListener;
        BindingCommand clickCommand;
        Select1080pClickListener select1080pListener;
        Select720pClickListener select720pListener;
        ToggleLoopClickListener toggleLoopListener;
        Drawable paramSettingHeaderDrawable;
        String recordTime;
        boolean isoSelected;
        float colorToneTextSize;
        Drawable recordDrawable;
        Drawable batteryRenainIcon;
        Drawable cameraDrawable;
        Drawable settingsDrawable;
        String colorToneStr;
        String saturationStr;
        String batteryRenain;
        Drawable wifiDrawable;
        String isoStr;
        float isoTextSize;
        int lightBottomMenuTextColor;
        int bottomMenuVisibility;
        boolean colorToneSelected;
        boolean resolutionSelected;
        boolean saturationSelected;
        String resolutionStr;
        int bottomMenuTextColor;
        // Each bit of the dirty flags stands for one observed view model field (bit 21: the view model itself, bit 22: initial bind)
        if ((dirtyFlags & 0x7fffffL) != 0L) {
            // Mask 0x600001 is bit 0 plus bits 21 and 22. The recording time is read again when it
            // changed, when the view model was replaced, or on a full rebind.
            if ((dirtyFlags & 0x600001L) != 0L) {
                ObservableField<String> recordTimeField;
                if (viewModel != null) {
                    recordTimeField = viewModel.getRecordingTime();
                } else {
                    recordTimeField = null;
                }
                // Moves registration slot 0 to the current field object and drops the listener on
                // any earlier one. Passing null unregisters, so a view model that has been
                // replaced no longer drives this binding.
                updateRegistration(0, recordTimeField);
                if (recordTimeField != null) {
                    recordTime = recordTimeField.get();
                } else {
                    recordTime = null;
                }
            } else {
                recordTime = null;
            }
            // Kept in a local so the same test can gate the three selected-tab computations below.
            long menuIdFlags = dirtyFlags & 0x600002L;
            int cameraParamMenuId;
            if (menuIdFlags != 0L) {
                LiveData<Integer> cameraParamMenuIdData;
                int modeIso;
                int modeSaturation;
                int modeColorTone;
                if (viewModel != null) {
                    // The selected mode is compared with four mode numbers read from the view
                    // model. With no view model all of them are 0, and the missing LiveData value
                    // also unboxes to 0, so every tab compares as selected.
                    cameraParamMenuIdData = viewModel.getSelectedMode();
                    modeIso = viewModel.getModeIso();
                    modeSaturation = viewModel.getModeSaturation();
                    modeColorTone = viewModel.getModeColorTone();
                } else {
                    modeIso = 0;
                    modeSaturation = 0;
                    cameraParamMenuIdData = null;
                    modeColorTone = 0;
                }
                // Registers the LiveData in slot 1. The library observes LiveData only once a
                // lifecycle owner has been set on the binding.
                updateLiveDataRegistration(1, cameraParamMenuIdData);
                // safeUnbox turns a missing LiveData value into 0 instead of throwing, so an unset
                // selection behaves like mode 0.
                cameraParamMenuId = ViewDataBinding.safeUnbox(cameraParamMenuIdData != null ? cameraParamMenuIdData.getValue() : null);
                // Example: if getSelectedMode holds 2, getModeSaturation returns 2 and the other
                // modes differ, only saturationSelected is true. rbTabOne is then checked,
                // tvValueTwo gets the sp_15 dimension, and tvLabelOne and tvValueThree get sp_12.
                isoSelected = cameraParamMenuId == modeIso;
                saturationSelected = cameraParamMenuId == modeSaturation;
                colorToneSelected = cameraParamMenuId == modeColorTone;
                if (menuIdFlags != 0L) {
                    dirtyFlags |= isoSelected ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 0x600002L) != 0L) {
                    dirtyFlags |= saturationSelected ? 1099511627776L : 549755813888L;
                }
                if ((dirtyFlags & 0x600002L) != 0L) {
                    dirtyFlags |= colorToneSelected ? 17179869184L : 8589934592L;
                }
                // Each dimension is read from its target view's own Resources. getDimension
                // returns pixels, and TextViewBindingAdapter.setTextSize later applies the value
                // as a pixel size.
                Resources isoResources = this.tvLabelOne.getResources();
                if (isoSelected) {
                    isoTextSize = isoResources.getDimension(com.evmedor.camera_motion.R.dimen.sp_15);
                } else {
                    isoTextSize = isoResources.getDimension(com.evmedor.camera_motion.R.dimen.sp_12);
                }
                Resources saturationResources = tvValueTwo.getResources();
                if (saturationSelected) {
                    saturationTextSize = saturationResources.getDimension(com.evmedor.camera_motion.R.dimen.sp_15);
                } else {
                    saturationTextSize = saturationResources.getDimension(com.evmedor.camera_motion.R.dimen.sp_12);
                }
                Resources colorToneResources = tvValueThree.getResources();
                if (colorToneSelected) {
                    colorToneTextSize = colorToneResources.getDimension(com.evmedor.camera_motion.R.dimen.sp_15);
                } else {
                    colorToneTextSize = colorToneResources.getDimension(com.evmedor.camera_motion.R.dimen.sp_12);
                }
            } else {
                colorToneTextSize = 0.0F;
                isoTextSize = 0.0F;
                saturationTextSize = 0.0F;
                isoSelected = false;
                saturationSelected = false;
                cameraParamMenuId = 0;
                colorToneSelected = false;
            }
            // Both resolution option backgrounds come from this one flag. At any time exactly one
            // of the two options has the corner_00a6bc_6 drawable and the other has
            // corner_15ffffff_6.
            long is1080pFlags = dirtyFlags & 0x600004L;
            if (is1080pFlags != 0L) {
                LiveData<Boolean> is1080pData;
                if (viewModel != null) {
                    is1080pData = viewModel.getResolution1080p();
                } else {
                    is1080pData = null;
                }
                updateLiveDataRegistration(2, is1080pData);
                // A missing or null value unboxes to false, which gives the 720p option the
                // corner_00a6bc_6 drawable.
                boolean is1080p = ViewDataBinding.safeUnbox(is1080pData != null ? is1080pData.getValue() : null);
                if (is1080pFlags != 0L) {
                    dirtyFlags |= is1080p ? 67108864L : 33554432L;
                }
                // The 720p background starts as corner_15ffffff_6 and becomes corner_00a6bc_6 only
                // when 1080p is off, mirroring the explicit branch used for the 1080p option.
                int option720pBackgroundRes = com.evmedor.camera_motion.R.drawable.corner_15ffffff_6;
                Context option1080pContext = rbOptionOne.getContext();
                if (is1080p) {
                    option1080pBackground = AppCompatResources.getDrawable(option1080pContext, com.evmedor.camera_motion.R.drawable.corner_00a6bc_6);
                } else {
                    option1080pBackground = AppCompatResources.getDrawable(option1080pContext, com.evmedor.camera_motion.R.drawable.corner_15ffffff_6);
                }
                boolean is720p = !is1080p;
                if ((dirtyFlags & 0x600004L) != 0L) {
                    dirtyFlags |= is720p ? 274877906944L : 137438953472L;
                }
                Context option720pContext;
                if (is720p) {
                    option720pContext = rbOptionTwo.getContext();
                    option720pBackgroundRes = com.evmedor.camera_motion.R.drawable.corner_00a6bc_6;
                } else {
                    option720pContext = rbOptionTwo.getContext();
                }
                // AppCompatResources.getDrawable resolves the chosen resource against the button's
                // own context, as the 1080p branch does.
                option720pBackground = AppCompatResources.getDrawable(option720pContext, option720pBackgroundRes);
            } else {
                option1080pBackground = null;
                option720pBackground = null;
            }
            // The listener holders depend only on the view model, so they are refreshed only for a
            // new view model or a full rebind. With no view model every listener stays null, and
            // writing that null clears the click listeners on those views.
            if ((dirtyFlags & 0x600000L) != 0L && viewModel != null) {
                CaptureClickListener captureListenerHolder = mCaptureClickListener;
                if (captureListenerHolder == null) {
                    captureListenerHolder = new CaptureClickListener();
                    mCaptureClickListener = captureListenerHolder;
                }
                // For a non-null model, setValue returns the holder itself, so the views keep the
                // same listener object across passes while its stored model is updated.
                captureClickListener = captureListenerHolder.setValue(viewModel);
                TogglePanelClickListener togglePanelHolder = mTogglePanelListener;
                if (togglePanelHolder == null) {
                    togglePanelHolder = new TogglePanelClickListener();
                    mTogglePanelListener = togglePanelHolder;
                }
                togglePanelListener = togglePanelHolder.setValue(viewModel);
                ToggleLoopClickListener toggleLoopHolder = mToggleLoopListener;
                if (toggleLoopHolder == null) {
                    toggleLoopHolder = new ToggleLoopClickListener();
                    mToggleLoopListener = toggleLoopHolder;
                }
                toggleLoopListener = toggleLoopHolder.setValue(viewModel);
                // This command object comes straight from the view model and is passed to
                // ViewAdapter.onClickCommand later; it is not kept in a holder.
                clickCommand = viewModel.getLedCommand();
                Select1080pClickListener select1080pHolder = mSelect1080pListener;
                if (select1080pHolder == null) {
                    select1080pHolder = new Select1080pClickListener();
                    mSelect1080pListener = select1080pHolder;
                }
                select1080pListener = select1080pHolder.setValue(viewModel);
                Select720pClickListener select720pHolder = mSelect720pListener;
                if (select720pHolder == null) {
                    select720pHolder = new Select720pClickListener();
                    mSelect720pListener = select720pHolder;
                }
                select720pListener = select720pHolder.setValue(viewModel);
                PhotoClickListener photoHolder = mPhotoClickListener;
                if (photoHolder == null) {
                    photoHolder = new PhotoClickListener();
                    mPhotoClickListener = photoHolder;
                }
                photoClickListener = photoHolder.setValue(viewModel);
            } else {
                toggleLoopListener = null;
                photoClickListener = null;
                togglePanelListener = null;
                captureClickListener = null;
                clickCommand = null;
                select1080pListener = null;
                select720pListener = null;
            }
            int modeResolution;
            // modeResolution is needed by both the selected-tab test on bit 1 and the pending-mode
            // test on bit 10, so mask 0x600402 reads it when either source changed.
            if ((dirtyFlags & 0x600402L) != 0L) {
                if (viewModel != null) {
                    modeResolution = viewModel.getModeResolution();
                } else {
                    modeResolution = 0;
                }
                // Only the selected-tab test is redone here. When only bit 10 changed,
                // resolutionSelected stays false, but nothing writes it because the checked state
                // and text sizes are applied only under 0x600002.
                long resolutionFlags = dirtyFlags & 0x600002L;
                if (resolutionFlags != 0L) {
                    resolutionSelected = cameraParamMenuId == modeResolution;
                    if (resolutionFlags != 0L) {
                        dirtyFlags |= resolutionSelected ? 268435456L : 134217728L;
                    }
                    // Uses the same choice as the other three values: sp_15 when resolution is the
                    // selected mode and sp_12 otherwise, read from tvValueOne's resources.
                    resolutionTextSize = tvValueOne.getResources()
                            .getDimension(resolutionSelected ? com.evmedor.camera_motion.R.dimen.sp_15
                            : com.evmedor.camera_motion.R.dimen.sp_12);
                } else {
                    resolutionSelected = false;
                }
            } else {
                modeResolution = 0;
                resolutionSelected = false;
            }
            long recordingFlags = dirtyFlags & 0x600008L;
            if (recordingFlags != 0L) {
                ObservableBoolean isRecordingField;
                if (viewModel != null) {
                    isRecordingField = viewModel.getRecording();
                } else {
                    isRecordingField = null;
                }
                // Registers the recording flag in slot 3. A missing field or view model counts as
                // not recording.
                updateRegistration(3, isRecordingField);
                boolean isRecording;
                if (isRecordingField != null) {
                    isRecording = isRecordingField.get();
                } else {
                    isRecording = false;
                }
                if (recordingFlags != 0L) {
                    dirtyFlags |= isRecording ? 16777216L : 8388608L;
                }
                // When not recording, recordTimeLayout gets GONE rather than INVISIBLE, so it
                // takes no space in the layout.
                if (!isRecording) {
                    recordTimeVisibility = View.GONE;
                } else {
                    recordTimeVisibility = View.VISIBLE;
                }
            } else {
                recordTimeVisibility = 0;
            }
            // The settings tint is a color resource id. It is turned into a color only in the
            // block below, where the application context is available.
            long lightColorFlags = dirtyFlags & 0x600010L;
            int lightColorRes;
            if (lightColorFlags != 0L) {
                ObservableField<Integer> lightColorField;
                if (viewModel != null) {
                    lightColorField = viewModel.getSettingsTint();
                } else {
                    lightColorField = null;
                }
                updateRegistration(4, lightColorField);
                // A null field value unboxes to 0 before it is used as a resource id.
                lightColorRes = ViewDataBinding.safeUnbox(lightColorField != null ? lightColorField.get() : null);
            } else {
                lightColorRes = 0;
            }
            // Same pattern for the camera icon: only the resource id is read here, and the
            // drawable is looked up below.
            long cameraFlags = dirtyFlags & 0x600020L;
            int cameraResId;
            if (cameraFlags != 0L) {
                ObservableField<Integer> cameraResIdField;
                if (viewModel != null) {
                    cameraResIdField = viewModel.getCameraIcon();
                } else {
                    cameraResIdField = null;
                }
                updateRegistration(5, cameraResIdField);
                cameraResId = ViewDataBinding.safeUnbox(cameraResIdField != null ? cameraResIdField.get() : null);
            } else {
                cameraResId = 0;
            }
            Application application;
            // Fetches the application context whenever any source that needs a resource lookup
            // changed. 0x7c31b0 is bits 4, 5, 7, 8, 12, 13, 18, 19 and 20 plus bits 21 and 22. For
            // example, if only the picture icon changed, 0x100 & 0x7c31b0 is nonzero, so
            // application is set before the picture lookup further down. The later blocks depend
            // on this order.
            if ((dirtyFlags & 0x7c31b0L) != 0L) {
                if (viewModel != null) {
                    application = viewModel.getApplication();
                } else {
                    application = null;
                }
                if (cameraFlags != 0L) {
                    // Looked up inside this block because it needs the context fetched just above.
                    cameraDrawable = ContextCompat.getDrawable(application, cameraResId);
                } else {
                    cameraDrawable = null;
                }
                if (lightColorFlags != 0L) {
                    // Turns the tint resource id into a color using the application context, so
                    // tvOptionTwo receives a resolved color value.
                    lightBottomMenuTextColor = ContextCompat.getColor(application, lightColorRes);
                } else {
                    lightBottomMenuTextColor = 0;
                }
            } else {
                lightBottomMenuTextColor = 0;
                cameraDrawable = null;
                application = null;
            }
            // The battery icon is already a Drawable, so it is registered and used without a
            // resource lookup.
            if ((dirtyFlags & 0x600040L) != 0L) {
                ObservableField<Drawable> batteryIconField;
                if (viewModel != null) {
                    batteryIconField = viewModel.getBatteryIcon();
                } else {
                    batteryIconField = null;
                }
                updateRegistration(6, batteryIconField);
                if (batteryIconField != null) {
                    batteryRenainIcon = batteryIconField.get();
                } else {
                    batteryRenainIcon = null;
                }
            } else {
                batteryRenainIcon = null;
            }
            if ((dirtyFlags & 0x600080L) != 0L) {
                ObservableField<Integer> headerResIdField;
                if (viewModel != null) {
                    headerResIdField = viewModel.getArrowIcon();
                } else {
                    headerResIdField = null;
                }
                updateRegistration(7, headerResIdField);
                // Resolves the arrow resource through the application context. That context is
                // always set when this block runs, because bit 7 and bits 21 and 22 are all in the
                // 0x7c31b0 mask.
                paramSettingHeaderDrawable = ContextCompat.getDrawable(application, ViewDataBinding.safeUnbox(headerResIdField != null ? headerResIdField.get() : null));
            } else {
                paramSettingHeaderDrawable = null;
            }
            if ((dirtyFlags & 0x600100L) != 0L) {
                ObservableField<Integer> pictureResIdField;
                if (viewModel != null) {
                    pictureResIdField = viewModel.getPictureIcon();
                } else {
                    pictureResIdField = null;
                }
                updateRegistration(8, pictureResIdField);
                // Same lookup for the picture icon, which relies on bit 8 being in the mask of the
                // application block.
                pictureDrawable = ContextCompat.getDrawable(application, ViewDataBinding.safeUnbox(pictureResIdField != null ? pictureResIdField.get() : null));
            } else {
                pictureDrawable = null;
            }
            long connectFlags = dirtyFlags & 0x600200L;
            if (connectFlags != 0L) {
                ObservableBoolean isCameraConnectField;
                if (viewModel != null) {
                    isCameraConnectField = viewModel.getConnected();
                } else {
                    isCameraConnectField = null;
                }
                // Registers the connection flag in slot 9. A missing field or view model counts as
                // not connected.
                updateRegistration(9, isCameraConnectField);
                boolean isCameraConnect;
                if (isCameraConnectField != null) {
                    isCameraConnect = isCameraConnectField.get();
                } else {
                    isCameraConnect = false;
                }
                if (connectFlags != 0L) {
                    dirtyFlags |= isCameraConnect ? 4398046511104L : 2199023255552L;
                }
                // When not connected, llBottomSheet gets GONE, so the bottom sheet disappears and
                // gives up its space.
                if (!isCameraConnect) {
                    bottomMenuVisibility = View.GONE;
                } else {
                    bottomMenuVisibility = View.VISIBLE;
                }
            } else {
                bottomMenuVisibility = 0;
            }
            // The pending mode decides which settings panel is shown. modeResolution was read
            // above under a mask that contains bit 10, so it is current here.
            long paramModeFlags = dirtyFlags & 0x600400L;
            if (paramModeFlags != 0L) {
                LiveData<Integer> cameraParamModeData;
                if (viewModel != null) {
                    cameraParamModeData = viewModel.getPendingMode();
                } else {
                    cameraParamModeData = null;
                }
                // Registers the pending-mode LiveData in slot 10. A missing value unboxes to 0.
                updateLiveDataRegistration(10, cameraParamModeData);
                int cameraParamMode = ViewDataBinding.safeUnbox(cameraParamModeData != null ? cameraParamModeData.getValue() : null);
                // Example: if getModeResolution returns 0, a pending mode of 0 shows
                // resolutionParamsSetting and hides commonParamsSetting, and a pending mode of 2
                // does the opposite. A pending mode lower than modeResolution hides both panels.
                boolean isResolutionMode = cameraParamMode == modeResolution;
                boolean isAfterResolutionMode = cameraParamMode > modeResolution;
                if (paramModeFlags != 0L) {
                    dirtyFlags |= isResolutionMode ? 4294967296L : 2147483648L;
                }
                if ((dirtyFlags & 0x600400L) != 0L) {
                    dirtyFlags |= isAfterResolutionMode ? 1073741824L : 536870912L;
                }
                if (isResolutionMode) {
                    resolutionParamsVisibility = View.VISIBLE;
                } else {
                    resolutionParamsVisibility = View.GONE;
                }
                if (!isAfterResolutionMode) {
                    commonParamsVisibility = View.GONE;
                } else {
                    commonParamsVisibility = View.VISIBLE;
                }
            } else {
                resolutionParamsVisibility = 0;
                commonParamsVisibility = 0;
            }
            // Text sources are passed on as they are. If the field or the view model is missing,
            // null goes to TextViewBindingAdapter.setText.
            if ((dirtyFlags & 0x600800L) != 0L) {
                ObservableField<String> isoStrField;
                if (viewModel != null) {
                    isoStrField = viewModel.getIsoText();
                } else {
                    isoStrField = null;
                }
                updateRegistration(11, isoStrField);
                if (isoStrField != null) {
                    isoStr = isoStrField.get();
                } else {
                    isoStr = null;
                }
            } else {
                isoStr = null;
            }
            if ((dirtyFlags & 0x601000L) != 0L) {
                ObservableField<Integer> recordResIdField;
                if (viewModel != null) {
                    recordResIdField = viewModel.getRecordIcon();
                } else {
                    recordResIdField = null;
                }
                updateRegistration(12, recordResIdField);
                // The record icon is looked up through the same application context as the other
                // icons; bit 12 is in the application mask.
                recordDrawable = ContextCompat.getDrawable(application, ViewDataBinding.safeUnbox(recordResIdField != null ? recordResIdField.get() : null));
            } else {
                recordDrawable = null;
            }
            if ((dirtyFlags & 0x602000L) != 0L) {
                ObservableField<Integer> settingsResIdField;
                if (viewModel != null) {
                    settingsResIdField = viewModel.getSettingsIcon();
                } else {
                    settingsResIdField = null;
                }
                updateRegistration(13, settingsResIdField);
                // Settings icon lookup; it relies on bit 13 being in the application mask.
                settingsDrawable = ContextCompat.getDrawable(application, ViewDataBinding.safeUnbox(settingsResIdField != null ? settingsResIdField.get() : null));
            } else {
                settingsDrawable = null;
            }
            if ((dirtyFlags & 0x604000L) != 0L) {
                ObservableField<String> colorToneStrField;
                if (viewModel != null) {
                    colorToneStrField = viewModel.getColorToneText();
                } else {
                    colorToneStrField = null;
                }
                updateRegistration(14, colorToneStrField);
                if (colorToneStrField != null) {
                    colorToneStr = colorToneStrField.get();
                } else {
                    colorToneStr = null;
                }
            } else {
                colorToneStr = null;
            }
            if ((dirtyFlags & 0x608000L) != 0L) {
                ObservableField<String> resolutionStrField;
                if (viewModel != null) {
                    resolutionStrField = viewModel.getResolutionText();
                } else {
                    resolutionStrField = null;
                }
                updateRegistration(15, resolutionStrField);
                if (resolutionStrField != null) {
                    resolutionStr = resolutionStrField.get();
                } else {
                    resolutionStr = null;
                }
            } else {
                resolutionStr = null;
            }
            if ((dirtyFlags & 0x610000L) != 0L) {
                ObservableField<String> saturationStrField;
                if (viewModel != null) {
                    saturationStrField = viewModel.getSaturationText();
                } else {
                    saturationStrField = null;
                }
                updateRegistration(16, saturationStrField);
                if (saturationStrField != null) {
                    saturationStr = saturationStrField.get();
                } else {
                    saturationStr = null;
                }
            } else {
                saturationStr = null;
            }
            if ((dirtyFlags & 0x620000L) != 0L) {
                ObservableField<String> batteryRenainField;
                if (viewModel != null) {
                    batteryRenainField = viewModel.getBatteryText();
                } else {
                    batteryRenainField = null;
                }
                updateRegistration(17, batteryRenainField);
                if (batteryRenainField != null) {
                    batteryRenain = batteryRenainField.get();
                } else {
                    batteryRenain = null;
                }
            } else {
                batteryRenain = null;
            }
            if ((dirtyFlags & 0x640000L) != 0L) {
                ObservableField<Integer> wifiResIdField;
                if (viewModel != null) {
                    wifiResIdField = viewModel.getWifiIcon();
                } else {
                    wifiResIdField = null;
                }
                updateRegistration(18, wifiResIdField);
                // Wifi icon lookup; it relies on bit 18 being in the application mask, and the
                // result goes to ivIconOne as an image, not a background.
                wifiDrawable = ContextCompat.getDrawable(application, ViewDataBinding.safeUnbox(wifiResIdField != null ? wifiResIdField.get() : null));
            } else {
                wifiDrawable = null;
            }
            if ((dirtyFlags & 0x680000L) != 0L) {
                ObservableField<Integer> lightResIdField;
                if (viewModel != null) {
                    lightResIdField = viewModel.getLightIcon();
                } else {
                    lightResIdField = null;
                }
                updateRegistration(19, lightResIdField);
                // Light icon lookup; it relies on bit 19 being in the application mask, and the
                // result becomes the background of ivOptionTwo.
                lightDrawable = ContextCompat.getDrawable(application, ViewDataBinding.safeUnbox(lightResIdField != null ? lightResIdField.get() : null));
            } else {
                lightDrawable = null;
            }
            if ((dirtyFlags & 0x700000L) != 0L) {
                ObservableField<Integer> bottomMenuTextColorField;
                if (viewModel != null) {
                    bottomMenuTextColorField = viewModel.getCameraTint();
                } else {
                    bottomMenuTextColorField = null;
                }
                updateRegistration(20, bottomMenuTextColorField);
                // One color from getCameraTint is resolved once here and applied to three labels
                // below.
                bottomMenuTextColor = ContextCompat.getColor(application, ViewDataBinding.safeUnbox(bottomMenuTextColorField != null ? bottomMenuTextColorField.get() : null));
            } else {
                bottomMenuTextColor = 0;
            }
        } else {
            // With no bits in 0x7fffff set, every write below is skipped. These defaults exist
            // only because Java requires the locals to be assigned before use.
            resolutionTextSize = 0.0F;
            saturationTextSize = 0.0F;
            colorToneTextSize = 0.0F;
            isoTextSize = 0.0F;
            resolutionParamsVisibility = 0;
            commonParamsVisibility = 0;
            bottomMenuVisibility = 0;
            isoSelected = false;
            saturationSelected = false;
            resolutionSelected = false;
            colorToneSelected = false;
            resolutionStr = null;
            batteryRenainIcon = null;
            recordTimeVisibility = 0;
            lightBottomMenuTextColor = 0;
            bottomMenuTextColor = 0;
            option1080pBackground = null;
            isoStr = null;
            colorToneStr = null;
            saturationStr = null;
            option720pBackground = null;
            select1080pListener = null;
            select720pListener = null;
            captureClickListener = null;
            clickCommand = null;
            toggleLoopListener = null;
            togglePanelListener = null;
            photoClickListener = null;
            wifiDrawable = null;
            pictureDrawable = null;
            lightDrawable = null;
            recordDrawable = null;
            cameraDrawable = null;
            settingsDrawable = null;
            batteryRenain = null;
            recordTime = null;
            paramSettingHeaderDrawable = null;
        }
        // batch finished

        if ((dirtyFlags & 0x600040L) != 0L) {
            // The battery Drawable becomes the background of batteryRemain; a null Drawable
            // removes the background.
            ViewBindingAdapter.setBackground(this.batteryRemain, batteryRenainIcon);
        }
        // Both panels are updated together because both visibilities come from the same
        // pending-mode comparison.
        if ((dirtyFlags & 0x600400L) != 0L) {
            this.commonParamsSetting.setVisibility(commonParamsVisibility);
            this.resolutionParamsSetting.setVisibility(resolutionParamsVisibility);
        }
        if ((dirtyFlags & 0x600200L) != 0L) {
            this.llBottomSheet.setVisibility(bottomMenuVisibility);
        }
        // Guarded by bit 22 alone, so the fixed handlers are attached only on a full rebind. A new
        // view model does not need them attached again, because they look it up when clicked.
        if ((dirtyFlags & 0x400000L) != 0L) {
            this.ivBack.setOnClickListener(mCallback1);
            this.rbTabOne.setOnClickListener(mCallback3);
            this.rbTabTwo.setOnClickListener(mCallback4);
            this.rbTabThree.setOnClickListener(mCallback5);
            this.layoutOptionThree.setOnClickListener(mCallback6);
            this.rbOptionSix.setOnClickListener(mCallback2);
        }
        // The tab buttons take their checked state straight from the mode comparison. The adapter
        // calls setChecked only when the state actually differs, which avoids extra change events.
        if ((dirtyFlags & 0x600002L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.rbTabOne, saturationSelected);
            CompoundButtonBindingAdapter.setChecked(this.rbTabTwo, colorToneSelected);
            CompoundButtonBindingAdapter.setChecked(this.rbTabThree, isoSelected);
            // The sizes are pixel values from getDimension, applied only under the mask that
            // computed them.
            TextViewBindingAdapter.setTextSize(this.tvValueOne, resolutionTextSize);
            TextViewBindingAdapter.setTextSize(this.tvValueTwo, saturationTextSize);
            TextViewBindingAdapter.setTextSize(this.tvValueThree, colorToneTextSize);
            TextViewBindingAdapter.setTextSize(this.tvLabelOne, isoTextSize);
            // rbOptionSix shows whether resolution is the selected mode, and mCallback2 on the
            // same button requests that mode when it is clicked.
            CompoundButtonBindingAdapter.setChecked(this.rbOptionSix, resolutionSelected);
        }
        if ((dirtyFlags & 0x608000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvValueOne, resolutionStr);
        }
        if ((dirtyFlags & 0x610000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvValueTwo, saturationStr);
        }
        if ((dirtyFlags & 0x604000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvValueThree, colorToneStr);
        }
        if ((dirtyFlags & 0x600800L) != 0L) {
            TextViewBindingAdapter.setText(this.tvLabelOne, isoStr);
        }
        // Both backgrounds are written together because they come from the single 1080p flag.
        if ((dirtyFlags & 0x600004L) != 0L) {
            ViewBindingAdapter.setBackground(this.rbOptionOne, option1080pBackground);
            ViewBindingAdapter.setBackground(this.rbOptionTwo, option720pBackground);
        }
        // These are holder instances or null. A null from the no-view-model branch removes the
        // listener from the view.
        if ((dirtyFlags & 0x600000L) != 0L) {
            this.rbOptionOne.setOnClickListener(select1080pListener);
            this.rbOptionTwo.setOnClickListener(select720pListener);
            this.layoutOptionOne.setOnClickListener(captureClickListener);
            // Clicks on layoutOptionTwo go to the BindingCommand from getLedCommand through
            // ViewAdapter.onClickCommand, with false as its last argument.
            ViewAdapter.onClickCommand(this.layoutOptionTwo, clickCommand, false);
            this.layoutOptionFour.setOnClickListener(toggleLoopListener);
            this.layoutOptionFive.setOnClickListener(togglePanelListener);
            // Clicks on paramsSettingsHead go to onPhotoClick on the view model stored in the
            // holder.
            this.paramsSettingsHead.setOnClickListener(photoClickListener);
        }
        if ((dirtyFlags & 0x640000L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivIconOne, wifiDrawable);
        }
        if ((dirtyFlags & 0x600100L) != 0L) {
            ViewBindingAdapter.setBackground(this.ivOptionOne, pictureDrawable);
        }
        // The shared camera tint colors three labels; tvOptionTwo gets its own color from the
        // settings tint below.
        if ((dirtyFlags & 0x700000L) != 0L) {
            this.tvOptionOne.setTextColor(bottomMenuTextColor);
            this.tvOptionFour.setTextColor(bottomMenuTextColor);
            this.tvOptionFive.setTextColor(bottomMenuTextColor);
        }
        if ((dirtyFlags & 0x680000L) != 0L) {
            ViewBindingAdapter.setBackground(this.ivOptionTwo, lightDrawable);
        }
        if ((dirtyFlags & 0x600010L) != 0L) {
            this.tvOptionTwo.setTextColor(lightBottomMenuTextColor);
        }
        if ((dirtyFlags & 0x601000L) != 0L) {
            ViewBindingAdapter.setBackground(this.ivOptionThree, recordDrawable);
        }
        if ((dirtyFlags & 0x600020L) != 0L) {
            ViewBindingAdapter.setBackground(this.ivOptionFour, cameraDrawable);
        }
        if ((dirtyFlags & 0x602000L) != 0L) {
            ViewBindingAdapter.setBackground(this.ivOptionFive, settingsDrawable);
        }
        if ((dirtyFlags & 0x620000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvLabelTwo, batteryRenain);
        }
        if ((dirtyFlags & 0x600001L) != 0L) {
            TextViewBindingAdapter.setText(this.tvLabelThree, recordTime);
        }
        // The header arrow is set as the image of paramsSettingsHead, which also has the photo
        // click listener attached above.
        if ((dirtyFlags & 0x600080L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.paramsSettingsHead, paramSettingHeaderDrawable);
        }
        // Applies the visibility derived from the recording flag, so the recording time row
        // appears only while recording.
        if ((dirtyFlags & 0x600008L) != 0L) {
            this.recordTimeLayout.setVisibility(recordTimeVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Routes the fixed handlers by the id they were built with: 1 from ivBack, 2 from
        // rbOptionSix, 3 to 5 from rbTabOne to rbTabThree, and 6 from layoutOptionThree. Each case
        // reads mViewModel at click time.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.evmedor.camera_motion.camera.preview.CameraPreviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that comes before setViewModel, or after the view model was set to null,
                // is ignored here instead of throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The back button stops the preview.
                    viewModel.stopPreview();
                }
                break;
            }
            case 2: {
                // viewModel
                com.evmedor.camera_motion.camera.preview.CameraPreviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Asks the view model for the mode it reports as resolution. The views reflect
                    // the change only if the view model then updates getSelectedMode or
                    // getPendingMode, which bits 1 and 10 observe.
                    viewModel.requestMode(viewModel.getModeResolution());
                }
                break;
            }
            case 3: {
                // viewModel
                com.evmedor.camera_motion.camera.preview.CameraPreviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // rbTabOne requests the saturation mode, the same mode executeBindings uses to
                    // decide whether rbTabOne is checked.
                    viewModel.requestMode(viewModel.getModeSaturation());
                }
                break;
            }
            case 4: {
                // viewModel
                com.evmedor.camera_motion.camera.preview.CameraPreviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // rbTabTwo requests the color tone mode, the same mode that decides whether
                    // rbTabTwo is checked.
                    viewModel.requestMode(viewModel.getModeColorTone());
                }
                break;
            }
            case 5: {
                // viewModel
                com.evmedor.camera_motion.camera.preview.CameraPreviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // rbTabThree requests the ISO mode, the same mode that decides whether
                    // rbTabThree is checked and how large tvLabelOne is drawn.
                    viewModel.requestMode(viewModel.getModeIso());
                }
                break;
            }
            case 6: {
                // viewModel
                com.evmedor.camera_motion.camera.preview.CameraPreviewViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // layoutOptionThree toggles recording. The visible state follows through
                    // getRecording and bit 3 if the view model updates that flag.
                    viewModel.toggleRecording();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class PhotoClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the view model given at the last bind. onClick uses it directly, which relies on
         * executeBindings attaching this holder to a view only after a setValue call with a
         * non-null model.
         */
        public CameraPreviewViewModel mModel;
        /**
         * Returns null for a null model, so the caller can pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public PhotoClickListener setValue(CameraPreviewViewModel model) {
            this.mModel = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg) {
            // Passes the clicked view to onPhotoClick.
            mModel.onPhotoClick(arg)            ;
        }
    }
    /**
     * Same holder pattern for select720p; executeBindings attaches it to rbOptionTwo.
     */
    public static class Select720pClickListener implements android.view.View.OnClickListener{
        public CameraPreviewViewModel mModel;
        public Select720pClickListener setValue(CameraPreviewViewModel model) {
            this.mModel = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg) {
            // Passes the clicked view to select720p on the stored model.
            mModel.select720p(arg)            ;
        }
    }
    /**
     * Same holder pattern for select1080p; executeBindings attaches it to rbOptionOne.
     */
    public static class Select1080pClickListener implements android.view.View.OnClickListener{
        public CameraPreviewViewModel mModel;
        public Select1080pClickListener setValue(CameraPreviewViewModel model) {
            this.mModel = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg) {
            // Passes the clicked view to select1080p on the stored model.
            mModel.select1080p(arg)            ;
        }
    }
    /**
     * Same holder pattern for toggleLoop; executeBindings attaches it to layoutOptionFour.
     */
    public static class ToggleLoopClickListener implements android.view.View.OnClickListener{
        public CameraPreviewViewModel mModel;
        public ToggleLoopClickListener setValue(CameraPreviewViewModel model) {
            this.mModel = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg) {
            mModel.toggleLoop(arg)            ;
        }
    }
    /**
     * Same holder pattern for togglePanel; executeBindings attaches it to layoutOptionFive.
     */
    public static class TogglePanelClickListener implements android.view.View.OnClickListener{
        public CameraPreviewViewModel mModel;
        public TogglePanelClickListener setValue(CameraPreviewViewModel model) {
            this.mModel = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg) {
            mModel.togglePanel(arg)            ;
        }
    }
    /**
     * Same holder pattern for onCaptureClick; executeBindings attaches it to layoutOptionOne.
     */
    public static class CaptureClickListener implements android.view.View.OnClickListener{
        public CameraPreviewViewModel mModel;
        public CaptureClickListener setValue(CameraPreviewViewModel model) {
            this.mModel = model;
            return model == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg) {
            mModel.onCaptureClick(arg)            ;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
