/*
 * Splits Retrofit responses. A 2xx response goes to onSuccess, and any other status goes to
 * onFailure with an IOException naming the code, for example "HTTP 404". Subclasses supply
 * onProgress, onSuccess and onFailure.
 */
package app.net;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit callback that also hears how much of the request body has been written.
 */
public abstract class ProgressCallback<T> implements Callback<T> {
    public abstract void onProgress(long total, long written);

    public abstract void onSuccess(Call<T> call, Response<T> response);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(call, response);
        } else {
            onFailure(call, new java.io.IOException("HTTP " + response.code()));
        }
    }
}
