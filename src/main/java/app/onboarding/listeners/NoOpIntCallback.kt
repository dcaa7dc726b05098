package app.onboarding.listeners

import app.upload.IntCallback

/** An upload whose failure code needs no handling beyond the message already shown. */
class NoOpIntCallback : IntCallback {
    override fun onError(code: Int) {
    }
}

typealias NoOpIntListener = NoOpIntCallback
