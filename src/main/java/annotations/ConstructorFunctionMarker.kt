/*
 * Marker annotation for constructors, functions and properties, kept in class files but hidden
 * from reflection.
 */
package annotations

@Target(AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
@SinceKotlin("1.7")
public annotation class ConstructorFunctionMarker
