/*
 * Saves a briefcase note through the profile API and declares the states around it:
 * BriefcaseNoteState holds Loading, Loaded and Failed, while Result.Success and State.Error are
 * separate types, unrelated to it, with the same payloads.
 */
package profileusecase

import androidx.appcompat.app.ApiServiceHolder
import app.mapping.LocalStore
import app.profile.api.ProfileApiImpl
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.models.profile.BriefcaseNoteResponse

class BriefcaseNoteResult {
    /**
     * Builds a fresh ProfileApiImpl around LocalStore.api for each save.
     */
    fun saveBriefcaseNote(request: Request<BriefcaseNoteRequest>) = ProfileApiImpl(ApiServiceHolder(LocalStore.api)).saveBriefcaseNote(request)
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
