/*
 * Shows a bottom-sheet dialog where the user types a cancellation reason of up to 300 characters.
 * All setup happens in onCreateDialog: it inflates the layout, fetches the sheet behavior from the
 * content's parent, and applies theme colors. It also configures the text field and wires the
 * close and submit buttons to listener wrappers built with this fragment. The lateinit
 * bottomSheet, bottomSheetBehavior and layoutBinding are assigned only inside onCreateDialog, so
 * the getters and the focus handler must not run before it.
 */
package app.ui.sheet

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import databinding.LayoutCancelReasonBottomSheetBinding
import app.listeners.CancelListener
import theme.ThemeColors
import app.ui3.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.smartpack.R
import com.google.android.exoplayer2.ui.ScreenClickListener
import com.google.android.exoplayer2.ui.ScreenActionClickListener
import main.ui.BaseActivity

class CancelReasonSheet : BottomSheetDialogFragment(), View.OnFocusChangeListener {
    /**
     * Set by the caller before showing; the listener property returns this same value.
     */
    var cancelListener: CancelListener? = null
    private lateinit var layoutBinding: LayoutCancelReasonBottomSheetBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var bottomSheet: BottomSheetDialog // initialized in onCreateDialog

    val listener get() = cancelListener
    val layoutBottomSheetBinding get() = layoutBinding

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateDialog has assigned the
     * dialog.
     */
    fun getBottomSheet(): BottomSheetDialog {
        return bottomSheet
    }

    fun getBottomSheetBehavior(): BottomSheetBehavior<*> {
        return bottomSheetBehavior
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before onCreateDialog builds the dialog, or the dialog is
        // created without AppBottomSheetDialogTheme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base class creates a BottomSheetDialog, so the cast holds; keeping the reference
        // lets getBottomSheet return it later.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Inflated with no parent; setContentView then places the root inside the sheet container,
        // and the behavior lookup below reads that parent.
        layoutBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.layout_cancel_reason_bottom_sheet, null, false
        ) as LayoutCancelReasonBottomSheetBinding
        bottomSheet.setContentView(layoutBinding.root)

        // Get Bottom Sheet behavior
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBinding.root.parent as View)

        // Set Notch Height
        val significantNotchHeight = this.resources.getDimension(R.dimen._10dp).toInt()
        layoutBinding.relNotch.updateLayoutParams { height = significantNotchHeight }

        // Set Peek Height
        val displayHeight = Resources.getSystem().displayMetrics.heightPixels
        val peekOffset = Resources.getSystem().displayMetrics.heightPixels / 3
        // PEEK_HEIGHT_AUTO lets the behavior derive the collapsed height itself, and the sheet
        // then starts collapsed.
        getBottomSheetBehavior().peekHeight =
            BottomSheetBehavior.PEEK_HEIGHT_AUTO
        getBottomSheetBehavior().state = BottomSheetBehavior.STATE_COLLAPSED
        getBottomSheetBehavior().state = BottomSheetBehavior.STATE_COLLAPSED

        layoutBinding.edtCancelReason.onFocusChangeListener = this

        // Defaults are a white background with light grey text and border; the custom-theme branch
        // replaces all three.
        var bgColor = ContextCompat.getColor(requireContext(), R.color.white)
        var textColor = ContextCompat.getColor(requireContext(), R.color.color_e0e0e0)
        var borderColor = ContextCompat.getColor(requireContext(), R.color.color_e0e0e0)
        // Requires the host activity to be a BaseActivity; any other host throws
        // ClassCastException here.
        if ((activity as BaseActivity<*>).isCustomTheme()) {
            bgColor = ThemeColors.getAccentColor(requireContext())
            textColor = ThemeColors.getTextColor(requireContext())
            borderColor = ThemeColors.getBorderColor(requireContext(), 0)
        }
         AppUtils.tintView(layoutBinding.headerBg,bgColor)
         AppUtils.tintView(layoutBinding.footerBg,bgColor)

        // A Done action with a plain text class gives a single-action text entry; setSoftInput
        // starts the field in mode 0.
        layoutBinding.edtCancelReason.imeOptions = EditorInfo.IME_ACTION_DONE
        layoutBinding.edtCancelReason.setRawInputType(InputType.TYPE_CLASS_TEXT);
        AppUtils.setSoftInput(requireContext(), layoutBinding.edtCancelReason, 0)

        layoutBinding.btnClose.setOnClickListener(ScreenActionClickListener(this))
        layoutBinding.btnSubmit.setOnClickListener(ScreenClickListener(this))

        // When the field is empty the counter shows the full 300 allowance; otherwise it shows the
        // current length.
        if(layoutBinding.edtCancelReason.length() > 0) {
            layoutBinding.tvCharCount.text = AppUtils.formatCount(layoutBinding.edtCancelReason.text?.length?:0)
        } else {
            layoutBinding.tvCharCount.text = AppUtils.formatCount(300)
        }

        // The 300 here matches the 300 used by the counter, so both must change together.
        AppUtils.setMaxLength(layoutBinding.edtCancelReason, 300)
        layoutBinding.edtCancelReason.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Remaining allowance: with 120 characters typed the counter shows
                // formatCount(180).
                val charCount = 300 - layoutBinding.edtCancelReason.length()
                layoutBinding.tvCharCount.text = AppUtils.formatCount(charCount)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // The field background is built from the same bgColor and borderColor chosen above, so it
        // follows the custom theme too.
        layoutBinding.edtCancelReason.background = AppUtils.createRoundedDrawable(bgColor, borderColor, 2, requireContext().resources.getDimension(R.dimen._12sdp), 0)

        return bottomSheet
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        // The !! expects a non-null view; only the reason field gaining focus switches the soft
        // input to mode 3, and losing focus does nothing.
        if (view!!.id == R.id.edtCancelReason && hasFocus) {
            AppUtils.setSoftInput(requireContext(), layoutBinding.edtCancelReason, 3)
        }
    }

    companion object {
         /**
          * Simple class name, "CancelReasonSheet".
          */
         val TAG: String = CancelReasonSheet::class.java.simpleName
    }
}
