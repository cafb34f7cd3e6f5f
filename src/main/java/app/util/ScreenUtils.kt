/*
 * Reads pixel sizes from the context's display metrics and the platform's status_bar_height
 * dimension.
 */
package app.util

import android.content.Context

object ScreenUtils {
    /**
     * The width and height getters throw on a null context, unlike getStatusBarHeight, which
     * returns 0.
     */
    @JvmStatic
    fun getScreenWidth(context: Context?) = context!!.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context?) = context!!.resources.displayMetrics.heightPixels

    /** The system's status bar height, 0 where the system names none. */
    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        val resources = context?.resources ?: return 0
        // getIdentifier yields 0 when the platform defines no such dimension.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
