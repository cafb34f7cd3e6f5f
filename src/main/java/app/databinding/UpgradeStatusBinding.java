/*
 * Binds the firmware upgrade screen to an UpgradeViewModel. Nine observables read from the model
 * each own one registration slot and one dirty bit, from 0x1 to 0x100: four booleans shown as
 * visibility, two LiveData booleans shown as background colours, an int progress and two strings.
 * A new model sets 0x200 and invalidateAll sets 0x400. onFieldChange turns change events into
 * those bits, and executeBindings takes a snapshot of them and recomputes and applies only the
 * sections whose mask is hit. Four views get click handling: two through BindingCommand objects
 * and two through reusable listener objects bound to the current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.evmedor.camera_motion.BR;
import com.evmedor.camera_motion.R;
import com.evmedor.camera_motion.upgrade.UpgradeViewModel;
import com.evmedor.camera_motion.upgrade.view.FlowView;

public class UpgradeStatusBinding extends ActivityUpgradeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 12 to 19 are found by view id. Slots 0 to 11 come from binding tags, and those are the
     * twelve views whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tittle_bar, 12);
        sViewsWithIds.put(R.id.camera_tittle, 13);
        sViewsWithIds.put(R.id.progress_step_rl, 14);
        sViewsWithIds.put(R.id.download_status_view, 15);
        sViewsWithIds.put(R.id.connect_status_view, 16);
        sViewsWithIds.put(R.id.upload_status_view, 17);
        sViewsWithIds.put(R.id.no_network, 18);
        sViewsWithIds.put(R.id.upgrade_success_tv, 19);
    }
    /**
     * Slots 0 to 3 are held here rather than in the superclass: the root layout, the retry image,
     * and the two state images whose backgrounds show download and upload state.
     */
    @NonNull
    public final ConstraintLayout statusLayout;
    @NonNull
    public final android.widget.ImageView ivRetry;
    @NonNull
    public final ImageView ivDownloadState;
    @NonNull
    public final ImageView ivUploadState;
    /**
     * Both are created lazily on the first pass with a model and reused. mCancelHandler sends
     * ivRetry clicks to onBackClick, and mOkHandler sends closeButton clicks to onSkipClick.
     */
    public UpgradeActionClickListener mCancelHandler;
    public UpgradeAltClickListener mOkHandler;

    public UpgradeStatusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills twenty slots, which the next constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public UpgradeStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, matching cases 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (FlowView) bindings[16]
            , (FlowView) bindings[15]
            , (RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (RelativeLayout) bindings[12]
            , (android.widget.Button) bindings[11]
            , (ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (FlowView) bindings[17]
            );
        this.upgradeButton.setTag(null);
        this.cameraNotConnectLayout.setTag(null);
        this.statusLayout = (ConstraintLayout) bindings[0];
        this.statusLayout.setTag(null);
        this.ivRetry = (android.widget.ImageView) bindings[1];
        this.ivRetry.setTag(null);
        this.ivDownloadState = (android.widget.ImageView) bindings[2];
        this.ivDownloadState.setTag(null);
        this.ivUploadState = (android.widget.ImageView) bindings[3];
        this.ivUploadState.setTag(null);
        this.processLabel.setTag(null);
        this.progressBar.setTag(null);
        this.progressLayout.setTag(null);
        this.retryButton.setTag(null);
        this.closeButton.setTag(null);
        this.upgradeSuccessLayout.setTag(null);
        setRootTag(root);
        // Sets only 0x400, which lies inside every section mask (each is 0x600 plus at most one
        // slot bit), so the first pass computes and applies every value and handler.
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
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewModel((UpgradeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UpgradeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDownloadComplete((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelProcess((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelShowUpgradeSuccessView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowProgressView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowRetryButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsUploadEnable((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelProcessStr((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowNoPublicNetworkView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelButtonStr((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below follows one rule: only a BR._all notification sets its bit and returns
     * true. This one covers slot 0, whose bit recolours ivDownloadState.
     */
    public final boolean onChangeViewModelIsDownloadComplete(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsDownloadComplete, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1; bit 0x2 updates the progress value and the progress bar's visibility together.
     */
    public final boolean onChangeViewModelProcess(androidx.databinding.ObservableInt ViewModelProcess, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2; bit 0x4 shows or hides upgradeSuccessLayout.
     */
    public final boolean onChangeViewModelShowUpgradeSuccessView(androidx.databinding.ObservableBoolean ViewModelShowUpgradeSuccessView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds the value from getButtonEnabled; bit 0x8 drives progressLayout visibility.
     */
    public final boolean onChangeViewModelShowProgressView(androidx.databinding.ObservableBoolean ViewModelShowProgressView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the value from getCancelVisible; bit 0x10 drives retryButton visibility.
     */
    public final boolean onChangeViewModelShowRetryButton(androidx.databinding.ObservableBoolean ViewModelShowRetryButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the LiveData from getUploadEnabled; bit 0x20 recolours ivUploadState.
     */
    public final boolean onChangeViewModelIsUploadEnable(androidx.lifecycle.MutableLiveData<Boolean> ViewModelIsUploadEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6; bit 0x40 sets the processLabel text.
     */
    public final boolean onChangeViewModelProcessStr(androidx.databinding.ObservableField<String> ViewModelProcessStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7; bit 0x80 drives cameraNotConnectLayout visibility.
     */
    public final boolean onChangeViewModelShowNoPublicNetworkView(androidx.databinding.ObservableBoolean ViewModelShowNoPublicNetworkView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8; bit 0x100 sets the upgradeButton text.
     */
    public final boolean onChangeViewModelButtonStr(androidx.databinding.ObservableField<String> ViewModelButtonStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. The first block reads each dirty observable, re-registers its slot and
     * computes a local value; the second applies each value to its view. Both phases use the same
     * mask, so a default of 0, false or null is never written for a section that was not dirty.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during the pass
        // sets new bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsDownloadComplete = false;
        int viewModelShowUpgradeSuccessViewVISIBLEViewGONE = 0;
        com.evmedor.camera_motion.upgrade.UpgradeViewModel viewModel = this.viewModel;
        boolean viewModelShowUpgradeSuccessViewGET = false;
        int viewModelShowProgressViewVISIBLEViewGONE = 0;
        java.lang.String viewModelButtonStrGET = null;
        ObservableInt viewModelProcess = null;
        LiveData<java.lang.Boolean> viewModelIsDownloadCompleteGetValue = null;
        UpgradeAltClickListener viewModelOkHandlerInt = null;
        boolean viewModelShowProgressViewGET = false;
        int viewModelIsUploadEnableCOLOR_00A6BCViewModelIsUploadEnableCOLOR_05172D = 0;
        LiveData<java.lang.Boolean> viewModelIsUploadEnable = null;
        boolean viewModelIsUploadEnableBooleanValueOfViewModelIsUploadEnableGetValue = false;
        int viewModelIsDownloadCompleteCOLOR_00A6BCViewModelIsDownloadCompleteCOLOR_05172D = 0;
        int viewModelProcessInt = 0;
        boolean viewModelShowNoPublicNetworkViewGET = false;
        int viewModelShowNoPublicNetworkViewVISIBLEViewGONE = 0;
        ObservableBoolean viewModelShowNoPublicNetworkView = null;
        java.lang.String viewModelProcessStrGet = null;
        ObservableBoolean viewModelShowUpgradeSuccessView = null;
        androidx.databinding.ObservableField<String> viewModelProcessStr = null;
        androidx.databinding.ObservableField<String> viewModelButtonStr = null;
        ObservableBoolean viewModelShowProgressView = null;
        boolean viewModelShowRetryButtonGET = false;
        int viewModelShowRetryButtonVISIBLEViewGONE = 0;
        ObservableBoolean viewModelShowRetryButton = null;
        boolean viewModelProcessKTEquals01 = false;
        UpgradeActionClickListener viewModelCancelHandlerInt = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelRetryCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelUpgradeCommand = null;

        // 0x7ff is the union of the eleven stored bits; if none is set, nothing is read or
        // registered.
        if ((dirtyFlags & 0x7ffL) != 0) {


                // Re-registering slot 0 whenever the model changes moves the observation to the
                // current model's LiveData. safeUnbox turns a missing LiveData or an unset value
                // into false.
                if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isDownloadComplete
                            viewModelIsDownloadCompleteGetValue = viewModel.getUpgradeEnabled();
                        }
                    updateLiveDataRegistration(0, viewModelIsDownloadCompleteGetValue);

                                // read viewModel.isDownloadComplete.getValue()
                                viewModelIsDownloadComplete = ViewDataBinding.safeUnbox(viewModelIsDownloadCompleteGetValue != null ? viewModelIsDownloadCompleteGetValue.getValue() : null);
                        if((dirtyFlags & 0x601L) != 0) {
                                if(viewModelIsDownloadComplete) {
                                        dirtyFlags |= 0x1000L;
                                } else {
                                        dirtyFlags |= 0x800L;
                                }
                        }


                        // read viewModelIsDownloadComplete ? @color/color_FF00A6BC : @color/color_1005172D
                        viewModelIsDownloadCompleteCOLOR_00A6BCViewModelIsDownloadCompleteCOLOR_05172D = viewModelIsDownloadComplete ? ViewDataBinding.getColorFromResource(this.ivDownloadState, R.color.color_FF00A6BC) : ViewDataBinding.getColorFromResource(this.ivDownloadState, R.color.color_1005172D);
                }

                // A null model or null ObservableInt yields 0. In the local flags, 0x200000 marks
                // a nonzero value and 0x400000 marks zero; 0x200000 is read again below to test
                // for 100.
                if ((dirtyFlags & 0x602L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.process
                            viewModelProcess = viewModel.getProgress();
                        }
                    updateRegistration(1, viewModelProcess);

                                viewModelProcessInt = viewModelProcess != null ? viewModelProcess.get() : 0;

                                viewModelProcessKTEquals01 = (viewModelProcessInt) == (0);
                if((dirtyFlags & 0x602L) != 0) {
                        if(viewModelProcessKTEquals01) {
                                dirtyFlags |= 0x400000L;
                        } else {
                                dirtyFlags |= 0x200000L;
                        }
                }
                }


                if ((dirtyFlags & 0x604L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.showUpgradeSuccessView
                            viewModelShowUpgradeSuccessView = viewModel.getCompleteVisible();
                        }
                    updateRegistration(2, viewModelShowUpgradeSuccessView);

                                // read viewModel.showUpgradeSuccessView.get()
                                viewModelShowUpgradeSuccessViewGET = viewModelShowUpgradeSuccessView != null ? viewModelShowUpgradeSuccessView.get() : false;
                        if((dirtyFlags & 0x604L) != 0) {
                                if(viewModelShowUpgradeSuccessViewGET) {
                                        dirtyFlags |= 0x10000L;
                                } else {
                                        dirtyFlags |= 0x8000L;
                                }
                        }


                                // read viewModel.showUpgradeSuccessView.get() ? View.VISIBLE : View.GONE
                                viewModelShowUpgradeSuccessViewVISIBLEViewGONE = viewModelShowUpgradeSuccessViewGET ? 0 : 8;
                }
                // Click wiring depends only on the model object, so it is refreshed only for 0x200
                // or 0x400. With a null model both commands and both listeners stay null.
                if ((dirtyFlags & 0x600L) != 0) {

                        if(viewModel != null) {
                            // read viewModel.retryCommand
                            viewModelRetryCommand = viewModel.getRunRetryUpgrade();

                                if (this.mOkHandler == null) {
                                        this.mOkHandler = new UpgradeAltClickListener();
                                }
                            viewModelOkHandlerInt = this.mOkHandler.bind(viewModel);

                            // read viewModel.upgradeCommand
                            viewModelUpgradeCommand = viewModel.getRunUpgrade();

                                if (this.mCancelHandler == null) {
                                        this.mCancelHandler = new UpgradeActionClickListener();
                                }
                            viewModelCancelHandlerInt = this.mCancelHandler.bind(viewModel);

                        }
                }

                // Reads getButtonEnabled into slot 3; true gives VISIBLE (0) and false or null
                // gives GONE (8) for progressLayout.
                if ((dirtyFlags & 0x608L) != 0) {

                        if(viewModel != null) {
                                // read viewModel.buttonEnabled
                                viewModelShowProgressView = viewModel.getButtonEnabled();
                        }
                    updateRegistration(3, viewModelShowProgressView);

                                // read viewModel.buttonEnabled.get()
                                viewModelShowProgressViewGET = viewModelShowProgressView != null ? viewModelShowProgressView.get() : false;
                        if((dirtyFlags & 0x608L) != 0) {
                                if(viewModelShowProgressViewGET) {
                                        dirtyFlags |= 0x4000L;
                                } else {
                                        dirtyFlags |= 0x2000L;
                                }
                        }


                                // read viewModel.buttonEnabled.get() ? View.VISIBLE : View.GONE
                                viewModelShowProgressViewVISIBLEViewGONE = viewModelShowProgressViewGET ? 0 : 8;
                }

                // Reads getCancelVisible into slot 4; the result sets retryButton's visibility,
                // while ivRetry stays untouched here.
                if ((dirtyFlags & 0x610L) != 0) {
                        if (viewModel != null) {
                                // read viewModel.cancelVisible
                                viewModelShowRetryButton = viewModel.getCancelVisible();
                        }
                    updateRegistration(4, viewModelShowRetryButton);

                                // read viewModel.cancelVisible.get()
                                viewModelShowRetryButtonGET = viewModelShowRetryButton != null ? viewModelShowRetryButton.get() : false;
                        if((dirtyFlags & 0x610L) != 0) {
                                if(viewModelShowRetryButtonGET) {
                                        dirtyFlags |= 0x4000000L;
                                } else {
                                        dirtyFlags |= 0x2000000L;
                                }
                        }


                                // read viewModel.cancelVisible.get() ? View.VISIBLE : View.GONE
                                viewModelShowRetryButtonVISIBLEViewGONE = viewModelShowRetryButtonGET ? 0 : 8;
                }
                // Same pattern as slot 0 for the LiveData from getUploadEnabled: null or unset
                // counts as false, and the colour is resolved against ivUploadState.
                if ((dirtyFlags & 0x620L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.isUploadEnable
                            viewModelIsUploadEnable = viewModel.getUploadEnabled();
                        }
                    updateLiveDataRegistration(5, viewModelIsUploadEnable);

                                // read Boolean.valueOf(viewModel.isUploadEnable.getValue())
                                viewModelIsUploadEnableBooleanValueOfViewModelIsUploadEnableGetValue = ViewDataBinding.safeUnbox(viewModelIsUploadEnable != null ? viewModelIsUploadEnable.getValue() : null);
                        if((dirtyFlags & 0x620L) != 0) {
                                if(viewModelIsUploadEnableBooleanValueOfViewModelIsUploadEnableGetValue) {
                                        dirtyFlags |= 0x40000L;
                                } else {
                                        dirtyFlags |= 0x20000L;
                                }
                        }


                                // read Boolean.valueOf(viewModel.isUploadEnable.getValue()) ? @color/color_FF00A6BC : @color/color_1005172D
                                viewModelIsUploadEnableCOLOR_00A6BCViewModelIsUploadEnableCOLOR_05172D = viewModelIsUploadEnableBooleanValueOfViewModelIsUploadEnableGetValue ? ViewDataBinding.getColorFromResource(this.ivUploadState, R.color.color_FF00A6BC) : ViewDataBinding.getColorFromResource(this.ivUploadState, R.color.color_1005172D);
                }

                // The text may be null, and it reaches processLabel as null.
                if ((dirtyFlags & 0x640L) != 0) {

                        if(viewModel != null) {
                                // read viewModel.processStr
                                viewModelProcessStr = viewModel.getProgressText();
                        }
                    updateRegistration(6, viewModelProcessStr);
                                // read viewModel.processStr.get()
                                viewModelProcessStrGet = viewModelProcessStr != null ? viewModelProcessStr.get() : null;
                }

                // A null model or null observable counts as false, which hides
                // cameraNotConnectLayout with GONE.
                if ((dirtyFlags & 0x680L) != 0) {

                        if(viewModel != null) {
                                // read viewModel.showNoPublicNetworkView
                                viewModelShowNoPublicNetworkView = viewModel.getShowNoPublicNetworkView();
                        }
                    updateRegistration(7, viewModelShowNoPublicNetworkView);
                                // read viewModel.showNoPublicNetworkView.get()
                                viewModelShowNoPublicNetworkViewGET = viewModelShowNoPublicNetworkView != null ? viewModelShowNoPublicNetworkView.get() : false;
                        if((dirtyFlags & 0x680L) != 0) {
                                if(viewModelShowNoPublicNetworkViewGET) {
                                        dirtyFlags |= 0x1000000L;
                                } else {
                                        dirtyFlags |= 0x800000L;
                                }
                        }


                                // read viewModel.showNoPublicNetworkView.get() ? View.VISIBLE : View.GONE
                                viewModelShowNoPublicNetworkViewVISIBLEViewGONE = viewModelShowNoPublicNetworkViewGET ? 0 : 8;
                }
                // 0x700 is 0x100 plus the two model bits; a null label is passed on to
                // upgradeButton as null text.
                if ((dirtyFlags & 0x700L) != 0) {

                        if(viewModel != null) {
                                // read viewModel.buttonStr
                                viewModelButtonStr = viewModel.getButtonLabel();
                        }
                    updateRegistration(8, viewModelButtonStr);
                                // read viewModel.buttonStr.get()
                                viewModelButtonStrGET = viewModelButtonStr != null ? viewModelButtonStr.get() : null;
                }
        }

        // the progress bar is hidden while the process is 0 or 100
        boolean viewModelProcessKTEquals01ViewModelProcessKTEquals0100 = (dirtyFlags & 0x200000L) != 0 && viewModelProcessInt == 100;
        int progressBarVISIBLEViewGONE = 0;
        // Worked through: process 50 sets 0x200000 but is neither 100 nor 0, so the bar is VISIBLE
        // (0). Process 100 sets 0x200000 and equals 100, giving GONE (8). Process 0 sets 0x400000
        // instead, and the check below forces true, also giving GONE.
        if ((dirtyFlags & 0x602L) != 0) {
            if (viewModelProcessKTEquals01) {
                viewModelProcessKTEquals01ViewModelProcessKTEquals0100 = true;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModelProcessKTEquals01ViewModelProcessKTEquals0100) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            progressBarVISIBLEViewGONE = viewModelProcessKTEquals01ViewModelProcessKTEquals0100 ? 8 : 0;
        }

        // The label is applied through TextViewBindingAdapter.setText rather than by calling
        // setText on the button directly.
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upgradeButton, viewModelButtonStrGET);
        }

        // upgradeButton and retryButton take BindingCommand objects through
        // ViewAdapter.onClickCommand, while ivRetry and closeButton take the plain listeners bound
        // above; null listeners clear them.
        if ((dirtyFlags & 0x600L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.upgradeButton, viewModelUpgradeCommand, false);

            this.ivRetry.setOnClickListener(viewModelCancelHandlerInt);

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.retryButton, viewModelRetryCommand, false);

            this.closeButton.setOnClickListener(viewModelOkHandlerInt);
        }

        if ((dirtyFlags & 0x680L) != 0) {

            this.cameraNotConnectLayout.setVisibility(viewModelShowNoPublicNetworkViewVISIBLEViewGONE);
        }

        if ((dirtyFlags & 0x601L) != 0) {

            // convertColorToDrawable wraps the chosen colour int in a ColorDrawable, which becomes
            // the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivDownloadState, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsDownloadCompleteCOLOR_00A6BCViewModelIsDownloadCompleteCOLOR_05172D));
        }

        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivUploadState, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelIsUploadEnableCOLOR_00A6BCViewModelIsUploadEnableCOLOR_05172D));
        }

        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processLabel, viewModelProcessStrGet);
        }

        if ((dirtyFlags & 0x608L) != 0) {

            this.progressLayout.setVisibility(viewModelShowProgressViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.retryButton.setVisibility(viewModelShowRetryButtonVISIBLEViewGONE);
        }

        if ((dirtyFlags & 0x602L) != 0) {

            // Progress is set even when the bar is hidden, so the bar keeps the latest value, 0 or
            // 100, while it is GONE.
            this.progressBar.setProgress(viewModelProcessInt);

                this.progressBar.setVisibility(progressBarVISIBLEViewGONE);
        }

        if ((dirtyFlags & 0x604L) != 0) {

            // The local defaults to 0, but this runs only when 0x604 is hit, and that is the same
            // gate under which the value was computed.
            this.upgradeSuccessLayout.setVisibility(viewModelShowUpgradeSuccessViewVISIBLEViewGONE);
        }
    }
    /**
     * Held in mCancelHandler and reused. bind returns null for a null model so that ivRetry's
     * listener is cleared; onClick hands the clicked view to onBackClick on the last bound model.
     */
    public static class UpgradeActionClickListener implements android.view.View.OnClickListener{
        public com.evmedor.camera_motion.upgrade.UpgradeViewModel viewModel;
        public UpgradeActionClickListener bind(com.evmedor.camera_motion.upgrade.UpgradeViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onBackClick(arg0);
        }
    }
    /**
     * Held in mOkHandler for closeButton. It follows the same bind rule and forwards the clicked
     * view to onSkipClick.
     */
    public static class UpgradeAltClickListener implements android.view.View.OnClickListener{
        public com.evmedor.camera_motion.upgrade.UpgradeViewModel viewModel;
        public UpgradeAltClickListener bind(com.evmedor.camera_motion.upgrade.UpgradeViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onSkipClick(arg0);
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll narrows it to 0x400. The
     * branch bits from 0x800 upward are added only to the local copy in executeBindings and never
     * stored here.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
