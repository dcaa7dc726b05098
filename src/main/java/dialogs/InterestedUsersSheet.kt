package dialogs

import sheets.InterestsBottomSheet

/** The people interested in a post: the interests sheet for that post. */
class InterestedUsersSheet : InterestsBottomSheet() {
    companion object {
        val TAG: String = InterestedUsersSheet::class.java.simpleName
    }
}
