package adapters

import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.torritra.models.FragmentWithTitle

class FilterPagerAdapter(fm: FragmentManager, val items: List<FragmentWithTitle>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int) = items[position].fragment

    override fun getCount() = items.size

    /** No saved pages: a tab shown again gets a new child manager, where saved page keys would name no fragment. */
    override fun saveState(): Parcelable? = null

    override fun getPageTitle(position: Int) = items[position].title

    fun notifyFiltersChanged() = notifyDataSetChanged()
}
