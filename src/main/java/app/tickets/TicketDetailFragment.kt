/*
 * An empty fragment whose Hilt component and view model factory come from BaseFragment.
 */
package app.tickets

import app.ui.BaseFragment

class TicketDetailFragment : BaseFragment()
