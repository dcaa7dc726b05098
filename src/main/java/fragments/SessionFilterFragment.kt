/*
 * Inflates the filter layout and holds the state of one filter page: the filter fields, the
 * categories, the selected tags per key, and the tags the adapter shows.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseFragment
import com.torritra.models.chat.FilterFields
import com.torritra.models.feeds.Tags
import com.torritra.smartpack.R
import databinding.FragmentFilterBinding

/** One page of the people filter sheet: the category tags of one filter field. */
class SessionFilterFragment : BaseFragment() {

    lateinit var binding: FragmentFilterBinding
    var adapter: RecyclerView.Adapter<*>? = null
    var isLoaded = false
    var filterFields: ArrayList<FilterFields>? = null
    var categoryList: ArrayList<String> = ArrayList()
    var selectedTags: HashMap<String, List<Tags?>>? = HashMap()
    var categoryTags: ArrayList<Tags> = ArrayList()
    /**
     * Renamed on the JVM because the property setter would otherwise clash with setFilterTags,
     * which has the same signature.
     */
    @set:JvmName("assignFilterTags")
    var filterTags: ArrayList<Tags> = ArrayList()

    fun setFilterTags(tags: ArrayList<Tags>) {
        filterTags = tags
        // Replaces the list and tells the adapter to redraw; with no adapter yet, only the list
        // changes.
        adapter?.notifyDataSetChanged()
    }

    fun setLayoutVisibility(visibility: Int) {
        // Guards the lateinit binding so calls before onCreateView are ignored instead of
        // throwing.
        if (::binding.isInitialized) binding.layoutFilter.visibility = visibility
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filter, container, false)
        return binding.root
    }
}
