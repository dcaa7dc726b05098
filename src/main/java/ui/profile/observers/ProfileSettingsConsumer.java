/*
 * RxJava consumer that routes ProfileSectionsUseCase results into a ProfileSectionsViewModel. Kind
 * 0 sends a web-settings result to updatedWebSettings, kind 1 sends the same result type to
 * savedWebSettings, and any other kind treats the value as a ticket-invoice result for
 * ticketInvoice. Because kinds 0 and 1 accept identical input and differ only in the destination
 * field, passing the wrong kind misroutes data without any exception. In every branch, Loading
 * sets the shared loading flag and Failure posts a built Error to the shared error field.
 */
package ui.profile.observers;

import com.torritra.models.common.Success;
import com.torritra.models.profile.TicketInvoiceResponse;
import com.torritra.models.profile.WebSettings;
import com.torritra.viewmodels.profile.ProfileSectionsViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.functions.Consumer;

import profileusecase.ProfileSectionsUseCase.TicketInvoiceResult;
import profileusecase.ProfileSectionsUseCase.WebSettingsResult;

public final class ProfileSettingsConsumer implements Consumer {

    public final int kind;
    public final ProfileSectionsViewModel viewModel;

    public ProfileSettingsConsumer(ProfileSectionsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        // Any kind other than 0 or 1 falls through to the ticket-invoice handling after the
        // switch.
        switch (kind) {
            case 0: {
                ProfileSectionsViewModel viewModel = this.viewModel;
                WebSettingsResult it = (WebSettingsResult) value;
                if (it instanceof WebSettingsResult.Loading) {
                    viewModel.loading.setValue(Boolean.TRUE);
                } else if (it instanceof WebSettingsResult.Loaded) {
                    Success<WebSettings> success = ((WebSettingsResult.Loaded) it).response.getSuccess();
                    // A response with no success part publishes null to updatedWebSettings instead
                    // of throwing.
                    viewModel.updatedWebSettings.setValue(success != null ? success.getData() : null);
                } else if (it instanceof WebSettingsResult.Failure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    WebSettingsResult.Failure failure = (WebSettingsResult.Failure) it;
                    Throwable throwable = failure.throwable;
                    // HTTP failures store the status code as text, so a 401 response yields code
                    // "401", along with the HTTP status message.
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) failure.throwable).message());
                    } else if (throwable instanceof Exception) {
                        // Other exceptions get an empty code and their own message, which may be
                        // null; a Throwable that is not an Exception leaves both unset while the
                        // Error is still posted.
                        error.setCode("");
                        error.setMessage(failure.throwable.getMessage());
                    }
                    viewModel.error.setValue(error);
                }
            }
            return;
            case 1: {
                ProfileSectionsViewModel viewModel = this.viewModel;
                WebSettingsResult it = (WebSettingsResult) value;
                if (it instanceof WebSettingsResult.Loading) {
                    viewModel.loading.setValue(Boolean.TRUE);
                } else if (it instanceof WebSettingsResult.Loaded) {
                    Success<WebSettings> success = ((WebSettingsResult.Loaded) it).response.getSuccess();
                    // Same unwrapping as kind 0, but the payload lands in savedWebSettings.
                    viewModel.savedWebSettings.setValue(success != null ? success.getData() : null);
                } else if (it instanceof WebSettingsResult.Failure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    WebSettingsResult.Failure failure = (WebSettingsResult.Failure) it;
                    Throwable throwable = failure.throwable;
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) failure.throwable).message());
                    } else if (throwable instanceof Exception) {
                        error.setCode("");
                        error.setMessage(failure.throwable.getMessage());
                    }
                    viewModel.error.setValue(error);
                }
            }
            return;
        }
        // value must be a TicketInvoiceResult here; a web-settings result sent with a kind of 2 or
        // more throws ClassCastException.
        ProfileSectionsViewModel viewModel = this.viewModel;
        TicketInvoiceResult it = (TicketInvoiceResult) value;
        if (it instanceof TicketInvoiceResult.Loading) {
            viewModel.loading.setValue(Boolean.TRUE);
        } else if (it instanceof TicketInvoiceResult.Loaded) {
            Success<TicketInvoiceResponse> success = ((TicketInvoiceResult.Loaded) it).response.getSuccess();
            // A missing success part publishes null to ticketInvoice.
            viewModel.ticketInvoice.setValue(success != null ? success.getData() : null);
        } else if (it instanceof TicketInvoiceResult.Failure) {
            com.torritra.models.error.Error error = new com.torritra.models.error.Error();
            TicketInvoiceResult.Failure failure = (TicketInvoiceResult.Failure) it;
            Throwable throwable = failure.throwable;
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) failure.throwable).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(failure.throwable.getMessage());
            }
            viewModel.error.setValue(error);
        }
    }

}
