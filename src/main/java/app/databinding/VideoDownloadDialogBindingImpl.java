/*
 * Concrete binding for dialog_video_download that feeds the VideoDownloadViewModel's item list and
 * item binding into the SlideRecyclerView. setViewModel sets bit 0x2 and requests a rebind, and a
 * BR._all change from the observed list sets bit 0x1. executeBindings then clears the flags,
 * registers on the current list and calls BindingRecyclerViewAdapters.setAdapter. The download
 * button, title bar and title text are located by id but receive no bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.BR;
import com.evmedor.camera_motion.R;
import com.evmedor.camera_motion.video.preview.VideoDownloadViewModel;

import app.video.ui.VideoDownloadItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class VideoDownloadDialogBindingImpl extends VideoDownloadDialogBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tittle_bar, 2);
    sViewsWithIds.put(R.id.video_tittle, 3);
    // Views located by id fill slots 2 to 4; slot 0 is the root layout and slot 1 the recycler
    // view.
    sViewsWithIds.put(R.id.down_btn, 4);
  }
  // views
  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Replaced with 0x4 by invalidateAll before the constructor returns.
   */
  public long mDirtyFlags = -1L;

  public VideoDownloadDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: indices 0 to 4 of the bindings array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public VideoDownloadDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, id 0, which is the view model's item list; the down button sits in slot
    // 4 yet is passed first, matching the superclass parameter order.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[4]
        , (com.evmedor.camera_motion.video.preview.SlideRecyclerView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Only the recycler view's tag is cleared because it is the only child view this binding
    // writes to.
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 passes the 0x7 check, so the first bind calls setAdapter even before a model exists,
        // with a null item binding and list.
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
    // Any other variable id returns false, which tells the caller the variable was not applied.
    if (BR.viewmodel == variableId) {
      setViewModel((VideoDownloadViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable VideoDownloadViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // OR preserves a pending list change or full invalidation.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelVideoList((ObservableList<VideoDownloadItemViewModel>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelVideoList(ObservableList<VideoDownloadItemViewModel> ViewModelVideoList, int fieldId) {
    // Only BR._all counts; returning true has the base class schedule a rebind, and other ids are
    // ignored.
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
      // Snapshot and reset under the lock so changes made during binding trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VideoDownloadViewModel viewModel = this.viewModel;
    ObservableList<VideoDownloadItemViewModel> viewModelVideoList = null;
    ItemBinding viewModelVideoListItemBinding = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.itemBinding
          viewModelVideoListItemBinding = viewModel.getItemBinding();
          // read viewModel.videoList
          viewModelVideoList = viewModel.getItems();
        }
        // Moves the list listener to the current list, or drops it when the model or its list is
        // null.
        updateRegistration(0, viewModelVideoList);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Example: swapping the model sets 0x2; both 0x7 checks pass, so the adapter receives the
        // new model's item binding and list.
        BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelVideoListItemBinding, viewModelVideoList, null, null, null, null);
    }
  }
}
