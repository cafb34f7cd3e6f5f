/*
 * Entry screen for firmware upgrades. Changes to the camera's rovVersion or to the online version
 * make the view model refresh its version state, and each uiEvent closes the upgrade dialog.
 * Tapping the QR view runs startScan, which opens the scanner only when the permissions are held.
 * A successful scan result carries a URL, which showUpgradeDialog passes to the view model before
 * it shows the dialog.
 */
package com.evmedor.camera_motion.upgrade

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.base.BaseMvvmFragment
import app.databinding.UpgradeHomeBinding
import com.evmedor.camera_motion.BR
import repository.AppRepository
import app.camera.session.CameraManager
import app.update.UpdateManager
import app.util.PermissionUtil
import com.evmedor.camera_motion.R
import dialog.UpgradeDialog

class UpgradeHomeActivity :
    BaseMvvmFragment<UpgradeHomeBinding, UpgradeHomeViewModel>() {
    val tag = javaClass.simpleName
    var dialog : UpgradeDialog?=null
    private val permissionRequestCode = 3
    private val scanRequestCode = 4
    override fun initParam() {

    }

    override fun initView() {
        super.initView()
        viewModel.uiEvent.observe(this){
            dialog?.dismiss()
        }
        CameraManager.rovVersion.observe(this){
            viewModel.refreshVersionState()
        }
        UpdateManager.onlineVersion.observe(this){
            viewModel.refreshVersionState()
        }
    }

    override fun initData() {
        super.initData()
      binding.qr.setOnClickListener({
          startScan()
      })
        val cameraFirmware =   AppRepository.instance.getFirmwareLiveData().value
        // The online check runs only when the repository's firmware value exists and has a file
        // name.
        if (cameraFirmware?.fileName != null && AppRepository.instance.getFirmwareLiveData().value!=null) {
            UpdateManager.checkOnlineFirmware()
        }
    }

    fun startScan() {
        //先检测权限
        val permissions = PermissionUtil.permissions
        // Without permissions, this branch shows a toast and requests them, but it does not open
        // the scanner.
        if (!PermissionUtil.instance.hasPermissions(this,  *permissions)) {
                Toast.makeText(this,R.string.please_open_permission,Toast.LENGTH_SHORT).show()
            PermissionUtil.instance.requestPermissions(this,permissionRequestCode,*permissions)

        }else{
            val intent = Intent()
            intent.setClass(
                this,
                com.dtr.zxing.activity.CaptureActivity::class.java
            )
            startActivityForResult(intent, scanRequestCode)
        }
    }

    fun showUpgradeDialog(url:String){
        viewModel.updateFirmwareUrl(url)
        // The dialog gets the same view model, which already holds the scanned URL.
        dialog = UpgradeDialog(viewModel)
        dialog?.show(supportFragmentManager,"tag")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, cancelled scans and results without urlResult open no dialog.
        if (requestCode == scanRequestCode && resultCode == RESULT_OK) {
            val value = data?.getStringExtra("urlResult");
            value?.let { showUpgradeDialog(it) }
        }

    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_upgrade_home
    }

    override fun getVariableId(): Int {
        return BR.viewmodel
    }
}
