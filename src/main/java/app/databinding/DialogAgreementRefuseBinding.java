/*
 * Wraps the agreement-refusal dialog layout, exposing its RelativeLayout root and four TextViews
 * as fields. inflate builds the layout and passes its root to bind, which resolves the children by
 * id one after another and throws on the first one it cannot find. The resulting object then gives
 * access to each view without further lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evmedor.camera_motion.R;

public final class DialogAgreementRefuseBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView agreementTip;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final TextView tittle;

    public DialogAgreementRefuseBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView agreementTip, @NonNull TextView cancel,
            @NonNull TextView confirm, @NonNull TextView tittle) {
        this.rootView = rootView;
        this.agreementTip = agreementTip;
        this.cancel = cancel;
        this.confirm = confirm;
        this.tittle = tittle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAgreementRefuseBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching, so the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAgreementRefuseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root and not parent. Parent
        // is still given so the root's layout params come from it, and the add happens separately,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_agreement_refuse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAgreementRefuseBinding bind(@NonNull View rootView) {

                // Before each lookup, id is set to the view about to be searched, so reaching the
                // throw leaves it on the first missing child. E.g. a layout lacking only tittle
                // passes three checks and reports R.id.tittle.
                int id;
        TextView agreementTip, cancel, confirm, tittle;
        id = R.id.agreement_tip;
        agreementTip = ViewBindings.findChildViewById(rootView, R.id.agreement_tip);
        if (agreementTip != null) {
            id = R.id.cancel;
            cancel = ViewBindings.findChildViewById(rootView, R.id.cancel);
            if (cancel != null) {
                id = R.id.confirm;
                confirm = ViewBindings.findChildViewById(rootView, R.id.confirm);
                if (confirm != null) {
                    id = R.id.tittle;
                    tittle = ViewBindings.findChildViewById(rootView, R.id.tittle);
                    if (tittle != null) {
                        // rootView must be a RelativeLayout here; any other view type makes this
                        // cast throw.
                        return new DialogAgreementRefuseBinding((RelativeLayout) rootView,
                            agreementTip, cancel, confirm, tittle);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
