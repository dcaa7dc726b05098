/*
 * Room list access: fetchRooms forwards the request to LocalStore.api, and the stored list lives
 * under the LocalStore key rooms, where getCachedRooms reads it and deleteAllRooms wipes it. The
 * state types carry a room reply, either wrapped in CommonResponse or bare, or a failure.
 */
package app.mapping

import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomRequest

import com.torritra.models.common.CommonResponse
import com.torritra.models.roomresponse.RoomResponse

class RoomUseCase {
    val repository get() = this
    fun getCachedRooms() = LocalStore.load<RoomResponse>("rooms")
    fun deleteAllRooms() = LocalStore.clear("rooms")
    fun fetchRooms(request: Request<RoomRequest>) = LocalStore.api.fetchRooms(request)
    interface State {
        class Success(@JvmField val response: CommonResponse<RoomResponse>) : State
        class RoomSuccess(@JvmField val response: RoomResponse) : State
    }
    interface Result {
        class Failure(@JvmField val throwable: Throwable) : Result
    }
    interface RoomState {
        object Loading : RoomState
        class Data(@JvmField val data: RoomResponse) : RoomState
        class Response(@JvmField val response: CommonResponse<RoomResponse>) : RoomState
        class Failure(@JvmField val throwable: Throwable) : RoomState
    }
}
