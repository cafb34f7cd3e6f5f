/*
 * Reads facts about the running build and device: the debuggable bit of the application flags, an
 * emulator guess where any one Build string match is enough, and this app's version code and name
 * from the package manager.
 */
package app.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build

object AppUtils {
    /** A debuggable build (the manifest's debuggable flag). */
    @JvmStatic
    fun isDebug(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** Running on an emulator, as its build fingerprint and hardware tell. */
    @JvmStatic
    fun isEmulator(context: Context): Boolean =
        Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator") ||
            Build.MODEL.contains("Emulator") || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getVersionCode(context: Context): Int =
        context.packageManager.getPackageInfo(context.packageName, 0).versionCode

    /**
     * A manifest without versionName gives an empty string here, never null.
     */
    @JvmStatic
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
