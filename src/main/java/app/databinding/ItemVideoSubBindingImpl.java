/*
 * Binds one video preview item to a VideoPreviewItemViewModel, keeping a square thumbnail size,
 * click and long-click commands, an image, a text and three visibilities in step with it.
 * setViewModel, invalidateAll and the five onChange handlers only OR bits into mDirtyFlags under
 * the instance lock and ask for a rebind. executeBindings later snapshots and clears those bits,
 * re-reads just the getters whose branch masks match, re-registers each observable in its numbered
 * slot, and then writes the views. The slot numbers passed to updateRegistration must stay equal
 * to the cases in onFieldChange, because that is how a change finds its dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.video.ui.VideoPreviewItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import size.SizeBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import com.evmedor.camera_motion.BR;

/**
 * Data binding for a video preview item driven by a VideoPreviewItemViewModel. Going by what E
 * reads, bit 0x1 follows getSelectMode (slot 0), 0x2 getChecked (slot 1), 0x4 getLoading (slot 2),
 * 0x8 getSelected (slot 3) and 0x10 getThumbWidth (slot 4). Bit 0x20 marks a new view model and
 * 0x40 forces a full rebind.
 */
public class ItemVideoSubBindingImpl extends ItemVideoSubBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Dirty bits: 0x1 isVideoOperateMode, 0x2 isLiked, 0x4 alreadyDown, 0x8 isChecked,
    // 0x10 itemWidth, 0x20 viewModel, 0x40 rebind everything
    public long mDirtyFlags = -1L;
    /**
     * The six view fields below are filled once in the constructor from fixed slots of the
     * bindings array, rootLayout from slot 0 and the others from slots 2 to 6.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView ivLike;
    @NonNull
    public final ImageView ivCollapse;
    @NonNull
    public final ImageView ivVisibility;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivOperate;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Used with an already inflated root; mapBindings walks its tagged children into a seven-slot
     * array that the second constructor consumes.
     */
    public ItemVideoSubBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped from the layout, and none is located through an include or a
        // separate ID table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the view type expected at that index, so a layout whose tags put
     * another view type there fails with ClassCastException.
     */
    public ItemVideoSubBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are five observable slots, one per onFieldChange case; bindings[1] becomes
        // sizeView in the superclass.
        super(bindingComponent, root, 5,
                (RelativeLayout) bindings[1]);
        // The tags were only needed by mapBindings to locate each view.
        imageRoot.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        ivLike = (ImageView) bindings[2];
        ivLike.setTag(null);
        ivCollapse = (ImageView) bindings[3];
        ivCollapse.setTag(null);
        ivVisibility = (ImageView) bindings[4];
        ivVisibility.setTag(null);
        tvTitle = (TextView) bindings[5];
        tvTitle.setTag(null);
        ivOperate = (ImageView) bindings[6];
        ivOperate.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // This replaces the initial -1 with 0x40, so the first E pass runs every branch once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that every writer of mDirtyFlags uses.
        synchronized (this) {
            // Only bits 0x1 to 0x40 are ever stored here; the 0x80 to 0x4000 bits exist only in
            // E's local copy.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every mask in E (0x60, 0x62, 0x64, 0x69, 0x70), so it refreshes
            // every view.
            mDirtyFlags = 64;
        }
        // Called outside the lock; it asks for a later executeBindings pass rather than binding
        // here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ID 1 is the only variable handled; any other returns false so the caller knows it was
        // not taken.
        if (BR.viewModel == variableId) {
            // Null is accepted and clears the item; a value of another class fails here with
            // ClassCastException.
            setViewModel((VideoPreviewItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoPreviewItemViewModel viewModel) {
        // The field is written before the dirty bit, so the pass triggered by 0x20 reads this
        // model from this.viewModel.
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 also sits in every branch mask, so setting a new or null view model rebinds all
            // views.
            mDirtyFlags |= 0x20L;
        }
        // Tells anything observing this binding that the viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that E passed to updateRegistration; each case sets that slot's
        // dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVideoOperateMode((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsLiked((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAlreadyDown((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsChecked((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelItemWidth((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 belongs to getSelectMode, which executeBindings registers only on passes where
     * selected is true; its bit 0x1 re-runs the 0x69 ivVisibility branch.
     */
    public final boolean onChangeViewModelIsVideoOperateMode(ObservableBoolean viewModelIsVideoOperateMode, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableBoolean or ObservableInt reports. Any
        // other ID marks nothing and returns false, as in the handlers below.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getChecked; bit 0x2 re-runs the 0x62 branch, which sets ivOperate's visibility.
     */
    public final boolean onChangeViewModelIsLiked(ObservableBoolean viewModelIsLiked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getLoading; bit 0x4 re-runs the 0x64 branch, which sets ivCollapse's
     * visibility.
     */
    public final boolean onChangeViewModelAlreadyDown(ObservableBoolean viewModelAlreadyDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getSelected; bit 0x8 re-runs the 0x69 branch, which also re-reads selectMode
     * before setting ivVisibility.
     */
    public final boolean onChangeViewModelIsChecked(ObservableBoolean viewModelIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getThumbWidth; bit 0x10 re-runs the 0x70 branch, which resizes imageRoot.
     */
    public final boolean onChangeViewModelItemWidth(ObservableInt viewModelItemWidth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each view is written only when a mask containing the bit of its source is set. Example: a
     * change to getLoading alone leaves 0x4; the 0x7f test passes, only the 0x64 branch reads and
     * re-registers getLoading, and only ivCollapse's visibility is written, while size, commands
     * and text stay as they are.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take a snapshot and clear under the lock, so a change arriving mid-pass sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the model or an observable is missing: width
        // 0, false flags, null strings and null commands.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelItemWidthGet = 0;
        // One read of the field serves the whole pass, so a setViewModel call during the pass
        // cannot mix two models; its 0x20 bit brings another pass.
        VideoPreviewItemViewModel viewModel = this.viewModel;
        int viewModelIsVideoOperateModeIsCheckedViewVisibleViewGone = 0;
        boolean viewModelIsVideoOperateMode = false;
        ObservableBoolean viewModelIsVideo = null;
        ObservableBoolean viewModelIsLiked = null;
        int viewModelAlreadyDownViewVISIBLEViewGONE = 0;
        int viewModelIsCheckedViewVISIBLE = 0;
        ObservableBoolean viewModelIsChecked = null;
        ObservableInt viewModelItemWidth = null;
        ObservableBoolean viewModelAlreadyDown = null;
        boolean viewModelAlreadyDown1 = false;
        boolean viewModelIsChecked1 = false;
        boolean viewModelIsLiked1 = false;
        String viewModelName = null;
        String viewModelDuration = null;
        BindingCommand viewModelLongClickCommandViewModelClickCommand = null;
        BindingCommand viewModelLongClickCommand = null;

        // 0x7f covers every bit that is ever stored, so this read block is skipped only when the
        // snapshot was empty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Only a new model (0x20) or full invalidation (0x40) re-reads the commands, duration
            // and name, since none of them is observed.
            if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    viewModelLongClickCommandViewModelClickCommand = viewModel.getClickCommand();
                    viewModelLongClickCommand = viewModel.getLongClickCommand();
                    viewModelDuration = viewModel.getDuration();
                    viewModelName = viewModel.getName();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelIsChecked = viewModel.getChecked();
                }
                // Re-registering on each pass moves slot 1's listener to whatever getChecked now
                // returns; with a null model, null is registered and the old listener is dropped.
                updateRegistration(1, viewModelIsChecked);
                // A null view model or null observable counts as false, so ivOperate is GONE.
                viewModelIsChecked1 = viewModelIsChecked != null ? viewModelIsChecked.get() : false;
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModelIsChecked1) {
                        // Bits 0x80 to 0x4000 record which way each boolean went, on the local
                        // copy only.
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                viewModelIsCheckedViewVISIBLE = viewModelIsChecked1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelIsLiked = viewModel.getLoading();
                }
                // Slot 2 must match case 2 in onFieldChange, which feeds bit 0x4 back into this
                // branch.
                updateRegistration(2, viewModelIsLiked);
                // The same null-as-false rule applies; the getLoading value drives ivCollapse.
                viewModelIsVideoOperateMode = viewModelIsLiked != null ? viewModelIsLiked.get() : false;
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModelIsVideoOperateMode) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                viewModelAlreadyDownViewVISIBLEViewGONE = viewModelIsVideoOperateMode ? View.VISIBLE : View.GONE;
            }
            // The mask also holds 0x1, because ivVisibility depends on selectMode as well, and
            // selectMode is read below only after selected is known.
            if ((dirtyFlags & 0x69L) != 0) {
                if (viewModel != null) {
                    viewModelIsVideo = viewModel.getSelected();
                }
                // Slot 3 follows getSelected; a null model or observable leaves the flag false.
                updateRegistration(3, viewModelIsVideo);
                viewModelIsLiked1 = viewModelIsVideo != null ? viewModelIsVideo.get() : false;
                if ((dirtyFlags & 0x69L) != 0) {
                    if (viewModelIsLiked1) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    viewModelItemWidth = viewModel.getThumbWidth();
                }
                // Registering null here, when there is no model, stops the old width observable
                // from reaching this binding.
                updateRegistration(4, viewModelItemWidth);
                // A missing width becomes 0, which sizes sizeView to 0 by 0.
                androidxDatabindingViewDataBindingSafeUnboxViewModelItemWidthGet = viewModelItemWidth != null ? viewModelItemWidth.get() : 0;
            }
        }

        // Only read when the 0x69 branch above was true
        if ((dirtyFlags & 0x4000L) != 0) {
            // selectMode is read and registered only while selected is true.
            if (viewModel != null) {
                viewModelAlreadyDown = viewModel.getSelectMode();
            }
            // With no model this registers null, so slot 0 stops reporting the previous selectMode
            // observable.
            updateRegistration(0, viewModelAlreadyDown);

            // A null selectMode observable leaves the flag false, so ivVisibility ends up GONE.
            if (viewModelAlreadyDown != null) {
                viewModelAlreadyDown1 = viewModelAlreadyDown.get();
            }
        }
        if ((dirtyFlags & 0x69L) != 0) {
            if (!viewModelIsLiked1) {
                // ivVisibility is VISIBLE only when selected and selectMode are both true; for
                // example, selected true with selectMode false gives GONE.
                viewModelAlreadyDown1 = false;
            }
            if ((dirtyFlags & 0x69L) != 0) {
                if (viewModelAlreadyDown1) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            viewModelIsVideoOperateModeIsCheckedViewVisibleViewGone = viewModelAlreadyDown1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Width and height both take thumbWidth, so 120 gives a 120 by 120 square.
            SizeBindingAdapter.setSize(imageRoot, androidxDatabindingViewDataBindingSafeUnboxViewModelItemWidthGet, androidxDatabindingViewDataBindingSafeUnboxViewModelItemWidthGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // With a null view model all four values are null and are passed on as null.
            ViewAdapter.onLongClickCommand(rootLayout, viewModelLongClickCommand);
            ViewAdapter.onClickCommand(rootLayout, viewModelLongClickCommandViewModelClickCommand, false);
            // The getName string is handed to the image adapter as the URI for ivLike with a third
            // argument of 0, and getDuration becomes tvTitle's text.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(ivLike, viewModelName, 0);
            TextViewBindingAdapter.setText(tvTitle, viewModelDuration);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // All reads are done before these writes, so each visibility is set once per pass from
            // one consistent snapshot.
            ivCollapse.setVisibility(viewModelAlreadyDownViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            ivVisibility.setVisibility(viewModelIsVideoOperateModeIsCheckedViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ivOperate.setVisibility(viewModelIsCheckedViewVISIBLE);
        }
    }
}
