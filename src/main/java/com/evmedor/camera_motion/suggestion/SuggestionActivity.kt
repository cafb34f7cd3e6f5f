/*
 * Shows the feedback form screen, binds it to SuggestionViewModel and lays out the picked pictures
 * in a grid. The view model drives it in two ways. Any change to its loading flag opens the system
 * gallery, and the chosen images are handed back through addPics. Every edit to the content or
 * contact field makes the view model re-check whether submitting is allowed.
 */
package com.evmedor.camera_motion.suggestion

import android.os.Bundle
import androidx.databinding.Observable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseMvvmFragment
import app.databinding.SuggestionBinding
import com.evmedor.camera_motion.BR
import feedback.PictureImageEngine
import app.video.ui.SpacingItemDecoration
import com.evmedor.camera_motion.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class SuggestionActivity : BaseMvvmFragment<SuggestionBinding, SuggestionViewModel>() {

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_suggestion
    }

    override fun getVariableId(): Int {
        // binding variable id of the view model
        return BR.viewmodel
    }

    override fun initViewObservable() {
    }


    override fun initData() {
        super.initData()
    }

     val requestCode = 12121


    override fun initViews() {
        super.initViews()
        // Grid of 5 columns, scrolling vertically and not reversed. The spacing decoration below
        // is also given 5, so the two counts must be changed together or the gaps will not line up
        // with the columns.
        binding.recyclerView.layoutManager = GridLayoutManager(this, 5, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                5,
                resources.getDimensionPixelSize(R.dimen.dp_5), true
            )
        )
        // This callback fires on every change of loading, in either direction. toggleLoading
        // always flips the value, so each call to it opens the image-only picker exactly once,
        // with the camera entry hidden.
        viewModel.loading.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                PictureSelector.create(this@SuggestionActivity)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(PictureImageEngine.create())
                    .isDisplayCamera(false)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onCancel() {
                            //no-op
                        }

                        // The picks go to addPics, which skips any path already in the list.
                        // Picking the same image again therefore adds nothing, and cancelling
                        // leaves the list unchanged.
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            viewModel.addPics(result)
                        }
                    })
            }
        })
        // Content and contact each re-run updateSubmitState, so submitEnabled follows every
        // keystroke in either field.
        viewModel.inputContent.observe(this) {
            viewModel.updateSubmitState()
        }
        viewModel.inputContact.observe(this) {
            viewModel.updateSubmitState()
        }
    }
}
