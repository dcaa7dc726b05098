/*
 * Shows one tab of filter tags as a checkable list and reports taps to itemListener. The fragment
 * owns one items list, filled in onCreate from its arguments and refilled in place by setItems.
 * The ItemAdapter made in onViewCreated holds that same list, so a notify is enough to show
 * changes. onResume and onPause give the list's nested scrolling to the shown tab, which also
 * reports its page to filterVisibleListener.
 */
package fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseFragment
import com.torritra.models.chat.FilterFields
import com.torritra.models.feeds.Tags
import com.torritra.smartpack.R
import databinding.FilterFragmentLayoutBinding

/** One filter tab: a checkable list of tags; every change is reported to itemListener. */
class FilterListFragment : BaseFragment() {

    interface ItemListener {
        fun onItemChanged(value: Int, type: String)
        fun onCleared()
    }

    interface FilterVisibleListener {
        fun onVisibilityChanged(page: Int, categoryType: String)
    }

    lateinit var binding: FilterFragmentLayoutBinding
    var itemListener: ItemListener? = null
    var filterVisibleListener: FilterVisibleListener? = null
    var adapterRef: ItemAdapter? = null
    var isLoaded = false
    var page = 0
    /**
     * The setter gets another JVM name because its default one, setItems taking an ArrayList,
     * would clash with the setItems function below.
     */
    @set:JvmName("assignItems")
    var items: ArrayList<Tags> = ArrayList()

    fun setListener(listener: ItemListener) {
        itemListener = listener
    }

    fun setItems(tags: ArrayList<Tags>) {
        // Selection carries over by title: with A checked and new tags B, A and C, A comes back
        // checked, and tags already checked in the new list stay checked. The list is cleared and
        // refilled rather than replaced, so the adapter keeps seeing it.
        val chosen = items.filter { it.isSelected }.map { it.title }
        items.clear()
        items.addAll(tags)
        items.forEach { if (it.title in chosen) it.isSelected = true }
        isLoaded = true
        adapterRef?.notifyDataSetChanged()
    }

    fun resetItems() {
        items.forEach { it.isSelected = false }
        adapterRef?.notifyDataSetChanged()
    }

    fun clearSelection() {
        // Unlike resetItems, this also tells itemListener that everything was cleared.
        resetItems()
        itemListener?.onCleared()
    }

    fun setLoading(page: Int) {
        this.page = page
    }

    fun getSelectedItems(): List<String> = items.filter { it.isSelected }.map { it.title }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        (requireArguments().getSerializable("SELECTED") as ArrayList<Tags>?)?.let { items.addAll(it) }
        // Names not already present by title are added unchecked after the selected tags: SELECTED
        // [A checked] with TAG_NAMES [A, B] gives [A checked, B].
        requireArguments().getStringArrayList("TAG_NAMES")?.forEach { name ->
            if (items.none { it.title == name }) items.add(Tags(title = name))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.filter_fragment_layout, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        adapterRef = ItemAdapter(
            requireContext(), items, requireArguments().getString("FRAGMENT_TYPE"), requireArguments().getString("CATEGORY_TYPE")
        )
        binding.recyclerView.adapter = adapterRef
    }

    override fun onResume() {
        super.onResume()
        // The sheet hands its drags to the first list that takes nested scrolling, found at its next layout: only the shown tab's list takes them
        binding.recyclerView.isNestedScrollingEnabled = true
        binding.recyclerView.requestLayout()
        // Posted so the report comes after the layout just requested. The isResumed check drops
        // the report when the tab was paused before the post ran.
        requireView().post { if (isResumed) filterVisibleListener?.onVisibilityChanged(page, requireArguments().getString("CATEGORY_TYPE", "")) }
    }

    override fun onPause() {
        super.onPause()
        // A paused tab stops taking nested scrolling, which leaves the sheet's drags to the tab
        // resumed next.
        binding.recyclerView.isNestedScrollingEnabled = false
    }

    /** Rows of one tab: tag is the host screen's type, queryTag the tab's category type, selectedList the checked titles. */
    inner class ItemAdapter(val context: Context, val items: ArrayList<Tags>, val tag: String?, val queryTag: String?) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val selectedList = ArrayList<String>()

        fun setSelection(selected: List<Tags>) {
            // Checks exactly the titles in selected: items A, B and C with selected [C] leave only
            // C checked. selectedList is rebuilt from selected itself, and nothing is reported to
            // itemListener.
            items.forEach { item -> item.isSelected = selected.any { it.title == item.title } }
            selectedList.clear()
            selected.mapTo(selectedList) { it.title }
            notifyDataSetChanged()
        }

        fun updateSelection(selected: List<Tags>) = setSelection(selected)

        fun clearSelection() = setSelection(emptyList())

        /**
         * The platform's simple_list_item_multiple_choice layout has a CheckedTextView as its
         * root, which the cast in onBindViewHolder relies on.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)
        ) {}

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = holder.itemView as CheckedTextView
            // Here tag is the row's Tags item, and it hides the adapter's tag property.
            val tag = items[position]
            row.text = tag.title
            row.isChecked = tag.isSelected
            row.setOnClickListener {
                tag.isSelected = !tag.isSelected
                row.isChecked = tag.isSelected
                // In single mode, with A checked, tapping B unchecks A, reports REMOVE and redraws
                // the list, then adds B and reports ADD. Unchecking a tag touches no other rows.
                // Each report passes the value 1.
                if (tag.isSelected && requireArguments().getBoolean("IS_SINGLE")) {
                    items.filter { it !== tag && it.isSelected }.forEach { other ->
                        other.isSelected = false
                        selectedList.remove(other.title)
                        itemListener?.onItemChanged(1, "REMOVE")
                    }
                    notifyDataSetChanged()
                }
                if (tag.isSelected) selectedList.add(tag.title) else selectedList.remove(tag.title)
                itemListener?.onItemChanged(1, if (tag.isSelected) "ADD" else "REMOVE")
            }
        }
    }

    companion object {
        /**
         * Build the fragment through this method, because onCreate, onViewCreated and the row
         * clicks read its arguments with requireArguments(), which throws when none are set.
         */
        @JvmStatic
        fun newInstance(
            isSingle: Boolean,
            tagNames: ArrayList<String>,
            fragmentType: String?,
            selected: ArrayList<Tags>,
            categoryType: String,
            selectedOptionsMap: HashMap<String, List<Tags>>? = null,
            filterFields: ArrayList<FilterFields>? = null,
            selectedItems: ArrayList<String>? = null
        ): FilterListFragment {
            val fragment = FilterListFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("IS_SINGLE", isSingle)
                putStringArrayList("TAG_NAMES", tagNames)
                putString("FRAGMENT_TYPE", fragmentType)
                putSerializable("SELECTED", selected)
                putString("CATEGORY_TYPE", categoryType)
                putStringArrayList("SELECTED_ITEMS", selectedItems)
            }
            return fragment
        }
    }
}
