/*
 * Marker annotation with no members, for functions, properties and their accessors, kept in class
 * files but hidden from reflection.
 */
package annotations

@Target(
  AnnotationTarget.FUNCTION,
  AnnotationTarget.PROPERTY,
  AnnotationTarget.PROPERTY_GETTER,
  AnnotationTarget.PROPERTY_SETTER
)
@Retention(AnnotationRetention.BINARY)
public annotation class AccessorMarker
