package app.mapping

import com.torritra.models.common.CommonResponse

class ProfileSettingRepository {
    interface Result {
        class Failure(@JvmField val throwable: Throwable) : Result
    }
    interface ProfileSettingState {
        object Loading : ProfileSettingState
        class Loaded(val result: CommonResponse<Any>) : ProfileSettingState
        class Failed(val throwable: Throwable) : ProfileSettingState
    }
    interface State {
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<Any>) : State
        class Failed(@JvmField val throwable: Throwable) : State
    }
}
