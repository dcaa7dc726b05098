/*
 * Feeds speaker list states and single speaker states from an RxJava stream into a
 * SpeakerViewModel. With mode 0, accept expects SpeakersViewState. A network list response is
 * posted to speakerResult, and when it carries no error its data is also saved through the
 * repository's api. Cached list data is wrapped in a CommonResponse, so speakerResult gets a
 * response from both the network path and the cache path. Any other mode expects SpeakerResult and
 * posts the speaker info. In either mode, failures become an Error posted on speakerError, and
 * loading states set isLoading.
 */
package app.speakers;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.speakers.SpeakerResponse;
import com.torritra.viewmodels.speaker.SpeakerViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.util.Objects;

import io.reactivex.functions.Consumer;

import app.mapping.SpeakerErrorState;
import app.mapping.SpeakerLoadingState;
import app.mapping.SpeakerRepository;
import app.mapping.SpeakerSuccessState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.schedulers.Schedulers;

public final class SpeakerResponseConsumer implements Consumer {
    /**
     * Chosen at construction and read on every accept. The item's runtime type must match it, or
     * the cast throws ClassCastException.
     */
    public final int mode;
    public final SpeakerViewModel viewModel;

        // Mode 0 handles the speaker list state, any other mode handles single speaker states.
        @Override
        public final void accept(Object o)
        {
            switch (mode)
            {
                case 0:
                {
                    SpeakerViewModel this$0 = this.viewModel;
                    SpeakerRepository.SpeakersViewState it = (SpeakerRepository.SpeakersViewState) o;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    if (it instanceof SpeakerRepository.SpeakersViewState.Loading)
                    {
                        this$0.isLoading.setValue(Boolean.TRUE);
                    }
                    else if (it instanceof SpeakerRepository.SpeakersViewState.SpeakerListResponse)
                    {
                        SpeakerRepository.SpeakersViewState.SpeakerListResponse listResponse = (SpeakerRepository.SpeakersViewState.SpeakerListResponse) it;
                        // Only an error-free response is saved. A response with an error skips the
                        // save but is still posted below.
                        if (listResponse.speakerResponse.getError() == null)
                        {
                            SpeakerResponse rawSpeaker = null;
                            Success<SpeakerResponse> success = listResponse.speakerResponse.getSuccess();
                            if (success != null)
                            {
                                rawSpeaker = success.getData();
                            }
                            // Throws if the success block or its data is missing, so an error-free
                            // response must carry data.
                            Intrinsics.checkNotNull(rawSpeaker);
                            SpeakerRepository speakerUseCase = this$0.speakerUseCase;
                            // requireNonNull throws NullPointerException when the view model has
                            // no repository, before the save is started.
                            Objects.requireNonNull(speakerUseCase);
                            // Caches the loaded speakers in the background.
                            speakerUseCase.api.save(rawSpeaker).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                        }
                        // Posted for both error-free and error responses, so observers must check
                        // getError themselves.
                        this$0.speakerResult.setValue(listResponse.speakerResponse);
                    }
                    else if (it instanceof SpeakerRepository.SpeakersViewState.SpeakerListData)
                    {
                        // Data from the cache is wrapped as a success-only response, the same
                        // shape as an error-free network response, so one observer handles both.
                        CommonResponse<SpeakerResponse> commonResponse = new CommonResponse<>();
                        Success<SpeakerResponse> success = new Success<>();
                        success.setData(((SpeakerRepository.SpeakersViewState.SpeakerListData) it).data);
                        commonResponse.setSuccess(success);
                        this$0.speakerResult.setValue(commonResponse);
                    }
                    else if (it instanceof SpeakerRepository.SpeakersViewState.Error)
                    {
                        com.torritra.models.error.Error e = new com.torritra.models.error.Error();
                        // A non-HTTP throwable fails the cast, so speakerError gets an empty code
                        // and the throwable's message.
                        try
                        {
                            e.setCode(String.valueOf(((HttpException) ((SpeakerRepository.SpeakersViewState.Error) it).throwable).code()));
                            e.setMessage(((HttpException) ((SpeakerRepository.SpeakersViewState.Error) it).throwable).message());
                        }
                        catch (Exception ignored)
                        {
                            e.setCode("");
                            // getMessage can return null, so the posted message can be null.
                            e.setMessage(((SpeakerRepository.SpeakersViewState.Error) it).throwable.getMessage());
                        }
                        this$0.speakerError.setValue(e);
                    }
                    return;
                }
                default:
                {
                    SpeakerViewModel this$0 = this.viewModel;
                    SpeakerRepository.SpeakerResult it = (SpeakerRepository.SpeakerResult) o;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    // The item is cast to SpeakerResult, but the branches test for
                    // SpeakerLoadingState, SpeakerSuccessState and SpeakerErrorState. An item of
                    // none of these types changes nothing.
                    if (it instanceof SpeakerLoadingState)
                    {
                        this$0.isLoading.setValue(Boolean.TRUE);
                    }
                    else if (it instanceof SpeakerSuccessState)
                    {
                        this$0.speakerInfoResult.setValue(((SpeakerSuccessState) it).data);
                    }
                    else if (it instanceof SpeakerErrorState)
                    {
                        com.torritra.models.error.Error e = new com.torritra.models.error.Error();
                        SpeakerErrorState errorState = (SpeakerErrorState) it;
                        errorState.throwable.printStackTrace();
                        Throwable throwable = errorState.throwable;
                        if (throwable instanceof HttpException)
                        {
                            // An HTTP failure gives its status as text, so status 500 gives code
                            // "500".
                            e.setCode(String.valueOf(((HttpException) throwable).code()));
                            e.setMessage(((HttpException) errorState.throwable).message());
                        }
                        else if (throwable instanceof Exception)
                        {
                            // Non-HTTP exceptions get an empty code and their own message.
                            e.setCode("");
                            e.setMessage(errorState.throwable.getMessage());
                        }
                        // Posted even for a throwable that is not an Exception, which leaves code
                        // and message unset.
                        this$0.speakerError.setValue(e);
                    }
                    return;
                }
            }
        }

        /**
         * Stores the view model whose fields accept writes and the mode that picks the branch.
         */
        public SpeakerResponseConsumer(SpeakerViewModel viewModel, int mode)
        {
            this.mode = mode;
            this.viewModel = viewModel;
        }
}
