package profileusecase

import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseNoteResponse

class BriefcaseNoteResult {
    interface BriefcaseNoteState {
        object Loading : BriefcaseNoteState
        class Loaded(val result: CommonResponse<BriefcaseNoteResponse>) : BriefcaseNoteState
        class Failed(val throwable: Throwable) : BriefcaseNoteState
    }
    interface Result {
        class Success(@JvmField val response: CommonResponse<BriefcaseNoteResponse>) : Result
    }
    interface State {
        class Error(@JvmField val throwable: Throwable) : State
    }
}
