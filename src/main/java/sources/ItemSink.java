/*
 * Declares no members, so implementing it adds no methods to a class.
 */
package sources;

public interface ItemSink {
}
