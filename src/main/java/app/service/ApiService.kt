package app.service

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleFilterResponse
import com.torritra.models.people.RecommendationRequest
import com.torritra.models.people.RecommendationResponse
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.BookmarkListResponse
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseActionResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.BriefcaseFileRequest
import com.torritra.models.profile.BriefcaseFileResponse
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.models.profile.BriefcaseNoteResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings
import com.torritra.models.statecall.StateCallRequest
import com.torritra.models.statecall.StateCallResponse
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The server's endpoints, relative to Store.baseUrl. */
interface ApiService {
    @POST("profile/extras")
    fun fetchProfileExtras(@Body request: Request<Any>): Single<CommonResponse<Any>>

    @POST("profile/web-settings/save")
    fun saveWebSettings(@Body request: Request<WebSettings>): Single<CommonResponse<WebSettings>>

    @POST("profile/web-settings/reset")
    fun resetWebSettings(@Body request: Request<WebSettings>): Single<CommonResponse<WebSettings>>

    @POST("profile/web-settings/fetch")
    fun fetchWebSettings(@Body request: Request<Any>): Single<CommonResponse<WebSettings>>

    @POST("profile/web-settings")
    fun loadWebSettings(@Body request: Request<Any>): Single<CommonResponse<WebSettings>>

    @POST("profile/web-settings/update")
    fun updateWebSettings(@Body request: Request<WebSettings>): Single<CommonResponse<WebSettings>>

    @POST("profile/item/remove")
    fun removeProfileItem(@Body request: Request<Any>): Single<CommonResponse<Any>>

    @GET("profile/ticket-invoice")
    fun getTicketInvoice(): Single<CommonResponse<TicketInvoiceResponse>>

    @POST("profile/ticket-invoice/download")
    fun downloadInvoiceFile(@Body request: Request<TicketInvoiceResponse>): Single<CommonResponse<BriefcaseFileDownloadResponse>>

    @POST("briefcase/action")
    fun performBriefcaseAction(@Body request: Request<BriefcaseActionRequest>): Single<CommonResponse<BriefcaseActionResponse>>

    @POST("briefcase/download")
    fun downloadBriefcaseFile(@Body request: Request<Any>): Single<CommonResponse<BriefcaseFileDownloadResponse>>

    @POST("briefcase/note")
    fun saveBriefcaseNote(@Body request: Request<BriefcaseNoteRequest>): Single<CommonResponse<BriefcaseNoteResponse>>

    @POST("briefcase/files")
    fun listBriefcaseFiles(@Body request: Request<BriefcaseFileRequest>): Single<CommonResponse<BriefcaseFileResponse>>

    @POST("bookmarks")
    fun getBookmarkList(@Body request: Request<BookmarkListRequest>): Single<CommonResponse<BookmarkListResponse>>

    @POST("people/filter")
    fun requestPeopleFilter(@Body request: Request<FilterRequest>): Observable<CommonResponse<PeopleFilterResponse>>

    @POST("people/recommendations")
    fun requestRecommendations(@Body request: Request<RecommendationRequest>): Observable<CommonResponse<RecommendationResponse>>

    @POST("events/{eventId}/state")
    fun stateCall(@Path("eventId") eventId: String, @Body request: Request<StateCallRequest>): Single<CommonResponse<StateCallResponse>>
}
