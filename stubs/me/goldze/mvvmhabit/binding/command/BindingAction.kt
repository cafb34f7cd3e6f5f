// Stand-in for MVVMHabit's BindingAction (the library is not served by any registry).
package me.goldze.mvvmhabit.binding.command

fun interface BindingAction {
    fun call()
}
