/*
 * Data-binding implementation for a video download list item that mirrors a
 * VideoDownloadItemViewModel into the row's views. setViewModel and the six onChange handlers each
 * set one bit in mDirtyFlags, and a rebind is requested. executeBindings then takes and clears the
 * flags, re-reads only the view-model fields whose bits are set, re-registers the matching
 * observables and writes the results into the views. Bit 0x40 marks a new view model and 0x80 a
 * full invalidate; both are folded into every mask, so either one refreshes all views. Flag
 * updates are guarded by the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.video.ui.VideoDownloadItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import com.lzy.okgo.model.Progress;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import com.evmedor.camera_motion.BR;
import com.evmedor.camera_motion.R;

public class DownloadItemBinding extends ItemVideoDownloadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // thumb and tv_show get slots 8 and 9; slots 1 to 7 are bound views found by their binding
        // tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.thumb, 8);
        sViewsWithIds.put(R.id.tv_show, 9);

    }

    /**
     * Starts with all bits set, so the row reads as pending until the first executeBindings clears
     * it.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ConstraintLayout mboundView1;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final LinearLayout mboundView7;
    // click listener reused between bindings
    public DownloadItemBinding.ViewModelClickListener mCallback;

    public DownloadItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine views numbered up to tv_show at 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }

    public DownloadItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves six observable registrations, matching ids 0 to 5 used by
        // updateRegistration in executeBindings and switched on in onFieldChange.
        super(bindingComponent, root, 6, (TextView) bindings[6], (ProgressBar) bindings[5], (CardView) bindings[8],
                (TextView) bindings[9]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.percentLabel.setTag(null);
        this.progressBar.setTag(null);
        // Stores this binding on the root after the bound views' tags are cleared.
        setRootTag(root);
        // Sets bit 0x80 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Bind view model.
     *
     * @param viewModel view model instance
     */
    @Override
    public void setViewModel(@Nullable VideoDownloadItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is part of every mask in executeBindings, so a new view model refreshes all
            // views and re-points all six registrations.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of this binding's bindable viewModel property hear the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Handle behaviours when the state of an observed property is changed.
     *
     * @param localFieldId index of the registered observable
     * @param object       the observable that changed
     * @param fieldId      BR id of the changed property
     * @return true if the dirty flags were modified, otherwise false
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 is the color field, 1 the
        // percent text, 2 the thumbnail, 3 the status code, 4 the percent value and 5 the status
        // text.
        switch (localFieldId) {
            case 0: {
                return onChangeDownloadStatusColor(((ObservableField<Integer>) object), fieldId);
            }
            case 1: {
                return onChangePercentText(((ObservableField<String>) object), fieldId);
            }
            case 2: {
                return onChangeThumb(((ObservableField<String>) object), fieldId);
            }
            case 3: {
                return onChangeDownloadStatus(((ObservableInt) object), fieldId);
            }
            case 4: {
                return onChangePercent(((ObservableInt) object), fieldId);
            }
            case 5: {
                return onChangeDownloadStatusText(((ObservableField<String>) object), fieldId);
            }
        }
        // Unknown ids leave the flags untouched and report false, so no rebind follows.
        return false;
    }

    public final boolean onChangeDownloadStatusColor(ObservableField<Integer> item, int fieldId) {
        // Observable fields and ints notify with BR._all when set, so only that id marks the row
        // dirty; any other property id is ignored. The same rule holds in each handler below.
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1 selects the text-color block, mask 0xc1, in executeBindings.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePercentText(ObservableField<String> item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 drives the percent label text, mask 0xc2.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeThumb(ObservableField<String> item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4 drives the thumbnail image, mask 0xc4.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDownloadStatus(ObservableInt item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x8 drives the progress bar visibility, mask 0xc8.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePercent(ObservableInt item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x10 drives the progress bar value, mask 0xd0.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDownloadStatusText(ObservableField<String> item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x20 drives the status text, mask 0xe0.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and zeroes the flags under the lock, so a change arriving during this pass
            // sets new bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VideoDownloadItemViewModel viewModel = this.viewModel;
        int barColor;
        String percentEntityString;
        int progressVisibility;
        BindingCommand toDetailCommand;
        DownloadItemBinding.ViewModelClickListener clickListener;
        String fileName;
        int percent;
        String downloadStatusString;
        String thumb;
        BindingCommand deleteCommand;

        // 0xff covers all eight flag bits; with none set, every value is defaulted and no view
        // write below runs.
        if ((dirtyFlags & 0xffL) != 0L) {
            // Each mask is the field's own bit plus 0x40 and 0x80. For example, a color change
            // sets 0x1, and 0x1 & 0xc1 is nonzero, so the color is re-read while the other field
            // blocks are skipped.
            if ((dirtyFlags & 0xc1L) != 0L) {
                ObservableField<Integer> statusColorField;
                if (viewModel != null) {
                    statusColorField = viewModel.getColorValue();
                } else {
                    statusColorField = null;
                }
                // Re-points registration 0 to the current field, or drops it when the field is
                // null, so later changes reach onFieldChange with id 0.
                updateRegistration(0, statusColorField);
                // safeUnbox turns a null field or a null value into 0.
                barColor = ViewDataBinding.safeUnbox(statusColorField != null ? statusColorField.get() : null);
            } else {
                barColor = 0;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                ObservableField<String> percentTextField;
                if (viewModel != null) {
                    percentTextField = viewModel.getProgressText();
                } else {
                    percentTextField = null;
                }
                updateRegistration(1, percentTextField);
                if (percentTextField != null) {
                    percentEntityString = percentTextField.get();
                } else {
                    percentEntityString = null;
                }
            } else {
                percentEntityString = null;
            }
            if ((dirtyFlags & 0xc4L) != 0L) {
                ObservableField<String> thumbField;
                if (viewModel != null) {
                    thumbField = viewModel.getThumbnail();
                } else {
                    thumbField = null;
                }
                updateRegistration(2, thumbField);
                if (thumbField != null) {
                    thumb = thumbField.get();
                } else {
                    thumb = null;
                }
            } else {
                thumb = null;
            }
            long statusFlags = dirtyFlags & 0xc8L;
            if (statusFlags != 0L) {
                ObservableInt statusField;
                if (viewModel != null) {
                    statusField = viewModel.getStatusCode();
                } else {
                    statusField = null;
                }
                updateRegistration(3, statusField);
                // the progress bar is hidden only while the status is 5
                boolean showProgress = (statusField != null ? statusField.get() : 0) != 5;
                if (statusFlags != 0L) {
                    // Records the chosen branch in the local copy above the eight flag bits: 512
                    // (0x200) when the bar shows, 256 (0x100) when it hides.
                    dirtyFlags |= showProgress ? 512L : 256L;
                }
                if (!showProgress) {
                    progressVisibility = View.GONE;
                } else {
                    progressVisibility = View.VISIBLE;
                }
            } else {
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0xc0L) != 0L) {
                Progress downloadEntity;
                if (viewModel != null) {
                    // The start command becomes the item's click and the getNoOpCommand result its
                    // long click; both are applied to mboundView1 below.
                    toDetailCommand = viewModel.getStartCommand();
                    deleteCommand = viewModel.getNoOpCommand();
                    DownloadItemBinding.ViewModelClickListener listener = mCallback;
                    // The listener is made once, cached in mCallback, then re-aimed at the current
                    // model by withViewModel.
                    if (listener == null) {
                        listener = new DownloadItemBinding.ViewModelClickListener();
                        mCallback = listener;
                    }
                    clickListener = listener.withViewModel(viewModel);
                    downloadEntity = viewModel.getProgress();
                } else {
                    downloadEntity = null;
                    clickListener = null;
                    toDetailCommand = null;
                    deleteCommand = null;
                }
                // fileName comes from the Progress entity and stays null when there is no model or
                // no entity.
                fileName = downloadEntity != null ? downloadEntity.fileName : null;
            } else {
                fileName = null;
                clickListener = null;
                toDetailCommand = null;
                deleteCommand = null;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                ObservableInt percentField;
                if (viewModel != null) {
                    percentField = viewModel.getProgressValue();
                } else {
                    percentField = null;
                }
                // Registration 4 tracks the percent value; a null field gives progress 0.
                updateRegistration(4, percentField);
                if (percentField != null) {
                    percent = percentField.get();
                } else {
                    percent = 0;
                }
            } else {
                percent = 0;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                ObservableField<String> statusTextField;
                if (viewModel != null) {
                    statusTextField = viewModel.getStatusText();
                } else {
                    statusTextField = null;
                }
                updateRegistration(5, statusTextField);
                if (statusTextField != null) {
                    downloadStatusString = statusTextField.get();
                } else {
                    downloadStatusString = null;
                }
            } else {
                downloadStatusString = null;
            }
        } else {
            // Defaults for a pass with no low flag bit set; none of them reaches a view, because
            // every write below is gated on those bits.
            thumb = null;
            barColor = 0;
            percent = 0;
            downloadStatusString = null;
            fileName = null;
            progressVisibility = 0;
            clickListener = null;
            deleteCommand = null;
            percentEntityString = null;
            toDetailCommand = null;
        }

        if ((dirtyFlags & 0xc0L) != 0L) {
            // Runs only for a new model or a full invalidate, mask 0xc0.
            ViewAdapter.onLongClickCommand(this.mboundView1, deleteCommand);

            ViewAdapter.onClickCommand(this.mboundView1, toDetailCommand, false);
            TextViewBindingAdapter.setText(this.mboundView3, fileName);

            // Gets a null listener when the model is null, since withViewModel returns null for
            // it.
            this.mboundView7.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            // Reloads the image only when the thumbnail field, the model or everything was
            // invalidated.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(mboundView2, thumb, 0);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            // mboundView4 gets its color here and its status text below, from the separate masks
            // 0xc1 and 0xe0.
            this.mboundView4.setTextColor(barColor);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, downloadStatusString);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.percentLabel, percentEntityString);
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            // For example, status 5 gives GONE and any other status gives VISIBLE.
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            // percent is 0 when the field or the model is missing.
            this.progressBar.setProgress(percent);
        }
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

    /**
     * @return true if the variable was set, otherwise false
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((VideoDownloadItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is in every mask, so one invalidate refreshes every view on the next pass.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Forwards clicks to the bound view model.
     */
    public static class ViewModelClickListener implements View.OnClickListener {
        /**
         * Public and overwritten on each withViewModel call, so the single cached listener
         * forwards to the latest model.
         */
        public VideoDownloadItemViewModel value;

        /**
         * @param value view model
         * @return listener instance if the value parameter is not null, otherwise null
         */
        public DownloadItemBinding.ViewModelClickListener withViewModel(VideoDownloadItemViewModel value) {
            this.value = value;
            // Returning null for a null model leaves the view without a click listener rather than
            // one holding a null model.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to the model's onDeleteClick.
            value.onDeleteClick(arg0);
        }
    }
}
