// Stand-in for MVVMHabit's BindingCommand (the library is not served by any registry): a command
// that a binding adapter runs when its view is clicked.
package me.goldze.mvvmhabit.binding.command

class BindingCommand<T>(private val execute: BindingAction?) {
    fun execute() {
        execute?.call()
    }
}
