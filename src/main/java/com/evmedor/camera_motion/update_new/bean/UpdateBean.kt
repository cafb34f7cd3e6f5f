package com.evmedor.camera_motion.update_new.bean

/** The cloud's newest firmware for a device: its version, notes, file URL and force flag ("1"). */
class UpdateBean(
    val version: String,
    val desc: String?,
    val descEn: String?,
    val file: String,
    val force: String?
)
