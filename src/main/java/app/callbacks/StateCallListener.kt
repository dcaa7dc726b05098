/*
 * Receives either a state-call response or an error, each possibly null.
 */
package app.callbacks

import com.torritra.models.statecall.StateCallResponse

interface StateCallListener {
    fun onStateCall(response: StateCallResponse?)

    fun onError(error: com.torritra.models.error.Error?)
}
