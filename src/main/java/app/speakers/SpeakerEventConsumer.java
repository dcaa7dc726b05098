/*
 * Routes speaker repository results from an RxJava stream into a SpeakerViewModel's observable
 * fields. The mode given at construction decides which result type accept expects. Mode 0 takes
 * SpeakerResult and fills speakerDetailResult, and any other value takes SimilarResult and fills
 * similarProfilesResult. In both paths a loading item sets isLoading, and a failure becomes an
 * Error with a code and message posted on the shared speakerError field.
 */
package app.speakers;

import com.torritra.viewmodels.speaker.SpeakerViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.functions.Consumer;

import app.mapping.SpeakerRepository;

import kotlin.jvm.internal.Intrinsics;

public final class SpeakerEventConsumer implements Consumer {
    /**
     * Fixed at construction. A value other than 0 makes accept cast each item to SimilarResult, so
     * a SpeakerResult sent to such an instance throws ClassCastException.
     */
    public final int mode;
    public final SpeakerViewModel viewModel;

        // Mode 0 handles speaker detail results, any other mode handles similar profile results.
        @Override
        public final void accept(Object o)
        {
            switch (mode)
            {
                case 0:
                {
                    SpeakerViewModel this$0 = this.viewModel;
                    SpeakerRepository.SpeakerResult it = (SpeakerRepository.SpeakerResult) o;
                    // Kotlin null checks: a null view model or a null item throws here before any
                    // field is written.
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    if (it instanceof SpeakerRepository.SpeakerResult.Loading)
                    {
                        this$0.isLoading.setValue(Boolean.TRUE);
                    }
                    else if (it instanceof SpeakerRepository.SpeakerResult.Success)
                    {
                        this$0.speakerDetailResult.setValue(((SpeakerRepository.SpeakerResult.Success) it).data);
                    }
                    else if (it instanceof SpeakerRepository.SpeakerResult.Failure)
                    {
                        com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                        SpeakerRepository.SpeakerResult.Failure failure = (SpeakerRepository.SpeakerResult.Failure) it;
                        // The stack trace is printed only in this branch, not in the
                        // similar-profiles branch below.
                        failure.throwable.printStackTrace();
                        Throwable throwable = failure.throwable;
                        if (throwable instanceof HttpException)
                        {
                            // An HTTP failure keeps its status code as text, so a 404 response
                            // gives code "404", along with the response's status message.
                            error.setCode(String.valueOf(((HttpException) throwable).code()));
                            error.setMessage(((HttpException) failure.throwable).message());
                        }
                        else if (throwable instanceof Exception)
                        {
                            // Other exceptions have no status, so the code is empty and the
                            // message is the exception's own, which can be null.
                            error.setCode("");
                            error.setMessage(failure.throwable.getMessage());
                        }
                        // Posted even when the throwable is neither an HttpException nor an
                        // Exception, in which case code and message were never set.
                        this$0.speakerError.setValue(error);
                    }
                    return;
                }
                default:
                {
                    SpeakerViewModel this$0 = this.viewModel;
                    SpeakerRepository.SimilarResult it = (SpeakerRepository.SimilarResult) o;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    if (it instanceof SpeakerRepository.SimilarResult.Loading)
                    {
                        this$0.isLoading.setValue(Boolean.TRUE);
                    }
                    else if (it instanceof SpeakerRepository.SimilarResult.Success)
                    {
                        this$0.similarProfilesResult.setValue(((SpeakerRepository.SimilarResult.Success) it).data);
                    }
                    else if (it instanceof SpeakerRepository.SimilarResult.Failure)
                    {
                        com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                        // An HttpException fills code and message; any other throwable fails the
                        // cast and is posted with an empty code and its own message.
                        try
                        {
                            error.setCode(String.valueOf(((HttpException) ((SpeakerRepository.SimilarResult.Failure) it).throwable).code()));
                            error.setMessage(((HttpException) ((SpeakerRepository.SimilarResult.Failure) it).throwable).message());
                        }
                        catch (Exception ignored)
                        {
                            error.setCode("");
                            // getMessage can return null, so the posted message can be null too.
                            error.setMessage(((SpeakerRepository.SimilarResult.Failure) it).throwable.getMessage());
                        }
                        this$0.speakerError.setValue(error);
                    }
                    return;
                }
            }
        }

        /**
         * Stores the target view model and the mode that accept switches on; no other state is
         * kept.
         */
        public SpeakerEventConsumer(SpeakerViewModel viewModel, int mode)
        {
            this.mode = mode;
            this.viewModel = viewModel;
        }
}
