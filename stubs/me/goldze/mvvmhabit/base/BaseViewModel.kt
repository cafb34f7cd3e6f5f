// Stand-in for MVVMHabit's BaseViewModel (the library is not served by any registry): an
// AndroidViewModel that follows its owner's lifecycle and asks the owning screen, through
// UI events, to start activities, finish or go back.
package me.goldze.mvvmhabit.base

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

open class BaseViewModel<M : BaseModel>(application: Application) : AndroidViewModel(application),
    DefaultLifecycleObserver {

    class StartActivity(val clz: Class<*>, val bundle: Bundle?)

    /**
     * MVVMHabit's UIChangeLiveData also carries dialog and container-activity events, which this
     * one lacks.
     */
    class UIChangeLiveData {
        val startActivityEvent = SingleLiveEvent<StartActivity>()
        val finishEvent = SingleLiveEvent<Void>()
        val onBackPressedEvent = SingleLiveEvent<Void>()
    }

    val uc = UIChangeLiveData()

    fun startActivity(clz: Class<*>) = startActivity(clz, null)

    fun startActivity(clz: Class<*>, bundle: Bundle?) {
        uc.startActivityEvent.value = StartActivity(clz, bundle)
    }

    fun finish() = uc.finishEvent.call()

    fun onBackPressed() = uc.onBackPressedEvent.call()

    open fun onCreate() {}
    open fun onStart() {}
    open fun onResume() {}
    open fun onPause() {}
    open fun onStop() {}
    open fun onDestroy() {}

    override fun onCreate(owner: LifecycleOwner) = onCreate()
    override fun onStart(owner: LifecycleOwner) = onStart()
    override fun onResume(owner: LifecycleOwner) = onResume()
    override fun onPause(owner: LifecycleOwner) = onPause()
    override fun onStop(owner: LifecycleOwner) = onStop()
    override fun onDestroy(owner: LifecycleOwner) = onDestroy()
}
