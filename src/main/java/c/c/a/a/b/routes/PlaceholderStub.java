/*
 * Declares an empty class with no members or behavior.
 */
package c.c.a.a.b.routes;

public class PlaceholderStub {
}
