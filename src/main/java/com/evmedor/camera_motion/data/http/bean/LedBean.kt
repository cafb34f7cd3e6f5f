package com.evmedor.camera_motion.data.http.bean

/** One LED's brightness (v1/params/led). */
data class LedBean(val ledid: Int, val brightness: Int)
