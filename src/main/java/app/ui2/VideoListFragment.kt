/*
 * A fragment with no members of its own beyond BaseFragment's.
 */
package app.ui2

import app.ui.BaseFragment

class VideoListFragment : BaseFragment()
