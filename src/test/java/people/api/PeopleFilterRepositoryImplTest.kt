/*
 * Checks that PeopleFilterRepositoryImpl fetches the "country" filter through the API service from
 * the test backend. It also checks that saving the filter through PeopleFilterApi lets
 * getFilterResponse read the same list back.
 */
package people.api

import androidx.appcompat.app.ApiServiceHolder
import app.mapping.LocalStore
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.people.FilterRequest
import local.PeopleFilterApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class PeopleFilterRepositoryImplTest {

    @Test
    fun fetchesAFilterAndKeepsItLocally() {
        signIn()
        val repository = PeopleFilterRepositoryImpl(ApiServiceHolder(LocalStore.api), PeopleFilterApi())
        // blockingFirst waits for the first emitted response, and both success and data must be
        // present.
        val filter = repository.fetchFilteredPeople(Request(Payload(FilterRequest(page = 1, limit = 10, filterId = "country")))).blockingFirst().success!!.data!!
        assertEquals(listOf("NL", "UK", "US"), filter.listFilter)
        repository.saveFilter(filter).blockingGet()
        assertEquals(listOf("NL", "UK", "US"), repository.getFilterResponse().blockingGet().listFilter)
    }
}
