/*
 * Binds a camera status layout to a CameraViewModel. The constructor maps the inflated views into
 * slots and hooks up the click callbacks. Setters and observable change events only set bits in
 * mDirtyFlags, and executeBindings later reads and clears those bits so that only the affected
 * values are pushed into the views. Bit 0x1 marks a change in the model's isUpgradeAvailable
 * observable, 0x2 marks a new view model and 0x4 marks a full rebind. Clicks on the connect and
 * menu buttons come back through _internalCallbackOnClick, while the upgrade layout gets a
 * reusable CameraClickListener bound to the current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.BR;
import com.evmedor.camera_motion.R;
import com.evmedor.camera_motion.main.CameraViewModel;

import app.callback.BindingClickHandler;

public class CameraStatusBinding extends FragmentCameraBinding implements BindingClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View ids for slots 4 to 7 of the bindings array, which are found by id. Slots 0 to 3 come
     * from binding tags in the layout instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tittle_bar, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_wifi, 6);
        sViewsWithIds.put(R.id.upgrade_iv, 7);
    }
    @NonNull
    public final ConstraintLayout statusLayout;
    /**
     * Both callbacks are created once in the constructor. They are assigned to menuButton
     * (mCallback2) and cameraConnectButton (mCallback1) only when bit 0x4 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Created lazily on the first pass that has a non-null view model and reused afterwards; bind
     * only swaps the model it holds.
     */
    public CameraClickListener mClickHandler;

    public CameraStatusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of eight views, which the three-argument constructor then
        // casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CameraStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots: onFieldChange handles only slot 0, and
        // executeBindings registers only slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tags that mapBindings used to find the tagged views, while setRootTag marks
        // the root with this binding.
        this.cameraConnectButton.setTag(null);
        this.statusLayout = (ConstraintLayout) bindings[0];
        this.statusLayout.setTag(null);
        this.menuButton.setTag(null);
        this.upgradeLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickHandler(this, 1);
        mCallback1 = new BindingClickHandler(this, 2);
        // Replaces the all-ones start value with bit 0x4 alone, which falls inside every mask in
        // executeBindings, so the first pass sets every listener and the visibility.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewModel((CameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CameraViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsUpgradeAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId BR._all) sets bit 0x1 and returns true; any other
     * fieldId is ignored and reported as unhandled.
     */
    public final boolean onChangeViewModelIsUpgradeAvailable(androidx.databinding.ObservableBoolean ViewModelIsUpgradeAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setViewModel with a model whose flag is true, the snapshot is 0x2. The
     * listener is rebound and upgradeLayout becomes VISIBLE (0), while the 0x4 block that sets the
     * button callbacks is skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsUpgradeAvailableViewVISIBLEViewGONE = 0;
        com.evmedor.camera_motion.main.CameraViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelIsUpgradeAvailable = null;
        boolean viewModelIsUpgradeAvailableGet = false;
        CameraStatusBinding.CameraClickListener viewModelClickHandlerInt = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {

                        // With a null model viewModelClickHandlerInt stays null, so the setter
                        // below removes upgradeLayout's listener.
                        if(viewModel != null) {
                                if (this.mClickHandler == null) {
                                        this.mClickHandler = new CameraClickListener();
                                }
                            viewModelClickHandlerInt = this.mClickHandler.bind(viewModel);
                        }
                }

                // isUpgradeAvailable is read on any dirty bit and registered in slot 0. True shows
                // upgradeLayout, and false or null hides it with View.GONE.
                if (viewModel != null) {
                    // read viewModel.isUpgradeAvailable
                    viewModelIsUpgradeAvailable = viewModel.isUpgradeAvailable();
                }
                updateRegistration(0, viewModelIsUpgradeAvailable);
                        // read viewModel.isUpgradeAvailable.get()
                        viewModelIsUpgradeAvailableGet = viewModelIsUpgradeAvailable != null ? viewModelIsUpgradeAvailable.get() : false;
                if((dirtyFlags & 0x7L) != 0) {
                        if(viewModelIsUpgradeAvailableGet) {
                                dirtyFlags |= 0x10L;
                        } else {
                                dirtyFlags |= 0x8L;
                        }
                }


                        // read viewModel.isUpgradeAvailable.get() ? View.VISIBLE : View.GONE
                        viewModelIsUpgradeAvailableViewVISIBLEViewGONE = viewModelIsUpgradeAvailableGet ? 0 : 8;
        }
        // Each setter is gated by the same mask as the value it applies, so a local's default is
        // never written to a view for a section that was not dirty.
        if ((dirtyFlags & 0x6L) != 0) {

            this.upgradeLayout.setOnClickListener(viewModelClickHandlerInt);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.cameraConnectButton.setOnClickListener(this.mCallback1);
            this.menuButton.setOnClickListener(this.mCallback2);
        }

        if ((dirtyFlags & 0x7L) != 0) {

            this.upgradeLayout.setVisibility(viewModelIsUpgradeAvailableViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        com.evmedor.camera_motion.main.CameraViewModel viewModel = this.viewModel;



            switch(sourceId) {
                case 1: {

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.refreshUpgrade();
                    }
                    break;
                }
                case 2: {

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {


                        viewModel.onConnectClicked();
                    }
                    break;
                }
            }
    }
    public static class CameraClickListener implements android.view.View.OnClickListener{
        public com.evmedor.camera_motion.main.CameraViewModel viewModel;
        /**
         * Returning null for a null model lets the caller pass the result straight to
         * setOnClickListener to clear the listener.
         */
        public CameraClickListener bind(com.evmedor.camera_motion.main.CameraViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to onUpgradeClicked on whichever model the last bind stored.
            this.viewModel.onUpgradeClicked(arg0);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4. Every read
     * and write of it in this class happens inside synchronized (this).
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
