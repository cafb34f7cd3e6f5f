/*
 * Holds the state behind the device info screen: the app version, the device version and
 * description shared with CameraManager, their display colors, and the result of the app update
 * check. An update check builds its request in a coroutine, runs it on the io scheduler and
 * delivers the result on the main thread to one of two observers. The manual observer fills
 * appInfo and the dialog texts, then fires exactly one of three one-shot events that the screen
 * turns into a dialog or a toast. The automatic observer fills the same fields but fires nothing
 * and ignores failures.
 */
package com.evmedor.camera_motion.device

import android.app.Application
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.camera.session.CameraManager
import com.evmedor.camera_motion.App
import com.evmedor.camera_motion.R
import com.evmedor.camera_motion.data.http.bean.AppInfo
import com.evmedor.camera_motion.data.http.bean.ChasingResponse
import com.evmedor.camera_motion.main.AgreementActivity
import com.evmedor.camera_motion.main.PrivacyAgreementActivity
import config.AppConfig
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.base.BaseViewModel
import app.network.ApiFactory
import repository.CameraRepository
import app.util.ApkDownloadUtil
import app.util.AppUtils
import app.util.Logger
import java.util.Locale

class DeviceInfoViewModel(application: Application) :
    BaseViewModel<CameraRepository>(application) {

    var TAG = DeviceInfoViewModel::class.java.simpleName
    var currentVersion = ObservableField<String>("N/A")
    /**
     * This holds the same LiveData instance as CameraManager.rovVersion, so writes here, such as
     * the one in onCreate, are seen by every other holder.
     */
    var versionLiveData: MutableLiveData<String> = CameraManager.rovVersion
    /**
     * Also shared, with CameraManager.lot. It is read in onCreate only to choose the description
     * color.
     */
    var descLiveData: MutableLiveData<String> = CameraManager.lot
    /**
     * Both colors start at the same value and switch to black in onCreate once a real value is
     * known.
     */
    var versionColor = ObservableField<Int>(application.getColor(R.color.color_5005172D))
    var descColor = ObservableField<Int>(application.getColor(R.color.color_5005172D))


    /**
     * The last app info received from the server. The dialog's confirm action reads its url to
     * start the download.
     */
    var appInfo: AppInfo? = null
    var appVersionText = ObservableField<String>("")
    var appDescText = ObservableField<String>("")
    /**
     * Either check sets this to true when the server offers a higher version code, and nothing
     * here sets it back to false.
     */
    var hasNewVersion = ObservableBoolean(false)
    /** The official build shows its version and the update check. */
    var isOfficeApp = ObservableBoolean(true)
    
    // 自动检查更新开关状态
    var autoCheckEnabled = ObservableBoolean(false)

    /**
     * For a manual check, exactly one of these fires per response: update available, already
     * latest, or failure.
     */
    class UpdateEvents {
        var updateAvailableEvent = SingleLiveEvent<Boolean>()
        var latestVersionEvent = SingleLiveEvent<Boolean>()
        var failEvent = SingleLiveEvent<Boolean>()
    }

    var updateEvents = UpdateEvents()

    init {
       // The installed app's version name, shown as the current version.
       val appVersionName:String = AppUtils.getVersionName(getApplication<Application>())
        currentVersion.set(appVersionName)
    
    }




    fun onCheckNewAppClick(view: View) {
        checkNewApp()
    }

    fun onAutoCheckClick(view: View) {
        finish()
    }


    fun onPrivacyClick(view: View) {
        startActivity(PrivacyAgreementActivity::class.java)
    }

    fun onSafetyTipsClick(view: View) {
        val bundle = Bundle()
        bundle.putString("pdfUrl", AppConfig.urls[2])  // 使用安全贴士页面URL
        bundle.putSerializable(
            "AgreementType",  // 添加协议类型参数
            AppConfig.AgreementType.SAFETY_TIPS
        )
        startActivity(AgreementActivity::class.java, bundle)
    }

    fun onUserAgreementClick(view: View) {
        val bundle = Bundle()
        bundle.putString("pdfUrl", AppConfig.urls[0])
        bundle.putSerializable("AgreementType", AppConfig.AgreementType.USER_AGREEMENT)
        startActivity(AgreementActivity::class.java, bundle)
    }

    override fun onCreate() {
        super.onCreate()
        // An empty device version is replaced with "N/A" in the shared LiveData. A null value is
        // left alone and, like "N/A", keeps the starting color.
        if (versionLiveData.value == "") {
            versionLiveData.value = "N/A"
        }
        val desc = descLiveData.value
        // For example, a description "ABC" turns black, while null or "N/A" does not.
        if (desc != null && desc != "N/A") {
            descColor.set(getApplication<Application>().getColor(R.color.black))
        }
        val version = versionLiveData.value
        if (version != null && version != "N/A") {
            versionColor.set(getApplication<Application>().getColor(R.color.black))
        }
        
        // 初始化自动检查更新开关状态
        autoCheckEnabled.set(AppConfig.isAutoCheckEnabled)
        
        // 如果自动检查更新被启用，在页面创建时自动检查更新
        if (autoCheckEnabled.get()) {
            checkNewAppAuto()
        }
    }


    fun checkAppVersion(appInfo: AppInfo) {
        // For example, a server code of 12 against an installed 11 fills the texts and fires the
        // update event. A server code of 11 or lower fires the latest-version event.
        val appVersion = appInfo.appVersionCode
        val currentCode = AppUtils.getVersionCode(App.Companion.appContext)
        val ignorAppVerCode = AppConfig.ignoreVersionCode
        Log.v(
            TAG,
            "checkAppVersion appInfo.appVersion:${appInfo.appVersion} ,appVersionCode:$appVersion ,currentVersionCode$currentCode ,ignorAppVerCode:$ignorAppVerCode"
        )
        if (appVersion > currentCode) {
            var locale = Locale.getDefault().language
            // Only the language part of the default locale is compared, so zh with any region
            // picks descCN and every other language picks descEN.
            var desc = if (locale == Locale("zh").language) {
                appInfo.descCN
            } else {
                appInfo.descEN
            }
            // The texts are set before the event fires so that the dialog built by the observer
            // reads the new values.
            appDescText.set(desc)
            appVersionText.set(appInfo.appVersion)

            hasNewVersion.set(true)
            updateEvents.updateAvailableEvent.setValue(true)
        } else {
            updateEvents.latestVersionEvent.setValue(true)
        }
    }

    /**
     * Uses the same comparison as checkAppVersion but posts no event, so a silent check only
     * updates the bound fields and hasNewVersion.
     */
    fun checkAppVersionAuto(appInfo: AppInfo) {
        val appVersion = appInfo.appVersionCode
        val currentCode = AppUtils.getVersionCode(App.Companion.appContext)
        val ignorAppVerCode = AppConfig.ignoreVersionCode
        Log.v(
            TAG,
            "checkAppVersionAuto appInfo.appVersion:${appInfo.appVersion} ,appVersionCode:$appVersion ,currentVersionCode$currentCode ,ignorAppVerCode:$ignorAppVerCode"
        )
        if (appVersion > currentCode) {
            var locale = Locale.getDefault().language
            var desc = if (locale == Locale("zh").language) {
                appInfo.descCN
            } else {
                appInfo.descEN
            }
            appDescText.set(desc)
            appVersionText.set(appInfo.appVersion)

            hasNewVersion.set(true)
        }
    }

    /**
     * Observer for a manual check. It runs on the main thread because of observeOn, which is where
     * the events' setValue is called.
     */
    class CheckNewAppCallback(private val viewModel: DeviceInfoViewModel) :
        Observer<ChasingResponse<AppInfo>> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(t: ChasingResponse<AppInfo>) {
            // A response with no data is treated as a failure, the same as a network error.
            val app: AppInfo? = t.data
            if (app != null) {
                Logger.i(viewModel.TAG, "getApp success app:$app")
                // appInfo is stored before the comparison so that the dialog's confirm handler can
                // find the download url.
                viewModel.appInfo = app
                viewModel.checkAppVersion(app)
            } else {
                viewModel.updateEvents.failEvent.setValue(true)
            }
            Logger.i(viewModel.TAG, "getApp success")
        }

        override fun onError(e: Throwable) {
            Logger.i(viewModel.TAG, "checkNewApp onError")
            viewModel.updateEvents.failEvent.setValue(true)
        }

        override fun onComplete() {
        }

    }

    /**
     * Observer for the silent check. Null data and errors both end without firing any event.
     */
    class CheckNewAppAutoCallback(private val viewModel: DeviceInfoViewModel) :
        Observer<ChasingResponse<AppInfo>> {
        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(t: ChasingResponse<AppInfo>) {
            val app: AppInfo? = t.data
            if (app != null) {
                Logger.i(viewModel.TAG, "getApp success app:$app")
                viewModel.appInfo = app
                viewModel.checkAppVersionAuto(app)
            }
            Logger.i(viewModel.TAG, "getApp success")
        }

        override fun onError(e: Throwable) {
            Logger.i(viewModel.TAG, "checkNewApp onError")
            // 自动检查失败时不显示错误信息
        }

        override fun onComplete() {
        }

    }




    /**
     * The coroutine only builds and subscribes to the request. The network call runs on
     * Schedulers.io, and its result comes back on the main thread.
     */
    fun checkNewApp() {
        GlobalScope.launch {
            Logger.i(ApkDownloadUtil.TAG, "start checkNewApp")
            // The two branches differ only in the second argument, "1" on an emulator and "0"
            // otherwise, and both use the manual observer.
            if (AppUtils.isEmulator(getApplication<Application>())) {
                ApiFactory.createChasingApi()
                    .getAppDownload("CanFish", "1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CheckNewAppCallback(this@DeviceInfoViewModel))
            } else {
                ApiFactory.createChasingApi()
                    .getAppDownload("CanFish", "0")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CheckNewAppCallback(this@DeviceInfoViewModel))
            }
        }
    }

    /**
     * Sends the same request as checkNewApp, but the result goes to the silent observer.
     */
    fun checkNewAppAuto() {
        GlobalScope.launch {
            Logger.i(ApkDownloadUtil.TAG, "start checkNewApp")
            if (AppUtils.isEmulator(getApplication<Application>())) {
                ApiFactory.createChasingApi()
                    .getAppDownload("CanFish", "1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CheckNewAppAutoCallback(this@DeviceInfoViewModel))
            } else {
                ApiFactory.createChasingApi()
                    .getAppDownload("CanFish", "0")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(CheckNewAppAutoCallback(this@DeviceInfoViewModel))
            }
        }
    }
}
