/*
 * Reads the bundled country list from assets on each bind, shows a row per country with name and
 * code, and closes after posting the tapped code on the default EventBus.
 */
package app.ui.sheet

import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.torritra.models.onboarding.CountryState
import listadapters.ClickableListAdapter
import listeners.OnOptionSelectListener
import org.greenrobot.eventbus.EventBus
import sheets.BaseSheet

/** Lists each country's dialling code; a tap posts "Phone code = <code>", which the onboarding screen subscribes to. */
class PhoneCodePickerDialog : BaseSheet() {
    var listener: OnOptionSelectListener? = null

    override fun bind() {
        // Parsed with Gson on the calling thread; use closes the reader even if parsing throws.
        val countries = requireContext().assets.open("country_state_name.json").reader().use { Gson().fromJson(it, CountryState::class.java) }.countryState
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The tap index maps back into countries, so rows keep the list's order.
        binding.recyclerView.adapter = ClickableListAdapter(countries.map { "${it.countryName} ${it.phoneCode}" }) { EventBus.getDefault().post("Phone code = " + countries[it].phoneCode); dismiss() }
    }

    companion object {
        val TAG: String = PhoneCodePickerDialog::class.java.simpleName
    }
}
