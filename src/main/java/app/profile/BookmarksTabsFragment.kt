/*
 * Builds the bookmarks screen as a ViewPager with three tabs: a booth tab, and two
 * BookmarksFragment instances that differ only in their TYPE argument. The tab strip takes its
 * labels from the pager adapter's titled fragment list.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import adapters.FilterPagerAdapter
import app.ui.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.torritra.models.FragmentWithTitle
import com.torritra.smartpack.R

/** Profile bookmarks: the booth tab, then the attendee and speaker lists. */
class BookmarksTabsFragment : BaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bookmarks_tabs, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout has to provide both viewPager and tabLayout, or findViewById returns null and
        // the calls after it fail.
        val pager = view.findViewById<ViewPager>(R.id.viewPager)
        // The childFragmentManager ties the pages to this fragment's lifetime. The list order sets
        // the tab order: booth, attendees, then speakers.
        pager.adapter = FilterPagerAdapter(childFragmentManager, listOf(
            FragmentWithTitle(getString(R.string.BOOTH), BookmarksBoothTabFragment()),
            FragmentWithTitle(getString(R.string.ATTENDEES), typed("ATTENDEE")),
            FragmentWithTitle(getString(R.string.SPEAKERS), typed("SPEAKER"))
        ))
        // setupWithViewPager makes the tabs from the adapter's titles and keeps tab selection and
        // page swipes in step.
        view.findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(pager)
    }

    /**
     * The "TYPE" key is the one BookmarksFragment reads to choose between attendee and speaker
     * bookmarks.
     */
    private fun typed(type: String) = BookmarksFragment().apply { arguments = bundleOf("TYPE" to type) }
}
