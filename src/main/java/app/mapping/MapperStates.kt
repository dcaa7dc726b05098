package app.mapping

import com.torritra.models.common.CommonResponse
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsActiveUserResponse

/** Result states that AnalyticsLeaderboardMapper builds for the QR code screen. */
class QrCodeDialogFragment {
    interface State {
        class Error(@JvmField val throwable: Throwable) : State
    }
    interface ActiveUserState {
        class Success(@JvmField val response: ExhibitorAnalyticsActiveUserResponse) : ActiveUserState
    }
}

/** Result states that AnalyticsLeaderboardMapper builds for the event screen. */
class EventActivity {
    interface State {
        class Error(@JvmField val throwable: Throwable) : State
    }
}

/** Result states that AnalyticsLeaderboardMapper builds for the list screen. */
class ListFragmentComponentBuilder {
    interface State {
        class Success(@JvmField val response: CommonResponse<*>) : State
    }
}
