/*
 * Sets up the StandIns camera and cloud for the tests. start fills a fresh temporary folder with
 * the camera's media and the cloud's files and hands both to StandIns on the configured endpoints.
 * StandInTest calls start once per class and stops it after the last test. settle and pointedAt
 * serve tests that depend on the camera link or need an address to fail for a while.
 */
package com.evmedor.camera_motion

import app.camera.session.CameraManager
import org.junit.AfterClass
import org.junit.BeforeClass
import standin.StandIns
import java.io.File
import java.nio.file.Files
import kotlin.reflect.KMutableProperty0

/**
 * The camera and cloud stand-ins on the ports of the test address setting, with a camera holding
 * three small videos and a cloud holding a newer app and firmware, a teaching video and the
 * agreement pages.
 */
object StandInEnv {
    /**
     * The endpoints file is named by the camera_motion.endpoints system property and is read once,
     * when the object is first used.
     */
    val endpoints = StandIns.endpoints(File(System.getProperty("camera_motion.endpoints")))
    val firmware = ByteArray(64 * 1024) { (it * 31 % 251).toByte() }
    /**
     * Set by start; reading either one before start throws.
     */
    lateinit var mediaDir: File
    lateinit var cloudDir: File

    fun start(cameraVersion: String = "1.0.0"): StandIns {
        // A new folder on every start, so no files carry over from an earlier class.
        val root = Files.createTempDirectory("standins").toFile()
        mediaDir = File(root, "media").apply { mkdirs() }
        for ((i, name) in listOf("20260101_090000.mp4", "20260101_100000.mp4", "20260102_080000.mp4").withIndex()) {
            // The three videos are 2000, 4000 and 6000 bytes long.
            File(mediaDir, name).writeBytes(ByteArray(2000 * (i + 1)) { it.toByte() })
        }
        cloudDir = File(root, "cloud").apply { mkdirs() }
        // The cloud offers versionName 1.1, which the update tests expect, and the app.apk below
        // is 3000 bytes.
        File(cloudDir, "app.properties").writeText("versionCode=2\nversionName=1.1\ndescCN=新版本\ndescEN=New build\n")
        File(cloudDir, "app.apk").writeBytes(ByteArray(3000) { 7 })
        File(cloudDir, "firmware.properties").writeText("version=1.1.0\ndesc=固件\ndescEn=Faster startup\nforce=0\n")
        File(cloudDir, "firmware.bin").writeBytes(firmware)
        File(cloudDir, "teaching").mkdirs()
        File(cloudDir, "teaching/First_steps.mp4").writeBytes(ByteArray(500) { 1 })
        File(cloudDir, "agreement").mkdirs()
        File(cloudDir, "agreement/user_agreement.pdf").writeText("%PDF-1.4 user agreement")
        File(cloudDir, "agreement/safety_tips.pdf").writeText("%PDF-1.4 safety tips")
        File(cloudDir, "agreement/privacy.html").writeText("<html><body>Privacy</body></html>")
        return StandIns(endpoints, mediaDir, cloudDir, cameraVersion)
    }

    /**
     * Runs the main looper until the camera link is up and the camera's serial number is read.
     * What the link posts to the main thread after a test ends is dropped with the main looper's
     * queue, and a LiveData whose post was dropped never updates again in that process; so a test
     * during which the camera (re)connects ends with this.
     */
    fun settle() = StartApp.runUntil(60) {
        CameraManager.getConnectionState() == CameraManager.STATE_CONNECTED && CameraManager.lot.value != "N/A"
    }

    /** An address on this machine where nothing listens, for a peer that cannot be reached. */
    const val CLOSED_PORT_URL = "http://127.0.0.1:1/"

    /** Runs block with an address setting pointed at url, and puts the setting back after. */
    fun <T> pointedAt(setting: KMutableProperty0<String>, url: String, block: () -> T): T {
        // The earlier value is restored in finally, so a failing block still leaves the setting as
        // it was.
        val before = setting.get()
        setting.set(url)
        try {
            return block()
        } finally {
            setting.set(before)
        }
    }
}

/** A test class run against the stand-ins: started before its first test, stopped after its last. */
abstract class StandInTest {
    companion object {
        /**
         * Shared by every test of a subclass and set in up before the first test runs.
         */
        lateinit var standIns: StandIns

        @BeforeClass
        @JvmStatic
        fun up() {
            standIns = StandInEnv.start()
        }

        @AfterClass
        @JvmStatic
        fun down() = standIns.stop()
    }
}
