// Stand-in for MVVMHabit's recyclerview ViewAdapter (the library is not served by any registry):
// the binding adapter that gives a RecyclerView its layout manager.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview

import androidx.recyclerview.widget.RecyclerView

object ViewAdapter {
    @JvmStatic
    fun setLayoutManager(recyclerView: RecyclerView, factory: LayoutManagers.LayoutManagerFactory) {
        recyclerView.layoutManager = factory.create(recyclerView)
    }
}
