/*
 * Holds the server client and the states of a live-status call: loading, its response, or an error
 * in either an Error or a Failed form.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.livestatus.LiveStatusCallResponse

class LiveStatusRepository {
    /**
     * Read from LocalStore once, when the repository is created.
     */
    @JvmField val apiService = LocalStore.api
    interface State {
        class Error(@JvmField val throwable: Throwable) : State
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<LiveStatusCallResponse>) : State
        class Failed(@JvmField val throwable: Throwable) : State
    }
}
