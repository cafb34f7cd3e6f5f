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

/**
 * Abstract binding for the activity_suggestion layout. A subclass supplies the views and
 * implements setViewmodel.
 */
public abstract class SuggestionBinding extends ViewDataBinding {
    @e.m0_2
    public final ImageView backButton;
    @e.m0_2
    public final TextView commitButton;
    @e.m0_2
    public final EditText feedbackEdit;
    @e.m0_2
    public final LinearLayout describeLayout;
    @e.m0_2
    public final TextView describeText;
    @e.m0_2
    public final LinearLayout emailLayout;
    @e.m0_2
    public final LinearLayout frequencyLayout;
    @e.m0_2
    public final RecyclerView recyclerView;
    @e.m0_2
    public final TextView footerText;
    @e.m0_2
    public final RelativeLayout titleBar;
    @e.m0_2
    public final RadioButton typeOneRadio;
    @e.m0_2
    public final RadioButton typeTwoRadio;
    @e.m0_2
    public final Button upgradeSuccessBtn;
    @e.m0_2
    public final ConstraintLayout upgradeLayout;
    /**
     * Stays null until setViewmodel is called, so getViewmodel may return null.
     */
    @androidx.databinding.Bindable
    public SuggestionViewModel viewmodel;

    /**
     * Views are stored unchanged in parameter order, so a subclass must pass them in exactly this
     * order. Several names differ from the field they fill: feedbackt goes to feedbackEdit and
     * textView5 to footerText.
     */
    public SuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back, TextView btnCommit, EditText feedbackt
        , LinearLayout questionDescribeLl, TextView questionDescribeTv, LinearLayout questionEmailLl
        , LinearLayout questionFrequencyLl, RecyclerView recyclerView, TextView textView5
        , RelativeLayout tittleBar, RadioButton type1, RadioButton type2
        , Button upgradeSuccessBtn, ConstraintLayout upgradeSuccessRl
    ) {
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
        this.upgradeSuccessBtn = upgradeSuccessBtn;
        this.upgradeLayout = upgradeSuccessRl;
    }

    public abstract void setViewmodel(@e.o0_2 com.evmedor.camera_motion.suggestion.SuggestionViewModel Viewmodel);

    @e.o0_2
    public com.evmedor.camera_motion.suggestion.SuggestionViewModel getViewmodel() {
        return viewmodel;
    }

    /**
     * Uses the default component held by DataBindingUtil. As with LayoutInflater, attachToRoot
     * true needs a non-null root.
     */
    @e.m0_2
    public static SuggestionBinding inflate(@e.m0_2 LayoutInflater inflater, @e.o0_2 ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @e.m0_2
    public static SuggestionBinding inflate(@e.m0_2 LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Binds an already inflated activity_suggestion view instead of inflating a new one.
     */
    public static SuggestionBinding bind(@e.m0_2 View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @e.m0_2
    @Deprecated
    public static SuggestionBinding inflate(@e.m0_2 LayoutInflater inflater, @e.o0_2 ViewGroup root, boolean attachToRoot, @e.o0_2 Object bindingComponent) {
        return (SuggestionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.evmedor.camera_motion.R.layout.activity_suggestion, root, attachToRoot, bindingComponent);
    }

    @e.m0_2
    @Deprecated
    public static SuggestionBinding inflate(@e.m0_2 LayoutInflater inflater, @e.o0_2 Object bindingComponent) {
        // With no parent, the layout params declared on the root of the layout are not applied, as
        // with LayoutInflater.
        return (SuggestionBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.evmedor.camera_motion.R.layout.activity_suggestion, null, false, bindingComponent);
    }

    @Deprecated
    public static SuggestionBinding bind(@e.m0_2 View view, @e.o0_2 Object bindingComponent) {
        return (SuggestionBinding)ViewDataBinding.bind(bindingComponent, view, com.evmedor.camera_motion.R.layout.activity_suggestion);
    }
}
