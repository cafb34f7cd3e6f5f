/*
 * Lets the user set how loop recording is split: a switch kept in a TimeSettingsViewModel, and a
 * ruler from 0 to 30 whose moves go straight to CameraPreviewViewModel. The switch starts from the
 * camera's split_enable flag and is written back to it only when the dialog is dismissed. After
 * that write, the modeSplit parameter is uploaded and the host's DismissListener runs last. The
 * window sits at the bottom of the screen and is as wide as the anchor view.
 */
package storage

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.TimeSettingsBinding
import com.evmedor.camera_motion.camera.preview.CameraPreviewViewModel
import com.evmedor.camera_motion.camera.preview.TimeSettingsViewModel

/**
 * The loop recording's split time (layout dialog_time_settings): automatic splitting by the
 * camera, or a split every so many minutes picked on the ruler. What is chosen is sent to the
 * camera when the dialog closes.
 */
class RecordLoopDialog(
    private val anchor: View,
    private val cameraPreviewViewModel: CameraPreviewViewModel,
    private val dismissListener: DismissListener
) : DialogFragment() {
    interface DismissListener {
        fun onDismiss()
    }

    private lateinit var viewModel: TimeSettingsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TimeSettingsBinding.inflate(inflater, container, false)
        viewModel = TimeSettingsViewModel(requireActivity().application, cameraPreviewViewModel)
        // The switch starts on only when split_enable is 0; any other value, or a null recordTime,
        // starts it off.
        viewModel.enabled.set(cameraPreviewViewModel.recordTime?.split_enable == 0)
        binding.setViewmodel(viewModel)
        binding.lifecycleOwner = this
        binding.scaleView.setMinIndex(0.0)
        binding.scaleView.setMaxIndex(30.0)
        // The ruler opens at the camera's current modeSplit value, so it shows the last applied
        // split each time the dialog opens.
        binding.scaleView.setNowIndex(cameraPreviewViewModel.getCameraValue(cameraPreviewViewModel.modeSplit).toDouble())
        binding.scaleView.setOnScaleChangeListener {
            viewModel.onIndexChanged(it.toInt())
            // Each ruler move is applied at once; only the switch waits for onDismiss.
            cameraPreviewViewModel.applyScaleValue(it.toInt())
        }
        binding.downButton.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            // An anchor that is not laid out yet has width 0, so the dialog falls back to full
            // width rather than collapsing to nothing.
            setLayout(anchor.width.takeIf { it > 0 } ?: ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        // This is the reverse of the mapping in onCreateView: switch on writes 0, switch off
        // writes 1, and nothing is written while recordTime is null.
        cameraPreviewViewModel.recordTime?.split_enable = if (viewModel.enabled.get()) 0 else 1
        // With no newestCameraParams the upload is skipped, but the dismiss listener is still
        // told.
        cameraPreviewViewModel.newestCameraParams?.let {
            cameraPreviewViewModel.uploadParam(cameraPreviewViewModel.modeSplit, it)
        }
        dismissListener.onDismiss()
    }
}
