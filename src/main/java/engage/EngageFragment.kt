/*
 * Shows one contest list page per ContestStatus value in a tabbed view pager. Each page is a new
 * ContestListFragment that gets its status name as an argument. When a list calls back through
 * onTabCount, the matching tab's title gains the count.
 */
package engage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentPagerAdapter
import app.ui.BaseFragment
import com.torritra.enumeration.ContestStatus
import com.torritra.smartpack.R
import contests.ContestListFragment
import databinding.ContestViewpagerFragmentLayoutBinding

/** The ENGAGE tab: one contest list per status, each tab titled with its count. */
class EngageFragment : BaseFragment(), ContestListFragment.TabCountListener {

    lateinit var binding: ContestViewpagerFragmentLayoutBinding
    val statuses = ContestStatus.values().map { it.toString() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.contest_viewpager_fragment_layout, container, false)
        // Keeps every status page alive once it is created, so pages are not torn down and rebuilt
        // as the user swipes.
        binding.contestViewPager.offscreenPageLimit = statuses.size
        // With this behaviour only the page on screen reaches the resumed state; the others stay
        // started.
        binding.contestViewPager.adapter = object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = statuses.size
            // Each page carries its status name in the "status" argument.
            override fun getItem(position: Int) = ContestListFragment().apply { arguments = bundleOf("status" to statuses[position]) }
            override fun getPageTitle(position: Int) = statuses[position]
        }
        // Creates one tab per page, titled from getPageTitle.
        binding.contestTabLayout.setupWithViewPager(binding.contestViewPager)
        return binding.root
    }

    override fun onTabCount(count: Int, status: String) {
        // With a count of 4, the tab reads the status name followed by " (4)"; an unknown status
        // gives index -1, getTabAt returns null, and nothing changes.
        binding.contestTabLayout.getTabAt(statuses.indexOf(status))?.text = "$status ($count)"
    }
}
