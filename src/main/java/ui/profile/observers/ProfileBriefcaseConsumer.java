/*
 * RxJava consumer that turns ProfileSectionsUseCase result states into setValue calls on a
 * ProfileSectionsViewModel. The kind field picks the result type: 0 for web settings, 1 for
 * delete, and any other value for the briefcase file download. Loading sets the shared loading
 * flag to true. Loaded publishes the payload to the field for that result type. Failure builds an
 * Error from the throwable and posts it to the shared error field. The web-settings and delete
 * results go to webSettingsResult and deleteResult, unlike ProfileSectionsConsumer, which writes
 * webSettings and deleteResponse.
 */
package ui.profile.observers;

import com.torritra.models.common.Success;
import com.torritra.models.profile.BriefcaseFileDownloadResponse;
import com.torritra.models.profile.WebSettings;
import com.torritra.viewmodels.profile.ProfileSectionsViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.functions.Consumer;

import profileusecase.ProfileSectionsUseCase.BriefcaseResult;
import profileusecase.ProfileSectionsUseCase.DeleteResult;
import profileusecase.ProfileSectionsUseCase.WebSettingsResult;

public final class ProfileBriefcaseConsumer implements Consumer {

    /**
     * Selects both the result type accept expects and the view-model field it writes; a value of
     * the wrong type for the kind throws ClassCastException.
     */
    public final int kind;
    public final ProfileSectionsViewModel viewModel;

    public ProfileBriefcaseConsumer(ProfileSectionsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 0: {
                ProfileSectionsViewModel viewModel = this.viewModel;
                WebSettingsResult it = (WebSettingsResult) value;
                if (it instanceof WebSettingsResult.Loading) {
                    viewModel.loading.setValue(Boolean.TRUE);
                } else if (it instanceof WebSettingsResult.Loaded) {
                    // A response with no success part publishes null instead of throwing.
                    Success<WebSettings> success = ((WebSettingsResult.Loaded) it).response.getSuccess();
                    viewModel.webSettingsResult.setValue(success != null ? success.getData() : null);
                } else if (it instanceof WebSettingsResult.Failure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    WebSettingsResult.Failure failure = (WebSettingsResult.Failure) it;
                    Throwable throwable = failure.throwable;
                    // HTTP failures store the status code as text, so a 404 response yields code
                    // "404", together with the HTTP status message.
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) failure.throwable).message());
                    } else if (throwable instanceof Exception) {
                        // Other exceptions get an empty code and their own message, which may be
                        // null. A Throwable that is not an Exception leaves code and message
                        // unset, but the Error is still posted.
                        error.setCode("");
                        error.setMessage(failure.throwable.getMessage());
                    }
                    viewModel.error.setValue(error);
                }
            }
            return;
            case 1: {
                ProfileSectionsViewModel viewModel = this.viewModel;
                DeleteResult it = (DeleteResult) value;
                if (it instanceof DeleteResult.Loading) {
                    viewModel.loading.setValue(Boolean.TRUE);
                } else if (it instanceof DeleteResult.Loaded) {
                    // The delete payload is published as it arrives, with no success wrapper to
                    // unwrap.
                    viewModel.deleteResult.setValue(((DeleteResult.Loaded) it).value);
                } else if (it instanceof DeleteResult.Failure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    DeleteResult.Failure failure = (DeleteResult.Failure) it;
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
        // Kind 2 and every other value not matched above are treated as briefcase download
        // results, so value must be a BriefcaseResult.
        ProfileSectionsViewModel viewModel = this.viewModel;
        BriefcaseResult it = (BriefcaseResult) value;
        if (it instanceof BriefcaseResult.Loading) {
            viewModel.loading.setValue(Boolean.TRUE);
        } else if (it instanceof BriefcaseResult.Loaded) {
            Success<BriefcaseFileDownloadResponse> success = ((BriefcaseResult.Loaded) it).response.getSuccess();
            // As with web settings, a missing success part leaves briefcaseFileDownload set to
            // null.
            viewModel.briefcaseFileDownload.setValue(success != null ? success.getData() : null);
        } else if (it instanceof BriefcaseResult.Failure) {
            com.torritra.models.error.Error error = new com.torritra.models.error.Error();
            BriefcaseResult.Failure failure = (BriefcaseResult.Failure) it;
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
