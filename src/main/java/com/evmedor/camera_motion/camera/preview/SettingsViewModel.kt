/*
 * Backs a camera settings screen by reading and changing settings on the camera over HTTP, with
 * each request built from ApiFactory at AppConfig.apBaseUrl. SD card figures are not fetched here;
 * they are read from the shared CameraPreviewViewModel's cameraStatus and turned into bound text
 * and a usage percentage. LED brightness changes are merged so that only one request runs at a
 * time and only the newest value is sent, using ledParam, lastSentLed and isUploading. Formatting
 * the card starts a 2 s refresh loop and a 1 s status poll that ends on its first reply. The init
 * block seeds the texts, runs the three startup queries and wires the binding commands, whose
 * results reach the view through LoadingFlags events.
 */
package com.evmedor.camera_motion.camera.preview

import android.app.Application
import android.os.SystemClock
import android.util.Log
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import app.camera.session.CameraManager
import app.network.ApiFactory
import app.util.AppConfig
import app.util.Logger
import app.util.RequestUtils
import com.evmedor.camera_motion.R
import com.evmedor.camera_motion.camera.uploadBean.RecordTime
import app.net.ApiResponse
import com.evmedor.camera_motion.data.http.bean.LedBean
import com.evmedor.camera_motion.data.http.bean.Media
import com.evmedor.camera_motion.data.http.bean.WifiModeBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.Timer
import java.util.TimerTask
import observer.BaseObserver
import repository.CameraRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import toast.ToastUtils
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.base.BaseViewModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

/**
 * cameraPreview supplies the recording flag, cameraStatus and recordTime that several checks below
 * depend on.
 */
class SettingsViewModel(application: Application, cameraPreviewViewModel: CameraPreviewViewModel) :
    BaseViewModel<CameraRepository>(application) {
    /**
     * Set by startSdqueryTimer; cancelSdqueryTimer stops it after the first format-status reply or
     * a format error.
     */
    var sdqueryTimer: Timer? = null
    /**
     * Newest brightness the user asked for, overwritten on every slider change even while a send
     * is running.
     */
    var ledParam: LedBean? = null
    /**
     * Copy of the value most recently handed to sendLedBrightness; compared with ledParam to
     * decide whether another send is needed.
     */
    var lastSentLed: LedBean? = null
    /**
     * True while an LED send chain is running; it is cleared only in updateParam, once the newest
     * value equals the one last sent.
     */
    var isUploading = false
    var isSdqueryRunning = false
    val cameraPreview: CameraPreviewViewModel = cameraPreviewViewModel
    val logTag: String = SettingsViewModel::class.java.simpleName
    var sdUsage = ObservableInt(0)
    var sdUsedText = ObservableField<String>("")
    var sdTotalText = ObservableField<String>("")
    var enable5G = ObservableBoolean(false)
    /**
     * One-shot events for the view: first from stateCommand, second when a format starts, third
     * when the format poll gets a reply or formatting fails, fourth when loop recording is off and
     * its toggle is tapped.
     */
    var loadingStates = LoadingFlags()
    var brightness: ObservableInt = ObservableInt(0)
    var brightnessText = ObservableField("0")
    var recordLoop = ObservableBoolean(false)
    /**
     * Each flag is fired with call(), carrying no value; observers react only to the event itself.
     */
    class LoadingFlags {
        var first = SingleLiveEvent<Boolean>()
        var second = SingleLiveEvent<Boolean>()
        var third = SingleLiveEvent<Boolean>()
        var fourth = SingleLiveEvent<Boolean>()
    }
    /**
     * Assigned in init, so they must not be read before construction ends.
     */
    lateinit var stateCommand: BindingCommand<*>
    lateinit var enable5GCommand: BindingCommand<*>
    lateinit var loopRecordCommand: BindingCommand<*>

    /**
     * Refreshes the SD card text every 2 s on a GlobalScope worker, and SystemClock.sleep blocks
     * that thread between passes. The guard stops a second call from starting a parallel loop.
     */
    fun startSdqueryLoop() {
        Logger.i(logTag, " startSdqueryManyTime")
        if (isSdqueryRunning) return  // 防止重复启动
        isSdqueryRunning = true
        // 每隔 2 秒请求一次
        GlobalScope.launch {
            // Checked once per pass, so after stopSdqueryLoop the loop ends within about 2 s.
            while (isSdqueryRunning) {
                querySdCard()
                SystemClock.sleep(2000) // 2 秒间隔
            }
        }
    }

    /**
     * Runs checkFormatStatus at once and then every 1000 ms on the Timer's own thread, until a
     * reply or an error cancels it.
     */
    fun startSdqueryTimer(){
        sdqueryTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    checkFormatStatus()
                }
            }, 0, 1000)
        }
    }

    fun stopSdqueryLoop() {
        Logger.i(logTag, " stopSdqueryManyTime")
        isSdqueryRunning = false
    }
    /**
     * Does nothing when no timer was ever started.
     */
    private fun cancelSdqueryTimer() {
        sdqueryTimer?.cancel()
    }

    /**
     * LED灯
     */
    fun updateLightValue(lightValue:Int){
        Logger.i(logTag, "updateLightValue,lightValue:" + lightValue)
        // Only the newest value survives in ledParam. If a user drags through 30, 50 and 70 while
        // 30 is in flight, 70 is sent next and 50 is never sent.
        var param = LedBean(2, lightValue)
        uploadParamToCamera(param)
        // The text changes at once, before the camera confirms; brightness itself is only set from
        // queryLedBrightness.
        brightnessText.set("$lightValue")
    }
    /**
     * When nothing has been sent yet, the null-safe call makes the first comparison false, so the
     * first value is always sent.
     */
    fun isSameParam(lastLedBean: LedBean?, ledBean: LedBean): Boolean {
        return lastLedBean?.ledid == ledBean.ledid && lastLedBean.brightness == ledBean.brightness
    }

    /**
     * Marks the end of the chain: if the camera already has the newest value, isUploading is
     * cleared so the next slider change starts a new chain.
     */
    fun updateParam(ledBean: LedBean) {
        var isSame = isSameParam(lastSentLed, ledBean)
        Logger.i(logTag, "updateParam isSameParam:" + isSame)
        if (isSame) {
            isUploading = false
            return
        }

        sendLedBrightness(ledBean)
    }

    fun uploadParamToCamera(ledBean: LedBean) {
        Logger.i(logTag, "--uploadParamToCamera ledBean:" + ledBean)
        // Stored as a fresh LedBean, so later changes to the caller's object do not alter what is
        // sent.
        this.ledParam = LedBean(ledBean.ledid, ledBean.brightness)
        // While a chain is running, the new value waits in ledParam and is picked up after the
        // current reply.
        if (!isUploading) {
            isUploading = true
            updateParam(ledBean)
        }
    }



    /**
     * A reply of any kind ends the poll: the SD text is refreshed, the timer is cancelled and the
     * third event closes the loading state. The reply's status is only logged.
     */
    fun checkFormatStatus() {
        Logger.i(logTag, "checkFormatStatus")
        val networkApi = ApiFactory.createApi(AppConfig.apBaseUrl)
        val apiObservable = networkApi.getSdCardMedia()
        apiObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<Media>?>() {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(result: ApiResponse<Media>) {
                    Logger.i(logTag, "checkFormatStatus sucvess result:" + result.status)
                    querySdCard()
                    cancelSdqueryTimer()
                    loadingStates.third.call()
                    if (result.status == 0) {
                        val data = result.data ?: return
                        // data 不为 null 时才会执行这里
                        Logger.i(logTag, "checkFormatStatus sucvess, status:" + data.status)
                        val status = data.status
                    }
                }

                // An error also ends the poll, so it never retries past the first failure.
                override fun onError(e: Throwable) {
                    loadingStates.third.call()
                    cancelSdqueryTimer()
                    Logger.i(logTag, "checkFormatStatus onError")
                }

                override fun onComplete() {}
            })
    }
    /**
     * Refused while recording. On success it starts both the 2 s SD refresh and the 1 s poll that
     * signals completion; on failure it shows a toast and fires the third event so the loading
     * state closes.
     */
    fun formatSDCard() {
        // 录像时不能格式化
        if (cameraPreview.recording.get()) {
            ToastUtils.getInstance()
                .show(getApplication(), R.string.use_after_stop_record)
            return
        }
        Logger.i(logTag, "start formatSDCard")
        loadingStates.second.call()
        val networkApi = ApiFactory.createApi(AppConfig.apBaseUrl)
        val apiObservable = networkApi.formatSdCard()
        apiObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<Media>?>() {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(mediaInfoBean: ApiResponse<Media>) {
                    Logger.i(logTag, "formatSDCard success")
                    startSdqueryLoop()
                    startSdqueryTimer()

                }

                override fun onError(e: Throwable) {
                    Logger.i(logTag, "formatSDCard onError")
                    Toast.makeText(
                        getApplication(),
                        getApplication<Application>().getString(R.string.format_failed),
                        Toast.LENGTH_SHORT
                    ).show()
                    loadingStates.third.call()
                    cancelSdqueryTimer()
                }

                override fun onComplete() {}
            })
    }
    /**
     * enable5G becomes true only when hwmode is exactly "5G"; any other value gives false. A null
     * body or an error leaves the toggle as it was. This also runs after every sendEnable5G to
     * match the toggle to the camera's real mode.
     */
    fun queryEnable5G() {
        // 获取当前是 5G 还是 2G
        Logger.i(logTag, "start getEnable5G")
        val networkApi = ApiFactory.createApi(AppConfig.apBaseUrl)
        val apiObservable = networkApi.wifiMode
        apiObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<WifiModeBean?>?>() {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(result: ApiResponse<WifiModeBean?>) {
                    Logger.i(logTag, "getEnable5G success")
                    val data = result.data ?: return
                    // data 不为 null 时才会执行这里
                    Logger.i(logTag, "getEnable5G success, 5G or 2G:" + data.hwmode)
                    if ("5G" == data.hwmode) {
                        enable5G.set(true)
                    } else {
                        enable5G.set(false)
                    }
                }

                override fun onError(e: Throwable) {
                    Logger.i(logTag, "getEnable5G onError")
                }

                override fun onComplete() {}
            })
    }
    /**
     * safeSubscribe wraps the observer, so an exception thrown inside these callbacks is sent to
     * onError instead of escaping. A null body leaves both brightness fields unchanged.
     */
    fun queryLedBrightness(){
        Log.v("devlog", "getLedBrightness")
        var networkApi = ApiFactory.createApi(AppConfig.apBaseUrl)
        var apiObservable = networkApi.getLedParams()
        apiObservable.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .safeSubscribe(object : BaseObserver<ApiResponse<LedBean?>>() {
                override fun onNext(response: ApiResponse<LedBean?>) {
                    val ledBean = response.data ?: return
                    brightness.set(ledBean.brightness)
                    brightnessText.set("${ledBean.brightness}")
                    Log.v("devlog", "getLedBrightness success ledBean:" + ledBean.brightness)
                }
                override fun onError(e: Throwable) {
                    Log.v("devlog", "getLedBrightness onError")
                }
                override fun onComplete() {}
                override fun onSubscribe(d: Disposable) {}
            })
    }
    /**
     * Each unit keeps its fraction, rounded to one decimal. For example, 1,572,864 bytes is
     * 1536 KB, which is 1.5 MB and gives "1.5M". 512 bytes gives "0.5K".
     */
    fun formatByteSize(size: Long): String {
        val sizeKB = size / 1024.0
        val sizeMB = sizeKB / 1024
        // The unit is picked by the first value below 1 in the next larger unit, so 1,048,575
        // bytes is 1023.999 KB and prints "1024.0K". Zero prints "0.0K".
        if (sizeMB < 1) {
            return "${BigDecimal(sizeKB.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString()}K"
        }
        val sizeGB = sizeMB / 1024
        if (sizeGB < 1) {
            return "${BigDecimal(sizeMB.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString()}M"
        }
        val sizeTB = sizeGB / 1024
        if (sizeTB < 1) {
            return "${BigDecimal(sizeGB.toString()).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString()}G"
        }
        // Unlike the other branches, the double goes into BigDecimal directly instead of through
        // its string form, so rounding works on its exact binary value.
        return "${BigDecimal(sizeTB).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString()}T"
    }
    /**
     * Does nothing until cameraPreview has a cameraStatus. It can run on the loop's worker thread
     * as well as the main thread.
     */
    fun querySdCard() {
        Logger.i(logTag, "start getSdquery")
        val cameraStatus = cameraPreview.cameraStatus ?: return
        // The total string receives the free size first and the total size second.
        sdTotalText.set(
            String.format(
                getApplication<Application>().getString(R.string.sdcard_total),
                formatByteSize(cameraStatus.cardfree),
                formatByteSize(cameraStatus.cardtotal)
            )
        )
        sdUsedText.set(
            String.format(
                getApplication<Application>().getString(R.string.sdcard_used),
                formatByteSize(cameraStatus.cardtotal - cameraStatus.cardfree)
            )
        )
        // Integer division truncates: 24,000 used of 32,000 gives 75, and 1 of 3 gives 33. A zero
        // total shows 0 instead of dividing.
        sdUsage.set(
            if (cameraStatus.cardtotal.toInt() == 0) 0 else (100 * (cameraStatus.cardtotal - cameraStatus.cardfree) / cameraStatus.cardtotal).toInt()
        )
    }


    /**
     * Sends action 1 for 5G and 0 otherwise. Both callbacks re-query the mode, so a toggle that
     * enable5GCommand flipped ahead of time is corrected to what the camera reports. Retrofit
     * calls onResponse for any HTTP reply, whatever its status code.
     */
    fun sendEnable5G(isEnable5G: Boolean) {
        Logger.i(logTag, "setEnable5G,isEnable5G:$isEnable5G")
        val map: MutableMap<String, Int> = HashMap()
        map["action"] = if (isEnable5G) 1 else 0
        val networkApi = ApiFactory.createApi(AppConfig.apBaseUrl)
        val apiObservable = networkApi.setWifiMode(RequestUtils.getRequestBodyParams(map))
        apiObservable.enqueue(object : retrofit2.Callback<ResponseBody?> {
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                Logger.i(logTag, "setEnable5G Fail")
                queryEnable5G()
                ToastUtils.getInstance()
                    .show(getApplication(), R.string.Operation_failed)
            }

            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                Logger.i(logTag, "setEnable5G success")
                queryEnable5G()
                ToastUtils.getInstance()
                    .show(getApplication(), R.string.operation_wifi_successful)
            }
        })
    }

    private fun sendLedBrightness(currentParams: LedBean) {
        // Recorded before the request, so the value counts as sent even if the request fails; a
        // failed value is not retried unless the user picks a different one.
        lastSentLed = LedBean(currentParams.ledid,currentParams.brightness)
        val map: MutableMap<String, Int> = HashMap()
        map["ledid"] = currentParams.ledid
        map["brightness"] = currentParams.brightness
        val networkApi = ApiFactory.createApi(AppConfig.apBaseUrl)
        val apiObservable = networkApi.setLedParams(RequestUtils.getRequestBodyParams(map))
        apiObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<Void?>?>() {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(mediaInfoBean: ApiResponse<Void?>) {
                    Logger.i(logTag, "setLedBrightness onSuccess")
                    // After a 100 ms pause the chain goes on with the newest ledParam: it ends
                    // when that equals lastSentLed and sends again otherwise. Errors take the same
                    // path.
                    GlobalScope.launch {
                        SystemClock.sleep(100)
                        ledParam?.let { updateParam(it) }
                    }

                }

                override fun onError(e: Throwable) {
                    Logger.i(logTag, "setLedBrightness onError")
                    GlobalScope.launch {
                        SystemClock.sleep(100)
                        ledParam?.let { updateParam(it) }
                    }
                }

                override fun onComplete() {}
            })
    }

    /**
     * Sends the inverse of the current loop_enable and keeps both split settings.
     * loopRecordCommand only calls it when loop_enable is 1, so it sends 0. Neither recordTime nor
     * recordLoop is updated locally.
     */
    fun sendLoopRecord() {
        val map: MutableMap<String, Int> = HashMap()
        val recordTime: RecordTime = cameraPreview.recordTime ?: return
        map.put("split_enable", recordTime.split_enable)
        map.put("split_time", recordTime.split_time)
        map.put("loop_enable", if ((recordTime.loop_enable == 1)) 0 else 1)
        val networkApi = ApiFactory.createApi(AppConfig.apBaseUrl)
        val apiObservable = networkApi.setRecordParams(RequestUtils.getRequestBodyParams(map))
        apiObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApiResponse<Void?>?>() {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(mediaInfoBean: ApiResponse<Void?>) {
                    Logger.i(logTag, "setLoopRecord onSuccess")
                    ToastUtils.getInstance()
                        .show(getApplication(), R.string.Operation_successful)

                }

                override fun onError(e: Throwable) {
                    Logger.i(logTag, "setLoopRecord onError")
                    ToastUtils.getInstance()
                        .show(getApplication(), R.string.Operation_failed)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Only logs; it sends nothing to the camera.
     */
    fun logRecordLoop(isLoop: Boolean) {
        Logger.i(logTag, "setRecordLoop,isLoop:$isLoop")
    }
    override fun onCreate() {}

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block must stay
     * after the fields it uses. The zero placeholders fill the texts until querySdCard has a
     * cameraStatus.
     */
    init {
        sdTotalText.set(
            String.format(
                getApplication<Application>().getString(R.string.sdcard_total),
                0,
                0
            )
        )
        sdUsedText.set(
            String.format(
                getApplication<Application>().getString(R.string.sdcard_used),
                0
            )
        )
        querySdCard()
        queryEnable5G()
        queryLedBrightness()

        // Only raises the first event; the view decides what follows.
        stateCommand = BindingCommand<Any?>(BindingAction { loadingStates.first.call() })
        // A connection state that is false or not yet set counts as disconnected. Otherwise the
        // toggle flips at once and the new value is sent.
        enable5GCommand = BindingCommand<Any?>(BindingAction {
            if (CameraManager.connectedState.value != true) {
                ToastUtils.getInstance().show(
                    getApplication(),
                    R.string.camera_not_connect
                )
            } else {
                enable5G.set(!enable5G.get())
                sendEnable5G(enable5G.get())
            }
        })
        // The checks run in order: no connection, then recording in progress, then the loop state.
        // When loop recording is on, it is turned off directly; when it is off, only the fourth
        // event is raised and no request is sent here.
        loopRecordCommand = BindingCommand<Any?>(BindingAction {
            if (CameraManager.connectedState.value != true) {
                ToastUtils.getInstance().show(
                    getApplication(),
                    R.string.camera_not_connect
                )
            } else if (cameraPreview.recording.get()) {
                ToastUtils.getInstance().show(
                    getApplication(),
                    R.string.use_after_stop_record
                )
            } else {
                // A missing recordTime ends the action without any message.
                val recordTime: RecordTime = cameraPreview.recordTime ?: return@BindingAction
                if (recordTime.loop_enable == 1) {
                    sendLoopRecord()
                } else {
                    loadingStates.fourth.call()
                }
            }
        })
    }

}
