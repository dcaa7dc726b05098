/*
 * A fragment with no members of its own, built entirely on HiltFragmentBaseD.
 */
package app.settings

import app.profile.HiltFragmentBaseD

class SettingsFragment : HiltFragmentBaseD()
