/*
 * Keeps a single connection to the camera and spreads its state to the rest of the app.
 * connectCamera builds a CenterlinkClient on a background handler thread. Its listener then does
 * the rest: on connect it marks the state connected, fetches the AP version, device code and lot,
 * tells the state listeners, and pushes the phone's clock and time-zone offset to the camera.
 * Incoming data goes through onMessage, which turns status messages into MetroCameraStatusBean
 * objects for the status listeners and keeps the latest RecordTime. Connection state lives in
 * connectedState and apMode, and getConnectionState combines them.
 */
package app.camera.session

import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.centerlink.CenterlinkClient
import app.device.DeviceConfig
import app.network.ApiFactory
import app.event.EventTracker
import app.update.UpdateManager
import app.util.AppConfig
import app.util.GsonHelper
import app.util.Logger
import app.util.RequestUtils
import com.evmedor.camera_motion.camera.uploadBean.RecordTime
import app.net.ApiResponse
import com.evmedor.camera_motion.data.http.bean.DockerVersionBean
import com.evmedor.camera_motion.data.http.bean.ManufacturerBean
import com.evmedor.camera_motion.data.http.bean.MetroCameraStatusBean
import com.evmedor.camera_motion.data.http.bean.Versions
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import network.api.NonNullCallback
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.HashMap
import java.util.TimeZone

/**
 * CameraManager manages the Centerlink connection lifecycle,
 * device info (AP version, devCode, SN), status message dispatch and time sync.
 */
object CameraManager {

    val TAG = CameraManager::class.java.simpleName
    @JvmField
    val STATE_OFFLINE = 0
    @JvmField
    val STATE_CONNECTED = 1
    @JvmField
    val STATE_AP_MODE = 2

    /**
     * This is assigned in init once handlerThread has started. Each new CenterlinkClient is handed
     * this handler.
     */
    private lateinit var subHandler: Handler
    /**
     * This property is declared before the init block so that it is already built when init starts
     * the thread.
     */
    var handlerThread = HandlerThread("DeviceConnect")

    private var client: CenterlinkClient? = null

    /**
     * Listeners are kept in add order and are called in that order. Adding the same listener twice
     * makes it get every event twice.
     */
    private val stateListeners: MutableList<ConnectionStateListener> = mutableListOf()
    private val statusListeners: MutableList<StatusListener> = mutableListOf()

    init {
        handlerThread.start()
        subHandler = Handler(handlerThread.looper)
    }

    var apMode = false
    val connectedState = MutableLiveData(false)


    var rovVersion = MutableLiveData<String>("")
    var devCode = ""
    val lot = MutableLiveData("N/A")

    // region Connection Management
    var clientRunning = false
    /**
     * Receives every event from the client. It is the only code that changes connectedState, and
     * apart from connectCamera it is the only code that changes clientRunning.
     */
    private val callback = object : CenterlinkClient.CenterlinkListener {
        override fun onConnected() {
            Logger.i(TAG, "Centerlink onConnected")
            // postValue is used rather than setValue, so this works even when the callback does
            // not run on the main thread.
            connectedState.postValue(true)
            apMode = false

            fetchApVersion()
            fetchDevCode()
            fetchSn()

            for (listener in stateListeners) {
                listener.onStateChanged(STATE_CONNECTED)
            }
            EventTracker.onConnected()
            // The retry budget is cleared before syncTime, which raises it again for each attempt.
            retryCount = 0
            syncTime()
        }

        override fun onDisconnect() {
            Logger.i(TAG, "Centerlink onDisconnect")
            // Clearing this lets a later connectCamera call build a new client.
            clientRunning = false
            apMode = false

            connectedState.postValue(false)
            for (listener in stateListeners) {
                listener.onStateChanged(STATE_OFFLINE)
            }
            EventTracker.onDisconnected()
        }

        // Only apMode is set here; connectedState stays as it was. So if the state was connected,
        // getConnectionState still reports STATE_CONNECTED.
        override fun onApMode() {
            apMode = true
            for (listener in stateListeners) {
                listener.onStateChanged(STATE_AP_MODE)
            }
        }

        override fun onConnecting() {
        }

        override fun onDataReceived(data: String) {
            onMessage(data)
        }
    }

    /**
     * A null config only clears clientRunning and returns. A call made while a client is running
     * or connected does nothing, so repeated calls never create a second client.
     */
    fun connectCamera(deviceConfig: DeviceConfig?) {
        if (deviceConfig == null) {
            clientRunning = false
            return
        }

        if (clientRunning || isClientConnected()) return
        client = CenterlinkClient(subHandler, AppConfig.AP_IP, AppConfig.ROV_PORT, deviceConfig).apply {
            setListener(callback)
        }

        // This is set before connect, so a nested or repeated call is blocked before any callback
        // comes in.
        clientRunning = true
        client?.connect(false, -1)
    }

    // region State Listeners
    fun addStateListener(listener: ConnectionStateListener?) {
        if (listener == null)
            return
        stateListeners.add(listener)
        // The new listener gets the current state at once, so it does not have to wait for the
        // next change.
        listener.onStateChanged(getConnectionState())
    }

    fun addStatusListener(listener: StatusListener) {
        statusListeners.add(listener)
    }

    fun removeStateListener(listener: ConnectionStateListener) {
        stateListeners.remove(listener)
    }

    fun removeStatusListener(listener: StatusListener) {
        statusListeners.remove(listener)
    }
    // endregion

    // region Internal

    fun fetchApVersion() {
        Logger.i(TAG, "getApVersion start")
        // The request runs on the IO scheduler and its result is handled on the main thread, which
        // is why setValue can be used in onNext. A response whose data is null is ignored.
        ApiFactory.createApi(AppConfig.apBaseUrl).getVersions().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).safeSubscribe(object : Observer<ApiResponse<Versions>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(t: ApiResponse<Versions>) {
                    t.getData()?.let {
                        rovVersion.setValue(it.getRov())
                        Logger.i(TAG, "get camera Version success Version:${rovVersion.value}")
                        // Both this fetch and fetchDevCode start a firmware check on success, so
                        // one connection can run the check twice, each time with more of the
                        // device info filled in.
                        UpdateManager.checkOnlineFirmware()
                    }
                }

                override fun onError(e: Throwable) {
                    Logger.i(TAG, "get camera Version onFailure")
                }

                override fun onComplete() {
                }
            })
    }

    fun fetchDevCode() {
        Logger.i(TAG, "getDevCode start")
        ApiFactory.createApi(AppConfig.apBaseUrl).getDeviceCode().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).safeSubscribe(object : Observer<ApiResponse<DockerVersionBean>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: ApiResponse<DockerVersionBean>) {
                    t.getData()?.let {
                        devCode = it.getDevcode()
                        Logger.i(TAG, "getDevCode success devCode:$devCode")
                        UpdateManager.checkOnlineFirmware()
                    }
                }

                override fun onError(e: Throwable) {
                    Logger.i(TAG, "getDevCode onFailure")
                }

                override fun onComplete() {
                }
            })
    }

    fun fetchSn() {
        Logger.i(TAG, "---getSN")
        // This uses the default API rather than the apBaseUrl one. On failure lot keeps its value,
        // which is "N/A" after reset.
        ApiFactory.createDefaultApi().getManufacturer().enqueue(object : NonNullCallback<ManufacturerBean>() {
            override fun onSuccess(response: ManufacturerBean) {
                lot.setValue(response.getLot())
                Logger.i(TAG, "-getSN success-cameraVersion.lot:${response.getLot()},model:${response.getModel()}")
            }

            override fun onError(e: Throwable?, message: String?) {
                Logger.i(TAG, "-getSN--onFailure:")
            }
        })
    }

    var retryCount = 0

    /**
     * A message needs an integer "msgid" and an object "msg". Only msgid 8 is acted on, and other
     * ids are dropped without notice. A bad parse or a missing key ends up in the JSONException
     * catch.
     */
    fun onMessage(message: String?) {
        try {
            val jsonMsg = JSONObject(message)
            val event: Int = jsonMsg.getInt("msgid")
            val jsonObject: JSONObject = jsonMsg.getJSONObject("msg")
            when (event) {
                8 -> {
                    val statusJson: JSONObject = jsonObject.getJSONObject("status")
                    // If Gson cannot map the status, the method returns before any listener is
                    // told and before recordTime changes.
                    val cameraStatus = GsonHelper.fromJson(statusJson.toString(), MetroCameraStatusBean::class.java) ?: return
                    for (listener in statusListeners) {
                        listener.onStatusChanged(cameraStatus)
                    }

                    // recordTime is updated after the listeners run, so while they run recordTime
                    // still holds the previous status's values.
                    recordTime = RecordTime(cameraStatus.getLoop_enable(), cameraStatus.getSplit_enable(), cameraStatus.getSplit_time())
                }

            }
        } catch (e: JSONException) {
            // Malformed messages are ignored
        }
    }

    /** Leaves the firmware as it is for now: a forced upgrade no longer insists. */
    fun skipUpgrade() {
        UpdateManager.force.value = false
    }

    /**
     * Only the version and lot go back to their initial values. devCode and recordTime are kept.
     */
    fun reset() {
        rovVersion.setValue("")
        lot.setValue("N/A")
    }

    private fun syncTime() {
        // Each attempt adds one to the count. Starting from 0 after a connect, the first call
        // makes it 1. The retries make it 2, 3 and 4, and a failure at 4 stops the chain, so there
        // are at most four attempts.
        retryCount++
        val paramap: MutableMap<String, Int> = HashMap()
        val tid = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
        val timezone: TimeZone
        // Only the sign and two hour digits are used. "GMT-05:30" gives tid[3]='-' and "05", so
        // the offset is -5 and the minutes are dropped.
        if (!TextUtils.isEmpty(tid) && tid.length > 7) {
            timezone = TimeZone.getDefault()
            // Offset hours are read from a short name such as "GMT+08:00"
            try {
                val flag = tid[3]
                val offset = Integer.parseInt(tid.substring(4, 6))
                if ('+' == flag) {
                    paramap["timezone"] = offset
                } else if ('-' == flag) {
                    paramap["timezone"] = -offset
                }
            } catch (e: Exception) {
                // If parsing fails, the offset is sent as 0 while the clock fields still use the
                // default zone.
                paramap["timezone"] = 0
            }
        } else {
            // Short names of 7 characters or fewer fall back to the GMT clock, sent with offset 0.
            timezone = TimeZone.getTimeZone("GMT")
            paramap["timezone"] = 0
        }
        val calendar = Calendar.getInstance(timezone)
        paramap["second"] = calendar[Calendar.SECOND]
        paramap["minute"] = calendar[Calendar.MINUTE]
        paramap["hour"] = calendar[Calendar.HOUR_OF_DAY]
        paramap["mday"] = calendar[Calendar.DAY_OF_MONTH]
        // Calendar.MONTH counts from zero, so January is 0 and is sent as 1.
        paramap["mon"] = calendar[Calendar.MONTH] + 1
        paramap["year"] = calendar[Calendar.YEAR]
        val requestBody: RequestBody = RequestUtils.getRequestBodyParams(paramap)
        ApiFactory.createApi(AppConfig.apBaseUrl).setTime(requestBody).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(object : Observer<ApiResponse<Void>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(t: ApiResponse<Void>) {
                    Logger.i(TAG, "setRovTime onSuccess")
                }

                override fun onError(e: Throwable) {
                    Logger.i(TAG, "setRovTime onError")
                    if (retryCount <= 3) {
                        syncTime()
                    }
                }

                override fun onComplete() {
                }
            })
    }

    // region Getters & Setters
    fun getConnectionState(): Int {
        // A connected state wins over apMode. Otherwise apMode decides between AP mode and
        // offline.
        if (connectedState.value == true) return STATE_CONNECTED
        return if (apMode) STATE_AP_MODE else STATE_OFFLINE
    }

    var recordTime: RecordTime? = null

    fun isClientConnected(): Boolean {
        // With no client yet, the safe call yields null, and null == true is false.
        return client?.isConnected() == true
    }

    interface ConnectionStateListener {
        fun onStateChanged(state: Int)
    }

    interface StatusListener {
        fun onStatusChanged(status: MetroCameraStatusBean)
    }
}
