/*
 * Declares a smaller set of camera endpoints for Retrofit, all returning Call: the manufacturer
 * and upgrade-status queries that CameraApi also has, plus setting the volume from a caller-built
 * body.
 */
package app.network;

import com.evmedor.camera_motion.data.http.bean.ManufacturerBean;
import com.evmedor.updata.updata.bean.UpgradeStatus;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface CameraBasicApi {

    @GET("v1/manufacturer")
    Call<ManufacturerBean> getManufacturer();

    @GET("v1/upgrade/status")
    Call<UpgradeStatus> getUpgradeStatus();

    @POST("v1/vol")
    Call<Void> setVolume(@Body RequestBody bean);

}
