/*
 * An empty interface: implementing it adds no methods to write.
 */
package menu;

public interface MenuListener {
}
