/*
 * Backs the firmware upgrade screen by reading the camera's firmware version from CameraManager
 * and the online version from UpdateManager, then turning them into observable text and flags for
 * data binding. refreshVersionState fills every field and picks one tip. The click handlers check
 * the same two sources again before opening UpgradeActivity with a firmware URL in the bundle. All
 * version comparisons go through parseVersionCode, so two version strings are ordered by comparing
 * one integer each. For the bundle from onStartUpgrade to carry a URL, firmwareUrl must first be
 * set through updateFirmwareUrl.
 */
package com.evmedor.camera_motion.upgrade

import android.app.Application
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.camera.session.CameraManager
import com.evmedor.camera_motion.R
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.goldze.mvvmhabit.base.BaseViewModel
import repository.CameraRepository
import repository.AppRepository
import app.update.UpdateManager

class UpgradeHomeViewModel(application: Application) : BaseViewModel<CameraRepository>(application) {
    val tag = UpgradeHomeViewModel::class.java.simpleName
    /**
     * Set only when refreshVersionState finds the online version higher; it then holds
     * UpdateManager.msg, and otherwise keeps whatever value it had before.
     */
    var latestFirmwareUrl = ObservableField("")
    var firmwareUrl = ObservableField("")
    /**
     * Fired with no value by onStartUpgrade just before UpgradeActivity is started.
     */
    var uiEvent = SingleLiveEvent<Boolean>()

    // 机器端版本
    var machineVersion = ObservableField("N/A")
    var machineConnected = ObservableBoolean(false)

    // 网络端版本
    var onlineVersion = ObservableField("N/A")
    var networkConnected = ObservableBoolean(false)
    var tipText = ObservableField("")
    var hasNewVersion = ObservableBoolean(false)
    var updateVisible = ObservableBoolean(false)


    fun refreshVersionState() {
        val camera = CameraManager
        if (TextUtils.isEmpty(camera.rovVersion.value)) {
            machineVersion.set("N/A")
            machineConnected.set(false)
        } else {
            machineVersion.set(camera.rovVersion.value)
            machineConnected.set(true)
        }
        val app = UpdateManager
        if (TextUtils.isEmpty(app.onlineVersion.value)) {
            onlineVersion.set("N/A")
            networkConnected.set(false)
        } else {
            onlineVersion.set(app.onlineVersion.value)
            networkConnected.set(true)
        }
        // Both flags are cleared first so that a result from an earlier call does not carry over;
        // the branches below set them again only where they apply.
        hasNewVersion.set(false)
        updateVisible.set(false)
        // The tip follows a fixed priority: camera missing, then network missing, then the version
        // comparison; only the first failing check sets the text.
        if (!machineConnected.get()) {
            tipText.set(getApplication<Application>().getString(R.string.pls_connect_camera))
        } else if (!networkConnected.get()) {
            tipText.set(getApplication<Application>().getString(R.string.pls_connect_network))
            updateVisible.set(true)
        } else {
            // 比较版本 机器端 < 网络端
            val machineVersionCode: Int = parseVersionCode(camera.rovVersion.value!!)
            val machineOnlineCode: Int = parseVersionCode(app.onlineVersion.value!!)
            // Equal codes count as up to date, so "1.2.3" on both sides gives 1020300 against
            // 1020300 and shows latest_version.
            if (machineVersionCode >= machineOnlineCode) {
                tipText.set(getApplication<Application>().getString(R.string.latest_version))
            } else {
                tipText.set(getApplication<Application>().getString(R.string.find_latest_version))
                latestFirmwareUrl.set(app.msg)
                hasNewVersion.set(true)
                updateVisible.set(true)
            }
        }
    }


    fun onStartUpgrade(view: View) {
        if (!AppRepository.isOnline()) {
            Toast.makeText(
                getApplication<Application>(),
                R.string.switch_to_internet,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        uiEvent.call()
        val bundle = Bundle()
        bundle.putString("firmwareUrl", firmwareUrl.get())
        startActivity(
            UpgradeActivity::class.java,
            bundle
        )
    }

    fun onUpgradeClick(view: View) {
        val cameraManager = CameraManager
        if (TextUtils.isEmpty(cameraManager.rovVersion.value)) {
            Toast.makeText(
                getApplication<Application>(),
                getApplication<Application>().getString(R.string.get_machine_firmware_fail),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val updateManager = UpdateManager
        if (TextUtils.isEmpty(updateManager.onlineVersion.value)) {
            Toast.makeText(
                getApplication<Application>(),
                getApplication<Application>().getString(R.string.get_online_firmware_fail),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val remoteVersionCode = updateManager.onlineVersion.value?.let { parseVersionCode(it) } ?: 0
        val machineVersionCode = cameraManager.rovVersion.value?.let { parseVersionCode(it) } ?: 0
        // Equal codes also count as up to date, so only a strictly higher online version goes on
        // to open UpgradeActivity.
        if (remoteVersionCode <= machineVersionCode) {
            Toast.makeText(
                getApplication<Application>(),
                getApplication<Application>().getString(R.string.up_to_date),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val bundle = Bundle()
        // Unlike onStartUpgrade, the URL here comes from UpdateManager.file rather than from the
        // firmwareUrl field.
        bundle.putString("firmwareUrl", updateManager.file)
        startActivity(
            UpgradeActivity::class.java,
            bundle
        )
    }

    /**
     * Only calls the base view model's finish(); no version is read again here.
     */
    fun onRefreshClick(view: View) {
        finish()
    }

    fun updateFirmwareUrl(url: String) {
        firmwareUrl.set(url)
    }

    fun parseVersionCode(versionName: String): Int {
        var factor = intArrayOf(1000000, 10000, 100, 1, 1, 1)
        if (TextUtils.isEmpty(versionName)) return 0
        val result = versionName.replace("[^0-9.]*".toRegex(), "")
        val split =
            result.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
        var versionCode = 0
        for (index in split.indices) {
            versionCode += split[index].toInt() * factor[index]
        }
        return versionCode
    }
}
