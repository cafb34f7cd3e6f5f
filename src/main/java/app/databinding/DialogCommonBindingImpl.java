/*
 * Concrete binding for the common dialog layout, which has no expressions to evaluate. Its
 * constructor maps a six-slot view array and passes the five id-only views to the parent in the
 * parent's argument order. It also keeps the root LinearLayout itself, tags the root and calls
 * invalidateAll. The dirty flag only affects hasPendingBindings: invalidateAll sets it to 0x1, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmedor.camera_motion.R;

public class DialogCommonBindingImpl extends DialogCommonBinding  {

    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id-only view gets a fixed slot in the bindings array; slot 0 is the root, so these
        // take slots 1 to 5.
        sViewsWithIds.put(R.id.tittle, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.divide_line, 4);
        sViewsWithIds.put(R.id.confirm, 5);
    }
    /**
     * All bits set until invalidateAll in the constructor replaces them with 0x1.
     */
    public long dirtyFlags = -1L;
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    @androidx.annotation.NonNull
    public final LinearLayout rootLayout;

    public DialogCommonBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root plus the five views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true for any id, and no variable is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }

    /**
     * Executes pending bindings.
     */
    @Override
    public void executeBindings() {
        // Nothing to bind. Clearing under the lock makes hasPendingBindings() report false until invalidateAll() sets the
        // flag again.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    /*
     * Reports whether any dirty flag is set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /*
     * Sets the invalidate-all flag.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The rebind leads to executeBindings, which clears the flag again.
        requestRebind();
    }

    public DialogCommonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (View) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
        );
        // The parent constructor does not take the root, so this class keeps its own field for the
        // root and clears the root's binding tag.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
