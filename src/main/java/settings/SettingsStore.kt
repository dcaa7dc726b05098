/*
 * Builds a tab layout backed by a ViewPager of fragments, tracks the selected page, and wires the
 * filter and search buttons. The fragments list lives on the fragment, not the view, so it
 * outlives a view rebuild; Binding looks up each view by id when it is constructed.
 */
package settings

import adapters.FilterPagerAdapter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import app.profile.ActionClickListener
import app.ui.BaseFragment
import app.exhibitors.SettingsSelectionFragment
import com.google.android.material.tabs.TabLayout
import com.torritra.models.FragmentWithTitle
import com.torritra.models.feeds.Tags
import com.torritra.smartpack.R
import com.torritra.ui.activity.search.SearchActivity

/**
 * Tabbed exhibitor screen. Its filter button opens the category and tag filter sheet for the
 * selected tab; its search button opens the search screen.
 */
class SettingsStore : BaseFragment() {

    lateinit var binding: Binding
    val fragments = arrayListOf<FragmentWithTitle>()
    /**
     * Updated by the page listener; starts at 0, the first tab.
     */
    var selectedPosition = 0
    val categoryIds = ArrayList<Tags>()
    val categoryNames = ArrayList<String>()
    val tagIds = ArrayList<Tags>()
    val tagNames = ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = Binding(inflater.inflate(R.layout.fragment_settings_store, container, false))
        // Adding the ALL tab only to an empty list keeps a rebuilt view from getting a second
        // copy.
        if (fragments.isEmpty()) fragments += FragmentWithTitle(getString(R.string.ALL), SettingsSelectionFragment())
        // Uses childFragmentManager, so the page fragments are children of this fragment.
        binding.pager.adapter = FilterPagerAdapter(childFragmentManager, fragments)
        // Links tabs and pager both ways: tapping a tab changes the page and swiping updates the
        // selected tab.
        binding.tabs.setupWithViewPager(binding.pager)
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectedPosition = position
            }
        })
        // The listener is handed this whole fragment rather than a single value.
        binding.filterBar.filterButton.setOnClickListener(ActionClickListener(this))
        binding.search.setOnClickListener { startActivity(Intent(requireContext(), SearchActivity::class.java)) }
        return binding.root
    }

    /** The layout's views; content and filterBar are the one bar holding the filter button. */
    class Binding(val root: View) {
        /**
         * The !! throws NullPointerException at construction if the layout lacks this id.
         */
        val tabs: TabLayout = root.findViewById(R.id.settingsTabs)!!
        val pager: ViewPager = root.findViewById(R.id.settingsPager)!!
        @JvmField val content = FilterBar(root.findViewById(R.id.filterButton)!!)
        val filterBar = content
        val search: View = root.findViewById(R.id.ivSearch)!!
    }

    class FilterBar(@JvmField val button: Button) {
        /**
         * Returns button itself, so filterButton and button are one view.
         */
        val filterButton get() = button
    }
}
