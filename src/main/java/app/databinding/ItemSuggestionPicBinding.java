/*
 * Defines the abstract binding for the suggestion picture item layout: it holds the ivPic and
 * ivDelete views and the bindable SuggestionItem, while a subclass supplies setViewModel and the
 * binding logic. The static inflate and bind methods go through the data binding library for that
 * layout and cast the result to this type. The overloads without a component use the default
 * component from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.suggestion.SuggestionItem;

import com.evmedor.camera_motion.R;

public abstract class ItemSuggestionPicBinding extends ViewDataBinding {

	@NonNull
	public final ImageView ivPic;

	@NonNull
	public final ImageView ivDelete;

	@Bindable
	public SuggestionItem mViewModel;

	/**
	 * _localFieldCount is the number of observable slots the subclass tracks; ItemPicBinding
	 * passes 2.
	 */
	public ItemSuggestionPicBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPic, ImageView ivDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.ivDelete = ivDelete;
    }

	public abstract void setViewModel(@Nullable SuggestionItem viewModel);

	/**
	 * Returns null until a view model has been set.
	 */
	@Nullable
	public SuggestionItem getViewModel() {
        return mViewModel;
    }

	@NonNull
	public static ItemSuggestionPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

	@NonNull
	public static ItemSuggestionPicBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ItemSuggestionPicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

	@Deprecated
    public static ItemSuggestionPicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		// The cast succeeds only when the library maps this layout to a subclass of this type.
		return (ItemSuggestionPicBinding) bind(bindingComponent, view, R.layout.item_sugguestion_pic);
	}

	@NonNull
	@Deprecated
    public static ItemSuggestionPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemSuggestionPicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sugguestion_pic, root, attachToRoot, bindingComponent);
    }

	@NonNull
	@Deprecated
	public static ItemSuggestionPicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		return (ItemSuggestionPicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_sugguestion_pic, null, false, bindingComponent);
	}
}
