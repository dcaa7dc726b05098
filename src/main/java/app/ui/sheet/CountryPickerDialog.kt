package app.ui.sheet

import listeners.OnOptionSelectListener
import sheets.BaseSheet

/** Picks a country or, with "cameFrom" State, a region of the selected country. */
class CountryPickerDialog : BaseSheet() {
    var listener: OnOptionSelectListener? = null

    override fun bind() {
        binding.tvTitle.text = arguments?.getSerializable("cameFrom")?.toString()
    }

    companion object {
        @JvmField val TAG: String = CountryPickerDialog::class.java.simpleName
        @JvmField var instance: CountryPickerDialog? = null

        @JvmStatic
        fun newInstance(host: Any): CountryPickerDialog = CountryPickerDialog().also {
            it.listener = host as? OnOptionSelectListener
            instance = it
        }
    }
}
