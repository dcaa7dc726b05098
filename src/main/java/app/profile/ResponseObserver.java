/*
 * Receives observed values for a TicketInvoicesFragment, with action choosing the branch. Action 0
 * takes a TicketInvoiceResponse and either fills the invoice number and detail lines and shows the
 * invoice layout, or, when the response is null, shows the empty screen instead. Any other action
 * takes a CommonResponse from a state call: on success it stores the event name and, when event
 * data exists, a logo URL in the fragment; on error it shows the error message in a snackbar. Both
 * paths of that branch end by clearing the state view model's disposables.
 */
package app.profile;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.profile.Currency;
import com.torritra.models.profile.TicketInvoiceResponse;
import com.torritra.models.profile.TicketsItem;
import com.torritra.models.statecall.EventDataItem;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.smartpack.R;

import config.AppConfig;
import databinding.LayoutEmptyScreenBinding;
import app.ui3.AppUtils;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseObserver implements Observer {
    public final int action;
    public final TicketInvoicesFragment fragment;

    public ResponseObserver(TicketInvoicesFragment ticketInvoicesFragment, int action) {
        this.action = action;
        this.fragment = ticketInvoicesFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // These are the defaults used when the response lacks them: the logo file name stays empty
        // and the price stays 0.
        String logoFileName = "";
        int priceValue = 0;
        switch (this.action) {
            case 0:
                TicketInvoicesFragment ticketInvoicesFragment = this.fragment;
                TicketInvoiceResponse ticketInvoiceResponse = (TicketInvoiceResponse) obj;
                int initMarker = TicketInvoicesFragment.initMarker;
                Intrinsics.checkNotNullParameter(ticketInvoicesFragment, "this$0");
                if (ticketInvoiceResponse != null) {
                    String invoiceNo = ticketInvoiceResponse.getInvoiceNo();
                    // True when the invoice number is non-null and non-empty; otherwise the
                    // INVOICE_NUMBER text is formatted with an empty string.
                    if ((invoiceNo == null || invoiceNo.length() == 0 ? 1 : 0) == 0) {
                        ticketInvoicesFragment.getBinding().tvInvoiceNumber.setText(ticketInvoicesFragment.getString(R.string.INVOICE_NUMBER, ticketInvoiceResponse.getInvoiceNo()));
                    } else {
                        ticketInvoicesFragment.getBinding().tvInvoiceNumber.setText(ticketInvoicesFragment.getString(R.string.INVOICE_NUMBER, ""));
                    }
                    // setInvoice receives the response whether or not it has any tickets.
                    ticketInvoicesFragment.setInvoice(ticketInvoiceResponse);
                    Collection<TicketsItem> tickets = ticketInvoiceResponse.getTickets();
                    // The detail line is set only when tickets is non-null and non-empty;
                    // otherwise tvInvoiceDetail keeps whatever text it already had.
                    if ((tickets == null || tickets.isEmpty() ? 1 : 0) == 0) {
                        TextView textView = ticketInvoicesFragment.getBinding().tvInvoiceDetail;
                        Object[] formatArgs = new Object[3];
                        formatArgs[0] = ticketInvoiceResponse.getInvoiceDate();
                        Currency currency = ticketInvoiceResponse.getCurrency();
                        // A missing currency yields a null symbol rather than skipping the detail
                        // line.
                        formatArgs[1] = currency == null ? null : currency.getSymbol();
                        AppUtils appUtils = AppUtils.INSTANCE;
                        List<TicketsItem> ticketList = ticketInvoiceResponse.getTickets();
                        if (ticketList != null) {
                            // Only the first ticket's price is shown; for example, tickets priced
                            // 250 and 100 give formatPrice(250), and a null first ticket or price
                            // gives formatPrice(0).
                            TicketsItem ticketsItem = ticketList.get(0);
                            Integer price;
                            if (ticketsItem != null && (price = ticketsItem.getPrice()) != null) {
                                priceValue = price.intValue();
                            }
                        }
                        formatArgs[2] = appUtils.formatPrice(priceValue);
                        textView.setText(ticketInvoicesFragment.getString(R.string.INVOICE_DETAIL, formatArgs));
                    }
                    // 8 is View.GONE and 0 is View.VISIBLE, so the invoice layout replaces the
                    // empty layout.
                    ticketInvoicesFragment.getBinding().layoutEmpty.setVisibility(8);
                    ticketInvoicesFragment.getBinding().layoutInvoices.setVisibility(0);
                    return;
                }
                // A null response swaps the layouts the other way and fills the empty screen with
                // the no-files image, the not-found title and a blank message.
                ticketInvoicesFragment.getBinding().layoutInvoices.setVisibility(8);
                ticketInvoicesFragment.getBinding().layoutEmpty.setVisibility(0);
                LayoutEmptyScreenBinding emptyScreenBinding = ticketInvoicesFragment.getBinding().emptyScreen;
                Intrinsics.checkNotNullExpressionValue(emptyScreenBinding, "binding.emptyScreen");
                String emptyMessage = ticketInvoicesFragment.getString(R.string.INVOICE_DATA_NOT_FOUND);
                Intrinsics.checkNotNullExpressionValue(emptyMessage, "getString(R.string.INVOICE_DATA_NOT_FOUND)");
                emptyScreenBinding.ivEmpty.setImageResource(R.drawable.ic_no_files);
                emptyScreenBinding.tvEmptyTitle.setText(emptyMessage);
                emptyScreenBinding.tvEmptyMessage.setText("");
                return;
            default:
                TicketInvoicesFragment invoicesFragment = this.fragment;
                CommonResponse commonResponse = (CommonResponse) obj;
                int initMarker2 = TicketInvoicesFragment.initMarker;
                Intrinsics.checkNotNullParameter(invoicesFragment, "this$0");
                // commonResponse is dereferenced without a null check, so this branch expects a
                // non-null value.
                if (commonResponse.getError() == null) {
                    Success success = commonResponse.getSuccess();
                    StateCallResponse stateCallResponse;
                    String eventName;
                    // Any missing link among success, data and event name leaves the event name
                    // empty.
                    if (success == null || (stateCallResponse = (StateCallResponse) success.getData()) == null || (eventName = stateCallResponse.getEventName()) == null) {
                        eventName = "";
                    }
                    invoicesFragment.eventName = eventName;
                    Success success2 = commonResponse.getSuccess();
                    StateCallResponse stateCallResponse2;
                    List<EventDataItem> eventData;
                    // Counts eventData, treating any missing link as 0; the logo URL is rebuilt
                    // only when there is at least one item, and otherwise eventLogoUrl keeps its
                    // previous value.
                    if (((success2 == null || (stateCallResponse2 = (StateCallResponse) success2.getData()) == null || (eventData = stateCallResponse2.getEventData()) == null) ? 0 : eventData.size()) > 0) {
                        Success success3 = commonResponse.getSuccess();
                        StateCallResponse stateCallResponse3;
                        List<EventDataItem> eventData2;
                        EventDataItem eventDataItem;
                        String imgFileName;
                        if (success3 != null && (stateCallResponse3 = (StateCallResponse) success3.getData()) != null && (eventData2 = stateCallResponse3.getEventData()) != null && (eventDataItem = eventData2.get(0)) != null && (imgFileName = eventDataItem.getImgFileName()) != null) {
                            logoFileName = imgFileName;
                        }
                        Store store = Store.INSTANCE;
                        AppConfig appConfig = AppConfig.INSTANCE;
                        // For example, base B/, event 7 and file x.png give B/logo/7/300/x.png; a
                        // missing file name leaves the URL ending in /300/.
                        String logoUrl = Store.baseUrl + "logo/" + AppConfig.eventId + "/300/" + logoFileName;
                        Intrinsics.checkNotNullParameter(logoUrl, "<set-?>");
                        invoicesFragment.eventLogoUrl = logoUrl;
                    }
                } else {
                    String message = commonResponse.getError().getMessage();
                    // A null error message throws here, before the snackbar is shown, and the
                    // disposables below are then not cleared.
                    Intrinsics.checkNotNull(message);
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity activity = invoicesFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
                    appUtils.showSnackbar(activity, message, (ViewGroup) invoicesFragment.requireActivity().getWindow().getDecorView(), 3000, false, false);
                }
                // Runs after both the success path and the error path, so the state view model's
                // disposables are cleared once the response is handled.
                invoicesFragment.getStateViewModel().disposables.clear();
                return;
        }
    }
}
