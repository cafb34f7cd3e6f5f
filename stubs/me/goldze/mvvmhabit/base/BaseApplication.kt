// Stand-in for MVVMHabit's BaseApplication (the library is not served by any registry).
package me.goldze.mvvmhabit.base

import android.app.Application

/**
 * Empty here, while MVVMHabit's BaseApplication registers itself with its utilities and activity
 * tracking in onCreate.
 */
open class BaseApplication : Application()
