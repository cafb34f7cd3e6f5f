/*
 * Passes a successful body to onSuccess even when it is null. A transport failure prints its stack
 * trace and goes to onError with the exception message. A non-2xx response goes to onError with
 * the HTTP status message.
 */
package network.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class SimpleCallback<T> : Callback<T> {

    abstract fun onSuccess(reponse: T?)
    abstract fun onError(throwable: Throwable?, message: String?)

    override fun onFailure(call: Call<T>, t: Throwable) {
        t.printStackTrace()
        onError(t, t.message)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            onSuccess(response.body())
        } else {
            onError(Throwable(response.message()), response.message())
        }
    }
}
