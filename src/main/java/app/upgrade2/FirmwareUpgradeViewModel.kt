/*
 * Runs a firmware upgrade as a step machine over UpgradeStage. dispatchStatus does the work for
 * the current status, and the async handlers move status one stage forward on success and report
 * through callback. The package is fetched over publicNetwork. The later device steps go through
 * httpHolder, bound to rovNetwork's socket factory, except that scheme 1 triggers the upgrade
 * through PortUpgrader on port. scheme, 1 to 5, picks which steps run. Nothing advances on its
 * own: the caller sets the config fields, then calls updateStatus or dispatchStatus again after
 * each reported step.
 */
package app.upgrade2

import download.ApkDownloader
import a7.FirmwareUploader
import a7.HttpUpgrader
import a7.PortUpgrader
import a7.Upgrader
import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import app.upgrade.UpgradeListener
import app.upgrade.UpgradeStage
import app.upgrade.UpgradeStage.DOWNLOADSUCCESS
import app.upgrade.UpgradeStage.FIRSTREBOOTSUCCESS
import app.upgrade.UpgradeStage.REBOOT
import app.upgrade.UpgradeStage.UPGRADESUCCESS
import app.upgrade.UpgradeStage.UPLOUDSUCCESS
import b7.HttpHolder
import com.evmedor.updata.updata.bean.RebootParameter
import com.evmedor.updata.updata.bean.RebootParameterCallbackBean
import com.evmedor.updata.updata.bean.RovStatusBean
import network.api.NonNullCallback
import app.device.DeviceConfig
import java.io.File
import javax.net.SocketFactory
import okhttp3.ResponseBody

/**
 * 升级ViewModel - 统一管理固件升级流程
 *
 * 流程：下载升级包 → 进入升级模式 → 上传固件 → 执行升级 → 重启设备
 */
class FirmwareUpgradeViewModel(application: Application) : AndroidViewModel(application) {

    // ================================ 核心组件 ================================
    
    /** HTTP 协议实现 - 用于 HTTP 协议升级和设备状态查询 */
    val httpHolder = HttpHolder()
    
    /** APK 下载器 - 用于从服务器下载升级包 */
    private val downloader = ApkDownloader()
    
    /** 固件上传器 - 用于上传固件到设备 */
    private val uploader = FirmwareUploader()
    
    /** 升级协议实现（HTTP 或 PORT）- 由 scheme 决定 */
    private var upgrader: Upgrader? = null

    /** 
     * 调试日志开关
     */
    var isDebug: Boolean = false
        set(value) {
            field = value
            // Forwarded so the switch takes effect on the already-built holder.
            httpHolder.loggingEnabled = value
        }

    // ================================ 配置字段 ================================

    /** 日志标签 */
    var tag = FirmwareUpgradeViewModel::class.java.simpleName
        set(value) {
            field = value
            // Only reaches httpHolder; this class's own logs use className.
            httpHolder.logTag = value
        }

    /** 
     * 公网网络配置
     * 用于连接下载服务器
     */
    var publicNetwork: DeviceConfig? = null

    /** 
     * 设备网络配置
     * 用于连接设备进行升级操作
     */
    var rovNetwork: DeviceConfig? = null

    /**
     * Socket 工厂
     */
    var socketFactory: SocketFactory? = null

    /** 远程服务器的下载地址 */
    var downloadUrl = ""

    /** 
     * PORT 协议使用的端口
     */
    var port: Int = 5568

    /** 本地文件保存路径 */
    var saveFilePath: String = ""

    /** 本地文件保存名称 */
    var saveFileName: String = ""

    /** 
     * ROV 设备的 HTTP 地址
     * 用于 HTTP 协议方式上传固件
     */
    var rovUrl: String = ""
        set(value) {
            field = value
            // Every change is pushed into httpHolder, which all device calls go through.
            httpHolder.url = value
        }

    /** 当前升级阶段 */
    var status = UpgradeStage.DOWNLOAD

    /** 
     * 升级协议类型
     * - 1: PORT 协议
     * - 2 到 5: HTTP 协议（3 需先重启进入升级模式）
     */
    var scheme = 1
    
    /** 设备类型（用于重启请求） */
    var deviceType: DeviceType = DeviceType.DEV_AP
    
    /** 升级进度回调监听器 */
    var callback: UpgradeListener? = null

    /**
     * Log tag for this class's own messages, independent of tag.
     */
    val className =FirmwareUpgradeViewModel::class.java.canonicalName

    // ================================ 公共 API 方法 ================================

    /**
     * 更新当前状态并执行对应操作
     */
    fun updateStatus(updataStatus: UpgradeStage) {
        // Runs the new stage at once. Callbacks only advance status and never dispatch, so the
        // caller must dispatch again to run the next stage.
        status = updataStatus
        // dispatchStatus runs before this returns. For schemes 1, 2, 4 and 5 at DOWNLOADSUCCESS,
        // callback.onSuccess therefore fires inside this call.
        dispatchStatus()
    }

    /**
     * 重置状态到初始状态，允许重新开始升级
     */
    fun reStatus() {
        // Only status and the socket binding change here. A download, upload or upgrader already
        // started keeps running, and its handlers can still set status.
        status = UpgradeStage.DOWNLOAD
        // Also rebinds httpHolder to the device network. A null rovNetwork binds null.
        httpHolder.bindSocketFactory(rovNetwork?.network?.socketFactory)
    }

    /**
     * 核心分发方法 - 根据当前状态执行对应操作
     *
     * 这是升级流程的核心调度器，按顺序执行：
     * 1. DOWNLOAD - 下载升级包
     * 2. DOWNLOADSUCCESS - 准备升级（scheme 3 需重启设备）
     * 3. FIRSTREBOOTSUCCESS - 上传固件到设备
     * 4. UPLOUDSUCCESS - 执行升级操作
     * 5. UPGRADESUCCESS - 重启设备使升级生效
     */
    fun dispatchStatus() {
        // Each async step moves status one stage forward on success. On failure status mostly
        // stays put, so dispatching again repeats that stage.
        when (status) {
            // REBOOT falls to the empty else at the end, so dispatching after the last step does
            // nothing until reStatus or updateStatus moves status back.
            UpgradeStage.DOWNLOAD -> {
                // 下载阶段：从服务器下载升级包到本地
                startDownload()
            }

            DOWNLOADSUCCESS -> {
                // 重启阶段：通知设备重启以准备升级
                // 不同 scheme 可能需要不同的重启方式
                while (TextUtils.isEmpty(rovUrl)) {
                    // The loop body always returns on its first pass. An empty rovUrl therefore
                    // reports failure code 5 once and leaves status at DOWNLOADSUCCESS.
                    callback?.onFailure(5, "rovUrl is null ", Throwable("rovUrl is null"))
                    return
                }

                val networks = rovNetwork?.network
                // Device calls in later stages go over rovNetwork. With no rovNetwork, a null
                // factory is bound.
                httpHolder.bindSocketFactory(networks?.socketFactory)

                // A scheme outside 1 to 5 reaches else, reports code 5 and leaves status
                // unchanged. The same holds at the next three stages.
                when (scheme) {
                    // Schemes 1, 2, 4 and 5 skip the reboot and report success synchronously.
                    1, 2 -> {
                        // 不需要重启，直接进入升级
                        status = FIRSTREBOOTSUCCESS
                        // Status is set before the listener runs, so a listener that dispatches
                        // from onSuccess goes straight to the upload stage.
                        callback?.onSuccess()
                    }

                    // Status advances only when the reboot request succeeds.
                    3 -> {
                        // 需要先重启进入升级模式
                        rebootForUpgrade()
                    }

                    4,5 -> {
                        // 不需要重启
                        status = FIRSTREBOOTSUCCESS
                        callback?.onSuccess()
                    }

                    else -> callback?.onFailure(5, "no scheme ", Throwable("no scheme"))
                }
            }

            // Schemes 1, 2, 4 and 5 upload at once; only scheme 3 asks the device for its state
            // first.
            FIRSTREBOOTSUCCESS -> {
                // 上传阶段：将固件文件上传到设备
                when (scheme) {
                    1, 2 -> {
                        uploadFirmware()
                    }

                    3 -> {
                        // Scheme 3 checks the device first; sys must be 3 before uploading.
                        fetchRovStatus(object : NonNullCallback<RovStatusBean>() {
                            override fun onSuccess(response: RovStatusBean) {
                                if (response.sys == 3) {
                                    uploadFirmware()
                                } else {
                                    // Steps back so the next dispatch sends the reboot again.
                                    status = DOWNLOADSUCCESS
                                    // Both scheme 3 failures use code 100; only the message text
                                    // tells a wrong mode apart from a failed query.
                                    callback?.onFatal(100, "进入升级模式失败", Throwable("进入升级模式失败"))
                                }

                            }

                            override fun onError(error: Throwable?, message: String?) {
                                // Status stays FIRSTREBOOTSUCCESS, so the next dispatch queries
                                // the device again.
                                callback?.onFatal(100, "获取系统状态失败", Throwable("获取系统状态失败"))
                            }

                        })
                    }

                    4,5 -> {
                        uploadFirmware()
                    }

                    else -> callback?.onFailure(5, "no scheme ", Throwable("no scheme"))
                }
            }

            // Each pass builds a fresh upgrader and replaces the field, so onCleared sees only the
            // latest one.
            UPLOUDSUCCESS -> {
                // 升级阶段：根据 scheme 选择升级方式
                when (scheme) {
                    1 -> {
                        // PORT 协议升级
                        upgrader = PortUpgrader(port)
                        // The listener is attached only after start returns.
                        upgrader?.start()
                    }

                    2, 3, 4,5 -> {
                        // HTTP 协议升级：通过 HTTP 触发升级
                        upgrader = HttpUpgrader(httpHolder.service)
                        upgrader?.start()
                    }

                    else -> {
                        callback?.onFailure(5, "no scheme ", Throwable("no scheme"))
                    }
                }

                // 监听升级进度
                upgrader?.setListener(object : Upgrader.ProgressListener {
                    // Upgrader events map onto callback as follows: progress to onStep, complete
                    // to onCancel, error to onDebug, and start to onPause.
                    override fun onProgress(progress: Int) {
                        Log.d(className, "startCheckStatus onProgress: $progress")
                        callback?.onStep(progress)
                    }

                    // Status moves to UPGRADESUCCESS before onCancel, so dispatching from that
                    // listener runs the final reboot stage.
                    override fun onComplete() {
                        status = UpgradeStage.UPGRADESUCCESS
                        callback?.onCancel()
                    }

                    override fun onError(code: Int, msg: String, e: Throwable) {
                        // Upgrader codes 0 and 1 map to 72 and 71; any other code maps to 7.
                        when (code) {
                            0 -> callback?.onDebug(72, msg, e)
                            1 -> callback?.onDebug(71, msg, e)
                            else -> callback?.onDebug(7, msg, e)
                        }
                    }

                    override fun onStart() {
                        callback?.onPause()
                    }

                })

            }

            UPGRADESUCCESS -> {
                // 最终重启阶段：使升级生效
                when (scheme) {
                    // Schemes 1 and 5 send no reboot request and move straight to REBOOT.
                    1 ->{
                        status = REBOOT
                        // Scheme 1 finishes at once after a PORT upgrade; the listener gets
                        // onStart as the done signal, as it does for every successful reboot path.
                        callback?.onStart()
                    }
                    2, 4 -> {
                        // Schemes 2 and 4 use the raw reboot call, where any response body counts
                        // as success.
                        checkRebootStatus()
                    }

                    3 -> {
                        // Scheme 3 sends the typed reboot request.
                        reboot()

                    }

                    5 -> {
                        status = REBOOT
                        callback?.onStart()
                    }


                    else -> callback?.onFailure(5, "no scheme ", Throwable("no scheme"))
                }
            }

            else -> {}
        }

    }

    /**
     * 通知 ROV 重启
     * 用于升级完成后使新固件生效
     */
    fun reboot() {
        // Sends parameter 2 here, while rebootForUpgrade sends 3. With no service, nothing is sent
        // and no callback fires.
        httpHolder.service?.reboot(RebootParameter(2, deviceType.value))?.let { call ->
            call.enqueue(object : NonNullCallback<RebootParameterCallbackBean>() {
                override fun onError(error: Throwable?, message: String?) {
                    if (error != null) {
                        // An error whose message is exactly "null data" is handled like success,
                        // and status moves to REBOOT.
                        if ("null data" == message) {
                            status = REBOOT
                            callback?.onStart()
                        } else {
                            // Failures report onNotice with code 8 and leave status at
                            // UPGRADESUCCESS, so dispatching again resends the reboot.
                            callback?.onNotice(8, error.localizedMessage, error)
                        }
                    } else {
                        callback?.onNotice(8, "rebootfailed", Throwable("rebootfailed"))
                    }

                }

                override fun onSuccess(response: RebootParameterCallbackBean) {
                    // Status becomes REBOOT before onStart, so the listener already sees the final
                    // stage.
                    status = REBOOT
                    callback?.onStart()
                }

            })
        }

    }

    /**
     * 开始下载升级包
     *
     * 下载流程：
     * 1. 验证所有必需参数
     * 2. 通过 public 网络从服务器下载
     * 3. 下载过程通过回调报告进度
     */
    private fun startDownload() {
        // 验证 public 网络配置
        if (publicNetwork == null) {
            // Each check warns and returns before any download starts; codes 0, 0, 1 and 2 follow
            // the check order.
            callback?.onWarning(0, "netPublic is empty", Throwable("netPublic is empty"))
            return
        }

        // 验证下载 URL
        if (TextUtils.isEmpty(downloadUrl)) {
            callback?.onWarning(0, "download url no empty", Throwable("download url no empty"))
            return
        }

        // 验证保存路径
        if (TextUtils.isEmpty(saveFilePath)) {
            callback?.onWarning(1, "download saveFileUrl no empty", Throwable("download saveFileUrl no empty"))
            return
        }

        // 验证文件名
        if (TextUtils.isEmpty(saveFileName)) {
            callback?.onWarning(2, "download saveFileName no empty", Throwable("download saveFileName no empty"))
            return
        }

        // 使用 public 网络下载
        downloader.download(
            publicNetwork!!, downloadUrl, saveFilePath, saveFileName,
            object : ApkDownloader.DownloadListener {
                // Download events map onto callback as follows: start to onDownloadComplete,
                // progress to onUploadProgress with current and total bytes, success to onReboot,
                // and error to onWarning.
                override fun onStart() {
                    callback?.onDownloadComplete()
                }

                override fun onProgress(current: Long, total: Long) {
                    callback?.onUploadProgress(current, total)
                }

                override fun onSuccess() {
                    // The listener runs before status becomes DOWNLOADSUCCESS, so reading status
                    // inside it still gives DOWNLOAD.
                    callback?.onReboot()
                    status = DOWNLOADSUCCESS

                }

                override fun onError(code: Int, msg: String, e: Throwable) {
                    // Downloader codes 0, 1 and 3 map to 4, 41 and 43. Code 2 and any unknown code
                    // both map to 44.
                    when (code) {
                        0 -> callback?.onWarning(4, msg, e)
                        1 -> callback?.onWarning(41, msg, e)
                        2 -> callback?.onWarning(44, msg, e)
                        3 -> callback?.onWarning(43, msg, e)
                        else -> {
                            callback?.onWarning(44, msg, e)
                        }
                    }
                }
            })
    }

    /**
     * 通知 ROV 重启进入升级模式（scheme 3）
     */
    fun rebootForUpgrade() {
        // Public, so it can also be called outside dispatchStatus. On success it sets status to
        // FIRSTREBOOTSUCCESS whatever the current stage is.
        httpHolder.service?.reboot(RebootParameter(3, deviceType.value))?.let { call ->
            call.enqueue(object : NonNullCallback<RebootParameterCallbackBean>() {
                override fun onSuccess(response: RebootParameterCallbackBean) {
                    // Status still reads DOWNLOADSUCCESS inside this call; it advances right
                    // after.
                    callback?.onSuccess()
                    status = FIRSTREBOOTSUCCESS
                }

                override fun onError(error: Throwable?, message: String?) {
                    // Status stays DOWNLOADSUCCESS, so dispatching again retries the reboot.
                    callback?.onFatal(100, "重启失败", Throwable("重启失败"))
                }
            })
        }
    }

    /**
     * 上传固件文件到设备
     *
     * 将本地保存的升级包通过 HTTP 服务上传到 rovUrl
     */
    private fun uploadFirmware() {
        // Checked before the file, so a missing service reports code 3 rather than 6.
        if (httpHolder.service == null) {
            // Status is left unchanged, so a later dispatch tries the upload again once a service
            // exists.
            callback?.onFailure(3, "updataApiHttp.getHttp() is null", Throwable(" updataApiHttp.getHttp() is null"))
            return
        }
        // onFinish fires here, before the file check, and again from the uploader's onStart. The
        // listener can therefore get it twice, or get it followed by failure code 6.
        callback?.onFinish()
        // Same folder and name the download wrote to.
        val file = File(saveFilePath, saveFileName)
        // Only absence is checked. A file that exists but is empty passes through to the uploader.
        if (!file.exists()) {
            callback?.onFailure(6, "file is empty", Throwable("file is empty"))
            return
        }

        // On error, status stays FIRSTREBOOTSUCCESS, so the next dispatch uploads again.
        uploader.upload(rovUrl, file, httpHolder.service!!, object : FirmwareUploader.UploadListener {
            override fun onStart() {
                callback?.onFinish()
            }

            override fun onProgress(current: Long, total: Long) {
                // Upload progress is reported through onDownloadProgress, with current and total
                // as the uploader gives them.
                callback?.onDownloadProgress(current, total)
            }

            override fun onComplete() {
                // Status is set before the listener runs, unlike the download and
                // reboot-for-upgrade handlers.
                status = UPLOUDSUCCESS
                callback?.onResume()
            }

            override fun onError(code: Int, msg: String, e: Throwable) {
                // Every uploader error becomes code 11, and the uploader's own code is not passed
                // on.
                callback?.onFailure(11, msg, e)
            }

        })
    }

    /**
     * 获取设备状态（内部方法）
     * @param listener 状态查询结果回调
     */
    private fun fetchRovStatus(listener: NonNullCallback<RovStatusBean>?) {
        // With no service, no request is made and the listener is never called.
        httpHolder.service?.rovStatus()?.enqueue(listener)
    }

    override fun onCleared() {
        super.onCleared()
        // Only jobs still running are cancelled; the upgrader is stopped only if it reports
        // running.
        if (downloader.isDownloading()) {
            downloader.cancel()
        }
        if (uploader.isUploading()) {
            uploader.cancel()
        }
        if (upgrader?.isRunning() == true) {
            upgrader?.stop()
        }
    }

    /**
     * Sends rebootRaw, which takes no RebootParameter or deviceType, unlike reboot.
     */
    private fun  checkRebootStatus() {
        httpHolder.service?.rebootRaw()?.let { call ->
            call.enqueue(object : NonNullCallback<ResponseBody>() {
                // Any body counts as a reboot; its content is not read.
                override fun onSuccess(response: ResponseBody) {
                    status = REBOOT
                    callback?.onStart()
                }

                // Unlike reboot, a "null data" message is not taken as success here; it reports
                // onNotice code 8 like any other error. Status stays UPGRADESUCCESS.
                override fun onError(error: Throwable?, message: String?) {
                    Log.e(className, "onResponse:  t.localizedMessage ${error?.localizedMessage}")
                    if (error != null) {
                        callback?.onNotice(8, error.localizedMessage, error)
                    } else {
                        callback?.onNotice(8, "rebootfailed", Throwable("rebootfailed"))
                    }

                }

            })
        }
    }
}
