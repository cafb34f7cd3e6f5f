/*
 * Inflates dialog_connect, binds the given CameraViewModel, and wires two views by hand. The close
 * icon only dismisses the dialog. The connect text asks the view model to open the Wi-Fi settings.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.DialogConnectBinding
import com.evmedor.camera_motion.R
import com.evmedor.camera_motion.main.CameraViewModel

/**
 * How to connect to the camera (layout dialog_connect): the steps, a link to the Wi-Fi settings,
 * and close. The fragment dismisses it once the camera is connected.
 */
class SettingsDialog(private val viewModel: CameraViewModel) : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<DialogConnectBinding>(inflater, R.layout.dialog_connect, container, false)
        binding.setViewModel(viewModel)
        binding.closeIv.setOnClickListener { dismiss() }
        // The clicked view is passed on, presumably so the view model has a view to work from.
        binding.connectTv.setOnClickListener { viewModel.openWifiSettings(it) }
        return binding.root
    }
}
