package local

import app.mapping.LocalStore
import com.torritra.models.people.PeopleFilterResponse
import io.reactivex.Observable
import io.reactivex.Single

/** The stored people filter: one response under the key the repository saves it to. */
class PeopleFilterApi {
    fun filterVersion(): Observable<Int> = LocalStore.count("peopleFilter").toObservable()
    fun insertFilter(response: PeopleFilterResponse): Single<Long> = LocalStore.save("peopleFilter", response).toSingleDefault(1L)
    fun loadFilter(): Single<PeopleFilterResponse> = LocalStore.load("peopleFilter")
}
