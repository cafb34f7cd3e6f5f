package com.evmedor.camera_motion.data.http.bean

/** One teaching video: its title, picture and video URL. */
class TeachingBean(val title: String?, val image_url: String?, val video_url: String?)
