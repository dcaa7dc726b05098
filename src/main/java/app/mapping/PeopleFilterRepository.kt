package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.people.PeopleFilterResponse

class PeopleFilterRepository {
    interface PeopleFilterState {
        object Loading : PeopleFilterState
        class Response(@JvmField val response: CommonResponse<PeopleFilterResponse>) : PeopleFilterState
        class Data(@JvmField val data: PeopleFilterResponse) : PeopleFilterState
        class Error(@JvmField val throwable: Throwable) : PeopleFilterState
        interface Result : PeopleFilterState {
            class Success(@JvmField val response: PeopleFilterResponse) : Result
        }
    }
    interface Filter {
        object Transformer : PeopleFilterState
    }
}
