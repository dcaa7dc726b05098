/*
 * Builds the edit-profile screen as a tab pager. Personal info is always the first tab, and the
 * Interests, Social links and Looking-for tabs follow in that order when their preference flags
 * are on. Each flag defaults to true when unset, and a stored preference can override the
 * Interests title. After the pager is bound, every tab gets a wrap-content width and a custom
 * title view.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.torritra.models.FragmentWithTitle
import com.torritra.smartpack.R
import databinding.FragmentEditProfileBinding
import adapters.FilterPagerAdapter as FragmentTabsAdapter
import app.ui3.PreferenceStore

class PersonalInfoFragment2() : FragmentInjectOne()
{
    lateinit var binding: FragmentEditProfileBinding

    override fun onCreate(it: Bundle?)
    {
        super.onCreate(it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_edit_profile, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        val fragmentList = ArrayList<FragmentWithTitle>()
        val personalInfoFragment = getString(R.string.PERSONAL_INFO)
        val personalInfoFragment2 = PersonalInfoFragment()
        fragmentList.add(FragmentWithTitle(personalInfoFragment, personalInfoFragment2))


        val pref3 = PreferenceStore.getInstance(requireContext())
        // If PreferenceStore returns null, the comparison is false and the tab is left out instead
        // of being shown by default.
        if (pref3?.getBoolean("IS_SHOW_INTERESTS_TAB", true) == true)
        {
            val interestFragment = PreferenceStore.getInstance(requireContext())
                ?.getString("INTEREST_TAB_NAME", getString(R.string.INTERESTS)).toString()
            val interestFragment2 = InterestsFragment()
            fragmentList.add(FragmentWithTitle(interestFragment, interestFragment2))
        }

        val pref4 = PreferenceStore.getInstance(requireContext())
        if (pref4?.getBoolean("IS_SHOW_SOCIAL_LINKS_TAB", true) == true)
        {
            val socialFragment = getString(R.string.SOCIAL_LINKS)
            val socialFragment2 = ProfileSocialFragment()
            fragmentList.add(FragmentWithTitle(socialFragment, socialFragment2))
        }

        val pref1 = PreferenceStore.getInstance(requireContext())
        if (pref1?.getBoolean("IS_SHOW_LOOKING_FOR", true) == true)
        {
            val lookingForFragment = getString(R.string.LOOKING_AND_OFFERING)
            val lookingForFragment2 = LookingForFragment()
            fragmentList.add(FragmentWithTitle(lookingForFragment, lookingForFragment2))
        }

        val adapter = FragmentTabsAdapter(childFragmentManager, fragmentList)
        binding.viewPager.adapter = adapter
        // Setting the limit to one less than the page count keeps every other page alive; for
        // example, four tabs give a limit of three.
        binding.viewPager.offscreenPageLimit = adapter.count - 1
        val viewPager = binding.viewPager
        // Creates one tab per adapter page, taking each title from the adapter.
        binding.tabLayout.setupWithViewPager(viewPager)
        val pagerAdapter = viewPager.adapter
        val tabCount = pagerAdapter?.count ?: 0
        // This guard is needed because the do-while body runs once before its condition is tested,
        // and getTabAt(0)!! would throw if there were no tabs.
        if (tabCount > 0)
        {
            // Give every tab a wrap-content width and a custom title view
            var i = 0
            do
            {
                // j is the current index and i moves ahead; with three tabs the body runs for j =
                // 0, 1, 2 and stops when j + 1 reaches 3.
                val j = i++
                binding.tabLayout.getTabAt(j)!!.view.layoutParams.width =
                    LinearLayout.LayoutParams.WRAP_CONTENT
                val title = binding.tabLayout.getTabAt(j)?.text
                val tabTitle = layoutInflater.inflate(R.layout.tab_custom_textview, null).findViewById<TextView>(R.id.tab_tittle)!!
                tabTitle.text = title
                val tab = binding.tabLayout.getTabAt(j)
                tab?.setCustomView(tabTitle)
            } while (j + 1 < tabCount)
        }
    }
}
