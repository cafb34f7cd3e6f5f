/*
 * Runs a camera control screen: a ruler view edits the camera value of the mode chosen in the view
 * model, a surface view sized to a 1920:1080 box shows the stream, and a bottom sheet, dialogs and
 * an overlay preview fragment react to view-model events. bindListeners wires the observers, and
 * initData sizes the surface and registers the callback that starts and releases the stream. A
 * coroutine cycles the status banner through the tracked messages every three seconds, and the
 * message dialogs pause that loop until they are dismissed. The status bar turns light while the
 * preview fragment shows and dark when it closes.
 */
package com.evmedor.camera_motion.camera.preview

import android.os.Bundle
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import app.base.BaseMvvmFragment
import app.camera.session.CameraManager
import app.databinding.ActivityCameraControlBinding
import app.util.ScreenUtils
import com.evmedor.camera_motion.BR
import com.evmedor.camera_motion.R
import com.evmedor.camera_motion.video.preview.VideoPreviewFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.core.view.ViewCompat
import app.event.EventTracker
import message.StatusMessage
import storage.RecordLoopDialog
import storage.StatusMessageDialog
import storage.StorageSheetDialog

class CameraPreviewActivity : BaseMvvmFragment<ActivityCameraControlBinding, CameraPreviewViewModel>() {

    private val initialMode = 5
    // 标记预览
    var previewFragment: VideoPreviewFragment? = null

    /**
     * Position in the tracked message list shown by the banner. The loop only increments it,
     * updateMessageView wraps it to 0, and the dialogs read it to pick the message that was
     * clicked.
     */
    var messageIndex = 0
    /**
     * Handle of the message-cycling coroutine. checkMessages assigns it, and it is cancelled while
     * a dialog is open and in onDestroy, so checkMessages must run before onDestroy.
     */
    lateinit var job: Job

    // region ruler system
    private fun applyScaleIndex(mode: Int?) {
        // Every mode starts from ratio 1.0 and a reset ruler, so limits set for the previous mode
        // do not carry over. Modes with no settings below keep this default.
        binding.scaleView.setScaleRatio(1.0)
        binding.scaleView.reset()
        if (mode == viewModel.modeUnset) {
        } else if (mode == viewModel.modeResolution) {

        } else if (mode == viewModel.modeSaturation) {
            // Saturation and colour tone share a -100..100 range with ratio 0.2, and the camera's
            // current value becomes the ruler position.
            binding.scaleView.setScaleRatio(0.2)
            binding.scaleView.setMinIndex(-100.0)
            binding.scaleView.setMaxIndex(100.0)
            binding.scaleView.setNowIndex(viewModel.getCameraValue(viewModel.modeSaturation).toDouble())
        } else if (mode == viewModel.modeColorTone) {
            binding.scaleView.setScaleRatio(0.2)
            binding.scaleView.setMinIndex(-100.0)
            binding.scaleView.setMaxIndex(100.0)
            binding.scaleView.setNowIndex(viewModel.getCameraValue(viewModel.modeColorTone).toDouble())
        } else if (mode == viewModel.modeIso) {
            // ISO uses a wider tick spacing taken from dp_20.
            binding.scaleView.setScaleInterval(resources.getDimension(R.dimen.dp_20).toInt())
            binding.scaleView.setScaleRatio(1.0)

            binding.scaleView.setMinIndex(0.0)
            // The maximum is the last index of the ISO entries, so the ruler position is treated as
            // an index into iso_values.
            binding.scaleView.setMaxIndex((viewModel.iso_values.size - 1).toDouble())
            viewModel.getCameraValue(viewModel.modeIso)
            binding.scaleView.setNowIndex((viewModel.getCameraValue(viewModel.modeIso)).toDouble())
        } else if (mode == viewModel.modeSplit) {
            // Split mode covers 0..30, and its ratio stays at the 1.0 set by the reset above.
            binding.scaleView.setMinIndex(0.0)
            binding.scaleView.setMaxIndex(30.0)
            binding.scaleView.setNowIndex(viewModel.getCameraValue(viewModel.modeSplit).toDouble())
        }
    }

    private fun onScaleChanged(value: Double) {
        // The ruler reports a Double that is truncated toward zero before the view model gets it,
        // so 12.7 becomes 12 and -3.9 becomes -3.
        viewModel.updateParamFromScale(value.toInt())
    }
    // endregion

    // region switch system
    private fun onSwitchToggled(state: Boolean) {
        viewModel.onCameraConnected(state)
    }
    // endregion

    // region preview system
    private fun onPreviewChanged(show: Boolean) {
        // The preview is shown on every captureTrigger emission, whatever the emitted value is.
        showPreviewFragment()
    }
    // endregion

    // region bottom sheet
    private fun onFlagChanged(expanded: Boolean) {

    }
    // endregion

    private fun toggleBottomSheet(isExpanded: Boolean) {
        val behavior = BottomSheetBehavior.from(binding.llBottomSheet)
        // Only an expanded sheet collapses. Any other state, including dragging or settling, is
        // sent to expanded.
        if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun bindListeners() {
        super.bindListeners()
        // This starts the message loop and assigns job, which onDestroy later cancels.
        checkMessages()
        viewModel.selectedMode.observe(this) { applyScaleIndex(it) }
        binding.scaleView.setOnScaleChangeListener { onScaleChanged(it) }
        // Each change of panelOpen, whether to true or false, opens a new StorageSheetDialog built
        // on the first child of the content view.
        viewModel.panelOpen.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val container = findViewById<ViewGroup>(android.R.id.content)
                val popupView = container.getChildAt(0)
                val settingsDialog = StorageSheetDialog(popupView, viewModel)
                settingsDialog.show(supportFragmentManager, "settingsDialog")
            }
        })
        // Each change of loopEnabled opens a RecordLoopDialog, and its dismissal makes the view
        // model apply its pending mode.
        viewModel.loopEnabled.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val container = findViewById<ViewGroup>(android.R.id.content)
                val popupView = container.getChildAt(0)
                val listener = object : RecordLoopDialog.DismissListener {
                    override fun onDismiss() {
                        viewModel.applyPendingMode()
                    }
                }
                val settingsDialog = RecordLoopDialog(popupView, viewModel, listener)
                settingsDialog.show(supportFragmentManager, "settingsDialog")
            }
        })
        CameraManager.connectedState.observe(this) { onSwitchToggled(it) }
        viewModel.captureTrigger.observe(this) { onPreviewChanged(it) }
        viewModel.expanded.observe(this) { onFlagChanged(it) }
        // Each signal flips the sheet, and the emitted Boolean does not choose the direction.
        viewModel.captureSignals.signal.observe(this) { toggleBottomSheet(it) }
        val behavior = BottomSheetBehavior.from(binding.llBottomSheet)
        // Only the settled expanded and collapsed states reach the view model. Dragging, settling
        // and hidden states are ignored.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        viewModel.expand()
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        viewModel.collapse()
                    }
                }

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    override fun initData() {
        super.initData()
        adjustSurfaceSize()
    }

    fun adjustSurfaceSize() {
        val params = binding.surfaceView.layoutParams
        val screenWidth = ScreenUtils.getScreenWidth(this)
        val screenHeight = ScreenUtils.getScreenHeight(this)
        // The smaller ratio keeps the whole 1920:1080 box on screen. For a 2400x1080 screen the
        // ratios are 1.25 and 1.0, which gives 1920x1080. For a 1080x2400 screen the ratios are
        // 0.5625 and about 2.22, which gives 1080x607.
        val widthRatio: Double = screenWidth / 1920.0
        val heightRatio: Double = screenHeight / 1080.0
        if (widthRatio < heightRatio) {
            params.width = (1920 * widthRatio).toInt()
            params.height = (1080 * widthRatio).toInt()
        } else {
            params.width = (1920 * heightRatio).toInt()
            params.height = (1080 * heightRatio).toInt()
        }
        binding.surfaceView.layoutParams = params
        val holder = binding.surfaceView.holder
        // The stream's life follows the surface: it starts when the surface is created and is
        // released when the surface is destroyed.
        holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(surfaceHolder: SurfaceHolder) {
                viewModel.startStream()
                // The view model gets the layout size computed above, not a size reported by the
                // surface. surfaceChanged passes nothing on.
                viewModel.onSurfaceHolderChanged(surfaceHolder, params.width, params.height)
            }

            override fun surfaceChanged(surfaceHolder: SurfaceHolder, format: Int, width: Int, height: Int) {
            }

            override fun surfaceDestroyed(surfaceHolder: SurfaceHolder) {
                viewModel.releaseStream()
            }
        })
    }

    override fun onBackPressed() {
        // Back first closes a visible preview. A hidden or absent preview lets the default back
        // handling run.
        previewFragment?.let {
            if (it.isVisible) {
                closePreviewFragment()
                return
            }
        }
        super.onBackPressed()
    }

    fun closePreviewFragment() {
        previewFragment?.let {
            val transaction = supportFragmentManager.beginTransaction()
            // Only a visible fragment is removed. A hidden one stays attached and remains in
            // previewFragment, but the status bar turns dark in both cases.
            if (it.isVisible) {
                binding.container.visibility = View.GONE
                transaction.remove(it)
                transaction.commit()
                // Clearing the reference makes the next showPreviewFragment create and add a new
                // instance.
                previewFragment = null
            }
        }
        setStatusBarStyle(false)
    }

    fun setStatusBarStyle(isLightStatusBar: Boolean) {
        // The controller may be null. In that case only the bar colour changes, not the icon
        // appearance.
        val bar = ViewCompat.getWindowInsetsController(window.decorView)
        if (isLightStatusBar) {
            // 设置状态栏为浅色风格
            window.statusBarColor = resources.getColor(R.color.white)  // 设置状态栏颜色为白色
            bar?.setAppearanceLightStatusBars(true)
        } else {
            // 设置状态栏为深色风格
            window.statusBarColor = resources.getColor(R.color.color_FF14141B)  // 设置状态栏颜色为黑色
            bar?.setAppearanceLightStatusBars(false)
        }
    }

    fun showPreviewFragment() {
        // The first show creates the fragment and adds it to the container, with a hide listener
        // that closes it. Later shows only reveal the existing instance.
        if (previewFragment == null) {
            previewFragment = VideoPreviewFragment()
            previewFragment!!.attachHideListener(object : VideoPreviewFragment.HideListener {
                override fun onHide() {
                    closePreviewFragment()
                }
            })
            binding.container.visibility = View.VISIBLE
            supportFragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .add(R.id.container, previewFragment!!, "tag")
                .commit()
        } else {
            binding.container.visibility = View.VISIBLE
            val transaction = supportFragmentManager.beginTransaction()
            transaction.show(previewFragment!!).commit()
        }
        setStatusBarStyle(true)
    }

    override fun initVariableId(): Int {
        return BR.viewmodel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_camera_control
    }

    // region 消息提示
    fun checkMessages() {
        // Each pass shows the current message, waits three seconds, then advances the index. UI
        // work goes through runOnUiThread, and cancelling the job ends the loop at the delay.
        job = GlobalScope.launch {
            while (true) {
                runOnUiThread {
                    updateMessageView()
                }
                delay(3000)
                // Advanced on the UI thread, where updateMessageView checks and reads it.
                runOnUiThread { messageIndex++ }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    private fun updateMessageView() {
        val msgs = EventTracker.instance.messages
        // With no messages the banner keeps whatever it last showed.
        if (msgs.size > 0) {
            // The index wraps around. With three messages, index 3 resets to 0 and the first
            // message shows again.
            if (messageIndex >= msgs.size) {
                messageIndex = 0
            }
            val msg = msgs[messageIndex]
            binding.cameraMessage.text = msg.text
            // White is reset on every pass because a warning overrides it with a dimmer colour.
            binding.cameraMessage.setTextColor(resources.getColor(R.color.white))
            // A NOTICE gets a dark background and a click that does nothing. A WARNING gets a grey
            // background, dimmer text and a click that opens a dialog. Any other kind gets a red
            // background and the alternate dialog.
            if (msg.kind == StatusMessage.Kind.NOTICE) {
                binding.cameraMessage.setBackgroundResource(R.drawable.corner_ff292937_2)
                binding.cameraMessage.setOnClickListener {
                    onEmptyClick(it)
                }
            } else {
                if (msg.kind == StatusMessage.Kind.WARNING) {
                    binding.cameraMessage.setBackgroundResource(R.drawable.corner_66595959_2)
                    binding.cameraMessage.setTextColor(resources.getColor(R.color.color_20FFFFFF))
                    binding.cameraMessage.setOnClickListener {
                        showDismissableDialog(it)
                    }
                } else {
                    binding.cameraMessage.setBackgroundResource(R.drawable.corner_ff3313_2)
                    binding.cameraMessage.setOnClickListener {
                        showDismissableDialogAlt(it)
                    }
                }
            }
        }
    }

    private fun onEmptyClick(view: View) {

    }

    // 在点击需要显示可关闭对话框的地方调用此方法
    private fun showDismissableDialog(view: View) {
        // The list is read again here instead of taken from the banner, so the index is checked
        // against its current size before use.
        if (messageIndex >= 0 && messageIndex < EventTracker.instance.messages.size) {
            val msg = EventTracker.instance.messages[messageIndex]
            val dismissableDialog = StatusMessageDialog(this, msg)
            dismissableDialog.setListener(object : StatusMessageDialog.Listener {
                override fun onDismiss() {
                    // Dismissal starts a fresh loop, which at once shows the message at the kept
                    // index, so the cycle resumes where it stopped.
                    job.cancel()
                    checkMessages()
                }

                override fun onConfirm() {

                }
            })
            dismissableDialog.show(supportFragmentManager, "tag")
            // Pausing the loop keeps the banner and messageIndex on the message the dialog
            // displays.
            job.cancel()
        }
    }
    // endregion

    // region 消息提示2
    private fun showDismissableDialogAlt(view: View) {
        // This is the same flow as showDismissableDialog, used for message kinds other than NOTICE
        // and WARNING.
        if (messageIndex >= 0 && messageIndex < EventTracker.instance.messages.size) {
            val msg = EventTracker.instance.messages[messageIndex]
            val dismissableDialog = StatusMessageDialog(this, msg)
            dismissableDialog.setListener(object : StatusMessageDialog.Listener {
                override fun onDismiss() {
                    job.cancel()
                    checkMessages()
                }

                override fun onConfirm() {

                }
            })
            dismissableDialog.show(supportFragmentManager, "tag")
            job.cancel()
        }
    }
    // endregion

}
