/*
 * Calls the server for navigation data and tag settings, and caches the navigation response under
 * "navigateCall". NavigationCallState mixes the navigation states with the tag-settings Loaded
 * state and the nested Result and ActionResult markers. State holds loading, cached and failed
 * values, and SurveyMapper.TAG_SETTINGS_ERROR produces its Failed. NavigateCall.Transformer and
 * TagSettings.Transformer are single values of those two state types.
 */
package app.mapping

import com.torritra.models.tagging.TagSettingsResponse
import io.reactivex.Single

import com.torritra.models.common.CommonResponse
import com.torritra.models.navigate.NavigateCallResponse

class NavigationCallRepository {
    val repository get() = this
    @JvmField val dao = this
    /**
     * Captured once at construction; the methods below read LocalStore.api afresh instead.
     */
    @JvmField val apiService = LocalStore.api
    fun navigateCall() = LocalStore.api.navigateCall()
    /**
     * Declared as a Single of the wrapped tag settings, the same type that
     * NavigationCallState.Loaded holds.
     */
    fun tagSettings(): Single<CommonResponse<TagSettingsResponse>> = LocalStore.api.tagSettings()
    /**
     * Removes the key immediately, while insertNavigateCall writes only on subscription.
     */
    fun clearNavigateCall() = LocalStore.clear("navigateCall")
    fun insertNavigateCall(data: NavigateCallResponse?) = LocalStore.save("navigateCall", data)
    interface NavigationCallState {
        object Loading : NavigationCallState
        class Response(@JvmField val response: CommonResponse<NavigateCallResponse>) : NavigationCallState
        class Data(@JvmField val data: NavigateCallResponse) : NavigationCallState
        class Error(@JvmField val throwable: Throwable) : NavigationCallState
        interface Result : NavigationCallState {
            class Success(@JvmField val response: NavigateCallResponse) : Result
            class Failure(@JvmField val throwable: Throwable) : Result
            /**
             * CommonSuccess keeps a wrapped response with an Any payload, unlike Success, which
             * holds the bare navigation response.
             */
            class CommonSuccess(@JvmField val response: CommonResponse<Any>) : Result
        }
        interface ActionResult : NavigationCallState {
            class Failure(@JvmField val throwable: Throwable) : ActionResult
        }
        class Failed(val throwable: Throwable) : NavigationCallState
        // Without @JvmField, Java reads result and throwable through getters.
        class Loaded(val result: CommonResponse<TagSettingsResponse>) : NavigationCallState
    }
    interface State {
        object Loading : State
        class Cached(@JvmField val data: NavigateCallResponse) : State
        class Failed(@JvmField val throwable: Throwable) : State
    }
    interface NavigateCall {
        object Transformer : NavigationCallState
    }
    interface TagSettings {
        object Transformer : State
    }
}
