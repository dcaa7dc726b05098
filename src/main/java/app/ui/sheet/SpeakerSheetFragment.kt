package app.ui.sheet

import android.content.DialogInterface
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SpeakerSheetFragment : BottomSheetDialogFragment() {
    var dialogResultListener: ContestDialogFragment.DialogResultListener? = null

    fun setResultListener(listener: ContestDialogFragment.DialogResultListener) {
        dialogResultListener = listener
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dialogResultListener?.onResult(arguments?.getInt("position") ?: 0, false)
    }

    companion object {
        const val TAG = "SpeakerSheetFragment"

        fun newInstance(speakerId: String?, cameFrom: String?, position: Int) = SpeakerSheetFragment().apply {
            arguments = Bundle().apply {
                putString("speakerId", speakerId)
                putString("cameFrom", cameFrom)
                putInt("position", position)
            }
        }
    }
}
