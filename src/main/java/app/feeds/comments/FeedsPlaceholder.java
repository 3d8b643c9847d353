/*
 * Empty class with no members; it declares nothing beyond its own type.
 */
package app.feeds.comments;

public class FeedsPlaceholder {
}
