/*
 * Callbacks for a firmware update: its start, two separate percentages, and an end in success or
 * error.
 */
package update

/** The firmware's way onto the camera: the upload, then the camera's own upgrade. */
interface UploadListener {
    fun onError()
    fun uploadProgress(percent: Int)
    fun onUpgradeProgress(percent: Int)
    fun onStart()
    fun onSuccess()
}
