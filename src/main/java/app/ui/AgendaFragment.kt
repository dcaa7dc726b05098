package app.ui

import fragments.SessionsFragment

/** The AGENDA tab: the live sessions under the filter bar. */
class AgendaFragment : SessionsFragment() {
    fun getBinding() = getFragmentLayoutBinding()
}
