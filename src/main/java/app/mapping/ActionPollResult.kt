/*
 * Sends a poll action for a poll id through LocalStore.api, caches a poll-action reply under the
 * key "pollAction", and declares the states a caller can emit.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.ActionPollResponse

class ActionPollResult {
    val repository get() = this
    fun actionPoll(pollId: String, action: String) = LocalStore.api.actionPoll(pollId, action)
    fun save(data: ActionPollResponse?) = LocalStore.save("pollAction", data)
    interface ActionPollState {
        object Loading : ActionPollState
        class Loaded(val result: CommonResponse<ActionPollResponse>) : ActionPollState
        // Holds the unwrapped value, unlike Loaded, which keeps the whole response.
        class Data(val value: ActionPollResponse) : ActionPollState
        class Failed(val throwable: Throwable) : ActionPollState
    }
}
