/*
 * Lets each client pick its own body format by supplying the converter factory.
 */
package converter

import retrofit2.Converter

/** Supplies the converter factory that a client's Retrofit uses for bodies. */
interface ConverterFactoryProvider {
    fun create(): Converter.Factory
}
