/*
 * Lists two device kinds, each value string matching its constant name.
 */
package app.upgrade2

enum class DeviceType(val value: String) {
    DEV_AP("DEV_AP"),
    DEV_ROV("DEV_ROV")

}
