/*
 * Binds the video playback screen to a VideoPlayViewModel. Five observed values each own a dirty
 * bit: the downloading flag, current video, download icon, download percent and liked flag.
 * Setting the view model, or a change to any of these, sets bits and requests a rebind;
 * executeBindings then takes and clears the bits, rereads only the covered values, and updates
 * visibility, title, icon, progress and like state. Three click handlers, created once in the
 * constructor with source ids, call back into _internalCallbackOnClick, which forwards each click
 * to the view model current at that moment.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.BR;
import com.evmedor.camera_motion.video.play.CircleProgressView;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class VideoPlayBinding extends ActivityVideoPlayBinding implements app.callback.BindingClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These three ids are assigned to binding slots 6, 7 and 8 of the nine mapped in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.tittle_bar, 6);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.video_play, 7);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.video_bottom_delete, 8);
    }

    // dirty bits: 0x1 downloading, 0x2 video in play, 0x4 download icon, 0x8 percent,
    // 0x10 liked, 0x20 view model, 0x40 full rebind
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final CircleProgressView progressView;

    @Nullable
    public final android.view.View.OnClickListener mCallbackPlay;
    @Nullable
    public final android.view.View.OnClickListener mCallbackBack;
    @Nullable
    public final android.view.View.OnClickListener mCallbackLike;

    public VideoPlayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 binding slots: 0 root, 1 ivCover, 2 tvTitle and 4 progressView are kept here, while
        // slots 3, 5, 6, 7 and 8 go to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public VideoPlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed slots: 0 downloading, 1 current video, 2 download icon, 3
        // percent and 4 liked, as used by onFieldChange and the registrations in executeBindings.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.RadioButton) bindings[5]
                , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[7]
        );
        this.downloadMark.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivCover = (android.widget.ImageView) bindings[1];
        this.ivCover.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.progressView = (com.evmedor.camera_motion.video.play.CircleProgressView) bindings[4];
        this.progressView.setTag(null);
        this.videoBottomLike.setTag(null);
        setRootTag(root);
        // Each handler carries this binding and a source id that _internalCallbackOnClick switches
        // on. Handler 1 is attached to ivCover, 2 to downloadMark and 3 to videoBottomLike.
        mCallbackPlay = new app.callback.BindingClickHandler(this, 2);
        mCallbackBack = new app.callback.BindingClickHandler(this, 1);
        mCallbackLike = new app.callback.BindingClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone is enough for a full pass, since every mask in executeBindings includes
            // it, and it is the only bit that attaches the click listeners.
            mDirtyFlags = 0x40L;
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
        // Only BR.viewmodel is accepted; any other id returns false, and a value of another type
        // makes the cast throw.
        if (BR.viewmodel == variableId) {
            setViewModel((com.evmedor.camera_motion.video.play.VideoPlayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evmedor.camera_motion.video.play.VideoPlayViewModel ViewModel) {
        this.videoPlayViewModel = ViewModel;
        synchronized (this) {
            // 0x20 marks a new view model; each value group's mask (0x61 to 0x70) contains it, so
            // every value is reread.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the slot passed to updateRegistration or updateLiveDataRegistration;
        // unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeIsShowDownloadProgress((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeVideoInPlay((androidx.lifecycle.MutableLiveData<app.video.Video>) object, fieldId);
            case 2:
                return onChangeDownloadIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3:
                return onChangePercent((androidx.databinding.ObservableInt) object, fieldId);
            case 4:
                return onChangeIsLiked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeIsShowDownloadProgress(androidx.databinding.ObservableBoolean IsShowDownloadProgress, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit; true tells the caller a rebind is
        // needed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVideoInPlay(androidx.lifecycle.MutableLiveData<app.video.Video> VideoInPlay, int fieldId) {
        // A change of the current video sets 0x2, which only the 0x62 mask contains, so only the
        // title is rebound.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDownloadIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> DownloadIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePercent(androidx.databinding.ObservableInt Percent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsLiked(androidx.databinding.ObservableBoolean IsLiked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving mid-pass sets new bits
            // for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsDownloading = false;
        com.evmedor.camera_motion.video.play.VideoPlayViewModel viewModel = videoPlayViewModel;
        java.lang.String viewModelVideoInPlayName = null;
        androidx.databinding.ObservableBoolean viewModelDownloading = null;
        android.graphics.drawable.Drawable viewModelDownloadIconGet = null;
        int viewModelDownloadPercent = 0;
        app.video.Video viewModelVideoInPlayValue = null;
        androidx.lifecycle.LiveData<app.video.Video> viewModelVideoInPlay = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelDownloadIcon = null;
        androidx.databinding.ObservableInt viewModelDownloadPercent1 = null;
        boolean viewModelLikedGet = false;
        androidx.databinding.ObservableBoolean viewModelLiked = null;
        int videoBottomLikeViewGONEViewVISIBLE = 0;
        int progressViewViewVISIBLEViewGONE = 0;

        // 0x7f covers every bit from 0x1 to 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 means downloading flag, view model or full rebind. A null view model or
                // null flag reads as not downloading.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isDownloading
                        viewModelDownloading = viewModel.getDownloading();
                    }
                    updateRegistration(0, viewModelDownloading);


                    if (viewModelDownloading != null) {
                        // read viewModel.isDownloading.get()
                        viewModelIsDownloading = viewModelDownloading.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsDownloading) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isDownloading.get() ? View.GONE : View.VISIBLE
                    videoBottomLikeViewGONEViewVISIBLE = ((viewModelIsDownloading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isDownloading.get() ? View.VISIBLE : View.GONE
                    progressViewViewVISIBLEViewGONE = ((viewModelIsDownloading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // 0x62 means current video, view model or full rebind. The title stays null if the
                // view model, the LiveData or its value is null.
                if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.videoInPlay
                        viewModelVideoInPlay = viewModel.getCurrentVideo();
                    }
                    // LiveData has its own registration, and its updates reach onChangeVideoInPlay
                    // only while a lifecycle owner is set on this binding.
                    updateLiveDataRegistration(1, viewModelVideoInPlay);


                    if (viewModelVideoInPlay != null) {
                        // read viewModel.videoInPlay.getValue()
                        viewModelVideoInPlayValue = viewModelVideoInPlay.getValue();
                    }

                    if (viewModelVideoInPlayValue != null) {
                        // read viewModel.videoInPlay.getValue().name
                        viewModelVideoInPlayName = viewModelVideoInPlayValue.getName();
                    }
                }

                // 0x64 means download icon, view model or full rebind; a missing view model or
                // field leaves the icon null.
                if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.downloadIcon
                        viewModelDownloadIcon = viewModel.getDownloadIcon();
                    }
                    updateRegistration(2, viewModelDownloadIcon);


                    if (viewModelDownloadIcon != null) {
                        // read viewModel.downloadIcon.get()
                        viewModelDownloadIconGet = viewModelDownloadIcon.get();
                    }
                }

                // 0x68 means percent, view model or full rebind; a missing view model or field
                // leaves the progress at 0.
                if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.downloadPercent
                        viewModelDownloadPercent1 = viewModel.getDownloadPercent();
                    }
                    updateRegistration(3, viewModelDownloadPercent1);


                    if (viewModelDownloadPercent1 != null) {
                        // read viewModel.downloadPercent.get()
                        viewModelDownloadPercent = viewModelDownloadPercent1.get();
                    }
                }

                // 0x70 means liked flag, view model or full rebind; missing values read as not
                // liked.
                if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.liked
                        viewModelLiked = viewModel.getLiked();
                    }
                    updateRegistration(4, viewModelLiked);


                    if (viewModelLiked != null) {
                        // read viewModel.liked.get()
                        viewModelLikedGet = viewModelLiked.get();
                    }
                }
        }
        // downloadMark and progressView take opposite visibilities: downloading hides downloadMark
        // and shows progressView, and not downloading does the reverse.
        if ((dirtyFlags & 0x61L) != 0) {

            this.downloadMark.setVisibility(videoBottomLikeViewGONEViewVISIBLE);
            this.progressView.setVisibility(progressViewViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full rebind because they read the view model at click
        // time, so a new view model needs no re-attaching.
        if ((dirtyFlags & 0x40L) != 0) {

            this.downloadMark.setOnClickListener(mCallbackPlay);
            this.ivCover.setOnClickListener(mCallbackBack);
            this.videoBottomLike.setOnClickListener(mCallbackLike);
        }
        // E.g. an icon change leaves dirtyFlags at 0x4, and only this block's mask matches it, so
        // only the icon is reset.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.downloadMark, viewModelDownloadIconGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelVideoInPlayName);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.progressView.setProgress(viewModelDownloadPercent);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.videoBottomLike, viewModelLikedGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads the view model field once into a local and calls it only when non-null,
        // so a click with no view model does nothing.
        boolean viewModelIsNonNull = false;

        // A source id other than 1, 2 or 3 matches no case and the click is ignored.
        switch (sourceId) {
            // Source 3 is the handler on videoBottomLike.
            case 3: {
                // localize variables for thread safety
                // viewModel != null

                com.evmedor.camera_motion.video.play.VideoPlayViewModel viewModel = videoPlayViewModel;
                viewModelIsNonNull = viewModel != null;
                // viewModel.onLikeBtnClick()
                if (viewModelIsNonNull) {


                    viewModel.onLikeBtnClick();
                }
                break;
            }
            // Source 1 is the handler on ivCover; its call goes through the BaseViewModel type.
            case 1: {
                // localize variables for thread safety
                // viewModel != null

                BaseViewModel viewModel = videoPlayViewModel;
                viewModelIsNonNull = viewModel != null;
                // viewModel.onBackPressed()
                if (viewModelIsNonNull) {


                    viewModel.onBackPressed();
                }
                break;
            }
            // Source 2 is the handler on downloadMark.
            case 2: {
                // localize variables for thread safety
                // viewModel != null

                com.evmedor.camera_motion.video.play.VideoPlayViewModel viewModel = videoPlayViewModel;
                viewModelIsNonNull = viewModel != null;
                // viewModel.onDownloadClick()
                if (viewModelIsNonNull) {


                    viewModel.onDownloadClick();
                }
                break;
            }
        }
    }
}
