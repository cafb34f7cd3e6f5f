/*
 * Drives the camera home screen from events sent by CameraViewModel, CameraManager and
 * UpdateManager. initViewObservable ties each LiveData to a handler. The handlers update the
 * connect button and Wi-Fi icon, open dialogs or the preview activity, and recompute whether a
 * firmware upgrade is offered. The connect and settings dialogs are built fresh on each event and
 * kept in fields so later events can dismiss them. A force-upgrade flag shows a message dialog
 * that cannot be cancelled, checked both when the flag changes and on each resume, with the
 * permissionDialog field preventing duplicates.
 */
package com.evmedor.camera_motion.main

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.camera.session.CameraManager
import com.evmedor.camera_motion.BR
import com.evmedor.camera_motion.R
import com.evmedor.camera_motion.camera.preview.CameraPreviewActivity
import com.evmedor.camera_motion.upgrade.UpgradeActivity
import app.databinding.FragmentCameraBinding
import dialog.MessageDialog
import app.dialog.ConnectDialog
import app.dialog.SettingsDialog
import me.goldze.mvvmhabit.base.BaseFragment
import app.update.UpdateManager
import app.util.Logger

class CameraFragment:BaseFragment<FragmentCameraBinding,CameraViewModel>() {

    /**
     * Passed to startActivityForResult when the preview screen is opened.
     */
    private val requestCode = 0x04
    private val tag = CameraFragment::class.java.simpleName
    var connectDialog: ConnectDialog? = null
    var settingsDialog: SettingsDialog? = null
    var permissionDialog: MessageDialog? = null

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.connectionState.observe(this) {
            onConnectionStateChanged(it)
        }

        // settingsEvent is sent only when the camera is already connected, so it leads to the
        // preview screen; connectEvent, sent when not connected, opens the settings dialog.
        viewModel.settingsEvent.observe(this) {
            openCameraPreview(it)
        }

        viewModel.connectEvent.observe(this) {
            showSettingsDialog(it)
        }


        // The view model's navigation methods and hideDrawer set this to true, so each of them
        // closes the connect dialog.
        viewModel.drawerVisible.observe(this) {
            dismissConnectDialog(it)
        }

        viewModel.upgradeEvent.observe(this) {
            showConnectDialog(it)
        }

        // Both version sources run the same comparison, so the upgrade flag is refreshed whichever
        // of the camera version or the online version arrives last.
        CameraManager.rovVersion.observe(this) {
            onCameraVersionChanged(it)
        }

        UpdateManager.onlineVersion.observe(this) {
            onCameraVersionNewestChanged(it)

        }
        viewModel.eventHolder.value.observe(this) {
            showConnectedToast(it)
        }

        UpdateManager.force.observe(this) {
            onForceUpgradeChanged(it)
        }
    }

    /**
     * Maps the view model's connection code: 0 is disconnected, 1 is connected and also closes the
     * settings dialog, 2 is connecting. Any other value leaves the views unchanged.
     */
    private fun onConnectionStateChanged(state: Int?) {
        if (state == 0) {
            binding.cameraConnectButton.setText(R.string.tv_connect_camera)
            binding.wifiIcon.setImageResource(R.mipmap.wifi_disconnect)
        } else if (state == 1) {
            binding.cameraConnectButton.setText(R.string.enter_camera)
            binding.wifiIcon.setImageResource(R.mipmap.wifi_connect)
            if (settingsDialog != null) {
                settingsDialog?.dismiss()
            }

        } else if (state == 2) {
            binding.cameraConnectButton.setText(R.string.camera_connecting)
            binding.wifiIcon.setImageResource(R.mipmap.wifi_connect)
        }

    }

    /**
     * Receives true when the camera listener reports STATE_AP_MODE; false shows nothing.
     */
    private fun showConnectedToast(connected: Boolean) {
        if (connected){
            Toast.makeText(
                getActivity(),
                getString(R.string.connected_other_phone),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    private fun openCameraPreview(complete: Boolean) {
        val activity = activity ?: return
        val intent = Intent()
        intent.setClass(activity, CameraPreviewActivity::class.java)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * A new SettingsDialog replaces the field on every event. If the activity or its fragment
     * manager is gone, the dialog is created but never shown.
     */
    private fun showSettingsDialog(initialization: Boolean) {
        settingsDialog = SettingsDialog(viewModel)
        val fragmentManager: FragmentManager? = getActivity()?.getSupportFragmentManager()
        if (fragmentManager != null) {
            settingsDialog!!.show(fragmentManager, "cameraDrawerDialog")
        }
    }


    private fun dismissConnectDialog(open: Boolean) {
        if (open) {
            connectDialog?.dismiss()
        }
    }

    /**
     * Uses the same "cameraDrawerDialog" tag as the settings dialog.
     */
    private fun showConnectDialog(open: Boolean) {
        connectDialog = ConnectDialog(viewModel)
        val fragmentManager: FragmentManager? = getActivity()?.getSupportFragmentManager()
        if (fragmentManager != null) {
            connectDialog!!.show(fragmentManager, "cameraDrawerDialog")
        }

    }

    private fun onCameraVersionChanged(version: String?) {
        Logger.i(tag, "-------cameraVersion.observe-----")

        // Both values go through toString, so a missing value reaches isNewerVersion as the text
        // "null". The handler's own version parameter is not used.
        viewModel.isUpgradeAvailable.set(UpdateManager.isNewerVersion(UpdateManager.onlineVersion.value.toString(),
            CameraManager.rovVersion.value.toString()))

    }

    private fun onCameraVersionNewestChanged(version: String?) {
        Logger.i(tag, "-------cameraVersionNewest.observe-----")

        viewModel.isUpgradeAvailable.set(UpdateManager.isNewerVersion(UpdateManager.onlineVersion.value.toString(),
            CameraManager.rovVersion.value.toString()))

    }


    /**
     * A DialogFragment whose dialog is null, because it is not yet created or already torn down,
     * counts as not showing.
     */
    fun isDialogShowing(dialog: DialogFragment): Boolean {
        return dialog.dialog?.isShowing == true
    }

    /**
     * Clearing permissionDialog lets showForceUpgradeDialog build a new dialog later, e.g. on the
     * next resume while the flag is still set.
     */
    private fun onUpgradeClicked(v: View?) {
        startActivity(UpgradeActivity::class.java)
        dismissPermissionDialog()
    }

    private fun onPermissionCancelClicked(v: View?) { }


    fun dismissPermissionDialog() {
        if (permissionDialog != null) {
            permissionDialog!!.dismiss()
            permissionDialog = null
        }
    }

    /**
     * Compares the dot-separated parts pairwise as strings and returns at the first part that
     * differs; e.g. "1.2.3" against "1.2.1" returns true at the third part. Equal versions, null
     * or empty input and differing part counts all return false.
     */
    fun isFirmwareNewer(ver1: String?, ver2: String?): Boolean {
        Logger.i(tag, "compare rov firmware ver1:$ver1,ver2:$ver2")
        if (ver1.isNullOrEmpty() || ver2.isNullOrEmpty()) return false

        val parts1 = ver1.split(".");
        val parts2 = ver2.split(".")

        if (parts1.isEmpty() || parts2.isEmpty() || parts1.size != parts2.size) return false

        for (i in parts1.indices) {
            if (parts1[i] > parts2[i]) {
                return true;
            } else if (parts1[i] < parts2[i]) {
                return false;
            }
        }

        return false;
    }



    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_camera;
    }

    override fun initVariableId() = BR.viewmodel

    private fun onForceUpgradeChanged(bool: Boolean) {
        Logger.i(tag, "isForceUpgrade.observe:" + bool)
        if (bool) {
            showForceUpgradeDialog()
        }

    }

    fun showForceUpgradeDialog() {
        // Keeps a single force-upgrade dialog, since both the flag observer and onResume call
        // this.
        if (permissionDialog != null) return

        permissionDialog = MessageDialog()
        val dialog = permissionDialog
        dialog?.setTitle(getString(R.string.force_upgrade_tittle))
        dialog?.setMessage(getString(R.string.force_upgrade_message))
        dialog?.setConfirmText(getString(R.string.upgrade))

        dialog?.setWidth(resources.getDimension(R.dimen.dp_150).toInt())
        dialog?.setTextSize(resources.getDimension(R.dimen.sp_12))


        dialog?.setOnConfirmListener { v: View? ->
            onUpgradeClicked(v)
        }

        // setCancelable(false) blocks back-press and outside-touch dismissal, leaving the confirm
        // button, which starts UpgradeActivity.
        dialog?.setCancelable(false)

        dialog?.setOnCancelListener { v: View? ->
            onPermissionCancelClicked(
                v
            )
        }

        // Shown through the fragment's own fragment manager, while the connect and settings
        // dialogs use the activity's support fragment manager.
        getFragmentManager()?.let { dialog?.show(it, "permissionDialog") }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        val connectivityManager =
            getActivity()?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    override fun onResume() {
        super.onResume()

        // Rechecked on resume so the dialog comes back after returning from another screen while
        // the flag is still true.
        if (UpdateManager.force.value == true) {
            showForceUpgradeDialog()
        }


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val connectivityManager =
            getActivity()?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    }


}
