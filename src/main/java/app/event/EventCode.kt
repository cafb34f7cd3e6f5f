/*
 * Names each camera problem that EventTracker can hold; EventTracker gives each one a message and
 * a severity.
 */
package app.event

/** The camera's problems that the live preview reports. */
enum class EventCode {
    TFCARD_ERROR_NEG2, TFCARD_ERROR_NEG1, TFCARD_ERROR_NEG3_OR_4, VIDEO_ERROR, ACCEL_ERROR, GYRO_ERROR, MAG_ERROR,
    WIFI_WEAK, LOW_BATTERY
}
