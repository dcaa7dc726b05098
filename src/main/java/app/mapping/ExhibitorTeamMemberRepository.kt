package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.virtualBooth.ExhibitorTeamMemberResponse

class ExhibitorTeamMemberRepository {
    interface Result {
        class Success(@JvmField val response: CommonResponse<ExhibitorTeamMemberResponse>) : Result
        class Failure(@JvmField val throwable: Throwable) : Result
    }
    interface State {
        object Loading : State
        class Loaded(@JvmField val response: CommonResponse<ExhibitorTeamMemberResponse>) : State
        class Cached(@JvmField val data: ExhibitorTeamMemberResponse) : State
        class Failed(@JvmField val throwable: Throwable) : State
        class Response(@JvmField val response: CommonResponse<ExhibitorTeamMemberResponse>) : State
        class Error(@JvmField val throwable: Throwable) : State
        class TeamMember(@JvmField val data: ExhibitorTeamMemberResponse) : State
    }
}
