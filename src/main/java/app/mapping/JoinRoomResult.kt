/*
 * Sends a join-room request and can cache the join response under "joinRoom". RoomState collects
 * overlapping shapes of the same outcome: wrapped responses (Response, Success, Loaded), the bare
 * response (Data), and errors (Error, Failed, Failure). Its nested Result marker also extends
 * RoomState.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.joinroom.JoinRoomResponse

class JoinRoomResult {
    val repository get() = this
    /**
     * The Completable writes nothing until it is subscribed.
     */
    fun saveJoinRoom(data: JoinRoomResponse?) = LocalStore.save("joinRoom", data)
    fun joinRoom(request: Request<RoomRequest>) = LocalStore.api.joinRoom(request)
    interface RoomState {
        object Loading : RoomState
        class Response(@JvmField val response: CommonResponse<JoinRoomResponse>) : RoomState
        class Error(@JvmField val throwable: Throwable) : RoomState
        class Success(@JvmField val response: CommonResponse<JoinRoomResponse>) : RoomState
        interface Result : RoomState {
            class Success(@JvmField val response: JoinRoomResponse) : Result
            class Failure(@JvmField val throwable: Throwable) : Result
            /**
             * CommonSuccess keeps the wrapped response, while Result.Success holds the unwrapped
             * one.
             */
            class CommonSuccess(@JvmField val response: CommonResponse<JoinRoomResponse>) : Result
        }
        // Without @JvmField, Java reads result and throwable through getters.
        class Loaded(val result: CommonResponse<JoinRoomResponse>) : RoomState
        class Failed(val throwable: Throwable) : RoomState
        class Data(@JvmField val data: JoinRoomResponse) : RoomState
        class Failure(@JvmField val throwable: Throwable) : RoomState
    }
}
