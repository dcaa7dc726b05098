package people.api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleFilterResponse
import io.reactivex.Single
import io.reactivex.Observable

/**
 * Saving and loading the filter return single Single results; the filter version and the server
 * fetch return Streams.
 */
interface PeopleFilterSource {
    fun saveFilter(filterData: PeopleFilterResponse): Single<Long>
    fun getFilterResponse(): Single<PeopleFilterResponse>
    fun getFilterVersion(): Observable<Int>
    fun fetchFilteredPeople(requestFilterRequest: Request<FilterRequest>):
            Observable<CommonResponse<PeopleFilterResponse>>
}
