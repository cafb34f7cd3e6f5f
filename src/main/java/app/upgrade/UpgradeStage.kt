/*
 * Orders the stages that FirmwareUpgradeViewModel.dispatchStatus steps through, from download to
 * final reboot.
 */
package app.upgrade

/**
 * Each upgrade stage carries an integer status, 0 to 5 in declaration order.
 */
enum class UpgradeStage(var status: Int) {
    DOWNLOAD(0), DOWNLOADSUCCESS(1), FIRSTREBOOTSUCCESS(2), UPLOUDSUCCESS(3), UPGRADESUCCESS(4), REBOOT(
        5
    ),
}
