/*
 * People filter access built on a PeopleFilterSource that joins LocalStore.api with a
 * PeopleFilterApi. The filtered list and the cached filter come from that source, while reset and
 * insert act directly on the LocalStore key peopleFilter. PeopleFilterState describes the results.
 */
package app.mapping

import com.torritra.models.common.Request
import com.torritra.models.people.FilterRequest

import com.torritra.models.common.CommonResponse
import com.torritra.models.people.PeopleFilterResponse
import androidx.appcompat.app.ApiServiceHolder
import local.PeopleFilterApi
import people.api.PeopleFilterRepositoryImpl
import people.api.PeopleFilterSource

class PeopleFilterRepository {
    val repository get() = this
    @JvmField val dao = this
    /**
     * Created on first use by cachedPeopleFilter or peopleFilter, then reused by this instance.
     */
    private val source: PeopleFilterSource by lazy { PeopleFilterRepositoryImpl(ApiServiceHolder(LocalStore.api), PeopleFilterApi()) }
    fun cachedPeopleFilter() = source.getFilterResponse()
    fun resetPeopleFilter() = LocalStore.clear("peopleFilter")
    /**
     * singleOrError turns the source's stream into a Single, which fails with
     * NoSuchElementException when nothing is emitted and with IllegalArgumentException when more
     * than one item arrives.
     */
    fun peopleFilter(request: Request<FilterRequest>) = source.fetchFilteredPeople(request).singleOrError()
    fun insertPeopleFilter(data: PeopleFilterResponse?) = LocalStore.save("peopleFilter", data)
    interface PeopleFilterState {
        open class Loading : PeopleFilterState
        class Response(@JvmField val response: CommonResponse<PeopleFilterResponse>) : PeopleFilterState
        open class Data(@JvmField val data: PeopleFilterResponse) : PeopleFilterState
        class Error(@JvmField val throwable: Throwable) : PeopleFilterState
        interface Result : PeopleFilterState {
            /**
             * A Data as well as a Result, so an is Data check matches it too.
             */
            class Success(response: PeopleFilterResponse) : Data(response), Result
        }
    }
    interface Filter {
        /**
         * Transformer is itself a Loading instance, which needs Loading to be open.
         */
        object Transformer : PeopleFilterState.Loading()
    }
}
