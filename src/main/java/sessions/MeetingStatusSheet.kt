/*
 * A base sheet holding an optional Listener, null until set, for dismissal and status selection
 * callbacks.
 */
package sessions

import sheets.BaseSheet

class MeetingStatusSheet : BaseSheet() {
    var listener: Listener? = null

    interface Listener {
        fun dismiss()
        fun onStatusSelected(meetingId: String?, status: String?, position: Int, participantId: String?)
    }
}
