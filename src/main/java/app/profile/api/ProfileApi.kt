/*
 * Declares the profile network calls as RxJava Singles, each yielding a CommonResponse around a
 * typed payload, and all but one taking a Request wrapper. Web settings have five calls: three
 * send a WebSettings body and two send an untyped Request<Any>, yet all five return WebSettings.
 * The briefcase calls cover an action, a note, a file list and a file download.
 * downloadInvoiceFile takes the same TicketInvoiceResponse type that getTicketInvoice returns.
 */
package app.profile.api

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

interface ProfileApi {
    /**
     * Request<Any> leaves the payload shape unchecked by the compiler, as in the other
     * Request<Any> calls.
     */
    fun fetchProfileExtras(request: Request<Any>): Single<CommonResponse<Any>>
    fun saveWebSettings(request: Request<WebSettings>): Single<CommonResponse<WebSettings>>
    fun resetWebSettings(request: Request<WebSettings>): Single<CommonResponse<WebSettings>>
    fun fetchWebSettings(request: Request<Any>): Single<CommonResponse<WebSettings>>
    fun loadWebSettings(request: Request<Any>): Single<CommonResponse<WebSettings>>
    fun removeProfileItem(request: Request<Any>): Single<CommonResponse<Any>>
    /**
     * The only call without a request argument.
     */
    fun getTicketInvoice(): Single<CommonResponse<TicketInvoiceResponse>>
    fun performBriefcaseAction(request: Request<BriefcaseActionRequest>): Single<CommonResponse<BriefcaseActionResponse>>
    fun downloadInvoiceFile(request: Request<TicketInvoiceResponse>): Single<CommonResponse<BriefcaseFileDownloadResponse>>
    fun downloadBriefcaseFile(request: Request<Any>): Single<CommonResponse<BriefcaseFileDownloadResponse>>
    fun saveBriefcaseNote(request: Request<BriefcaseNoteRequest>): Single<CommonResponse<BriefcaseNoteResponse>>
    fun listBriefcaseFiles(request: Request<BriefcaseFileRequest>): Single<CommonResponse<BriefcaseFileResponse>>
    fun updateWebSettings(request: Request<WebSettings>): Single<CommonResponse<WebSettings>>
}
