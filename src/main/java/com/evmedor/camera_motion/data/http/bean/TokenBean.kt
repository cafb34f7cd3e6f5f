package com.evmedor.camera_motion.data.http.bean

/** The upload token the cloud hands out for the feedback pictures. */
class TokenBean(val token: String?)
