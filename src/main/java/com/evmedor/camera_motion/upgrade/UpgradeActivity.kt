/*
 * Shows the three steps of a firmware upgrade: download, connect and upload. initData hands the
 * firmware URL read by initParam to the view model and numbers the step views. initView wires the
 * observers. The repository's firmware and package LiveData tell the view model whether a file
 * name is present, refreshEvent dismisses the loading dialog, and each updateStatus code is mapped
 * to statuses on the step views.
 */
package com.evmedor.camera_motion.upgrade

import android.os.Bundle
import app.base.BaseMvvmFragment
import app.databinding.ActivityUpgradeBinding
import com.evmedor.camera_motion.BR
import repository.AppRepository
import app.util.Logger
import com.evmedor.camera_motion.R
import dialog.UpgradeDialog

open class UpgradeActivity : BaseMvvmFragment<ActivityUpgradeBinding, UpgradeViewModel>() {
    val tag = javaClass.simpleName
    var firmwareUrl: String =""
    var loadingDialog: UpgradeDialog? = null
    override fun initView() {
        super.initView()
        observeData()
    }

    override fun initData() {
        super.initData()
        viewModel.updateFirmwareUrl(firmwareUrl)
        setupSteps()
    }

    fun setupSteps() {
        binding.downloadStatusView.setStep(1)
        binding.connectStatusView.setStep(2)
        binding.uploadStatusView.setStep(3)
    }

    fun observeData() {
        viewModel.refreshEvent.observe(this){
            // The null-safe call means a refreshEvent does nothing while no dialog is set.
            loadingDialog?.dismiss()
        }
        AppRepository.instance.getFirmwareLiveData().observe(this){
            // True only when the repository holds a value and that value has a file name; a null
            // value gives false.
            viewModel.loadUpdateDescription(it?.fileName!=null)
        }
        AppRepository.instance.getPackageLiveData().observe(this){
            viewModel.onReadyToStartChanged(it?.fileName!=null)
        }
        viewModel.updateStatus.observe(this){
            Logger.i(tag,"---updateStatus:$it")
            // Each code sets only the views named in its branch. For example, 4 marks both connect
            // and download with 2. Codes outside these branches change nothing.
            when(it){
                0-> {
                    binding.downloadStatusView.setStatus(0)
                }
                -1->{
                    binding.downloadStatusView.setStatus(-1)
                }
                1->{
                    binding.downloadStatusView.setStatus(0)
                }
                2-> {
                    binding.connectStatusView.setStatus(-1)
                    binding.downloadStatusView.setStatus(3)
                }
                3-> {
                    binding.connectStatusView.setStatus(-1)
                    binding.downloadStatusView.setStatus(2)
                }
                4->{
                    binding.connectStatusView.setStatus(2)
                    binding.downloadStatusView.setStatus(2)
                }
                5->{
                    binding.connectStatusView.setStatus(2)
                    binding.uploadStatusView.setStatus(0)
                }
                6-> {
                    binding.uploadStatusView.setStatus(3)
                }
                7->{
                    binding.uploadStatusView.setStatus(2)
                    // The last step also tells the view model to stop its status thread.
                    viewModel.stopStatusThread()
                }
            }
        }
    }


    override fun initParam() {
        // A missing extra becomes the text null through toString, not an empty string.
        firmwareUrl = (intent.getStringExtra("firmwareUrl") as String?).toString()
        Logger.i(tag,"firmwareUrl:$firmwareUrl")
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_upgrade
    }

    override fun getVariableId(): Int {
        return BR.viewmodel
    }

}
