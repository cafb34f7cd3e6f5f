/*
 * Shows the dialog_qr layout bound to the upgrade view model that the dialog is built with, so its
 * texts and actions come from that model, and the delete view closes it. The lifecycle owner is
 * set so that LiveData used in the layout updates the views while the dialog is shown.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.QrDialogBinding
import com.evmedor.camera_motion.R
import com.evmedor.camera_motion.upgrade.UpgradeHomeViewModel

/** Shows the scanned firmware address and starts the upgrade with it (layout dialog_qr). */
class UpgradeDialog(private val viewModel: UpgradeHomeViewModel) : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<QrDialogBinding>(inflater, R.layout.dialog_qr, container, false)
        binding.setViewmodel(viewModel)
        binding.lifecycleOwner = this
        binding.deleteView.setOnClickListener { dismiss() }
        return binding.root
    }
}
