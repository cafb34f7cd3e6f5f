// Stand-in for MVVMHabit's LayoutManagers (the library is not served by any registry): factories
// of RecyclerView layout managers for the layoutManager binding adapter.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

object LayoutManagers {
    fun interface LayoutManagerFactory {
        fun create(recyclerView: RecyclerView): RecyclerView.LayoutManager
    }

    @JvmStatic
    fun grid(spanCount: Int) = LayoutManagerFactory { GridLayoutManager(it.context, spanCount) }
}
