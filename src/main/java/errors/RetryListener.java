/*
 * Declares an empty interface with no methods to implement.
 */
package errors;

public interface RetryListener {
}
