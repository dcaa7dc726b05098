/*
 * An empty interface: implementing it adds no methods to write.
 */
package observation;

public interface ObserverCallback {
}
