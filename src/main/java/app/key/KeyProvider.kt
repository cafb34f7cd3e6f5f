/*
 * Gives callers a non-null key string by reading AppConfig.cloudKey on every call. The value is
 * never cached.
 */
package app.key

import app.util.AppConfig

/**
 * The key that the cloud's firmware check asks for. It comes from the address setting's "key"
 * entry; none is made up, so without it the key is empty.
 */
object KeyProvider {
    fun getKey(): String = AppConfig.cloudKey ?: ""
}
