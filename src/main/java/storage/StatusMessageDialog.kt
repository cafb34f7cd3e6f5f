/*
 * Fills a message card with the StatusMessage text as its title and a fixed hint as its body. Taps
 * are passed to an optional Listener, which the host sets with setListener before the dialog is
 * shown. With no listener set, taps on the card do nothing.
 */
package storage

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.MessageDialogBinding
import app.databinding.MessageItemBinding
import message.StatusMessage

/**
 * Shows one of the camera's messages in full (layout dialog_message). Tapping the message
 * confirms it; the close button dismisses it.
 */
class StatusMessageDialog(private val activity: Activity, private val message: StatusMessage) : DialogFragment() {
    interface Listener {
        fun onDismiss()
        fun onConfirm()
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MessageDialogBinding.inflate(inflater, container, false)
        // The card's first child already holds the message item's layout, so it is bound in place
        // and not inflated again.
        val item = MessageItemBinding.bind(binding.cameraMessage.getChildAt(0))
        item.messageTitle.text = message.text
        item.messageContent.text = activity.getString(com.evmedor.camera_motion.R.string.camera_message_hint)
        // Confirming does not dismiss the dialog; the host's onConfirm decides what happens next.
        binding.cameraMessage.setOnClickListener { listener?.onConfirm() }
        binding.cancelImage.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether from the close button or from the system, so a host
        // gets onDismiss even after onConfirm.
        listener?.onDismiss()
    }
}
