/*
 * Runs a briefcase file action through the profile API and models its outcomes as FilesActionState
 * subclasses. Result.Failure extends Error and Action.Transformer is a Loading singleton, so a
 * when-branch on Error or Loading also takes them.
 */
package profileusecase

import app.mapping.LocalStore
import app.profile.api.ProfileApiImpl
import androidx.appcompat.app.ApiServiceHolder
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseActionResponse

class FileActionUseCase {
    /**
     * Returns the use case itself, so repository.briefcaseAction and briefcaseAction are the same
     * call.
     */
    val repository get() = this
    /**
     * Each call wraps LocalStore.api in a new ProfileApiImpl.
     */
    fun briefcaseAction(request: Request<BriefcaseActionRequest>) = ProfileApiImpl(ApiServiceHolder(LocalStore.api)).performBriefcaseAction(request)
    interface FilesActionState {
        open class Loading : FilesActionState
        open class Response(@JvmField val response: CommonResponse<BriefcaseActionResponse>) : FilesActionState
        class Success(@JvmField val response: CommonResponse<BriefcaseActionResponse>) : FilesActionState
        open class Error(@JvmField val throwable: Throwable) : FilesActionState
        interface Result : FilesActionState {
            class Failure(throwable: Throwable) : Error(throwable), Result
        }
    }
    interface Action {
        object Transformer : FilesActionState.Loading()
    }
}
