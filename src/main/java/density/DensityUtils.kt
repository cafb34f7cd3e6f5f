/*
 * Converts dp to pixels with the system density, rounding to nearest: 10 dp at density 2.75 is
 * 27.5, plus 0.5 is 28.
 */
package density

import android.content.res.Resources

object DensityUtils {
    /** dp in the screen's pixels. */
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
