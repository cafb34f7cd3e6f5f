/*
 * Carries the camera's picture parameters as one object: resolution with frame rate, then
 * saturation, colour tone and ISO, each a mode string with a value. The colour tone is read and
 * written under the JSON name color_tone. AUTO_MODE and MANUAL_MODE hold the two mode strings.
 */
package com.evmedor.camera_motion.data.http.bean

import com.evmedor.camera_motion.camera.uploadBean.ColorToneUpload
import com.google.gson.annotations.SerializedName

/** The camera's picture parameters (v1/params). */
class CameraParamsBean(
    var video: Resolution,
    var saturation: Saturation,
    @SerializedName("color_tone") var colorTone: ColorToneUpload,
    var iso: Iso
) {
    companion object {
        const val AUTO_MODE = "AUTO"
        const val MANUAL_MODE = "MANUAL"
    }
}

data class Resolution(var fps: Int, var res: String)

data class Saturation(var mode: String, var saturation: Int)

data class Iso(var mode: String, var iso: Int)
