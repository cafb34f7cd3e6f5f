/*
 * Shows a full-height settings bottom sheet bound to a SettingsViewModel built from the camera
 * preview view model. The view model's four loadingStates streams drive the dialogs. The first
 * opens the SD card format confirmation, the second shows a "formatting" progress dialog, the
 * third dismisses it, and the fourth opens the loop-recording confirmation. onStart expands the
 * sheet, and onStop ends the view model's SD query loop.
 */
package storage

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.SeekBar

import androidx.appcompat.app.AlertDialog

import app.databinding.DialogSettingsBinding
import app.util.BitmapBlur

import com.evmedor.camera_motion.R
import com.evmedor.camera_motion.camera.preview.CameraPreviewViewModel
import com.evmedor.camera_motion.camera.preview.SettingsViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dialog.MessageDialog

/**
 * Settings bottom sheet whose background is a blurred snapshot of blurView, so blurView must
 * already be laid out with a non-zero size when the view is created.
 */
class StorageSheetDialog(var blurView: View, val cameraPreviewViewModel: CameraPreviewViewModel) : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: DialogSettingsBinding
    /**
     * Built in onCreateView without a ViewModelProvider, so each view creation gets a new
     * instance; onStop needs it to exist.
     */
    lateinit var viewModel: SettingsViewModel
    var title: String? = null
    /**
     * Kept between the second and third loading states so the same progress dialog is shown and
     * later dismissed; set to null so the next format builds a new one.
     */
    var formatDialog : AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the fragment creates its dialog, for the sheet theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogBg)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSettingsBinding.inflate(inflater)
        binding.downButton.setOnClickListener {
            dismiss()
        }


        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Throws if the fragment has no activity, because of the !! on the result.
        viewModel = activity?.let { SettingsViewModel(it.application, cameraPreviewViewModel) }!!
        binding.viewmodel = viewModel
        viewModel.loadingStates.first.observe(this) {
            showFormatDialog()
        }
        viewModel.loadingStates.second.observe(this) {
            if (formatDialog == null){
                // Uses the sheet dialog's context so the progress dialog sits above the sheet.
                formatDialog = AlertDialog.Builder(dialog!!.context).setMessage(getString(R.string.formating)).create()
            }
            formatDialog?.show()
        }
        viewModel.loadingStates.third.observe(this) {
            // Dismisses only a dialog still on screen, and drops the reference either way.
            formatDialog?.let {
                if (it.isShowing){
                    it.dismiss()
                }
                formatDialog = null
            }
        }


        activity?.let { activity ->
            // Blurred snapshot of the view behind the sheet, used as its background
            val bitmap = Bitmap.createBitmap(blurView.width, blurView.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas()
            canvas.setBitmap(bitmap)
            // Renders blurView's current content into the bitmap; the blurBitmapDefault result
            // becomes the sheet background image.
            blurView.draw(canvas)
            val rootViewBlurBitmap = BitmapBlur.blurBitmapDefault(activity, bitmap)
            binding.rootView.setImageBitmap(rootViewBlurBitmap)
        }

        // getDimension gives pixels, which toInt truncates toward zero.
        binding.cardView.setCornerRadii(resources.getDimension(R.dimen.dp_16).toInt(), resources.getDimension(R.dimen.dp_16).toInt(), 0, 0)

        binding.lightSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

                // Every change is forwarded, whether or not the user made it, because fromUser is
                // not checked.
                viewModel.updateLightValue(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
        binding.cardView.setCornerRadii(resources.getDimension(R.dimen.dp_16).toInt(), resources.getDimension(R.dimen.dp_16).toInt(), 0, 0)
        viewModel.loadingStates.fourth.observe(this) {
            showRecordLoopDialog()
        }




        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Looks up the container that the Material library uses for the sheet; the !! throws if it
        // is absent.
        val sheet: FrameLayout? = dialog?.findViewById(R.id.design_bottom_sheet)
        sheet!!.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val behavior = BottomSheetBehavior.from(sheet)
        // Together with MATCH_PARENT height and the expanded state, a 3000 px peek height opens
        // the sheet at full height instead of a partial peek.
        behavior.setPeekHeight(3000)
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun onStop() {
        super.onStop()
        // Stops the SD query loop whenever the sheet leaves the screen.
        viewModel.stopSdqueryLoop()
    }

    /**
     * A new confirmation dialog on each call; confirming calls sendLoopRecord and then dismisses
     * it. It is shown only when fragmentManager is non-null, under the same tag as the format
     * dialog.
     */
    fun showRecordLoopDialog(){
        var recordLoopDialog = MessageDialog()

        recordLoopDialog.setTitle(getString(R.string.record_loop))
        recordLoopDialog.setMessage(getString(R.string.record_loop_message))
        recordLoopDialog.setCancelText(getString(R.string.cancel))
        recordLoopDialog.setConfirmText(getString(R.string.confirm))
        recordLoopDialog.setWidth(resources.getDimension(R.dimen.dp_178).toInt())
        recordLoopDialog.setOnConfirmListener {
            viewModel.sendLoopRecord()
            recordLoopDialog.dismiss()
        }
        recordLoopDialog.setCancelable(false)
        recordLoopDialog.setOnCancelListener {
            recordLoopDialog.dismiss()
        }
        fragmentManager?.let {
            recordLoopDialog.show(it, "permissionDialog")
        }

    }
    /**
     * Confirming calls formatSDCard; the second and third loading states then show and hide the
     * progress dialog. Nothing is shown when fragmentManager is null.
     */
    fun showFormatDialog(){
        var tfFormatDialog = MessageDialog()

        tfFormatDialog.setTitle(getString(R.string.format_sdcard))
        tfFormatDialog.setMessage(getString(R.string.format_message))
        tfFormatDialog.setCancelText(getString(R.string.cancel))
        tfFormatDialog.setConfirmText(getString(R.string.confirm))
        tfFormatDialog.setWidth(resources.getDimension(R.dimen.dp_178).toInt())
        tfFormatDialog.setOnConfirmListener {
            viewModel.formatSDCard()
            tfFormatDialog.dismiss()
        }
        tfFormatDialog.setCancelable(false)
        tfFormatDialog.setOnCancelListener {
            tfFormatDialog.dismiss()
        }
        fragmentManager?.let {
            tfFormatDialog.show(it, "permissionDialog")
        }
    }
}
