/*
 * Extends TextBase without adding members; ParserImpl builds on it.
 */
package app.util.text;

public class ParserBase extends TextBase {
}
