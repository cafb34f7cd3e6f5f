/*
 * Pairs the camera's picture settings with a split time. copy builds a fresh bean from a copy of
 * each of its four parts, and toString lists every value on one line.
 */
package app.camera.param

import com.evmedor.camera_motion.data.http.bean.CameraParamsBean

/** The camera's picture parameters and the split time, as the live preview edits them. */
class CameraParams(var bean: CameraParamsBean, var splitTime: Int) {
    /** A copy that shares nothing with this one, so later edits here do not reach it. */
    fun copy() = CameraParams(
        CameraParamsBean(bean.video.copy(), bean.saturation.copy(), bean.colorTone.copy(), bean.iso.copy()),
        splitTime
    )

    override fun toString() =
        "video:${bean.video} ,saturation:${bean.saturation} ,colorTone:${bean.colorTone} ,iso:${bean.iso} ,splitTime:$splitTime"
}
