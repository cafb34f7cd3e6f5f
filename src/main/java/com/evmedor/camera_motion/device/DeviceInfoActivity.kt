/*
 * Shows device and app information, draws a tappable agreement line, and reacts to the result of
 * an app update check. The view model is bound to the layout through data binding. When data is
 * set up, the screen subscribes to three one-shot update events and then builds the agreement
 * text. An update event opens a dialog whose texts and download link come from fields the view
 * model fills before it fires the event. Failure and already-latest events only show a toast.
 */
package com.evmedor.camera_motion.device

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import app.base.BaseMvvmFragment
import com.evmedor.camera_motion.BR
import com.evmedor.camera_motion.R
import com.evmedor.camera_motion.main.AgreementActivity
import com.evmedor.camera_motion.main.PrivacyAgreementActivity
import config.AppConfig
import app.databinding.ActivityDeviceInfoBinding
import app.dialog.AppUpdateDialog
import toast.ToastUtils
import app.util.ApkDownloadUtil

class DeviceInfoActivity : BaseMvvmFragment<ActivityDeviceInfoBinding, DeviceInfoViewModel>() {
    override fun getLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.activity_device_info
    }

    override fun getVariableId(): Int {
        // data binding variable id of the view model
        return BR.viewmodel
    }

    override fun onViewReady() {
    }

    override fun initData() {
        super.initData()
        // The observers use the screen as their lifecycle owner, so events reach them only while
        // it is active, and each event is handled once by a companion helper.
        viewModel.updateEvents.updateAvailableEvent.observe(this) { showAppUpdateDialog(this,it) }
        viewModel.updateEvents.failEvent.observe(this) { showGetAppFailToast(this,it) }
        viewModel.updateEvents.latestVersionEvent.observe(this) { showAlreadyLatestToast(this,it) }
        setupAgreementText()
    }

    fun setupAgreementText() {
        // Each separator between the four pieces is exactly two spaces, and every offset below
        // adds 2 for it. Changing a separator or the order of the pieces without changing those
        // offsets moves the links onto the wrong characters.
        val fullText = getString(R.string.agreement_prefix_device) + 
                      "  " + getString(R.string.user_agreement_with_bracket) + 
                      "  " + getString(R.string.privacy_agreement_with_bracket) + 
                      "  " + getString(R.string.safety_tips_with_bracket)
        
        val spannableString = SpannableString(fullText)
        
        // 获取各部分文本的长度
        val prefixLength = getString(R.string.agreement_prefix_device).length + 2 // +2 for spaces
        val userAgreementLength = getString(R.string.user_agreement_with_bracket).length
        val privacyLength = getString(R.string.privacy_agreement_with_bracket).length
        val safetyLength = getString(R.string.safety_tips_with_bracket).length
        
        // 设置用户协议链接
        val userAgreementStart = prefixLength
        // The end index is exclusive. With start 8 and a 6-character label, the span covers
        // indices 8 through 13.
        val userAgreementEnd = userAgreementStart + userAgreementLength
        // Each link gets two spans over the same range: a ClickableSpan that handles the tap and a
        // ForegroundColorSpan that sets the link color.
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@DeviceInfoActivity, AgreementActivity::class.java)
                // urls[0] goes with the user agreement type, and the opened screen reads both
                // extras by these keys.
                intent.putExtra("pdfUrl", AppConfig.urls[0])
                intent.putExtra("AgreementType", AppConfig.AgreementType.USER_AGREEMENT)
                startActivity(intent)
            }
        }, userAgreementStart, userAgreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_FF00A6BC)),
            userAgreementStart,
            userAgreementEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        // 设置隐私政策链接
        val privacyStart = userAgreementEnd + 2 // +2 for spaces
        // Continuing the example, the privacy link starts 2 characters after the user agreement
        // ends, at index 16, and ends at 16 plus its own length.
        val privacyEnd = privacyStart + privacyLength
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Unlike the other two links, this one opens its screen with no extras.
                val intent = Intent(this@DeviceInfoActivity, PrivacyAgreementActivity::class.java)
                startActivity(intent)
            }
        }, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_FF00A6BC)),
            privacyStart,
            privacyEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        // 设置使用安全贴士链接
        val safetyStart = privacyEnd + 2 // +2 for spaces
        val safetyEnd = safetyStart + safetyLength
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@DeviceInfoActivity, AgreementActivity::class.java)
                // This opens the same screen as the user agreement and differs only in the url at
                // index 2 and the safety tips type.
                intent.putExtra("pdfUrl", AppConfig.urls[2])
                intent.putExtra("AgreementType", AppConfig.AgreementType.SAFETY_TIPS)
                startActivity(intent)
            }
        }, safetyStart, safetyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_FF00A6BC)),
            safetyStart,
            safetyEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        // 设置到TextView
        binding.agreement.movementMethod = LinkMovementMethod.getInstance()
        // LinkMovementMethod, set just above, passes taps on the text to the ClickableSpan
        // handlers. Without it the links are colored but do not respond.
        binding.agreement.text = spannableString
    }

    companion object {
        fun showAppUpdateDialog(activity: DeviceInfoActivity,event:Boolean) {
            // The dialog reads the version and description text when it is built, so they must be
            // set before the event fires, which checkAppVersion does.
            val appUpdateDialog = AppUpdateDialog(
                activity,
                activity.viewModel.appVersionText.get(),
                activity.viewModel.appDescText.get(),
                false,
                object : AppUpdateDialog.UpdateListener {
                    override fun onConfirm() {
                        // appInfo is stored by the network callback before the version comparison.
                        // If it is null, confirming does nothing.
                        activity.viewModel.appInfo?.let {
                            //弹框下载更新
                            val path = activity.filesDir.path
                            // The package is always written to the app's private files directory
                            // under the same fixed name.
                            val name = "install.apk"
                            ApkDownloadUtil.download(path, name, it.url)
                        }
                    }

                    override fun onCancel() {
                    }

                    override fun onIgnoreChanged(checked: Boolean) {
                        handleIgnoreChanged(checked)
                    }

                    private fun handleIgnoreChanged(checked: Boolean) {

                    }
                }
            )
            // The tag names this dialog inside the fragment manager.
            appUpdateDialog.show(activity.supportFragmentManager, "appUpdateDialog")
        }

        fun showGetAppFailToast(activity: DeviceInfoActivity,event:Boolean) {
            // Shown when the check failed on the network or the response had no data.
            ToastUtils.getInstance().show(activity, R.string.get_app_fail)
        }

        fun showAlreadyLatestToast(activity: DeviceInfoActivity,event:Boolean) {
            // Shown when the server's version code is not higher than the installed one.
            ToastUtils.getInstance().show(activity, R.string.already_latest_version)
        }
    }
}
