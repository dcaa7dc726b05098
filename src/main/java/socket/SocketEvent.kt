package socket

/** EventBus message carrying one socket message (JSON text). */
class SocketEvent(val message: Any?)
