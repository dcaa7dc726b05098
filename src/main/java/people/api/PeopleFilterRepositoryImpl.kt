/*
 * Implements PeopleFilterSource by splitting calls between two back ends. Saving, loading and
 * version reads go straight to the local PeopleFilterApi delegate, while the filtered-people
 * request goes to the host's apiService. Every result is returned as received, with no mapping,
 * caching or scheduler choice added here.
 */
package people.api

import androidx.appcompat.app.ApiServiceHolder
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleFilterResponse
import local.PeopleFilterApi
import io.reactivex.Single
import io.reactivex.Observable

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
        // apiService is read from host on each call rather than captured when this object is
        // built.
        return host.apiService
            .requestPeopleFilter(requestFilterRequest)
    }
}
