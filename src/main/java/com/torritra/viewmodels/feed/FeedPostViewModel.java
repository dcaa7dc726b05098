package com.torritra.viewmodels.feed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.error.Error;

public final class FeedPostViewModel extends ViewModel {
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = loading;
    public final MutableLiveData<CommonResponse<Object>> feedPostResult = new MutableLiveData<>();
    public final MutableLiveData<CommonResponse<Object>> feedPostResponse = feedPostResult;
    public final MutableLiveData<Error> error = new MutableLiveData<>();
    public final MutableLiveData<Error> feedPostError = error;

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
