/*
 * Data-binding implementation for the connect dialog layout. The constructor maps the root
 * RelativeLayout and eight id-bearing children into a nine-slot array, then hands the children to
 * the DialogConnectBinding base in the order its constructor expects. The CameraViewModel variable
 * is stored but never written into views. executeBindings only clears the dirty flags,
 * invalidateAll sets one bit and asks for a rebind, and setVariable accepts only BR.viewmodel.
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
import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.BR;
import com.evmedor.camera_motion.main.CameraViewModel;

public class ConnectDialogBinding extends DialogConnectBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id gets a slot from 1 to 8 in the mapped array; slot 0 is the root, so the array has
    // nine entries.
    sViewsWithIds.put(com.evmedor.camera_motion.R.id.tittle, 1);
    sViewsWithIds.put(com.evmedor.camera_motion.R.id.tv_title, 2);
    sViewsWithIds.put(com.evmedor.camera_motion.R.id.close_iv, 3);
    sViewsWithIds.put(com.evmedor.camera_motion.R.id.tv_1, 4);
    sViewsWithIds.put(com.evmedor.camera_motion.R.id.tv_2, 5);
    sViewsWithIds.put(com.evmedor.camera_motion.R.id.tv_3, 6);
    sViewsWithIds.put(com.evmedor.camera_motion.R.id.tv_4, 7);
    sViewsWithIds.put(com.evmedor.camera_motion.R.id.connect_tv, 8);
  }

  public long mDirtyFlags = -1;

  @NonNull
  public final RelativeLayout mboundView0;

  public ConnectDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must be the highest slot plus one, or connect_tv at slot 8 has no place in the
        // array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }
  public ConnectDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed out of id order: close_iv (3) first, then connect_tv (8), the tittle
    // container (1), tv_1 to tv_4 (4 to 7), and tv_title (2) last.
    super(bindingComponent, root, 0
            , (ImageView) bindings[3], (TextView) bindings[8], (RelativeLayout) bindings[1],
            (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
            (TextView) bindings[2]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
    // Stores this binding on the root so it can later be found from the view.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Bind view model.
   * @param Viewmodel view model instance
   */
  @Override
  public void setViewModel(@Nullable CameraViewModel Viewmodel) {
    // Stores only; no dirty bit or rebind follows, so setting a model changes nothing on screen.
    this.viewModel = Viewmodel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts, including the initial -1 before the constructor runs
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * @return true if the variable was set, otherwise false
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false.
    if (BR.viewmodel == variableId) {
      setViewModel((CameraViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

}
