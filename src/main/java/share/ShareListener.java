/*
 * Public interface left empty; implementers need define nothing.
 */
package share;

public interface ShareListener {
}
