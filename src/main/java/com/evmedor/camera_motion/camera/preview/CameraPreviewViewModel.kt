/*
 * Backs the camera preview screen: it holds the observable state the layout binds to and talks to
 * the camera over HTTP for parameters, recording and the LED. A parameter edit follows one path.
 * The user picks a mode through requestMode or applyMode. Slider progress goes through
 * updateParamFromScale into changeParamValue, which edits newestCameraParams in place.
 * uploadParamToCamera then turns that edit into a JSON body and endpoint, and uploadParamJson
 * posts it. The updatingParam flag lets only one post run at a time, and lastCameraParams lets a
 * finished post detect later edits and send them. Pushes from CameraManager refresh battery,
 * recording, split time, LED and error events, and onCreate/onDestroy register that listener and
 * start/stop the Wi-Fi polling thread.
 */
package com.evmedor.camera_motion.camera.preview

import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import app.camera.param.CameraParams
import app.camera.session.CameraManager
import repository.CameraRepository
import app.event.EventCode
import app.event.EventTracker
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import app.network.ApiFactory
import app.stream.StreamClient
import app.stream.SurfaceHandler
import toast.ToastUtils
import app.util.AppConfig
import app.util.Logger
import app.util.NetworkSignal
import app.util.RequestUtils
import app.util.UiHelper
import com.evmedor.camera_motion.R
import com.evmedor.camera_motion.camera.uploadBean.ColorToneUpload
import com.evmedor.camera_motion.camera.uploadBean.RecordTime
import com.evmedor.camera_motion.data.http.bean.CameraActionParam
import com.evmedor.camera_motion.data.http.bean.CameraParamsBean
import app.net.ApiResponse
import com.evmedor.camera_motion.data.http.bean.Iso
import com.evmedor.camera_motion.data.http.bean.MetroCameraStatusBean
import com.evmedor.camera_motion.data.http.bean.Resolution
import com.evmedor.camera_motion.data.http.bean.Saturation
import com.google.gson.Gson
import io.reactivex.Observer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.base.BaseViewModel
import network.api.SimpleCallback
import io.reactivex.disposables.Disposable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class CameraPreviewViewModel(application: Application) :
    BaseViewModel<CameraRepository>(application) {
    /**
     * True while a parameter post is in flight. uploadParamJson drops any request made while it is
     * set, and updateParamFromScale skips uploading. Only updateUploadingState writes it.
     */
    var updatingParam: Boolean = false
    /**
     * Working parameters, edited in place by changeParamValue and the resolution buttons, and
     * replaced whole by each successful fetchCameraParams. While it is null, slider edits and
     * uploads do nothing.
     */
    var newestCameraParams: CameraParams? = null
    /**
     * What was last posted, recorded by uploadParamJson before the request, so the reply handler
     * can compare it with newestCameraParams through isSameParams.
     */
    var lastCameraParams: CameraParams? = null
    /**
     * Rebuilt from every status push. It supplies loop_enable and split_enable for split-time
     * uploads, and no split upload is sent while it is null.
     */
    var recordTime: RecordTime? = null

    val tag: String = CameraPreviewViewModel::class.java.simpleName
    var streamClient: StreamClient? = null
    var surfaceHandler: SurfaceHandler? = null

    var cameraStatus: MetroCameraStatusBean? = null
    /**
     * Once set, status pushes stop copying the camera's split_time into newestCameraParams.
     * onCameraConnected clears it on disconnect.
     */
    var paramChanged: Boolean = false

    val connected = ObservableBoolean(false)
    var recording = ObservableBoolean()
    var recordingTime = ObservableField("")
    var splitTime = ObservableField("")
    var batteryText = ObservableField("")
    var batteryIcon = ObservableField<Drawable>()
    var ledOn = ObservableBoolean(false)
    /**
     * Loop flag of the Wi-Fi thread. After onDestroy sets it false, the thread still finishes its
     * current pass and sleep (up to 2 s) before exiting.
     */
    var running: Boolean = true

    var wifiIcon = ObservableField(R.mipmap.wifi_strength_1)
    var arrowIcon = ObservableField(R.mipmap.arrow_up_white)
    var paramLoading = MutableLiveData(false)
    var resolution1080p = MutableLiveData(false)
    var resolutionText = ObservableField("")
    var colorToneText = ObservableField("")
    var isoText = ObservableField("")
    var saturationText = ObservableField("")
    var expanded = MutableLiveData(false)
    /**
     * Mode ids act as keys in changeParamValue, isSameParams, uploadParamToCamera and
     * getCameraValue; modeUnset makes each of them do nothing or return a neutral value.
     */
    val modeUnset = -1
    val modeResolution = 1
    val modeSaturation = 2
    val modeColorTone = 3
    val modeIso = 4
    val modeSplit = 5
    /**
     * The mode the slider currently edits. Retries and follow-up uploads read this live value
     * rather than the mode of the request that finished.
     */
    var selectedMode = MutableLiveData(modeUnset)
    /**
     * Recorded by requestMode and applied again later by applyPendingMode.
     */
    var pendingMode = MutableLiveData(modeUnset)
    /**
     * Maps slider progress to ISO by index, for example progress 3 gives 400; index 0 gives 0,
     * which the upload code treats as auto.
     */
    var iso_values = arrayOf(0, 100, 200, 400, 800, 1600, 3200, 6400)
    var panelOpen = ObservableBoolean()
    var loopEnabled = ObservableBoolean()

    /**
     * Mode of the last posted request; isSameParams returns false whenever the mode passed to it
     * differs from this.
     */
    var uploadMode = -1
    /**
     * Counts consecutive failed posts for the retry limit in uploadParamJson; only a successful
     * reply resets it.
     */
    var uploadRetryCount = 0

    val captureTrigger: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Changes only the local recordTime copy and does nothing while it is null; the next status
     * push replaces recordTime with the camera's own values.
     */
    fun setRecordLoop(isLoop: Boolean) {
        Logger.i(tag, "setRecordLoop,isLoop:$isLoop")
        recordTime?.loop_enable = if (isLoop) 1 else 0
    }

    /**
     * Both surface callbacks are no-ops before startStream and after releaseStream, because
     * surfaceHandler is null then.
     */
    fun onSurfaceChanged(holder: Surface, newWidth: Int, newHeight: Int) {
        surfaceHandler?.setSurface(holder, newWidth, newHeight)
    }

    fun onSurfaceHolderChanged(holder: SurfaceHolder, newWidth: Int, newHeight: Int) {
        surfaceHandler?.setSurfaceHolder(holder, newWidth, newHeight)
    }

    /**
     * Wraps a SingleLiveEvent so the photo click is observed through captureSignals.signal,
     * separately from captureTrigger.
     */
    class SignalHolder {
        var signal: SingleLiveEvent<Boolean> = SingleLiveEvent()
    }

    var captureSignals = SignalHolder()
    fun onPhotoClick(ob: View) {
        captureSignals.signal.setValue(true)
    }

    /**
     * Does nothing when selectedMode holds null; otherwise it only edits local values, and
     * uploading is left to the caller.
     */
    fun applyScaleValue(paramValue: Int) {
        val mode = selectedMode.value
        mode?.let {
            changeParamValue(it, paramValue)
        }
    }

    /**
     * Writes a slider value into newestCameraParams without uploading. For saturation, color tone
     * and ISO, 0 means auto. For ISO with value 2, iso becomes 200 in manual mode; with 0, iso
     * becomes 0 in auto mode. An out-of-range value such as 9 leaves iso unchanged but still sets
     * manual mode.
     */
    fun changeParamValue(
        mode: Int,
        paramValue: Int
    ) {
        when (mode) {
            modeUnset -> {

            }
            modeResolution -> {

            }
            modeSaturation -> {
                newestCameraParams?.apply {
                    bean.saturation.saturation = paramValue
                    bean.saturation.mode =
                        if (paramValue == 0) CameraParamsBean.AUTO_MODE else CameraParamsBean.MANUAL_MODE
                }
            }
            modeColorTone -> {
                newestCameraParams?.apply {
                    bean.colorTone.tone = paramValue
                    bean.colorTone.mode =
                        if (paramValue == 0) CameraParamsBean.AUTO_MODE else CameraParamsBean.MANUAL_MODE
                }

            }
            modeIso -> {
                newestCameraParams?.apply {
                    if (paramValue >= 0 && paramValue < iso_values.size) {
                        val isoValue = iso_values[paramValue]
                        Logger.i(tag,"changeParamValue isoValue:$isoValue")
                        bean.iso.iso = isoValue
                    }
                    bean.iso.mode =
                        if (paramValue == 0) CameraParamsBean.AUTO_MODE else CameraParamsBean.MANUAL_MODE
                }
            }
            // Every call sets paramChanged, including the one made by the status listener, so
            // after the first such call later pushes stop syncing split time until a disconnect
            // clears the flag.
            modeSplit-> {
                newestCameraParams?.apply {
                    this.splitTime = paramValue
                }
                paramChanged=true
            }
        }
        newestCameraParams?.let {
            Logger.i(
                tag,
                "--changeParamValue ,newestCameraParams:${newestCameraParams}"
            )
        }
    }

    /**
     * Each check either reports or clears its event, so an event stays raised only while the
     * latest status shows its condition. tfcard_error -3 and -4 share one code, and any other
     * value, such as 0, clears all three card events.
     */
    fun updateErrorStates(apStatus: MetroCameraStatusBean) {
        if (apStatus.tfcard_error==-2) {
            EventTracker.report(EventCode.TFCARD_ERROR_NEG2)
        } else {
            EventTracker.clear(EventCode.TFCARD_ERROR_NEG2)
        }
        if (apStatus.tfcard_error==-1) {
            EventTracker.report(EventCode.TFCARD_ERROR_NEG1)
        } else {
            EventTracker.clear(EventCode.TFCARD_ERROR_NEG1)
        }
    if (apStatus.tfcard_error==-3 || apStatus.tfcard_error ==-4) {
            EventTracker.report(EventCode.TFCARD_ERROR_NEG3_OR_4)
        } else {
            EventTracker.clear(EventCode.TFCARD_ERROR_NEG3_OR_4)
        }
        if (apStatus.video_error) {
            EventTracker.report(EventCode.VIDEO_ERROR)
        } else {
            EventTracker.clear(EventCode.VIDEO_ERROR)
        }
        if (apStatus.accel_error) {
            EventTracker.report(EventCode.ACCEL_ERROR)
        } else {
            EventTracker.clear(EventCode.ACCEL_ERROR)
        }
        if (apStatus.gyro_error) {
            EventTracker.report(EventCode.GYRO_ERROR)
        } else {
            EventTracker.clear(EventCode.GYRO_ERROR)
        }
        if (apStatus.mag_error) {
            EventTracker.report(EventCode.MAG_ERROR)
        } else {
            EventTracker.clear(EventCode.MAG_ERROR)
        }
    }

    /**
     * Returns true only when mode equals uploadMode and the fields for that mode match between the
     * snapshot and the current params. A null snapshot or an unknown mode gives false. Resolution
     * compares both fps and res, while the other modes compare only the value and not its
     * auto/manual field. The parameters shadow the properties of the same names.
     */
    fun isSameParams(
        mode: Int,
        lastCameraParams: CameraParams?,
        newestCameraParams: CameraParams
    ): Boolean {
        val modeSame = mode == uploadMode
        if (!modeSame) {
            return false
        }
        lastCameraParams?.let {
            Logger.i(
                tag,
                "--checkIsSameParams mode:$mode ,lastCameraParams:${lastCameraParams} ,cameraParams:${newestCameraParams}"
            )
            when (mode) {
                modeUnset -> {
                    return true
                }
                modeResolution -> {
                    return lastCameraParams.bean.video.fps == newestCameraParams.bean.video.fps && lastCameraParams.bean.video.res == newestCameraParams.bean.video.res
                }
                modeSaturation -> {
                    return lastCameraParams.bean.saturation.saturation == newestCameraParams.bean.saturation.saturation
                }
                modeColorTone -> {
                    return lastCameraParams.bean.colorTone.tone == newestCameraParams.bean.colorTone.tone
                }
                modeIso -> {
                    return lastCameraParams.bean.iso.iso == newestCameraParams.bean.iso.iso
                }
                modeSplit -> {
                    return lastCameraParams.splitTime==newestCameraParams.splitTime
                }
                else -> {

                }
            }
        }
        return false
    }

    /**
     * The arrow is updated after expanded changes, so updateArrowIcon reads the new state.
     */
    fun collapse() {
        expanded.setValue(false)
        updateArrowIcon()
    }

    /**
     * Polls every 2 s on a plain thread. Each pass keeps the level of the last Wi-Fi network found
     * in allNetworks, or -1 when there is none, asking NetworkSignal for one of 4 levels. The icon
     * maps level 0 or below to no bars, 1 and 2 to themselves, and 3 or more to three bars.
     * WIFI_WEAK is raised only at level exactly 1.
     */
    fun startWifiMonitor() {
        running = true

        Thread(Runnable {
            while (running) {
                val context: Context = getApplication()
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networks = connectivityManager.allNetworks
                var signalLevel = -1
                for (network in networks) {
                    val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
                    if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
                        signalLevel = NetworkSignal.getSignalLevel(getApplication(), network, 4)
                    }
                }
                // While the camera is disconnected, the icon is forced to zero bars and WIFI_WEAK
                // is neither reported nor cleared.
                if (!connected.get()) {
                    wifiIcon.set(R.mipmap.wifi_strength_0)
                } else {

                    if (signalLevel <= 0) {
                        wifiIcon.set(R.mipmap.wifi_strength_0)
                    } else if (signalLevel == 1) {
                        wifiIcon.set(R.mipmap.wifi_strength_1)
                    } else if (signalLevel == 2) {
                        wifiIcon.set(R.mipmap.wifi_strength_2)
                    } else {
                        wifiIcon.set(R.mipmap.wifi_strength_3)
                    }
                    if(signalLevel == 1){
                        EventTracker.report(EventCode.WIFI_WEAK)
                    }else{
                        EventTracker.clear(EventCode.WIFI_WEAK)
                    }
                }
                SystemClock.sleep(2000)
            }
        }).start()
    }

    /**
     * Each call builds a new handler and client; releaseStream is the matching teardown.
     */
    fun startStream() {
        surfaceHandler = SurfaceHandler()
        streamClient = StreamClient(AppConfig.CONTROL_PORT)
        // The surface handler is attached before start, so the client has it from its first frame.
        // The port is the video port of the address setting.
        streamClient!!.setSurfaceHandler(surfaceHandler)
        streamClient!!.start()
    }

    /**
     * The handler is released before the client stops, and both are nulled so later surface
     * callbacks do nothing.
     */
    fun releaseStream() {
        surfaceHandler?.release()
        streamClient?.stop()
        streamClient = null
        surfaceHandler = null
    }

    fun stopPreview() {
        finish()
    }

    fun togglePanel(view: View) {
        panelOpen.set(!panelOpen.get())
    }

    /**
     * Blocked with a toast while recording. Otherwise it selects modeSplit for the slider and
     * flips loopEnabled locally, sending nothing to the camera.
     */
    fun toggleLoop(view: View) {
        if (recording.get()) {
            ToastUtils.getInstance().show(getApplication(), R.string.use_after_stop_record)
            return

        } else {
            applyMode(modeSplit)
            loopEnabled.set(!loopEnabled.get())
        }

    }

    fun onCaptureClick(view: View) {
        captureTrigger.setValue(true)
    }

    /**
     * On connect it refetches parameters, which replaces newestCameraParams and the parameter
     * texts. On disconnect it collapses the panel, disables the record icon and clears
     * paramChanged, so the next status push syncs split time again.
     */
    fun onCameraConnected(isConnected: Boolean) {
        connected.set(isConnected)
        Logger.i(tag, "listener CameraConnect,isConnected:$isConnected")
        updateIcons(isConnected)
        if (isConnected) {
            fetchCameraParams()
        } else {
            expanded.setValue(false)
            recordIcon.set(R.mipmap.record_disable)
            paramChanged=false
        }
    }

    fun expand() {
        expanded.setValue(true)
        updateArrowIcon()
    }

    /**
     * Opens the panel and records the mode in pendingMode as well as applying it now.
     */
    fun requestMode(mode: Int) {
        expanded.setValue(true)
        pendingMode.setValue(mode)
        applyMode(mode)
    }

    /**
     * The recording flag changes only when the reply arrives, and a failure sets it false. Status
     * pushes also overwrite it with is_recording.
     */
    fun startRecording() {
        val param = CameraActionParam()
        param.action = 1
        val call = ApiFactory.createDefaultApi().startRecord(param)
        call.enqueue(object : SimpleCallback<Void>() {
            public override fun onSuccess(reponse: Void?) {
                Logger.i(tag, "startRecord success")
                recording.set(true)
            }

            public override fun onError(e: Throwable?, msg: String?) {
                Logger.i(tag, "startRecord failed")
                recording.set(false)
            }
        })
    }

    /**
     * Requests on the IO scheduler and handles the reply on the main thread. A response without
     * data is ignored and errors are only logged. On success it builds a fresh CameraParams from
     * the bean, dropping any unsent local edits, then refreshes the texts. It runs from init and
     * on every connect.
     */
    fun fetchCameraParams() {
        Logger.i(tag, "-getCameraParams")
        ApiFactory.createApi(AppConfig.apBaseUrl)
            .getParams()
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .safeSubscribe(object : Observer<ApiResponse<CameraParamsBean>> {
                public override fun onSubscribe(d: Disposable) {}

                public override fun onNext(response: ApiResponse<CameraParamsBean>) {
                    val cameraParamsBean = response.data
                    cameraParamsBean?.let {
                        Logger.i(tag, "-getCameraParams success reponse:$cameraParamsBean")
                        newestCameraParams = CameraParams(cameraParamsBean, 0)
                        applyCameraParams(newestCameraParams!!)
                    }

                }

                public override fun onError(e: Throwable) {
                    Logger.i(tag, "-getCameraParams onFailure")
                }

                public override fun onComplete() {
                }
            })
    }

    /**
     * Chooses by the local flag, which the last status push or the last record reply may have set.
     */
    fun toggleRecording() {
        if (recording.get()) stopRecording() else startRecording()
    }

    /**
     * Uses the same endpoint as startRecording with action 0. On failure the flag is set back to
     * true, so the camera is assumed to be still recording.
     */
    fun stopRecording() {
        val param = CameraActionParam()
        param.action = 0
        val call = ApiFactory.createDefaultApi().startRecord(param)
        call.enqueue(object : SimpleCallback<Void>() {
            override fun onSuccess(reponse: Void?) {
                Logger.i(tag, "stopRecord success")
                recording.set(false)
            }

            override fun onError(e: Throwable?, msg: String?) {
                Logger.i(tag, "stopRecord failed")
                recording.set(true)
            }
        })
    }

    /**
     * applyMode sets selectedMode to modeResolution, so the upload below goes out under that mode
     * with 30 fps. resolution1080p is computed there from the old value; applyCameraParams updates
     * it once the post succeeds.
     */
    fun select1080p(view: View) {
        if (recording.get()) {
            ToastUtils.getInstance().show(getApplication(), R.string.use_after_stop_record)
            return

        }
        applyMode(modeResolution)
        val resolution = Resolution(30, "1080P")
        newestCameraParams?.let {
            it.bean.video = resolution
            uploadParamToCamera(selectedMode.value!!,it)
        }
    }

    /**
     * When no parameters are loaded it shows a toast but still stores the mode, and
     * resolution1080p becomes false.
     */
    fun applyMode(mode: Int) {
        selectedMode.setValue(mode)
        if(newestCameraParams==null){
            ToastUtils.getInstance().show(getApplication(),"相机连接异常")
        }
        val resolutionMode = newestCameraParams?.bean?.video?.res
        resolution1080p.setValue(resolutionMode == "1080P")
    }

    fun select720p(view: View) {
        if (recording.get()) {
            ToastUtils.getInstance().show(getApplication(), R.string.use_after_stop_record)
            return
        }
        // Sets selectedMode so the upload below goes out under modeResolution, as in select1080p.
        applyMode(modeResolution)
        // 720P is sent at 60 fps, while select1080p sends 1080P at 30.
        val resolution = Resolution(60, "720P")
        newestCameraParams?.let {
            it.bean.video = resolution
            uploadParamToCamera(selectedMode.value!!,it)
        }
    }

    /**
     * The connected branch does not touch the light, record, battery or Wi-Fi icons; status pushes
     * and the Wi-Fi thread refresh those. The disconnected branch greys out all of them.
     */
    fun updateIcons(connected: Boolean) {
        pictureIcon.set((if (connected) R.mipmap.picture else R.mipmap.picture_disable))
        if (connected) {
            pictureIcon.set(R.mipmap.picture)
            cameraIcon.set(R.mipmap.camera)
            settingsIcon.set(R.mipmap.settings)
            cameraTint.set(R.color.white)
            settingsTint.set(R.color.white)
        } else {
            pictureIcon.set(R.mipmap.picture_disable)
            lightIcon.set(R.mipmap.light_disable)
            recordIcon.set(R.mipmap.record_disable)
            cameraIcon.set(R.mipmap.camera_disable)
            settingsIcon.set(R.mipmap.settings_disable)
            cameraTint.set(R.color.color_C8CACC)
            settingsTint.set(R.color.color_C8CACC)
            batteryIcon.set(ContextCompat.getDrawable(getApplication(), R.mipmap.battery_disable))
            wifiIcon.set(R.mipmap.wifi_strength_0)
        }
    }

    /**
     * Picks one of six levels by threshold, so 85 shows level 5 and 19 shows level 1. A value of
     * -1 leaves the icon unchanged and clears LOW_BATTERY. Any other value below 20, even a
     * negative one such as -5, shows level 1 and reports LOW_BATTERY.
     */
    fun updateBatteryIcon(apStatus: MetroCameraStatusBean) {
        val battery = apStatus.bat_remain
        if (battery >= 95) {
            batteryIcon.set(ContextCompat.getDrawable(getApplication(), R.mipmap.ic_electricity_6_img))
        } else if (battery >= 80) {
            batteryIcon.set(ContextCompat.getDrawable(getApplication(), R.mipmap.ic_electricity_5_img))
        } else if (battery >= 60) {
            batteryIcon.set(ContextCompat.getDrawable(getApplication(), R.mipmap.ic_electricity_4_img))
        } else if (battery >= 40) {
            batteryIcon.set(ContextCompat.getDrawable(getApplication(), R.mipmap.ic_electricity_3_img))
        } else if (battery >= 20) {
            batteryIcon.set(ContextCompat.getDrawable(getApplication(), R.mipmap.ic_electricity_2_img))
        } else if (battery == -1) {

        } else {
            batteryIcon.set(ContextCompat.getDrawable(getApplication(), R.mipmap.ic_electricity_1_img))
        }
        if (battery < 20 && battery != -1) {
            EventTracker.report(EventCode.LOW_BATTERY)
        } else {
            EventTracker.clear(EventCode.LOW_BATTERY)
        }
    }

    /**
     * Pairs with onDestroy, which removes the same listener and stops the polling loop.
     */
    override fun onCreate() {
        CameraManager.addStatusListener(statusListener)
        startWifiMonitor()
    }

    override fun onDestroy() {
        CameraManager.removeStatusListener(statusListener)
        running = false
    }

    var lightIcon = ObservableField(R.mipmap.light_on)
    var pictureIcon = ObservableField(R.mipmap.picture)
    var recordIcon = ObservableField(R.mipmap.record_start)
    var cameraIcon = ObservableField(R.mipmap.camera)
    var settingsIcon = ObservableField(R.mipmap.settings)
    var cameraTint = ObservableField(R.color.white)
    var settingsTint = ObservableField(R.color.white)
    var loopOn = ObservableBoolean(false)
    /**
     * Fills the "$1$" placeholder of the resource string with splitTime. At construction splitTime
     * is still empty, so the placeholder becomes an empty string until the first status push.
     */
    var splitTimeMessage = ObservableField(
        getApplication<Application>().getString(R.string.spilt_time_message)
            .replace("$1$", "" + splitTime.get(), false)
    )

    /**
     * Runs after the properties declared above it and before statusListener and ledCommand are
     * initialized; the fetch result itself is handled in the observer on the main thread.
     */
    init {
        fetchCameraParams()
    }

    /**
     * Each push refreshes battery, error events, recording state, split time text, recordTime,
     * loop state and the LED, in that order. Split time is written into newestCameraParams only
     * while paramChanged is false.
     */
    var statusListener: CameraManager.StatusListener = object : CameraManager.StatusListener {
        override fun onStatusChanged(statusBean: MetroCameraStatusBean) {
            cameraStatus = statusBean
            val bat = statusBean.bat_remain
            batteryText.set("" + bat + "%")
            updateBatteryIcon(statusBean)
            updateErrorStates(statusBean)
            recording.set(statusBean.is_recording)
            updateRecordingState(statusBean)
            // For split_time 5 this gives " 5 " followed by the minute string.
            splitTime.set(" " + statusBean.split_time + " " + getApplication<Application>().getString(R.string.minute))
            recordTime=RecordTime(statusBean.loop_enable,statusBean.split_enable,statusBean.split_time)
            loopOn.set(statusBean.loop_enable==1)
            splitTimeMessage.set(
                getApplication<Application>().getString(R.string.spilt_time_message)
                    .replace("$1$", "" + splitTime.get(), false)
            )
            if (!paramChanged){
                changeParamValue(modeSplit, statusBean.split_time)
            }
            ledOn.set(statusBean.led_status)
            lightIcon.set((if (statusBean.led_status) R.mipmap.light_on else R.mipmap.light_off))
            settingsTint.set((if (statusBean.led_status) R.color.color_FF00A6BC else R.color.white))
        }
    }

    /**
     * Bound to the LED control; each invocation sends one toggle request through uploadLedState.
     */
    var ledCommand: BindingCommand<*> = BindingCommand<Any>(BindingAction { this.uploadLedState() })

    /**
     * The icon follows is_recording from the same push, and the elapsed time is formatted from
     * seconds by UiHelper.
     */
    fun updateRecordingState(statusBean: MetroCameraStatusBean) {
        recordingTime.set(UiHelper.formatSeconds(statusBean.recordingtime))
        recordIcon.set((if (statusBean.is_recording) R.mipmap.record_start else R.mipmap.record_stop))
    }

    /**
     * Asks for the opposite of the current ledOn state (off sends 1, on sends 0) for ledid 2. The
     * reply is ignored, so ledOn changes only when a later status push reports led_status.
     */
    fun uploadLedState() {
        val params: MutableMap<String, Int> = HashMap()
        params["ledid"] = 2
        params["onoff"] = (if (ledOn.get() == false) 1 else 0)
        val jsonBody = RequestUtils.getRequestBodyParams(params)
        ApiFactory.createApi(AppConfig.apBaseUrl)
            .controlLed(jsonBody)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(VoidResponseObserver())
    }

    /**
     * Discards every callback, including errors, for requests whose reply needs no handling.
     */
    private class VoidResponseObserver : Observer<ApiResponse<Void>> {
        override fun onSubscribe(d: Disposable) {}
        override fun onNext(response: ApiResponse<Void>) {
        }

        override fun onError(e: Throwable) {
        }

        override fun onComplete() {}
    }

    fun uploadParam(mode: Int, newestCameraParams: CameraParams) {
        uploadParamToCamera(mode, newestCameraParams)
    }

    /**
     * The local value is always updated. The upload is skipped while another is in flight; the
     * reply handler of that upload then finds the difference through isSameParams and sends the
     * newest value.
     */
    fun updateParamFromScale(progress: Int) {
        Logger.i(
            tag,
            "updateParamFromScale mode:${selectedMode.value}" + " ,paramValue:$progress ,isUpdatingParam:$updatingParam"
        )
        applyScaleValue(progress)
        if (!updatingParam) {
            newestCameraParams?.let { uploadParam(selectedMode.value!!, it) }
        }
    }

    /**
     * Clears paramLoading and shows the auto string when a mode is AUTO, otherwise the number.
     * After a successful upload, the object passed in is usually newestCameraParams itself, so the
     * texts may already show edits made after the request.
     */
    fun applyCameraParams(cameraParams: CameraParams) {
        paramLoading.setValue(false)
        resolution1080p.setValue(cameraParams.bean.video.res == "1080P")
        resolutionText.set((if (resolution1080p.value == true) getApplication<Application>().getString(
            R.string.resolution_1080p_short
        ) else getApplication<Application>().getString(R.string.resolution_720p_short)))
        saturationText.set((if (cameraParams.bean.saturation.mode == CameraParamsBean.AUTO_MODE) getApplication<Application>().getString(
            R.string.auto
        ) else "" + cameraParams.bean.saturation.saturation))
        colorToneText.set((if (cameraParams.bean.colorTone.mode == CameraParamsBean.AUTO_MODE) getApplication<Application>().getString(
            R.string.auto
        ) else "" + cameraParams.bean.colorTone.tone))
        isoText.set((if (cameraParams.bean.iso.mode == CameraParamsBean.AUTO_MODE) getApplication<Application>().getString(
            R.string.auto
        ) else "" + cameraParams.bean.iso.iso))
    }

    @Synchronized
    fun uploadParamJson(
        mode: Int,
        cameraParams: CameraParams,
        content: String,
        url: String
    ) {
        Logger.i(tag, "uploadJson" + " isUpdatingParam:" + updatingParam)
        if (updatingParam) return
        uploadMode = mode
        lastCameraParams = cameraParams.copy()
        Logger.i(tag, "uploadJson json:$content ,url:$url")
        // The flag is raised before the request, so slider moves in the meantime only edit local
        // values.
        updateUploadingState(true)
        val requestBody = content.toRequestBody(
            "application/json; charset=utf-8".toMediaTypeOrNull()
        )
        ApiFactory.createDefaultApi()
            .postRawPath(url, requestBody)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object :
                Observer<ApiResponse<Void>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(response: ApiResponse<Void>) {
                    Logger.i(
                        tag,
                        "uploadJson onSuccess response:${response.status}" + "," + response.msg
                    )
                    uploadRetryCount = 0
                    updateUploadingState(false)
                    applyCameraParams(cameraParams)
                    this@CameraPreviewViewModel.newestCameraParams?.let {//这里加上判断是否和修改后的参数值一致，不一致则继续发送到服务端
                        val isSameParam = isSameParams(mode, lastCameraParams, it)
                        Logger.i(
                            tag,
                            "uploadJson isSameParam:$isSameParam" + "  ,newestCameraParams:${newestCameraParams}"
                        )
                        if (!isSameParam) {
                            // Resends under the live selectedMode, which may differ from mode if
                            // the user switched modes meanwhile.
                            val mode = selectedMode.value
                            uploadParam(mode!!, it)
                        }
                    }

                }

                override fun onError(e: Throwable) {
                    Logger.i(
                        tag,
                        "uploadJson  onError"
                    )
                    // Retries up to five times, 200 ms apart. Each retry sends the newest params
                    // under the currently selected mode, not the failed payload. updatingParam is
                    // cleared first so the guard in uploadParamJson lets the retry through, and
                    // once the retries are spent, so later changes are sent again. The counter
                    // resets only on success.
                    GlobalScope.launch {
                        // SystemClock.sleep blocks the coroutine's worker thread for 200 ms
                        // instead of suspending.
                        if (uploadRetryCount < 5) {
                            SystemClock.sleep(200)
                            updateUploadingState(false)
                            newestCameraParams?.let {
                                uploadParam(
                                    selectedMode.value!!,
                                    it
                                )
                            }
                            uploadRetryCount += 1
                        } else {
                            updateUploadingState(false)
                        }
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * Sole writer of updatingParam. It is set before each post and cleared on every reply path,
     * which lets the guard in uploadParamJson admit the next request.
     */
    fun updateUploadingState(isUpdating: Boolean) {
        updatingParam = isUpdating
        Logger.i(tag, "setIsUpdatingParam isUpdatingParam:$updatingParam")
    }

    /**
     * Builds the body and endpoint for each mode; a value of 0 selects "AUTO". For example, ISO
     * 400 posts Iso("MANUAL", 400) to v1/params/iso. For modeUnset, or for split while recordTime
     * is null, nothing is posted and updatingParam is left as it was.
     */
    fun uploadParamToCamera(mode: Int, cameraParams: CameraParams) {
        Logger.i(
            tag,
            "--uploadParamToCamera mode:${mode}" + " ,cameraParamsBean:${cameraParams}"
        )
        when (mode) {
            modeUnset -> {

            }
            modeResolution -> {
                val resolution = Resolution(
                    cameraParams.bean.video.fps,
                    cameraParams.bean.video.res
                )
                val resJson = Gson().toJson(resolution)
                uploadParamJson(mode, cameraParams, resJson, "v1/params/video/param")
            }
            modeSaturation -> {
                val modeContent = if (cameraParams.bean.saturation.saturation == 0)
                    "AUTO"
                else
                    "MANUAL"
                val saturation = Saturation(modeContent, cameraParams.bean.saturation.saturation)
                val s = Gson().toJson(saturation)
                uploadParamJson(mode, cameraParams, s, "v1/params/saturation")
            }
            modeColorTone -> {
                val modeContent = if (cameraParams.bean.colorTone.tone == 0)
                    "AUTO"
                else
                    "MANUAL"
                val colorToneUpload = ColorToneUpload(modeContent, cameraParams.bean.colorTone.tone)
                val jsonFormColorTone = Gson().toJson(colorToneUpload)
                uploadParamJson(mode, cameraParams, jsonFormColorTone, "v1/params/color-tone")
            }
            modeIso -> {
                val modeContent = if (cameraParams.bean.iso.iso == 0) "AUTO" else "MANUAL"
                val iso = Iso(modeContent, cameraParams.bean.iso.iso)
                val jsonFormIso = Gson().toJson(iso)
                uploadParamJson(mode, cameraParams, jsonFormIso, "v1/params/iso")
            }
            modeSplit->{
                recordTime?.let {
                    // Keeps the loop and split flags from the latest status push and takes only
                    // the new split time from cameraParams.
                    val recordTime=RecordTime(it.loop_enable,it.split_enable,cameraParams.splitTime)
                    val jsonFormIso = Gson().toJson(recordTime)
                    uploadParamJson(mode, cameraParams, jsonFormIso, "v1/record/params")
                }
            }
        }

    }

    /**
     * Turns stored parameters back into a slider position, the reverse of changeParamValue. Auto
     * mode gives 0. For ISO it returns the index of the matching value, so manual 800 gives 4 and
     * a value not in iso_values gives 0. Null params, modeUnset and modeResolution also give 0.
     */
    fun getCameraValue(mode: Int): Int {
        newestCameraParams?.let {
            Logger.i(
                tag,
                "--getCameraValue mode:$mode" + ",newestCameraParams:${newestCameraParams}"
            )
            when (mode) {
                modeUnset -> {

                }
                modeSaturation -> {
                    val saturation =
                        if (it.bean.saturation.mode == CameraParamsBean.AUTO_MODE) 0 else it.bean.saturation.saturation
                    return saturation
                }
                modeColorTone -> {
                    val colorTone =
                        if (it.bean.colorTone.mode == CameraParamsBean.AUTO_MODE) 0 else it.bean.colorTone.tone
                    return colorTone
                }
                modeIso -> {
                    var progress = 0;
                    for (isoItem in iso_values) {
                        if (it.bean.iso.iso == isoItem) {
                            progress = iso_values.indexOf(isoItem)
                        }
                    }
                    val isoProgress =
                        if (it.bean.iso.mode == CameraParamsBean.AUTO_MODE) 0 else progress
                    return isoProgress
                }
                modeSplit->{
                    return it.splitTime
                }
                else -> {
                    return 0
                }
            }
        }
        return 0
    }

    /**
     * Requires pendingMode to hold a value; it starts at modeUnset, so it is never null unless set
     * so elsewhere.
     */
    fun applyPendingMode() {
        applyMode(pendingMode.value!!)
    }

    /**
     * Shows the down arrow while expanded and the white up arrow otherwise.
     */
    fun updateArrowIcon() {
        arrowIcon.set((if (expanded.value == true) R.mipmap.arrow_down else R.mipmap.arrow_up_white))
    }
}
