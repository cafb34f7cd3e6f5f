/*
 * Uploads a file as one multipart part through the default API and logs both progress and outcome.
 * The file body is wrapped in ProgressRequestBody, so each chunk written reports byte counts to a
 * callback that only logs. The Rx result is routed through BaseObserver, whose two handlers also
 * only log. Nothing is returned, so callers learn nothing about success or failure.
 */
package app.net;

import app.network.ApiFactory;
import app.util.AppConfig;
import app.util.Logger;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class UpgradeHelper {
    /**
     * Log tag shared by every message in this helper.
     */
    public static String TAG = "UpgradeViewModel";

    public static void uploadFile(File mUpgradeFile) {
        // Sends the raw file bytes under the multipart/form-data media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), mUpgradeFile);
        ProgressCallback<Void> callback = new ProgressCallback<Void>() {
            @Override
            public void onProgress(final long total, final long progress) {
                Logger.instance.i(TAG, "-----onLoading-progress:" + progress + ",total:" + total);
            }

            @Override
            public void onSuccess(Call<Void> call, Response<Void> response) {
                Logger.instance.i(TAG, "-----onSuccess-");

            }

            @Override
            public void onFailure(final Call<Void> call, final Throwable t) {
                Logger.instance.i(TAG, "-----onFailure-");

            }

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Runs the inherited onResponse behavior before logging.
                super.onResponse(call, response);
                Logger.instance.i(TAG, "-----onResponse-");

            }
        };

        ProgressRequestBody<Void> progressRequestBody = new ProgressRequestBody<>(requestBody, callback);
        // Uses the file's name as both the form field name and the file name, so for example a
        // file named update.bin is sent as field update.bin with file name update.bin.
        MultipartBody.Part part = MultipartBody.Part.createFormData(mUpgradeFile.getName(), mUpgradeFile.getName(), progressRequestBody);
        String key = AppConfig.handleBaseUrl;
        // Subscription and handlers both run on io.reactivex.schedulers.Schedulers.io(), not necessarily the main thread, so
        // the handlers should not touch views.
        ApiFactory.INSTANCE.createDefaultApi().uploadUpgrade(part)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                subscribe(new BaseObserver<Void>() {
                    // Reached for non-zero statuses outside BaseObserver's ignored set and for
                    // transport errors; only logs.
                    @Override
                    public void handleError(final Throwable e, final String errorMsg) {
                        Logger.instance.i(TAG, "--BaseObserver---onFailure-");
                    }

                    @Override
                    public void handleSuccess(final Void aVoid) {
                        Logger.instance.i(TAG, "---BaseObserver--onSuccess-");

                    }
                });

    }
}
