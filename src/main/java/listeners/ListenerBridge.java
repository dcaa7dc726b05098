/*
 * An empty interface; implementing it requires no methods.
 */
package listeners;

public interface ListenerBridge {
}
