package app.ui.sheet

import adapters.FilterPagerAdapter
import adapters.FilterTagsAdapter
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import booth.VirtualBoothFragment
import com.google.android.exoplayer2.ui.ScreenClickListener
import com.google.android.exoplayer2.ui.ScreenActionClickListener
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.torritra.models.FragmentWithTitle
import com.torritra.models.chat.FilterFields
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.people.FilterRequest
import com.torritra.smartpack.R
import com.torritra.viewmodels.people.PeopleFilterViewModel
import com.torritra.viewmodels.user.ProfileSettingViewModel
import databinding.FragmentFilterBinding
import databinding.LayoutFilterBottomSheetBinding
import event.EventActivityRef
import event.IndustryListObserver
import event.PeopleFilterObserver
import feed.FeedFragment
import fragments.FilterListFragment
import fragments.LiveTimeFilterFragment
import fragments.PeopleFilterFragment
import fragments.RoomsFragment
import fragments.SessionFragment
import fragments.UnifyOneFragment
import app.ui3.AppUtils
import app.ui3.PreferenceStore
import listeners.ResponseFilterCallback
import network.NetworkUtils
import config.AppConfig as AppSession

/**
 * The sheet for every host type; fragmentType picks the layout and tab set in onCreateDialog,
 * onCreateView and setupTabs. The four filter listeners are copied into the active* fields, and
 * the virtual booth paths report through those copies. selectedOptionsMap is nullable and every
 * write to it goes through ?.put, so a null map means People selections are not recorded and every
 * People badge stays hidden.
 */
class FilterBottomSheetFragment(
    private val fragmentType: String?,
    private val tagListener: TagFilterListener,
    private val selectionListener: FilterSelectionListener,
    private val categoryListener: CategoryFilterListener,
    private val clearListener: FilterClearListener,
    filterType: String = "",
    var mSelectePeopleOptionsListener: PeopleOptionsListener = object : PeopleOptionsListener {
        /**
         * No-op default, so hosts that don't need People results can leave the listener out; the
         * listener property falls back to it when parentListener is null.
         */
        override fun onOptionsSelected(
            map: HashMap<String, List<Tags>>,
            count: Int,
            categoryFieldType: String,
            viewAllAct: String
        ) {
        }
    },
    var selectedOptionsMap: HashMap<String, List<Tags>>? = null,
    private val isFilterBottomSheetVisible: (visible: Boolean) -> Unit = {}
) : InjectedSheetBaseF(), ResponseFilterCallback {

    /** The Java callers' form: the trailing mask marks the arguments left at their defaults. */
    constructor(
        fragmentType: String?, tagListener: TagFilterListener, selectionListener: FilterSelectionListener,
        categoryListener: CategoryFilterListener, clearListener: FilterClearListener, filterType: String?,
        peopleOptionsListener: PeopleOptionsListener?, selectedOptionsMap: HashMap<String, List<Tags>>?,
        isFilterBottomSheetVisible: ((Boolean) -> Unit)?, defaults: Int
    ) : this(
        fragmentType, tagListener, selectionListener, categoryListener, clearListener, filterType ?: "",
        peopleOptionsListener ?: object : PeopleOptionsListener {
            // A null listener from Java becomes the same no-op the primary constructor uses by
            // default.
            override fun onOptionsSelected(
                map: HashMap<String, List<Tags>>,
                count: Int,
                categoryFieldType: String,
                viewAllAct: String
            ) {
            }
        },
        selectedOptionsMap,
        isFilterBottomSheetVisible ?: {}
    )

    var filterCallback: ResponseFilterCallback? = null

    // Mutable copies of the constructor listeners; clearFilterSelection and reportBoothSelection
    // call these, not the constructor parameters.
    private var activeTagListener: TagFilterListener = tagListener
    private var activeSelectionListener: FilterSelectionListener = selectionListener
    private var activeCategoryListener: CategoryFilterListener = categoryListener
    private var activeClearListener: FilterClearListener = clearListener

    // Name lists read from "EXHIBITOR CATEGORY_NAME" and "EXHIBITOR TAG NAME" and handed to the
    // booth, room and session list fragments as their names argument.
    private var categoryNames: ArrayList<String> = ArrayList()
    private var tagNames: ArrayList<String> = ArrayList()

    // Assigned at the start of onCreateDialog; onSlide reads it later to add or clear the dim
    // flag.
    lateinit var bottomSheet: BottomSheetDialog
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private var screenHeight = 0
    // Tabs in pager order; the position of an entry is the ViewPager position, so every lookup by
    // currentItem or currentTabPosition depends on tabs being appended in display order.
    private val fragmentTabs = arrayListOf<FragmentWithTitle>()

    private var lastSelectedId = "0"

    // Booth id lists: clearing tab 0 sends the emptied selectedInterestIds to the selection
    // listener, and clearing tab 1 sends the emptied selectedIndustryIds to the tag listener.
    private var selectedInterestIds: ArrayList<String> = ArrayList()
    private var selectedIndustryIds: ArrayList<String> = ArrayList()
    private var selectedDialogIds: ArrayList<String> = ArrayList()
    private var selectedCategoryIds: ArrayList<String> = ArrayList()
    private var selectedTagIds: ArrayList<String> = ArrayList()
    // Set only in onCreate when the matching argument keys exist; the session branches of
    // setupTabs, clearFilterSelection and attachTabCustomViews read all three lists, so a
    // SessionFragment host must pass tracks, speakers and tags.
    private lateinit var sessionFilterTracklist: ArrayList<Tags>
    private lateinit var sessionFilterSpeakerlist: ArrayList<Tags>
    private lateinit var sessionFilterTaglist: ArrayList<Tags>
    // Rooms and UnifyOne selection; its size becomes the badge on tab 0 when it is not empty.
    private var selectedRoom: ArrayList<Tags> = ArrayList()
    private var selectedDates: ArrayList<String> = ArrayList()
    // One entry per People tab once setupTabs has inserted the industry and interest entries; it
    // supplies the selectedOptionsMap key for each tab.
    private var filterFields: ArrayList<FilterFields> = ArrayList()

    private var selectedFieldLabels: ArrayList<String> = ArrayList()
    private var selectedFieldValues: ArrayList<String> = ArrayList()

    // appliedFilterCount feeds the "N applied" text for rooms, sessions and people; the booth host
    // keeps categories and tags apart and shows their sum.
    private var appliedFilterCount: Int = 0
    private var appliedCategoryCount: Int = 0
    private var appliedTagCount: Int = 0

    val peopleViewModel: PeopleFilterViewModel by viewModels()

    private var selectedFieldNames: ArrayList<String> = ArrayList()

    // filterId goes into every requestFilter call; page selection, attachTabCustomViews and the
    // paging callback all set it from categoryIds at the relevant tab.
    private var memberId: String = ""
    private var filterId: String = ""

    private var defaultFieldName: String = ""
    // Parallel to filterFields: ids for argument categories, or the literals "Industry" and
    // "Interest" for the tabs setupTabs puts in front.
    private var categoryIds: ArrayList<String> = ArrayList()

    private var isRequestPending = false
    // Page used by requestFilter, populateSelectedTags and showFilterTags to find the target tab;
    // the page listener and attachTabCustomViews both write it.
    private var currentTabPosition = 0

    private var selectedInterestTitles: ArrayList<String> = ArrayList()
    // Tab titles for People; onCreate fills them from ATTENDEE_CATEGORY field names, and
    // addFilterTab inserts the industry and interest names at their indexes.
    private var categoryFieldNames: ArrayList<String> = ArrayList()
    private var categoryTitles: ArrayList<String> = ArrayList()
    private var selectedTagTitles: ArrayList<String> = ArrayList()
    private var industryTitles: ArrayList<String> = ArrayList()
    private var interestTitles: ArrayList<String> = ArrayList()
    var selectedTags: ArrayList<Tags> = ArrayList()

    // Booth lists from "EXHIBITOR CATEGORY" and "EXHIBITOR TAG"; onCreate reads both for a
    // VirtualBoothFragment host, so that host must pass both keys.
    private lateinit var vbFilterCategorylist: ArrayList<Tags>
    private lateinit var vbFilterTaglist: ArrayList<Tags>
    private var selectedCategoryIndexes: ArrayList<Int> = ArrayList()
    private var selectedTagIndexes: ArrayList<Int> = ArrayList()

    val profileViewModel: ProfileSettingViewModel by viewModels()

    // Set in onCreateView from the active interest and industry features; together they decide
    // whether tab 0 and tab 1 load profile lists or paged filter results.
    private var hasInterestField = false
    private var hasIndustryField = false
    private var interestName = ""
    private var industryName = ""

    // Guards so each LiveData gets one observer; onDestroyView resets all three so the next view
    // registers again.
    private var isObservingFilters = false
    private var isObservingInterests = false
    private var isObservingIndustries = false

    // Key of the last profile list request; decides whether loaded items are industries or interests
    var requestKey = ""
    val filterItems get() = industryTitles
    // Alias of requestKey: reading or writing either one reads or writes the same string.
    var filterType: String
        get() = requestKey
        set(value) { requestKey = value }

    // Forwards loaded industry or interest items to populateSelectedTags, which marks them against
    // selectedOptionsMap.
    fun showFilterList(list: ArrayList<IndustryItem>) = populateSelectedTags(list)
    // Needs setupTabs to have run and the tab at currentTabPosition to be a FilterListFragment;
    // the tags replace that tab's items.
    fun showFilterTags(tags: ArrayList<Tags>) =
        (pagerAdapter?.items?.get(currentTabPosition)?.fragment as FilterListFragment).setItems(tags)

    // The host that opened the sheet (the feed sets itself); reset and options go to it, else to
    // mSelectePeopleOptionsListener.
    @JvmField
    var parentListener: PeopleOptionsListener? = null
    // parentListener wins when set; otherwise mSelectePeopleOptionsListener, which is a no-op
    // unless the caller supplied one.
    val listener get() = parentListener ?: mSelectePeopleOptionsListener

    // Names the clear action (ScreenClickListener) uses: the host type, the tabs, their counts and selections,
    // the category (tab 0), tag (tab 1) and type (tab 2) lists.
    val sourceScreen get() = fragmentType
    val tabItems get() = fragmentTabs
    // Property delegates: these read and write currentTabPosition, appliedFilterCount and
    // appliedCategoryCount directly, with no copy.
    var selectedTabPosition by ::currentTabPosition
    var selectedFilterCount by ::appliedFilterCount
    var boothFilterCount by ::appliedCategoryCount
    val selectedTagMap get() = selectedOptionsMap
    val selectedCategories = ArrayList<Tags>()
    val selectedTypes = ArrayList<Tags>()
    val selectedGroups = ArrayList<Tags>()
    val selectedGroupTags = ArrayList<Tags>()
    val selectedBoothTags = ArrayList<Tags>()
    val selectedBoothCategories = ArrayList<Tags>()
    val defaultTags = ArrayList<Tags>()
    // Missing positions give an empty Tags instead of throwing; with a tag tab of one item,
    // secondDefaultTag is empty.
    val firstDefaultTag get() = tagAdapter.items.getOrElse(0) { Tags() }
    val secondDefaultTag get() = tagAdapter.items.getOrElse(1) { Tags() }
    val categoryAdapter get() = tabAdapter(0)
    val tagAdapter get() = tabAdapter(1)
    val typeAdapter get() = tabAdapter(2)
    // Null instead of a cast failure when there is no first tab or it is not a FilterListFragment.
    val boothAdapter get() = (fragmentTabs.firstOrNull()?.fragment as? FilterListFragment)?.adapterRef
    val filterAdapter get() = pagerAdapter!!

    // Index is capped at the last tab, so with the two booth tabs typeAdapter returns the tag
    // tab's adapter, and with one tab all three getters return the same adapter. An empty tab list
    // gives index -1.
    private fun tabAdapter(index: Int) =
        (fragmentTabs[index.coerceAtMost(fragmentTabs.lastIndex)].fragment as FilterListFragment).adapterRef!!

    // Paging bound: requestFilter returns when page >= maxPage, and the visibility callbacks pass
    // only page <= maxPage. Starting at 1, page 0 is requested and page 1 is dropped.
    var maxPage = 1

    // Badge views appended by attachTabCustomViews in tab order; updateAppliedCount and
    // clearFilterSelection index them by pager position. The rooms and UnifyOne branches add none.
    private val appliedCountViews = arrayListOf<TextView>()

    // Read from the "SIDEBAR_ID" argument and sent with every people filter request.
    var sidebarId = ""

    private var newTagSelected = false

    private lateinit var viewPager: ViewPager
    private lateinit var tabLayout: TabLayout
    var pagerAdapter: FilterPagerAdapter? = null

    private lateinit var layoutBottomSheetBinding: FragmentFilterBinding
    lateinit var layoutBottomSheetVirtualBoothBinding: LayoutFilterBottomSheetBinding

    private var tagsAdapter: FilterTagsAdapter? = null
    private var tagsLayoutManager: FlexboxLayoutManager? = null
    private var sortLayoutManager: FlexboxLayoutManager? = null

    // Requests another people page only while the tab strip still shows currentTabPosition, so a
    // callback from a tab that is not selected does nothing. The branches follow which of the
    // interest and industry tabs exist, because those tabs load through profile lists, not paged
    // filter results.
    private fun loadNextPageIfNeeded(page: Int, type: String?) {
        if (tabLayout.selectedTabPosition == currentTabPosition) {
            if (hasInterestField && hasIndustryField) {
                if ((currentTabPosition != 0 || currentTabPosition != 1) && page <= maxPage) {
                    isRequestPending = false
                    requestFilter(page, type)
                }
            } else if (!hasInterestField && !hasIndustryField) {
                if (page <= maxPage) {
                    isRequestPending = false
                    requestFilter(page, type)
                }
            } else if (currentTabPosition != 0 && page <= maxPage) {
                isRequestPending = false
                requestFilter(page, type)
            }
        }
    }

    // Refreshes the badge and map entry for the visible People tab. The map key is
    // defaultFieldName, else fieldName, else id; for example, an empty defaultFieldName and a
    // fieldName "City" give the key "City". Needs filterFields, fragmentTabs and appliedCountViews
    // to line up at the pager position.
    private fun updateAppliedCount() {
        val pos = layoutBottomSheetVirtualBoothBinding.filterViewPager.currentItem
        val currentFilterType =
            if (filterFields[pos].defaultFieldName.isNotEmpty()) {
                filterFields[pos].defaultFieldName
            } else {
                if (filterFields[pos].fieldName.isNotEmpty()) {
                    filterFields[pos].fieldName
                } else {
                    filterFields[pos].id
                }
            }
        // The count comes from getSelectedItems, while the stored list is the tab items whose
        // isSelected flag is set.
        val selectedFilterItemCount = (fragmentTabs[pos].fragment as FilterListFragment).getSelectedItems().size
        if (selectedFilterItemCount == 0) {
            // An empty list is stored rather than the key being removed, so attachTabCustomViews
            // later reads size 0 and hides the badge.
            selectedOptionsMap?.put(currentFilterType, arrayListOf())
            appliedCountViews[pos].visibility = View.GONE
        } else {
            selectedOptionsMap?.put(currentFilterType, (fragmentTabs[pos].fragment as FilterListFragment).items.filter { it.isSelected })
            appliedCountViews[pos].visibility = View.VISIBLE
            appliedCountViews[pos].text = "$selectedFilterItemCount"
        }
    }

    // Adds the industry or interest tab for People. The title goes into categoryTitles at index
    // only if that title is not already there, but the fragment is appended to fragmentTabs.
    // Callers must therefore add in index order before any other People tab; setupTabs adds
    // industry at 0, then interest.
    fun addFilterTab(id: String, tabNames: ArrayList<String>, index: Int) {
        val tabName = id

        if (!categoryTitles.contains(tabName)) {
            categoryTitles.add(index, tabName)
        }

        val fragment = FilterListFragment.newInstance(
            false,
            tabNames,
            fragmentType,
            sessionFilterTaglist,
            "PEOPLE_FILTER_TAGS",
            selectedOptionsMap = selectedOptionsMap,
            filterFields = filterFields,
            selectedItems = ArrayList<String>()
        )

        // Picks the paging callback by currentTabPosition at creation time. During setupTabs it is
        // 0, so with both fields, or with one field, these profile-list tabs get no paging
        // listener.
        if (hasInterestField && hasIndustryField) {
            if (currentTabPosition > 1) {
                attachSelectionCallback(fragment)
            } else {
                fragment.filterVisibleListener = null
            }
        } else if (!hasInterestField && !hasIndustryField) {
            attachSelectionCallback(fragment)
        } else {
            if (currentTabPosition != 0) {
                attachSelectionCallback(fragment)
            } else {
                fragment.filterVisibleListener = null
            }
        }

        // Both ADD branches add exactly one whatever value is, and any other type subtracts one;
        // the text and the tab badge are then rebuilt.
        fragment.setListener(object : FilterListFragment.ItemListener {
            override fun onItemChanged(value: Int, type: String) {
                if (type == "ADD") {
                    if (value == 1) {
                        appliedFilterCount += value
                    } else {
                        appliedFilterCount += 1
                    }
                } else {
                    appliedFilterCount--
                }
                layoutBottomSheetVirtualBoothBinding.appliedCountText.text =
                    "${AppUtils.formatCount(count = appliedFilterCount)} ${resources.getString(R.string.APPLIED).lowercase()}"

                updateAppliedCount()
            }

            override fun onCleared() {
                clearFilterSelection()
            }

        })
        fragmentTabs.add(
            FragmentWithTitle(
                tabName, fragment
            )
        )
    }

    // Clears only the tab the pager is showing, then rebuilds the counts and text in the way each
    // host keeps them.
    fun clearFilterSelection() {
        val pos = layoutBottomSheetVirtualBoothBinding.filterViewPager.currentItem

        if (SessionFragment::class.simpleName == fragmentType) {
            (fragmentTabs[pos].fragment as FilterListFragment).clearSelection()
            appliedCountViews[pos].text = "0"
            appliedCountViews[pos].visibility = View.GONE

            // setupWithViewPager recreates the tabs from the adapter and drops their custom views,
            // so attachTabCustomViews must run right after to draw the badges again.
            tabLayout.removeAllTabs()
            tabLayout.setupWithViewPager(viewPager)

            attachTabCustomViews(viewPager, tabLayout)

            // Recounts from the isSelected flags of all three lists after the clear; for example,
            // 2 tracks, 0 speakers and 1 tag give "3 applied".
            appliedFilterCount =
                sessionFilterTracklist.filter { it.isSelected }.size + sessionFilterSpeakerlist.filter { it.isSelected }.size +
                        sessionFilterTaglist.filter { it.isSelected }.size
            layoutBottomSheetVirtualBoothBinding.appliedCountText.text =
                "$appliedFilterCount ${resources.getString(R.string.APPLIED).lowercase()}"
        } else if (VirtualBoothFragment::class.simpleName == fragmentType) {
            (fragmentTabs[pos].fragment as FilterListFragment).clearSelection()
            appliedCountViews[pos].text = "0"
            appliedCountViews[pos].visibility = View.GONE
            // Category tab cleared: the total falls back to the tag count, so 3 categories and 2
            // tags become 2.
            if (pos == 0) {
                appliedCategoryCount = 0
                appliedFilterCount = appliedTagCount
                // Resets the tab items, then tells the host with an empty id list before asking it
                // to clear, which is the same order reportBoothSelection uses.
                if (fragmentTabs.size > 0) {
                    val fragment = fragmentTabs[0].fragment
                    if (fragment is FilterListFragment) {
                        fragment.resetItems()
                    }
                    selectedInterestIds.clear()
                    activeSelectionListener.onSelectionChanged(selectedInterestIds)
                    activeClearListener.onClearRequested()
                }
                refreshCategoryBadges()
            } else {
                appliedTagCount = 0
                appliedFilterCount = appliedCategoryCount
                if (fragmentTabs.size > 0) {
                    val fragment = fragmentTabs[1].fragment
                    if (fragment is FilterListFragment) {
                        fragment.resetItems()
                    }
                    selectedIndustryIds.clear()
                    activeTagListener.onTagsUpdated(selectedIndustryIds)
                    activeClearListener.onClearRequested()
                }
                refreshTagBadges()
            }
            layoutBottomSheetVirtualBoothBinding.appliedCountText.text =
                "$appliedFilterCount ${resources.getString(R.string.APPLIED).lowercase()}"

        } else if (PeopleFilterFragment::class.simpleName == fragmentType) {

            // Nothing happens for People without filterFields, because the map key and the tab
            // type both come from them.
            if (filterFields.isNotEmpty()) {
                // The key here is defaultFieldName, else fieldName; this path has no fallback to
                // the id.
                val categoryType =
                    if (filterFields[pos].defaultFieldName.isNotEmpty()) {
                        filterFields[pos].defaultFieldName
                    } else {
                        filterFields[pos].fieldName
                    }

                val selectedItems =
                    (fragmentTabs[pos].fragment as FilterListFragment).getSelectedItems()

                // remainingCount starts at the old total and drops once per selected item in the
                // loop, so the text shows the same value appliedFilterCount now holds; a total of
                // 5 with 2 selected here shows 3.
                var remainingCount = appliedFilterCount
                appliedFilterCount = remainingCount - selectedItems.size

                if (selectedItems.isNotEmpty()) {

                    val selectedItemList = ArrayList<Tags>()
                    selectedItems.forEach { item ->
                        selectedItemList.add(
                            if (categoryType != "Interest" && categoryType != "Industry") {
                                Tags(
                                    item,
                                    true,
                                    filterFields[pos].id,
                                    type = categoryType,
                                    isDefault = filterFields[pos].defaultFieldName.isNotEmpty()
                                )
                            } else {
                                Tags(
                                    item,
                                    true,
                                    filterFields[pos].id,
                                    type = categoryType,
                                    isDefault = filterFields[pos].defaultFieldName.isNotEmpty()
                                )
                            }
                        )
                        remainingCount--
                    }

                    // The entry for this key is emptied so the host and the badge pass see no
                    // selection for this tab.
                    selectedOptionsMap?.put(categoryType, arrayListOf())
                }

                val fragment = fragmentTabs[pos].fragment as FilterListFragment
                val adapter = fragment.adapterRef
                if (adapter != null) {
                    val size = adapter.items.size
                    for (index in 0 until size) {
                        // Labels come from the preference store on each item, with "interest" and
                        // "industry" as defaults when there is no store.
                        val interestStore = PreferenceStore.getInstance(adapter.context)
                        var interestLabel = "interest"
                        if (interestStore != null) {
                            interestLabel = interestStore.getString("INTEREST_TAB_NAME", "interest")
                        }
                        val industryStore = PreferenceStore.getInstance(adapter.context)
                        var industryLabel = "industry"
                        if (industryStore != null) {
                            industryLabel = industryStore.getString("INDUSTRY_LABEL", "industry")
                        }
                        // Matching ignores case: with the label "interest", the key "Interest"
                        // matches, so every selected item in the tab is cleared. Other tabs clear
                        // only the items whose type equals the key.
                        if (categoryType.contains(interestLabel, true) && adapter.items[index].isSelected
                            || categoryType.contains(industryLabel, true) && adapter.items[index].isSelected
                        ) {
                            // Items are deselected only for a People adapter with the
                            // "PEOPLE_FILTER_TAGS" query tag; the adapter's selectedList is
                            // cleared for any People adapter.
                            if (PeopleFilterFragment::class.simpleName == adapter.tag) {
                                // clean up in items
                                if (adapter.queryTag == "PEOPLE_FILTER_TAGS") {
                                    adapter.items[index].isSelected = false
                                }
                                adapter.selectedList.clear()
                            }
                        } else if (categoryType.equals(adapter.items[index].type, true)
                            && adapter.items[index].isSelected
                        ) {
                            if (PeopleFilterFragment::class.simpleName == adapter.tag) {
                                // clean up in items
                                if (adapter.queryTag == "PEOPLE_FILTER_TAGS") {
                                    adapter.items[index].isSelected = false
                                }
                                adapter.selectedList.clear()
                            }
                        }
                    }
                    // The whole list is redrawn, since any number of rows may have changed.
                    adapter.notifyDataSetChanged()
                }

                layoutBottomSheetVirtualBoothBinding.appliedCountText.text =
                    "$remainingCount ${resources.getString(R.string.APPLIED).lowercase()}"

                appliedCountViews[pos].text = "0"
                appliedCountViews[pos].visibility = View.GONE
            }
        }
    }

    // Builds the tabs for the host type, then the pager adapter, the tab strip with badges and the
    // page listener. viewPager and tabLayout are stored first because the item listeners and
    // loadNextPageIfNeeded read them.
    @SuppressLint("SetTextI18n")
    fun setupTabs(
        viewPager: ViewPager,
        tabLayout: TabLayout
    ) {
        this.viewPager = viewPager
        this.tabLayout = tabLayout
        var fragment: FilterListFragment

        // Rooms: a company list over selectedRoom plus a live-time tab that gets the selected
        // dates under "selected_dates".
        if (RoomsFragment::class.simpleName == fragmentType) {

            fragment = FilterListFragment.newInstance(
                false,
                tagNames,
                fragmentType,
                selectedRoom,
                "ROOM_ORGANISATION_SERIALIZABLE"
            )

            // The first ADD, while the count is 0, sets the count to value, so a count of 0 with
            // value 3 becomes 3. After that each ADD adds one.
            fragment.itemListener = object : FilterListFragment.ItemListener {
                @SuppressLint("SetTextI18n")
                override fun onItemChanged(value: Int, type: String) {
                    if (type == "ADD") {
                        if (appliedFilterCount == 0) {
                            appliedFilterCount = value
                        } else {
                            if (value == 1) {
                                appliedFilterCount += value
                            } else {
                                appliedFilterCount += 1
                            }
                        }
                    } else {
                        appliedFilterCount--
                    }
                    layoutBottomSheetVirtualBoothBinding.appliedCountText.text =
                        "${AppUtils.formatCount(count = appliedFilterCount)} ${resources.getString(R.string.APPLIED).lowercase()}"

                }

                override fun onCleared() {
                    clearFilterSelection()
                }

            }

            // Visible-page signals are turned into page requests, gated by maxPage here and again
            // in requestFilter.
            fragment.filterVisibleListener = object : FilterListFragment.FilterVisibleListener {
                override fun onVisibilityChanged(page: Int, categoryType: String) {
                    if (page <= maxPage) {
                        loadNextPageIfNeeded(page, categoryType)
                    }
                }
            }
            fragmentTabs.add(
                FragmentWithTitle(
                    resources.getString(R.string.COMPANY), fragment
                )
            )
            val liveTimeBundle = Bundle()
            liveTimeBundle.putStringArrayList("selected_dates", selectedDates)
            val liveTimeFragment: Fragment = LiveTimeFilterFragment()
            liveTimeFragment.arguments = liveTimeBundle
            fragmentTabs.add(
                FragmentWithTitle(
                    resources.getString(R.string.LIVE_TIME), liveTimeFragment
                )
            )

        } else if (SessionFragment::class.simpleName == fragmentType) {

            // Sessions: tracks, speakers and tags tabs, each over the list from the arguments.
            // Every item change rebuilds the tab strip so the badges are recounted from the lists'
            // isSelected flags.
            layoutBottomSheetVirtualBoothBinding.appliedCountText.text =
                "${AppUtils.formatCount(count = appliedFilterCount)} ${resources.getString(R.string.APPLIED).lowercase()}"

            fragment = FilterListFragment.newInstance(
                false,
                tagNames,
                fragmentType,
                sessionFilterTracklist,
                "SESSION_FILTER_TYPE_TRACKS"
            )
            fragment.itemListener = object : FilterListFragment.ItemListener {
                @SuppressLint("SetTextI18n")
                override fun onItemChanged(value: Int, type: String) {

                    if (type == "ADD") {
                        if (appliedFilterCount == 0) {
                            appliedFilterCount = value
                        } else {
                            if (value == 1) {
                                appliedFilterCount += value
                            } else {
                                appliedFilterCount += 1
                            }
                        }
                    } else {
                        appliedFilterCount--
                    }
                    layoutBottomSheetVirtualBoothBinding.appliedCountText.text =
                        "${AppUtils.formatCount(count = appliedFilterCount)} ${resources.getString(R.string.APPLIED).lowercase()}"

                    tabLayout.removeAllTabs()
                    tabLayout.setupWithViewPager(viewPager)
                    attachTabCustomViews(viewPager, tabLayout)
                }

                override fun onCleared() {
                    clearFilterSelection()
                }

            }
            fragment.filterVisibleListener = object : FilterListFragment.FilterVisibleListener {
                override fun onVisibilityChanged(page: Int, categoryType: String) {
                    if (page <= maxPage) {
                        loadNextPageIfNeeded(page, categoryType)
                    }
                }
            }
            fragmentTabs.add(
                FragmentWithTitle(
                    resources.getString(R.string.TRACKS), fragment
                )
            )

            // Only the speakers tab passes true as the first argument to newInstance.
            fragment = FilterListFragment.newInstance(
                true,
                tagNames,
                fragmentType,
                sessionFilterSpeakerlist,
                "SESSION_FILTER_SPEAKER"
            )
            fragment.itemListener = object : FilterListFragment.ItemListener {
                @SuppressLint("SetTextI18n")
                override fun onItemChanged(value: Int, type: String) {

                    if (type == "ADD") {
                        if (appliedFilterCount == 0) {
                            appliedFilterCount = value
                        } else {
                            if (value == 1) {
                                appliedFilterCount += value
                            } else {
                                appliedFilterCount += 1
                            }
                        }
                    } else {
                        appliedFilterCount--
                    }

                    tabLayout.removeAllTabs()
                    tabLayout.setupWithViewPager(viewPager)
                    attachTabCustomViews(viewPager, tabLayout)

                    layoutBottomSheetVirtualBoothBinding.appliedCountText.text =
                        "${AppUtils.formatCount(count = appliedFilterCount)} ${resources.getString(R.string.APPLIED).lowercase()}"
                }

                override fun onCleared() {
                    clearFilterSelection()
                }

            }
            fragment.filterVisibleListener = object : FilterListFragment.FilterVisibleListener {
                override fun onVisibilityChanged(page: Int, categoryType: String) {
                    if (page <= maxPage) {
                        loadNextPageIfNeeded(page, categoryType)
                    }
                }
            }
            fragmentTabs.add(
                FragmentWithTitle(
                    resources.getString(R.string.SPEAKERS), fragment
                )
            )

            fragment = FilterListFragment.newInstance(
                false,
                tagNames,
                fragmentType,
                sessionFilterTaglist,
                "SESSION_FILTER_TAGS"
            )
            fragment.itemListener = object : FilterListFragment.ItemListener {
                @SuppressLint("SetTextI18n")
                override fun onItemChanged(value: Int, type: String) {

                    if (type == "ADD") {
                        if (appliedFilterCount == 0) {
                            appliedFilterCount = value
                        } else {
                            if (value == 1) {
                                appliedFilterCount += value
                            } else {
                                appliedFilterCount += 1
                            }
                        }
                    } else {
                        appliedFilterCount--
                    }
                    tabLayout.removeAllTabs()
                    tabLayout.setupWithViewPager(viewPager)
                    attachTabCustomViews(viewPager, tabLayout)
                    layoutBottomSheetVirtualBoothBinding.appliedCountText.text =
                        "${AppUtils.formatCount(count = appliedFilterCount)} ${resources.getString(R.string.APPLIED).lowercase()}"
                }

                override fun onCleared() {
                    clearFilterSelection()
                }

            }
            // This tab has no maxPage check here; requestFilter still drops pages at or past
            // maxPage.
            fragment.filterVisibleListener = object : FilterListFragment.FilterVisibleListener {
                override fun onVisibilityChanged(page: Int, categoryType: String) {
                    loadNextPageIfNeeded(page, categoryType)
                }
            }
            fragmentTabs.add(
                FragmentWithTitle(
                    resources.getString(R.string.TAGS), fragment
                )
            )
        } else if (PeopleFilterFragment::class.simpleName == fragmentType) {

            val bundle = Bundle()
            bundle.putSerializable("FILTER_ID", filterId)
            bundle.putSerializable("MEMBER_ID", memberId)

            layoutBottomSheetVirtualBoothBinding.appliedCountText.text =
                "${AppUtils.formatCount(count = appliedFilterCount)} ${resources.getString(R.string.APPLIED).lowercase()}"

            // People: industry goes to index 0 and interest to the next slot, each with a matching
            // entry in categoryIds, categoryFieldNames and filterFields, so all lists share tab
            // indexes. startIndex then skips them. For example, both fields plus 3 argument
            // categories make 5 titles, and the loop builds tabs 2 to 4.
            var startIndex = 0
            if (hasIndustryField) {
                categoryIds.add(0, "Industry")
                categoryFieldNames.add(0, "Industry")
                addFilterTab(industryName, industryTitles, 0)
                filterFields.add(0, FilterFields("Industry", industryName, industryName, industryName))
                startIndex = 1
            }

            if (hasInterestField) {
                categoryIds.add(startIndex, "Interest")
                categoryFieldNames.add(startIndex, "Interest")
                addFilterTab(interestName, interestTitles, startIndex)
                filterFields.add(startIndex, FilterFields("Interest", interestName, interestName, interestName))
                startIndex++
            }

            val size = categoryTitles.size

            for (index in startIndex until size) {
                fragment = FilterListFragment.newInstance(
                    false,
                    selectedTagTitles,
                    fragmentType,
                    sessionFilterTaglist,
                    "PEOPLE_FILTER_TAGS",
                    selectedOptionsMap = selectedOptionsMap,
                    filterFields = filterFields,
                    selectedItems = ArrayList<String>()
                )
                // Same counting as addFilterTab: every ADD adds one and any other type subtracts
                // one, then the visible tab's badge and map entry are refreshed.
                fragment.itemListener = object : FilterListFragment.ItemListener {
                    override fun onItemChanged(value: Int, type: String) {
                        if (type == "ADD") {
                            if (value == 1) {
                                appliedFilterCount += value
                            } else {
                                appliedFilterCount += 1
                            }
                        } else {
                            appliedFilterCount--
                        }
                        layoutBottomSheetVirtualBoothBinding.appliedCountText.text =
                            "${AppUtils.formatCount(count = appliedFilterCount)} ${
                                resources.getString(
                                    R.string.APPLIED
                                ).lowercase()
                            }"
                        newTagSelected = false
                        updateAppliedCount()

                    }

                    override fun onCleared() {
                        clearFilterSelection()
                    }

                }

                // Same listener choice as addFilterTab; with currentTabPosition still 0 and
                // exactly one field present, these later tabs get no paging listener.
                if (hasInterestField && hasIndustryField) {
                    if (currentTabPosition > 1) {
                        attachSelectionCallback(fragment)
                    } else {
                        fragment.filterVisibleListener = null
                    }
                } else if (!hasInterestField && !hasIndustryField) {
                    attachSelectionCallback(fragment)
                } else {
                    if (currentTabPosition != 0) {
                        attachSelectionCallback(fragment)
                    } else {
                        fragment.filterVisibleListener = null
                    }
                }

                fragmentTabs.add(
                    FragmentWithTitle(
                        categoryTitles[index], fragment
                    )
                )
            }

        } else if (VirtualBoothFragment::class.simpleName == fragmentType) {
            // Booth: the total is the two counts that onCreate derived from the lists' selected
            // flags.
            appliedFilterCount = appliedCategoryCount + appliedTagCount
            layoutBottomSheetVirtualBoothBinding.appliedCountText.text =
                "${AppUtils.formatCount(count = appliedFilterCount)} ${resources.getString(R.string.APPLIED).lowercase()}"

            fragment = FilterListFragment.newInstance(
                false,
                categoryNames,
                fragmentType,
                vbFilterCategorylist,
                "VIRTUAL_BOOTH_FILTER_CATEGORY"
            )
            // Changes only appliedCategoryCount; refreshCategoryBadges redraws the text from the
            // sum and rebuilds the badges.
            fragment.itemListener = object : FilterListFragment.ItemListener {
                @SuppressLint("SetTextI18n")
                override fun onItemChanged(value: Int, type: String) {
                    if (type == "ADD") {
                        if (appliedCategoryCount == 0) {
                            appliedCategoryCount = value
                        } else {
                            if (value == 1) {
                                appliedCategoryCount += value
                            } else {
                                appliedCategoryCount += 1
                            }
                        }
                    } else {
                        appliedCategoryCount--
                    }
                    refreshCategoryBadges()
                }

                override fun onCleared() {
                    clearFilterSelection()
                }

            }
            fragment.filterVisibleListener = object : FilterListFragment.FilterVisibleListener {
                override fun onVisibilityChanged(page: Int, categoryType: String) {
                    if (page <= maxPage) {
                        loadNextPageIfNeeded(page, categoryType)
                    }
                }
            }
            fragmentTabs.add(
                FragmentWithTitle(
                    resources.getString(R.string.CATEGORIES), fragment
                )
            )

            fragment = FilterListFragment.newInstance(
                false,
                tagNames,
                fragmentType,
                vbFilterTaglist,
                "VIRTUAL_BOOTH_FILTER_TAGS"
            )
            // Changes only appliedTagCount, with the same first-ADD rule: from 0 the count becomes
            // value.
            fragment.itemListener = object : FilterListFragment.ItemListener {
                @SuppressLint("SetTextI18n")
                override fun onItemChanged(value: Int, type: String) {
                    if (type == "ADD") {
                        if (appliedTagCount == 0) {
                            appliedTagCount = value
                        } else {
                            if (value == 1) {
                                appliedTagCount += value
                            } else {
                                appliedTagCount += 1
                            }
                        }
                    } else {
                        appliedTagCount--
                    }
                    refreshTagBadges()
                }

                override fun onCleared() {
                    clearFilterSelection()
                }

            }
            fragment.filterVisibleListener = object : FilterListFragment.FilterVisibleListener {
                override fun onVisibilityChanged(page: Int, categoryType: String) {
                    if (page <= maxPage) {
                        loadNextPageIfNeeded(page, categoryType)
                    }
                }
            }
            fragmentTabs.add(
                FragmentWithTitle(
                    resources.getString(R.string.TAGS), fragment
                )
            )
        } else if (UnifyOneFragment::class.simpleName == fragmentType) {
            // UnifyOne: a single company list over selectedRoom, counted as on the rooms host.
            fragment = FilterListFragment.newInstance(
                false,
                tagNames,
                fragmentType,
                selectedRoom,
                "ROOM_ORGANISATION_SERIALIZABLE"
            )
            fragment.itemListener = object : FilterListFragment.ItemListener {
                @SuppressLint("SetTextI18n")
                override fun onItemChanged(value: Int, type: String) {
                    if (type == "ADD") {
                        if (appliedFilterCount == 0) {
                            appliedFilterCount = value
                        } else {
                            if (value == 1) {
                                appliedFilterCount += value
                            } else {
                                appliedFilterCount += 1
                            }
                        }
                    } else {
                        appliedFilterCount--
                    }
                    layoutBottomSheetVirtualBoothBinding.appliedCountText.text =
                        "${AppUtils.formatCount(count = appliedFilterCount)} ${resources.getString(R.string.APPLIED).lowercase()}"

                }

                override fun onCleared() {
                    clearFilterSelection()
                }

            }

            fragment.filterVisibleListener = object : FilterListFragment.FilterVisibleListener {
                override fun onVisibilityChanged(page: Int, categoryType: String) {
                    if (page <= maxPage) {
                        loadNextPageIfNeeded(page, categoryType)
                    }
                }
            }
            fragmentTabs.add(
                FragmentWithTitle(
                    resources.getString(R.string.COMPANY), fragment
                )
            )

        }

        // Child fragment manager, so the tab fragments belong to this sheet.
        pagerAdapter = FilterPagerAdapter(childFragmentManager, fragmentTabs)

        viewPager.adapter = pagerAdapter

        // Sessions have three tabs; keeping two pages on each side keeps all three alive, so their
        // selections survive switching tabs.
        if (SessionFragment::class.simpleName == fragmentType) {
            viewPager.offscreenPageLimit = 2
        }
        tabLayout.setupWithViewPager(viewPager)
        attachTabCustomViews(viewPager, tabLayout)

        // People only: switching tabs points filterId and defaultFieldName at the new tab, clears
        // the transient selections and loads the tab once, while its fragment reports it is not
        // loaded.
        layoutBottomSheetVirtualBoothBinding.filterViewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                currentTabPosition = position
                if (PeopleFilterFragment::class.simpleName == fragmentType) {
                    isRequestPending = false
                    if (categoryIds.size > position) {
                        filterId = categoryIds[position]
                    }
                    if (categoryFieldNames.size > 0) {
                        defaultFieldName = categoryFieldNames[position]
                    }
                    selectedFieldNames.clear()
                    selectedTagTitles.clear()
                    selectedTags.clear()

                    if (!((fragmentTabs[currentTabPosition].fragment) as FilterListFragment).isLoaded) {

                        when (position) {
                            // Tab 0 asks for industries when that field exists, else for
                            // interests.
                            0 -> {
                                if (hasIndustryField) {
                                    requestIndustries()
                                } else {
                                    requestInterests()
                                }
                            }
                            // Tab 1 holds interests only when both fields exist; otherwise it is a
                            // paged category that starts at page 0.
                            1 -> {
                                if (hasInterestField && hasIndustryField) {
                                    requestInterests()
                                } else {
                                    requestFilter(0, null)
                                }
                            }

                            else -> {
                                requestFilter(0, null)
                            }
                        }
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                //Left Blank Intentionally
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

    }

    // Fetches the list under the "INDUSTRY_LIST" key and observes industryList once, with this
    // fragment as lifecycle owner.
    fun requestIndustries() {
        profileViewModel.fetchIndustryList(
            Request(
                Payload()
            ), AppSession.getEventId().toString(), "INDUSTRY_LIST"
        )
        if (!isObservingIndustries) {
            isObservingIndustries = true
            profileViewModel.industryList.observe(
                this,
                IndustryListObserver(this)
            )
        }
    }

    // Same fetch with the "INTERESTS_LIST" key, but the result is observed on industryListAlt.
    fun requestInterests() {
        profileViewModel.fetchIndustryList(
            Request(
                Payload()
            ), AppSession.getEventId().toString(), "INTERESTS_LIST"
        )
        if (!isObservingInterests) {
            isObservingInterests = true
            profileViewModel.industryListAlt.observe(
                this,
                FilterSheetObserver(this, 0)
            )
        }
    }

    // Loads one page of People filter values for filterId. With maxPage 1, page 0 is fetched and
    // page 1 returns at once. The current tab shows its loading state first. Results and errors
    // are observed on the view lifecycle, once per view.
    fun requestFilter(
        page: Int,
        categoryType: String?
    ) {

        if (page >= maxPage) {
            return
        }
        if (fragmentTabs[currentTabPosition].fragment is FilterListFragment) {
            (fragmentTabs[currentTabPosition].fragment as FilterListFragment).setLoading(0)
        }

        val filterRequest = FilterRequest()
        filterRequest.language = 0
        filterRequest.page = page
        // Fixed page size of 50 and sort 0; input carries the category type given by the paging
        // callback, null for the first page.
        filterRequest.limit = 50
        filterRequest.sort = 0
        filterRequest.input = categoryType
        filterRequest.filterId = filterId
        filterRequest.sidebarId = sidebarId
        val payload = Payload(filterRequest)
        val request = Request(payload)

        peopleViewModel.filterPeople(NetworkUtils.isNetworkAvailable(requireContext()), request)
        if (!isObservingFilters) {
            isObservingFilters = true

            peopleViewModel.peopleFilterResult.observe(
                viewLifecycleOwner,
                PeopleFilterObserver(this)
            )

            peopleViewModel.error.observe(
                viewLifecycleOwner,
                FilterSheetObserver(this, 1)
            )
        }
    }

    // Turns loaded profile items into Tags for the current tab; every element must be an
    // IndustryItem. requestKey "INDUSTRY_LIST" marks them as Industry, keyed by industryName; any
    // other key marks them as Interest, keyed by interestName. An item is selected only if the map
    // has a selected entry with the same title: with "Retail" selected under industryName,
    // "Retail" comes back selected and "Energy" does not.
    fun populateSelectedTags(items: ArrayList<*>) {
        val tagList = ArrayList<Tags>()
        for (i in items.indices) {
            val tag = Tags()
            tag.title = (items[i] as IndustryItem).name.toString()
            tag.isDefault = false
            var isSelected = true
            if (requestKey == "INDUSTRY_LIST") {
                tag.type = "Industry"
                if (selectedOptionsMap != null && selectedOptionsMap!!.containsKey(industryName)) {
                    val match = selectedOptionsMap?.get(industryName)?.firstOrNull {
                        it.isSelected && it.title == tag.title
                    }
                    if (match == null) {
                        isSelected = false
                    }
                } else {
                    isSelected = false
                }
            } else {
                tag.type = "Interest"
                if (selectedOptionsMap != null && selectedOptionsMap!!.containsKey(interestName)) {
                    val match = selectedOptionsMap?.get(interestName)?.firstOrNull {
                        it.isSelected && it.title == tag.title
                    }
                    if (match == null) {
                        isSelected = false
                    }
                } else {
                    isSelected = false
                }
            }
            tag.isSelected = isSelected
            tagList.add(tag)
        }
        val fr = pagerAdapter?.items?.get(currentTabPosition)?.fragment
        (fr as FilterListFragment).setItems(tagList)
    }

    // Each visible-page signal first points filterId at the current tab's id, then applies the
    // same field rules as loadNextPageIfNeeded before asking for the page.
    fun attachSelectionCallback(fragment: FilterListFragment) {
        fragment.filterVisibleListener = object : FilterListFragment.FilterVisibleListener {
            override fun onVisibilityChanged(page: Int, categoryType: String) {
                filterId = categoryIds[currentTabPosition]
                if (hasInterestField && hasIndustryField) {
                    if (currentTabPosition > 1 && page <= maxPage) {
                        loadNextPageIfNeeded(page, categoryType)
                    }
                } else if (!hasInterestField && !hasIndustryField) {
                    if (page <= maxPage) {
                        loadNextPageIfNeeded(page, categoryType)
                    }
                } else {
                    if ((currentTabPosition != 0) && page <= maxPage) {
                        loadNextPageIfNeeded(page, categoryType)
                    }
                }
            }
        }
    }

    // Replaces each tab's view with a title and a count badge. It must follow setupWithViewPager,
    // since it reads the tab texts and writes each tab's custom view. Every call appends its
    // badges to appliedCountViews.
    fun attachTabCustomViews(viewPager: ViewPager, tabLayout: TabLayout) {
        val count = viewPager.adapter!!.count
        for (i in 0 until count) {
            val tab = tabLayout.getTabAt(i)
            val tabTitle = tab!!.text
            var selectedItemCount: Int? = null
            val view: View = layoutInflater.inflate(R.layout.filter_tab_custom_view, null)

            val custom_tv: TextView = view.findViewById<TextView>(R.id.tab_tittle)!!
            val custom_countTv: TextView = view.findViewById<TextView>(R.id.tab_applied_filter_count)!!

            custom_tv.text = tabTitle
            if (VirtualBoothFragment::class.simpleName == fragmentType) {
                if (i == 0) {
                    if (appliedCategoryCount > 0) {
                        custom_countTv.visibility = View.VISIBLE
                        custom_countTv.text =
                            AppUtils.formatCount(count = appliedCategoryCount)
                    } else {
                        custom_countTv.visibility = View.GONE
                    }
                } else {
                    if (appliedTagCount > 0) {
                        custom_countTv.visibility = View.VISIBLE
                        custom_countTv.text =
                            AppUtils.formatCount(count = appliedTagCount)
                    } else {
                        custom_countTv.visibility = View.GONE
                    }
                }
                appliedCountViews.add(custom_countTv)
            } else if (SessionFragment::class.simpleName == fragmentType) {
                // Session tab indexes are fixed: 0 tracks, 1 speakers, 2 tags; each badge shows
                // the number of selected items in its list and hides at zero.
                custom_countTv.visibility = View.VISIBLE

                if (i == 0) {
                    val tracksCount =
                        sessionFilterTracklist.filter { it.isSelected }.size
                    if (tracksCount > 0) {
                        custom_countTv.text = AppUtils.formatCount(count = tracksCount)
                        custom_countTv.visibility = View.VISIBLE
                    } else {
                        custom_countTv.visibility = View.GONE
                    }
                }

                if (i == 1) {
                    val speakerCount =
                        sessionFilterSpeakerlist.filter { it.isSelected }.size
                    if (speakerCount > 0) {
                        custom_countTv.text =
                            AppUtils.formatCount(count = speakerCount)
                        custom_countTv.visibility = View.VISIBLE
                    } else {
                        custom_countTv.visibility = View.GONE
                    }
                }

                if (i == 2) {
                    val tagsCount = sessionFilterTaglist.filter { it.isSelected }.size
                    if (tagsCount > 0) {
                        custom_countTv.text =
                            AppUtils.formatCount(count = tagsCount)
                        custom_countTv.visibility = View.VISIBLE
                    } else {
                        custom_countTv.visibility = View.GONE
                    }
                }
                appliedCountViews.add(custom_countTv)
            } else if (RoomsFragment::class.simpleName == fragmentType) {
                // The rooms badge shows selectedRoom's size when it is not empty; when it is
                // empty, the badge stays visible with the layout's own text. The live-time tab
                // never shows a badge.
                custom_countTv.visibility = View.VISIBLE
                when (i) {
                    0 -> {
                        if (selectedRoom.isNotEmpty()) {
                            custom_countTv.text =
                                AppUtils.formatCount(count = selectedRoom.size)
                        }
                    }
                    1 -> {
                        custom_countTv.visibility = View.GONE
                    }
                }
            } else if (UnifyOneFragment::class.simpleName == fragmentType) {
                custom_countTv.visibility = View.VISIBLE
                when (i) {
                    0 -> {
                        if (selectedRoom.isNotEmpty()) {
                            custom_countTv.text =
                                AppUtils.formatCount(count = selectedRoom.size)
                        }
                    }
                    1 -> {
                        custom_countTv.visibility = View.GONE
                    }
                }
            } else if (PeopleFilterFragment::class.simpleName == fragmentType) {
                // The People pass also resets currentTabPosition to 0 and moves filterId and
                // defaultFieldName through each tab, so afterwards they hold the last tab's
                // values. Only the pass for tab 0 loads data, while filterId still names tab 0.
                custom_countTv.visibility = View.VISIBLE
                currentTabPosition = 0
                isRequestPending = false
                filterId = categoryIds[i]
                defaultFieldName = categoryFieldNames[i]

                selectedFieldNames.clear()
                selectedTagTitles.clear()
                selectedTags.clear()

                if ((fragmentTabs[i].fragment) is FilterListFragment) {
                    ((fragmentTabs[i].fragment) as FilterListFragment).adapterRef?.notifyDataSetChanged()
                }

                if (i == 0 && hasIndustryField) {
                    requestIndustries()
                } else if (i == 0 && hasInterestField) {
                    requestInterests()
                } else if (i == 0) {
                    requestFilter(0, null)
                }

                appliedCountViews.add(custom_countTv)

                val fieldName =
                    if (filterFields[i].defaultFieldName.isNotEmpty()) {
                        filterFields[i].defaultFieldName
                    } else {
                        if (filterFields[i].fieldName.isNotEmpty()) {
                            filterFields[i].fieldName
                        } else {
                            filterFields[i].id
                        }
                    }

                // The badge counts the map entry stored under the same key updateAppliedCount
                // uses; a missing key or an empty list hides it.
                selectedItemCount = selectedOptionsMap?.get(fieldName)?.size

                if (selectedItemCount != null && selectedItemCount != 0) {
                    custom_countTv.visibility = View.VISIBLE
                    custom_countTv.text = selectedItemCount.toString()
                } else {
                    custom_countTv.visibility = View.GONE
                }
            }

            tabLayout.getTabAt(i)!!.customView = view
        }
    }

    // Apply on the booth sheet: the checked categories and tags go to the host, which reloads its booths.
    fun reportBoothSelection() {
        activeSelectionListener.onSelectionChanged(checkedIds(0))
        activeTagListener.onTagsUpdated(checkedIds(1))
        activeClearListener.onClearRequested()
    }

    // Ids of the checked items on that tab, with the title used where an item has no id; tab 0
    // holds categories and tab 1 holds tags.
    private fun checkedIds(tab: Int) =
        ArrayList((fragmentTabs[tab].fragment as FilterListFragment).items.filter { it.isSelected }.map { it.id ?: it.title })

    // The text shows categories plus tags, then the tab strip is rebuilt so both badges are
    // redrawn.
    fun refreshCategoryBadges() {
        layoutBottomSheetVirtualBoothBinding.appliedCountText.text =
            "${AppUtils.formatCount(count = appliedCategoryCount + appliedTagCount)} ${resources.getString(R.string.APPLIED).lowercase()}"
        tabLayout.removeAllTabs()
        tabLayout.setupWithViewPager(viewPager)
        attachTabCustomViews(viewPager, tabLayout)
    }

    fun refreshTagBadges() {
        layoutBottomSheetVirtualBoothBinding.appliedCountText.text =
            "${AppUtils.formatCount(count = appliedTagCount + appliedCategoryCount)} ${resources.getString(R.string.APPLIED).lowercase()}"
        tabLayout.removeAllTabs()
        tabLayout.setupWithViewPager(viewPager)
        attachTabCustomViews(viewPager, tabLayout)
    }

    // Copies the argument keys into fields; setupTabs depends on them. Several keys give
    // sessionFilterTaglist an empty list so the lateinit holds a value for hosts without session
    // tags. Because "ATTENDEE_CATEGORY_TAG" is read after "SESSION_TAGS", passing both leaves the
    // tag list empty.
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            arguments?.let {
                if (requireArguments().containsKey("EXHIBITOR CATEGORY_NAME")) {
                    sessionFilterTaglist = ArrayList()
                    categoryNames = requireArguments().getStringArrayList("EXHIBITOR CATEGORY_NAME")!!
                }
                if (requireArguments().containsKey("EXHIBITOR TAG NAME")) {
                    sessionFilterTaglist = ArrayList()
                    tagNames = requireArguments().getStringArrayList("EXHIBITOR TAG NAME")!!
                }
                if (requireArguments().containsKey("SESSION_TRACKS")) {
                    sessionFilterTracklist =
                        requireArguments().getSerializable("SESSION_TRACKS") as ArrayList<Tags>
                }
                if (requireArguments().containsKey("SESSION_SPEAKER")) {
                    sessionFilterSpeakerlist =
                        requireArguments().getSerializable("SESSION_SPEAKER") as ArrayList<Tags>
                }
                if (requireArguments().containsKey("SESSION_TAGS")) {
                    sessionFilterTaglist =
                        requireArguments().getSerializable("SESSION_TAGS") as ArrayList<Tags>
                }
                if (requireArguments().containsKey("ROOM_ORGANISATION_SERIALIZABLE")) {
                    selectedRoom =
                        requireArguments().getSerializable("ROOM_ORGANISATION_SERIALIZABLE") as ArrayList<Tags>
                }
                if (requireArguments().containsKey("APPLIED_FILTER_COUNT")) {
                    appliedFilterCount = requireArguments().getInt("APPLIED_FILTER_COUNT", 0)
                }
                if (requireArguments().containsKey("ROOM_DATE_SERIALIZABLE")) {
                    selectedDates =
                        requireArguments().getSerializable("ROOM_DATE_SERIALIZABLE") as ArrayList<String>
                }
                // Each field adds its name, id and default name at the same index, which keeps the
                // three lists parallel to filterFields.
                if (requireArguments().containsKey("ATTENDEE_CATEGORY")) {
                    filterFields =
                        requireArguments().getSerializable("ATTENDEE_CATEGORY") as ArrayList<FilterFields>
                    for (i in 0..filterFields.size - 1) {
                        categoryTitles.add(filterFields[i].fieldName)
                        categoryIds.add(filterFields[i].id)
                        categoryFieldNames.add(filterFields[i].defaultFieldName)
                    }
                }
                if (requireArguments().containsKey("ATTENDEE_CATEGORY_TAG")) {
                    sessionFilterTaglist = ArrayList()
                    selectedTags = ArrayList()
                    selectedTagTitles = ArrayList()
                    selectedTagTitles =
                        requireArguments().getSerializable("ATTENDEE_CATEGORY_TAG") as ArrayList<String>
                }
                if (requireArguments().containsKey("MEMBER_ID")) {
                    memberId = requireArguments().getString("MEMBER_ID", "")
                }
                if (requireArguments().containsKey("FILTER_ID")) {
                    filterId = requireArguments().getString("FILTER_ID", "")
                }
                if (requireArguments().containsKey("EXHIBITOR CATEGORY")) {
                    vbFilterCategorylist =
                        requireArguments().getSerializable("EXHIBITOR CATEGORY") as ArrayList<Tags>
                }
                if (requireArguments().containsKey("EXHIBITOR TAG")) {
                    vbFilterTaglist =
                        requireArguments().getSerializable("EXHIBITOR TAG") as ArrayList<Tags>
                }
                if (requireArguments().containsKey("SIDEBAR_ID")) {
                    sidebarId = requireArguments().getString("SIDEBAR_ID", "")
                }
            }
            // Counts come from the selected flags in the booth lists: categories flagged [yes, no,
            // yes] give indexes [0, 2] and a count of 2.
            if (VirtualBoothFragment::class.simpleName == fragmentType) {
                if (vbFilterCategorylist.isNotEmpty()) {
                    for (i in 0..vbFilterCategorylist.size - 1) {
                        if (vbFilterCategorylist[i].isSelected) {
                            selectedCategoryIndexes.add(i)
                        }
                    }
                    appliedCategoryCount = selectedCategoryIndexes.size
                }
                if (vbFilterTaglist.isNotEmpty()) {
                    for (i in 0..vbFilterTaglist.size - 1) {
                        if (vbFilterTaglist[i].isSelected) {
                            selectedTagIndexes.add(i)
                        }
                    }
                    appliedTagCount = selectedTagIndexes.size
                }
            }
        }
    }

    // Builds the dialog and its height rules: the feed layout for the feed host, the tabbed layout
    // for the others. Both set the peek height to the display height minus the value named
    // statusBarHeight, which is one third of it, so a 2400 px display peeks at 1600 px.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)

        if (fragmentType == FeedFragment::class.java.simpleName) {
            layoutBottomSheetBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_filter,
                null,
                false
            )

            bottomSheet.setContentView(layoutBottomSheetBinding.root)

            val parent = layoutBottomSheetBinding.root.parent as View
            bottomSheetBehavior = BottomSheetBehavior.from(parent)
            val set = resources.getDimension(R.dimen._10dp).toInt()

            val relNotch: RelativeLayout = layoutBottomSheetBinding.relNotch
            val layoutParams = relNotch.layoutParams as ViewGroup.LayoutParams
            layoutParams.height = set
            relNotch.layoutParams = layoutParams
            screenHeight = Resources.getSystem().displayMetrics.heightPixels

            val statusBarHeight: Int =
                Resources.getSystem().displayMetrics.heightPixels / 3

            bottomSheetBehavior.peekHeight = screenHeight - statusBarHeight
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else {
            // The tabbed layout also gets a minimum height equal to the peek height and a slide
            // callback that reshapes the notch.
            layoutBottomSheetVirtualBoothBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_filter_bottom_sheet,
                null,
                false
            )

            bottomSheet.setContentView(layoutBottomSheetVirtualBoothBinding.root)

            val parent = layoutBottomSheetVirtualBoothBinding.root.parent as View
            bottomSheetBehavior = BottomSheetBehavior.from(parent)
            val notchHeight = resources.getDimension(R.dimen._10dp).toInt()

            val relNotch: RelativeLayout = layoutBottomSheetVirtualBoothBinding.relNotch
            val layoutParams = relNotch.layoutParams as ViewGroup.LayoutParams
            layoutParams.height = notchHeight
            relNotch.layoutParams = layoutParams

            bottomSheet.setOnShowListener(SheetShowListener(this))

            screenHeight =
                Resources.getSystem().displayMetrics.heightPixels
            val statusBarHeight: Int =
                Resources.getSystem().displayMetrics.heightPixels / 3

            bottomSheetBehavior.peekHeight = screenHeight - statusBarHeight
            layoutBottomSheetVirtualBoothBinding.root.minimumHeight = screenHeight - statusBarHeight

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

            val set = notchHeight

            // Offsets from 0 (collapsed) to 1 (expanded) shrink the notch from full height to
            // zero, so a 30 px notch is 15 px at 0.5. At full expansion the dim is cleared, and it
            // comes back on the way down; negative offsets while hiding are ignored.
            bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheetSlide: View, slideOffset: Float) {
                    if (slideOffset.toDouble() >= 0 && slideOffset.toDouble() <= 1) {
                        val heightSlide: Float = 1 - slideOffset

                        val notchView: RelativeLayout = layoutBottomSheetVirtualBoothBinding.relNotch
                        val slideParams = notchView.layoutParams as ViewGroup.LayoutParams
                        slideParams.height = ((set) * heightSlide).toInt()
                        notchView.layoutParams = slideParams

                        if (heightSlide <= 0) {
                            bottomSheet.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                        } else {
                            bottomSheet.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                        }
                    }
                }

                override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                    // Dragging the sheet to hidden dismisses the fragment, so no hidden sheet
                    // stays attached.
                    if (BottomSheetBehavior.STATE_HIDDEN == newState) {
                        dismiss()
                    }
                }
            })
        }

        return bottomSheet
    }

    // The non-feed hosts get the tabbed layout with an apply button. People needs the activity to
    // be an EventActivityRef whose features list is not empty; otherwise setupTabs is not called
    // and the sheet has no tabs. The feed host gets the fixed tag list with apply and reset
    // actions.
    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Reset so the first requestFilter for this view registers observers on the new view
        // lifecycle.
        isObservingFilters = false
        if (fragmentType != FeedFragment::class.java.simpleName) {
            layoutBottomSheetVirtualBoothBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_filter_bottom_sheet,
                null,
                false
            )

            if (fragmentType.equals(PeopleFilterFragment::class.simpleName.toString(), true)) {
                val stateCallResponse = (requireActivity() as EventActivityRef).stateCallResponse
                if (stateCallResponse != null) {
                    if (!stateCallResponse.features.isNullOrEmpty()) {
                        val interestItem = stateCallResponse.features.firstOrNull { featuresItem ->
                            featuresItem != null && featuresItem.type?.contains("interest", true) == true &&
                                    featuresItem.isActive.equals("YES", true)
                        }

                        val industryItem = stateCallResponse.features.firstOrNull { featuresItem ->
                            featuresItem != null && featuresItem.type?.contains("industry", true) == true &&
                                    featuresItem.isActive.equals("YES", true)
                        }
                        if (interestItem != null) {
                            interestName = interestItem.name.toString()
                            hasInterestField = true
                        }

                        if (industryItem != null) {
                            industryName = industryItem.name.toString()
                            hasIndustryField = true
                        }

                        setupTabs(
                            layoutBottomSheetVirtualBoothBinding.filterViewPager,
                            layoutBottomSheetVirtualBoothBinding.tabLayoutFilter
                        )
                    }
                }
            } else {
                setupTabs(
                    layoutBottomSheetVirtualBoothBinding.filterViewPager,
                    layoutBottomSheetVirtualBoothBinding.tabLayoutFilter
                )
            }

            layoutBottomSheetVirtualBoothBinding.applyButton.setOnClickListener(ScreenClickListener(this))

            return layoutBottomSheetVirtualBoothBinding.root
        }

        // The "SelectedFilter" argument, or empty when absent; the feed tag adapter gets it as
        // bundleTitle.
        var bundleFilterTitle: String
        if (arguments != null) {
            if (arguments?.containsKey("SelectedFilter") == true) {
                bundleFilterTitle = arguments?.getString("SelectedFilter").toString()
            } else {
                bundleFilterTitle = ""
            }
        } else {
            bundleFilterTitle = ""
        }

        val view = inflater.inflate(R.layout.fragment_filter, container, false)
        val filterList = view.findViewById<RecyclerView>(R.id.rvFilterList)!!

        val sortList = view.findViewById<RecyclerView>(R.id.rvSortList)!!

        val apply = view.findViewById<TextView>(R.id.tvApply)!!
        val resetAll = view.findViewById<TextView>(R.id.tvResetAll)!!

        // The apply label is title-cased word by word, so "APPLY NOW" reads "Apply Now".
        val applyText = requireContext().getString(R.string.APPLY)
        val sentence = applyText.split(" ")
        val titleCaseWords = sentence.map {
            it.toLowerCase().capitalize()
        }
        val capitalizedWords = titleCaseWords.joinToString(" ")
        apply.text = capitalizedWords

        tagsLayoutManager = FlexboxLayoutManager(activity).apply {
            setFlexDirection(0)
        }
        tagsLayoutManager?.setJustifyContent(0)
        tagsLayoutManager?.setAlignItems(0)

        sortLayoutManager = FlexboxLayoutManager(activity).apply {
            setFlexDirection(0)
        }
        sortLayoutManager?.setJustifyContent(0)
        sortLayoutManager?.setAlignItems(0)

        apply.setOnClickListener(FilterClickListener(this, 0))

        resetAll.setOnClickListener(ScreenActionClickListener(this))

        //Filter Items statically set
        val items = ArrayList<Tags>()
        items.add(
            Tags(
                getString(R.string.ALL),
                false,
                "",
                "",
                "ALL"
            )
        )
        items.add(
            Tags(
                getString(R.string.IMAGES_AND_VIDEOS),
                false,
                "",
                "",
                "PHOTO,VIDEO"
            )
        )
        items.add(
            Tags(
                getString(R.string.INTRODUCTIONS),
                false,
                "",
                "",
                "INTRO"
            )
        )
        items.add(
            Tags(
                getString(R.string.POLLS),
                false,
                "",
                "",
                "POLLS"
            )
        )
        items.add(
            Tags(
                getString(R.string.MY_POSTS),
                false,
                "",
                "",
                "mypost"
            )
        )
        val sortItems = ArrayList<Tags>()

        filterList.layoutManager = tagsLayoutManager
        sortList.layoutManager = sortLayoutManager

        // The adapter gets this sheet as its callback and saves the chosen position; bundleTitle
        // carries the earlier choice.
        tagsAdapter = FilterTagsAdapter(
            requireActivity(),
            items,
            false,
            this,
            saveSelectedPosition = true,
            fromFeed = true,
            isFilterSelectionEnabled = true,
            bundleTitle = bundleFilterTitle
        )
        filterList.adapter = tagsAdapter

        return view
    }

    // Clears both view models' disposables and resets the observer guards so a new view registers
    // its observers again.
    override fun onDestroyView() {
        isObservingFilters = false
        isObservingInterests = false
        isObservingIndustries = false
        peopleViewModel.disposable.clear()
        profileViewModel.disposable.clear()
        super.onDestroyView()
    }

    // These ResponseFilterCallback members have no effect in this sheet.
    override fun onTagsChanged(selectedTags: ArrayList<Tags>) {

    }

    override fun onLoadingChanged(status: Boolean) {

    }

    // Gets the tag id list from the virtual booth tag tab, empty after that tab is cleared.
    interface TagFilterListener {
        fun onTagsUpdated(selectedIndustryIds: ArrayList<String>)
    }

    // Gets the category id list from the virtual booth category tab, empty after that tab is
    // cleared.
    interface FilterSelectionListener {
        fun onSelectionChanged(selectedInterestIds: ArrayList<String>)
    }

    interface CategoryFilterListener {
        fun onCategoriesUpdated(selectedTags: ArrayList<String>)
    }

    // Called after each booth selection report or clear, once the id lists have been sent.
    interface FilterClearListener {
        fun onClearRequested()
    }

    // Receives People selections keyed by field name with the applied count; onReset defaults to
    // doing nothing, so implementers override it only if they need it.
    interface PeopleOptionsListener {
        fun onOptionsSelected(
            selectedOptions: HashMap<String, List<Tags>>,
            appliedCount: Int, categoryFieldType: String,
            viewAllAct: String
        )

        // Reset all (feed layout).
        fun onReset() {}
    }

    companion object {
        @JvmField
        val TAG: String = FilterBottomSheetFragment::class.java.simpleName
    }

}
