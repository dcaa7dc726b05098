package people.api

import androidx.appcompat.app.ApiServiceHolder
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleFilterResponse
import local.PeopleFilterApi
import app.service.ApiService
import io.reactivex.Single
import io.reactivex.Observable

/**
 * Storage calls pass straight to delegate; only fetchFilteredPeople goes through host.
 */
class PeopleFilterRepositoryImpl(
    private val host: ApiServiceHolder,
    private val delegate: PeopleFilterApi
) : PeopleFilterSource {

    override fun saveFilter(filterData: PeopleFilterResponse): Single<Long> =
        delegate.insertFilter(filterData)

    override fun getFilterResponse(): Single<PeopleFilterResponse> =
        delegate.loadFilter()

    override fun getFilterVersion(): Observable<Int> =
        delegate.filterVersion()

    override fun fetchFilteredPeople(
        requestFilterRequest: Request<FilterRequest>
    ): Observable<CommonResponse<PeopleFilterResponse>> {
        // host.apiService is cast on every call and throws ClassCastException if it is not an ApiService.
        return (host.apiService as ApiService)
            .requestPeopleFilter(requestFilterRequest)
    }
}
