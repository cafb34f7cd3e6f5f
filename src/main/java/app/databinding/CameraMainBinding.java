/*
 * Connects the main camera screen's five tappable views to a CameraViewModel through click
 * listeners that all funnel into one callback. The constructor maps a seven-slot view array,
 * clears the view tags, and creates five BindingClickHandlers. Each handler gets this binding and
 * a source id from 1 to 5. invalidateAll then sets flag 0x2, and executeBindings attaches the
 * listeners when it sees that flag. A click reaches _internalCallbackOnClick with its id, reads
 * mViewModel at that moment and calls one view-model method, or does nothing if no model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.BR;
import com.evmedor.camera_motion.R;
import com.evmedor.camera_motion.main.CameraViewModel;

import app.callback.BindingClickHandler;

public class CameraMainBinding extends BaseCameraBinding implements BindingClickHandler.ClickCallback {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lv2, 6);
    }
    // views
    @androidx.annotation.NonNull
    public final ImageView previewImage;
    @androidx.annotation.NonNull
    public final RelativeLayout recordLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout shootLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout albumLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout settingsLayout;
    // listeners
    @androidx.annotation.Nullable
    public final View.OnClickListener clickListener5;
    @androidx.annotation.Nullable
    public final View.OnClickListener clickListener3;
    @androidx.annotation.Nullable
    public final View.OnClickListener clickListener4;
    @androidx.annotation.Nullable
    public final View.OnClickListener clickListener1;
    @androidx.annotation.Nullable
    public final View.OnClickListener clickListener2;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long dirtyFlags = -1L;
    public CameraMainBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 7-element array: slot 0 is the root, slots 1 to 5 are the tagged
        // views, and slot 6 is lv2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewmodel variable id is accepted; any other id returns false to report that
        // nothing was applied.
        if (BR.viewmodel == variableId) {
            setViewModel((CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed field whose change needs
        // handling.
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable CameraViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a flag that another thread sets during
        // this pass is kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Listeners are attached only when the invalidate-all bit is set. After setViewModel
        // alone, for example, the flags are 0x1, 0x1 & 0x2 is 0, and nothing is re-attached. That
        // is enough, because the handlers read mViewModel when a click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.previewImage.setOnClickListener(this.clickListener1);
            this.recordLayout.setOnClickListener(this.clickListener2);
            this.shootLayout.setOnClickListener(this.clickListener3);
            this.albumLayout.setOnClickListener(this.clickListener4);
            this.settingsLayout.setOnClickListener(this.clickListener5);
        }
    }
    /*
     * Reports whether any dirty flag is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number each handler received in the constructor: 1 previewImage, 2
        // recordLayout, 3 shootLayout, 4 albumLayout, 5 settingsLayout.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety

                CameraViewModel viewModel = mViewModel;


                boolean viewModelJavaLangObjectNull = false;



                // A null model, for example a tap before setViewModel, turns the click into a
                // no-op instead of a NullPointerException; every case below follows the same
                // pattern.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.hideDrawer();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety

                CameraViewModel viewModel = mViewModel;


                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openDeviceInfo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety

                CameraViewModel viewModel = mViewModel;


                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openUpgradeHome();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety

                CameraViewModel viewModel = mViewModel;


                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openTeaching();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety

                CameraViewModel viewModel = mViewModel;


                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openSuggestion();
                }
                break;
            }
        }
    }
    /*
     * Sets the invalidate-all flag.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2 and the next pass
            // re-attaches all listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public CameraMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0; bindings[0] becomes the base class's root layout and bindings[6]
        // its lv2 LinearLayout.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[6]
            );
        // Clears the binding tags that mapBindings relied on, and setRootTag then associates the
        // root view with this binding.
        this.rootLayout.setTag(null);
        this.previewImage = (ImageView) bindings[1];
        this.previewImage.setTag(null);
        this.recordLayout = (RelativeLayout) bindings[2];
        this.recordLayout.setTag(null);
        this.shootLayout = (RelativeLayout) bindings[3];
        this.shootLayout.setTag(null);
        this.albumLayout = (RelativeLayout) bindings[4];
        this.albumLayout.setTag(null);
        this.settingsLayout = (RelativeLayout) bindings[5];
        this.settingsLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener5 = new BindingClickHandler(this, 5);
        this.clickListener3 = new BindingClickHandler(this, 3);
        this.clickListener4 = new BindingClickHandler(this, 4);
        this.clickListener1 = new BindingClickHandler(this, 1);
        this.clickListener2 = new BindingClickHandler(this, 2);
        // Runs last, so the first binding pass finds all five listener fields assigned.
        invalidateAll();
    }
}
