/*
 * Shows a wait dialog that back presses and outside taps cannot close, so the caller must dismiss
 * it; setMessage changes its text while it shows. A null activity throws at construction.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import app.databinding.LoadingWaitDialogBinding

/** A message with a busy sign while work runs (layout loading_wait_dialog). */
class LoadingDialog(activity: Activity?) : Dialog(activity!!) {
    private val binding = LoadingWaitDialogBinding.inflate(LayoutInflater.from(activity))

    init {
        setContentView(binding.root)
        setCancelable(false)
    }

    fun setMessage(message: String) {
        binding.messageText.text = message
    }
}
