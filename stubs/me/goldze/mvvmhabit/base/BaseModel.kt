// Stand-in for MVVMHabit's BaseModel (the library is not served by any registry).
package me.goldze.mvvmhabit.base

open class BaseModel
