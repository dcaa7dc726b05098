/*
 * Invoice header (number, date string and currency) and its ticket lines.
 */
package com.torritra.models.profile

class TicketInvoiceResponse(
    var invoiceNo: String? = null,
    var invoiceDate: String? = null,
    var currency: Currency? = null,
    var tickets: List<TicketsItem>? = null
)
