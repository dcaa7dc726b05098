/*
 * An empty fragment that adds nothing to BaseFragment's behaviour.
 */
package app.profile

import app.ui.BaseFragment

class ProfileFragment : BaseFragment()
