/*
 * Asks the server for a newer app build and tells the main screen when to offer it. onCreate reads
 * the stored agreement flag and starts checkNewApp only if it is set. The request runs on the Rx
 * io scheduler, and its result reaches AppInfoObserver on the main thread. The observer stores the
 * returned AppInfo and passes it to checkAppVersion, which fills versionName and updateDescription
 * and raises updateEvent unless that version is ignored.
 */
package com.evmedor.camera_motion.main

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.evmedor.camera_motion.App
import com.evmedor.camera_motion.data.http.bean.AppInfo
import com.evmedor.camera_motion.data.http.bean.ChasingResponse
import config.AppConfig
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import app.network.ApiFactory
import app.util.ApkDownloadUtil
import app.util.AppUtils
import app.util.Logger

class MainViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    var tag = MainViewModel::class.java.simpleName
    /**
     * Holds the last AppInfo from the server; MainActivity reads its url and appVersionCode when
     * the update dialog buttons are used.
     */
    var appInfo :AppInfo? = null
    var versionName = ObservableField<String>("")
    var updateDescription = ObservableField<String>("")
    var updateEvent = EventHolder()
    /**
     * Wrapper through which the activity observes updateEvent.event; a SingleLiveEvent delivers
     * each call to an observer once.
     */
    class EventHolder {
        var event = SingleLiveEvent<Boolean>()
    }

    var agreementAccepted = ObservableBoolean(false)

    fun checkAppVersion(app: AppInfo)  {
        val versioncode = app.appVersionCode
        val currentVersionCode = AppUtils.getVersionCode(App.appContext)
        val ignorAppVerCode = AppConfig.ignoreVersionCode
        Logger.i(tag, "checkAppVersion appInfo.appVersion:${app.appVersion}" +
                " ,appVersionCode:$versioncode" +
                " ,currentVersionCode$currentVersionCode" +
                " ,ignorAppVerCode:$ignorAppVerCode")
        // Example: with current build 10, server 11 and ignoreVersionCode 11, the fields are
        // filled but no event is raised; with server 12 the event fires.
        if(versioncode > currentVersionCode){
            val cnLan = Locale("zh")
            // Only the language part is compared, so zh-CN and zh-TW both take descCN and every
            // other language takes descEN.
            val isZh: Boolean = Locale.getDefault().language == cnLan.language
            updateDescription.set(if(isZh) app.descCN else app.descEN)
            versionName.set(app.appVersion)
            if(!TextUtils.isEmpty(ignorAppVerCode.toString()) && versioncode <= ignorAppVerCode) return
            updateEvent.event.call()
        }
    }

    //region 检查新版本
    class AppInfoObserver(private val model: MainViewModel) : Observer<ChasingResponse<AppInfo>> {
        /**
         * Failures are only logged, so no dialog appears and nothing retries.
         */
        override fun onError(e: Throwable) {
            Logger.i(model.tag, "checkNewApp onError")
        }

        override fun onComplete() {

        }

        override fun onSubscribe(d: Disposable) {

        }

        /**
         * When data is null, the observer only logs; appInfo keeps its old value and no check
         * runs.
         */
        override fun onNext(value: ChasingResponse<AppInfo>) {
            val appInfo: AppInfo? = value.data
            appInfo?.let {
                Logger.i(model.tag,"getApp success app:$it")
                model.appInfo = it
                model.checkAppVersion(it)
            }
            Logger.i(model.tag, "getApp success")
        }

    }

    fun checkNewApp() {
        // The coroutine only builds and subscribes the Rx chain; the request itself runs on the io
        // scheduler and results come back on the main thread.
        GlobalScope.launch {
            Logger.i(ApkDownloadUtil.TAG, "start checkNewApp")
            // Sent as "1" when running in an emulator and "0" otherwise.
            val str = if(AppUtils.isEmulator(getApplication<Application>())) "1" else "0"
            ApiFactory.createChasingApi().getAppDownload("CanFish", str)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AppInfoObserver(this@MainViewModel))
        }

    }
    //endregion

    override fun onCreate() {
        super.onCreate()
        // Read once here; accepting the agreement later does not start the check from this method.
        agreementAccepted.set(AppConfig.isAgreementAccepted())
        if(agreementAccepted.get()){
            checkNewApp()
        }
    }
}
