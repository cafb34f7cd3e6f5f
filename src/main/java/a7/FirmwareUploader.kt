/*
 * Sends a firmware file to the device as one multipart request and reports to a single
 * UploadListener. upload wraps the file body in ProgressRequestBody, enqueues the call and keeps
 * it so cancel can abort it. Progress is posted to the main thread through main. Completion and
 * errors are called directly on the thread that runs the callback. The uploading flag is set
 * before the call starts and is cleared by success, failure or cancel.
 */
package a7

import android.os.Handler
import android.os.Looper
import app.net.ProgressCallback
import app.net.ProgressRequestBody
import b7.UpgradeApi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import java.io.File

/** Uploads the firmware file to the device (multipart part "upload"), reporting the bytes sent. */
class FirmwareUploader {
    interface UploadListener {
        fun onStart()
        fun onProgress(current: Long, total: Long)
        fun onComplete()
        fun onError(code: Int, msg: String, e: Throwable)
    }

    private val main = Handler(Looper.getMainLooper())
    private var call: Call<ResponseBody>? = null

    fun isUploading() = uploading

    @Volatile
    private var uploading = false

    /**
     * Cancelling the stored call sends it to onFailure, which then reports code 1. If upload was
     * never called, call is null and only the flag is cleared.
     */
    fun cancel() {
        call?.cancel()
        uploading = false
    }

    fun upload(url: String, file: File, service: UpgradeApi, listener: UploadListener) {
        val callback = object : ProgressCallback<ResponseBody>() {
            override fun onProgress(total: Long, written: Long) {
                // The callback's first argument is passed second and its second is passed first.
                // For a 4096-byte file that is half sent, callback (4096, 2048) reaches the
                // listener as (2048, 4096).
                main.post { listener.onProgress(written, total) }
            }

            override fun onSuccess(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                uploading = false
                listener.onComplete()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                uploading = false
                // Code 1 marks a call cancelled through cancel(), and 0 marks any other failure.
                listener.onError(if (call.isCanceled) 1 else 0, t.toString(), t)
            }
        }
        val body = ProgressRequestBody(file.asRequestBody("application/octet-stream".toMediaTypeOrNull()), callback)
        uploading = true
        listener.onStart()
        // also enqueues the call and then hands it back to be stored in call, where cancel finds
        // it.
        call = service.upload(url, MultipartBody.Part.createFormData("upload", file.name, body)).also { it.enqueue(callback) }
    }
}
