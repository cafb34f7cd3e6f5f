/*
 * Marker annotation with no members for functions only, kept in class files but hidden from
 * reflection.
 */
package annotations

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
public annotation class FunctionMarker
