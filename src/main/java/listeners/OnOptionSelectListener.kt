package listeners

import com.torritra.models.onboarding.CitiesItem
import com.torritra.models.onboarding.CountryStateItem
import com.torritra.models.onboarding.RegionsItem

/** Receives the country, region and city picked for a location field. */
interface OnOptionSelectListener {
    fun onCountrySelected(country: CountryStateItem)

    fun onRegionSelected(regionsItem: RegionsItem)

    fun onCitySelected(city: CitiesItem)
}
