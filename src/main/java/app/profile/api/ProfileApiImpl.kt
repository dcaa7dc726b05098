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
import app.service.ApiService

/**
 * Every method casts host.apiService to ApiService at call time and forwards the request unchanged. A wrong
 * host type surfaces on the first call, not at construction.
 */
class ProfileApiImpl(private val host: ApiServiceHolder) : ProfileApi {
    /**
     * Both directions are typed Any, so nothing here checks the payload shape.
     */
    override fun fetchProfileExtras(request: Request<Any>): Single<CommonResponse<Any>> =
        (host.apiService as ApiService).fetchProfileExtras(request)

    override fun saveWebSettings(request: Request<WebSettings>): Single<CommonResponse<WebSettings>> =
        (host.apiService as ApiService).saveWebSettings(request)

    override fun resetWebSettings(request: Request<WebSettings>): Single<CommonResponse<WebSettings>> =
        (host.apiService as ApiService).resetWebSettings(request)

    override fun fetchWebSettings(request: Request<Any>): Single<CommonResponse<WebSettings>> =
        (host.apiService as ApiService).fetchWebSettings(request)

    override fun loadWebSettings(request: Request<Any>): Single<CommonResponse<WebSettings>> =
        (host.apiService as ApiService).loadWebSettings(request)

    /**
     * Also untyped both ways; callers must build a body the endpoint accepts.
     */
    override fun removeProfileItem(request: Request<Any>): Single<CommonResponse<Any>> =
        (host.apiService as ApiService).removeProfileItem(request)

    override fun getTicketInvoice(): Single<CommonResponse<TicketInvoiceResponse>> =
        (host.apiService as ApiService).getTicketInvoice()

    override fun performBriefcaseAction(request: Request<BriefcaseActionRequest>): Single<CommonResponse<BriefcaseActionResponse>> =
    (host.apiService as ApiService).performBriefcaseAction(request)

    /**
     * Reuses the invoice response model as the request payload.
     */
    override fun downloadInvoiceFile(request: Request<TicketInvoiceResponse>): Single<CommonResponse<BriefcaseFileDownloadResponse>> =
    (host.apiService as ApiService).downloadInvoiceFile(request)

    override fun downloadBriefcaseFile(request: Request<Any>): Single<CommonResponse<BriefcaseFileDownloadResponse>> =
    (host.apiService as ApiService).downloadBriefcaseFile(request)

    override fun saveBriefcaseNote(request: Request<BriefcaseNoteRequest>): Single<CommonResponse<BriefcaseNoteResponse>> =
    (host.apiService as ApiService).saveBriefcaseNote(request)

    override fun listBriefcaseFiles(request: Request<BriefcaseFileRequest>): Single<CommonResponse<BriefcaseFileResponse>> =
    (host.apiService as ApiService).listBriefcaseFiles(request)

    override fun updateWebSettings(request: Request<WebSettings>): Single<CommonResponse<WebSettings>> =
        (host.apiService as ApiService).updateWebSettings(request)
}
