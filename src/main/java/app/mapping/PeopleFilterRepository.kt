package app.mapping

import com.torritra.models.common.Request
import com.torritra.models.people.FilterRequest

import com.torritra.models.common.CommonResponse
import com.torritra.models.people.PeopleFilterResponse

class PeopleFilterRepository {
    val repository get() = this
    @JvmField val dao = this
    fun cachedPeopleFilter() = LocalStore.load<PeopleFilterResponse>("peopleFilter")
    fun resetPeopleFilter() = LocalStore.clear("peopleFilter")
    fun peopleFilter(request: Request<FilterRequest>) = LocalStore.api.requestPeopleFilter(request).singleOrError()
    fun insertPeopleFilter(data: PeopleFilterResponse?) = LocalStore.save("peopleFilter", data)
    interface PeopleFilterState {
        open class Loading : PeopleFilterState
        class Response(@JvmField val response: CommonResponse<PeopleFilterResponse>) : PeopleFilterState
        open class Data(@JvmField val data: PeopleFilterResponse) : PeopleFilterState
        class Error(@JvmField val throwable: Throwable) : PeopleFilterState
        interface Result : PeopleFilterState {
            class Success(response: PeopleFilterResponse) : Data(response), Result
        }
    }
    interface Filter {
        object Transformer : PeopleFilterState.Loading()
    }
}
