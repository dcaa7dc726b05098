/*
 * No methods or fields; the interface adds only a type to whatever implements it.
 */
package profile;

public interface TicketFragmentInjector {
}
