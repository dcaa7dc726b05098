package app.socket

import io.socket.client.Socket
import org.json.JSONObject

/** Joins the live channel of one room, session or booth (type) with id targetId once the socket connects. */
class SocketEventHandler(val socket: Socket, val type: String, val targetId: String?) {
    fun connect() {
        socket.on(Socket.EVENT_CONNECT) { socket.emit("join", JSONObject().put("type", type).put("id", targetId)) }
        socket.connect()
    }
}
