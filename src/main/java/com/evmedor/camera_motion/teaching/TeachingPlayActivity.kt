/*
 * Plays one teaching video in the GSY player from the layout. Each value of the view model's video
 * LiveData goes through playVideo, which rebuilds the player options and an orientation helper,
 * and then playback starts. The helper sits in a field shared by the player callbacks, the
 * fullscreen button and onConfigurationChanged, so each of them acts on the helper of the latest
 * video. onDestroy releases that helper and the players held by GSYVideoManager.
 */
package com.evmedor.camera_motion.teaching

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.base.BaseMvvmFragment
import app.databinding.TeachingPlayActivityBinding
import app.util.Logger
import com.bumptech.glide.Glide
import com.evmedor.camera_motion.BR
import com.evmedor.camera_motion.R
import com.evmedor.camera_motion.data.http.bean.TeachingBean
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class TeachingPlayActivity : BaseMvvmFragment<TeachingPlayActivityBinding, TeachingPlayViewModel>() {
    lateinit var orientationUtils: OrientationUtils
    val tag = TeachingPlayActivity::class.java.simpleName

    override fun initView() {
        super.initView()
        // The observer is tied to this screen's lifecycle. The view model sets a default video in
        // its init, so the first value arrives once the screen has started.
        viewModel.videoLiveData.observe(this){
            playVideo(it)
            binding.videoPlayer.startPlayLogic()
        }
    }
    fun playVideo(video:TeachingBean){
        // A new OrientationUtils is made per video. It starts disabled so rotating the device does
        // nothing until the video is prepared.
        // The helper of the video before stops following the sensor.
        if (::orientationUtils.isInitialized) orientationUtils.releaseListener()
        orientationUtils = OrientationUtils(this,binding.videoPlayer )
        orientationUtils.setRotateWithSystem(true)
        orientationUtils.isEnable = false
        //外部辅助的旋转，帮助全屏
        val imageView = ImageView(this)
        // 视频缩略图
        Glide.with(this)
            .load(video.image_url)
            .into(imageView)
        val gsyVideoPlayer = binding.videoPlayer
        //增加封面
        val gsyVideoOption = GSYVideoOptionBuilder()

        Logger.i(tag,"play video url:${video.video_url}")
        gsyVideoPlayer.backButton.visibility = View.GONE

        // build at the end of the chain applies these options to the layout's player. The URL and
        // the thumbnail both come from the given bean.
        gsyVideoOption.setThumbImageView(imageView)
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setUrl(video.video_url)
            .setCacheWithPlay(false)
            .setVideoAllCallBack(object: GSYSampleCallBack(){
                // Reads the field rather than a captured copy, so leaving fullscreen acts on the
                // newest helper.
                override fun onQuitFullscreen(url: String, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    if (orientationUtils != null) {
                        orientationUtils.backToProtVideo()
                    }
                }

                // Rotation handling is turned on only after the player reports that it is
                // prepared.
                override fun onPrepared(url: String, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    orientationUtils!!.isEnable = true
                }


            }).setLockClickListener { view, lock -> //配合下方的onConfigurationChanged
                if (orientationUtils != null) {
                    // Locking the screen stops rotation handling, and unlocking turns it back on.
                    orientationUtils!!.isEnable = !lock
                }
            }.build(gsyVideoPlayer)

        // Fullscreen taps go through the current helper. This replaces any click listener the
        // button had before.
        gsyVideoPlayer.fullscreenButton.setOnClickListener { orientationUtils!!.resolveByClick() }


    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
    }

    /**
     * Stops the helper's sensor listening before releasing all players, so playback does not
     * outlive the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::orientationUtils.isInitialized) orientationUtils.releaseListener()
        GSYVideoManager.releaseAllVideos()
    }

    override fun initData() {
        super.initData()

    }

    override fun initParam() {

    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_teaching_play
    }

    override fun getVariableId(): Int {
        return BR.viewmodel
    }
}
