/*
 * Binds a feedback form to a SuggestionViewModel. Contact and content text run both ways, a
 * frequency index picks one of four radio buttons, upload-done shows upgradeLayout, submit-enabled
 * drives commitButton, and a pic list feeds the RecyclerView. Observable changes reach dirty bits
 * through onFieldChange, and setViewmodel and invalidateAll set the two general bits.
 * executeBindings snapshots and clears the bits, re-reads only what matches, re-registers each
 * source in its slot and writes the views. Text edits flow back through two
 * InverseBindingListeners, and five numbered BindingClickHandlers reach the model through
 * _internalCallbackOnClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.BR;
import com.evmedor.camera_motion.suggestion.SuggestionViewModel;

import app.callback.BindingClickHandler;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import app.suggestion.SuggestionItem;

/**
 * Binding for the suggestion layout. Each observed field has one dirty bit: 0x1 input contact, 0x2
 * upload done, 0x4 input content, 0x8 frequency, 0x10 submit enabled and 0x20 pic list. 0x40 marks
 * a new view model and 0x80 a full invalidate. Every mask in executeBindings includes 0xc0, so
 * swapping the view model or invalidating re-reads every field.
 */
public class SuggestionBindingImpl extends SuggestionBinding implements BindingClickHandler.ClickCallback {

    /**
     * There are no included layouts; views are found by their layout tags and by the ids listed
     * below.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no binding expression. The values are their slots in the
        // bindings array, after slots 0 to 11, which hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.tittle_bar, 12);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.textView5, 13);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.question_describe_ll, 14);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.question_describe_tv, 15);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.question_frequency_ll, 16);
        sViewsWithIds.put(com.evmedor.camera_motion.R.id.question_email_ll, 17);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.EditText emailEdit;
    /**
     * option1Button and option2Button are checked for frequency 3 and 4 and, when clicked, send
     * those values through callbacks 3 and 4.
     */
    @androidx.annotation.NonNull
    public final android.widget.RadioButton option1Button;
    @androidx.annotation.NonNull
    public final android.widget.RadioButton option2Button;
    /**
     * The root view, assigned from slot 0; the superclass separately receives a ConstraintLayout
     * from slot 10.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Each callback carries the number it was built with: 1 and 2 go on typeOneRadio and
     * typeTwoRadio, 3 and 4 on the option buttons, and 5 on commitButton.
     */
    @androidx.annotation.Nullable
    public final View.OnClickListener mCallback4;
    @androidx.annotation.Nullable
    public final View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    public final View.OnClickListener mCallback5;
    @androidx.annotation.Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Created on the first pass that has a model and then kept; every 0x40 or 0x80 pass with a
     * model repoints it with setValue.
     */
    public OnCommitClickListener commitClickListener;
    /**
     * Kept and repointed the same way as commitClickListener, and attached to contactLayout.
     */
    public OnRetryClickListener retryClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener titleChangedListener = new InverseBindingListener() {
        // Copies the value read from feedbackEdit into viewmodel.getInputContent(). It is attached
        // only in the 0x80 pass and reads mViewmodel on each call, so it follows a later view
        // model without being re-attached. With no view model or a null event, the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewmodel.getInputContent()
            java.lang.String callbackArg_onChange = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(feedbackEdit);
            // localize variables for thread safety
            // viewmodel
            SuggestionViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getInputContent() != null
            boolean viewmodelJavaLangObjectNullviewmodelInputContentJavaLangStringNull = false;
            // viewmodel.getInputContent()
            SingleLiveEvent<java.lang.String> viewmodelInputContent = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelInputContent = viewmodel.getInputContent();

                viewmodelJavaLangObjectNullviewmodelInputContentJavaLangStringNull = (viewmodelInputContent) != (null);
                if (viewmodelJavaLangObjectNullviewmodelInputContentJavaLangStringNull) {

                    // When this event is observed in slot 2, the write can come back as bit 0x4,
                    // and setText on feedbackEdit then skips text that already matches, so the
                    // round trip ends there.
                    viewmodelInputContent.setValue(((java.lang.String) (callbackArg_onChange)));
                }
            }
        }
    };
    public InverseBindingListener emailChangedListener = new InverseBindingListener() {
        // Same pattern as above, from emailEdit into viewmodel.getInputContact(). A null view
        // model or event drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewmodel.getInputContact()
            java.lang.String callbackArg_onChange = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
            // localize variables for thread safety
            // viewmodel
            SuggestionViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getInputContact()
            SingleLiveEvent<java.lang.String> viewmodelInputContact = null;
            // viewmodel.getInputContact() != null
            boolean viewmodelInputContactJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelInputContact = viewmodel.getInputContact();

                viewmodelInputContactJavaLangObjectNull = (viewmodelInputContact) != (null);
                if (viewmodelInputContactJavaLangObjectNull) {

                    // The same round trip applies through slot 0, bit 0x1 and emailEdit.
                    viewmodelInputContact.setValue(((java.lang.String) (callbackArg_onChange)));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = -1L;

    public SuggestionBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 is the size of the bindings array, covering slots 0 to 17 filled from the layout tags
        // and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public SuggestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching localFieldId 0 to 5 in onFieldChange
        // and the registration slots used in executeBindings.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // mapBindings has already located these views, so their layout tags are cleared.
        this.backButton.setTag(null);
        this.commitButton.setTag(null);
        this.feedbackEdit.setTag(null);
        // These four views are held here rather than in the superclass, taken from slots 0, 6, 7
        // and 8.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.option1Button = (android.widget.RadioButton) bindings[6];
        this.option1Button.setTag(null);
        this.option2Button = (android.widget.RadioButton) bindings[7];
        this.option2Button.setTag(null);
        this.emailEdit = (android.widget.EditText) bindings[8];
        this.emailEdit.setTag(null);
        // The remaining tag clears are for superclass fields filled by the super call above.
        this.recyclerView.setTag(null);
        this.typeOneRadio.setTag(null);
        this.typeTwoRadio.setTag(null);
        this.contactLayout.setTag(null);
        this.upgradeLayout.setTag(null);
        // Links the root view to this binding so it can be found from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickHandler(this, 2);
        mCallback4 = new BindingClickHandler(this, 4);
        mCallback3 = new BindingClickHandler(this, 3);
        mCallback5 = new BindingClickHandler(this, 5);
        mCallback1 = new BindingClickHandler(this, 1);
        // Replaces the initial -1 with only 0x80, so the first pass attaches the one-time
        // listeners and reads every field.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial -1 before the first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the view-model variable. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewmodel == variableId) {
            // Null is accepted; a value of another class fails at this cast with
            // ClassCastException.
            setViewmodel((SuggestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@androidx.annotation.Nullable SuggestionViewModel Viewmodel) {
        // The field is written outside the lock. Only the dirty bit is set under it, and
        // requestRebind then schedules executeBindings.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x40 is in every mask of executeBindings except the 0x80 one. A new model therefore
            // re-reads every field and repoints both cached listeners, but leaves the one-time
            // watchers and callbacks attached as they are.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that the viewmodel variable changed.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is assignment rather than OR, because every mask includes 0x80 and so covers
            // the other bits.
            mDirtyFlags = 0x80L;
        }
        // Asks for a later executeBindings pass rather than binding here; called outside the lock.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings, and the two must stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((SingleLiveEvent<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowCompleteView((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSuggestion((SingleLiveEvent<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFrequencyIndex((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelIsSubmitBtnEnabled((ObservableBoolean) object, fieldId);
            case 5 :
                // The unchecked cast holds because slot 5 is only registered with the list from
                // getPicList.
                return onChangeViewModelObservableVideoList((androidx.databinding.ObservableList<SuggestionItem>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the getInputContact event; bit 0x1 matches mask 0xc1, which rewrites emailEdit.
     */
    public final boolean onChangeViewModelEmail(SingleLiveEvent<java.lang.String> ViewModelEmail, int fieldId) {
        // fieldId 0 is a whole-object change. Any other property id returns false and marks
        // nothing dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is getUploadDone; bit 0x2 matches 0xc2, which sets upgradeLayout's visibility.
     */
    public final boolean onChangeViewModelShowCompleteView(ObservableBoolean ViewModelShowCompleteView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the getInputContent event; bit 0x4 matches 0xc4, which rewrites feedbackEdit.
     */
    public final boolean onChangeViewModelSuggestion(SingleLiveEvent<java.lang.String> ViewModelSuggestion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is getFrequency; bit 0x8 matches 0xc8, which re-checks the four radio buttons.
     */
    public final boolean onChangeViewModelFrequencyIndex(ObservableInt ViewModelFrequencyIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is getSubmitEnabled; bit 0x10 matches 0xd0, which sets commitButton's enabled state.
     */
    public final boolean onChangeViewModelIsSubmitBtnEnabled(ObservableBoolean ViewModelIsSubmitBtnEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the pic list; bit 0x20 matches 0xe0, which hands the list and item binding to the
     * RecyclerView again.
     */
    public final boolean onChangeViewModelObservableVideoList(androidx.databinding.ObservableList<SuggestionItem> ViewModelObservableVideoList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * All reads happen in the first block and all view writes after it. Every write is gated by a
     * mask that pairs one field bit with 0xc0, or by 0x80 alone for the one-time listeners.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmodel
        SuggestionViewModel viewmodel = mViewmodel;
        // viewmodel.getInputContact().getValue()
        java.lang.String viewmodelInputContactJavaLangObjectNullViewModelEmailGet = null;
        // viewmodel.getInputContent().getValue()
        java.lang.String viewmodelInputContentJavaLangObjectNullViewModelSuggestionGet = null;
        // viewmodel.getInputContact()
        SingleLiveEvent<java.lang.String> viewmodelEmail = null;
        // viewmodel.getInputContent()
        SingleLiveEvent<java.lang.String> viewmodelSuggestion = null;
        // viewmodel.getUploadDone()
        ObservableBoolean viewmodelShowCompleteView = null;
        // viewmodel.getUploadDone().get()
        boolean viewmodelShowCompleteViewInt8 = false;
        // viewmodel.getUploadDone().get() ? View.VISIBLE : View.GONE
        int viewmodelShowCompleteViewInt8ViewVISIBLEViewGONE = 0;
        // viewmodel.getFrequency()
        ObservableInt viewmodelFrequencyIndex = null;
        // viewmodel.getFrequency().get()
        int viewmodelFrequencyIndexGet = 0;
        // viewmodel.getFrequency().get() == 1
        boolean viewmodelFrequencyIndexGet1 = false;
        // viewmodel.getFrequency().get() == 2
        boolean viewmodelFrequencyIndexGet2 = false;
        // viewmodel.getFrequency().get() == 3
        boolean viewmodelFrequencyIndexGet3 = false;
        // viewmodel.getFrequency().get() == 4
        boolean viewmodelFrequencyIndexGet4 = false;
        // viewmodel.getItemBinding()
        me.tatarka.bindingcollectionadapter2.ItemBinding viewmodelItemBinding = null;
        // viewmodel.getPicList()
        androidx.databinding.ObservableList<SuggestionItem> viewmodelObservableVideoList = null;
        // viewmodel.getSubmitEnabled()
        ObservableBoolean viewmodelIsSubmitBtnEnabled = null;
        // viewmodel.getSubmitEnabled().get()
        boolean viewmodelIsSubmitBtnEnabledGet = false;
        // viewmodel::onCommitClick
        OnCommitClickListener viewmodelOnCommitClickAndroidViewViewOnClickListener = null;
        // viewmodel::onRetryClick
        OnRetryClickListener viewmodelOnRetryClickAndroidViewViewOnClickListener = null;

        // Example: a frequency change alone gives 0x8, so only the 0xc8 block below runs and only
        // the four radio buttons are updated.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a new value in the contact event sets 0x1, so only this read and the
            // emailEdit write below run in that pass.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getInputContact()
                        viewmodelEmail = viewmodel.getInputContact();
                    }
                    // Registering before reading moves the observer from the previous event to the
                    // current one. Passing null when there is no view model drops the observation,
                    // and the email text is set to null.
                    updateLiveDataRegistration(0, viewmodelEmail);


                    // A null value inside the event also reaches setText as null and empties
                    // emailEdit.
                    if (viewmodelEmail != null) {
                        // read viewmodel.getInputContact().getValue()
                        viewmodelInputContactJavaLangObjectNullViewModelEmailGet = viewmodelEmail.getValue();
                    }
            }
            // Example: upload-done turning true sets 0x2; only this read runs here, and only
            // upgradeLayout is made VISIBLE.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getUploadDone()
                        viewmodelShowCompleteView = viewmodel.getUploadDone();
                    }
                    // If upload done is false, or there is no view model, upgradeLayout is set to
                    // GONE.
                    updateRegistration(1, viewmodelShowCompleteView);


                    if (viewmodelShowCompleteView != null) {
                        // read viewmodel.getUploadDone().get()
                        viewmodelShowCompleteViewInt8 = viewmodelShowCompleteView.get();
                    }
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(viewmodelShowCompleteViewInt8) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read viewmodel.getUploadDone().get() ? View.VISIBLE : View.GONE
                    viewmodelShowCompleteViewInt8ViewVISIBLEViewGONE = ((viewmodelShowCompleteViewInt8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getInputContent()
                        viewmodelSuggestion = viewmodel.getInputContent();
                    }
                    // Slot 2 gets the same register-then-read treatment as the contact event in
                    // slot 0, here for feedbackEdit's text.
                    updateLiveDataRegistration(2, viewmodelSuggestion);


                    // A null value inside the content event reaches setText as null and empties
                    // feedbackEdit.
                    if (viewmodelSuggestion != null) {
                        // read viewmodel.getInputContent().getValue()
                        viewmodelInputContentJavaLangObjectNullViewModelSuggestionGet = viewmodelSuggestion.getValue();
                    }
            }
            // The item binding and pic list are read together. Only the list is observed, so a new
            // item binding takes effect on a 0x40 or 0x80 pass, or when the list itself changes.
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.getItemBinding()
                        viewmodelItemBinding = viewmodel.getItemBinding();
                        // read viewmodel.getPicList()
                        viewmodelObservableVideoList = viewmodel.getPicList();
                    }
                    // Re-registering slot 5 each time moves the list observer to the list now
                    // returned, or drops it when there is no model.
                    updateRegistration(5, viewmodelObservableVideoList);
            }
            // Frequency 1 and 2 check typeOneRadio and typeTwoRadio, while 3 and 4 check
            // option1Button and option2Button. Any other value, including 0 with no view model,
            // leaves all four unchecked.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getFrequency()
                        viewmodelFrequencyIndex = viewmodel.getFrequency();
                    }
                    // Re-registering slot 3 moves the observer to the current frequency field, or
                    // drops it when there is no model.
                    updateRegistration(3, viewmodelFrequencyIndex);


                    // Example: get() returning 3 makes only the == 3 flag true, so the writes
                    // below check option1Button and uncheck the other three buttons.
                    if (viewmodelFrequencyIndex != null) {
                        // read viewmodel.getFrequency().get()
                        viewmodelFrequencyIndexGet = viewmodelFrequencyIndex.get();
                    }


                    // read viewmodel.getFrequency().get() == 1
                    viewmodelFrequencyIndexGet1 = (viewmodelFrequencyIndexGet) == (1);
                    // read viewmodel.getFrequency().get() == 2
                    viewmodelFrequencyIndexGet2 = (viewmodelFrequencyIndexGet) == (2);
                    // read viewmodel.getFrequency().get() == 3
                    viewmodelFrequencyIndexGet3 = (viewmodelFrequencyIndexGet) == (3);
                    // read viewmodel.getFrequency().get() == 4
                    viewmodelFrequencyIndexGet4 = (viewmodelFrequencyIndexGet) == (4);
            }
            // With no view model this block is skipped, both listener locals stay null, and the
            // click listeners below are cleared. The cached listener objects are reused, and only
            // their target view model changes.
            if ((dirtyFlags & 0xc0L) != 0 && viewmodel != null) {
                    // click listeners are cached and rebound to the current view model
                    if (commitClickListener == null) {
                        // Created once and reused; later passes only call setValue on it, so no
                        // new listener object is made per rebind.
                        commitClickListener = new OnCommitClickListener();
                    }
                    // setValue returns the listener itself for a non-null model, so the locals
                    // hold the cached objects.
                    viewmodelOnCommitClickAndroidViewViewOnClickListener = commitClickListener.setValue(viewmodel);
                    if (retryClickListener == null) {
                        // The retry listener is reused in the same way.
                        retryClickListener = new OnRetryClickListener();
                    }
                    viewmodelOnRetryClickAndroidViewViewOnClickListener = retryClickListener.setValue(viewmodel);
            }
            // Without a view model or field the commit button is disabled, since the value
            // defaults to false.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getSubmitEnabled()
                        viewmodelIsSubmitBtnEnabled = viewmodel.getSubmitEnabled();
                    }
                    // Slot 4 follows getSubmitEnabled; re-registering moves the observer to the
                    // current field.
                    updateRegistration(4, viewmodelIsSubmitBtnEnabled);


                    if (viewmodelIsSubmitBtnEnabled != null) {
                        // read viewmodel.getSubmitEnabled().get()
                        viewmodelIsSubmitBtnEnabledGet = viewmodelIsSubmitBtnEnabled.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // backButton is wired to onCommitClick and contactLayout to onRetryClick, through the
            // cached listeners.
            this.backButton.setOnClickListener(viewmodelOnCommitClickAndroidViewViewOnClickListener);

            this.contactLayout.setOnClickListener(viewmodelOnRetryClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The value was read in the 0xd0 block, so a submit-enabled change updates this
            // without touching other views.
            this.commitButton.setEnabled(viewmodelIsSubmitBtnEnabledGet);
        }
        // Runs only on a full invalidate. These callbacks read mViewmodel when they fire, so a
        // view-model change does not need to rebind them.
        if ((dirtyFlags & 0x80L) != 0) {

            // commitButton gets callback 5 only here, once; the 0xd0 write only changes whether it
            // is enabled.
            this.commitButton.setOnClickListener(mCallback5);
            // Only the after-change slot is set, so every edit of feedbackEdit calls
            // titleChangedListener.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedbackEdit, null, null, null, titleChangedListener);

            // option1Button's click goes through callback 3, which asks the model for frequency 3;
            // its checked state itself is set only by the 0xc8 write.
            this.option1Button.setOnClickListener(mCallback3);

            this.option2Button.setOnClickListener(mCallback4);
            // The same wiring is used for emailEdit, whose edits call
            // emailChangedListener.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, emailChangedListener);

            // typeOneRadio and typeTwoRadio report frequency 1 and 2 through callbacks 1 and 2.
            this.typeOneRadio.setOnClickListener(mCallback1);

            this.typeTwoRadio.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // On the first pass this runs after the watcher is attached, so changing the text here
            // fires titleChangedListener, which stores the shown string back into getInputContent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackEdit, viewmodelInputContentJavaLangObjectNullViewModelSuggestionGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Each button gets its own equality flag, so at most one of the four is checked after
            // a pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.option1Button, viewmodelFrequencyIndexGet3);

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.option2Button, viewmodelFrequencyIndexGet4);

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.typeOneRadio, viewmodelFrequencyIndexGet1);

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.typeTwoRadio, viewmodelFrequencyIndexGet2);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The same order holds on the first pass: emailChangedListener is already attached
            // when this text is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, viewmodelInputContactJavaLangObjectNullViewModelEmailGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The item binding and list go to BindingRecyclerViewAdapters.setAdapter, with the
            // four trailing arguments passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewmodelItemBinding, viewmodelObservableVideoList, null, null, null, null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // VISIBLE only when getUploadDone reported true in this pass.
            this.upgradeLayout.setVisibility(viewmodelShowCompleteViewInt8ViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The number given each BindingClickHandler in the constructor selects the case. Every
        // case does nothing while no view model is set.
        switch(sourceId) {
            // Callback 1, on typeOneRadio. The model is read at click time, so a model set after
            // binding is the one updated.
            case 1: {
                // localize variables for thread safety
                // viewmodel
                SuggestionViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // The radios change only when getFrequency then reports a change through slot
                    // 3; this call does not touch them.
                    viewmodel.updateFrequency(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                SuggestionViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // Same pattern for typeTwoRadio with frequency 2.
                    viewmodel.updateFrequency(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel
                SuggestionViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // From option1Button, frequency 3.
                    viewmodel.updateFrequency(3);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel
                SuggestionViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // From option2Button, frequency 4.
                    viewmodel.updateFrequency(4);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewmodel
                SuggestionViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {

                    // Callback 5 is on commitButton and calls commit, while backButton's listener
                    // calls onCommitClick.
                    viewmodel.commit();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnCommitClickListener implements android.view.View.OnClickListener {
        /**
         * Written by setValue on every 0x40 or 0x80 pass that has a model; onClick reads it
         * without a null check.
         */
        public SuggestionViewModel value;
        /**
         * Returns null for a null view model so the view gets no listener. onClick dereferences
         * value without a check, so it relies on being attached only after this returned this.
         */
        public OnCommitClickListener setValue(SuggestionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onCommitClick on the model most recently given to
            // setValue.
            this.value.onCommitClick(arg0);
        }
    }
    public static class OnRetryClickListener implements android.view.View.OnClickListener {
        /**
         * Same role as OnCommitClickListener.value, for contactLayout's listener.
         */
        public SuggestionViewModel value;
        /**
         * Same contract as OnCommitClickListener.setValue: null in means null out, so no listener is
         * attached.
         */
        public OnRetryClickListener setValue(SuggestionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to onRetryClick on the model most recently given to
            // setValue.
            this.value.onRetryClick(arg0);
        }
    }
}
