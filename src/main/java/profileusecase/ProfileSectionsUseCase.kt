/*
 * Forwards web settings, profile extras and ticket invoice calls to a ProfileApiImpl and defines
 * result types for them. Several nested types subclass another: State.Pending and
 * Settings.Transformer are WebSettingsResult.Loading singletons, Section.Transformer is a
 * DeleteResult.Loading, FetchResult.Success a DeleteResult.Loaded, SectionsState.Success a
 * WebSettingsResult.Loaded and OrderState.Error a DeleteResult.Failure, so a check for the parent
 * class also matches them.
 */
package profileusecase

import app.mapping.LocalStore
import app.profile.api.ProfileApiImpl
import androidx.appcompat.app.ApiServiceHolder
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings

class ProfileSectionsUseCase {
    /**
     * Returns this instance, so calls through repository reach the same methods.
     */
    val repository get() = this
    /**
     * Read from LocalStore once, when the use case is built; the API calls below go through api,
     * not this field.
     */
    @JvmField val apiService = LocalStore.api
    /**
     * A getter, so every access reads LocalStore.api anew and wraps it in a new ProfileApiImpl.
     */
    private val api get() = ProfileApiImpl(ApiServiceHolder(LocalStore.api))
    /**
     * The cast to Request<Any> is unchecked; generics are erased, so it never fails at runtime.
     */
    fun fetchPaidProfileData(request: Request<WebSettings>) = api.fetchWebSettings(request as Request<Any>)
    fun updatePaidProfileData(request: Request<WebSettings>) = api.updateWebSettings(request)
    /**
     * Forwards the request to fetchProfileExtras.
     */
    fun updatePaidProfile(request: Request<Any>) = api.fetchProfileExtras(request)
    /**
     * Takes no request; the API call gets no arguments.
     */
    fun getTicketInvoices() = api.getTicketInvoice()

    interface WebSettingsResult {
        open class Loading : WebSettingsResult
        open class Loaded(@JvmField val response: CommonResponse<WebSettings>) : WebSettingsResult
        class Failure(@JvmField val throwable: Throwable) : WebSettingsResult
    }
    interface TicketInvoiceResult {
        object Loading : TicketInvoiceResult
        class Loaded(@JvmField val response: CommonResponse<TicketInvoiceResponse>) : TicketInvoiceResult
        class Failure(@JvmField val throwable: Throwable) : TicketInvoiceResult
    }
    interface BriefcaseResult {
        open class Loading : BriefcaseResult
        class Loaded(@JvmField val response: CommonResponse<BriefcaseFileDownloadResponse>) : BriefcaseResult
        class Failure(@JvmField val throwable: Throwable) : BriefcaseResult
    }
    interface DeleteResult {
        open class Loading : DeleteResult
        open class Loaded(@JvmField val value: CommonResponse<Any>) : DeleteResult
        open class Failure(@JvmField val throwable: Throwable) : DeleteResult
    }
    interface State {
        object Pending : WebSettingsResult.Loading()
    }
    interface Settings {
        object Transformer : WebSettingsResult.Loading()
    }
    interface Section {
        object Transformer : DeleteResult.Loading()
    }
    interface FetchResult {
        class Success(response: CommonResponse<Any>) : DeleteResult.Loaded(response), FetchResult
    }
    interface UpdateResult {
        class Failure(@JvmField val throwable: Throwable) : UpdateResult
    }
    interface SubmitResult {
        class Success(@JvmField val response: CommonResponse<Any>) : SubmitResult
    }
    interface SectionsState {
        class Success(response: CommonResponse<WebSettings>) : WebSettingsResult.Loaded(response), SectionsState
        class Error(@JvmField val throwable: Throwable) : SectionsState
    }
    interface OrderState {
        class Success(@JvmField val response: Any) : OrderState
        class Error(throwable: Throwable) : DeleteResult.Failure(throwable), OrderState
    }
    interface SectionsListState {
        class Error(@JvmField val throwable: Throwable) : SectionsListState
    }
}
