/*
 * Provides Gson's Retrofit converter with default settings, for clients that read and write JSON
 * bodies.
 */
package provider

import converter.ConverterFactoryProvider
import retrofit2.converter.gson.GsonConverterFactory

/** JSON bodies through Gson. */
class DefaultConverterProvider : ConverterFactoryProvider {
    override fun create(): GsonConverterFactory = GsonConverterFactory.create()
}
