/*
 * Callbacks for a download's start, progress, finish, success and integer error code.
 */
package app.update

interface DownloadCallback {
    fun onStart()
    fun onProgress(fileSize: Int)
    fun onFinish()
    fun onSuccess()
    fun onError(errCode: Int)
}
