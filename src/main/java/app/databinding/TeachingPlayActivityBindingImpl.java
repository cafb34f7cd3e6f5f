/*
 * Concrete binding for activity_teaching_play that shows the current video's title and sends the
 * back image's clicks to the view model. setViewModel and updates to the view model's video
 * LiveData set bits in mDirtyFlags and request a rebind. executeBindings drains the bits, reads
 * the TeachingBean from the LiveData and writes its title into the text view. The back image's
 * listener is a BindingClickHandler constructed with this binding as its ClickCallback;
 * _internalCallbackOnClick, the callback method, calls onBackPressed on the view model if one is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.evmedor.camera_motion.BR;
import com.evmedor.camera_motion.R;
import com.evmedor.camera_motion.data.http.bean.TeachingBean;
import com.evmedor.camera_motion.teaching.TeachingPlayViewModel;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class TeachingPlayActivityBindingImpl extends TeachingPlayActivityBinding implements app.callback.BindingClickHandler.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 3 and 4 hold the title bar and video player, found by id; slots 0 to 2 are the root,
    // the back image and the title text.
    sViewsWithIds.put(R.id.tittle_bar, 3);
    sViewsWithIds.put(R.id.video_play, 4);
  }
  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  /**
   * Back image; its only binding is the click listener.
   */
  @NonNull
  public final android.widget.ImageView mboundView1;
  /**
   * Receives the title of the video held in the view model's LiveData.
   */
  @NonNull
  public final android.widget.TextView mboundView2;
  /**
   * Created once in the constructor and never replaced, which is why it only needs attaching on a
   * full invalidation.
   */
  @Nullable
  public final View.OnClickListener mCallback1;

  public long mDirtyFlags = -1L;

  public TeachingPlayActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: indices 0 to 4 of the bindings array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public TeachingPlayActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field, id 0, which is the view model's video LiveData.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[3]
        , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new app.callback.BindingClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 passes both the listener check (0x4) and the title check (0x7).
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
    if (BR.viewmodel == variableId) {
      setViewModel((TeachingPlayViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable TeachingPlayViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // A new model sets 0x2, which refreshes the title but not the click listener; the click path
      // reads this.viewModel at click time instead.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewmodel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Field 0 is the LiveData registered through updateLiveDataRegistration in
        // executeBindings.
        return onChangeViewModelVideoLiveData((androidx.lifecycle.MutableLiveData<TeachingBean>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelVideoLiveData(androidx.lifecycle.MutableLiveData<TeachingBean> ViewModelVideoLiveData, int fieldId) {
    // Only BR._all marks the title dirty; returning true asks the base class to schedule a rebind.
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
      // Copy and clear under the lock so updates arriving during binding are kept for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String videoInfoTitle = null;
    TeachingPlayViewModel viewModel = this.viewModel;
    TeachingBean videoInfo = null;
    LiveData viewModelVideoLiveData = null;

    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
            // read viewModel.video
            viewModelVideoLiveData = viewModel.getVideoLiveData();
        }
        // Passing null when there is no view model drops observation of any earlier LiveData;
        // LiveData updates are delivered only while the binding has a lifecycle owner.
        updateLiveDataRegistration(0, viewModelVideoLiveData);

        if (viewModelVideoLiveData != null) {
            // read viewModel.video.getValue()
            videoInfo = (TeachingBean) viewModelVideoLiveData.getValue();
        }

        // A null at any step (view model, LiveData or its value) leaves the title null, and that
        // null is passed to the text view.
        if (videoInfo != null) {
            // read viewModel.video.Title
            videoInfoTitle = videoInfo.getTitle();
        }
    }
    // Only an invalidateAll pass sets 0x4, so the listener is attached on the first bind and left
    // alone when only the model or the video changes.
    if ((dirtyFlags & 0x4L) != 0) {
        this.mboundView1.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, videoInfoTitle);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    BaseViewModel viewModel = this.viewModel;


    // Reads the field at click time, so a click uses whatever model is bound then; sourceId is not
    // checked, so every click routed here is treated as a back press.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {


      // With no model bound the click does nothing.
      viewModel.onBackPressed();
    }
  }
}
