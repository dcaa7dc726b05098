package people.api

import androidx.appcompat.app.s_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleFilterResponse
import local.PeopleFilterApi
import network.ApiService
import reactive.Deferred
import reactive.Stream

/**
 * Storage calls pass straight to delegate; only fetchFilteredPeople goes through host.
 */
class PeopleFilterRepositoryImpl(
    private val host: s_2,
    private val delegate: PeopleFilterApi
) : PeopleFilterSource {

    override fun saveFilter(filterData: PeopleFilterResponse): Deferred<Long> =
        delegate.insertFilter(filterData)

    override fun getFilterResponse(): Deferred<PeopleFilterResponse> =
        delegate.loadFilter()

    override fun getFilterVersion(): Stream<Int> =
        delegate.filterVersion()

    override fun fetchFilteredPeople(
        requestFilterRequest: Request<FilterRequest>
    ): Stream<CommonResponse<PeopleFilterResponse>> {
        // host.i is cast on every call and throws ClassCastException if it is not an ApiService.
        return (host.i as ApiService)
            .requestPeopleFilter(requestFilterRequest)
    }
}
