/*
 * Shows a bottom-anchored, full-width dialog holding a one-column RecyclerView bound to a newly
 * created VideoDownloadViewModel. onCreateView builds the view, list, close button and view model,
 * and onStart then sizes and places the window once it exists.
 */
package app.video.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evmedor.camera_motion.R
import com.evmedor.camera_motion.video.preview.VideoDownloadViewModel
import app.databinding.VideoDownloadDialogBinding
import app.util.ScreenUtils

class VideoDownloadDialog :
    DialogFragment() {
    var fileName: String? = null
    var binding: VideoDownloadDialogBinding? = null
    lateinit var viewModel: VideoDownloadViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = VideoDownloadDialogBinding.inflate(inflater)
        // A grid with span count 1 and vertical orientation lays the rows out as a plain
        // one-column list.
        binding!!.recyclerView.layoutManager = GridLayoutManager(this.activity, 1, RecyclerView.VERTICAL, false)
        binding!!.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                1, resources.getDimensionPixelSize(R.dimen.dp_0), true
            )
        )
        binding!!.downButton.setOnClickListener { view -> onCloseClick(view) }
        // This runs before the view is returned and becomes the dialog's content, because window
        // features have to be requested before content is set.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // This throws if the fragment has no activity, because the null from the safe call reaches
        // the non-null assertion.
        viewModel = activity?.let { VideoDownloadViewModel(it.application) }!!
        binding!!.setViewModel(viewModel)
        return binding!!.root
    }


    override fun onStart() {
        super.onStart()

        // 底部弹出，高度扣除 dp_50、状态栏和导航栏
        val window = dialog!!.window
        val params = window!!.attributes
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Example: a 2400 px screen, dp_50 as 150 px, an 80 px status bar and a 120 px navigation
        // bar give 2400 - 150 - 80 - 120 = 2050 px.
        params.height = ((ScreenUtils.getScreenHeight(activity)
                - resources.getDimension(R.dimen.dp_50).toInt()) - ScreenUtils.getStatusBarHeight(
            activity
        ) - app.util.UiHelper.getNavigationBarHeight(activity))
        window.attributes = params
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }


    fun onCloseClick(view: View?) {
        dismiss()
    }


}
