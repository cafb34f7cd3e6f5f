/*
 * Callbacks for a firmware upgrade: its outcome, messages graded by severity with a code and
 * throwable, download and upload progress, the current step, pause and resume, and reboot.
 */
package app.upgrade

interface UpgradeListener {
    fun onSuccess()
    fun onFailure(warning: Int, message: String, throwable: Throwable)
    fun onNotice(warning: Int, message: String, throwable: Throwable)

    fun onWarning(warning: Int, message: String, throwable: Throwable)
    fun onFatal(warning: Int, message: String, throwable: Throwable)
    fun onCancel()
    fun onDownloadComplete()
    /**
     * Progress values are reported together with their maximum, as a count out of max.
     */
    fun onDownloadProgress(progress: Long, max: Long)
    fun onUploadProgress(progress: Long, max: Long)
    fun onDebug(state: Int, message: String, throwable: Throwable)

    fun onReboot()
    fun onStep(step: Int)//反馈升级阶段
    fun onStart()
    fun onFinish()

    fun onResume()//恢复升级
    fun onPause()//暂停升级
}
