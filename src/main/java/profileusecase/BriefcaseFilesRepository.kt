package profileusecase

import com.torritra.models.common.CommonResponse
import com.torritra.models.profile.BriefcaseFileResponse

class BriefcaseFilesRepository {
    interface State {
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<BriefcaseFileResponse>) : State
        class Failed(@JvmField val throwable: Throwable) : State
        class Error(@JvmField val throwable: Throwable) : State
    }
}
