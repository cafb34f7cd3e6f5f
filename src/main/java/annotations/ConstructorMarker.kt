/*
 * Marker annotation for functions, properties and constructors, kept in class files but hidden
 * from reflection.
 */
package annotations

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY, AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.BINARY)
public annotation class ConstructorMarker
