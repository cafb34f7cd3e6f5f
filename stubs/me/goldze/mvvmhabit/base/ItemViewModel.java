// Stand-in for MVVMHabit's ItemViewModel (the library is not served by any registry): the view
// model of one list item, holding the screen's view model.
package me.goldze.mvvmhabit.base;

public class ItemViewModel<VM extends BaseViewModel<?>> {
    protected VM viewModel;

    public ItemViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }
}
