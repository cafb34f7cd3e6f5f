/*
 * Marker annotation for generic type parameters, kept in class files but hidden from reflection.
 */
package annotations

@Target(AnnotationTarget.TYPE_PARAMETER)
@Retention(AnnotationRetention.BINARY)
public annotation class TypeParameterAnnotation
