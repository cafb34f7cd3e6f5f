/*
 * Gives the feedback upload its key prefix, the base address the pictures are read back from, and
 * the upload SDK's settings. With an upload host set, the SDK uses that host over plain HTTP;
 * without one, the SDK's defaults apply.
 */
package feedback

import app.util.AppConfig
import com.qiniu.android.common.FixedZone
import com.qiniu.android.storage.Configuration

/** Where the feedback pictures go: their key, the public address they are read from, the upload host. */
object UploadPathConfig {
    fun getKeyPrefix() = "feedback/"

    fun getBaseUrl() = AppConfig.fileBaseUrl

    /** The upload SDK's settings, pointed at the setting's upload host when it names one. */
    fun getConfiguration(): Configuration = Configuration.Builder().apply {
        AppConfig.uploadHost?.let { zone(FixedZone(arrayOf(it))).useHttps(false) }
    }.build()
}
