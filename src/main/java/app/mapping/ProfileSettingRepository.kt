/*
 * Profile settings calls that forward their arguments unchanged to LocalStore.api: profile fields,
 * profile update, cover images, and the industry list for an event and type. Three groups of state
 * types describe the outcomes, and none of them is produced here.
 */
package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem

class ProfileSettingRepository {
    val repository get() = this
    fun getProfileFields(request: Request<UserProfileFieldsItem>) = LocalStore.api.getProfileFields(request)
    fun updateProfile(request: Request<ProfileUpdateRequest>) = LocalStore.api.updateProfile(request)
    fun getCoverImages(request: Request<Any>) = LocalStore.api.getCoverImages(request)
    fun getIndustryList(eventId: String, type: String, request: Request<Any>) = LocalStore.api.getIndustryList(eventId, type, request)
    interface Result {
        class Failure(@JvmField val throwable: Throwable) : Result
    }
    /**
     * Loaded and Response carry the same reply type, as do Failed and Error, yet each is its own
     * class, so a consumer matching on one will not see the other.
     */
    interface ProfileSettingState {
        object Loading : ProfileSettingState
        class Loaded(val result: CommonResponse<Any>) : ProfileSettingState
        class Failed(val throwable: Throwable) : ProfileSettingState
        class Response(@JvmField val response: CommonResponse<Any>) : ProfileSettingState
        class Error(@JvmField val throwable: Throwable) : ProfileSettingState
    }
    interface State {
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<Any>) : State
        class Failed(@JvmField val throwable: Throwable) : State
    }
}
