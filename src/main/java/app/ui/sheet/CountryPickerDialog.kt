/*
 * bind titles the sheet with the cameFrom argument. It fills the list either with the regions of
 * the SelectedCountry argument or with the countries parsed from the country_state_name.json
 * asset. A tap passes the item at that index to the listener, if there is one, and dismisses the
 * sheet. newInstance records each new sheet in the static instance field, and onDestroy clears
 * that field only while it still points at this sheet.
 */
package app.ui.sheet

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torritra.models.onboarding.CountryState
import com.torritra.models.onboarding.CountryStateItem
import listadapters.ClickableListAdapter
import listeners.OnOptionSelectListener
import sheets.BaseSheet

/** Picks a country or, with "cameFrom" State, a region of the selected country. */
class CountryPickerDialog : BaseSheet() {
    var listener: OnOptionSelectListener? = null

    override fun bind() {
        binding.tvTitle.text = arguments?.getSerializable("cameFrom")?.toString()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The comparison uses equals, so only a String equal to State takes the region branch. A
        // missing SelectedCountry, or one without regions, gives an empty list.
        if (arguments?.getSerializable("cameFrom") == "State") {
            val regions = (arguments?.getSerializable("SelectedCountry") as CountryStateItem?)?.regions.orEmpty()
            binding.recyclerView.adapter = ClickableListAdapter(regions.map { it.name ?: "" }) { listener?.onRegionSelected(regions[it]); dismiss() }
        } else {
            val countries = requireContext().assets.open("country_state_name.json").reader().use { Gson().fromJson(it, CountryState::class.java) }.countryState
            binding.recyclerView.adapter = ClickableListAdapter(countries.map { it.countryName ?: "" }) { listener?.onCountrySelected(countries[it]); dismiss() }
        }
    }

    override fun onDestroy() {
        if (instance === this) instance = null
        super.onDestroy()
    }

    companion object {
        @JvmField val TAG: String = CountryPickerDialog::class.java.simpleName
        @JvmField var instance: CountryPickerDialog? = null

        @JvmStatic
        fun newInstance(host: Any): CountryPickerDialog = CountryPickerDialog().also {
            // A host that is not an OnOptionSelectListener leaves listener null, so a tap only
            // dismisses the sheet.
            it.listener = host as? OnOptionSelectListener
            instance = it
        }
    }
}
