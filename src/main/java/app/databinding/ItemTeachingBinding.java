/*
 * Binds one teaching list entry to a TeachingItemViewModel. The card gets click and long-click
 * commands, the image view gets an image URL and the title view gets the entry title. setViewModel
 * sets bit 0x1, and the constructor's invalidateAll sets 0x2. executeBindings tests both bits
 * together, reads the commands and the TeachingBean from the model, and pushes all four values in
 * one pass. A null model or a null bean leaves the matching values null, and those nulls are still
 * passed to the adapters rather than skipped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.BR;
import com.evmedor.camera_motion.data.http.bean.TeachingBean;

import item.TeachingItemViewModel;

public class ItemTeachingBinding extends BaseItemBinding {

    /**
     * No id-only views, because every view in the array is tagged for binding.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits set until invalidateAll replaces them with 0x2.
     */
    public long dirtyFlags = -1L;
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @androidx.annotation.NonNull
    public final CardView cardView;
    
    @androidx.annotation.NonNull
    public final ImageView imageView;
    
    @androidx.annotation.NonNull
    public final TextView titleView;

    public ItemTeachingBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the card (root) at 0, the image at 1 and the title at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((TeachingItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so the item rebinds only through setViewModel or
        // invalidateAll.
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable TeachingItemViewModel ViewModel) {
        mViewModel = ViewModel;
        // The flag is set under the same lock that executeBindings() uses to read and clear it.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock; a setViewModel that runs
        // during this pass sets 0x1 again for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        // Read once into a local, so every value in this pass comes from the same model even if
        // setViewModel swaps it meanwhile.
        TeachingItemViewModel viewModel = mViewModel;
        String viewModelImageUrl = null;
        String viewModelSoItemTitle = null;
        TeachingBean viewModelSoItem = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand clickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand cardCommand = null;

        // A new model (0x1) and a full invalidation (0x2) both need all four values. For example,
        // flags 0x2 from the constructor give 0x2 & 0x3 = 2, so everything is read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    clickCommand = viewModel.getClickCommand();
                    cardCommand = viewModel.getCardCommand();
                    viewModelSoItem = viewModel.getTeachingBean();
                }

                // Checked separately, because a non-null model can still return a null bean.
                if (viewModelSoItem != null) {
                    viewModelImageUrl = viewModelSoItem.getImage_url();
                    viewModelSoItemTitle = viewModelSoItem.getTitle();
                }
        }
        // Uses the same mask as the read block, so values are pushed only in a pass where they
        // were just read.
        if ((dirtyFlags & 0x3L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onLongClickCommand(this.cardView, cardCommand);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cardView, clickCommand, false);
                me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageView, viewModelImageUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelSoItemTitle);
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

    /*
     * Sets the invalidate-all flag.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning drops a pending 0x1, which is harmless because 0x2 alone already selects
            // every update.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public ItemTeachingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, matching the empty onFieldChange.
        super(bindingComponent, root, 0
        );
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass finds all three view fields assigned.
        invalidateAll();
    }
}
