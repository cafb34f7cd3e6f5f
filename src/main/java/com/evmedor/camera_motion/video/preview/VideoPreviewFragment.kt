/*
 * Runs the video preview screen and turns the view model's observable fields and live data into
 * dialogs: a delete confirmation, a download dialog, a chooser and a progress dialog while
 * deleting. bindEvents, called from initViewObservable, registers these observers, and camera
 * connection changes are passed on to the view model. onViewCreated reads centered once, so
 * attachHideListener has to run before the view is created for the centered layout to apply. The
 * view model's download listener is registered in onViewCreated, and its download cache is cleared
 * again in onDestroyView.
 */
package com.evmedor.camera_motion.video.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.Observable
import app.camera.session.CameraManager
import app.databinding.FragmentVideoPreviewBinding
import app.video.ui.DeleteConfirmDialog
import app.video.ui.VideoChooseDialog
import app.video.ui.VideoDownloadDialog
import com.evmedor.camera_motion.BR
import com.evmedor.camera_motion.R
import dialog.LoadingDialog
import me.goldze.mvvmhabit.base.BaseFragment

class VideoPreviewFragment : BaseFragment<FragmentVideoPreviewBinding, VideoPreviewViewModel>() {
    /**
     * Set through attachHideListener and told to hide whenever refreshSignal emits.
     */
    var hideListener: HideListener? = null
    /**
     * Only read in onViewCreated to choose between centered layout and a left margin.
     */
    var centered: Boolean = false
    /**
     * Kept after the first show so the same instance can be shown again or dismissed.
     */
    var chooseDialog: VideoChooseDialog? = null
    private var loadingDialog: LoadingDialog? = null

    override fun initVariableId(): Int {
        return BR.viewmodel
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_video_preview
    }

    override fun initViewObservable() {
        super.initViewObservable()

        bindEvents()

        // Every connection state emission is forwarded unchanged to the view model.
        CameraManager.connectedState.observe(this) {
            viewModel.onCameraConnectChanged(it)
        }
    }

    fun bindEvents() {
        // The callback does not read the field's value, so every change notification opens a new
        // confirmation dialog.
        viewModel.showSelectionMenu.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // The $1$ placeholder in the title is replaced by the number of checked videos, so
                // with 3 checked it reads 3 in that spot.
                val deleteTitle = getString(R.string.dialog_delete_video_tittle)
                    .replace(
                        "\$1\$",
                        viewModel.checkedVideos.size.toString()
                    )
                val content = deleteTitle
                val dialog = DeleteConfirmDialog(
                    activity,
                    content,
                    object : DeleteConfirmDialog.Listener {
                        override fun onCancel() {
                        }

                        override fun onConfirm() {
                            viewModel.deleteSelectedVideos()
                        }
                    }
                )
                // With no activity attached, the return leaves the callback without showing the
                // dialog.
                dialog.show(activity?.supportFragmentManager ?: return, "dialog")
            }
        })

        // Any change to deleteMode shows a fresh VideoDownloadDialog instance; the value itself is
        // not checked.
        viewModel.deleteMode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val downloadVideoDialog = VideoDownloadDialog()
                downloadVideoDialog.show(activity?.supportFragmentManager ?: return, "videoDownloadDialog")
            }
        })

        viewModel.lazyLiveData.observe(this) {
            handleChooseDialog(it)
        }

        viewModel.deleteInProgress.observe(this) {
            handleLoadingDialog(it)
        }

        viewModel.refreshSignal.observe(this) {
            handleHide(it)
        }
    }

    private fun handleChooseDialog(show: Boolean) {
        if (show) {
            // The chooser is built once around the view model and reused on later shows.
            if (chooseDialog == null) {
                chooseDialog = VideoChooseDialog(viewModel)
            }
            activity?.supportFragmentManager?.let {
                chooseDialog?.show(it, "videoChooseDialog")
            }
        } else {
            // Does nothing if the chooser was never created.
            chooseDialog?.dismiss()
        }
    }

    private fun handleLoadingDialog(show: Boolean) {
        if (show) {
            // The message is set only when the dialog is first built, and later shows reuse it.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(activity)
                loadingDialog?.setMessage(getString(R.string.deleting))
            }
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    /**
     * The flag is ignored: every refreshSignal emission calls onHide, if a listener is attached.
     */
    private fun handleHide(hide: Boolean) {
        hideListener?.onHide()
    }

    override fun initData() {
        super.initData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with clearDownloadCache in onDestroyView.
        viewModel.registerDownloadListener()
        // Downloads the selected camera videos that are not in the download folder yet.
        view.findViewById<View>(R.id.video_bottom_download).setOnClickListener { viewModel.checkDownloadedVideos() }

        // The cast requires the parent of videoSelectedRl to be a RelativeLayout; any other parent
        // throws ClassCastException.
        val params = binding.videoSelectedRl.layoutParams as RelativeLayout.LayoutParams
        if (centered) {
            // -1 is RelativeLayout.TRUE, which turns the horizontal centering rule on.
            params.addRule(RelativeLayout.CENTER_HORIZONTAL, -1)
            // In centered mode the view model is told that local videos exist.
            viewModel.hasLocalVideos.set(true)
        } else {
            // The dimension is returned in pixels and truncated to an Int margin.
            params.leftMargin = resources.getDimension(R.dimen.dp_16).toInt()
        }
        // Assigning the params back makes the view apply the changed rule or margin.
        binding.videoSelectedRl.layoutParams = params
    }

    /**
     * Apart from setting the field directly, this is the only place centered becomes true.
     */
    fun attachHideListener(hideListener: HideListener) {
        this.hideListener = hideListener
        centered = true
    }

    interface HideListener {
        fun onHide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the download state that the listener registered in onViewCreated collected.
        viewModel.clearDownloadCache()
    }

}
