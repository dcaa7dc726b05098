/*
 * Shows two tabs, files and notes, in a ViewPager linked to a TabLayout. Each tab label is swapped
 * for a custom TextView that keeps the adapter's title. Tabs exist only after setupWithViewPager,
 * so the label loop must run after it.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import databinding.FragmentBriefcaseBinding
import adapters.FilterPagerAdapter as FragmentTabsAdapter
import com.torritra.models.FragmentWithTitle
import com.torritra.smartpack.R

/**
 * Profile briefcase screen exposing files and notes tabs.
 */
class BriefcaseFragment : ProfileBaseFragment() {
    /**
     * Set in onCreateView; any access before that throws.
     */
    lateinit var binding: FragmentBriefcaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with hiltContext and no parent. Attaching to the container is left to the
        // fragment system.
        binding = DataBindingUtil.inflate(LayoutInflater.from(hiltContext), R.layout.fragment_briefcase, null, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val titleList: ArrayList<FragmentWithTitle> = arrayListOf()

        titleList.add(
            FragmentWithTitle(
                resources.getString(R.string.FILES_N_DOCUMENTS),
                FilesDocumentsFragment()
            )
        )

        titleList.add(FragmentWithTitle(resources.getString(R.string.NOTES), SelectionFragment()))

        val adapter = FragmentTabsAdapter(childFragmentManager, titleList)

        binding.viewPager.adapter = adapter
        // With the two pages here the limit is 1, so the page not shown is also kept alive.
        binding.viewPager.offscreenPageLimit = adapter.count - 1
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // The do-while visits indices 0 until pageCount, and the guard skips it when there are no
        // pages. Each tab's text is read before its customView is replaced. The !! assumes one tab
        // per page.
        val pageAdapter = binding.viewPager.adapter!!
        val pageCount = pageAdapter.count
        if (pageCount > 0) {
            var pageIndex = 0
            do {
                val currentIndex = pageIndex
                pageIndex++
                val tab = binding.tabLayout.getTabAt(currentIndex)
                val tabTitle = tab!!.text
                val customTabView = layoutInflater.inflate(R.layout.tab_custom_textview, null).findViewById<TextView>(R.id.tab_tittle)!!
                customTabView.setText(tabTitle)
                binding.tabLayout.getTabAt(currentIndex)!!.customView = customTabView
            } while (pageIndex < pageCount)
        }

        // Every callback is a no-op, so page changes need nothing here.
        binding.viewPager.addOnPageChangeListener(PageChangeListener())
    }

    /**
     * Page change listener without any behaviour.
     */
    class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) = Unit

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

        override fun onPageSelected(position: Int) = Unit
    }

}
