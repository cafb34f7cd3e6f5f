/*
 * Concrete binding for activity_main that maps the root container and the nav_view child into the
 * base fields and tracks a dirty-flag word, but never writes into the views. Setting the view
 * model only stores it, and executeBindings just clears the flags. invalidateAll marks the binding
 * dirty and schedules a pass, hasPendingBindings reports whether any flag is set, and setVariable
 * routes BR.viewmodel to setViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.BR;
import com.evmedor.camera_motion.R;
import com.evmedor.camera_motion.main.MainViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * This class holds the bindings of the activity_main layout file.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // nav_view takes slot 1 of the mapped array; slot 0 is the root, which becomes container.
    sViewsWithIds.put(R.id.nav_view, 1);
  }

  /**
   * Starts with all bits set, so the binding counts as pending before the constructor calls
   * invalidateAll.
   */
  public long mDirtyFlags = -1;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and nav_view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2,
                sIncludes, sViewsWithIds));
    }

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of zero means no observables are registered, so onFieldChange always
    // returns false.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (BottomNavigationView) bindings[1]);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable MainViewModel Viewmodel) {
    // Only stores the model; no dirty bit is set and no rebind is requested.
    this.viewModel = Viewmodel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough because executeBindings does no per-field work.
      mDirtyFlags = 0x2L;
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

  /**
   * @return true if the variable was set, otherwise false
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id leaves the binding untouched and returns false.
    if (BR.viewmodel == variableId) {
      setViewModel((MainViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

}
