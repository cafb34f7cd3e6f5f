/*
 * Marker annotation for value parameters, kept in class files but hidden from reflection.
 */
package annotations

@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.BINARY)
@SinceKotlin("1.2")
public annotation class ValueParameterMarker
