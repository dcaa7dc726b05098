package app.ui.sheet

import android.os.Bundle
import sheets.ReportPostBottomSheet

/** The report sheet of a post or a contest entry, as the row's options open it. */
class ActionSheet : ReportPostBottomSheet() {
    companion object {
        @JvmField val TAG: String = ActionSheet::class.java.simpleName

        @JvmStatic
        fun newInstance(isContest: Boolean, contestId: String?, id: String?, position: Int?) = ActionSheet().apply {
            arguments = Bundle().apply {
                putBoolean("isContest", isContest)
                putString("contestId", contestId)
                putString("id", id)
                putInt("position", position ?: 0)
            }
        }
    }
}
