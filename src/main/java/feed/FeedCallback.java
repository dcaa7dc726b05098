/*
 * Declares a feed callback interface with no methods to implement.
 */
package feed;

public interface FeedCallback {
}
