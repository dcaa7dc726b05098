/*
 * Binds one list position to one of fifteen kinds of click target and, when tapped, runs that
 * target's action for that position. Each constructor stores the target as Any and fixes an
 * integer type code; onClick switches on that code, casts the target back and works through the
 * target's own lists, flags and listeners. Instances share no state with each other, and the
 * position is fixed when the listener is built, so it keeps acting on that index even if the
 * target's data changes later. The session-detail kind is the exception: there the position
 * chooses an engagement tab rather than a list row.
 */
package com.google.android.exoplayer2.ui

import android.content.ContextWrapper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.torritra.analytics.AnalyticsEnum
import com.torritra.common.AppFragmentState
import com.torritra.enumeration.NoteType
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.adapters.BlockedUsersAdapter
import adapters.AttendeeAdapter
import app.sessions.ItemListAdapter
import adapters.PeopleAdapter
import adapters.SelectableAdapter
import adapters.SpeakerRepository
import adapters.TimezoneAdapter
import booth.BoothPeopleFragment
import boothstaff.BoothStaffFragment
import app.ui.sheet.NotesBottomSheet
import contest.ContestAdapter
import eventlist.EventListAdapter
import eventlist.SessionListAdapter
import exhibitor.ExhibitorListAdapter
import exhibitor.ProductAdapter
import filter.FilterListAdapter
import app.ui.ChatFragment
import app.ui.PeopleFragment
import app.ui.PollFragment
import app.ui.QnAFragment
import survey.OptionAdapter
import tasks.SessionDetailTask
import analytics.AnalyticsEventBuilder
import org.json.JSONObject

class PositionClickListener : View.OnClickListener {
    /**
     * Held as Any, so the cast in onClick is only sound because each constructor pairs one
     * argument type with one type code; building an instance any other way would break that
     * pairing.
     */
    val target: Any
    /**
     * Used as an index into the target's list in most branches, without a bounds check, so an
     * index past the end throws on click. For the session-detail target it instead picks the
     * engagement: 1 chat, 2 polls, 3 Q&A.
     */
    val position: Int
    /**
     * A code from 1 to 15, set by exactly one constructor each; onClick branches on it.
     */
    val type: Int

    /**
     * Unlike every other constructor, this one takes the position first and the adapter second.
     */
    constructor(position: Int, target: ProductAdapter) {
        this.target = target
        this.position = position
        type = 13
    }

    constructor(target: ExhibitorListAdapter, position: Int) {
        this.target = target
        this.position = position
        type = 12
    }

    constructor(target: SessionListAdapter, position: Int) {
        this.target = target
        this.position = position
        type = 10
    }

    constructor(target: EventListAdapter, position: Int) {
        this.target = target
        this.position = position
        type = 11
    }



    /**
     * The position passed here is an engagement selector, not a row index; see the type 1 branch
     * in onClick.
     */
    constructor(target: SessionDetailActivity, position: Int) {
        this.target = target
        this.position = position
        type = 1
    }

    constructor(target: BlockedUsersAdapter, position: Int) {
        this.target = target
        this.position = position
        type = 2
    }

    constructor(target: PeopleAdapter, position: Int) {
        this.target = target
        this.position = position
        type = 3
    }

    constructor(target: ContestAdapter, position: Int) {
        this.target = target
        this.position = position
        type = 9
    }


    constructor(target: SelectableAdapter, position: Int) {
        this.target = target
        this.position = position
        type = 4
    }


    constructor(target: AttendeeAdapter, position: Int) {
        this.target = target
        this.position = position
        type = 5
    }

    constructor(target: ItemListAdapter, position: Int) {
        this.target = target
        this.position = position
        type = 6
    }


    constructor(target: SpeakerRepository, position: Int) {
        this.target = target
        this.position = position
        type = 7
    }


    constructor(target: TimezoneAdapter, position: Int) {
        this.target = target
        this.position = position
        type = 8
    }


    constructor(target: OptionAdapter, position: Int) {
        this.target = target
        this.position = position
        type = 14
    }

    constructor(target: FilterListAdapter, position: Int) {
        this.target = target
        this.position = position
        type = 15
    }
    /**
     * The clicked view is never read; everything comes from the fields captured at construction.
     */
    override fun onClick(view: View?) {
        when (type) {
            13 -> {
                val productAdapter = target as ProductAdapter
                // The bundle carries the whole product list plus the tapped index, so the
                // add-product screen receives the index and the full list rather than a single
                // item.
                val bundle = Bundle()
                bundle.putBoolean("EC_IMAGE_ADD", false)
                bundle.putInt("EC_PRODUCT_POSITION", position)
                bundle.putSerializable("EC_PRODUCT_ITEM", productAdapter.products)
                val context = productAdapter.context
                // Navigation happens only for these two activity types; in any other context the
                // bundle is built and then dropped. The navigator is called null-safely only in
                // the first case.
                if (context is ExhibitorCentralActivity) {
                    context.fragmentNavigator?.navigate(AppFragmentState.EXHIBITOR_CENTRAL_ADD_PRODUCT, bundle, true)
                } else if (context is ProfileSectionsActivity) {
                    context.fragmentNavigator.navigate(AppFragmentState.EXHIBITOR_CENTRAL_ADD_PRODUCT, bundle, true)
                }
            }
            10 -> {
                val sessionListAdapter = target as SessionListAdapter
                // Passes the item itself, read directly from items, so an index outside the list
                // throws here.
                sessionListAdapter.onItemClick.invoke(sessionListAdapter.items[position])
            }
            11 -> {
                val eventListAdapter = target as EventListAdapter
                // A null events list yields a null item, and the click is then ignored instead of
                // failing.
                val item = eventListAdapter.events?.get(position)
                if (item != null) {
                    eventListAdapter.onEventClick.invoke(item)
                }
            }
            12 -> {
                (target as ExhibitorListAdapter).clickListener.onItemClick(position)
            }
            1 -> {
                val fromActivity = target as SessionDetailActivity

                // Block repeated taps until the delayed task runs
                fromActivity.binding.contentLayout.engagementBar.engagementButton.isEnabled = false
                fromActivity.binding.contentLayout.engagementBar.engagementButton.isClickable = false
                // The task is posted before the engagement lookup below, so it still runs one
                // second later even when a branch returns early or no engagement matches.
                Handler(Looper.getMainLooper()).postDelayed(SessionDetailTask(fromActivity, 0), 1000L)
                // The overlay is shown for every position value, including ones that match no
                // engagement branch.
                fromActivity.binding.headerLayout.overlayView.visibility = View.VISIBLE

                // Example: with engagements named Chat, Polls, Q&A and position 2, the polls loop
                // matches index 1; if the pager already shows page 1 the polls tab is told it was
                // reselected, otherwise the pager moves to page 1. Any position other than 1, 2 or
                // 3 does nothing more.
                when(position){
                    2->{
                        val engagements = fromActivity.engagements
                        if (engagements != null) {
                            for (index in engagements.indices) {
                                val engagement = engagements[index]
                                // Only the first engagement named exactly "Polls" is used; null
                                // entries are skipped by the safe call and the comparison fails
                                // for them.
                                if (engagement?.engagementMetaName == "Polls") {
                                    // Tapping while the polls page is already showing does not
                                    // change pages; it asks the fragment to handle a reselect
                                    // instead.
                                    if (fromActivity.binding.contentLayout.viewPager.currentItem == index) {
                                        if (fromActivity.binding.contentLayout.viewPager.adapter is SessionDetailActivity.SectionsPagerAdapter) {
                                            // onTabReselected is called only when the pager
                                            // adapter is SectionsPagerAdapter and the item at that
                                            // index is a PollFragment; otherwise only the opened
                                            // flag is set.
                                            val fragment = (fromActivity.binding.contentLayout.viewPager.adapter as SessionDetailActivity.SectionsPagerAdapter).getItem(index)
                                            fromActivity.isPollsOpened = true
                                            if (fragment is PollFragment) {
                                                fragment.onTabReselected()
                                            }
                                        }
                                        // Returns from onClick itself, so the loop stops at the
                                        // first polls match.
                                        return
                                    }
                                    // The opened flag is set before switching pages, in both this
                                    // path and the reselect path above.
                                    fromActivity.isPollsOpened = true
                                    fromActivity.binding.contentLayout.viewPager.currentItem = index
                                    return
                                }
                            }
                        }

                    }
                    3->{
                        val engagements = fromActivity.engagements
                        if (engagements != null) {
                            for (index in engagements.indices) {
                                val engagement = engagements[index]
                                // Both spellings of the Q&A engagement name are accepted; the
                                // first one found wins.
                                if (engagement?.engagementMetaName == "QnA" || engagements[index]?.engagementMetaName == "Q&A") {
                                    if (fromActivity.binding.contentLayout.viewPager.currentItem == index) {
                                        if (fromActivity.binding.contentLayout.viewPager.adapter is SessionDetailActivity.SectionsPagerAdapter) {
                                            val fragment = (fromActivity.binding.contentLayout.viewPager.adapter as SessionDetailActivity.SectionsPagerAdapter).getItem(index)
                                            fromActivity.isQnaOpened = true
                                            if (fragment is QnAFragment) {
                                                fragment.onTabReselected()
                                            }
                                        }
                                        return
                                    }
                                    fromActivity.isQnaOpened = true
                                    fromActivity.binding.contentLayout.viewPager.currentItem = index
                                    return
                                }
                            }
                        }

                    }
                    1->{
                        val engagements = fromActivity.engagements
                        if (engagements != null) {
                            for (index in engagements.indices) {
                                val engagement = engagements[index]
                                // Same pattern as the polls and Q&A cases, matched on the exact
                                // name "Chat".
                                if (engagement?.engagementMetaName == "Chat") {
                                    if (fromActivity.binding.contentLayout.viewPager.currentItem == index) {
                                        if (fromActivity.binding.contentLayout.viewPager.adapter is SessionDetailActivity.SectionsPagerAdapter) {
                                            val fragment = (fromActivity.binding.contentLayout.viewPager.adapter as SessionDetailActivity.SectionsPagerAdapter).getItem(index)
                                            fromActivity.isChatOpened = true
                                            if (fragment is ChatFragment) {
                                                fragment.onTabReselected()
                                            }
                                        }
                                        return
                                    }
                                    fromActivity.isChatOpened = true
                                    if (fromActivity.binding.contentLayout.viewPager.currentItem != index) {
                                        fromActivity.binding.contentLayout.viewPager.currentItem = index
                                    }
                                    return
                                }
                            }
                        }

                    }
                }
            }
            2 -> {
                val blockedUsersAdapter = target as BlockedUsersAdapter
                // A null blockedUsers list makes the click a no-op; otherwise the user at this
                // index is handed to the action listener along with its index.
                val users = blockedUsersAdapter.blockedUsers?.get(position)
                if (users != null) {
                    // Always reports UNBLOCK; this branch has no other action.
                    blockedUsersAdapter.actionListener.onAction(users, position, BlockedUsersAdapter.ActionType.UNBLOCK)
                }
            }
            3 -> {
                val peopleAdapter = target as PeopleAdapter
                // Compared with == true, so a null isBookmark is treated as not bookmarked and the
                // tap adds a bookmark.
                if (peopleAdapter.people[position].isBookmark == true) {
                    // The three fragment sources identify a person by userId and go through
                    // bookmarkListener; any other source uses ids and the nullable
                    // bookmarkHandler.
                    if (peopleAdapter.source == PeopleFragment::class.java.simpleName) {
                        peopleAdapter.bookmarkListener.onBookmarkClick(true, peopleAdapter.people[position].userId.toString(), position)
                        // The local flag is flipped and the row redrawn right after the call,
                        // whatever the listener or handler does with the request.
                        peopleAdapter.people[position].isBookmark = false
                        peopleAdapter.notifyItemChanged(position)
                    } else if (peopleAdapter.source == BoothPeopleFragment::class.java.simpleName) {
                        peopleAdapter.bookmarkListener.onBookmarkClick(true, peopleAdapter.people[position].userId.toString(), position)
                        peopleAdapter.people[position].isBookmark = false
                        peopleAdapter.notifyItemChanged(position)
                    } else if (peopleAdapter.source == BoothStaffFragment::class.java.simpleName) {
                        peopleAdapter.bookmarkListener.onBookmarkClick(true, peopleAdapter.people[position].userId.toString(), position)
                        peopleAdapter.people[position].isBookmark = false
                        peopleAdapter.notifyItemChanged(position)
                    } else {
                        // If bookmarkHandler is null nothing is sent, but the flag below is still
                        // cleared and the row redrawn.
                        peopleAdapter.bookmarkHandler?.removeBookmark(peopleAdapter.people[position].ids.toString(), true, position)
                        peopleAdapter.people[position].isBookmark = false
                        peopleAdapter.notifyItemChanged(position)
                    }
                } else {
                    // Each of the four branches below assigns this, which is why it can be a val
                    // declared without a value.
                    val recipientId: String
                    if (peopleAdapter.source == PeopleFragment::class.java.simpleName) {
                        recipientId = peopleAdapter.people[position].userId.toString()
                        peopleAdapter.bookmarkListener.onBookmarkClick(false, peopleAdapter.people[position].userId.toString(), position)
                        peopleAdapter.people[position].isBookmark = true
                        peopleAdapter.notifyItemChanged(position)
                    } else if (peopleAdapter.source == BoothPeopleFragment::class.java.simpleName) {
                        recipientId = peopleAdapter.people[position].userId.toString()
                        peopleAdapter.bookmarkListener.onBookmarkClick(false, peopleAdapter.people[position].userId.toString(), position)
                        peopleAdapter.people[position].isBookmark = true
                        peopleAdapter.notifyItemChanged(position)
                    } else if (peopleAdapter.source == BoothStaffFragment::class.java.simpleName) {
                        recipientId = peopleAdapter.people[position].userId.toString()
                        peopleAdapter.bookmarkListener.onBookmarkClick(false, peopleAdapter.people[position].userId.toString(), position)
                        peopleAdapter.people[position].isBookmark = true
                        peopleAdapter.notifyItemChanged(position)
                    } else {
                        recipientId = peopleAdapter.people[position].ids.toString()
                        // As with removal, a null bookmarkHandler skips the call but the row still
                        // shows as bookmarked.
                        peopleAdapter.bookmarkHandler?.addBookmark(peopleAdapter.people[position].ids.toString(), true, position)
                        peopleAdapter.people[position].isBookmark = true
                        peopleAdapter.notifyItemChanged(position)
                    }
                    // Example: first name Ana and last name Li give "Ana Li"; only first name Ana
                    // gives "Ana"; neither gives an empty string.
                    var recipientName = ""
                    val firstName = peopleAdapter.people[position].firstName
                    if (!firstName.isNullOrEmpty()) {
                        recipientName = firstName.toString()
                    }
                    val lastName = peopleAdapter.people[position].lastName
                    if (!lastName.isNullOrEmpty()) {
                        recipientName = recipientName + " " + lastName
                    }
                    // The bundle stays empty; the event's details travel in the JSON object
                    // instead.
                    val bundle = Bundle()
                    val jsonObject = JSONObject()
                    jsonObject.put("recipient attendee id", recipientId)
                    jsonObject.put("recipient attendee name", recipientName)
                    jsonObject.put("type", "attendee")
                    // Both booth fragments report the same source; every other source, including
                    // the handler-based path, reports "people".
                    if (peopleAdapter.source == BoothPeopleFragment::class.java.simpleName) {
                        jsonObject.put("source", "virtual booth")
                    } else if (peopleAdapter.source == BoothStaffFragment::class.java.simpleName) {
                        jsonObject.put("source", "virtual booth")
                    } else {
                        jsonObject.put("source", "people")
                    }
                    // Analytics is logged only when a bookmark is added; removing one logs
                    // nothing.
                    AnalyticsEventBuilder(11).logEvent(
                        peopleAdapter.context,
                        AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                        "bookmark people",
                        PeopleAdapter::class.java.simpleName,
                        bundle,
                        jsonObject
                    )
                }
            }

            9 -> {
                val contestAdapter = target as ContestAdapter
                // A locked contest ignores taps completely; no selection or count changes.
                if (!contestAdapter.isLocked) {
                    // Only one item may stay selected
                    val size = contestAdapter.items.size
                    // Example: item A selected and count 1; tapping B clears A (count 0), then the
                    // lines below select B (count 1). Tapping A while it is selected clears it and
                    // selects it again, so the count stays at 1.
                    for (index in 0 until size) {
                        if (contestAdapter.items[index].isSelected) {
                            contestAdapter.items[index].isSelected = false
                            contestAdapter.host.selectedCount--
                        }
                    }
                    // The count is incremented for the tapped item after the loop has decremented
                    // it once for every item it cleared.
                    contestAdapter.host.selectedCount++
                    contestAdapter.items[position].isSelected = true
                    // A full refresh is used because the cleared item may be at any position.
                    contestAdapter.notifyDataSetChanged()
                    // The listener receives the host's count after the change, so it reads 1 after
                    // any tap on an unlocked contest that began with at most one selection.
                    contestAdapter.countListener.onCountChanged(contestAdapter.host.selectedCount)
                }
            }

            4 -> {
                val selectableAdapter = target as SelectableAdapter
                // The item is selected only when its title is absent from selectedItems and its
                // own flag is off; if either one says it is selected, the tap deselects it.
                // selectedItems is keyed by title, so two items that share a title share a single
                // entry.
                if (!selectableAdapter.selectedItems.containsKey(selectableAdapter.items[position].title) && !selectableAdapter.items[position].isSelected) {
                    selectableAdapter.items[position].isSelected = true
                    // The title maps to the item's id, so the map holds the ids of the current
                    // selection.
                    selectableAdapter.selectedItems[selectableAdapter.items[position].title] = selectableAdapter.items[position].id
                } else {
                    selectableAdapter.items[position].isSelected = false
                    selectableAdapter.selectedItems.remove(selectableAdapter.items[position].title)
                }
                selectableAdapter.notifyItemChanged(position)
                // The listener receives the size of selectedPositions after the change, tagged
                // "ADD" or "REMOVE" according to which way the tap toggled.
                if (selectableAdapter.items[position].isSelected) {
                    selectableAdapter.selectedPositions.add(position)
                    selectableAdapter.selectionListener.onSelectionChanged(selectableAdapter.selectedPositions.size, "ADD")
                } else {
                    if (selectableAdapter.selectedPositions.size.toString().isNotEmpty()) {
                        selectableAdapter.selectedPositions.remove(position)
                    }
                    selectableAdapter.selectionListener.onSelectionChanged(selectableAdapter.selectedPositions.size, "REMOVE")
                }
            }
            5 -> {
                val attendeeAdapter = target as AttendeeAdapter
                // The note sheet is built before the context is checked, so it is created even
                // when none of the cases below can show it.
                val notesSheet = NotesBottomSheet.newInstance(attendeeAdapter.attendees[position].id.toString(), NoteType.ATTENDEE.toString())
                val context = attendeeAdapter.context
                // The activity checks come before the ContextWrapper check because every Activity
                // is itself a ContextWrapper, so the later test would also match them.
                if (context is FeedDetailActivity) {
                    notesSheet.show(context.supportFragmentManager, NotesBottomSheet.TAG)
                } else if (context is MainActivity) {
                    notesSheet.show(context.supportFragmentManager, NotesBottomSheet.TAG)
                } else if (context is ContextWrapper) {
                    // Unwraps only one level: a MainActivity buried under more than one wrapper is
                    // not found, and nothing is shown.
                    val baseContext = context.baseContext
                    if (baseContext is MainActivity) {
                        notesSheet.show(baseContext.supportFragmentManager, NotesBottomSheet.TAG)
                    }
                }
            }
            6 -> {
                val itemListAdapter = target as ItemListAdapter
                // Uses the attendee note type as well, keyed by this item's id.
                val notesSheet = NotesBottomSheet.newInstance(itemListAdapter.items[position].id.toString(), NoteType.ATTENDEE.toString())
                val activity = itemListAdapter.activity
                // Only these three activity types can show the sheet; any other activity shows
                // nothing.
                if (activity is FeedDetailActivity) {
                    notesSheet.show(activity.supportFragmentManager, NotesBottomSheet.TAG)
                } else if (activity is ContestNavigationActivity) {
                    notesSheet.show(activity.supportFragmentManager, NotesBottomSheet.TAG)
                } else if (activity is MainActivity) {
                    notesSheet.show(activity.supportFragmentManager, NotesBottomSheet.TAG)
                }
            }

            7 -> {
                val genderAdapter = target as SpeakerRepository
                // Single selection: every flag is cleared, then only the tapped entry is set, so
                // tapping the current choice selects it again and still fires the callback.
                for (gender in genderAdapter.genders) {
                    gender.isSelected = false
                }
                genderAdapter.genders[position].isSelected = true
                // The callback gets only the name, whereas the timezone and option branches pass
                // the whole entry.
                genderAdapter.onGenderSelected.invoke(genderAdapter.genders[position].name)
                genderAdapter.notifyDataSetChanged()
            }


            8 -> {
                val timezoneAdapter = target as TimezoneAdapter
                for (timezone in timezoneAdapter.timezones) {
                    timezone.isSelected = false
                }
                timezoneAdapter.timezones[position].isSelected = true
                // Same single-selection pattern as above; the selected timezone object is handed
                // on before the list is redrawn.
                timezoneAdapter.onTimezoneSelected.invoke(timezoneAdapter.timezones[position])
                timezoneAdapter.notifyDataSetChanged()
            }


            14 -> {
                val optionAdapter = target as OptionAdapter
                for (option in optionAdapter.options) {
                    option.isSelected = false
                }
                optionAdapter.options[position].isSelected = true
                // Same single-selection pattern; notifyDataSetChanged redraws every row so the
                // previously selected option loses its mark.
                optionAdapter.onOptionSelected.invoke(optionAdapter.options[position])
                optionAdapter.notifyDataSetChanged()
            }

            else -> {
                // Only type 15 reaches this branch, because codes 1 to 14 each have their own case
                // above.
                val filterListAdapter = target as FilterListAdapter
                // Only the label of the tapped filter is passed on, so the listener cannot tell
                // apart filters that share a label.
                filterListAdapter.filterListener.onFilterClick(filterListAdapter.filters[position].label)
            }
        }
    }
}
