/*
 * Fetches exhibitor team members from the server and keeps the last response as JSON under
 * "exhibitorTeamMembers" through LocalStore. Result holds a fetch outcome, and State holds a
 * screen phase: loading, live, cached or failed.
 */
package app.mapping

import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ExhibitorListRequest

import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.ExhibitorTeamMemberResponse

class ExhibitorTeamMemberRepository {
    /**
     * Both repository and localStore return this same instance, so calls through either reach the
     * methods here.
     */
    val repository get() = this
    @JvmField val localStore = this
    fun fetch(request: Request<ExhibitorListRequest>) = LocalStore.api.exhibitorTeamMembers(request)
    /**
     * With nothing saved, Gson yields null, so the Single ends in an error instead of emitting.
     */
    fun loadTeamMembers() = LocalStore.load<ExhibitorTeamMemberResponse>("exhibitorTeamMembers")
    fun delete() = LocalStore.clear("exhibitorTeamMembers")
    /**
     * Nothing is written until the returned Completable is subscribed, while delete removes the
     * key at once.
     */
    fun saveTeamMembers(data: ExhibitorTeamMemberResponse?) = LocalStore.save("exhibitorTeamMembers", data)
    interface Result {
        class Success(@JvmField val response: CommonResponse<ExhibitorTeamMemberResponse>) : Result
        class Failure(@JvmField val throwable: Throwable) : Result
    }
    interface State {
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<ExhibitorTeamMemberResponse>) : State
        class Cached(@JvmField val data: ExhibitorTeamMemberResponse) : State
        class Failed(@JvmField val throwable: Throwable) : State
    }
}
