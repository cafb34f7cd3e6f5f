package com.evmedor.camera_motion.camera.uploadBean

/** The recording's loop and split settings, as the camera takes them. */
data class RecordTime(var loop_enable: Int, var split_enable: Int, var split_time: Int)
