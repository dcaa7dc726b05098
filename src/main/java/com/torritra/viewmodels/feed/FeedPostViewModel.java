package com.torritra.viewmodels.feed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.feeds.PreviewLinkResponse;
import app.mapping.LocalStore;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import java.util.Collections;
import com.torritra.models.error.Error;

public final class FeedPostViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = loading;
    public final MutableLiveData<CommonResponse<Object>> feedPostResult = new MutableLiveData<>();
    public final MutableLiveData<CommonResponse<Object>> feedPostResponse = feedPostResult;
    public final MutableLiveData<Error> error = new MutableLiveData<>();
    public final MutableLiveData<Error> feedPostError = error;
    public final MutableLiveData<CommonResponse<PreviewLinkResponse>> previewLinkResponse = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    /** Asks the server for the link's title, description and images. */
    public void fetchPreviewLink(String url) {
        disposables.add(LocalStore.INSTANCE.getApi().previewLink(new Request<Object>(new Payload<Object>(Collections.singletonMap("url", url))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(previewLinkResponse::setValue, e -> error.setValue(new Error("", e.getMessage()))));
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
}
