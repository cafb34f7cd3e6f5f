/*
 * Plays one video at a time in a GSY video player, driven by the view model's currentVideo
 * LiveData. Each new value makes playVideo rebuild the player options, thumbnail, orientation
 * helper and delete button, and then playback starts with a short slide-in. Horizontal flings
 * caught by the GestureDetector ask the view model for the next or previous video.
 * orientationUtils is shared by the player callbacks, the lock listener, the fullscreen button and
 * onConfigurationChanged, and onDestroy releases it together with every GSY player.
 */
package com.evmedor.camera_motion.video.play

import android.content.res.Configuration
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import app.base.BaseMvvmFragment
import com.evmedor.camera_motion.BR
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.bumptech.glide.Glide
import com.evmedor.camera_motion.R
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import app.databinding.ActivityVideoPlayBinding
import app.video.ui.DeleteConfirmDialog
import com.shuyu.gsyvideoplayer.GSYVideoManager
import app.util.Logger
import app.util.MediaUrls
import app.video.Video
import app.video.VideoManager

class VideoPlayActivity :
    BaseMvvmFragment<ActivityVideoPlayBinding, VideoPlayViewModel>(),
    GestureDetector.OnGestureListener {
    lateinit var orientationUtils: OrientationUtils
    val TAG = VideoPlayActivity::class.java.simpleName
    /**
     * Created in initData; onTouchEvent depends on it, so touches must not reach onTouchEvent
     * before initData has run.
     */
    lateinit var mDetector: GestureDetector

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_video_play
    }

    override fun getBindingVariable(): Int {
        return BR.viewmodel
    }

    override fun initParam() {}

    override fun initViewObservers() {
        super.initViewObservers()
        // Each emitted video rebuilds the player through playVideo before startPlayLogic begins
        // playback, so the new options are in place when playback starts.
        viewModel.currentVideo.observe(this) {
            playVideo(it)
            binding.videoPlay.startPlayLogic()
        }
    }

    override fun initData() {
        super.initData()
        mDetector = GestureDetector(this, this)
    }

    fun playVideo(video: Video) {
        // A new OrientationUtils is created for every video. Rotation stays off until onPrepared,
        // so the screen cannot rotate before playback is ready.
        // The helper of the video before stops following the sensor.
        if (::orientationUtils.isInitialized) orientationUtils.releaseListener()
        orientationUtils = OrientationUtils(this, binding.videoPlay)
        orientationUtils.setRotateWithSystem(true)
        orientationUtils.setEnable(false)
        // Separate view that Glide fills with the thumbnail; setThumbImageView below shows it as
        // the player's cover image.
        val imageView = ImageView(this)

        // Camera videos get their thumbnail and source from MediaUrls by name. Other videos use
        // their own thumbnail and url.
        val thumbnail = if (video.sortOrder == VideoManager.MODE_CAMERA) {
            MediaUrls.getThumbnailUrlAuto(video.name)
        } else {
            video.thumbnail
        }
        Glide.with(this)
            .load(thumbnail)
            .into(imageView)

        val gsyVideoOption = GSYVideoOptionBuilder()
        val videoUrl = if (video.sortOrder == VideoManager.MODE_CAMERA) {
            MediaUrls.getMediaUrlAuto(video.name)
        } else {
            video.url
        }
        Logger.i(TAG, "play video videoURL:$videoUrl")
        binding.videoPlay.backButton.visibility = View.GONE
        // Automatic rotation of the view is off because rotation is driven by orientationUtils,
        // which the callbacks below switch on and off. Caching while playing is disabled.
        gsyVideoOption.setThumbImageView(imageView)
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setAutoFullWithSize(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setUrl(videoUrl)
            .setCacheWithPlay(false)
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                // Leaving fullscreen puts the screen back to portrait through the helper.
                override fun onQuitFullscreen(url: String, vararg objects: Any) {
                    super.onQuitFullscreen(url, *objects)
                    if (orientationUtils != null) {
                        orientationUtils.backToProtVideo()
                    }
                }

                override fun onPrepared(url: String, vararg objects: Any) {
                    super.onPrepared(url, *objects)
                    orientationUtils.setEnable(true)
                }
            })
            .setLockClickListener { view: View?, lock: Boolean ->
                if (orientationUtils != null) {
                    // While the player is locked, sensor rotation is turned off, and unlocking
                    // turns it back on.
                    orientationUtils.setEnable(!lock)
                }
            }.build(binding.videoPlay)
        // The fullscreen button goes through the same helper, so manual fullscreen and sensor
        // rotation share one orientation state.
        binding.videoPlay.fullscreenButton.setOnClickListener {
            orientationUtils.resolveByClick()
        }
        // Deleting asks for confirmation first; only onConfirm calls deleteCurrentVideo, and
        // cancelling leaves the video as it is.
        binding.videoBottomDelete.setOnClickListener {
            val deleteConfirmDialog =
                DeleteConfirmDialog(
                    this,
                    getString(R.string.delete_video_config),
                    object : DeleteConfirmDialog.Listener {
                        override fun onConfirm() {
                            viewModel.deleteCurrentVideo()
                        }

                        override fun onCancel() {}
                    })
            deleteConfirmDialog.show(supportFragmentManager, "tag")
        }

        // Slides the player in horizontally from swipeOffset to its resting place over 300 ms.
        // With a swipeOffset of 400 it starts 400 px to the right, and with -400 it starts 400 px
        // to the left.
        val animation = TranslateAnimation(
            viewModel.swipeOffset.toFloat(),
            0f,
            0f,
            0f
        )
        animation.setDuration(300)
        binding.videoPlay.startAnimation(animation) // 应用播放器的动画
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwards rotation changes to the player together with the current helper; the two true
        // values ask the player to hide the action bar and the status bar in fullscreen.
        binding.videoPlay.onConfigurationChanged(this, newConfig, orientationUtils, true, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check covers a screen that closes before any video has played.
        // releaseAllVideos then stops every GSY player, not just this one.
        if (::orientationUtils.isInitialized) orientationUtils.releaseListener()
        GSYVideoManager.releaseAllVideos()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector sees each touch first, and only events it does not report as handled fall
        // through to the default handling.
        return if (mDetector.onTouchEvent(event)) true else super.onTouchEvent(event)
    }

    /**
     * Returning true makes the detector report the down event as handled, so onTouchEvent returns
     * true for it.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent) {}

    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return true
    }

    override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        return true
    }

    override fun onLongPress(e: MotionEvent) {}

    /**
     * Only the x positions of the two events are compared, so a mostly vertical fling still
     * changes the video, and an end point exactly at the start x counts as a fling to the right.
     */
    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        // A fling to the left brings the next video, to the right the previous one.
        if (e2.x < e1.x) viewModel.playNext() else viewModel.playPrevious()
        return true
    }
}
