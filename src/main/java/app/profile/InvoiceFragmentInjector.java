/*
 * Declares one inject method taking a TicketInvoicesFragment, which HiltFragmentBaseB calls.
 */
package app.profile;

public interface InvoiceFragmentInjector {
    void inject(TicketInvoicesFragment ticketInvoicesFragment);
}
