/*
 * Binds a picture-suggestion item's views to a SuggestionItem. Setting the view model, or a change
 * to one of its two observables (image path and add flag), sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, rereads only the values
 * the set bits cover, and re-registers the observables. It then pushes the image, visibilities and
 * click commands to the views, so the item shows either the picture with its delete button or the
 * add card.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.suggestion.SuggestionItem;

import com.evmedor.camera_motion.BR;

public class ItemPicBinding extends ItemSuggestionPicBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CardView cardPic;
    @NonNull
    public final CardView cardAdd;
    @NonNull
    public final ImageView ivAddPic;

    // dirty bits: 0x1 image url, 0x2 add-image flag, 0x4 view model, 0x8 full rebind
    public long mDirtyFlags = -1L;

    public ItemPicBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of binding slots, which the other constructor reads as 0 root, 1
        // cardPic, 2 ivPic, 3 cardAdd, 4 ivAddPic and 5 ivDelete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemPicBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: slot 0 is the image path and slot 1 the add flag,
        // matching onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
        );
        this.ivPic.setTag(null);
        this.ivDelete.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardPic = (androidx.cardview.widget.CardView) bindings[1];
        this.cardPic.setTag(null);
        this.cardAdd = (androidx.cardview.widget.CardView) bindings[3];
        this.cardAdd.setTag(null);
        this.ivAddPic = (android.widget.ImageView) bindings[4];
        this.ivAddPic.setTag(null);
        setRootTag(root);
        // Only the full-rebind bit 0x8 is set, and every mask in executeBindings contains it, so
        // the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false so the caller knows the variable
        // is not part of this layout. A value of another type makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((SuggestionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SuggestionItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in every mask of executeBindings, so a new view model rereads all values and
            // re-attaches both commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeIsShowAddImg((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeImageUrl(androidx.databinding.ObservableField<java.lang.String> ImageUrl, int fieldId) {
        // Only a whole-object change (BR._all) marks the path dirty; true reports that a rebind is
        // needed, false leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsShowAddImg(androidx.databinding.ObservableBoolean IsShowAddImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsAddPicVISIBLEViewGONE = 0;
        SuggestionItem viewModel = mViewModel;
        java.lang.String viewModelImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        boolean viewModelIsAddGet = false;
        androidx.databinding.ObservableBoolean viewModelIsAdd = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAddCommand = null;
        int viewModelIsAddPicGONEViewVISIBLE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDeleteCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means path, view model or full rebind. The path field is re-registered each
            // time, so a new view model's field is observed in place of the old one. A null view
            // model registers null.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getPath();
                }
                updateRegistration(0, viewModelImageUrl);


                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            // The commands are plain values, not observables, so they are reread only on a new
            // view model or a full rebind (0xc).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addCommand
                        viewModelAddCommand = viewModel.getAddCommand();
                        // read viewModel.deleteCommand
                        viewModelDeleteCommand = viewModel.getDeleteCommand();
                    }
            }
            // 0xe means add flag, view model or full rebind. With a null view model or null flag
            // the flag reads false, so the picture and delete button are shown and the add card is
            // GONE; true gives the reverse.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAddPic
                    viewModelIsAdd = viewModel.isAdd();
                }
                updateRegistration(1, viewModelIsAdd);


                if (viewModelIsAdd != null) {
                    // read viewModel.isAddPic.get()
                    viewModelIsAddGet = viewModelIsAdd.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsAddGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(!viewModelIsAddGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isAddPic.get() ? View.GONE : View.VISIBLE
                    viewModelIsAddPicGONEViewVISIBLE = ((viewModelIsAddGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isAddPic.get() ? View.VISIBLE : View.GONE
                    viewModelIsAddPicVISIBLEViewGONE = ((viewModelIsAddGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // E.g. a path change alone leaves dirtyFlags at 0x1. This block runs, while 0x1 & 0xe and
        // 0x1 & 0xc are 0, so the visibilities and commands are left as they were.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageUri(this.ivPic, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // ivDelete, cardPic and ivPic share one visibility and cardAdd takes the opposite, so
            // exactly one of the two cards is visible.
            this.ivDelete.setVisibility(viewModelIsAddPicGONEViewVISIBLE);
            this.cardAdd.setVisibility(viewModelIsAddPicVISIBLEViewGONE);
            this.cardPic.setVisibility(viewModelIsAddPicGONEViewVISIBLE);
            this.ivPic.setVisibility(viewModelIsAddPicGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDelete, viewModelDeleteCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivAddPic, viewModelAddCommand, false);
        }
    }
}
