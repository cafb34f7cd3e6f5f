/*
 * Shows the teaching video list in a single column. initView sets up the recycler view's layout
 * and spacing, and initData asks TeachingViewModel to load the videos into its items list.
 */
package com.evmedor.camera_motion.teaching

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseMvvmFragment
import app.databinding.TeachingActivityBinding
import app.video.ui.SpacingItemDecoration
import com.evmedor.camera_motion.BR
import com.evmedor.camera_motion.R

class TeachingActivity : BaseMvvmFragment<TeachingActivityBinding, TeachingViewModel>(){

    override fun initView() {
        super.initView()
        setupRecyclerView()
    }
    fun setupRecyclerView(){
        // One span with vertical orientation and no reversed layout makes the grid act as a plain
        // top-to-bottom list.
        val gridLayoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = gridLayoutManager
        val dp16 = resources.getDimensionPixelSize(R.dimen.dp_16)
        val itemDecoration = SpacingItemDecoration(1, dp16, true)
        binding.recyclerView.addItemDecoration(itemDecoration)
    }
    override fun initData() {
        super.initData()
        viewModel.loadTeachingVideos()
    }

    override fun initParam() {
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
     return R.layout.activity_teaching
    }

    override fun getVariableId(): Int {
      return BR.viewmodel
    }
}
