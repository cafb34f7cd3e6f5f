/*
 * Runs a two-phase firmware update screen: the firmware is first downloaded from the internet
 * through a FirmwareUpgradeViewModel helper, then sent as a multipart POST to the device over its
 * Wi-Fi, and the device is then polled every two seconds for its install progress. Every phase
 * change goes through setUpdateStatus, which stores the numeric status, derives the enable flags
 * and calls changeButtonText to toggle the observable fields the layout binds to. startUpgrade
 * picks the phase from that status: below 3 it downloads, otherwise it uploads.
 * initUpdataViewModel must run before startUpgrade because startUpgrade writes to the lateinit
 * helper, and onCreate keeps that order.
 */
package com.evmedor.camera_motion.upgrade

import android.app.Application
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import network.api.NonNullCallback
import app.camera.session.CameraManager
import com.evmedor.camera_motion.R
import com.evmedor.updata.updata.bean.UpgradeStatus
import config.AppConfig
import repository.AppRepository
import app.upgrade2.FirmwareUpgradeViewModel
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.base.BaseViewModel
import app.network.CameraBasicApi
import app.network.NetworkClientHolder
import repository.CameraRepository
import app.update.UpdateManager
import update.UploadListener
import app.upgrade.UpgradeListener
import app.upgrade.UpgradeStage
import app.util.Logger

class UpgradeViewModel(application: Application) : BaseViewModel<CameraRepository>(application)
{

    val TAG: String = UpgradeViewModel::class.java.simpleName
    // 1 downloading, 2 download failed, 3/4 downloaded (4 once ready to upload), 5 uploading, 6 upload failed, 7 upload done
    var updateStatus = MutableLiveData(0)
    /**
     * upgradeEnabled becomes true from status 4 and uploadEnabled from status 5; only
     * setUpdateStatus recomputes them.
     */
    var upgradeEnabled = MutableLiveData(false)
    var uploadEnabled = MutableLiveData(false)

    var progressText = ObservableField("")
    var progress = ObservableInt(0)
    var buttonLabel = ObservableField(getApplication<Application>().getString(R.string.download_firmware))

    var serverUrl = "http://" + app.util.AppConfig.HANDLE_IP + ":8082"
    /**
     * These two values are read once, when the view model is built.
     */
    var firmwareVersion = CameraManager.rovVersion
    var latestVersion = UpdateManager.onlineVersion
    /**
     * Chooses between status 3 and 4 once the download ends; onReadyToStartChanged keeps it
     * current.
     */
    var readyToStart = ObservableBoolean(false)

    var updateDescription = ObservableField("")
    var progressVisible = ObservableBoolean(false)
    var buttonEnabled = ObservableBoolean(false)
    var upgradeVisible = ObservableBoolean(false)
    var completeVisible = ObservableBoolean(false)
    var cancelVisible = ObservableBoolean(false)
    var showNoPublicNetworkView = ObservableBoolean(false)

    /**
     * Set through updateFirmwareUrl; the download branch of startUpgrade copies it into the
     * helper's downloadUrl at each start.
     */
    var firmwareUrl = ""

    var refreshEvent = me.goldze.mvvmhabit.bus.event.SingleLiveEvent<Boolean>()

    val initialStatus: Int = 0
    var pendingStatus: Int = initialStatus

    /**
     * Any use before initUpdataViewModel throws UninitializedPropertyAccessException.
     */
    lateinit var updataViewModel : FirmwareUpgradeViewModel

    /**
     * Each case sets only some fields and the rest keep their earlier values, so what shows
     * depends on the path taken: after 2 then 1 the label still reads retry, because case 1 never
     * sets it. Values outside -1..7 change nothing.
     */
    fun changeButtonText() {
        Logger.i(TAG,"---changeButtonText updateStatus.value:" + updateStatus.value)
        when (updateStatus.value) {
            -1 -> {
                upgradeVisible.set(false)
                progressVisible.set(true)
            }
            0 -> {
                buttonLabel.set(getApplication<Application>().getString(R.string.upgrade))
                progressVisible.set(false)
                upgradeVisible.set(true)
            }
            1 -> {
                progressVisible.set(false)
                buttonEnabled.set(true)
                upgradeVisible.set(false)
                cancelVisible.set(false)
            }

            // Statuses 2 and 6 both offer retry and cancel; pressing retry calls startUpgrade
            // again, which re-downloads for 2 and re-uploads for 6.
            2 -> {
                buttonLabel.set(getApplication<Application>().getString(R.string.retry))
                buttonEnabled.set(true)
                cancelVisible.set(true)
            }
            // In 3 and 4 the button is disabled; the upload is started through
            // onReadyToStartChanged rather than by the button.
            3 -> {
                buttonLabel.set(getApplication<Application>().getString(R.string.go_connect))
                buttonEnabled.set(false)
            }
            4 -> {
                buttonLabel.set(getApplication<Application>().getString(R.string.upload))
                buttonEnabled.set(false)
            }
            5 -> {
                buttonEnabled.set(true)
                cancelVisible.set(false)
            }
            6 -> {
                buttonLabel.set(getApplication<Application>().getString(R.string.retry))
                buttonEnabled.set(true)
                cancelVisible.set(true)
            }

            // Only completeVisible changes, so the button keeps the state set by 5.
            7 -> {
                completeVisible.set(true)
            }
        }
    }

    /**
     * LiveData.setValue must run on the main thread, so every caller, callbacks included, has to
     * be on it. Example: status 4 gives upgradeEnabled true and uploadEnabled false; status 5
     * makes both true.
     */
    fun setUpdateStatus(status: Int) {
        Logger.i(TAG,"setUpdateStatus status:" + status)
        updateStatus.setValue(status)
        upgradeEnabled.setValue(status >= 4)
        uploadEnabled.setValue(status > 4)

        changeButtonText()
    }

    /**
     * Both this command and runRetryUpgrade call startUpgrade, which picks the phase from the
     * current status.
     */
    var runUpgrade: me.goldze.mvvmhabit.binding.command.BindingCommand<*> = me.goldze.mvvmhabit.binding.command.BindingCommand<Any>({
        startUpgrade()
    })

    fun startUpgrade() {
        Logger.i(TAG,"start Upgrade")
        when {
            // The value is never null, since it starts at 0 and is only set from an Int. Statuses
            // -1, 0, 1 and 2 take the download branch; 3 and above, including 5, 6 and 7, take the
            // upload branch.
            updateStatus.value!! < 3 -> {
                if (AppRepository.isOnline()){
                    updataViewModel.publicNetwork = AppRepository.publicNetwork().value
                    updataViewModel.downloadUrl = firmwareUrl
                    Logger.i(TAG,"download rov url:" + updataViewModel.downloadUrl)
                    // The network and URL must be set on the helper before it is switched to the
                    // DOWNLOAD stage.
                    updataViewModel.updateStatus(UpgradeStage.DOWNLOAD)
                    // Status 1 is set right away, before the helper's onStart callback sets it
                    // again.
                    setUpdateStatus(1)
                }else{
                    // The status stays the same, so the user can press the button again once
                    // online.
                    showNoPublicNetworkView.set(true)
                    Toast.makeText(getApplication<Application>(), R.string.switch_to_internet, Toast.LENGTH_SHORT).show()
                }
            }
            else -> { // upload the downloaded firmware to the device over its Wi-Fi
                // The upload sends the file the download saved under saveFilePath and
                // saveFileName. rovUrl is rebuilt from handleBaseUrl here and replaces the one set
                // in initUpdataViewModel.
                if (AppRepository.isMachineWifiConnected()) {
                    updataViewModel.publicNetwork = AppRepository.publicNetwork().value
                    updataViewModel.rovNetwork = AppRepository.machineNetwork().value
                    updataViewModel.rovUrl = app.util.AppConfig.handleBaseUrl + "v1/upgrade"
                    Logger.i(TAG,"upload rovUrl:" + updataViewModel.rovUrl + ",saveFileUrl:" + updataViewModel.saveFilePath  + ",saveFileName:" + updataViewModel.saveFileName)
                    uploadRovFirmware(updataViewModel.rovUrl,updataViewModel.saveFilePath,updataViewModel.saveFileName)
                }else{
                    Toast.makeText(getApplication<Application>(), R.string.switch_to_machine_wifi, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    var runRetryUpgrade: me.goldze.mvvmhabit.binding.command.BindingCommand<*> = me.goldze.mvvmhabit.binding.command.BindingCommand<Any>({
        startUpgrade()
    })

    /**
     * Set when a request starts and cleared only in the OkGo onError and onSuccess callbacks.
     */
    var isUploading = false // 防止重复上传 Prevent duplicate uploads

    /**
     * Firmware download callback
     */
    var downloadCallback: UpgradeListener = object : UpgradeListener{
        override fun onSuccess() {

        }

        override fun onDebug(type: Int, msg: String, e: Throwable) {

        }

        // Only onWarning, onStart, onReboot and onUploadProgress act in this listener. onWarning
        // marks the download as failed (status 2), which enables retry.
        override fun onWarning(type: Int, msg: String, e: Throwable) {
            Logger.i(TAG,"UpdataCallback onDownloadFailed because:" + msg)
            Toast.makeText(getApplication<Application>(), getApplication<Application>().getString(R.string.download_fail), Toast.LENGTH_SHORT).show()
            progressText.set(getApplication<Application>().getString(R.string.download_firmware_fail))
            setUpdateStatus(2)
        }

        override fun onFailure(type: Int, msg: String, e: Throwable) {

        }

        override fun onFatal(type: Int, msg: String, e: Throwable) {

        }

        override fun onNotice(type: Int, msg: String, e: Throwable) {

        }

        override fun onStep(step: Int) {

        }

        override fun onStart() {
            Logger.i(TAG,"-UpdataCallback onDownloadStart")
            setUpdateStatus(1)
        }

        override fun onFinish() {

        }

        override fun onResume() {

        }

        override fun onPause() {

        }

        override fun onCancel() {

        }

        override fun onDownloadComplete() {

        }

        // Treated as the end of the download.
        override fun onReboot() {
            Logger.i(TAG,"-UpdataCallback onDownloadSuccess")
            progressText.set(getApplication<Application>().getString(R.string.download_firmware_success))
            // Goes to 4 if the user is already ready, otherwise to 3, which onReadyToStartChanged
            // later turns into 4.
            setUpdateStatus(if (readyToStart.get()) 4 else 3)
        }

        override fun onDownloadProgress(current: Long, total: Long) {

        }

        override fun onUploadProgress(current: Long, total: Long) {
            // The product is computed in Long before dividing. Example: current 512 of total 2048
            // gives 51200 / 2048 = 25%.
            val percent = (current * 100 / total).toInt()
            progressText.set(getApplication<Application>().getString(R.string.download_firmware) + percent + "%")
            progress.set(percent)
        }
    }

    /**
     * Progress and result of uploading the firmware to the device and of its upgrade
     */
    var uploadListener: UploadListener = object : UploadListener {
        // Also called when polling fails or the device reports status -1; status 6 enables retry
        // of the upload.
        override fun onError() {
            progressText.set(getApplication<Application>().getString(R.string.upload_failed))
            setUpdateStatus(6)
            Logger.i(TAG,"-UploadListener onError")
        }

        override fun uploadProgress(percent: Int) {
            Logger.i(TAG,"-UploadListener uploadProgress percent:" + percent)
            progressText.set(getApplication<Application>().getString(R.string.upload_firmware) + percent + "%")
            progress.set(percent)
            // Each report sets status 5 again, which reruns changeButtonText.
            setUpdateStatus(5)
        }

        // Fed by polling with the device's install percent, shown on the same progress bar as the
        // upload.
        override fun onUpgradeProgress(percent: Int) {
            progressText.set(getApplication<Application>().getString(R.string.update_firmware) + percent + "%")
            progress.set(percent)
            setUpdateStatus(5)
        }

        override fun onStart() {
            Logger.i(TAG,"-UploadListener onStart")
            // The bar shows 1% at once, before the first byte count arrives.
            progressText.set(getApplication<Application>().getString(R.string.upload_firmware) + "1%")
            progress.set(1)
            setUpdateStatus(5)
        }

        override fun onSuccess() {
            Logger.i(TAG,"-UploadListener onSuccess")
            progressText.set(getApplication<Application>().getString(R.string.upload_firmware_success))
            // Reached only through polling, not through the HTTP reply to the upload.
            setUpdateStatus(7)
        }
    }

    val savedStatus = 0
    /**
     * Allows only one polling loop at a time; the getUpdateStatus callbacks also check it, so
     * replies that arrive after a stop are ignored.
     */
    var statusThreadRunning = false

    /**
     * The loop runs in GlobalScope and is not tied to this view model, and SystemClock.sleep
     * blocks its thread between rounds. getUpdateStatus only enqueues a request, so a new one goes
     * out every two seconds whether or not the last has replied. The loop ends only when
     * stopStatusThread clears the flag, which happens on success, on a -1 status or in onDestroy.
     */
    fun startUploadStatusThread() {
        if (statusThreadRunning) return
        statusThreadRunning = true
        GlobalScope.launch {
            while (statusThreadRunning) {
                getUpdateStatus()
                SystemClock.sleep(2000)
            }
        }
    }

    fun stopStatusThread() {
        statusThreadRunning = false
    }

    /**
     * Example: at status 3, ready true sets 4, and then startUpgrade uploads because 4 is at least
     * 3. If ready arrives while the status is below 3, startUpgrade starts a download instead.
     */
    fun onReadyToStartChanged(ready: Boolean) {
        readyToStart.set(ready)
        when (updateStatus.value) {
            3 -> {
                setUpdateStatus(if (ready) 4 else 3)
            }
            4 -> {
                setUpdateStatus(if (ready) 4 else 3)
            }
        }

        if (ready) {
            startUpgrade()
        }
    }

    /**
     * Acts only while the status is -1 or 0, so it does nothing once a download has begun. A
     * missing description becomes an empty string.
     */
    fun loadUpdateDescription(available: Boolean) {
        if (updateStatus.value!! < 1) {
            setUpdateStatus(if (available) 0 else -1)
            var desc = UpdateManager.updateBean?.desc
            if (desc==null) desc = ""
            updateDescription.set(desc)
        }
    }

    /**
     * The file goes in the multipart part named "upload", and the request is tagged "upload".
     * While one request is in flight, further calls return at once.
     */
    fun uploadRovFirmware(rovUrl: String, path: String, fileName: String) {
        Log.v(TAG, "--1--uploadRovFirmware isUploading:" + isUploading)
        if (isUploading) return
        isUploading = true
        val file = File(path, fileName)
        com.lzy.okgo.OkGo.post<String>(rovUrl).tag("upload").params("upload", file).isMultipart(true).execute(object : com.lzy.okgo.callback.StringCallback() {
            override fun uploadProgress(progress: com.lzy.okgo.model.Progress) {
                val percent = (progress.currentSize * 100 / progress.totalSize).toInt()
                uploadListener.uploadProgress(percent)
                // Polling starts once the whole body is sent, without waiting for the server's
                // reply. The later call from onSuccess then returns early because of the
                // statusThreadRunning guard.
                if (percent >= 100) {
                    startUploadStatusThread()
                }
                Logger.i(TAG,"----uploadRovFirmware---progress:" + progress.currentSize * 100 / progress.totalSize)
            }

            override fun onError(response: com.lzy.okgo.model.Response<String>) {
                Logger.i(TAG,"----uploadRovFirmware---onError")
                isUploading = false
                uploadListener.onError()
            }

            // The server's reply does not set status 7; only the polled result does.
            override fun onSuccess(response: com.lzy.okgo.model.Response<String>) {
                Logger.i(TAG,"----uploadRovFirmware---onSuccess")
                isUploading = false
                startUploadStatusThread()
            }

            override fun onFinish() {
                Logger.i(TAG,"----uploadRovFirmware---onSuccess")
            }

            override fun onStart(request: com.lzy.okgo.request.base.Request<String, out com.lzy.okgo.request.base.Request<*, *>>?) {
                uploadListener.onStart()
            }
        })
    }

    /**
     * Asks the device for the progress of the firmware upgrade
     */
    fun getUpdateStatus() {
        // The reply is read in this order: percent 100 with status 0 is success; a nonzero percent
        // with any status but -1 is progress, so percent 100 with status 1 shows 100%; status -1
        // is failure. Percent 0 with any other status changes nothing.
        Logger.i(TAG,"---getUpdateStatus")
        (NetworkClientHolder.rovClient.service as CameraBasicApi).getUpgradeStatus().enqueue(object : NonNullCallback<UpgradeStatus>() {
            override fun onError(e: Throwable?, msg: String?) {
                Logger.i(TAG,"-getUpdateStatus--onFailure:")
                // A reply that comes after the polling ended changes nothing.
                if (!statusThreadRunning) return
                uploadListener.onError()
            }

            override fun onSuccess(reponse: UpgradeStatus) {
                Logger.i(TAG,"----getUpdateStatus  reponse:" + reponse)
                if (!statusThreadRunning) return
                // Success and a reported error end the polling.
                if (reponse.percent == 100 && reponse.status == 0) {
                    stopStatusThread()
                    uploadListener.onSuccess()
                } else if (reponse.percent != 0 && reponse.status != -1) {
                    uploadListener.onUpgradeProgress(reponse.percent)
                } else if (reponse.status == -1) {
                    stopStatusThread()
                    uploadListener.onError()
                }
            }
        })
    }

    /**
     * Builds a new helper on each call and wires downloadCallback into it. startUpgrade later
     * replaces the downloadUrl and rovUrl set here.
     */
    fun initUpdataViewModel() {
        val application = getApplication<Application>()
        updataViewModel = FirmwareUpgradeViewModel(application)
        updataViewModel.downloadUrl = UpdateManager.updateBean?.file.toString()
        updataViewModel.saveFilePath = AppConfig.getSavePath()
        updataViewModel.saveFileName = "gk.ota"
        updataViewModel.rovUrl = "http://" + app.util.AppConfig.HANDLE_IP + ":8082/v1/upgrade"
        updataViewModel.callback = downloadCallback
    }

    fun onBackClick(view: View) {
        finish()
    }

    /**
     * The order matters: startUpgrade needs the helper, and with status 0 its first action is a
     * download if the phone is online.
     */
    override fun onCreate() {
        Logger.i(TAG,"start Upgrade firmwareUrl:" + firmwareUrl)
        initUpdataViewModel()
        startUpgrade()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The polling loop exits after its current sleep, once it sees the cleared flag.
        stopStatusThread()
    }

    fun onSkipClick(view: View) {
        // Tells CameraManager that this upgrade is skipped, then closes the screen.
        CameraManager.skipUpgrade()
        finish()
    }

    /**
     * Only stores the URL; it takes effect at the next download started by startUpgrade.
     */
    fun updateFirmwareUrl(url: String) {
        firmwareUrl = url
    }
}
