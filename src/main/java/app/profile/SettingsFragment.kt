/*
 * Shows the settings screen as two tabs, General and Notifications, in a ViewPager linked to a
 * TabLayout. Each tab gets a custom text view as its label.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import adapters.FilterPagerAdapter as ViewPagerAdapter
import databinding.FragmentSettingsBinding
import com.torritra.models.FragmentWithTitle
import com.torritra.smartpack.R

class SettingsFragment : FragmentInjectTen() {

    lateinit var binding: FragmentSettingsBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSettingsBinding.inflate(LayoutInflater.from(context), null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragmentList = ArrayList<FragmentWithTitle>()
        // Tabs appear in list order, with their titles taken from these strings.
        fragmentList.add(FragmentWithTitle(resources.getString(R.string.GENERAL_LABEL), SettingsGeneralFragment()))
        fragmentList.add(FragmentWithTitle(resources.getString(R.string.NOTIFICATIONS), WebSettingsFragment()))
        val viewPagerAdapter = ViewPagerAdapter(childFragmentManager, fragmentList)
        binding.viewPager.adapter = viewPagerAdapter
        // Cache pages
        binding.viewPager.offscreenPageLimit = viewPagerAdapter.count - 1
        // Creates one tab for each adapter page, using the adapter's titles. The loop below needs
        // these tabs to exist.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val tabs = binding.viewPager.adapter?.count ?: 0
        if (tabs > 0) {
            for (i in 0 until tabs) {
                // Each tab is made as wide as its content. Its title then moves into an inflated
                // text view that replaces the default label.
                binding.tabLayout.getTabAt(i)!!.view.layoutParams.width =
                        ViewGroup.LayoutParams.WRAP_CONTENT
                val tabName = binding.tabLayout.getTabAt(i)?.text
                val view = layoutInflater.inflate(R.layout.tab_custom_textview, null)
                val textView = view.findViewById<TextView>(R.id.tab_tittle)!!
                textView.text = tabName
                binding.tabLayout.getTabAt(i)?.customView = textView
            }
        }
    }

}
