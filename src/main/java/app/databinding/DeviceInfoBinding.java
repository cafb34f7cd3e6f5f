/*
 * Binds a device-information screen to a DeviceInfoViewModel. Eight observable values on the model
 * drive the text, text colour and visibility of the bound views, and two click handlers are routed
 * back to the model. All pending work is one bit mask, dirtyFlags, guarded by the instance lock.
 * setViewModel, invalidateAll and the onChange handlers set bits, and executeBindings takes and
 * clears the mask, then refreshes only the views whose bits were set. onFieldChange maps the
 * registration slots 0 to 7 that executeBindings assigns back to those bits, and the constructor
 * ends with invalidateAll so the first pass binds every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.evmedor.camera_motion.BR;
import com.evmedor.camera_motion.device.DeviceInfoViewModel;

public class DeviceInfoBinding extends ActivityDeviceInfoBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps six layout ids to fixed slots 9 to 14 of the array that mapBindings fills; the second
   * constructor reads views from those slots by index, so these numbers and the casts there must
   * agree.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.evmedor.camera_motion.R.id.tittle_bar, 9);
    sViewsWithIds.put(com.evmedor.camera_motion.R.id.device_info, 10);
    sViewsWithIds.put(com.evmedor.camera_motion.R.id.arrow_right, 11);
    sViewsWithIds.put(com.evmedor.camera_motion.R.id.guideline_h, 12);
    sViewsWithIds.put(com.evmedor.camera_motion.R.id.app_version_ll, 13);
    sViewsWithIds.put(com.evmedor.camera_motion.R.id.agreement, 14);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView deviceNameTv;
  @NonNull
  public final TextView deviceStatusTv;
  @NonNull
  public final LinearLayout officeAppLayout;
  @NonNull
  public final RelativeLayout deviceInfoRow;
  @NonNull
  public final TextView newVersionHintTv;
  @NonNull
  public final TextView appVersionTv;
  // variables
  public DeviceInfoBinding.OnCheckNewAppClickListener checkNewAppClickListener;
  public DeviceInfoBinding.OnAutoCheckClickListener autoCheckClickListener;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x200. Bits
   * 0x1 to 0x80 each stand for one observable on the model (see the onChange methods), 0x100 for a
   * newly set model and 0x200 for a full rebind.
   */
  public long dirtyFlags = -1L;

  public DeviceInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 15 slots from root, covering indices 0 to 14 read by the other
    // constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public DeviceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 8 as the number of observable registration slots, matching slots 0 to 7 used in
    // executeBindings, then hands the superclass the views at indices 14, 13, 11, 1, 10, 12, 7 and
    // 9 in that order.
    super(bindingComponent, root, 8, (TextView) bindings[14], (LinearLayout) bindings[13], (ImageView) bindings[11],
        (ImageView) bindings[1], (LinearLayout) bindings[10], (Guideline) bindings[12], (TextView) bindings[7],
        (RelativeLayout) bindings[9]);
    // back and newestVersion are superclass fields filled by the call above; each captured view
    // has its tag cleared here.
    this.back.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.deviceNameTv = (TextView) bindings[2];
    this.deviceNameTv.setTag(null);
    this.deviceStatusTv = (TextView) bindings[3];
    this.deviceStatusTv.setTag(null);
    this.officeAppLayout = (LinearLayout) bindings[4];
    this.officeAppLayout.setTag(null);
    this.deviceInfoRow = (RelativeLayout) bindings[5];
    this.deviceInfoRow.setTag(null);
    this.newVersionHintTv = (TextView) bindings[6];
    this.newVersionHintTv.setTag(null);
    this.appVersionTv = (TextView) bindings[8];
    this.appVersionTv.setTag(null);
    this.newestVersion.setTag(null);
    // Tags root with this binding so the binding can later be looked up from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs: 0x200 falls inside 0x3ffL and every 0x3xxL section mask, so the
      // next executeBindings refreshes all views and listeners; requestRebind schedules that pass.
      dirtyFlags = 0x200L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the 0x200 left by the constructor, means a pass is still owed.
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewmodel variable id is recognised; any other id changes nothing and returns
    // false.
    if (BR.viewmodel == variableId) {
      setViewModel((DeviceInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DeviceInfoViewModel viewModel) {
    // executeBindings reads mViewModel into a local once per pass. Bit 0x100 lies in every section
    // mask, so a new model, or null, rebinds every view and re-registers all eight observables.
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
    // executeBindings, from slot 0 for isOfficeApp to slot 7 for the rov version colour; an
    // unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsOfficeApp((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelSn((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelHasNewAppVersion((ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelRovVersion((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 4 :
        return onChangeViewModelAppVersion((ObservableField) object, fieldId);
      case 5 :
        return onChangeViewModelSnTextColorResId((ObservableField) object, fieldId);
      case 6 :
        return onChangeViewModelNewerAppVersion((ObservableField) object, fieldId);
      case 7 :
        return onChangeViewModelRovVersionTextColorResId((ObservableField) object, fieldId);
    }
    return false;
  }

  /**
   * One instance is cached in autoCheckClickListener and reused across passes. setViewModel
   * returns null for a null model, so executeBindings installs this listener only while a model is
   * present.
   */
  public static class OnAutoCheckClickListener implements android.view.View.OnClickListener{
    public DeviceInfoViewModel value;
    public OnAutoCheckClickListener setViewModel(DeviceInfoViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      this.value.onAutoCheckClick(arg0);
    }
  }

  /**
   * Same pattern for onCheckNewAppClick, cached in checkNewAppClickListener.
   */
  public static class OnCheckNewAppClickListener implements android.view.View.OnClickListener{
    public DeviceInfoViewModel value;
    public OnCheckNewAppClickListener setViewModel(DeviceInfoViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(android.view.View arg0) {
      this.value.onCheckNewAppClick(arg0);
    }
  }

  public final boolean onChangeViewModelAppVersion(ObservableField<String> ViewModelAppVersion, int fieldId
      ) {
    // Only a whole-object notification (BR._all) sets bit 0x10; a change reported under any other
    // field id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
              dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelHasNewAppVersion(ObservableBoolean ViewModelHasNewAppVersion, int fieldId
      ) {
    // Bit 0x4 reruns the 0x304 section, which updates the visibility of newVersionHintTv and
    // newestVersion.
    if (fieldId == BR._all) {
      synchronized(this) {
              dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelIsOfficeApp(ObservableBoolean ViewModelIsOfficeApp, int fieldId
      ) {
    // Bit 0x1 reruns the 0x301 section, which controls officeAppLayout visibility.
    if (fieldId == BR._all) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelNewerAppVersion(ObservableField<String> ViewModelNewerAppVersion, int fieldId
      ) {
    // Bit 0x40 reruns the 0x340 section, which rewrites newestVersion's text.
    if (fieldId == BR._all) {
      synchronized(this) {
              dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelRovVersion(androidx.lifecycle.MutableLiveData<String> ViewModelRovVersion, int fieldId
      ) {
    // Bit 0x8 reruns the 0x308 section, which rewrites deviceNameTv's text.
    if (fieldId == BR._all) {
      synchronized(this) {
              dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelRovVersionTextColorResId(ObservableField<Integer> ViewModelRovVersionTextColorResId, int fieldId
      ) {
    // Bit 0x80 reruns the 0x380 section, which recolours deviceNameTv.
    if (fieldId == BR._all) {
      synchronized(this) {
              dirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelSn(androidx.lifecycle.MutableLiveData<String> ViewModelSn, int fieldId
      ) {
    // Bit 0x2 reruns the 0x302 section, which rewrites deviceStatusTv's text.
    if (fieldId == BR._all) {
      synchronized(this) {
              dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeViewModelSnTextColorResId(ObservableField<Integer> ViewModelSnTextColorResId, int fieldId
      ) {
    // Bit 0x20 reruns the 0x320 section, which recolours deviceStatusTv.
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
    // The mask is copied and cleared under the lock, so a change that arrives during this pass
    // sets a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String viewModelNewerAppVersionGet = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelRovVersionTextColorResIdGet = 0;
    String viewModelRovVersionGet = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelSnTextColorResIdGet = 0;
    DeviceInfoBinding.OnAutoCheckClickListener viewModelOnAutoCheckClickAndroidViewViewOnClickListener = null;
    ObservableField<Integer> viewModelRovVersionTextColorResId = null;
    LiveData<String> viewModelSn = null;
    DeviceInfoViewModel viewModel = mViewModel;
    String viewModelAppVersionGet = null;
    boolean viewModelIsOfficeAppGet = false;
    int viewModelIsOfficeAppViewVISIBLEViewGONE = 0;
    boolean viewModelHasNewAppVersionGet = false;
    int viewModelHasNewAppVersionGetViewVISIBLEViewGONE = 0;
    DeviceInfoBinding.OnCheckNewAppClickListener viewModelOnCheckNewAppClickAndroidViewViewOnClickListener = null;
    Integer viewModelRovVersionTextColorResIdGet = null;
    ObservableBoolean viewModelIsOfficeApp = null;
    ObservableField<Integer> viewModelSnTextColorResId = null;
    Integer viewModelSnTextColorResIdGet = null;
    ObservableBoolean viewModelHasNewAppVersion = null;
    LiveData<String> viewModelRovVersion = null;
    ObservableField<String> viewModelNewerAppVersion = null;
    String viewModelSnGet = null;
    ObservableField<String> viewModelAppVersion = null;

    // Example: after an appVersion change the mask is 0x10. 0x10 & 0x3ff is nonzero, but only the
    // 0x310 section matches, so only appVersionTv is rewritten. Locals of skipped sections keep
    // their defaults, and those defaults are never written because the view updates below test the
    // same masks.
    if ((dirtyFlags & 0x3ffL) != 0) {

      if ((dirtyFlags & 0x300L) != 0) {
        // Reuses the cached listener instance, creating it on first use, and points it at the
        // current model.
        if (viewModel != null) {
          // read viewModel::onCheckNewAppClick(android.view.View)
          viewModelOnCheckNewAppClickAndroidViewViewOnClickListener = (((checkNewAppClickListener == null) ? (checkNewAppClickListener = new DeviceInfoBinding.OnCheckNewAppClickListener()) : checkNewAppClickListener).setViewModel(viewModel));
        }
        if (viewModel != null) {
          // read viewModel::onAutoCheckClick(android.view.View)
          viewModelOnAutoCheckClickAndroidViewViewOnClickListener = (((autoCheckClickListener == null) ? (autoCheckClickListener = new DeviceInfoBinding.OnAutoCheckClickListener()) : autoCheckClickListener).setViewModel(viewModel));
        }
      }
      if ((dirtyFlags & 0x301L) != 0) {

        if (viewModel != null) {
          // read viewModel.isOfficeApp
          viewModelIsOfficeApp = viewModel.isOfficeApp();
        }
        // Slot 0 now watches the current observable, so its changes reach onFieldChange as
        // localFieldId 0; with no model, null is passed and nothing is watched in that slot.
        updateRegistration(0, viewModelIsOfficeApp);


        // With no observable the value stays false, so officeAppLayout ends up GONE.
        if (viewModelIsOfficeApp != null) {
          // read viewModel.isOfficeApp.get()
          viewModelIsOfficeAppGet = viewModelIsOfficeApp.get();
        }
        if((dirtyFlags & 0x301L) != 0) {
          if(viewModelIsOfficeAppGet) {
                  dirtyFlags |= 0x800L;
          }
          else {
                  dirtyFlags |= 0x400L;
          }
        }


        // read viewModel.isOfficeApp.get() ? View.VISIBLE : View.GONE
        viewModelIsOfficeAppViewVISIBLEViewGONE = ((viewModelIsOfficeAppGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x302L) != 0) {

        if (viewModel != null) {
          // read viewModel.sn
          viewModelSn = viewModel.getDescLiveData();
        }
        // LiveData goes through updateLiveDataRegistration, and its changes are observed only
        // while a lifecycle owner is set on the binding.
        updateLiveDataRegistration(1, viewModelSn);


        // With no model or no LiveData, viewModelSnGet stays null.
        if (viewModelSn != null) {
          // read viewModel.sn.getValue()
          viewModelSnGet = viewModelSn.getValue();
        }
      }
      if ((dirtyFlags & 0x304L) != 0) {

        if (viewModel != null) {
          // read viewModel.hasNewAppVersion
          viewModelHasNewAppVersion = viewModel.getHasNewVersion();
        }
        // Slot 2 watches the new-version flag; a null observable leaves the flag false and both
        // dependent views GONE.
        updateRegistration(2, viewModelHasNewAppVersion);


        if (viewModelHasNewAppVersion != null) {
          // read viewModel.hasNewAppVersion.get()
          viewModelHasNewAppVersionGet = viewModelHasNewAppVersion.get();
        }
        if((dirtyFlags & 0x304L) != 0) {
          if(viewModelHasNewAppVersionGet) {
                  dirtyFlags |= 0x2000L;
          }
          else {
                  dirtyFlags |= 0x1000L;
          }
        }


        // read viewModel.hasNewAppVersion.get() ? View.VISIBLE : View.GONE
        viewModelHasNewAppVersionGetViewVISIBLEViewGONE = ((viewModelHasNewAppVersionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x308L) != 0) {

        if (viewModel != null) {
          // read viewModel.rovVersion
          viewModelRovVersion = viewModel.getVersionLiveData();
        }
        // Slot 3 watches the version LiveData, whose value becomes deviceNameTv's text below.
        updateLiveDataRegistration(3, viewModelRovVersion);


        if (viewModelRovVersion != null) {
          // read viewModel.rovVersion.getValue()
          viewModelRovVersionGet = viewModelRovVersion.getValue();
        }
      }
      if ((dirtyFlags & 0x310L) != 0) {

        if (viewModel != null) {
          // read viewModel.appVersion
          viewModelAppVersion = viewModel.getCurrentVersion();
        }
        // Slot 4 watches getCurrentVersion, shown in appVersionTv.
        updateRegistration(4, viewModelAppVersion);


        if (viewModelAppVersion != null) {
          // read viewModel.appVersion.get()
          viewModelAppVersionGet = viewModelAppVersion.get();
        }
      }
      if ((dirtyFlags & 0x320L) != 0) {

        if (viewModel != null) {
          // read viewModel.snTextColorResId
          viewModelSnTextColorResId = viewModel.getDescColor();
        }
        updateRegistration(5, viewModelSnTextColorResId);


        // safeUnbox turns a null Integer into 0, so an unset colour passes 0 to setTextColor
        // below.
        if (viewModelSnTextColorResId != null) {
          // read viewModel.snTextColorResId.get()
          viewModelSnTextColorResIdGet = viewModelSnTextColorResId.get();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.snTextColorResId.get())
        androidxDatabindingViewDataBindingSafeUnboxViewModelSnTextColorResIdGet = ViewDataBinding.safeUnbox(viewModelSnTextColorResIdGet);
      }
      if ((dirtyFlags & 0x340L) != 0) {

        if (viewModel != null) {
          // read viewModel.newerAppVersion
          viewModelNewerAppVersion = viewModel.getAppVersionText();
        }
        // Slot 6 watches getAppVersionText, shown in newestVersion.
        updateRegistration(6, viewModelNewerAppVersion);


        if (viewModelNewerAppVersion != null) {
          // read viewModel.newerAppVersion.get()
          viewModelNewerAppVersionGet = viewModelNewerAppVersion.get();
        }
      }
      if ((dirtyFlags & 0x380L) != 0) {

        if (viewModel != null) {
          // read viewModel.rovVersionTextColorResId
          viewModelRovVersionTextColorResId = viewModel.getVersionColor();
        }
        updateRegistration(7, viewModelRovVersionTextColorResId);


        // As with the sn colour, a null value is unboxed to 0 before use.
        if (viewModelRovVersionTextColorResId != null) {
          // read viewModel.rovVersionTextColorResId.get()
          viewModelRovVersionTextColorResIdGet = viewModelRovVersionTextColorResId.get();
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.rovVersionTextColorResId.get())
        androidxDatabindingViewDataBindingSafeUnboxViewModelRovVersionTextColorResIdGet = ViewDataBinding.safeUnbox(viewModelRovVersionTextColorResIdGet);
      }
    }
    // The listeners change only with the model (0x100) or a full rebind (0x200). back receives the
    // onAutoCheckClick listener and deviceInfoRow the onCheckNewAppClick one. A null model clears
    // both.
    if ((dirtyFlags & 0x300L) != 0) {
      this.back.setOnClickListener(viewModelOnAutoCheckClickAndroidViewViewOnClickListener);
      this.deviceInfoRow.setOnClickListener(viewModelOnCheckNewAppClickAndroidViewViewOnClickListener);
    }
    // deviceNameTv's colour and text use separate masks (0x380 and 0x308), so either can be
    // updated without touching the other.
    if ((dirtyFlags & 0x380L) != 0) {
      this.deviceNameTv.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelRovVersionTextColorResIdGet);
    }
    if ((dirtyFlags & 0x308L) != 0) {
      TextViewBindingAdapter.setText(this.deviceNameTv, viewModelRovVersionGet);
    }
    // deviceStatusTv pairs the sn colour (0x320) with the sn text (0x302) in the same way.
    if ((dirtyFlags & 0x320L) != 0) {
      this.deviceStatusTv.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelSnTextColorResIdGet);
    }
    if ((dirtyFlags & 0x302L) != 0) {
      TextViewBindingAdapter.setText(this.deviceStatusTv, viewModelSnGet);
    }
    // Example: isOfficeApp true gives VISIBLE; false, or no model, gives GONE.
    if ((dirtyFlags & 0x301L) != 0) {
      this.officeAppLayout.setVisibility(viewModelIsOfficeAppViewVISIBLEViewGONE);
    }
    // Both views take the same value, so the hint and newestVersion always appear and disappear
    // together.
    if ((dirtyFlags & 0x304L) != 0) {
      this.newVersionHintTv.setVisibility(viewModelHasNewAppVersionGetViewVISIBLEViewGONE);
      this.newestVersion.setVisibility(viewModelHasNewAppVersionGetViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x310L) != 0) {
      TextViewBindingAdapter.setText(this.appVersionTv, viewModelAppVersionGet);
    }
    // newestVersion shows getAppVersionText, while appVersionTv above shows getCurrentVersion.
    if ((dirtyFlags & 0x340L) != 0) {
      TextViewBindingAdapter.setText(this.newestVersion, viewModelNewerAppVersionGet);
    }
  }
}
