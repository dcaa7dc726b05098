package dialogs

import android.os.Bundle
import sheets.BaseSheet

class SpeakerProfileDialog : BaseSheet() {
    var listener: Any? = null

    companion object {
        val TAG: String = SpeakerProfileDialog::class.java.simpleName

        fun newInstance(speakerId: String?, cameFrom: String?, position: Int) = SpeakerProfileDialog().apply {
            arguments = Bundle().apply {
                putString("speakerId", speakerId)
                putString("cameFrom", cameFrom)
                putInt("position", position)
            }
        }
    }
}
