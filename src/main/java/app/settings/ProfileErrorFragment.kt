/*
 * An empty fragment whose Hilt component and view model factory come from BaseFragment.
 */
package app.settings

import app.ui.BaseFragment

class ProfileErrorFragment : BaseFragment()
