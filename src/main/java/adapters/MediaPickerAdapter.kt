/*
 * A bottom sheet fragment despite its name. It inflates the picker options layout and gives the
 * camera and gallery taps to two screen listeners, each of which gets this fragment. The image
 * flag is read from the arguments on each access rather than kept in a field.
 */
package adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.ui.ScreenClickListener
import com.google.android.exoplayer2.ui.ScreenActionClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.smartpack.R
import databinding.FragmentFilePickerOptionsBottomSheetBinding

/** Camera or gallery, for an image or a video; the choice is kept in the arguments, so the framework can re-create the sheet. */
class MediaPickerAdapter() : BottomSheetDialogFragment() {
    /**
     * Only this constructor sets arguments, so reading isImage after the no-argument form throws
     * IllegalStateException from requireArguments.
     */
    constructor(isImage: Boolean) : this() {
        arguments = Bundle().apply { putBoolean("isImage", isImage) }
    }

    val isImage get() = requireArguments().getBoolean("isImage")
    /**
     * The same value as isImage under another name.
     */
    val captureImage get() = isImage

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentFilePickerOptionsBottomSheetBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_file_picker_options_bottom_sheet, container, false)
        binding.txtCamera.setOnClickListener(ScreenActionClickListener(this))
        binding.txtGallery.setOnClickListener(ScreenClickListener(this))
        return binding.root
    }
}
