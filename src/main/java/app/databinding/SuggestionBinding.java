/*
 * Abstract binding for the activity_suggestion layout: its final fields hold the layout's views,
 * and mViewmodel holds the SuggestionViewModel, which a subclass sets through setViewmodel. The
 * static inflate and bind methods create a binding or attach one to an existing view. The three
 * short overloads pass the default binding component to the deprecated overloads, which name the
 * layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evmedor.camera_motion.suggestion.SuggestionViewModel;

public abstract class SuggestionBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView backButton;
    @androidx.annotation.NonNull
    public final TextView commitButton;
    @androidx.annotation.NonNull
    public final EditText feedbackEdit;
    @androidx.annotation.NonNull
    public final LinearLayout describeLayout;
    @androidx.annotation.NonNull
    public final TextView describeText;
    @androidx.annotation.NonNull
    public final LinearLayout emailLayout;
    @androidx.annotation.NonNull
    public final LinearLayout frequencyLayout;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final TextView footerText;
    @androidx.annotation.NonNull
    public final RelativeLayout titleBar;
    @androidx.annotation.NonNull
    public final RadioButton typeOneRadio;
    @androidx.annotation.NonNull
    public final RadioButton typeTwoRadio;
    @androidx.annotation.NonNull
    public final Button contactLayout;
    @androidx.annotation.NonNull
    public final ConstraintLayout upgradeLayout;
    /**
     * Bindable so a change to it can be announced under its BR id; it is null until setViewmodel
     * assigns it.
     */
    @androidx.databinding.Bindable
    public SuggestionViewModel mViewmodel;

    /**
     * The parameters are positional and keep the layout's view id names while the fields use other
     * names, so a caller must pass views in exactly this order.
     */
    public SuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back, TextView btnCommit, EditText feedbackt
        , LinearLayout questionDescribeLl, TextView questionDescribeTv, LinearLayout questionEmailLl
        , LinearLayout questionFrequencyLl, RecyclerView recyclerView, TextView textView5
        , RelativeLayout tittleBar, RadioButton type1, RadioButton type2
        , Button upgradeSuccessBtn, ConstraintLayout upgradeSuccessRl
    ) {
        // _localFieldCount sets how many observable slots the base class keeps for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = back;
        this.commitButton = btnCommit;
        this.feedbackEdit = feedbackt;
        this.describeLayout = questionDescribeLl;
        this.describeText = questionDescribeTv;
        this.emailLayout = questionEmailLl;
        this.frequencyLayout = questionFrequencyLl;
        this.recyclerView = recyclerView;
        this.footerText = textView5;
        this.titleBar = tittleBar;
        this.typeOneRadio = type1;
        this.typeTwoRadio = type2;
        this.contactLayout = upgradeSuccessBtn;
        this.upgradeLayout = upgradeSuccessRl;
    }

    public abstract void setViewmodel(@androidx.annotation.Nullable com.evmedor.camera_motion.suggestion.SuggestionViewModel Viewmodel);

    @androidx.annotation.Nullable
    public com.evmedor.camera_motion.suggestion.SuggestionViewModel getViewmodel() {
        // Returns null until a viewmodel has been set.
        return mViewmodel;
    }

    @androidx.annotation.NonNull
    public static SuggestionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @androidx.annotation.NonNull
    public static SuggestionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the result is not attached anywhere.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Wraps a view already inflated from activity_suggestion instead of inflating a new one.
     */
    public static SuggestionBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static SuggestionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // inflateInternal inflates R.layout.activity_suggestion and returns the binding created
        // for it. The cast holds because that layout produces this class.
        return (SuggestionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.evmedor.camera_motion.R.layout.activity_suggestion, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static SuggestionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (SuggestionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.evmedor.camera_motion.R.layout.activity_suggestion, null, false, bindingComponent);
    }

    @Deprecated
    public static SuggestionBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Returns the binding for a view inflated from activity_suggestion, using the given
        // component.
        return (SuggestionBinding)ViewDataBinding.bind(bindingComponent, view, com.evmedor.camera_motion.R.layout.activity_suggestion);
    }
}
