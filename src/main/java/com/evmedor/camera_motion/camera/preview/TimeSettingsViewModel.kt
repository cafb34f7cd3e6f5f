/*
 * Holds an observable on/off flag, which starts enabled, and turns each state change into one-shot
 * events. applyState fires secondEvent when enabling and firstEvent when disabling.
 */
package com.evmedor.camera_motion.camera.preview

import android.app.Application
import androidx.databinding.ObservableBoolean
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import repository.CameraRepository
import me.goldze.mvvmhabit.base.BaseViewModel

class TimeSettingsViewModel(application: Application, val cameraPreviewViewModel: CameraPreviewViewModel) :
    BaseViewModel<CameraRepository>(application) {

    val className = TimeSettingsViewModel::class.java.simpleName

    var enabled = ObservableBoolean(true)
    var events = SwitchEvents()

    class SwitchEvents {
        var firstEvent = SingleLiveEvent<Boolean>()
        var secondEvent = SingleLiveEvent<Boolean>()
    }

    // 切换状态方法
    fun applyState(state: Boolean) {
        // The flag is set before the event fires, so observers that read enabled see the new
        // state.
        enabled.set(state)
        if (state) {
            events.secondEvent.call()
        } else {
            events.firstEvent.call()
        }
    }

    fun onIndexChanged(index: Int) {
    }
}
