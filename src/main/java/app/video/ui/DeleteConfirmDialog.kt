/*
 * A DialogFragment showing a message and two buttons. Each button first asks the dialog to dismiss
 * and then calls the matching Listener method.
 */
package app.video.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.databinding.DialogDeleteVideoBinding

/** Asks before videos are deleted (layout dialog_delete_video); either button closes it. */
class DeleteConfirmDialog(
    private val activity: FragmentActivity?,
    private val message: String,
    private val listener: Listener
) : DialogFragment() {
    interface Listener {
        fun onCancel()
        fun onConfirm()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The message goes into the tittle view. Closing by back press or an outside touch reaches
        // neither listener method, since only the two buttons call it.
        val binding = DialogDeleteVideoBinding.inflate(inflater, container, false)
        binding.tittle.text = message
        binding.cancel.setOnClickListener {
            dismiss()
            listener.onCancel()
        }
        binding.confirm.setOnClickListener {
            dismiss()
            listener.onConfirm()
        }
        return binding.root
    }
}
