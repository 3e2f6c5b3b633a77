/*
 * Generic interface over P and Q that declares no methods.
 */
package app.types;

public interface Converter<P, Q> {}
