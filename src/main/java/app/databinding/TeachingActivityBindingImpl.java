/*
 * Concrete binding for activity_teaching that keeps the RecyclerView and back button in step with
 * a TeachingViewModel. setViewModel and changes to the view model's observable item list set bits
 * in mDirtyFlags and request a rebind. executeBindings later drains those bits, reads the item
 * binding and list from the view model, hands them to BindingRecyclerViewAdapters.setAdapter, and
 * wires the back button to onRetryClick through one reused TeachingClickListener. Bit 0x1 marks a
 * list change, 0x2 a new view model and 0x4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.BR;
import com.evmedor.camera_motion.R;
import com.evmedor.camera_motion.teaching.TeachingViewModel;

import item.TeachingItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class TeachingActivityBindingImpl extends TeachingActivityBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The view with id tittle_bar goes into slot 3 of the bindings array; the other slots are
    // filled from the layout's binding tags.
    sViewsWithIds.put(R.id.tittle_bar, 3);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  /**
   * Cached listener; created on the first bind that has a non-null view model and afterwards only
   * retargeted.
   */
  public TeachingClickListener mViewModelRetryClickAndroidViewViewOnClickListener;

  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x4 before any
   * bind runs.
   */
  public long mDirtyFlags = -1L;

  public TeachingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the bindings array, indices 0 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public TeachingActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, id 0, which is the view model's item list.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        );
    // Tags on the views this binding writes to are cleared once mapBindings has located them.
    this.backButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough: 0x4 alone passes both the 0x6 and 0x7 checks in
        // executeBindings, so every binding is recomputed.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewmodel variable is recognised; any other id returns false so the caller knows it
    // was not applied.
    if (BR.viewmodel == variableId) {
      setViewModel((TeachingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TeachingViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // OR keeps any pending 0x1 or 0x4; setting the model before the first bind gives 0x4 | 0x2 =
      // 0x6.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the list registered by updateRegistration(0, ...) in executeBindings.
        return onChangeViewModelVideoList((ObservableList<TeachingItemViewModel>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelVideoList(ObservableList<TeachingItemViewModel> ViewModelVideoList, int fieldId) {
    // Only a BR._all notification marks the list dirty; returning true lets the base class
    // schedule the rebind, and other ids are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock so a change arriving while views are updated sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemBinding viewModelVideoListItemBinding = null;
    TeachingViewModel viewModel = this.viewModel;
    ObservableList<TeachingItemViewModel> viewModelVideoList = null;
    TeachingClickListener viewModelRetryClickAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.itemBinding
          viewModelVideoListItemBinding = viewModel.getItemBinding();
          // read viewModel.videoList
          viewModelVideoList = viewModel.getItems();
        }
        // Registering the current list, or null when no view model is set, moves the change
        // listener off any previous list.
        updateRegistration(0, viewModelVideoList);

        // Skipped when only the list changed (flags 0x1), which leaves the back button's existing
        // listener in place.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
          // the click listener is created once and reused for every view model
          TeachingClickListener listener = mViewModelRetryClickAndroidViewViewOnClickListener;
          if (listener == null) {
            listener = new TeachingClickListener();
            mViewModelRetryClickAndroidViewViewOnClickListener = listener;
          }
          // withViewModel retargets the shared listener, so a click reaches the most recently
          // bound view model.
          viewModelRetryClickAndroidViewViewOnClickListener = listener.withViewModel(viewModel);
        }
    }
    // With no view model the local is still null here, which removes the click listener.
    if ((dirtyFlags & 0x6L) != 0) {
        this.backButton.setOnClickListener(viewModelRetryClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Example: a list change alone gives flags 0x1, which passes this 0x7 check, so the
        // adapter is refreshed with the same item binding and the new list contents.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelVideoListItemBinding, viewModelVideoList, null, null, null, null);
    }
  }
  // Listener Stub Implementations
  public static class TeachingClickListener implements android.view.View.OnClickListener{
    public TeachingViewModel value;
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the clicked view to the stored view model's onRetryClick.
      this.value.onRetryClick(arg0); 
    }

    public TeachingClickListener withViewModel(TeachingViewModel value) {
      this.value = value;
      // Returning null for a null model lets the caller clear the click listener instead of
      // installing one with nothing to call.
      return value == null ? null : this;
    }
  }
}
