/*
 * Marker annotation for functions and properties, kept in class files but hidden from reflection.
 */
package annotations

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
public annotation class MethodPropertyAnnotation
