/*
 * Retrofit declarations for the device's reboot, status and upgrade calls; each returns a Call
 * that the caller must execute or enqueue.
 */
package b7;

import com.evmedor.updata.updata.bean.RebootParameter;
import com.evmedor.updata.updata.bean.RebootParameterCallbackBean;
import com.evmedor.updata.updata.bean.RovStatusBean;
import com.evmedor.updata.updata.bean.UpgradeStatus;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

/** The device calls of the firmware upgrade. */
public interface UpgradeApi {
    /**
     * Paths with no leading slash resolve under the base URL, so a base ending in api/ gives
     * api/v1/reboot.
     */
    @POST("v1/reboot")
    Call<RebootParameterCallbackBean> reboot(@Body RebootParameter parameter);

    @GET("v1/reboot")
    Call<ResponseBody> rebootRaw();

    @GET("v1/status")
    Call<RovStatusBean> rovStatus();

    @Multipart
    @POST
    Call<ResponseBody> upload(@Url String url, @Part MultipartBody.Part file);

    @GET("v1/upgrade/status")
    Call<UpgradeStatus> upgradeStatus();
}
