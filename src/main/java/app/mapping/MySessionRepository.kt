/*
 * Saves the user's session list under "mySessions" and declares the states of a session load. dao
 * is the instance itself.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.mysession.MySessionResponse

class MySessionRepository {
    @JvmField val dao = this
    /**
     * The write happens when the returned Completable is subscribed.
     */
    fun insertMySessions(data: MySessionResponse?) = LocalStore.save("mySessions", data)
    interface MySessionState {
        object Loading : MySessionState
        class Response(@JvmField val response: CommonResponse<MySessionResponse>) : MySessionState
        class Data(@JvmField val data: MySessionResponse) : MySessionState
        class Error(@JvmField val throwable: Throwable) : MySessionState
        // Result extends MySessionState, so its values fit the same stream as the other states.
        interface Result : MySessionState {
            class Failure(@JvmField val throwable: Throwable) : Result
            class Success(@JvmField val response: MySessionResponse) : Result
        }
    }
}
