/*
 * Holds the state the camera home screen observes and turns clicks into events. A CameraManager
 * listener, registered in onCreate and removed in onDestroy, posts the connection state and an
 * AP-mode flag. The click handlers either send one-shot events to CameraFragment or start other
 * activities. onConnectClicked chooses its event from the current connection state, so the
 * fragment opens either the settings dialog or the camera preview.
 */
package com.evmedor.camera_motion.main

import android.app.Application
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.camera.session.CameraManager
import com.evmedor.camera_motion.device.DeviceInfoActivity
import com.evmedor.camera_motion.suggestion.SuggestionActivity
import com.evmedor.camera_motion.teaching.TeachingActivity
import com.evmedor.camera_motion.upgrade.UpgradeHomeActivity
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.base.BaseViewModel
import repository.CameraRepository

class CameraViewModel(application: Application) : BaseViewModel<CameraRepository>(application) {

    /**
     * 0 means not connected and 1 connected; the listener posts only these two values.
     */
    val connectionState = MutableLiveData(0)

    var isUpgradeAvailable = ObservableBoolean(false)

    val connectEvent = SingleLiveEvent<Boolean>()

    var upgradeEvent = SingleLiveEvent<Boolean>()



    val drawerVisible = MutableLiveData(true)

    val settingsEvent = SingleLiveEvent<Boolean>()

    var eventHolder = EventHolder()

    /**
     * Uses postValue, so CameraManager may call it from any thread. Each status also posts true or
     * false to eventHolder, and the fragment shows a toast on true.
     */
    var cameraListener = object :CameraManager.ConnectionStateListener{
        override fun onStateChanged(status: Int) {
            if (status == CameraManager.STATE_AP_MODE){
                eventHolder.value.postValue(true)
            }else{
                eventHolder.value.postValue(false)
            }

            // Status 1 passes through; every other status becomes 0.
            connectionState.postValue(when(status){
                1 -> 1
                else ->0
            })
        }

    }

    fun openWifiSettings(view: View) {
        val context = view.context
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
        context.startActivity(intent)
    }

    /**
     * e.g. while the state is 0 or 2, a tap sends connectEvent; at 1 it sends settingsEvent.
     */
    fun onConnectClicked(){
        if (connectionState.value != 1) {
            connectEvent.setValue(true)
        } else{
            settingsEvent.setValue(true)
        }
    }

    /**
     * Setting drawerVisible to true makes the fragment dismiss its connect dialog before the new
     * screen opens.
     */
    fun openDeviceInfo() {
        drawerVisible.setValue(true)
        startActivity(DeviceInfoActivity::class.java)
    }

    fun openUpgradeHome() {
        drawerVisible.setValue(true)
        startActivity(UpgradeHomeActivity::class.java)
    }

    fun openTeaching() {
        drawerVisible.setValue(true)
        startActivity(TeachingActivity::class.java)
    }

    fun openSuggestion() {
        drawerVisible.setValue(true)
        startActivity(SuggestionActivity::class.java)
    }

    fun onUpgradeClicked(view: View) {
        startActivity(UpgradeHomeActivity::class.java)
    }

    fun onEmptyClick(view: View) {
    }

    fun hideDrawer() {
        drawerVisible.setValue(true)
    }

    fun refreshUpgrade() {
        upgradeEvent.setValue(true)
    }

    class EventHolder{

        var value = SingleLiveEvent<Boolean>()
    }

    /**
     * Pairs with onDestroy, so CameraManager drops its reference to the listener when the view
     * model ends.
     */
    override fun onCreate() {
        CameraManager.addStateListener(cameraListener)
    }

    override fun onDestroy() {
        CameraManager.removeStateListener(cameraListener)
    }


}
