package app.callbacks

import com.torritra.models.usermeeting.UserMeetingResponse

/** Told the user-meeting response a room call returned. */
interface UserMeetingCallback {
    fun onUserMeeting(response: UserMeetingResponse)
}
