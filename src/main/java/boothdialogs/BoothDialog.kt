package boothdialogs

import android.os.Bundle
import booth.SpeakerDetailFragment

/** A sponsor's booth: the booth profile sheet for that exhibitor. */
class BoothDialog : SpeakerDetailFragment() {
    companion object {
        val TAG: String = BoothDialog::class.java.simpleName

        fun newInstance(exhibitorId: Int, title: String) = BoothDialog().apply {
            arguments = Bundle().apply {
                putInt("id", exhibitorId)
            }
        }
    }
}
