/*
 * Retrofit declaration of the app-server endpoints, turned into a proxy by
 * ApiFactory.createChasingApi. Most calls return an RxJava Observable of a ChasingResponse, and
 * nothing is sent until it is subscribed. getFirmwareVersion instead returns a raw Call that the
 * caller must execute or enqueue.
 */
package app.network

import com.evmedor.camera_motion.data.http.bean.AppInfo
import com.evmedor.camera_motion.data.http.bean.ChasingResponse
import com.evmedor.camera_motion.data.http.bean.SuggestionResponse
import com.evmedor.camera_motion.data.http.bean.TeachingBean
import com.evmedor.camera_motion.data.http.bean.TokenBean
import com.evmedor.camera_motion.update_new.bean.UpdateBean
import java.util.ArrayList
import io.reactivex.Observable
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ChasingApi {
    /**
     * The leading slash resolves against the host root and drops any path in the base URL, while
     * "api/v1_app/teaching_video" below is resolved relative to it.
     */
    @GET("/api/v1_app/get_token")
    fun getToken(): Observable<ChasingResponse<TokenBean>>

    @GET("api/v1_app/teaching_video")
    fun getTeachingVideos(
        @Header("langcode") language: String,
        @Query("goods_name") goodsName: String
    ): Observable<ChasingResponse<ArrayList<TeachingBean>>>

    /**
     * key is sent as its decimal text, for example key=3.
     */
    @GET("v1/app/firmware_test")
    fun getFirmwareTest(
        @Query("devCode") devCode: String,
        @Query("version") version: String,
        @Query("key") key: Int
    ): Observable<ChasingResponse<UpdateBean>>

    @GET("/v1/app/download")
    fun getAppDownload(
        @Query("app_name") appName: String,
        @Query("is_test") isTest: String
    ): Observable<ChasingResponse<AppInfo>>

    @GET("/app/get-firmware-version")
    fun getFirmwareVersion(): Call<ResponseBody>

    /**
     * With encoded=true the path is inserted unescaped, so "a/b" stays two segments and the caller
     * must pre-encode any special characters.
     */
    @POST("{path}")
    fun postToPath(
        @Path(value = "path", encoded = true) path: String,
        @Body body: RequestBody
    ): Observable<SuggestionResponse>
}
