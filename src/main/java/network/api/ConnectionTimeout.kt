/*
 * Tags functions or property accessors with a connection timeout in seconds, kept at runtime for
 * reflection.
 */
package network.api

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class ConnectionTimeout(
    val connectionTimeSeconds: Int
)
