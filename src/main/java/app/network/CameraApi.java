/*
 * Declares the camera's HTTP endpoints for Retrofit, which generates the implementation. Each
 * method sends one request to its path, resolved against the client's base URL. Methods returning
 * Call send nothing until the caller executes or enqueues them. Methods returning Observable
 * expect the body wrapped in ApiResponse and send the request when subscribed. Most bodies are
 * prebuilt RequestBody objects, so the caller chooses the content and media type.
 */
package app.network;

import com.evmedor.camera_motion.data.http.bean.CameraActionParam;
import com.evmedor.camera_motion.data.http.bean.CameraParamsBean;
import app.net.ApiResponse;
import com.evmedor.camera_motion.data.http.bean.DockerVersionBean;
import com.evmedor.camera_motion.data.http.bean.LedBean;
import com.evmedor.camera_motion.data.http.bean.ManufacturerBean;
import com.evmedor.camera_motion.data.http.bean.Media;
import com.evmedor.camera_motion.data.http.bean.RovCameraInfo;
import com.evmedor.camera_motion.data.http.bean.Versions;
import com.evmedor.camera_motion.data.http.bean.WifiModeBean;
import com.evmedor.updata.updata.bean.UpgradeStatus;

import io.reactivex.Observable;

import app.net.ApiResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * 相机统一接口
 */
public interface CameraApi {

    @GET("v1/manufacturer")
    Call<ManufacturerBean> getManufacturer();

    @GET("v1/versions")
    Observable<ApiResponse<Versions>> getVersions();

    @GET("v1/params")
    Observable<ApiResponse<CameraParamsBean>> getParams();

    /**
     * Returns the raw ResponseBody, so the caller parses the reply itself.
     */
    @POST("v1/wifi/hwmode")
    Call<ResponseBody> setWifiMode(@Body RequestBody bean);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segment of the base URL that the relative paths keep.
     */
    @GET("/v1/wifi/hwmode")
    Observable<ApiResponse<WifiModeBean>> getWifiMode();

    @POST("v1/tfcard/format")
    Observable<ApiResponse<Media>> formatSdCard();

    @GET("v1/tfcard/sdquery")
    Observable<ApiResponse<Media>> getSdCardMedia();

    @GET("v1/medias")
    Observable<ApiResponse<RovCameraInfo>> getMediaList();

    @GET("v1/upgrade/status")
    Call<UpgradeStatus> getUpgradeStatus();

    @Multipart
    @POST("v1/upgrade")
    Observable<ApiResponse<Void>> uploadUpgrade(@Part MultipartBody.Part file);

    @POST("v1/params/led")
    Observable<ApiResponse<Void>> setLedParams(@Body RequestBody partMap);

    @GET("v1/params/led")
    Observable<ApiResponse<LedBean>> getLedParams();

    @POST("v1/record/params")
    Observable<ApiResponse<Void>> setRecordParams(@Body RequestBody bean);

    /**
     * The header fixes the JSON content type, and the client's converter turns CameraActionParam
     * into the body.
     */
    @POST("v1/record")
    @Headers("Content-type:application/json;charset=UTF-8")
    Call<Void> startRecord(@Body CameraActionParam bean);

    @POST("v1/led/ctrl")
    Observable<ApiResponse<Void>> controlLed(@Body RequestBody bean);

    @GET("v1/devcode")
    Observable<ApiResponse<DockerVersionBean>> getDeviceCode();

    /**
     * Retrofit URL-encodes name before putting it into the path, so a name containing spaces or
     * slashes arrives as one segment.
     */
    @DELETE("v1/medias/{name}")
    Observable<ResponseBody> deleteMedia(@Path("name") String name);

    @POST("api/v1_app/feedback")
    Call<Void> submitFeedback(@Body RequestBody bean);

    @POST("v1/settime")
    Observable<ApiResponse<Void>> setTime(@Body RequestBody bean);

    /**
     * With encoded set, path goes into the URL as given, so slashes stay separators and the caller
     * must encode anything else; "v1/foo" posts to v1/foo under the base URL.
     */
    @POST("{path}")
    Observable<ApiResponse<Void>> postRawPath(
            @Path(value = "path", encoded = true) String path,
            @Body RequestBody body
    );
}
