/*
 * Lists briefcase files through the profile API and names the Loading, Loaded and Failed states
 * for that call.
 */
package profileusecase

import app.mapping.LocalStore
import app.profile.api.ProfileApiImpl
import androidx.appcompat.app.ApiServiceHolder
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseFileRequest
import com.torritra.models.profile.BriefcaseFileResponse

class BriefcaseFilesRepository {
    fun listBriefcaseFiles(request: Request<BriefcaseFileRequest>) = ProfileApiImpl(ApiServiceHolder(LocalStore.api)).listBriefcaseFiles(request)
    interface State {
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<BriefcaseFileResponse>) : State
        class Failed(@JvmField val throwable: Throwable) : State
        // Error is both a State here and a SendMessageResult.State.Failure, so a type check
        // against either hierarchy matches it.
        class Error(throwable: Throwable) : app.mapping.SendMessageResult.State.Failure(throwable), State
    }
}
