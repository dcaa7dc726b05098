/*
 * An empty interface that declares no methods for implementers to provide.
 */
package timer;

public interface TimerListener {
}
