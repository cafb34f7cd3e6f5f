package com.evmedor.camera_motion.camera.uploadBean

/** The colour tone as the camera takes it (v1/params/color-tone). */
data class ColorToneUpload(var mode: String, var tone: Int)
