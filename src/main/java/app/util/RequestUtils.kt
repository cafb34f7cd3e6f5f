package app.util

import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody

object RequestUtils {
    /** The map as a JSON request body. */
    @JvmStatic
    fun getRequestBodyParams(params: Map<String, Any?>): RequestBody =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), Gson().toJson(params))
}
