/*
 * Sets up the app process for talking to a camera device over Wi-Fi. At startup it acquires a
 * Wi-Fi multicast lock, initialises the HTTP, download, database, config and crash-reporting
 * libraries, and starts watching two networks through the repository. A public network resets
 * update state and triggers an online firmware check. A machine network binds the network client,
 * restarts the camera reconnect loop and replaces the running executor task. appContext is
 * assigned at the start of onCreate, before any other startup step reads it.
 */
package com.evmedor.camera_motion

import android.content.Context
import android.net.wifi.WifiManager
import android.util.Log
import app.camera.session.CameraManager
import com.tencent.bugly.crashreport.CrashReport
import config.AppConfig
import download.DownloadConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.like.LikeDatabaseHolder
import app.network.NetworkClientHolder
import app.network.TaskExecutor
import com.lzy.okgo.OkGo
import repository.AppRepository
import app.update.UpdateManager
import app.util.AppUtils
import app.util.CrashLogUtil
import app.util.Logger
import app.util.MediaFileUtils
import app.util.PermissionUtil
import java.io.File
import com.lzy.okgo.interceptor.HttpLoggingInterceptor

class App : me.goldze.mvvmhabit.base.BaseApplication() {
    val logTag = App::class.java.simpleName

    companion object {
        /**
         * Set at the start of onCreate; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appContext: Context
    }

    var multicastLock: WifiManager.MulticastLock? = null
    /**
     * Kept so launchConnectCamera can cancel the previous reconnect loop, leaving at most one
     * running.
     */
    private var connectJob: Job? = null


    fun initNetworkObservers() {
        // Only these two endpoints are passed to the repository, and auto-retry is turned off.
        val urls: ArrayList<String> = ArrayList()
        urls.add(app.util.AppConfig.rovBaseUrl + "v1/versions")
        urls.add(app.util.AppConfig.apBaseUrl + "v1/features")
        AppRepository.Builder(this)
            .setUrls(urls)
            .setAutoRetry(false)
            .start()

        // observeForever keeps this observer for the life of the process; the update reset runs on
        // every emission, null included.
        AppRepository.publicNetwork().observeForever { device ->
            Logger.info(logTag, "app publickNetwork observeForever")

            UpdateManager.reset()

            if (device != null) {
                NetworkClientHolder.bindChasingNetwork(device)
                UpdateManager.checkOnlineFirmware()
            }
        }
        AppRepository.machineNetwork().observeForever { device ->
            Logger.debug(logTag,"app machineNetwork observeForever")

            if (device != null) {
                NetworkClientHolder.bindNetwork(device)
                launchConnectCamera()
                // The current task is cancelled first so only the task for the newest device runs.
                TaskExecutor.cancelCurrentTask()
                TaskExecutor.startTask(app.util.AppConfig.AP_IP, device, this@App)
            }
        }
    }

    fun scanVideoFiles() {
        val dir = File(DownloadConfig.getVideoDir())
        // list() returns null when the directory is missing or unreadable, and the safe call then
        // skips scanning.
        val files = dir.list()
        files?.forEach {
            MediaFileUtils.scanMediaFile(appContext, File(dir, it).path, "video/mp4")
        }
    }

    override fun onCreate() {
        super.onCreate()

        appContext = this

        resetMulticastLock()

        Log.v(logTag, "-isDebug:${AppUtils.isDebug(this)}")

        if (AppUtils.isDebug(this))
            CrashLogUtil().init(this)

        initNetworkObservers()

        OkGo.getInstance().init(this)

        com.lzy.okserver.OkDownload.getInstance().getThreadPool().setCorePoolSize(1)

        HttpLoggingInterceptor("OkGo").setPrintLevel(HttpLoggingInterceptor.Level.NONE)

        LikeDatabaseHolder.init(this)

        AppConfig.init(this)

        DownloadConfig.setup()

        if (PermissionUtil.hasStoragePermission(this))
            scanVideoFiles()

        app.util.AppConfig.crashServerUrl?.let { CrashReport.setServerUrl(it) }
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
    }

    override fun onTerminate() {
        super.onTerminate()
        TaskExecutor.cancelCurrentTask()
    }

    fun launchConnectCamera() {
        // Retries the camera connection every two seconds while it is down. A new machine network
        // replaces the loop of the one before.
        connectJob?.cancel()
        connectJob = GlobalScope.launch {
            while (true) {
               if (!CameraManager.isClientConnected()) {
                    // Reads the latest value on each pass, so a newer machine network is used
                    // without restarting the loop.
                    val device = AppRepository.machineNetwork().value
                    CameraManager.connectCamera(device)
                }

                delay(2000)
            }
        }
    }

    fun resetMulticastLock() {
        if (applicationContext == null)
            return

        // A held lock is released before it is replaced, so the old one is not left held.
        if (multicastLock != null) {
            if (multicastLock!!.isHeld)
                multicastLock!!.release()
        }

        multicastLock =
            (applicationContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager)
                .createMulticastLock("multicast.poolrobot")

        // Wi-Fi drivers may filter multicast packets unless an app holds this lock.
        multicastLock?.acquire()
    }
}
