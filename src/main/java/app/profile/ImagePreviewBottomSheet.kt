/*
 * Shows a full-screen, non-draggable bottom sheet that previews one image. onCreateDialog does all
 * the work: it builds the dialog, inflates the layout, reads the "camefrom" and "image_path"
 * arguments, and sizes the sheet to the screen. It then loads the bitmap only for the expected
 * caller. The close icon routes through onClick to dismiss.
 */
package app.profile

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.smartpack.R
import databinding.FragmentFullScreenImagePreviewBinding
import app.ui3.AppUtils

class ImagePreviewBottomSheet : BottomSheetInjectThree(), View.OnClickListener {
    private lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var layoutBottomSheetBinding : FragmentFullScreenImagePreviewBinding
    /**
     * This stays empty when no arguments are given, which means no image is loaded.
     */
    private var cameFrom = ""
    private var imagePath = ""

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ivClose ->{
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Clearing the dim flag leaves the screen behind the sheet undimmed.
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Inflate the bottom sheet view
        layoutBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_full_screen_image_preview,
            null,
            false
        )
        bottomSheet.setContentView(layoutBottomSheetBinding.root)


        val bundle = arguments
        if (bundle != null) {
            cameFrom = bundle.getString("camefrom", "")
            imagePath = bundle.getString("image_path", "")
        }

        // Configure the bottom sheet behavior
        val parentView = layoutBottomSheetBinding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(parentView)
        // Peek height and minimum height both use the full display height, so the sheet opens
        // covering the screen. For example, a 2400 px display gets a 2400 px peek.
        val screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels
        bottomSheetBehavior.peekHeight = screenHeight
        layoutBottomSheetBinding.root.minimumHeight = screenHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With dragging off, swiping cannot collapse the sheet, and the close icon is the
        // on-screen way out.
        bottomSheetBehavior.isDraggable = false

        layoutBottomSheetBinding.ivClose.setOnClickListener(this)

        layoutBottomSheetBinding.tvTitle.text = ""

        // Only a caller key equal to ProfileHomeFragment's simple name fills the preview and path
        // text; any other value leaves both unset.
        if (cameFrom.equals(ProfileHomeFragment::class.java.simpleName)){
            val bitmap = AppUtils.loadBitmap(requireContext(), imagePath)
            layoutBottomSheetBinding.ivPreview.setImageBitmap(bitmap)
            layoutBottomSheetBinding.tvImagePath.text = imagePath
        }

        return bottomSheet
    }

    companion object {
        val TAG: String = ImagePreviewBottomSheet::class.java.simpleName
    }
}
