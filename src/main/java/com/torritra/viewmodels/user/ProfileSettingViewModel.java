/*
 * Drives the profile settings screens. Each method starts a repository call on the io scheduler,
 * delivers on the main thread and adds the subscription to disposable. Three methods wrap the
 * answer in a State or ProfileSettingState, emit a loading state first and turn failures into a
 * failed or error state. They hand these states to ResultObserver, ViewModelObserver or
 * ViewModelStateConsumer. fetchIndustryList instead sets loading itself and writes the list, or an
 * Error built from the failure, straight to LiveData.
 */
package com.torritra.viewmodels.user;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Request;
import com.torritra.models.error.Error;
import com.torritra.models.onboarding.IndustryListResponse;
import com.torritra.models.onboarding.ProfileUpdateRequest;
import com.torritra.models.onboarding.UserProfileFieldsItem;

import app.mapping.ProfileSettingRepository;
import app.mapping.ProfileSettingRepository.ProfileSettingState;
import app.mapping.ProfileSettingRepository.State;
import app.observer.ResultObserver;
import app.observer.ViewModelObserver;
import app.observers.ViewModelStateConsumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Profile fields go to profileResponse, profile updates to updateResponse, and each list type
 * (INDUSTRY_LIST, INTERESTS_LIST, LOOKING_FOR_LIST) to its own LiveData.
 */
public final class ProfileSettingViewModel extends ViewModel {
    public final ProfileSettingRepository profileSettingUseCase;
    public final CompositeDisposable disposable = new CompositeDisposable();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<Error> error = new MutableLiveData<>();
    public final MutableLiveData<CommonResponse<Object>> profileResponse = new MutableLiveData<>();
    public final MutableLiveData<CommonResponse<Object>> updateResponse = new MutableLiveData<>();
    public final MutableLiveData<CommonResponse<Object>> coverImagesResponse = new MutableLiveData<>();
    public final MutableLiveData<CommonResponse<IndustryListResponse>> industryList = new MutableLiveData<>();
    public final MutableLiveData<CommonResponse<IndustryListResponse>> industryListAlt = new MutableLiveData<>();
    public final MutableLiveData<CommonResponse<IndustryListResponse>> industryListExtra = new MutableLiveData<>();
    /**
     * profileLiveData and lookingLiveData are the very objects profileResponse and
     * industryListExtra, so a value set through one name is seen through the other.
     */
    public final MutableLiveData<CommonResponse<Object>> profileLiveData = profileResponse;
    public final MutableLiveData<CommonResponse<IndustryListResponse>> lookingLiveData = industryListExtra;

    public ProfileSettingViewModel(ProfileSettingRepository profileSettingUseCase) {
        this.profileSettingUseCase = profileSettingUseCase;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<Error> getError() {
        return error;
    }

    public MutableLiveData<CommonResponse<Object>> getUpdateResponse() {
        return updateResponse;
    }

    public MutableLiveData<CommonResponse<Object>> obtainProfileResponse() {
        return profileResponse;
    }

    /**
     * Returns the same LiveData as getUpdateResponse.
     */
    public MutableLiveData<CommonResponse<Object>> obtainUpdateResponse() {
        return updateResponse;
    }

    public MutableLiveData<CommonResponse<IndustryListResponse>> obtainIndustryListAlt() {
        return industryListAlt;
    }

    /**
     * Requests the profile fields through getProfileFields. The raw cast to CommonResponse lets
     * the answer fit State.Loaded, and the states go to ResultObserver.
     */
    public void updateProfileFields(Request<UserProfileFieldsItem> request) {
        disposable.add(profileSettingUseCase.getRepository().getProfileFields(request).toObservable()
                .<State>map(it -> new State.Loaded((CommonResponse) it))
                .onErrorReturn(State.Failed::new)
                .startWith(State.Loading.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultObserver(this)));
    }

    /**
     * Uses ProfileSettingState with ViewModelObserver, unlike updateProfileFields, which uses
     * State with ResultObserver.
     */
    public void updateProfile(Request<ProfileUpdateRequest> request) {
        disposable.add(profileSettingUseCase.getRepository().updateProfile(request).toObservable()
                .<ProfileSettingState>map(it -> new ProfileSettingState.Loaded((CommonResponse) it))
                .onErrorReturn(ProfileSettingState.Failed::new)
                .startWith(ProfileSettingState.Loading.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelObserver(this)));
    }

    /**
     * Starts exactly the same stream as updateProfile.
     */
    public void submitProfile(Request<ProfileUpdateRequest> request) {
        updateProfile(request);
    }

    /**
     * Successes become ProfileSettingState.Response and failures become ProfileSettingState.Error,
     * both handed to ViewModelStateConsumer.
     */
    public void fetchCoverImages(Request<Object> request) {
        disposable.add(profileSettingUseCase.getRepository().getCoverImages(request).toObservable()
                .<ProfileSettingState>map(it -> new ProfileSettingState.Response((CommonResponse) it))
                .onErrorReturn(ProfileSettingState.Error::new)
                .startWith(ProfileSettingState.Loading.INSTANCE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ViewModelStateConsumer(this)));
    }

    public void fetchIndustryList(Request<Object> request, String eventId, String type) {
        // Chooses the LiveData by type: INDUSTRY_LIST goes to industryList and INTERESTS_LIST goes
        // to industryListAlt. Any other value, null included, goes to industryListExtra, which is
        // lookingLiveData. For example, LOOKING_FOR_LIST lands in industryListExtra.
        MutableLiveData<CommonResponse<IndustryListResponse>> target = "INDUSTRY_LIST".equals(type) ? industryList
                : "INTERESTS_LIST".equals(type) ? industryListAlt : industryListExtra;
        // setValue runs on the calling thread before subscribing, and LiveData's setValue must be
        // called on the main thread. Both callbacks set loading back to false.
        loading.setValue(true);
        disposable.add(profileSettingUseCase.getRepository().getIndustryList(eventId, type, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    loading.setValue(false);
                    target.setValue(it);
                }, it -> {
                    loading.setValue(false);
                    Error e = new Error();
                    // An HTTP failure keeps its status code as text, so 404 gives "404", together
                    // with the response message. Any other failure gets an empty code and the
                    // throwable's message, which may be null.
                    if (it instanceof HttpException) {
                        e.setCode(String.valueOf(((HttpException) it).code()));
                        e.setMessage(((HttpException) it).message());
                    } else {
                        e.setCode("");
                        e.setMessage(it.getMessage());
                    }
                    error.setValue(e);
                }));
    }

    @Override
    protected void onCleared() {
        // Disposing here stops pending callbacks from writing LiveData after the view model is
        // cleared.
        disposable.clear();
        super.onCleared();
    }
}
