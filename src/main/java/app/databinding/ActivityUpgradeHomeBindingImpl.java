/*
 * Keeps the firmware upgrade screen's views in step with an UpgradeHomeViewModel through Android
 * data binding. setViewModel, invalidateAll and the onFieldChange callbacks only set bits in
 * dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, re-reads and
 * re-registers just the view-model observables whose bits are set, and pushes their values into
 * text, visibility and click listeners. Six observables are watched under local field ids 0 to 5,
 * matching the count of 6 given to the superclass, with bit 6 for a new view model and bit 7 for a
 * full refresh. Clicks go through two reusable listener classes that forward to the current view
 * model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evmedor.camera_motion.BR;

public class ActivityUpgradeHomeBindingImpl extends UpgradeHomeBinding {

    /**
     * The layout has no included layouts, so mapBindings has nothing to expand into sub-bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to slots 11 to 15 of the bindings array; these views are found by id rather
     * than by binding tag, and executeBindings never writes to any of them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        includedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.tittle_bar, 11);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.camera_tittle, 12);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.qr, 13);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.firmware_detail_cl, 14);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.version_cl, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Taken from bindings[1]; executeBindings gives it the listener that calls the view model's
     * onRefreshClick.
     */
    @NonNull
    public final android.widget.ImageView upgradeButton;
    /**
     * Shows the string from the view model's getLatestFirmwareUrl observable.
     */
    @NonNull
    public final android.widget.TextView versionText;
    /**
     * Shown or hidden together with btnUpgrade, scrollView and seprate by the getUpdateVisible
     * flag.
     */
    @NonNull
    public final android.widget.TextView tipText;
    @NonNull
    public final android.widget.ScrollView scrollView;
    // listeners
    public app.databinding.ActivityUpgradeHomeBindingImpl.OnUpgradeClickListener upgradeClickListener;
    /**
     * Both listener fields start null, are created on the first bind with a non-null view model,
     * and are then reused with the new view model swapped in.
     */
    public app.databinding.ActivityUpgradeHomeBindingImpl.OnRefreshClickListener refreshClickListener;

    /**
     * mapBindings walks the inflated tree and collects 16 views into an array, slots 0 to 10 by
     * binding tag and slots 11 to 15 through sViewsWithIds, then hands the array to the other
     * constructor.
     */
    public ActivityUpgradeHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, sViewsWithIds));
    }
    /**
     * Passes eleven collected views to the superclass and keeps five as its own fields. It clears
     * the binding tag on each of the eleven tagged views, tags the root with this binding, and
     * schedules the first full bind.
     */
    public ActivityUpgradeHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (View) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        this.btnUpgrade.setTag(null);
        this.currentVersion.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.upgradeButton = (android.widget.ImageView) bindings[1];
        this.upgradeButton.setTag(null);
        this.versionText = (android.widget.TextView) bindings[10];
        this.versionText.setTag(null);
        this.tipText = (android.widget.TextView) bindings[7];
        this.tipText.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[9];
        this.scrollView.setTag(null);
        this.newestVersion.setTag(null);
        this.newestVersionLabel.setTag(null);
        this.seprate.setTag(null);
        this.upgradeTip.setTag(null);
        setRootTag(root);
        // dirtyFlags starts as all ones from its initializer; invalidateAll narrows it to bit 7,
        // which every mask in executeBindings includes, so the first pass reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending field bits are dropped; bit 7 alone already
                // makes every block of executeBindings run.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left since the last executeBindings counts as a pending change.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewModel((com.evmedor.camera_motion.upgrade.UpgradeHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evmedor.camera_motion.upgrade.UpgradeHomeViewModel Variable) {
        this.viewModel = Variable;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onIsUpgradeBtnEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onFirmwareDetailChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onNewestVersionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onViewModelCurrentVersionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onUpgradeTipChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onIsShowNewestVersionChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 only for the whole-value notification (BR._all) that an ObservableBoolean sends
     * on set; returning true lets the caller schedule a rebind. The other five handlers follow the
     * same pattern with bits 1 to 5.
     */
    public final boolean onIsUpgradeBtnEnabledChanged(androidx.databinding.ObservableBoolean ViewModelIsUpgradeBtnEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1: the getLatestFirmwareUrl field shown in versionText.
     */
    public final boolean onFirmwareDetailChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFirmwareDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2: the getOnlineVersion field shown in newestVersion.
     */
    public final boolean onNewestVersionChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNewestVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3: the getMachineVersion field shown in currentVersion.
     */
    public final boolean onViewModelCurrentVersionChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4: the getTipText field shown in upgradeTip.
     */
    public final boolean onUpgradeTipChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelUpgradeTip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5: the getNetworkConnected flag that shows or hides newestVersion and its label.
     */
    public final boolean onIsShowNewestVersionChanged(androidx.databinding.ObservableBoolean ViewModelIsShowNewestVersion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears dirtyFlags under the lock, so a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost; everything below works
        // on the local copy.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelIsUpgradeBtnEnabled = false;
        java.lang.String viewModelFirmwareDetailGet = null;
        int viewModelIsUpgradeBtnEnabledViewVISIBLEViewGONE = 0;
        app.databinding.ActivityUpgradeHomeBindingImpl.OnRefreshClickListener viewModelOnRefreshClickAndroidViewViewOnClickListener = null;
        app.databinding.ActivityUpgradeHomeBindingImpl.OnUpgradeClickListener viewModelOnUpgradeClickAndroidViewViewOnClickListener = null;
        com.evmedor.camera_motion.upgrade.UpgradeHomeViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableBoolean viewModelIsShowNewestVersion = null;
        boolean viewModelIsShowNewestVersion1 = false;
        java.lang.String viewModelNewestVersion = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUpgradeTip = null;
        java.lang.String viewModelUpgradeTipGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewestVersion1 = null;
        int viewModelIsShowNewestVersionViewVISIBLEViewGONE1 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirmwareDetail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentVersion = null;
        java.lang.String viewModelCurrentVersion1 = null;
        androidx.databinding.ObservableBoolean viewModelIsUpgradeBtnEnabled2 = null;

        // 0xff covers bits 0 to 7; with none of them set, every read and view write below is
        // skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is one field bit plus 0xc0 (bits 6 and 7), so a block runs when its own
            // observable changed, the view model was replaced, or invalidateAll ran. Example: only
            // the firmware field fired, so the copy is 0x2; 0x2 & 0xc2 is non-zero and that block
            // runs, while 0x2 & 0xc1 and every other mask give zero.
            if ((dirtyFlags & 0xc1L) != 0) {
                        // read viewModel.isUpgradeBtnEnabled
                        viewModelIsUpgradeBtnEnabled2 = viewModel != null ? viewModel.getUpdateVisible() : null;
                // Registering under id 0 moves the listener onto the current observable, or drops
                // it when that is null, so later changes arrive in onFieldChange as case 0.
                updateRegistration(0, viewModelIsUpgradeBtnEnabled2);


                        // read viewModel.isUpgradeBtnEnabled.get()
                        viewModelIsUpgradeBtnEnabled = viewModelIsUpgradeBtnEnabled2 != null ? viewModelIsUpgradeBtnEnabled2.get() : false;
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelIsUpgradeBtnEnabled) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isUpgradeBtnEnabled.get() ? View.VISIBLE : View.GONE
                    viewModelIsUpgradeBtnEnabledViewVISIBLEViewGONE = ((viewModelIsUpgradeBtnEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc2L) != 0) {


                    // read viewModel.firmwareDetail
                    viewModelFirmwareDetail = viewModel != null ? viewModel.getLatestFirmwareUrl() : null;
                updateRegistration(1, viewModelFirmwareDetail);


                    // read viewModel.firmwareDetail.get()
                    viewModelFirmwareDetailGet = viewModelFirmwareDetail != null ? viewModelFirmwareDetail.get() : null;
            }
            // Rebuilt only when the view model is replaced or all is invalidated; with a null view
            // model both locals stay null, which later removes the click listeners.
            if ((dirtyFlags & 0xc0L) != 0) {


                    // read viewModel::onUpgradeClick
                    viewModelOnUpgradeClickAndroidViewViewOnClickListener = (((viewModel) != null) ? ((upgradeClickListener == null) ? (upgradeClickListener = new app.databinding.ActivityUpgradeHomeBindingImpl.OnUpgradeClickListener()) : upgradeClickListener).setViewModel(viewModel) : null);
                    // read viewModel::onRefreshClick
                    viewModelOnRefreshClickAndroidViewViewOnClickListener = (((viewModel) != null) ? ((refreshClickListener == null) ? (refreshClickListener = new app.databinding.ActivityUpgradeHomeBindingImpl.OnRefreshClickListener()) : refreshClickListener).setViewModel(viewModel) : null);
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                    // read viewModel.newestVersion
                    viewModelNewestVersion1 = viewModel != null ? viewModel.getOnlineVersion() : null;
                updateRegistration(2, viewModelNewestVersion1);


                    // read viewModel.newestVersion.get()
                    viewModelNewestVersion = viewModelNewestVersion1 != null ? viewModelNewestVersion1.get() : null;
            }
            if ((dirtyFlags & 0xc8L) != 0) {


                    // read viewModel.currentVersion
                    viewModelCurrentVersion = viewModel != null ? viewModel.getMachineVersion() : null;
                updateRegistration(3, viewModelCurrentVersion);


                    // read viewModel.currentVersion.get()
                    viewModelCurrentVersion1 = viewModelCurrentVersion != null ? viewModelCurrentVersion.get() : null;
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                    // read viewModel.upgradeTip
                    viewModelUpgradeTip = viewModel != null ? viewModel.getTipText() : null;
                updateRegistration(4, viewModelUpgradeTip);


                    // read viewModel.upgradeTip.get()
                    viewModelUpgradeTipGet = viewModelUpgradeTip != null ? viewModelUpgradeTip.get() : null;
            }
            // True from getNetworkConnected gives VISIBLE; false, or a null view model or
            // observable, gives GONE.
            if ((dirtyFlags & 0xe0L) != 0) {


                    // read viewModel.isShowNewestVersion
                    viewModelIsShowNewestVersion = viewModel != null ? viewModel.getNetworkConnected() : null;
                updateRegistration(5, viewModelIsShowNewestVersion);


                    // read viewModel.isShowNewestVersion.get()
                    viewModelIsShowNewestVersion1 = viewModelIsShowNewestVersion != null ? viewModelIsShowNewestVersion.get() : false;
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelIsShowNewestVersion1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.isShowNewestVersion.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowNewestVersionViewVISIBLEViewGONE1 = ((viewModelIsShowNewestVersion1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The view writes reuse the masks of the reads above, so a view is touched only when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.btnUpgrade.setVisibility(viewModelIsUpgradeBtnEnabledViewVISIBLEViewGONE);
            this.tipText.setVisibility(viewModelIsUpgradeBtnEnabledViewVISIBLEViewGONE);
            this.scrollView.setVisibility(viewModelIsUpgradeBtnEnabledViewVISIBLEViewGONE);
            this.seprate.setVisibility(viewModelIsUpgradeBtnEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // btnUpgrade calls onUpgradeClick and upgradeButton calls onRefreshClick.
            this.btnUpgrade.setOnClickListener(viewModelOnUpgradeClickAndroidViewViewOnClickListener);
            this.upgradeButton.setOnClickListener(viewModelOnRefreshClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentVersion, viewModelCurrentVersion1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, viewModelFirmwareDetailGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newestVersion, viewModelNewestVersion);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.newestVersion.setVisibility(viewModelIsShowNewestVersionViewVISIBLEViewGONE1);
            this.newestVersionLabel.setVisibility(viewModelIsShowNewestVersionViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upgradeTip, viewModelUpgradeTipGet);
        }
    }
    // Listener Stub Implementations
    public static class OnUpgradeClickListener implements android.view.View.OnClickListener{
        /**
         * The view model clicks are forwarded to; replaced on each pass that has bit 6 or 7 set.
         */
        public com.evmedor.camera_motion.upgrade.UpgradeHomeViewModel value;
        /**
         * Returns this only for a non-null view model, so the result can be used directly as the
         * click listener or as null.
         */
        public OnUpgradeClickListener setViewModel(com.evmedor.camera_motion.upgrade.UpgradeHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onUpgradeClick on the view model stored at the last bind.
            this.value.onUpgradeClick(arg0); 
        }
    }
    /**
     * Same scheme as OnUpgradeClickListener but calls onRefreshClick; executeBindings attaches it
     * to upgradeButton.
     */
    public static class OnRefreshClickListener implements android.view.View.OnClickListener{
        public com.evmedor.camera_motion.upgrade.UpgradeHomeViewModel value;
        public OnRefreshClickListener setViewModel(com.evmedor.camera_motion.upgrade.UpgradeHomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRefreshClick(arg0); 
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isUpgradeBtnEnabled
        flag 1 (0x2L): viewModel.firmwareDetail
        flag 2 (0x4L): viewModel.newestVersion
        flag 3 (0x8L): viewModel.currentVersion
        flag 4 (0x10L): viewModel.upgradeTip
        flag 5 (0x20L): viewModel.isShowNewestVersion
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): viewModel.isShowNewestVersion.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isShowNewestVersion.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isUpgradeBtnEnabled.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isUpgradeBtnEnabled.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
