/*
 * Shows the dialog_camera_drawer layout, inflated as CameraMainBinding, with the CameraViewModel
 * passed in at construction bound as its view model. All buttons act through that binding. This
 * class only inflates the layout and shapes the window.
 */
package app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.CameraMainBinding
import com.evmedor.camera_motion.R
import com.evmedor.camera_motion.main.CameraViewModel

/**
 * The camera tab's drawer: Device info, Upgrade, Teaching and Feedback, and hide. Each runs the
 * view model's action; the fragment dismisses the drawer when the view model says so.
 */
class ConnectDialog(private val viewModel: CameraViewModel) : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<CameraMainBinding>(inflater, R.layout.dialog_camera_drawer, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    /**
     * Sizing is done in onStart because the dialog's window exists by then. Gravity START with
     * wrap-content width and full height makes the dialog open as a side panel.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.START)
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }
}
