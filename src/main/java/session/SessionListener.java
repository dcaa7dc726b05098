/*
 * An empty interface; implementing it adds a type and no obligations.
 */
package session;

public interface SessionListener {
}
