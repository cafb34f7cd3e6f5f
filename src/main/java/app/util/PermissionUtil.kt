/*
 * Chooses the media permissions by API level and checks or requests them through the AndroidX
 * compat helpers. The storage-named methods all go through the same permissions array, so changing
 * it changes every check, request and settings decision together.
 */
package app.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The media permission the gallery needs (videos on Android 13+, storage before), and the
 * generic checks the other screens use.
 */
object PermissionUtil {
    @JvmField
    val instance = this

    /**
     * A getter, so a fresh array is built on each read; API 33 and up asks only for reading video.
     */
    val permissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.READ_MEDIA_VIDEO)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * With no names given, all() is true and the check passes.
     */
    fun hasPermissions(context: Context, vararg names: String) =
        names.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    fun requestPermissions(activity: Activity, requestCode: Int, vararg names: String) =
        ActivityCompat.requestPermissions(activity, names, requestCode)

    fun hasStoragePermission(context: Context) = hasPermissions(context, *permissions)

    fun hasPermission(activity: Activity) = hasStoragePermission(activity)

    /**
     * The answer arrives in the activity's onRequestPermissionsResult under the same requestCode.
     */
    fun requestPermission(activity: Activity, requestCode: Int) = requestPermissions(activity, requestCode, *permissions)

    /** True once the system no longer shows its own request (the user has blocked it). */
    fun shouldOpenSettings(activity: Activity) =
        permissions.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
}
