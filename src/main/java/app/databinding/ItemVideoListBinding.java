/*
 * Fills a video list item: the date text comes from the model's display date, and the RecyclerView
 * gets a three-column grid and an adapter built from the model's item list and item binding. Three
 * dirty bits drive this: 0x1 when the observed list reports a change, 0x2 when setViewModel swaps
 * the model, and 0x4 for invalidateAll. executeBindings registers the current list as local field
 * 0 on every pass. That registration lets onFieldChange and onChangeVideoList turn list changes
 * into bit 0x1. The layout manager is set only on a full invalidation, while the adapter is
 * refreshed for any of the three bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.video.ui.VideoPreviewItemViewModel;
import app.video.ui.VideoPreviewListViewModel;

import com.evmedor.camera_motion.BR;

public class ItemVideoListBinding extends ItemVideoBinding {

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * All bits set until the constructor's invalidateAll assigns 0x4.
     */
    public long dirtyFlags = -1L;
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @androidx.annotation.NonNull
    public final RelativeLayout container;

    public ItemVideoListBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the container root at 0, the date view at 1 and the RecyclerView at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than viewModel returns false.
        if (BR.viewModel == variableId) {
            setViewModel((VideoPreviewListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the item list registered in executeBindings(). It is the only observed field,
        // matching the count of 1 given to the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoList((androidx.databinding.ObservableList<VideoPreviewItemViewModel>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable VideoPreviewListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 re-reads the display date and the list, but does not reinstall the layout
            // manager, which needs 0x4.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeVideoList(androidx.databinding.ObservableList<VideoPreviewItemViewModel> videoList, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and returns true, which makes the base
        // class request a rebind; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These null defaults remain when no model is set, so the adapter and the date are then
        // bound with null.
        androidx.databinding.ObservableList<VideoPreviewItemViewModel> videoList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        VideoPreviewListViewModel viewModel = this.mViewModel;
        String viewModelDisplayDate = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.items
                        videoList = viewModel.getItems();
                        // read viewModel.itemBinding
                        itemBinding = viewModel.getItemBinding();
                    }
                    // Runs even when the model is null. Registering null drops the listener on the
                    // previous list, and a non-null list becomes observed field 0.
                    updateRegistration(0, videoList);


                // The display date depends only on the model, so list-only changes skip it: 0x1 &
                // 0x6 = 0.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.displayDate
                            viewModelDisplayDate = viewModel.getDisplayDate();
                        }
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dataView, viewModelDisplayDate);
        }
        // Only invalidateAll sets 0x4, so the three-column grid is installed only on a full
        // invalidation, such as the first pass after the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

                me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(3));
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Runs for any bit, including 0x1 from a list change, so the adapter always
                // receives the current list and item binding.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, videoList, null, null, null, null);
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
            // Assigning 0x4 alone is enough: 0x4 & 0x7 and 0x4 & 0x6 are both non-zero, so every
            // update runs.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public ItemVideoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot that the item list uses.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
        );
        // Binding tags are cleared on all three views before setRootTag associates this binding
        // with the root.
        this.dataView.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass finds every view field set.
        invalidateAll();
    }
}
