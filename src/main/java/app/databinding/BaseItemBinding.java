/*
 * Abstract binding for a teaching list item that holds only the TeachingItemViewModel. A subclass
 * implements setViewModel, and the component is passed to ViewDataBinding as a plain Object.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import item.TeachingItemViewModel;

/**
 * The base of the teaching list item's binding (layout item_teaching).
 */
public abstract class BaseItemBinding extends ViewDataBinding {
    @Bindable
    protected TeachingItemViewModel mViewModel;

    protected BaseItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@androidx.annotation.Nullable TeachingItemViewModel viewModel);
}
