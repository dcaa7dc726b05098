package app.upload

/** Failure of a file upload, with its HTTP code. */
interface IntCallback {
    fun onError(code: Int)
}
