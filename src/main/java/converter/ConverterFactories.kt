/*
 * Gets a Retrofit converter factory from whichever provider is passed in, static for Java callers.
 */
package converter

object ConverterFactories {
    @JvmStatic
    fun createFactory(provider: ConverterFactoryProvider) = provider.create()
}
