package socket

/** A socket message: its channel and its data (type and details). */
class SocketResponse(var channel: String? = null, var data: Data? = null) {
    class Data(var type: String? = null, var details: Details? = null)
    class Details(var data: LiveData? = null)
    class LiveData(var isLive: Boolean? = null)
}
