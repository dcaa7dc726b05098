/*
 * An empty interface; implementers share a type but no methods.
 */
package app.ui2;

public interface CallbackResult {
}
