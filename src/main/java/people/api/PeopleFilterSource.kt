package people.api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.people.FilterRequest
import com.torritra.models.people.PeopleFilterResponse
import reactive.Deferred
import reactive.Stream

/**
 * Saving and loading the filter return single Deferred results; the filter version and the server
 * fetch return Streams.
 */
interface PeopleFilterSource {
    fun saveFilter(filterData: PeopleFilterResponse): Deferred<Long>
    fun getFilterResponse(): Deferred<PeopleFilterResponse>
    fun getFilterVersion(): Stream<Int>
    fun fetchFilteredPeople(requestFilterRequest: Request<FilterRequest>):
            Stream<CommonResponse<PeopleFilterResponse>>
}
