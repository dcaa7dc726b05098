/*
 * Fetches link previews and posts feed entries with uploaded media. Some LiveData fields are
 * second names for the same object: isLoading for loading, feedPostResponse for feedPostResult,
 * and feedPostError for error. postFeed sends ResultObserver a stream of FeedPostRepository.State,
 * Loading first and then Loaded or Failed. fetchPreviewLink writes straight to previewLinkResponse
 * or error. Every subscription goes into disposables, which onCleared clears.
 */
package com.torritra.viewmodels.feed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.feeds.FeedRequest;
import com.torritra.models.feeds.PreviewLinkResponse;
import app.mapping.FeedPostRepository;
import app.mapping.LocalStore;
import app.observer.ResultObserver;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.util.Collections;
import java.util.List;
import mediausecases.SignedUrlResult;
import com.torritra.models.error.Error;

public final class FeedPostViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * The same instance as loading, so a value set through either is seen through both.
     */
    public final MutableLiveData<Boolean> isLoading = loading;
    public final MutableLiveData<CommonResponse<Object>> feedPostResult = new MutableLiveData<>();
    public final MutableLiveData<CommonResponse<Object>> feedPostResponse = feedPostResult;
    public final MutableLiveData<Error> error = new MutableLiveData<>();
    public final MutableLiveData<Error> feedPostError = error;
    public final MutableLiveData<CommonResponse<PreviewLinkResponse>> previewLinkResponse = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** Asks the server for the link's title, description and images. */
    public void fetchPreviewLink(String url) {
        // The body is the one-entry map {"url": url}. A failure sets error with an empty code and
        // the throwable's message and leaves previewLinkResponse as it was.
        disposables.add(LocalStore.INSTANCE.getApi().previewLink(new Request<Object>(new Payload<Object>(Collections.singletonMap("url", url))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(previewLinkResponse::setValue, e -> error.setValue(new Error("", e.getMessage()))));
    }

    /** Uploads the picked media, then sends the post with the stored files' names. */
    public void postFeed(FeedRequest request, List<String> mediaPaths) {
        // concatMapSingle uploads one file at a time in list order, so the names keep the order of
        // mediaPaths. An empty list still posts, with no media. A failed upload ends the chain as
        // Failed and nothing is posted.
        disposables.add(Observable.fromIterable(mediaPaths)
                .concatMapSingle(path -> new SignedUrlResult().upload(new File(path), "application/octet-stream", "FEED"))
                .map(uploaded -> uploaded.getSuccess().getData().get(0).getFileName())
                .toList()
                .flatMap(names -> {
                    // Writes the names into the caller's own request object before sending it.
                    request.setMedia(names);
                    return LocalStore.INSTANCE.getApi().createFeed(new Request<>(new Payload<>(request)));
                })
                .toObservable()
                .map(response -> (FeedPostRepository.State) new FeedPostRepository.State.Loaded(response))
                .onErrorReturn(FeedPostRepository.State.Failed::new)
                .startWith(FeedPostRepository.State.Loading.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(this)));
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<CommonResponse<Object>> getFeedPostResult() {
        return feedPostResult;
    }

    public MutableLiveData<Error> getError() {
        return error;
    }

    @Override
    protected void onCleared() {
        // Cancels any upload, post or preview still in flight.
        disposables.clear();
        super.onCleared();
    }
}
