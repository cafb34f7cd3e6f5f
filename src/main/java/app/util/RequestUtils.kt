/*
 * Serializes a map to JSON with a new Gson on each call and wraps it as an OkHttp body typed
 * application/json in UTF-8; for example mapOf("id" to 1) becomes {"id":1}.
 */
package app.util

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

object RequestUtils {
    /** The map as a JSON request body. */
    @JvmStatic
    fun getRequestBodyParams(params: Map<String, Any?>): RequestBody =
        Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
}
