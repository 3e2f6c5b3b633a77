/*
 * Declares a class-level marker annotation that stays readable through reflection at runtime.
 */
package app.core

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RuntimeTypeMarker
