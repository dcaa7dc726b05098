/*
 * RxJava consumer that maps ProfileSectionsUseCase states onto a ProfileSectionsViewModel. Kind 0
 * handles web-settings results and publishes them to webSettings; any other kind handles delete
 * results and publishes them to deleteResponse. Loading sets the shared loading flag, and failures
 * become an Error posted to the shared error field.
 */
package ui.profile.observers;

import com.torritra.models.common.Success;
import com.torritra.models.profile.WebSettings;
import com.torritra.viewmodels.profile.ProfileSectionsViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.functions.Consumer;

import profileusecase.ProfileSectionsUseCase.DeleteResult;
import profileusecase.ProfileSectionsUseCase.WebSettingsResult;

public final class ProfileSectionsConsumer implements Consumer {

    public final int kind;
    public final ProfileSectionsViewModel viewModel;

    public ProfileSectionsConsumer(ProfileSectionsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        // Only 0 is matched, so kinds 1, 2 or any other value all reach the delete handling below.
        switch (kind) {
            case 0: {
                ProfileSectionsViewModel viewModel = this.viewModel;
                WebSettingsResult it = (WebSettingsResult) value;
                if (it instanceof WebSettingsResult.Loading) {
                    viewModel.loading.setValue(Boolean.TRUE);
                } else if (it instanceof WebSettingsResult.Loaded) {
                    Success<WebSettings> success = ((WebSettingsResult.Loaded) it).response.getSuccess();
                    // A response with no success part publishes null instead of throwing.
                    viewModel.webSettings.setValue(success != null ? success.getData() : null);
                } else if (it instanceof WebSettingsResult.Failure) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    WebSettingsResult.Failure failure = (WebSettingsResult.Failure) it;
                    Throwable throwable = failure.throwable;
                    // For an HTTP failure such as a 500 response, the code becomes "500" and the
                    // message is the HTTP status message.
                    if (throwable instanceof HttpException) {
                        error.setCode(String.valueOf(((HttpException) throwable).code()));
                        error.setMessage(((HttpException) failure.throwable).message());
                    } else if (throwable instanceof Exception) {
                        // Non-HTTP exceptions get an empty code; a Throwable that is not an
                        // Exception leaves both fields unset but is still posted.
                        error.setCode("");
                        error.setMessage(failure.throwable.getMessage());
                    }
                    viewModel.error.setValue(error);
                }
            }
            return;
        }
        // value must be a DeleteResult here, or the cast throws ClassCastException.
        ProfileSectionsViewModel viewModel = this.viewModel;
        DeleteResult it = (DeleteResult) value;
        if (it instanceof DeleteResult.Loading) {
            viewModel.loading.setValue(Boolean.TRUE);
        } else if (it instanceof DeleteResult.Loaded) {
            // The delete payload is published unchanged; unlike web settings, there is no success
            // wrapper.
            viewModel.deleteResponse.setValue(((DeleteResult.Loaded) it).value);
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

}
