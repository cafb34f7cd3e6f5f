/*
 * Marker annotation with no members for type usages, kept in class files but hidden from
 * reflection.
 */
package annotations

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
public annotation class ClassMarker
