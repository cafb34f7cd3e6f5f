/*
 * Holds one app version record, with the forced-update flag kept as a String. toString joins every
 * field as name:value pairs, and appVersion appears in it twice.
 */
package com.evmedor.camera_motion.data.http.bean

class AppInfo(
    val appVersion: String, // 版本号
    val appVersionCode: Int,
    val createdAt: Int, // 应用版本创建时间
    val descCN: String,
    val descEN: String,
    val isMustUpdate: String, // 是否强制更新
    val size: String, // 应用包Size
    val updatedAt: Int, //应用版本更新时间
    val url: String // app 下载链接

) {
    override fun toString(): String {
        return "appVersion:$appVersion ,appVersionCode:$appVersionCode ,createdAt:$createdAt " +
                ",descCN:$descCN ,descEN:$descEN ,appVersion:$appVersion ,isMustUpdate:$isMustUpdate " +
                ",size:$size ,updatedAt:$updatedAt ,url:$url"
    }
}
