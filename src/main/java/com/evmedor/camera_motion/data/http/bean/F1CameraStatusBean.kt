/*
 * Status snapshot of a camera device, read from JSON by Gson through the SerializedName keys and
 * Serializable for passing around. A key missing from the JSON leaves the field's initial value,
 * so card space, depth and temp stay null. The Float setters let the angles be stored from float
 * readings.
 */
package com.evmedor.camera_motion.data.http.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class F1CameraStatusBean : Serializable {
    // 滚轮电机状态
    @SerializedName(value = "roller_status")
    var rollerStatus = 0

    // 补光灯状态
    @SerializedName(value = "led_status")
    var isLedStatus = false

    /**
     * The is prefix is only on the Kotlin name; Gson matches this field by its SerializedName key.
     */
    @SerializedName(value = "bboat_sta")
    var isBboat_sta = false

    // 电子罗盘状态
    @SerializedName(value = "compStat")
    var isCompStat = false

    // 走缆电机转速
    @SerializedName(value = "cablespeed")
    var cablespeed = 0

    // 内存卡总空间
    @SerializedName(value = "cardtotal")
    var cardtotal: Long? = null

    // 相机是否正在录像
    @SerializedName(value = "is_recording")
    var isRecording = false

    // 内存卡剩余空间
    @SerializedName(value = "cardfree")
    var cardfree: Long? = null

    // 剩余电量
    @SerializedName(value = "bat_remain")
    var bat_remain = -1

    @SerializedName(value = "lamp_status")
    var isLamp_status = false

    // 录像时长
    @SerializedName(value = "recordingtime")
    var recordingtime = 0

    // 深度
    @SerializedName(value = "depth")
    var depth: Double? = null

    // 滚轮电机当前任务状态
    @SerializedName(value = "taskstatus")
    var taskstatus = 0

    @SerializedName(value = "homesta")
    var isHomesta = false

    // ROV状态
    @SerializedName(value = "rovstatus")
    var rovstatus = 0

    @SerializedName(value = "inf")
    var isInf = false

    // 电机故障错误码
    @SerializedName(value = "motorerr")
    var motorerr = 0

    // 温度
    @SerializedName(value = "temp")
    var temp: Double? = null

    // roll 横滚角
    @SerializedName(value = "roll")
    var roll = 0.0

    // pitch 俯仰角
    @SerializedName(value = "pitch")
    var pitch = 0.0

    /**
     * Overloads the Double setter the property already has; widening keeps the float's exact
     * value, so 1.1f is stored as 1.100000023841858.
     */
    fun setPitch(pitch: Float) {
        this.pitch = pitch.toDouble()
    }

    fun setRoll(roll: Float) {
        this.roll = roll.toDouble()
    }

    fun setYaw(yaw: Float) {
        this.yaw = yaw.toDouble()
    }

    // 偏航角
    @SerializedName(value = "yaw")
    var yaw = 0.0
    /**
     * Lists all 21 fields in an order of its own, printing null for absent nullable values.
     */
    override fun toString(): String {
        return "F1CameraStatusBean{" +
                "rollerStatus=" + rollerStatus +
                ", ledStatus=" + isLedStatus +
                ", inf=" + isInf +
                ", cablespeed=" + cablespeed +
                ", isRecording=" + isRecording +
                ", recordingtime=" + recordingtime +
                ", bat_remain=" + bat_remain +
                ", lamp_status=" + isLamp_status +
                ", temp=" + temp +
                ", depth=" + depth +
                ", homesta=" + isHomesta +
                ", taskstatus=" + taskstatus +
                ", roll=" + roll +
                ", pitch=" + pitch +
                ", yaw=" + yaw +
                ", bboat_sta=" + isBboat_sta +
                ", compStat=" + isCompStat +
                ", cardtotal=" + cardtotal +
                ", cardfree=" + cardfree +
                ", motorerr=" + motorerr +
                ", rovstatus=" + rovstatus +
                '}'
    }
}
