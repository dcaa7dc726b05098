/*
 * An empty interface; implementers have no methods to provide here.
 */
package views;

public interface ItemCallback {
}
