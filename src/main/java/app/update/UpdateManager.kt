/*
 * Asks a cloud endpoint for the newest firmware of the connected camera and publishes the answer
 * through LiveData fields and plain fields shared across the app. checkOnlineFirmware checks
 * connectivity, the device code and the current version, then runs requestFirmware on a coroutine
 * using the public network config. requestFirmware fetches and parses the JSON, compares versions
 * through isNewerVersion and parseVersion, and fills the result fields. reset clears those fields
 * on the main thread.
 */
package app.update

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.camera.session.CameraManager
import repository.AppRepository
import app.key.KeyProvider
import app.device.DeviceConfig
import app.util.AppConfig
import app.util.Logger
import com.evmedor.camera_motion.data.http.bean.ChasingResponse
import com.evmedor.camera_motion.update_new.bean.UpdateBean
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.URL
import java.util.Locale
import java.net.HttpURLConnection

object UpdateManager {
    val tag = UpdateManager.javaClass.simpleName
    /**
     * These fields hold the latest check's result: requestFirmware writes them from a background
     * coroutine, and reset clears them.
     */
    var onlineVersion = MutableLiveData<String?>("")
    var file: String = ""
    var msg: String? = ""
    var force = MutableLiveData<Boolean>(false)
    var updateAvailable = MutableLiveData<Boolean>(false)
    var updateBean: UpdateBean? = null

    var checking = false

    // 比较版本
    fun isNewerVersion(newVersion: String, oldVersion: String): Boolean {
        // True only when both strings are non-empty and the new one parses to a larger number:
        // "1.3.0" gives 1030000 against 1020900 for "1.2.9", so true, while equal versions give
        // false.
        return !TextUtils.isEmpty(newVersion) && !TextUtils.isEmpty(oldVersion) && parseVersion(
            newVersion
        ) > parseVersion(oldVersion)
    }

    /**
     * 从云端获取最新固件
     */
    fun checkOnlineFirmware() {
        Logger.i(
            CameraManager.TAG,
            "getOnlineFirmware success devCode:" + CameraManager.devCode + " ,cameraVersion:" + CameraManager.rovVersion.value
        )
        // The request is made only when the app is online and both the device code and the camera
        // version are known; otherwise nothing happens beyond the log above.
        if (AppRepository.isOnline() && !TextUtils.isEmpty(CameraManager.devCode) && !TextUtils.isEmpty(
                CameraManager.rovVersion.value
            )
        ) {
            val network = AppRepository.publicNetwork().value
            // With no public network the message below is logged; otherwise requestFirmware runs
            // on a GlobalScope coroutine, so this method returns before the network call finishes.
            if (network == null ||
                GlobalScope.launch(block = {
                    requestFirmware(
                        network,
                        CameraManager.devCode,
                        CameraManager.rovVersion.value.toString(),
                        KeyProvider.getKey()
                    )
                }
                ) == null
            ) {
                Logger.i(CameraManager.TAG, "getOnlineFirmware no public network")
            }
        }
    }

    fun requestFirmware(
        network: DeviceConfig,
        devCode: String,
        current: String,
        key: String
    ) {
        // The key travels as a query parameter, which is why the log line below masks everything
        // after "&key=".
        val servURL = "${AppConfig.fileBaseUrl}v1/app/firmware?devCode=$devCode&version=$current&key=$key"
        // 日志中不输出 key
        Logger.i(tag, "-getFirmware servURL:${servURL.substringBefore("&key=")}&key=***")
        try {
            // 创建连接
            val connection = network.openConnection(URL(servURL)) as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()

            // Any status other than 200 is dropped silently and leaves the earlier result fields
            // as they were.
            if (connection.responseCode == 200) {
                val inputStream = connection.inputStream
                val bytes = ByteArray(1024)
                val outStream = ByteArrayOutputStream()
                var len: Int
                // Copies the body in 1024-byte chunks until read returns -1 at end of stream, or
                // 0.
                while (inputStream.read(bytes).also { len = it } > 0) {
                    outStream.write(bytes, 0, len)
                }
                val result = String(outStream.toByteArray(), charset("utf-8"))
                outStream.flush()
                outStream.close()
                inputStream.close()

                // The TypeToken carries the generic type so Gson can build the UpdateBean inside
                // data; a body that parses to null ends the method after a log line.
                val chasingResponse =
                    Gson().fromJson<ChasingResponse<UpdateBean?>?>(
                        result,
                        object : TypeToken<ChasingResponse<UpdateBean>?>() {}.type
                    )
                if (chasingResponse == null) {
                    Logger.i(tag, "-getFirmware 检测升级版本成功-------> result 为空！！！")
                    return
                }
                val onlineFirmwareBean = chasingResponse.data
                val code = chasingResponse.code
                // msg first takes the server message; on the update path below the localized
                // description replaces it.
                this.msg = chasingResponse.msg
                Logger.i(
                    tag,
                    "-getFirmware-code:" + code +
                            " ,message:" + chasingResponse.msg +
                            " ,version:" + onlineFirmwareBean?.version +
                            " ,onlineFirmwareBean:" + onlineFirmwareBean
                )

                // Code 2000 posts the camera's own version as the online version and leaves
                // updateAvailable and the other fields untouched.
                if (chasingResponse.code == 2000) {
                    onlineVersion!!.postValue(CameraManager.rovVersion.value) // 设置 当前版本
                } else if (chasingResponse.code == 200 && onlineFirmwareBean != null) {
                    updateBean = onlineFirmwareBean
                    onlineVersion!!.postValue(onlineFirmwareBean.version)
                    // postValue is used because this runs on a background coroutine; LiveData
                    // hands the value to the main thread later.
                    updateAvailable.postValue(
                        isNewerVersion(
                            onlineFirmwareBean.version,
                            CameraManager.rovVersion.value.toString()
                        )
                    )


                    msg =
                        if (Locale.getDefault().language.lowercase().startsWith("zh")) {
                            onlineFirmwareBean.desc
                        } else {
                            onlineFirmwareBean.descEn
                        }

                    file = onlineFirmwareBean.file


                    // Only the exact string "1" marks the update as forced.
                    this.force.postValue(onlineFirmwareBean.force == "1")
                }
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: ProtocolException) {
            e.printStackTrace()
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JsonParseException) {
            e.printStackTrace()
        }
    }

    /**
     * This sets value directly, so reset must run on the main thread, unlike the postValue updates
     * in requestFirmware.
     */
    fun reset() {
        updateAvailable.value = false
        onlineVersion.value = ""
        file = ""
        msg = ""
        updateBean = null
        force.value = false
    }

    /**
     * Turns a version string into one integer by weighting each dot-separated segment: "v1.2.3" is
     * cleaned to "1.2.3" and becomes 1*1000000 + 2*10000 + 3*100 = 1020300, and an empty string
     * gives 0.
     */
    fun parseVersion(versionName: String): Int {
        // 将字符串转为数字，各段乘以对应权重后求和
        val weights = intArrayOf(
            1000000,
            10000,
            100,
            1,
            1,
            1
        )
        var version_sum = 0

        if (TextUtils.isEmpty(versionName)) {
            return version_sum // 0
        }

        // Removes every character that is not a digit or a dot, so suffixes like "-beta" vanish;
        // dropLastWhile then drops the empty last segment left by a trailing dot, as in "1.2.".
        val clean = versionName.replace("[^0-9.]*".toRegex(), "")
        val split = clean.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()
        for (i in split.indices) {
            version_sum += Integer.parseInt(split[i]) * weights[i]
        }

        return version_sum
    }
}
