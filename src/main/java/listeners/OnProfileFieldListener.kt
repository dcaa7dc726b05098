package listeners

import com.torritra.models.onboarding.Country

/** Receives the dial code picked for a phone field. */
interface OnProfileFieldListener {
    fun onDialCodeSelected(country: Country)
}
