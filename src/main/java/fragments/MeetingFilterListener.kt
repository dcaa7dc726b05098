package fragments

/** Takes the filter picked in the selection sheet back to the meetings list. */
class MeetingFilterListener(private val fragment: SpeakerMeetingFragment) {
    fun onSelected(value: String) {
        fragment.filterValue = value
    }
}
