/*
 * Hosts the bottom-navigation screen and holds it behind media permission and a user agreement.
 * initData links the nav bar to the nav host. It then requests permission, or scans saved videos
 * if permission is already granted. It also builds the agreement dialog and subscribes to the view
 * model's update event. onResume shows the agreement again until AppConfig records acceptance;
 * refusing opens a second dialog whose confirm returns to the agreement and whose cancel closes
 * the activity. A denied permission leads to a dialog that opens the settings or asks again.
 */
package com.evmedor.camera_motion.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import app.base.BaseMvvmFragment
import com.evmedor.camera_motion.App
import com.evmedor.camera_motion.BR
import com.evmedor.camera_motion.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import config.AppConfig
import app.databinding.ActivityMainBinding
import app.dialog.AgreementDialog
import app.dialog.AppUpdateDialog
import app.dialog.RefuseAgreementDialog
import java.io.File
import download.DownloadConfig
import app.util.ApkDownloadUtil
import app.util.MediaFileUtils
import app.util.PermissionUtil
import dialog.MessageDialog

class MainActivity : BaseMvvmFragment<ActivityMainBinding, MainViewModel>() {
    lateinit var agreementDialog: AgreementDialog
    lateinit var agreementRefuseDialog: RefuseAgreementDialog
    var navigationTarget = "camera"

    /**
     * Shared by every permission request in this class and checked in onRequestPermissionsResult,
     * so a result carrying any other code is ignored.
     */
    val permissionRequestCode = 2006


    override fun initData() {
        super.initData()
        //初始化底部导航按钮
        val navView: BottomNavigationView = binding.navView
        //底部导航按钮进行两项绑定
        val navController = Navigation.findNavController(this, R.id.fragment_man)
        AppBarConfiguration(
            setOf(
                R.id.navigation_camera, R.id.navigation_video
            )
        )
        // Selecting a bottom item navigates the controller of the fragment_man host, and the
        // selected item follows the current destination.
        navView.setupWithNavController(navController)
        // With permission already granted the videos are scanned at once; otherwise scanning waits
        // for onRequestPermissionsResult.
        if (!PermissionUtil.hasPermission(this)) {
            PermissionUtil.requestPermission(this, permissionRequestCode)
        } else {
            shareVideos()
        }

        // Built once here because showAgreementDialog reuses this instance; reading it before
        // initData has run throws UninitializedPropertyAccessException.
        agreementDialog =
            AgreementDialog(this, object : AgreementDialog.AgreementListener {
                override fun onConfirm() {
                    // Persisting acceptance stops checkAgreement from showing the dialog on later
                    // resumes.
                    AppConfig.acceptAgreement()
                }

                override fun onCancel() {
                    // A new refuse dialog is created on each cancel; its listener holds this
                    // activity so it can reopen the agreement or finish.
                    RefuseAgreementDialog(this@MainActivity, RefuseDialogListener(this@MainActivity))
                        .show(supportFragmentManager, "agreementRefuseDialog")
                }
            })


        // Fires after MainViewModel.checkAppVersion finds a newer version that is not ignored; the
        // dialog text comes from the view model's fields, which are set before the event is
        // raised.
        viewModel.updateEvent.event.observe(this) {
            showUpdateDialog(it)
        }
    }

    /**
     * A private nested class rather than inner, so it reaches the activity only through the
     * reference passed in.
     */
    private class RefuseDialogListener(private val activity: MainActivity) :
        RefuseAgreementDialog.RefuseAgreementListener {
        override fun onConfirm() {
            activity.showAgreementDialog()
        }

        override fun onCancel() {
            activity.finish()
        }
    }

    private fun showUpdateDialog(it: Boolean?) {
        val updateDialog = AppUpdateDialog(this, viewModel.versionName.get(), viewModel.updateDescription.get(), true,
            object : AppUpdateDialog.UpdateListener{
                override fun onConfirm() {
                    // appInfo is stored by the view model's observer before the event is raised;
                    // when it is null, nothing is downloaded.
                    val appInfo = viewModel.appInfo
                    if(appInfo != null){
                        // Saves the package as install.apk under the app's private files
                        // directory.
                        ApkDownloadUtil.download(filesDir.path,"install.apk",appInfo.url)
                    }
                }

                override fun onCancel() {

                }

                override fun onIgnoreChanged(isIgnore: Boolean) {
                    // Storing the offered version code keeps checkAppVersion silent for that
                    // version and any lower one; -1 lets any code above -1 raise the event again.
                    if(isIgnore){
                        viewModel.appInfo?.let {
                            AppConfig.ignoreVersionCode = it.appVersionCode
                        }
                    }else{
                        AppConfig.ignoreVersionCode = -1
                    }
                }
            })

        updateDialog.show(supportFragmentManager, "appUpdateDialog")
    }

    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_main
    }

    override fun getBindingVariable(): Int {
        return BR.viewmodel
    }

    override fun initParam() {
        //得到导航任务
        navigationTarget = (intent.getStringExtra("navigation") as String?).toString()

    }

    private fun onPermissionDialogSettings(permissionDialog: MessageDialog, view: View){
        // When PermissionUtil decides the system prompt can no longer help, the app details screen
        // is opened; otherwise the request is simply repeated.
        if(PermissionUtil.shouldOpenSettings(this)){
            val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // A package URI built from this app's package name selects this app's own details
            // page.
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        } else {
            PermissionUtil.requestPermission(this, permissionRequestCode)
        }
        // Dismissed in both branches, so a fresh dialog appears if the repeated request is denied
        // again.
        permissionDialog.dismiss()
    }

    private fun onPermissionDialogCancel(view: View){
        // Without media permission the screen does not continue; cancelling closes the activity.
        finish()
    }

    fun checkAgreement() {
        if (!AppConfig.isAgreementAccepted()) {
            showAgreementDialog()
        }
    }

    fun shareVideos(){
        val path = DownloadConfig.getVideoDir()
        val dir = File(path)
        // File.list returns null when the directory is missing or unreadable, which skips the
        // scan; entries are bare names, so each is joined to dir.
        val fileList = dir.list()
        if(fileList != null) {
            for (file in fileList) {
                // Every entry is submitted with type video/mp4, whatever its extension.
                MediaFileUtils.scanMediaFile(App.appContext, File(dir, file).path, "video/mp4")
            }
        }
    }

    fun showAgreementDialog() {
        // The isVisible check keeps repeated resumes from showing the same dialog instance a
        // second time.
        if (!agreementDialog.isVisible) {
            agreementDialog.show(supportFragmentManager, "agreementDialog")
        }
    }

    fun showPermissionDialog(){
        // A new dialog is built on each call, with its buttons routed to
        // onPermissionDialogSettings and onPermissionDialogCancel.
        MessageDialog().let {
            it.title = getString(R.string.no_media_permission)
            it.message = getString(R.string.no_media_permission_message)
            it.cancelText = getString(R.string.cancel)
            it.confirmText = getString(R.string.open_permission)
            it.textSize = resources.getDimension(R.dimen.sp_12)
            it.onConfirmListener = View.OnClickListener {view ->
                onPermissionDialogSettings(it, view)
            }
            it.onCancelListener = View.OnClickListener {view ->
                onPermissionDialogCancel(view)
            }
            it.show(supportFragmentManager, "permissionDialog")
    }
    }

    /**
     * Request and result codes this activity expects back from a started screen; only that exact
     * pair switches tabs.
     */
    private val resultRequestCode = 4
    private val resultCode = 5
    //收到约定的结果时切换到视频页
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == resultRequestCode && resultCode == this.resultCode) {
            // Uses the same host controller as the bottom bar, so the video item becomes selected.
            Navigation.findNavController(this, R.id.fragment_man).navigate(R.id.navigation_video)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Asks PermissionUtil again instead of reading grantResults, so the outcome matches the
        // check made in initData.
        if (requestCode == permissionRequestCode) {
            if (!PermissionUtil.hasPermission(this)) {
                showPermissionDialog()
            } else {
                shareVideos()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from settings or another screen shows the agreement
        // again until it is accepted.
        checkAgreement()
    }

    override fun onBackPressed() {
        // Finishes the activity on every back press instead of the default handling.
        finish()
    }
}
