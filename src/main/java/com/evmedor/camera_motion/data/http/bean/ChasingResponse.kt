package com.evmedor.camera_motion.data.http.bean

/** The cloud's reply envelope. */
class ChasingResponse<T>(val code: Int, val msg: String?, val data: T?)
