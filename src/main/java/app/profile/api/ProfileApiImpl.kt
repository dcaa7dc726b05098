/*
 * Adapts host.apiService to ProfileApi with one method per interface member. Each method calls the
 * service method of the same name and returns its Single without subscribing, mapping or handling
 * errors. host.apiService is read on every call rather than kept, so the service that host holds
 * at that moment is the one used.
 */
package app.profile.api

import androidx.appcompat.app.ApiServiceHolder
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseActionResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.BriefcaseFileRequest
import com.torritra.models.profile.BriefcaseFileResponse
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.models.profile.BriefcaseNoteResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings
import io.reactivex.Single

/**
 * Every method forwards the request unchanged to host.apiService.
 */
class ProfileApiImpl(private val host: ApiServiceHolder) : ProfileApi {
    /**
     * The Any types pass straight through, so no payload checking happens at this layer.
     */
    override fun fetchProfileExtras(request: Request<Any>): Single<CommonResponse<Any>> =
        host.apiService.fetchProfileExtras(request)

    /**
     * saveWebSettings, resetWebSettings and updateWebSettings share one signature, so only the
     * service method each one calls tells them apart.
     */
    override fun saveWebSettings(request: Request<WebSettings>): Single<CommonResponse<WebSettings>> =
        host.apiService.saveWebSettings(request)

    override fun resetWebSettings(request: Request<WebSettings>): Single<CommonResponse<WebSettings>> =
        host.apiService.resetWebSettings(request)

    /**
     * fetchWebSettings and loadWebSettings also share a signature and map to distinct service
     * methods.
     */
    override fun fetchWebSettings(request: Request<Any>): Single<CommonResponse<WebSettings>> =
        host.apiService.fetchWebSettings(request)

    override fun loadWebSettings(request: Request<Any>): Single<CommonResponse<WebSettings>> =
        host.apiService.loadWebSettings(request)

    override fun removeProfileItem(request: Request<Any>): Single<CommonResponse<Any>> =
        host.apiService.removeProfileItem(request)

    /**
     * There is no request body; the service method is called without arguments.
     */
    override fun getTicketInvoice(): Single<CommonResponse<TicketInvoiceResponse>> =
        host.apiService.getTicketInvoice()

    override fun performBriefcaseAction(request: Request<BriefcaseActionRequest>): Single<CommonResponse<BriefcaseActionResponse>> =
    host.apiService.performBriefcaseAction(request)

    /**
     * Accepts the TicketInvoiceResponse type that getTicketInvoice yields, wrapped in a Request.
     */
    override fun downloadInvoiceFile(request: Request<TicketInvoiceResponse>): Single<CommonResponse<BriefcaseFileDownloadResponse>> =
    host.apiService.downloadInvoiceFile(request)

    /**
     * Has the same result type as downloadInvoiceFile but takes an untyped request.
     */
    override fun downloadBriefcaseFile(request: Request<Any>): Single<CommonResponse<BriefcaseFileDownloadResponse>> =
    host.apiService.downloadBriefcaseFile(request)

    override fun saveBriefcaseNote(request: Request<BriefcaseNoteRequest>): Single<CommonResponse<BriefcaseNoteResponse>> =
    host.apiService.saveBriefcaseNote(request)

    /**
     * Forwards the typed file-list request; paging or filtering, if any, is left to the service
     * and the request object.
     */
    override fun listBriefcaseFiles(request: Request<BriefcaseFileRequest>): Single<CommonResponse<BriefcaseFileResponse>> =
    host.apiService.listBriefcaseFiles(request)

    override fun updateWebSettings(request: Request<WebSettings>): Single<CommonResponse<WebSettings>> =
        host.apiService.updateWebSettings(request)
}
