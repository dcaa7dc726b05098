package app.ui.sheet

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SpeakerSheetFragment : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "SpeakerSheetFragment"
    }
}
