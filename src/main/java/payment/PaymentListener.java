/*
 * Declares no members, so implementing it requires no methods.
 */
package payment;

public interface PaymentListener {
}
