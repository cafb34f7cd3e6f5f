/*
 * Routes Retrofit results to onSuccess with a non-null body, or to onError. A transport failure
 * prints its stack trace and passes the exception. A successful response without a body, such as a
 * 204, reports "null data". Any other status reports the HTTP message.
 */
package network.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class NonNullCallback<T : Any?> : Callback<T> {

    abstract fun onSuccess(reponse: T)
    abstract fun onError(throwable: Throwable?, message: String?)

    override fun onFailure(call: Call<T>, t: Throwable) {
        t.printStackTrace()
        onError(t, t.message)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            response.body()?.let {
                onSuccess(it)
            } ?: onError(Throwable("null data"), "null data")
        } else {
            onError(Throwable(response.message()), response.message())
        }
    }
}
