// Stand-in for MVVMHabit's view ViewAdapter (the library is not served by any registry): the
// binding adapters that run a BindingCommand on a click or a long click.
package me.goldze.mvvmhabit.binding.viewadapter.view

import android.os.SystemClock
import android.view.View
import me.goldze.mvvmhabit.binding.command.BindingCommand

object ViewAdapter {
    private const val CLICK_INTERVAL = 1000L

    /** Without isThrottleFirst, clicks within a second of the last one that ran are dropped. */
    @JvmStatic
    fun onClickCommand(view: View, clickCommand: BindingCommand<*>?, isThrottleFirst: Boolean) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (isThrottleFirst || now - last >= CLICK_INTERVAL || last == 0L) {
                last = now
                clickCommand?.execute()
            }
        }
    }

    @JvmStatic
    fun onLongClickCommand(view: View, clickCommand: BindingCommand<*>?) {
        view.setOnLongClickListener {
            clickCommand?.execute()
            true
        }
    }
}
