/*
 * Waits about one second after creation, then opens the next screen and closes the splash.
 */
package com.evmedor.camera_motion.main

import android.app.Application
import android.os.Handler
import android.os.Message
import me.goldze.mvvmhabit.base.BaseModel
import me.goldze.mvvmhabit.base.BaseViewModel
import app.util.AppUtils
import app.util.CrashLogUtil

class SplashViewModel(application: Application) : BaseViewModel<BaseModel>(application) {
    init {
        // The Handler is bound to the constructing thread's Looper. The delayed empty message runs
        // this callback, and returning false also lets the Handler's own handleMessage run.
        Handler { msg: Message ->
            //闪屏
            if (AppUtils.isEmulator(getApplication())) {
                if (CrashLogUtil.hasCrashLog(getApplication())) {
                    startActivity(ShowCrushLogActivity::class.java)
                } else {
                    startActivity(MainActivity::class.java)
                }
            } else {
                startActivity(MainActivity::class.java)
            }
            finish()
            false
        }.sendEmptyMessageDelayed(0, 1000)
    }

}
