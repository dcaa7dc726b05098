package app.callbacks

import com.torritra.models.statecall.StateCallResponse

interface StateCallListener {
    fun onStateCall(response: StateCallResponse?)
}
