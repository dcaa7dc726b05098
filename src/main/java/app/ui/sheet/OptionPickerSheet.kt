/*
 * Shows a searchable bottom-sheet list of Gender options and reports the tapped one to
 * selectionListener before closing. newInstance packs the title, list and currently chosen option
 * name into arguments. onCreateDialog reads them back, marks matching entries selected, copies
 * them into displayedList and hands that list to OptionsListAdapter. Typing in the search field
 * refilters through the adapter, focusing it expands the sheet, and a slide callback fades the
 * scrim and close button while shrinking the notch. The dim-behind flag is added on creation and
 * on non-expanded states, and cleared on expansion, cancel and dismiss.
 */
package app.ui.sheet

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import databinding.LayoutPhoneCodeBottomSheetBinding as PhoneCodeSheetBinding
import app.listeners.ItemClickListener
import app.sessions.OptionsListAdapter
import app.ui3.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.models.onboarding.Gender
import com.torritra.smartpack.R

class OptionPickerSheet : BottomSheetDialogFragment(), View.OnFocusChangeListener {
    internal var selectionListener: ItemClickListener? = null
    /**
     * Delegates to selectionListener, so reading or writing onOptionSelected reads or writes the
     * same field.
     */
    internal var onOptionSelected by this::selectionListener
    private lateinit var optionsListAdapter: OptionsListAdapter
    private var optionName: String = ""
    private var title: String = ""
    private var genderList : ArrayList<Gender> =ArrayList()
    private lateinit var layoutBinding: PhoneCodeSheetBinding
    val layoutBottomSheetBinding get() = layoutBinding
    /**
     * The adapter holds this instance, so it is refilled in place with clear and addAll rather
     * than replaced.
     */
    private val displayedList = ArrayList<Gender>()
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var bottomSheet: BottomSheetDialog

    fun getBottomSheetBehavior(): BottomSheetBehavior<*> {
        return bottomSheetBehavior
    }

    fun setSelectionListener(listener: ItemClickListener?) {
        this.selectionListener = listener
    }

    companion object {
         val TAG: String = OptionPickerSheet::class.java.simpleName
        fun newInstance(
            title: String,
             list : ArrayList<Gender>?,
            optionName: String?
        ): OptionPickerSheet {
            val args = Bundle()
            args.putString("TITLE", title)
            // A null list is stored as null and becomes an empty list when read back in
            // onCreateDialog.
            args.putSerializable("gender_list", list)
            args.putString("option_name", optionName)
            val fragment = OptionPickerSheet()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Clears dim-behind when the sheet is cancelled; onDismiss clears it too.
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.layout_phone_code_bottom_sheet, null, false
        ) as PhoneCodeSheetBinding
        bottomSheet.setContentView(layoutBinding.root)

        // Missing keys fall back to empty strings and an empty list, so a fragment built without
        // newInstance shows an untitled, empty list.
        arguments?.apply {
            optionName = getString("option_name", "")
            title = getString("TITLE", "")
            genderList = getSerializable("gender_list") as ArrayList<Gender>? ?: ArrayList()
        }
        layoutBinding.tvTitle.text = title
        // Get Bottom Sheet behavior
        bottomSheetBehavior = BottomSheetBehavior.from(layoutBinding.root.parent as View)

        // Set Notch Height
        val significantNotchHeight = this.resources.getDimension(R.dimen._10dp).toInt()
        layoutBinding.relNotch.updateLayoutParams { height = significantNotchHeight }

        // Set Peek Height
        val displayHeight: Int = Resources.getSystem().displayMetrics.heightPixels -
                (Resources.getSystem().displayMetrics.heightPixels / 3)
        getBottomSheetBehavior().peekHeight = displayHeight
        layoutBinding.root.minimumHeight = displayHeight
        getBottomSheetBehavior().state = BottomSheetBehavior.STATE_COLLAPSED

        getBottomSheetBehavior().addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheetDialogView: View, slideOffset: Float) {
                // Offsets from 0 (collapsed) to 1 (expanded) drive the fade; negative offsets
                // while sliding toward hidden are ignored, so alpha and notch keep their collapsed
                // values.
                if (0.0 <= slideOffset && slideOffset <= 1.0) {
                    layoutBinding.scrim.alpha = slideOffset
                    layoutBinding.btnClose.alpha = slideOffset
                    layoutBinding.relNotch.updateLayoutParams {
                        // The notch shrinks as the sheet opens: with a 30 px notch, offset 0.5
                        // gives 15 px and offset 1 gives 0.
                        height =
                            ((1 - slideOffset) * significantNotchHeight).toInt()
                    }
                }
            }

            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                // Dim is removed only while fully expanded; every other state turns it back on.
                if (BottomSheetBehavior.STATE_EXPANDED == newState) {
                    bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }

                // Swiping the sheet to hidden dismisses the fragment as well.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

        })

        layoutBinding.edtTxtSearch.onFocusChangeListener = this
        AppUtils.setSoftInput(requireContext(), layoutBinding.edtTxtSearch, 0)

        layoutBinding.btnClose.setOnClickListener { dismiss() }

        layoutBinding.edtTxtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Relies on optionsListAdapter, which is assigned further down; a text change
                // before that assignment would throw UninitializedPropertyAccessException.
                optionsListAdapter.Filter().filter(editable.toString())
            }

        })

        optionsListAdapter = OptionsListAdapter(
            displayedList,
            requireActivity(),
            requireContext(), layoutBinding.relEmptyScreen
        ) {
            // A tap forwards the item to the listener, if one is set, and closes the sheet either
            // way.
            this.selectionListener?.onItemClick(it)
            dismiss()
        }
        AppUtils.showEmptyState(
            layoutBinding.emptyScreen,
            R.drawable.ic_no_state,
            getString(R.string.SEARCH_RESULT_NOT_FOUND),
            getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
        )


        layoutBinding.rvOptions.adapter = optionsListAdapter
        layoutBinding.rvOptions.hideShimmerAdapter()
        val list = genderList

        val name = optionName
        val len = list.size
        var i = 0
        // Marks each entry whose name equals optionName ignoring case, e.g. "male" matches "Male";
        // entries that do not match keep the isSelected value they arrived with.
        while (i < len) {
            if(list[i].name.equals(name, ignoreCase = true))
                list[i].isSelected = true
            ++i
        }

        displayedList.clear()
        displayedList.addAll(list)

        // A full refresh, because displayedList was refilled wholesale.
        layoutBinding.rvOptions.adapter?.notifyDataSetChanged()

        return bottomSheet
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears the dim flag on every dismissal, including those from the close button and item
        // taps.
        bottomSheet.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }


    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // Focusing the search field applies mode 3 to it and expands the sheet to full height.
            AppUtils.setSoftInput(requireContext(), view!!, 3)
            getBottomSheetBehavior().state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            if (view is EditText) {
                // Trimming on blur rewrites the text, e.g. " fe " becomes "fe", which fires
                // afterTextChanged and refilters with the trimmed query.
                view.setText(view.text.toString().trim())
                if (view.text.isBlank()) {
                    AppUtils.setSoftInput(requireContext(), view, 0)
                } else {
                    AppUtils.setSoftInput(requireContext(), view, 0)
                }
            } else {
                // Non-text views only get mode 0; the !! expects a non-null view.
                AppUtils.setSoftInput(requireContext(), view!!, 0)
            }
        }
    }
}
