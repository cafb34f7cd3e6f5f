/*
 * Inflates a data-bound layout, hands it the shared VideoPreviewViewModel and pins the dialog
 * window to the top of the screen at full width.
 */
package app.video.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.VideoChooseDialogBinding
import com.evmedor.camera_motion.R
import com.evmedor.camera_motion.video.preview.VideoPreviewViewModel

/** Chooses which videos the gallery lists: the camera's or the downloaded ones (layout dialog_videos_chooce). */
class VideoChooseDialog(private val viewModel: VideoPreviewViewModel) : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<VideoChooseDialogBinding>(inflater, R.layout.dialog_videos_chooce, container, false)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // update the views.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, once the dialog's window exists, so these values replace the
        // theme's size and position.
        dialog?.window?.apply {
            setGravity(Gravity.TOP)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
