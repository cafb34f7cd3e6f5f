/*
 * Keeps the app's settings in one private SharedPreferences file and builds the agreement page
 * addresses and the firmware folder. init must run first: every setting, string and path reads
 * through the stored context, so any call before init throws because the lateinit context is not
 * set. The page addresses are built on app.util.AppConfig.WEBSITE_URL each time urls is read.
 * Writes go through apply, which saves in the background without waiting.
 */
package config

import android.content.Context
import android.content.SharedPreferences
import android.os.Environment
import java.io.File

/**
 * The app's own settings, kept in SharedPreferences: the accepted agreement, the skipped app
 * version and the automatic update check; plus the agreement pages and the firmware save folder.
 */
object AppConfig {
    @JvmField
    val instance = this

    enum class AgreementType { USER_AGREEMENT, SAFETY_TIPS }

    private lateinit var context: Context
    private val prefs: SharedPreferences
        get() = context.getSharedPreferences("app_config", Context.MODE_PRIVATE)

    @JvmStatic
    fun init(context: Context) {
        // Keeps the application context rather than the caller's, so an Activity passed here is
        // not held for the process's life.
        this.context = context.applicationContext
    }

    /** The agreement pages: [0] user agreement (PDF), [1] privacy policy (web page), [2] safety tips (PDF). */
    val urls: List<String>
        get() = listOf("agreement/user_agreement.pdf", "agreement/privacy.html", "agreement/safety_tips.pdf")
            .map { app.util.AppConfig.WEBSITE_URL + "/" + it }

    /** The app build the user chose to skip; -1 when none. */
    var ignoreVersionCode: Int
        get() = prefs.getInt("ignore_version_code", -1)
        set(value) = prefs.edit().putInt("ignore_version_code", value).apply()

    /**
     * Defaults to true, so the automatic check runs until the user turns it off.
     */
    var isAutoCheckEnabled: Boolean
        get() = prefs.getBoolean("auto_check", true)
        set(value) = prefs.edit().putBoolean("auto_check", value).apply()

    fun acceptAgreement() = prefs.edit().putBoolean("agreement_accepted", true).apply()

    /**
     * False until acceptAgreement has been called; nothing here sets it back.
     */
    fun isAgreementAccepted() = prefs.getBoolean("agreement_accepted", false)

    /** The gallery's count of selected videos, with "$1$" where the number goes. */
    fun selectedCountFormat(): String = context.getString(com.evmedor.camera_motion.R.string.selected_count)

    /** The folder that downloaded firmware is saved in. */
    fun getSavePath(): String =
        File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir, "firmware").apply { mkdirs() }.path
}
