package listeners

/** Receives the code of a failed stream call: "412", or "" for any other failure. */
fun interface MuxErrorCallback {
    fun onMuxError(code: String)
}
