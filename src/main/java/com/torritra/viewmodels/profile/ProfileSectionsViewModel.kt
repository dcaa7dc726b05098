/*
 * Loads and saves a paid profile's web settings and submits profile sections. Most calls follow
 * the same Rx path: map the response to a state, turn failures into a state, emit a first state,
 * run on io, and hand the states to a consumer on the main thread. saveWebSettingsUseCase is the
 * exception; it writes LiveData directly. Several public fields point to the same LiveData object
 * under a second name.
 */
package com.torritra.viewmodels.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torritra.customview.ProgressButton
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings

import ui.profile.observers.ProfileSettingsConsumer
import ui.profile.observers.ProfileBriefcaseConsumer

import io.reactivex.disposables.CompositeDisposable

import io.reactivex.internal.operators.observable.ObservableMap
import io.reactivex.internal.operators.observable.ObservableOnErrorReturn


import app.mapping.SpeakerVoteMapper
import app.mapping.RoomJoinMapper
import app.mapping.ApiResponseMapper
import app.mapping.SpeakerDetailMapper

import profileusecase.ProfileSectionsUseCase

import dispatch.DispatchConsumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class ProfileSectionsViewModel(val profileSectionsUseCase: ProfileSectionsUseCase) :
    ViewModel() {

    val disposables: CompositeDisposable = CompositeDisposable()

    @JvmField
    val loading = MutableLiveData<Boolean>()
    @JvmField
    val error = MutableLiveData<Error>()

    val ticketInvoiceResult = MutableLiveData<TicketInvoiceResponse>()
    val briefcaseDownloadResult = MutableLiveData<BriefcaseFileDownloadResponse>()
    /**
     * This is the same MutableLiveData object as briefcaseDownloadResult, not a copy, so a value
     * posted through either name reaches observers of both. The same holds for deleteResponse and
     * deleteResult, webSettings and webSettingsUpdateResult, updatedWebSettings and
     * webSettingsSaveResult, savedWebSettings and webSettingsResult, and ticketInvoice and
     * ticketInvoiceResult.
     */
    @JvmField val briefcaseFileDownload = briefcaseDownloadResult

    @JvmField val webSettingsResult = MutableLiveData<WebSettings>()

    /**
     * Of these, only webSettingsLoadResult is written here (by saveWebSettingsUseCase); the
     * others and webSettingsCallResult are not written by any method in this class.
     */
    val webSettingsUpdateResult = MutableLiveData<WebSettings>()
    val webSettingsCallResult = MutableLiveData<CommonResponse<WebSettings>>()
    val webSettingsSaveResult = MutableLiveData<WebSettings>()
    val webSettingsLoadResult = MutableLiveData<WebSettings>()

    val saveResult = MutableLiveData<CommonResponse<Any>>()
    @JvmField val deleteResult = MutableLiveData<CommonResponse<Any>>()
    @JvmField val deleteResponse = deleteResult
    @JvmField val webSettings = webSettingsUpdateResult
    @JvmField val updatedWebSettings = webSettingsSaveResult
    @JvmField val savedWebSettings = webSettingsResult
    @JvmField val ticketInvoice = ticketInvoiceResult
    /**
     * useCase and repository both return profileSectionsUseCase, and compositeDisposable returns
     * disposables.
     */
    val useCase get() = profileSectionsUseCase
    val compositeDisposable get() = disposables
    val repository get() = profileSectionsUseCase

    /**
     * The request goes to fetchPaidProfileData, and the states go to ProfileSettingsConsumer along
     * with this model and the value 1.
     */
    fun fetchWebSettings(request: Request<WebSettings>) {
        val source = profileSectionsUseCase.repository.fetchPaidProfileData(request).toObservable()
        val mapped = ObservableMap(source, SpeakerVoteMapper.CASE_14)
        disposables.add(
            ObservableOnErrorReturn(mapped, RoomJoinMapper.WEB_SETTINGS_ERROR)
                .startWith(ProfileSectionsUseCase.Settings.Transformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProfileSettingsConsumer(this, 1))
        )
    }

    /**
     * This uses the same repository call as saveWebSettingsUseCase, but the result passes through
     * the state chain. The button is handed to DispatchConsumer together with this model.
     */
    fun submitWebSettings(button: ProgressButton, request: Request<WebSettings>) {
        val source = profileSectionsUseCase.repository.updatePaidProfileData(request).toObservable()
        val mapped = ObservableMap(source, RoomJoinMapper.WEB_SETTINGS_UPDATE)
        disposables.add(
            ObservableOnErrorReturn(mapped, SpeakerDetailMapper.WEB_SETTINGS_UPDATE_ERROR)
                .startWith(ProfileSectionsUseCase.Settings.Transformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DispatchConsumer(this, button))
        )
    }

    /** Saves language, timezone and hour format; the saved settings go to webSettingsLoadResult. */
    fun saveWebSettingsUseCase(request: Request<WebSettings>) {
        // This path has no toObservable, no mapping and no Loading state. The result is written
        // directly on the main thread.
        disposables.add(
            profileSectionsUseCase.repository.updatePaidProfileData(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ if (it.error == null) webSettingsLoadResult.value = it.success?.data else error.value = it.error },
                    { error.value = Error("", it.message) })
        )
    }

    /**
     * The request goes to updatePaidProfile rather than to the settings calls. The states start
     * with the Section Transformer and go to ProfileBriefcaseConsumer along with this model and
     * the value 1.
     */
    fun submitProfileSection(request: Request<Any>) {
        val source = profileSectionsUseCase.repository.updatePaidProfile(request).toObservable()
        val mapped = ObservableMap(source, ApiResponseMapper.MAPPER_21)
        disposables.add(
            ObservableOnErrorReturn(mapped, SpeakerVoteMapper.CASE_15)
                .startWith(ProfileSectionsUseCase.Section.Transformer)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProfileBriefcaseConsumer(this, 1))
        )
    }

    override fun onCleared() {
        // clear() stops every pending request started by the methods above, and leaves the
        // container able to accept new ones.
        disposables.clear()
        super.onCleared()
    }
}
