/*
 * Keeps the video preview screen in step with a VideoPreviewViewModel. Each observable of the
 * model sits in a numbered slot. A change calls onFieldChange, which sets that slot's bit, and the
 * base class then queues executeBindings. That pass takes and clears the flags, reads only the
 * dirty sections, and derives combined visibilities through extra bits in its local copy. It then
 * writes each view under its own mask. Clicks travel the other way: each BindingClickHandler
 * carries an id that _internalCallbackOnClick turns into one view model method. The constructor
 * must assign every view field before invalidateAll queues the first pass.
 */
package app.databinding;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.evmedor.camera_motion.BR;
import com.evmedor.camera_motion.R;
import com.evmedor.camera_motion.video.preview.VideoPreviewViewModel;

import java.util.List;

import app.callback.BindingClickHandler;
import app.video.Video;
import app.video.ui.VideoPreviewListViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Binds a VideoPreviewViewModel to the video preview layout. View fields from the base class come
 * through the super call, and the eight click listeners route back into handleClick. All state for
 * pending work lives in the 64-bit mDirtyFlags.
 */
public class FragmentVideoPreviewBindingImpl extends FragmentVideoPreviewBinding implements BindingClickHandler.ClickCallback {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by view id, with the slot in the bindings array as the value. mapBindings uses it for
     * views that have an id but no binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views at indices 21 to 25 have ids but no bound values. They are only handed to the base
        // class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tittle_bar, 21);
        sViewsWithIds.put(R.id.radioButton_bg, 22);
        sViewsWithIds.put(R.id.guideline_h, 23);
        sViewsWithIds.put(R.id.camera_not_connect_iv, 24);
        sViewsWithIds.put(R.id.video_empty_iv, 25);
    }
    /**
     * These seven views are declared here rather than in the base class. The constructor reads
     * each one from the bindings array, and a missing one makes its setTag call there throw
     * NullPointerException.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final TextView downloadCountText;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final RelativeLayout operateLayout;
    @NonNull
    public final ImageView cameraIcon;
    @NonNull
    public final RadioButton allSelectedRadio;
    /**
     * Follow the id, not the name. onCancelClickListener carries id 6, which
     * _internalCallbackOnClick routes to onDeleteBtnClick, and executeBindings attaches it to
     * downloadProgress. The same holds for every listener below.
     */
    @Nullable
    public final View.OnClickListener onCancelClickListener;
    @Nullable
    public final View.OnClickListener onSelectClickListener;
    @Nullable
    public final View.OnClickListener onDeleteClickListener;
    @Nullable
    public final View.OnClickListener onShareClickListener;
    @Nullable
    public final View.OnClickListener onAllSelectClickListener;
    @Nullable
    public final View.OnClickListener onBackClickListener;
    @Nullable
    public final View.OnClickListener onPlayClickListener;
    @Nullable
    public final View.OnClickListener onCameraClickListener;
    /**
     * Null until the first pass with a non-null model creates it in executeBindings.
     */
    public ViewModelClickListener viewModelClickListener;
    /**
     * Starts with every bit set, so hasPendingBindings is true before construction ends.
     * invalidateAll in the constructor replaces it with 0x10000.
     */
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root once. It places each bound view in the array by
     * its binding tag or by sViewsWithIds.
     */
    public FragmentVideoPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
                    @NonNull View root) {
        // 26 is the size of the bindings array, so every index in sViewsWithIds and the
        // constructor must be below 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parameter order of the base constructor. A slot holding another view
     * type fails here with ClassCastException, and an unfilled slot passes null.
     */
    public FragmentVideoPreviewBindingImpl(DataBindingComponent bindingComponent,
                    View root, Object[] bindings) {
        // 15 is the number of observable slots, 0 through 14. It must match the slots used in
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 15, (TextView) bindings[4]
            , (ImageView) bindings[24]
            , (ImageView) bindings[13]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (Guideline) bindings[23]
            , (ProgressBar) bindings[17]
            , (View) bindings[22]
            , (RecyclerView) bindings[9]
            , (RelativeLayout) bindings[21]
            , (RadioButton) bindings[7]
            , (ImageView) bindings[20]
            , (ImageView) bindings[25]
            , (RadioButton) bindings[8]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            );
        // The tag on each bound view is cleared once the view has been placed in the bindings
        // array.
        this.allVideoSelected.setTag(null);
        this.downloadImage.setTag(null);
        this.downloadProgress.setTag(null);
        this.downloadStatus.setTag(null);
        this.exceptionCameraNotConnect.setTag(null);
        this.exceptionVideoEmpty.setTag(null);
        // Indices 0, 1, 6, 15, 16, 18 and 19 fill this class's own fields. Together with the
        // indices passed to the base class, every slot from 0 to 25 is used exactly once.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.previewImage = (ImageView) bindings[1];
        this.previewImage.setTag(null);
        this.downloadCountText = (TextView) bindings[15];
        this.downloadCountText.setTag(null);
        this.actionButton = (Button) bindings[16];
        this.actionButton.setTag(null);
        this.operateLayout = (RelativeLayout) bindings[18];
        this.operateLayout.setTag(null);
        this.cameraIcon = (ImageView) bindings[19];
        this.cameraIcon.setTag(null);
        this.allSelectedRadio = (RadioButton) bindings[6];
        this.allSelectedRadio.setTag(null);
        this.progress.setTag(null);
        this.recyclerView.setTag(null);
        this.videoAll.setTag(null);
        this.videoBottomDelete.setTag(null);
        this.videoLike.setTag(null);
        this.videoSelectedMsg.setTag(null);
        this.videoSelectedRl.setTag(null);
        this.videoTittle.setTag(null);
        // Links this binding to its root view, so the binding can later be found from the root
        // alone.
        setRootTag(root);
        // listeners
        this.onCancelClickListener = new BindingClickHandler(this, 6);
        this.onSelectClickListener = new BindingClickHandler(this, 5);
        this.onDeleteClickListener = new BindingClickHandler(this, 4);
        this.onShareClickListener = new BindingClickHandler(this, 8);
        this.onAllSelectClickListener = new BindingClickHandler(this, 3);
        this.onBackClickListener = new BindingClickHandler(this, 2);
        this.onPlayClickListener = new BindingClickHandler(this, 1);
        this.onCameraClickListener = new BindingClickHandler(this, 7);
        // Schedules the first full bind. Until then no observable is registered.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewModel((VideoPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VideoPreviewViewModel ViewModel) {
        // The field is written before the bit is set under the lock. The pass that later takes the
        // flags under the same lock therefore also sees the new model.
        this.videoPreviewViewModel = ViewModel;
        // Bit 0x8000 reruns every section. All observables are re-read and re-registered against
        // the new model, so a null model clears the registrations.
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Id 2 matches the id accepted by setVariable.
        notifyPropertyChanged(BR.viewmodel);
        // requestRebind queues a pass instead of running one, so several calls in a row lead to a
        // single executeBindings.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops any pending field bits. That is
                // harmless because 0x10000 is part of every section mask, so every section reruns.
                mDirtyFlags = 0x10000L;
        }
        // Queued the same way as in setViewModel. It can run from the constructor because every
        // view field has been assigned by then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the full-rebind bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, and slot
     * n marks bit 1<<n. For example, slot 14 marks 0x4000. Unknown slots return false and schedule
     * nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAllVideoSelected((ObservableBoolean) object, fieldId);
            // Slots 1 and 3 hold LiveData registered through updateLiveDataRegistration, and every
            // other slot holds a data binding observable registered through updateRegistration.
            // For example, when downloadPercent changes, slot 7 calls onChangePercent, which sets
            // 0x80 and returns true. The base class then queues a pass, and only sections whose
            // masks contain 0x80 run. The casts are unchecked and rely on executeBindings
            // registering the right type in each slot.
            case 1 :
                return onChangeCameraConnect((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeSelectedVideoList((androidx.databinding.ObservableList<Video>) object, fieldId);
            case 3 :
                return onChangeVideoListLiveData((me.goldze.mvvmhabit.bus.event.SingleLiveEvent<List<VideoPreviewListViewModel>>) object, fieldId);
            case 4 :
                return onChangeDownloadStatusCountStr((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeDownloadImage((ObservableInt) object, fieldId);
            case 6 :
                return onChangeIsSupportHideMode((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangePercent((ObservableInt) object, fieldId);
            case 8 :
                return onChangeVideosSelectedMsg((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeDownloadStatusStrColor((ObservableField<Integer>) object, fieldId);
            case 10 :
                return onChangeDownloadStatusStr((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeIsVideoOperateMode((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeIsShowLikeVideo((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeIsShowDownloadStatus((ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeIsLocalVideoMode((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAllVideoSelected(ObservableBoolean AllVideoSelected, int fieldId) {
        // Only fieldId 0 marks the bit and returns true. Any other property id leaves the binding
        // clean.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Like every handler below, this one sets 1 shifted left by its slot number, so slot 1 gives
     * 0x2. No section reads bit 0x2 alone. The download status mask 0x1a002 and the local-mode
     * masks 0x1c00a and 0x1c002 all include it.
     */
    public final boolean onChangeCameraConnect(androidx.lifecycle.MutableLiveData<Boolean> CameraConnect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSelectedVideoList(androidx.databinding.ObservableList<Video> SelectedVideoList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x4 feeds only the 0x18004 section, which enables videoBottomDelete while
                // the checked list is not empty.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVideoListLiveData(me.goldze.mvvmhabit.bus.event.SingleLiveEvent<List<VideoPreviewListViewModel>> VideoListLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x8 reruns the list section (0x18008) and the local-mode section (0x1c00a),
                // because the empty layout also depends on the list.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadStatusCountStr(ObservableField<String> DownloadStatusCountStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x10 only rewrites downloadCountText.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadImage(ObservableInt DownloadImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x20 only reloads the drawable of downloadImage.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsSupportHideMode(ObservableBoolean IsSupportHideMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x40 is read only through mask 0x18840. It reruns the hide-mode section and
                // the preview image visibility.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePercent(ObservableInt Percent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x80 reruns the percent section and then rewrites both the visibility and
                // the value of the progress bar.
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVideosSelectedMsg(ObservableField<String> VideosSelectedMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x100 only rewrites videoSelectedMsg.
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadStatusStrColor(ObservableField<Integer> DownloadStatusStrColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x200 only resets the text color of downloadStatus.
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadStatusStr(ObservableField<String> DownloadStatusStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x400 only rewrites the text of downloadStatus.
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsVideoOperateMode(ObservableBoolean IsVideoOperateMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x800 is read by 0x18800 for the operate-mode views and by 0x18840 for the
                // preview image.
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsShowLikeVideo(ObservableBoolean IsShowLikeVideo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x1000 reruns the liked section, which sets the checked state of videoAll
                // and videoLike.
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsShowDownloadStatus(ObservableBoolean IsShowDownloadStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2000 is read only through 0x1a002, together with the camera connection
                // bit.
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsLocalVideoMode(ObservableBoolean IsLocalVideoMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x4000 is read by 0x1c00a, 0x1c000, 0x1c002 and 0x1c008. It refreshes the
                // title, the camera icon, the disconnected layout and the empty layout.
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A field change that arrives while
            // the views are being updated then sets fresh bits and schedules another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, after the flags. A setViewModel during this pass sets 0x8000 again and is
        // applied by the following pass.
        VideoPreviewViewModel viewModel = this.videoPreviewViewModel;
        // Starts as null because only the camera connection block further down may assign it.
        Boolean cameraConnectValue = null;
        boolean isShowDownloadStatus;
        boolean isLocalVideoMode;
        int operateModeVisibility;
        boolean notOperateMode;
        boolean isShowLikeVideo;
        String titleTextValue;
        String downloadStatusStr;
        boolean hasSelectedVideos;
        me.goldze.mvvmhabit.binding.command.BindingCommand imageLoadOptions;
        List videoList;
        String videosSelectedMsg;
        Drawable downloadDrawable;
        int downloadStatusStrColor;
        LiveData videoListLiveData;
        String selectAllTextValue;
        boolean percentIsZero;
        boolean isSupportHideMode;
        int notOperateModeVisibility;
        boolean notShowLikeVideo;
        boolean notLocalVideoMode;
        ItemBinding itemBinding;
        String downloadStatusCountStr;
        int cameraIconVisibility;
        ObservableBoolean isVideoOperateModeObservable;
        boolean isVideoOperateMode;
        int percent;
        ViewModelClickListener clickListenerValue;
        // bit 0x10000 forces a full rebind, 0x8000 marks a new view model, lower bits the observed fields
        if ((dirtyFlags & 0x1ffffL) != 0L) {
            // 0x18001 is 0x10000 (full rebind) | 0x8000 (new view model) | 0x1 (field 0). Every
            // section below follows this pattern with its own field bit.
            long allVideoSelectedFlags = dirtyFlags & 0x18001L;
            if (allVideoSelectedFlags != 0L) {
                ObservableBoolean allVideoSelectedObservable;
                if (viewModel != null) {
                    allVideoSelectedObservable = viewModel.getAllSelected();
                } else {
                    allVideoSelectedObservable = null;
                }
                // updateRegistration replaces whatever slot 0 held. With a null observable it only
                // removes the old listener, so a null model stops updates from slot 0.
                updateRegistration(0, allVideoSelectedObservable);
                boolean allVideoSelected;
                if (allVideoSelectedObservable != null) {
                    allVideoSelected = allVideoSelectedObservable.get();
                } else {
                    allVideoSelected = false;
                }
                if (allVideoSelectedFlags != 0L) {
                    dirtyFlags |= allVideoSelected ? 0x400000L : 0x200000L;
                }
                // With no model, allVideoSelected reads false and the text falls back to
                // R.string.cancel. True picks R.string.all_video_selected.
                selectAllTextValue = this.allVideoSelected.getResources()
                        .getString(allVideoSelected ? R.string.all_video_selected
                        : R.string.cancel);
            } else {
                selectAllTextValue = null;
            }
            if ((dirtyFlags & 0x18004L) != 0L) {
                androidx.databinding.ObservableList<Video> selectedVideoList;
                if (viewModel != null) {
                    selectedVideoList = viewModel.getCheckedVideos();
                } else {
                    selectedVideoList = null;
                }
                // Registering the list in slot 2 makes its changes come back through
                // onChangeSelectedVideoList.
                updateRegistration(2, selectedVideoList);
                // True only for a non-null list with size > 0. It drives the enabled state of
                // selectedActionImage.
                if ((selectedVideoList != null ? selectedVideoList.size() : 0) > 0) {
                    hasSelectedVideos = true;
                } else {
                    hasSelectedVideos = false;
                }
            } else {
                hasSelectedVideos = false;
            }
            if ((dirtyFlags & 0x18008L) != 0L) {
                if (viewModel != null) {
                    videoListLiveData = viewModel.getVideoGroups();
                    // The item binding is read under the list's mask. Every list change therefore
                    // passes the same itemBinding again along with the new items.
                    itemBinding = viewModel.getItemBinding();
                } else {
                    videoListLiveData = null;
                    itemBinding = null;
                }
                // A LiveData slot is observed only while the binding has a lifecycle owner.
                // Without one, its value is still read here, but later changes do not mark slot 3.
                updateLiveDataRegistration(3, videoListLiveData);
                if (videoListLiveData != null) {
                    // The raw cast accepts whatever list the LiveData holds. A null value reaches
                    // the adapter as a null list.
                    videoList = (List) videoListLiveData.getValue();
                } else {
                    videoList = null;
                }
            } else {
                videoListLiveData = null;
                itemBinding = null;
                videoList = null;
            }
            if ((dirtyFlags & 0x18010L) != 0L) {
                ObservableField<String> downloadStatusCountStrObservable;
                if (viewModel != null) {
                    downloadStatusCountStrObservable = viewModel.getCountText();
                } else {
                    downloadStatusCountStrObservable = null;
                }
                updateRegistration(4, downloadStatusCountStrObservable);
                if (downloadStatusCountStrObservable != null) {
                    downloadStatusCountStr = downloadStatusCountStrObservable.get();
                } else {
                    downloadStatusCountStr = null;
                }
            } else {
                downloadStatusCountStr = null;
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                ObservableInt downloadImageObservable;
                Application application;
                if (viewModel != null) {
                    downloadImageObservable = viewModel.getDownloadIcon();
                    // The application serves as the context for ContextCompat.getDrawable, which
                    // turns the resource id from getDownloadIcon into a drawable.
                    application = viewModel.getApplication();
                } else {
                    application = null;
                    downloadImageObservable = null;
                }
                updateRegistration(5, downloadImageObservable);
                // With no view model the application is null and the image id defaults to 0.
                downloadDrawable = androidx.core.content.ContextCompat.getDrawable(application, downloadImageObservable != null ? downloadImageObservable.get() : 0);
            } else {
                downloadDrawable = null;
            }
            // 0x18840 covers both hide mode (0x40) and operate mode (0x800), because the preview
            // image depends on both.
            long supportHideModeFlags = dirtyFlags & 0x18840L;
            if (supportHideModeFlags != 0L) {
                ObservableBoolean supportHideModeObservable;
                if (viewModel != null) {
                    // Slot 6 holds getHasLocalVideos, and its value is what this binding treats as
                    // hide-mode support.
                    supportHideModeObservable = viewModel.getHasLocalVideos();
                } else {
                    supportHideModeObservable = null;
                }
                updateRegistration(6, supportHideModeObservable);
                if (supportHideModeObservable != null) {
                    isSupportHideMode = supportHideModeObservable.get();
                } else {
                    isSupportHideMode = false;
                }
                if (supportHideModeFlags != 0L) {
                    if (isSupportHideMode) {
                        // Bit 0x100000000 (hide mode true) triggers the operate-mode re-read
                        // below.
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                isSupportHideMode = false;
            }
            // Tracing a percent of 40: percentIsZero is false, so 0x8000000000 is set. percentDone
            // stays false because 40 is not 100, and the bar shows at 40.
            long percentFlags = dirtyFlags & 0x18080L;
            if (percentFlags != 0L) {
                ObservableInt percentObservable;
                if (viewModel != null) {
                    percentObservable = viewModel.getDownloadPercent();
                } else {
                    percentObservable = null;
                }
                updateRegistration(7, percentObservable);
                if (percentObservable != null) {
                    percent = percentObservable.get();
                } else {
                    percent = 0;
                }
                if (percent == 0) {
                    percentIsZero = true;
                } else {
                    percentIsZero = false;
                }
                if (percentFlags != 0L) {
                    if (percentIsZero) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        // Bit 0x8000000000 (percent nonzero) is read below to test for 100.
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            } else {
                percent = 0;
                percentIsZero = false;
            }
            // Slot 8 holds getSelectedCountText, which is shown in videoSelectedMsg.
            if ((dirtyFlags & 0x18100L) != 0L) {
                ObservableField<String> videosSelectedMsgObservable;
                if (viewModel != null) {
                    videosSelectedMsgObservable = viewModel.getSelectedCountText();
                } else {
                    videosSelectedMsgObservable = null;
                }
                updateRegistration(8, videosSelectedMsgObservable);
                if (videosSelectedMsgObservable != null) {
                    videosSelectedMsg = videosSelectedMsgObservable.get();
                } else {
                    videosSelectedMsg = null;
                }
            } else {
                videosSelectedMsg = null;
            }
            // Image load options and the action button listener are not observed. They change only
            // on a new view model or a full rebind. With a null view model both become null, which
            // clears the button's listener.
            if ((dirtyFlags & 0x18000L) != 0L && viewModel != null) {
                imageLoadOptions = viewModel.getRefreshCommand();
                ViewModelClickListener listener = viewModelClickListener;
                if (listener == null) {
                    listener = new ViewModelClickListener();
                    viewModelClickListener = listener;
                }
                // The model is non-null here, so setValue hands back the listener itself. The
                // action button then reaches onClearCacheClick through it.
                clickListenerValue = listener.setValue(viewModel);
            } else {
                clickListenerValue = null;
                imageLoadOptions = null;
            }
            // Slot 9 holds getDownloadTitleColor, a boxed color value that is later passed to
            // setTextColor.
            if ((dirtyFlags & 0x18200L) != 0L) {
                ObservableField<Integer> downloadStatusStrColorObservable;
                if (viewModel != null) {
                    downloadStatusStrColorObservable = viewModel.getDownloadTitleColor();
                } else {
                    downloadStatusStrColorObservable = null;
                }
                updateRegistration(9, downloadStatusStrColorObservable);
                // A null observable or a null value unboxes to 0.
                downloadStatusStrColor = ViewDataBinding.safeUnbox(downloadStatusStrColorObservable != null ? downloadStatusStrColorObservable.get() : null);
            } else {
                downloadStatusStrColor = 0;
            }
            // Slot 10 holds getDownloadTitle, which becomes the text of downloadStatus.
            if ((dirtyFlags & 0x18400L) != 0L) {
                ObservableField<String> downloadStatusStrObservable;
                if (viewModel != null) {
                    downloadStatusStrObservable = viewModel.getDownloadTitle();
                } else {
                    downloadStatusStrObservable = null;
                }
                updateRegistration(10, downloadStatusStrObservable);
                if (downloadStatusStrObservable != null) {
                    downloadStatusStr = downloadStatusStrObservable.get();
                } else {
                    downloadStatusStr = null;
                }
            } else {
                downloadStatusStr = null;
            }
            // Mask 0x18800 reruns only on edit-mode changes. When only the hide-mode bit changes,
            // edit mode is read again by the re-read block further down instead. For example, edit
            // mode turning on sets just 0x800, and this section and the preview section both run.
            // notOperateMode becomes false, so the preview image turns GONE.
            long operateModeFlags = dirtyFlags & 0x18800L;
            if (operateModeFlags != 0L) {
                if (viewModel != null) {
                    // Slot 11 holds getEditMode. The same slot is registered again further down
                    // when only the hide-mode bit led there.
                    isVideoOperateModeObservable = viewModel.getEditMode();
                } else {
                    isVideoOperateModeObservable = null;
                }
                updateRegistration(11, isVideoOperateModeObservable);
                if (isVideoOperateModeObservable != null) {
                    isVideoOperateMode = isVideoOperateModeObservable.get();
                } else {
                    isVideoOperateMode = false;
                }
                if (operateModeFlags != 0L) {
                    dirtyFlags |= isVideoOperateMode ? 0x4000000L : 0x2000000L;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. The edit layout takes the opposite
                // visibility of the operate controls.
                if (isVideoOperateMode) {
                    operateModeVisibility = 0;
                } else {
                    operateModeVisibility = 8;
                }
                // For example, edit mode on gives operateModeVisibility 0,
                // notOperateModeVisibility 8 and notOperateMode false. That false value later
                // hides the preview image.
                notOperateMode = !isVideoOperateMode;
                if ((dirtyFlags & 0x18800L) != 0L) {
                    dirtyFlags |= notOperateMode ? 0x40000000L : 0x20000000L;
                }
                if (!notOperateMode) {
                    notOperateModeVisibility = 8;
                } else {
                    notOperateModeVisibility = 0;
                }
            } else {
                isVideoOperateModeObservable = null;
                // Placeholder defaults only. Each view setter that reads these runs under the same
                // mask as this section, so a skipped section never writes them to a view.
                operateModeVisibility = 0;
                isVideoOperateMode = false;
                notOperateMode = false;
                notOperateModeVisibility = 0;
            }
            if ((dirtyFlags & 0x19000L) != 0L) {
                ObservableBoolean showLikeVideoObservable;
                if (viewModel != null) {
                    // Slot 12 holds getLikedOnly.
                    showLikeVideoObservable = viewModel.getLikedOnly();
                } else {
                    showLikeVideoObservable = null;
                }
                updateRegistration(12, showLikeVideoObservable);
                if (showLikeVideoObservable != null) {
                    isShowLikeVideo = showLikeVideoObservable.get();
                } else {
                    isShowLikeVideo = false;
                }
                // The two toggles are set opposite to each other. likedOnly true checks videoLike
                // and unchecks videoAll, and false does the reverse.
                notShowLikeVideo = !isShowLikeVideo;
            } else {
                isShowLikeVideo = false;
                notShowLikeVideo = false;
            }
            // 0x1a002 is show download status (0x2000) plus camera connect (0x2), the two inputs
            // of the download status layout's visibility.
            long showDownloadStatusFlags = dirtyFlags & 0x1a002L;
            if (showDownloadStatusFlags != 0L) {
                ObservableBoolean showDownloadStatusObservable;
                if (viewModel != null) {
                    // Slot 13 holds getHasItems, read here as isShowDownloadStatus.
                    showDownloadStatusObservable = viewModel.getHasItems();
                } else {
                    showDownloadStatusObservable = null;
                }
                updateRegistration(13, showDownloadStatusObservable);
                if (showDownloadStatusObservable != null) {
                    isShowDownloadStatus = showDownloadStatusObservable.get();
                } else {
                    isShowDownloadStatus = false;
                }
                if (showDownloadStatusFlags != 0L) {
                    // Bit 0x1000000000 (status shown) makes the camera connection get read below.
                    dirtyFlags |= isShowDownloadStatus ? 0x1000000000L : 0x800000000L;
                }
            } else {
                isShowDownloadStatus = false;
            }
            // 0x1c00a is local mode (0x4000) plus list (0x8) and camera connect (0x2). Local mode
            // must be read when any of these change, because the empty and disconnected layouts
            // depend on it.
            if ((dirtyFlags & 0x1c00aL) != 0L) {
                ObservableBoolean localVideoModeObservable;
                if (viewModel != null) {
                    // Slot 14 reads getCameraConnected into isLocalVideoMode. The sections below
                    // use that value to choose the title, hide the camera icon, and decide the
                    // empty and disconnected layouts.
                    localVideoModeObservable = viewModel.getCameraConnected();
                } else {
                    localVideoModeObservable = null;
                }
                updateRegistration(14, localVideoModeObservable);
                if (localVideoModeObservable != null) {
                    isLocalVideoMode = localVideoModeObservable.get();
                } else {
                    isLocalVideoMode = false;
                }
                // Mask 0x1c000 leaves out the list and connection bits. A change in only those
                // keeps the title and icon as they are, since their setter uses the same mask.
                if ((dirtyFlags & 0x1c000L) != 0L) {
                    if (isLocalVideoMode) {
                        dirtyFlags = dirtyFlags | 0x100000L | 0x1000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000L | 0x800000L;
                    }
                }
                // For example, when the first video arrives in local mode, bit 0x8 reruns this
                // section and local mode reads true, which sets 0x400000000000. The list then
                // reads size 1, and the empty layout turns GONE.
                if ((dirtyFlags & 0x1c008L) != 0L) {
                    if (isLocalVideoMode) {
                        // Bit 0x400000000000 (local mode true) makes the list get read for the
                        // empty check below.
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                if ((dirtyFlags & 0x1c000L) != 0L) {
                    // The title string is looked up through the view's resources. The camera icon
                    // is hidden (8) in local mode.
                    titleTextValue = this.videoTittle.getResources().getString(isLocalVideoMode
                            ? R.string.downloaded : R.string.Camera_files);
                    if (isLocalVideoMode) {
                        cameraIconVisibility = 8;
                    } else {
                        cameraIconVisibility = 0;
                    }
                } else {
                    titleTextValue = null;
                    cameraIconVisibility = 0;
                }
                long localModeFlags = dirtyFlags & 0x1c002L;
                // Mask 0x1c002 adds the connection bit, because the disconnected layout depends on
                // both values.
                if (localModeFlags != 0L) {
                    notLocalVideoMode = !isLocalVideoMode;
                    if (localModeFlags != 0L) {
                        if (notLocalVideoMode) {
                            // Bit 0x40000000000 (remote mode) makes the camera connection get read
                            // for the disconnected layout.
                            dirtyFlags |= 0x40000000000L;
                        } else {
                            dirtyFlags |= 0x20000000000L;
                        }
                    }
                } else {
                    notLocalVideoMode = false;
                }
            } else {
                isLocalVideoMode = false;
                notLocalVideoMode = false;
                titleTextValue = null;
                cameraIconVisibility = 0;
            }
        } else {
            // Nothing is dirty, so every value is a placeholder, and every setter below is skipped
            // by its mask.
            downloadStatusCountStr = null;
            downloadStatusStr = null;
            clickListenerValue = null;
            imageLoadOptions = null;
            selectAllTextValue = null;
            downloadDrawable = null;
            isVideoOperateModeObservable = null;
            videosSelectedMsg = null;
            videoListLiveData = null;
            videoList = null;
            titleTextValue = null;
            itemBinding = null;
            isLocalVideoMode = false;
            downloadStatusStrColor = 0;
            operateModeVisibility = 0;
            notOperateModeVisibility = 0;
            cameraIconVisibility = 0;
            percent = 0;
            isSupportHideMode = false;
            hasSelectedVideos = false;
            percentIsZero = false;
            isShowLikeVideo = false;
            notShowLikeVideo = false;
            notOperateMode = false;
            isShowDownloadStatus = false;
            notLocalVideoMode = false;
            isVideoOperateMode = false;
        }
        // camera connection is only read when download status is shown or remote mode is active
        boolean cameraConnected;
        boolean cameraNotConnected;
        // 0x41000000000 is 0x40000000000 (not local mode) plus 0x1000000000 (download status
        // shown). Both are branch bits set earlier in this pass. The LiveData is registered only
        // when one of those consumers needs its value.
        if ((dirtyFlags & 0x41000000000L) != 0L) {
            LiveData<Boolean> cameraConnectLiveData;
            if (viewModel != null) {
                // Slot 1 holds getLoadingState, the LiveData read here as the camera connection.
                cameraConnectLiveData = viewModel.getLoadingState();
            } else {
                cameraConnectLiveData = null;
            }
            // Slot 1 is registered only in this block. A pass that skips the block keeps whatever
            // LiveData slot 1 held before.
            updateLiveDataRegistration(1, cameraConnectLiveData);
            if (cameraConnectLiveData != null) {
                cameraConnectValue = cameraConnectLiveData.getValue();
            }
            // A missing LiveData or a null value unboxes to false, so an unknown connection counts
            // as disconnected.
            cameraConnected = ViewDataBinding.safeUnbox(cameraConnectValue);
            if ((dirtyFlags & 0x40000000000L) != 0L) {
                // cameraNotConnected is worked out only for remote mode. When the block ran for
                // the download status alone, it stays false.
                cameraNotConnected = !cameraConnected;
            } else {
                cameraNotConnected = false;
            }
        } else {
            cameraConnected = false;
            cameraNotConnected = false;
        }
        // the video list is only needed in local mode to show the empty layout
        boolean videoListEmpty;
        // Bit 0x400000000000 is set only when local mode was read as true. It reuses registration
        // slot 3, the same slot as the list section, so at most one list observer is held.
        if ((dirtyFlags & 0x400000000000L) != 0L) {
            // This block runs only after local mode read true, which needs a non-null model, so
            // the first branch is the one taken.
            LiveData localListLiveData = viewModel != null ? viewModel.getVideoGroups() : videoListLiveData;
            updateLiveDataRegistration(3, localListLiveData);
            if (localListLiveData != null) {
                videoList = (List) localListLiveData.getValue();
            }
            // Both a null list and a list of size 0 count as empty. A list of three entries gives
            // false.
            if ((videoList != null ? videoList.size() : 0) == 0) {
                videoListEmpty = true;
            } else {
                videoListEmpty = false;
            }
        } else {
            videoListEmpty = false;
        }
        boolean percentDone;
        // Bit 0x8000000000 is set only when the percent section saw a nonzero value. So
        // percentDone can only be true here for exactly 100, and a zero percent is handled by
        // percentIsZero below.
        if ((dirtyFlags & 0x8000000000L) != 0L && percent == 100) {
            percentDone = true;
        } else {
            percentDone = false;
        }
        // operate mode is re-read when only the hide mode flag changed
        if ((dirtyFlags & 0x100000000L) != 0L) {
            if (viewModel != null) {
                // Reached only after hide mode read true, which needs a non-null model, so
                // getEditMode is read fresh here every time.
                isVideoOperateModeObservable = viewModel.getEditMode();
            }
            // Registering the same observable again in slot 11 keeps the listener that is already
            // there.
            updateRegistration(11, isVideoOperateModeObservable);
            if (isVideoOperateModeObservable != null) {
                isVideoOperateMode = isVideoOperateModeObservable.get();
            }
            if ((dirtyFlags & 0x18800L) != 0L) {
                dirtyFlags |= isVideoOperateMode ? 0x4000000L : 0x2000000L;
            }
            notOperateMode = !isVideoOperateMode;
            if ((dirtyFlags & 0x18800L) != 0L) {
                dirtyFlags |= notOperateMode ? 0x40000000L : 0x20000000L;
            }
        }
        long previewFlags = dirtyFlags & 0x18840L;
        int previewImageVisibility;
        // The preview image is visible only when hide mode is supported and operate mode is off.
        // For example, supported=true with operateMode=false gives 0 (VISIBLE). With
        // supported=false, notOperateMode is forced to false, which gives 8 (GONE) whatever the
        // operate mode.
        if (previewFlags != 0L) {
            // When hide mode is off, notOperateMode is overwritten here. If only bit 0x40 changed,
            // the operate-mode section was skipped and notOperateMode holds its default false. The
            // re-read block above fills it in only when hide mode is true.
            if (!isSupportHideMode) {
                notOperateMode = false;
            }
            if (previewFlags != 0L) {
                dirtyFlags |= notOperateMode ? 0x400000000L : 0x200000000L;
            }
            if (!notOperateMode) {
                previewImageVisibility = 8;
            } else {
                previewImageVisibility = 0;
            }
        } else {
            previewImageVisibility = 0;
        }
        long downloadStatusFlags = dirtyFlags & 0x1a002L;
        int downloadStatusVisibility;
        // The download status layout needs both isShowDownloadStatus and a connected camera.
        // Forcing cameraConnected to false when status is hidden gives GONE (8) even if the camera
        // is connected.
        if (downloadStatusFlags != 0L) {
            // For example, items shown with a LiveData value of true give 0 (VISIBLE). Items shown
            // with a null value give 8, because safeUnbox turned that value into false.
            if (!isShowDownloadStatus) {
                cameraConnected = false;
            }
            if (downloadStatusFlags != 0L) {
                dirtyFlags |= cameraConnected ? 0x100000000000L : 0x80000000000L;
            }
            downloadStatusVisibility = cameraConnected ? 0 : 8;
        } else {
            downloadStatusVisibility = 0;
        }
        long progressFlags = dirtyFlags & 0x18080L;
        int progressVisibility;
        // The progress bar is hidden at both ends of the range. percent 0 sets percentIsZero, and
        // percent 100 sets percentDone. So 0 gives GONE, 50 gives VISIBLE and 100 gives GONE, and
        // setProgress still receives the raw value.
        if (progressFlags != 0L) {
            if (percentIsZero) {
                percentDone = true;
            }
            if (progressFlags != 0L) {
                dirtyFlags |= percentDone ? 0x40000L : 0x20000L;
            }
            progressVisibility = percentDone ? 8 : 0;
        } else {
            progressVisibility = 0;
        }
        // For example, remote mode with a LiveData value of false gives 0 (VISIBLE). A connected
        // camera, or local mode, gives 8.
        long disconnectedFlags = dirtyFlags & 0x1c002L;
        int cameraDisconnectedVisibility;
        // The disconnected layout shows only in remote mode with no camera connection. In local
        // mode cameraNotConnected is forced to false, so the layout is GONE (8).
        if (disconnectedFlags != 0L) {
            if (!notLocalVideoMode) {
                cameraNotConnected = false;
            }
            if (disconnectedFlags != 0L) {
                dirtyFlags |= cameraNotConnected ? 0x10000000L : 0x8000000L;
            }
            cameraDisconnectedVisibility = cameraNotConnected ? 0 : 8;
        } else {
            cameraDisconnectedVisibility = 0;
        }
        long emptyFlags = dirtyFlags & 0x1c008L;
        int videoEmptyVisibility;
        // The empty layout shows only in local mode with a null or zero-size list. In remote mode
        // videoListEmpty is forced to false, so the layout stays GONE.
        if (emptyFlags != 0L) {
            if (!isLocalVideoMode) {
                videoListEmpty = false;
            }
            if (emptyFlags != 0L) {
                dirtyFlags |= videoListEmpty ? 0x4000000000L : 0x2000000000L;
            }
            videoEmptyVisibility = videoListEmpty ? 0 : 8;
        } else {
            videoEmptyVisibility = 0;
        }
        // The all-selected radio mirrors operate mode, together with the visibility of the
        // select-all and message views.
        if ((dirtyFlags & 0x18800L) != 0L) {
            this.allVideoSelected.setVisibility(operateModeVisibility);
            this.operateLayout.setVisibility(operateModeVisibility);
            // The adapter calls setChecked only when the state differs, so the radio's listeners
            // do not fire for an unchanged value.
            CompoundButtonBindingAdapter.setChecked(this.allSelectedRadio, isVideoOperateMode);
            this.videoSelectedMsg.setVisibility(operateModeVisibility);
            this.videoSelectedRl.setVisibility(notOperateModeVisibility);
        }
        // The listener objects are final and never change, so they and the recycler setup are
        // applied only on a full rebind.
        if ((dirtyFlags & 0x10000L) != 0L) {
            this.allVideoSelected.setOnClickListener(this.onBackClickListener);
            this.downloadProgress.setOnClickListener(this.onCancelClickListener);
            this.cameraIcon.setOnClickListener(this.onCameraClickListener);
            this.allSelectedRadio.setOnClickListener(this.onAllSelectClickListener);
            // The layout manager comes from LayoutManagers.grid(1) and is set only on a full
            // rebind, so a new model keeps the existing one.
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.recyclerView, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.grid(1));
            this.videoAll.setOnClickListener(this.onDeleteClickListener);
            this.videoBottomDelete.setOnClickListener(this.onShareClickListener);
            this.videoLike.setOnClickListener(this.onSelectClickListener);
            this.videoSelectedRl.setOnClickListener(this.onPlayClickListener);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // a rerun section does not call setText again.
            TextViewBindingAdapter.setText(this.allVideoSelected, selectAllTextValue);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.downloadImage, downloadDrawable);
        }
        if ((dirtyFlags & 0x1a002L) != 0L) {
            this.downloadProgress.setVisibility(downloadStatusVisibility);
        }
        if ((dirtyFlags & 0x18400L) != 0L) {
            TextViewBindingAdapter.setText(this.downloadStatus, downloadStatusStr);
        }
        if ((dirtyFlags & 0x18200L) != 0L) {
            // A null color arrives here as 0, which as an ARGB value is fully transparent.
            this.downloadStatus.setTextColor(downloadStatusStrColor);
        }
        if ((dirtyFlags & 0x1c002L) != 0L) {
            this.exceptionCameraNotConnect.setVisibility(cameraDisconnectedVisibility);
        }
        if ((dirtyFlags & 0x1c008L) != 0L) {
            this.exceptionVideoEmpty.setVisibility(videoEmptyVisibility);
        }
        if ((dirtyFlags & 0x18840L) != 0L) {
            this.previewImage.setVisibility(previewImageVisibility);
        }
        if ((dirtyFlags & 0x18000L) != 0L) {
            // Clicks on previewImage run the model's getRefreshCommand. A null model passes null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.previewImage, imageLoadOptions, false);
            // The action button's listener is the ViewModelClickListener, so its clicks end in
            // onClearCacheClick.
            this.actionButton.setOnClickListener(clickListenerValue);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            TextViewBindingAdapter.setText(this.downloadCountText, downloadStatusCountStr);
        }
        if ((dirtyFlags & 0x1c000L) != 0L) {
            this.cameraIcon.setVisibility(cameraIconVisibility);
            TextViewBindingAdapter.setText(this.videoTittle, titleTextValue);
        }
        if ((dirtyFlags & 0x18080L) != 0L) {
            this.progress.setVisibility(progressVisibility);
            this.progress.setProgress(percent);
        }
        // A null view model passes a null item binding and a null list to the adapter.
        if ((dirtyFlags & 0x18008L) != 0L) {
            // When local mode was read true, videoList was refreshed from the same LiveData just
            // above, so both reads agree.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, videoList, null, null, null, null);
        }
        if ((dirtyFlags & 0x19000L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.videoAll, notShowLikeVideo);
            CompoundButtonBindingAdapter.setChecked(this.videoLike, isShowLikeVideo);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            // Enabled only while checkedVideos holds at least one entry. A null model disables it.
            this.videoBottomDelete.setEnabled(hasSelectedVideos);
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            TextViewBindingAdapter.setText(this.videoSelectedMsg, videosSelectedMsg);
        }
    }

    /**
     * Holds the current view model for the action button. One instance is kept in
     * viewModelClickListener and reused across rebinds.
     */
    public static class ViewModelClickListener implements android.view.View.OnClickListener{
        public VideoPreviewViewModel value;
        public ViewModelClickListener setValue(VideoPreviewViewModel value) {
            this.value = value;
            // Returning null for a null model means no listener is attached. Since setValue is
            // only called with a non-null model, onClick always sees a value.
            if (value == null) {
                return null;
            }
            return this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onClearCacheClick of the stored model.
            this.value.onClearCacheClick(arg0); 
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // videoPreviewViewModel
        VideoPreviewViewModel videoPreviewViewModel = null;
        // videoPreviewViewModel != null
        boolean videoPreviewViewModelJavaLangObjectNull = false;
        // Ids come from the constructor's listeners. An unknown id, or a null view model, drops
        // the click.
        switch(sourceId) {
            // Id 5 comes from onSelectClickListener, which is attached to videoLike.
            case 5: {
                videoPreviewViewModel = this.videoPreviewViewModel;
                videoPreviewViewModelJavaLangObjectNull = (videoPreviewViewModel) != (null);
                // videoPreviewViewModel != null
                if (videoPreviewViewModelJavaLangObjectNull) {
                    videoPreviewViewModel.enableLikedFilter();
                }
                break;
            }
            // Id 6 comes from onCancelClickListener, which is attached to downloadProgress.
            case 6: {
                videoPreviewViewModel = this.videoPreviewViewModel;
                videoPreviewViewModelJavaLangObjectNull = (videoPreviewViewModel) != (null);
                // videoPreviewViewModel != null
                if (videoPreviewViewModelJavaLangObjectNull) {
                    videoPreviewViewModel.onDeleteBtnClick();
                }
                break;
            }
            // Id 7 comes from onCameraClickListener, which is attached to cameraIcon.
            case 7: {
                videoPreviewViewModel = this.videoPreviewViewModel;
                videoPreviewViewModelJavaLangObjectNull = (videoPreviewViewModel) != (null);
                // videoPreviewViewModel != null
                if (videoPreviewViewModelJavaLangObjectNull) {
                    videoPreviewViewModel.onVideoSwitchDownBtnClick();
                }
                break;
            }
            // Id 8 comes from onShareClickListener, which is attached to videoBottomDelete.
            case 8: {
                videoPreviewViewModel = this.videoPreviewViewModel;
                videoPreviewViewModelJavaLangObjectNull = (videoPreviewViewModel) != (null);
                // videoPreviewViewModel != null
                if (videoPreviewViewModelJavaLangObjectNull) {
                    videoPreviewViewModel.onSelectBtnClick();
                }
                break;
            }
            // Id 3 comes from onAllSelectClickListener, which is attached to allSelectedRadio.
            case 3: {
                videoPreviewViewModel = this.videoPreviewViewModel;
                videoPreviewViewModelJavaLangObjectNull = (videoPreviewViewModel) != (null);
                // videoPreviewViewModel != null
                if (videoPreviewViewModelJavaLangObjectNull) {
                    videoPreviewViewModel.exitEditMode();
                }
                break;
            }
            // Id 4 comes from onDeleteClickListener, which is attached to videoAll.
            case 4: {
                videoPreviewViewModel = this.videoPreviewViewModel;
                videoPreviewViewModelJavaLangObjectNull = (videoPreviewViewModel) != (null);
                // videoPreviewViewModel != null
                if (videoPreviewViewModelJavaLangObjectNull) {
                    videoPreviewViewModel.disableLikedFilter();
                }
                break;
            }
            // Id 2 comes from onBackClickListener, which is attached to allVideoSelected.
            case 2: {
                videoPreviewViewModel = this.videoPreviewViewModel;
                videoPreviewViewModelJavaLangObjectNull = (videoPreviewViewModel) != (null);
                // videoPreviewViewModel != null
                if (videoPreviewViewModelJavaLangObjectNull) {
                    videoPreviewViewModel.onSelectAllBtnClick();
                }
                break;
            }
            // Id 1 comes from onPlayClickListener, which is attached to videoSelectedRl.
            case 1: {
                videoPreviewViewModel = this.videoPreviewViewModel;
                videoPreviewViewModelJavaLangObjectNull = (videoPreviewViewModel) != (null);
                // videoPreviewViewModel != null
                if (videoPreviewViewModelJavaLangObjectNull) {
                    videoPreviewViewModel.onEditToggleClick();
                }
                break;
            }
        }

    }

}
