/*
 * Holds the one teaching video picked for playing in a shared instance, set from the list and read
 * back through getDefault; null until set.
 */
package item

import com.evmedor.camera_motion.data.http.bean.TeachingBean

/** The teaching video chosen to play. */
class TeachingDefaults {
    private var default: TeachingBean? = null

    fun getDefault() = default

    fun setDefault(bean: TeachingBean?) {
        default = bean
    }

    companion object {
        @JvmField
        val instance = TeachingDefaults()
    }
}
