/*
 * Adds nothing to ParserBase and serves as NumberParser's direct superclass.
 */
package app.util.text;

public class ParserImpl extends ParserBase {
}
