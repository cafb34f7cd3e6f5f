/*
 * Shows the splash layout bound to SplashViewModel, which decides the next screen, and sets the
 * status bar to the color_FFF1F3F5 resource.
 */
package com.evmedor.camera_motion.main

import android.os.Bundle
import android.view.View
import app.base.BaseMvvmFragment
import com.evmedor.camera_motion.BR
import com.evmedor.camera_motion.R
import app.databinding.ActivitySplashBinding
import app.util.UiHelper

class SplashActivity : BaseMvvmFragment<ActivitySplashBinding, SplashViewModel>() {
    override fun initData() {
        super.initData()
        UiHelper.setStatusBarColor(this,R.color.color_FFF1F3F5)
    }

    fun clickBack(view: View) {
        finish()
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_splash
    }

    override fun getBindingVariable(): Int {
        return BR.viewmodel
    }
}
