/*
 * Tracks two networks as LiveData holding a DeviceConfig or null: the camera's, chosen because a
 * probe URL answers on it, and a public one with internet. Builder.start registers a
 * default-network callback and starts a probe loop. Every probe runs on one background thread, so
 * probes never overlap, and results land through postValue on the main thread. A lost network
 * clears whichever value held it. The read helpers look at the current values, so they report
 * false until a post has landed.
 */
package repository

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.update.UpdateManager
import app.device.DeviceConfig
import app.util.Logger
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Finds the camera's ("machine") network, the one on which a probe URL answers, and the public
 * network, and publishes each as the DeviceConfig to use, or null while it is missing. Where the
 * system offers no network object, both are decided over the default route: the probes'
 * answers for the camera, the system's connectivity for the public network.
 */
object AppRepository {
    private val tag = "AppRepository"
    private val machine = MutableLiveData<DeviceConfig?>(null)
    private val public = MutableLiveData<DeviceConfig?>(null)
    /**
     * One thread, so callback probes and the start loop run one after another and the blocking
     * probes stay off the caller's thread.
     */
    private val probes = Executors.newSingleThreadExecutor()
    /**
     * Set by start before any probe runs; while empty, answers is always false.
     */
    private var urls: List<String> = emptyList()

    @JvmField
    val instance = this

    /** A firmware file by name: the one the cloud offers, or the package the camera can take. */
    class FirmwareInfo(val fileName: String?)

    fun machineNetwork(): LiveData<DeviceConfig?> = machine

    /** The firmware the cloud offers for the camera (its file), once the online check found one. */
    fun getFirmwareLiveData(): LiveData<FirmwareInfo?> =
        Transformations.map(UpdateManager.onlineVersion) { FirmwareInfo(UpdateManager.updateBean?.file) }

    /** The upgrade package, which the camera can take while its network is there. */
    fun getPackageLiveData(): LiveData<FirmwareInfo?> =
        Transformations.map(machine) { device -> FirmwareInfo(if (device != null) "gk.ota" else null) }

    fun publicNetwork(): LiveData<DeviceConfig?> = public

    fun isOnline() = public.value != null

    fun isMachineWifiConnected() = machine.value != null

    /** Media goes through the local relay when the camera's network must be bound explicitly. */
    fun isLocalMode() = machine.value?.network != null

    /**
     * Collects the probe URLs and the retry choice, with retrying on by default, before start.
     */
    class Builder(private val context: Context) {
        private var urls = ArrayList<String>()
        private var autoRetry = true

        fun setUrls(urls: ArrayList<String>) = apply { this.urls = urls }

        fun setAutoRetry(autoRetry: Boolean) = apply { this.autoRetry = autoRetry }

        fun start() = AppRepository.start(context.applicationContext, urls, autoRetry)
    }

    private fun start(context: Context, probeUrls: List<String>, autoRetry: Boolean) {
        urls = probeUrls
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        cm.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = probes.execute { check(cm, network) }
            override fun onLost(network: Network) {
                // Compares against the network held in each value, so losing another network
                // leaves both alone, and configs made with a null network are not cleared here.
                if (machine.value?.network == network) machine.postValue(null)
                if (public.value?.network == network) public.postValue(null)
            }
        })
        // Fallback over the default route: retries until both values are set, or runs once when
        // autoRetry is false.
        probes.execute {
            do {
                if (machine.value == null && answers(null)) machine.postValue(DeviceConfig(null))
                if (public.value == null && cm.activeNetworkInfo?.isConnected == true) public.postValue(DeviceConfig(null))
                // The sleep comes before the loop check, so with retry on even a round that finds
                // both networks waits two seconds before the thread is free.
                if (autoRetry) Thread.sleep(2000)
            } while (autoRetry && (machine.value == null || public.value == null))
        }
    }

    private fun check(cm: ConnectivityManager, network: Network) {
        // The probe wins: a network that answers is used only as the camera's, even if it also has
        // internet, so it never becomes the public network here.
        if (answers(network)) {
            machine.postValue(DeviceConfig(network))
        } else if (cm.getNetworkCapabilities(network)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
            public.postValue(DeviceConfig(network))
        }
    }

    /** Whether one of the probe URLs answers over the network (the default route for null). */
    private fun answers(network: Network?) = urls.any { url ->
        try {
            val c = DeviceConfig(network).openConnection(URL(url)) as HttpURLConnection
            // Two-second limits for connecting and for reading, so a dead network costs about four
            // seconds per URL before the next one is tried.
            c.connectTimeout = 2000
            c.readTimeout = 2000
            (c.responseCode in 200..299).also { c.disconnect() }
        } catch (e: Exception) {
            Logger.debug(tag, "probe $url: $e")
            // Any failure, timeout or bad URL counts as no answer, and any stops at the first URL
            // that does answer.
            false
        }
    }
}
