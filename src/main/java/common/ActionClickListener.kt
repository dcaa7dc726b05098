/*
 * Routes taps from many screens through one View.OnClickListener. Each public constructor stores a
 * fixed kind number and three values, and onClick picks the branch for that kind and casts the
 * values back to the types that constructor took. The branches log analytics events, open bottom
 * sheets, dialogs and popups, toggle likes, bookmarks and reactions, and send lounge join and feed
 * interest requests. Several branches disable the tapped layout and re-enable it on the main
 * looper after a short delay, so a second tap in that window is not delivered. The casts hold only
 * when a listener is built through its matching constructor.
 */
package common

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.models.chat.Attendees
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.eventbanner.EventBannerItem
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.LoungeJoinRequest
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.statecall.EventSettings
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.usermeeting.QuickSlotsItem
import com.torritra.models.virtualBooth.ExhibitorsItem
import com.torritra.models.virtualBooth.ListItem
import com.torritra.models.virtualBooth.ReactionsItem
import com.torritra.smartpack.R
import com.torritra.theme.views.CustomThemeImageView
import com.torritra.theme.views.CustomThemeLinearLayout
import com.torritra.theme.views.CustomThemeTextView
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.survey.SurveyQuestionActivity

import app.sessions.AttendeeProfileFragment
import adapters.BannerAdapter
import adapters.BoothListAdapter
import adapters.DuplicateClickListener
import adapters.EventLogoPagerAdapter
import app.sessions.FeedAdapter
import adapters.LoungeSelectListener
import adapters.LoungeTablesAdapter
import adapters.PollsAdapter
import adapters.QuickSlotsAdapter
import adapters.ReactionsAdapter
import adapters.RemoveClickListener
import adapters.RoomListener

import theme.ThemeColors

import databinding.LayoutReceptionExhibitorSponsorRowBinding as ExhibitorHolder
import databinding.FeedTextBinding as FeedBinding
import databinding.ActivityMainBinding
import databinding.SurveyQuestionDropdownBinding as OptionBinding
import databinding.PopupMenuLayoutBinding as PopupBinding
import databinding.LayoutRoomSingleItemBinding as RoomBinding

import app.ui.sheet.ContestDialogFragment
import dialogs.InterestedUsersSheet
import dialogs.JoinOrLeaveTableSheet
import app.ui.sheet.MeetingSlotsFragment
import dialogs.OptionPickerHolder
import app.ui.sheet.OptionPickerSheet
import dialogs.RoomFilterSelectListener

import errors.JoinTableErrorObserver

import feed.FeedResponseHandler

import fragments.DynamicFieldsFragment
import app.ui.ExhibitorFragment
import app.ui.PeopleFragment
import fragments.SelectLanguageFragmentPagingFragment
import fragments.WhatsHappeningFragment

import java.util.ArrayList
import java.util.Calendar

import kotlin.jvm.internal.Ref

import observers.LoungeJoinObserver

import org.json.JSONObject

import polls.EditClickListener

import booth.SpeakerDetailFragment

import reception.ExhibitorListener
import reception.ExhibitorSelectListener

import repository.LoungeJoinErrorMapper
import repository.LoungeJoinSuccessMapper
import app.mapping.LoungeRepository

import requests.RequestHelper

import surveyform.OptionSelectHandler
import surveyform.OptionSelectedListener

import surveys.SurveyDateSetListener

import analytics.AnalyticsEventBuilder

import app.ui3.DatePickerHelper
import app.ui3.PreferenceStore
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Holds a branch number and three untyped values. The private constructor is reached only through
 * the secondary constructors, so each kind is always paired with the same three types in the same
 * order. There are 18 kinds, numbered 0 to 17, and each has exactly one constructor.
 */
class ActionClickListener private constructor(
    val kind: Int,
    val owner: Any?,
    val arg: Any?,
    val extra: Any?
) :
    View.OnClickListener {

    /**
     * Kind 17: hides the image and lets the fragment build a new field row into the layout.
     */
    constructor(imageView: ImageView, linearLayout: LinearLayout, fragment: DynamicFieldsFragment) :
            this(17, imageView, linearLayout, fragment)

    /**
     * Kind 7: opens the join or leave sheet for a lounge table row.
     */
    constructor(
        loungeTablesItem: LoungeTablesItem,
        adapter: LoungeTablesAdapter,
        holder: LoungeTablesAdapter.LoungeHolder
    ) : this(7, loungeTablesItem, adapter, holder)

    /**
     * Kind 14: logs a booth view and opens the exhibitor profile sheet.
     */
    constructor(exhibitorsItem: ExhibitorsItem, adapter: ExhibitorListener, binding: ExhibitorHolder) :
            this(14, exhibitorsItem, adapter, binding)

    /**
     * Kind 0: slides the text in or out and turns the arrow image; the text and layout may be
     * null.
     */
    constructor(
        textView: CustomThemeTextView?,
        layout: CustomThemeLinearLayout?,
        imageView: CustomThemeImageView
    ) : this(0, textView, layout, imageView)

    /**
     * Kind 1: builds and shows the event description dialog over the activity.
     */
    constructor(activity: MainActivity, binding: ActivityMainBinding, eventSettings: EventSettings?) :
            this(1, activity, binding, eventSettings)

    /**
     * Kind 15: the ObjectRef lets the sheet change which channel user is current after this
     * listener is made; onClick reads its element at tap time.
     */
    constructor(
        sheet: JoinOrLeaveTableSheet,
        loungeJoinLeaveInterface: JoinOrLeaveTableSheet.LoungeJoinLeaveInterface,
        currentUsersItemExit: Ref.ObjectRef<ChannelUsersItem?>
    ) : this(15, sheet, loungeJoinLeaveInterface, currentUsersItemExit)

    /**
     * Kind 10: toggles the like on the question at the holder's position in the list.
     */
    constructor(arrayList: ArrayList<ListItem>, holder: BoothListAdapter.QnaViewHolder, adapter: BoothListAdapter) :
            this(10, arrayList, holder, adapter)

    /**
     * Kind 16: runs the given action on the fragment's first item and closes the popup.
     */
    constructor(fragment: SelectLanguageFragmentPagingFragment, action: String, popupWindow: PopupWindow) :
            this(16, fragment, action, popupWindow)

    /**
     * Kind 13: opens the option picker for a survey dropdown question.
     */
    constructor(layout: OptionBinding, adapter: OptionSelectHandler, surveyQuestionItem: SurveyQuestionsListItem) :
            this(13, layout, adapter, surveyQuestionItem)

    /**
     * Kind 4: either lists users interested in a feed item or marks the item as interesting.
     */
    constructor(binding: FeedBinding, adapter: FeedAdapter, feedsItem: FeedsItem) :
            this(4, binding, adapter, feedsItem)

    constructor(binding: RoomBinding, roomsItem: RoomsItem, adapter: RoomListener) :
            this(9, binding, roomsItem, adapter)

    /**
     * Kind 2: onClick writes the date field's text into the ObjectRef before the picker opens.
     */
    constructor(
        date: Ref.ObjectRef<String>,
        activity: SurveyQuestionActivity,
        surveyQuestionItem: SurveyQuestionsListItem
    ) : this(2, date, activity, surveyQuestionItem)

    /**
     * Kind 12: onClick reads the poll status from the ObjectRef at tap time; an empty status shows
     * no menu.
     */
    constructor(pollStatus: Ref.ObjectRef<String>, adapter: PollsAdapter, holder: RecyclerView.ViewHolder) :
            this(12, pollStatus, adapter, holder)

    constructor(adapter: AttendeeProfileFragment, attendees: Attendees, holder: AttendeeProfileFragment.Holder) :
            this(11, adapter, attendees, holder)

    /**
     * Kind 8: logs a banner tap and opens the banner's link.
     */
    constructor(adapter: BannerAdapter, eventBannerItem: EventBannerItem, holder: BannerAdapter.BannerHolder) :
            this(8, adapter, eventBannerItem, holder)

    /**
     * Kind 3: opens the meeting slots sheet for a slot or for the view-more entry.
     */
    constructor(
        adapter: QuickSlotsAdapter,
        quickSlotsItem: QuickSlotsItem,
        holder: QuickSlotsAdapter.QuickSlotsHolder
    ) : this(3, adapter, quickSlotsItem, holder)

    /**
     * Kind 6 sends a reaction and kind 5 below opens the reaction list; both take the adapter and
     * a ViewHolder, and only the third parameter's type picks between them.
     */
    constructor(adapter: ReactionsAdapter, holder: RecyclerView.ViewHolder, chatReaction: ReactionsItem) :
            this(6, adapter, holder, chatReaction)

    constructor(
        adapter: ReactionsAdapter,
        viewHolder: RecyclerView.ViewHolder,
        holder: ReactionsAdapter.ReactionsHolder
    ) : this(5, adapter, viewHolder, holder)

    /**
     * An unknown kind does nothing, since the when has no else branch. The view argument is read
     * only by kind 6, which asserts it is non-null.
     */
    override fun onClick(view: View?) {
        when (kind) {
            17 -> {
                (owner as ImageView).visibility= View.GONE
                // The layout takes at most seven children: with 6 a seventh row is added, and with
                // 7 or more the tap only hides the image.
                if ((arg as LinearLayout).childCount < 7){
                    arg.addView((extra as DynamicFieldsFragment).createFieldRow(arg))
                }
            }

            16 -> {
                val fragment = owner as SelectLanguageFragmentPagingFragment
                val action = arg as String
                // The action goes to the first item's id, or an empty id when that is null. With
                // no items no action runs, but the popup is still dismissed.
                if (!fragment.items.isNullOrEmpty()) {
                    fragment.performAction(
                        action,
                        fragment.items!![0].id ?: ""
                    )
                }
                (extra as PopupWindow).dismiss()
            }

            15 -> {
                val sheet = owner as JoinOrLeaveTableSheet
                val listener = arg as JoinOrLeaveTableSheet.LoungeJoinLeaveInterface
                val currentUsersItemExit = extra as Ref.ObjectRef<ChannelUsersItem?>
                // The bundle stays empty; the event's data goes in properties.
                val bundle = Bundle()
                val properties = JSONObject()
                properties.put("table id", sheet.loungeTable?.id)
                properties.put("table name", sheet.loungeTable?.tableName)
                // The source is chosen in this order: the whats-happening screen first, then a
                // non-empty tag source, and lounge otherwise.
                if (sheet.source == WhatsHappeningFragment::class.java.simpleName) {
                    properties.put("source", "whats happening")
                } else if (sheet.tagSource.isNotEmpty()) {
                    properties.put("source", "tag")
                    properties.put("tag source", sheet.tagSource)
                } else {
                    properties.put("source", "lounge")
                }
                AnalyticsEventBuilder(11).logEvent(
                    sheet.requireActivity(),
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "grab seat",
                    JoinOrLeaveTableSheet::class.java.simpleName,
                    bundle,
                    properties
                )

                // The submit button is tagged with LEAVE_TABLE while the user sits at the table
                if (sheet.layoutBottomSheetBinding.txtSubmit.tag ==
                    sheet.requireActivity().resources.getString(R.string.LEAVE_TABLE)
                ) {
                    // Marks the activity as leaving a table before the listener runs, but only
                    // when the host is MainActivity.
                    if (sheet.requireActivity() is MainActivity) {
                        (sheet.requireActivity() as MainActivity).setLeavingTable(true)
                    }
                    val leaveTable = sheet.requireActivity().resources.getString(R.string.LEAVE_TABLE)
                    // A missing current user is replaced by an empty ChannelUsersItem, so the
                    // listener always gets a non-null item.
                    listener.onJoinLeave(leaveTable, currentUsersItemExit.element ?: ChannelUsersItem())
                    sheet.dismiss()
                } else {
                    val table = sheet.loungeTable
                    if (table != null) {
                        // Puts the submit button in its loading state before the request is sent;
                        // with no lounge table nothing happens on this tap.
                        sheet.setSubmitLoading(sheet.layoutBottomSheetBinding.txtSubmit, true)
                        val request = LoungeJoinRequest()
                        request.setLoungeTableId(table.id)
                        request.setSourceId(table.sourceId)
                        // The seat number is the next one after the users already at the table,
                        // with 1 when there are none. For example, 3 users give seat 4, 1 user
                        // gives seat 2 and 0 users give seat 1.
                        if (!table.channelUsers.isNullOrEmpty()) {
                            request.setSeatNumber(table.channelUsers!!.size + 1)
                        } else {
                            request.setSeatNumber(1)
                        }
                        val loungeRequest = Request(Payload(request))
                        val model = sheet.loungeViewModel()
                        // RequestHelper.beforeRequest runs before each request this file sends,
                        // here and in kind 4.
                        RequestHelper.beforeRequest(sheet.requireContext())
                        // The join call becomes a stream of join states: Loading first, then a
                        // success state mapped from the response, or an error state mapped from a
                        // failure through onErrorReturn, so a failed call reaches
                        // LoungeJoinObserver as a value. The work runs on the io scheduler and
                        // results arrive on the main thread. The subscription is kept in the view
                        // model's disposables so it is cleared with them.
                        model.disposables.add(
                            model.repository.api.joinTable(loungeRequest).toObservable()
                                .map(LoungeJoinSuccessMapper)
                                .onErrorReturn(LoungeJoinErrorMapper)
                                .startWith(LoungeRepository.JoinState.Loading)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(LoungeJoinObserver(model))
                        )
                        // Each join tap attaches the sheet's observers for the join response and
                        // the join error in place of its earlier ones, and they end with the sheet.
                        // Kind 4 guards its observer with a flag instead.
                        sheet.loungeViewModel().joinResponse.removeObservers(sheet)
                        sheet.loungeViewModel().joinError.removeObservers(sheet)
                        sheet.loungeViewModel().joinResponse.observe(
                            sheet,
                            JoinTableResponseObserver(sheet, table)
                        )
                        sheet.loungeViewModel().joinError.observe(
                            sheet,
                            JoinTableErrorObserver(sheet)
                        )
                    }
                }
            }

            14 -> {

                // pos holds the exhibitor item, self the listener and this_ the row binding.
                val pos = owner as ExhibitorsItem
                val self = arg as ExhibitorListener
                val this_ = extra as ExhibitorHolder
                val bundle = Bundle()
                // The properties start with the reception source, then add the booth id, name and
                // size.
                val properties = com.google.android.exoplayer2.ui.JsonObjectFactory.createJsonObject("source", "reception")
                properties.put("booth id", pos.exhibitorId)
                properties.put("booth name", pos.name)
                properties.put("booth type", pos.boothSize)

                AnalyticsEventBuilder(11).logEvent(
                    self.context,
                    AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                    "view booth profile",
                    self.screenName,
                    bundle,
                    properties
                )

                // exhibitorId must be non-null and numeric: it is asserted and parsed with toInt,
                // and either failure throws here, after the event is logged but before the sheet
                // is shown.
                val profileSheet = SpeakerDetailFragment.newInstance(pos.exhibitorId!!.toInt(), "")
                profileSheet.show(
                    (self.context as FragmentActivity).supportFragmentManager,
                    SpeakerDetailFragment.TAG
                )
                // The selection callback is set right after show, which only commits a fragment
                // transaction, so the sheet gets it before it is drawn.
                profileSheet.setOnExhibitorSelected(ExhibitorSelectListener(pos))
                // Disables the booth row for 50 ms, the shortest delay in this file.
                this_.layoutBooth.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        this_.layoutBooth.isEnabled = true
                    }, 50
                )

            }


            13 -> {
                val survey = owner as OptionBinding
                val binding = arg as OptionSelectHandler
                val item = extra as SurveyQuestionsListItem
                // The option now shown in the row is passed as option_name, together with the
                // question's options and the dropdown title.
                val value = survey.txtOption.text.toString()

                val s = binding.activity.getString(
                    R.string.SELECT_DROP_DOWN_TITLE
                )
                val options = item.options
                val args = Bundle()
                args.putString(
                    "TITLE",
                    s
                )
                args.putString(
                    "option_name",
                    value
                )
                args.putSerializable(
                    "options",
                    options
                )
                // The sheet is shown under OptionPickerSheet's tag. Its listener is built from the
                // same row binding, handler and question that this listener holds.
                OptionPickerHolder().let {
                    it.arguments = args
                    it.show(
                        binding.activity.supportFragmentManager,
                        OptionPickerSheet.TAG
                    )
                    it.optionListener = OptionSelectedListener(survey, binding, item)
                }

            }

            12 -> {
                // this_ holds the poll status and binding the polls adapter.
                val this_ = owner as Ref.ObjectRef<String>
                val binding = arg as PollsAdapter
                val holder = extra as RecyclerView.ViewHolder
                var tvAction: View? = null
                this_.element.let {
                    if (it.isNotEmpty()) {
                        val itemHolder = holder as PollsAdapter.Holder
                        // The popup anchors to the row's menu image, which is found only when the
                        // holder has a binding.
                        itemHolder.binding?.let { ip ->
                            tvAction = ip.imgMenu
                        }
                        // The layout position is read once and given to each menu action, so every
                        // action uses the row position at the time of this tap.
                        val pos = itemHolder.layoutPosition
                        // Polls that are only created can also be edited
                        if (it == binding.context.resources.getString(R.string.CREATED)) {
                            // The popup is sized to its content and made focusable by the last
                            // argument.
                            val popup = PopupBinding.inflate(binding.activity.layoutInflater)
                            val popupWindow =
                                PopupWindow(popup.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                            popupWindow.showAsDropDown(tvAction)

                            popup.txtEdit.text = binding.context.resources.getString(R.string.EDIT)
                            popup.layoutEdit.visibility = View.VISIBLE
                            popup.imgEdit.visibility = View.VISIBLE
                            popup.imgEdit.setImageDrawable(binding.activity.getDrawable(R.drawable.ic_edit))
                            // Only polls with the CREATED status get the edit row.
                            popup.layoutEdit.setOnClickListener(EditClickListener(itemHolder, binding, pos, popupWindow))

                            popup.txtDuplicate.text = binding.context.resources.getString(R.string.DUPLICATE)
                            popup.layoutDuplicate.visibility = View.VISIBLE
                            popup.imgDuplicate.visibility = View.VISIBLE
                            popup.imgDuplicate.setImageDrawable(binding.activity.getDrawable(R.drawable.ic_duplicate))
                            // The last argument is 0 in this branch and 1 in the other, so the
                            // duplicate and remove listeners can tell created polls from all
                            // others.
                            popup.layoutDuplicate.setOnClickListener(DuplicateClickListener(binding, pos, popupWindow,0))

                            popup.txtRemove.text = binding.context.resources.getString(R.string.REMOVE)
                            popup.imgRemove.visibility = View.VISIBLE
                            popup.imgRemove.setImageDrawable(binding.activity.getDrawable(R.drawable.ic_delete_product))
                            popup.layoutRemove.setOnClickListener(RemoveClickListener(binding,itemHolder,popupWindow,0))
                        } else {

                            // Any other non-empty status shows only duplicate and remove; the edit
                            // row is left as the layout inflates it.
                            val popup = PopupBinding.inflate(binding.activity.layoutInflater)
                            val popupWindow =
                                PopupWindow(popup.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                            popupWindow.showAsDropDown(tvAction)



                            popup.txtDuplicate.text = binding.context.resources.getString(R.string.DUPLICATE)
                            popup.layoutDuplicate.visibility = View.VISIBLE
                            popup.imgDuplicate.visibility = View.VISIBLE
                            popup.imgDuplicate.setImageDrawable(binding.activity.getDrawable(R.drawable.ic_duplicate))
                            popup.layoutDuplicate.setOnClickListener(DuplicateClickListener(binding, pos, popupWindow,1))


                            popup.txtRemove.text = binding.context.resources.getString(R.string.REMOVE)
                            popup.imgRemove.visibility = View.VISIBLE
                            popup.imgRemove.setImageDrawable(binding.activity.getDrawable(R.drawable.ic_delete_product))
                            popup.layoutRemove.setOnClickListener(RemoveClickListener(binding,itemHolder,popupWindow,1))
                        }
                    }
                }
            }

            11 -> {
                val this_ = owner as AttendeeProfileFragment
                val item = arg as Attendees
                val holder = extra as AttendeeProfileFragment.Holder
                // The id comes from userId when the source is the exhibitor screen, and from
                // get_id otherwise.
                val id = if (this_.source == ExhibitorFragment::class.java.simpleName)
                    item.userId else item.get_id()
                // A bookmarked attendee is unbookmarked: onBookmark gets true here and false in
                // the other branch, then the icon switches, the flag flips and the row is redrawn.
                // Both changes need a non-empty id and the people screen as source.
                if (item.isBookmark) {
                    if (id.isNotEmpty() &&
                        this_.source != ContestDialogFragment::class.java.simpleName &&
                        this_.source == PeopleFragment::class.java.simpleName
                    ) {
                        this_.bookmarkListener.onBookmark(true, id, holder.layoutPosition)
                        holder.binding?.imgBookmark?.setImageResource(R.drawable.ic_bookmark)
                        item.isBookmark = false
                        this_.notifyItemChanged(holder.layoutPosition)
                    }
                } else {
                    if (id.isNotEmpty()) {
                        // The full name is first and last name joined by a space, or just the
                        // first name when the last is empty. With an empty first name and a set
                        // last name, the result starts with a space, as in " Smith".
                        var name = ""
                        if (item.firstName.isNotEmpty()) {
                            name = item.firstName
                        }
                        val fullName = if (item.lastName.isNotEmpty()) name + " " + item.lastName else name

                        val properties = JSONObject()
                        properties.put("recipient attendee id", id)
                        properties.put("recipient attendee name", fullName)
                        properties.put("type", "attendee")
                        properties.put("source", "people")
                        // The bookmark event is logged for any non-empty id, even from sources
                        // where the bookmark below is not changed.
                        AnalyticsEventBuilder(11).logEvent(
                            this_.context,
                            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "bookmark people",
                            AttendeeProfileFragment::class.java.simpleName,
                            Bundle(),
                            properties
                        )

                        if (this_.source != ContestDialogFragment::class.java.simpleName &&
                            this_.source == PeopleFragment::class.java.simpleName
                        ) {
                            this_.bookmarkListener.onBookmark(false, id, holder.layoutPosition)
                            holder.binding?.imgBookmark?.setImageResource(R.drawable.ic_bookmark_selected)
                            item.isBookmark = true
                            this_.notifyItemChanged(holder.layoutPosition)
                        }
                    }
                }
            }

            10 -> {
                val qaList = owner as ArrayList<ListItem>
                val holder = arg as BoothListAdapter.QnaViewHolder
                val base = extra as BoothListAdapter
                // The index from holder.adapterPosition must be non-negative and inside qaList. If it is out
                // of range, or likes are disabled, the tap is ignored.
                if (qaList.size > holder.adapterPosition && holder.adapterPosition >= 0 && !base.isLikeDisabled) {
                    // Likes flip between the strings YES and NO. A liked item loses one like and
                    // is tinted with the primary font color; any other value gains one and takes
                    // the accent color. For a liked item with 5 likes, likes becomes 4 and NO is
                    // sent. A null likes count stays null.
                    if (qaList[holder.adapterPosition].isLiked == "YES") {
                        qaList[holder.adapterPosition].isLiked = "NO"
                        qaList[holder.adapterPosition].likes = qaList[holder.adapterPosition].likes?.minus(1)
                        holder.binding?.imgLike?.setColorFilter(
                            ThemeColors.getColor(
                                base.context,
                                base.context.getString(R.string.PRIMARY_FONT_COLOR)
                            )
                        )
                        // Action code 4 is sent with the new like state, the item id (empty when
                        // null) and the position, and the row is then redrawn.
                        base.itemActionListener?.onItemAction(
                            4,
                            "NO",
                            qaList[holder.adapterPosition].id ?: "",
                            "",
                            holder.adapterPosition
                        )
                        base.notifyItemChanged(holder.adapterPosition)
                    } else {
                        qaList[holder.adapterPosition].isLiked = "YES"
                        qaList[holder.adapterPosition].likes = qaList[holder.adapterPosition].likes?.plus(1)
                        holder.binding?.imgLike?.setColorFilter(
                            ThemeColors.getColor(
                                base.context,
                                base.context.getString(R.string.ACCENT_COLOR)
                            )
                        )
                        base.itemActionListener?.onItemAction(
                            4,
                            "YES",
                            qaList[holder.adapterPosition].id ?: "",
                            "",
                            holder.adapterPosition
                        )
                        base.notifyItemChanged(holder.adapterPosition)
                    }
                }
            }


            9 -> {
                val binding = owner as RoomBinding
                val self = arg as RoomsItem
                val listener = extra as RoomListener
                // The room row is disabled for 200 ms while the sheet opens.
                binding.layoutRoom.isEnabled = false
                // The filter sheet gets the room and its id, or an empty id when that is null.
                RoomFilterSelectListener.newInstance(
                    self,
                    self.id ?: ""
                ).let {
                    it.show((listener.context as FragmentActivity).supportFragmentManager, RoomFilterSelectListener.TAG)
                }
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        binding.layoutRoom.isEnabled = true
                    }, 200
                )
            }

            8 -> {
                val self = owner as BannerAdapter
                val payload = arg as EventBannerItem
                val holder = extra as BannerAdapter.BannerHolder
                // This event uses a different analytics mode from the other kinds in this file. It
                // carries its data in the bundle and sends an empty event name and empty
                // properties.
                val bundle = Bundle()
                bundle.putString(
                    "ACTION",
                    AnalyticsEnum.TorritraAnalyticsActionEnum.RECEPTION_BANNER.toString()
                )
                bundle.putString(
                    "TYPE",
                    AnalyticsEnum.TorritraAnalyticsTypeEnum.ATTENDEE.toString()
                )
                bundle.putString("TYPE_ID", self.attendeeId.toString())
                bundle.putString("BANNER", payload.imgFileName)

                AnalyticsEventBuilder(11).logEvent(
                    self.activity,
                    AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(),
                    "",
                    BannerAdapter::class.java.simpleName,
                    bundle,
                    JSONObject()
                )

                // The link is read from bannerList at the holder's layout position, not from
                // payload. A null or empty link opens nothing, though the event has already been
                // logged.
                if (self.bannerList[holder.layoutPosition]?.link != null) {
                    if (!self.bannerList[holder.layoutPosition]?.link.isNullOrEmpty()) {
                        var webpage = Uri.parse(self.bannerList[holder.layoutPosition]?.link)
                        // Links without a scheme are opened over http
                        if (!self.bannerList[holder.layoutPosition]?.link!!.startsWith("http://")) {
                            if (!self.bannerList[holder.layoutPosition]?.link!!.startsWith("https://")) {
                                webpage = Uri.parse("http://" + self.bannerList[holder.layoutPosition]?.link)
                            }
                        }
                        // An ACTION_VIEW intent with only data set lets the system pick an app for
                        // the link's scheme.
                        self.context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                            ).setData(
                                Uri.parse(webpage.toString())
                            )
                        )
                    }
                }
            }

            7 -> {
                val binding = owner as LoungeTablesItem
                val self = arg as LoungeTablesAdapter
                val holder = extra as LoungeTablesAdapter.LoungeHolder
                // The sheet gets the table, an empty second argument and the adapter's source. Its
                // join and leave callback is a LoungeSelectListener on this adapter.
                val joinOrLeaveTableSheet_ =  JoinOrLeaveTableSheet.newInstance(binding, "", self.source)
                joinOrLeaveTableSheet_.joinLeaveCallback =
                    LoungeSelectListener(self)
                joinOrLeaveTableSheet_.show(
                    (self.context as FragmentActivity).supportFragmentManager,
                    JoinOrLeaveTableSheet.TAG
                )
                // The table row is disabled for 200 ms after the sheet is shown.
                holder.layoutTable.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        holder.layoutTable.isEnabled = true
                    }, 200
                )

            }

            6 -> {

                val self = owner as ReactionsAdapter
                val holder = arg as RecyclerView.ViewHolder
                val reactionsItem = extra as ReactionsItem
                // The row position must lie inside messages and the message must have an id;
                // otherwise the tap is ignored.
                if (self.messages.size > holder.layoutPosition) {
                    if (self.messages[holder.layoutPosition].id != null) {
                        val reactionType = reactionsItem.reactionType
                        if (reactionType != null) {
                            // A null reaction type skips the tap; otherwise it is converted with
                            // toInt.
                            val intValue = reactionType.toInt()
                            // A view tagged with the string 1 sends 0, and any other tag or no tag
                            // sends 1. The message id, position, message text (empty when null)
                            // and reaction type go with it. view must be non-null here.
                            if (view!!.tag != null && view.tag.toString() == "1") {
                                self.reactionListener.onReaction(
                                    self.messages[holder.layoutPosition].id!!,
                                    0,
                                    holder.layoutPosition,
                                    self.messages[holder.layoutPosition].message ?: "",
                                    intValue
                                )
                            } else {
                                self.reactionListener.onReaction(
                                    self.messages[holder.layoutPosition].id!!,
                                    1,
                                    holder.layoutPosition,
                                    self.messages[holder.layoutPosition].message ?: "",
                                    intValue
                                )
                            }
                        }
                    }
                }
            }

            5 -> {
                val self = owner as ReactionsAdapter
                val holder = arg as RecyclerView.ViewHolder
                val itemView = extra as ReactionsAdapter.ReactionsHolder
                // Opens the reactions for this row, then disables the reaction layout for 500 ms,
                // the longest delay in this file.
                self.openReactions(holder)
                itemView.binding.layoutReaction.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        itemView.binding.layoutReaction.isEnabled = true
                    }, 500
                )
            }

            4 -> {
                val self = owner as FeedBinding
                val adapter = arg as FeedAdapter
                val item = extra as FeedsItem
                // The label's text picks the branch: when it shows the check-who-is-interested
                // prompt, the tap lists interested users; otherwise it marks interest.
                if (self.txtInterested.text.toString() == adapter.context.getString(R.string.CHECK_TO_SEE_WHO_ALL_ARE_INTERESTED)) {
                    val feedFragment = adapter.feedFragment
                    // The sheet gets the feed id and the fragment's navigateCallResponse; its
                    // argument bundle is empty.
                    val interestedSheet = InterestedUsersSheet()
                    val bundle = Bundle()
                    interestedSheet.feedId = item.id
                    interestedSheet.navigateCallResponse = feedFragment.navigateCallResponse
                    interestedSheet.arguments = bundle
                    // feedFragment.attachedContext must be a MainActivity, because it is cast to
                    // get the fragment manager.
                    interestedSheet.show(
                        (feedFragment.attachedContext as MainActivity).supportFragmentManager,
                        InterestedUsersSheet.TAG
                    )
                } else {
                    val selfF = adapter.feedFragment

                    // isIntrested is text read by parseBoolean, so only "true" in any letter case
                    // counts. Null or any other text lets the tap mark interest; an item already
                    // interested does nothing.
                    if (!java.lang.Boolean.parseBoolean(item.isIntrested)) {
                        val context = selfF.requireContext()
                        // The preference store is created here on first use, with a file named
                        // from the app name and Store.eventType. Mode 0 is private mode.
                        if (PreferenceStore.instance == null) {
                            PreferenceStore.instance = PreferenceStore()
                            PreferenceStore.instance?.let {
                                val appName = context.getString(io.agora.rtc.R.string.app_name)
                                it.preferences = context.getSharedPreferences(
                                    "TORRITRA_APP_" + appName + "_" + Store.eventType,
                                    0
                                )
                            }
                        }
                        // Stores the item's position, or -1 when it is null, under itemPosition
                        // before the request is sent.
                        PreferenceStore.instance?.putInt("itemPosition", item.position ?: -1)

                        val request = FeedRequest()
                        request.feedId = item.id
                        request.interested = true
                        val feedRequest = Request(Payload(request))
                        val model = selfF.feedViewModel()
                        RequestHelper.beforeRequest(selfF.requireContext())
                        model.markInterested(feedRequest)
                        // The flag keeps a single interest observer per fragment. It is bound to
                        // the activity's lifecycle and built with the item from the first tap.
                        if (!selfF.isInterestObserverAdded) {
                            selfF.isInterestObserverAdded = true

                            selfF.feedViewModel().interestResponse.observe(
                                selfF.requireActivity(), FeedResponseHandler(
                                    selfF,
                                    item,
                                    1
                                )
                            )
                        }
                    }
                }
            }

            3 -> {
                val adapter = owner as QuickSlotsAdapter
                val slot = arg as QuickSlotsItem
                val holder = extra as QuickSlotsAdapter.QuickSlotsHolder
                // The fragment is built with the tapped slot, then built again with a null slot
                // when the item is the view-more entry, so that entry opens the sheet with no
                // slot.
                var fragment = MeetingSlotsFragment.newInstance(
                    adapter.userId,
                    slot,
                    adapter.meetingDate,
                    adapter.timezone,
                    adapter.meetingId,
                    adapter.source,
                    adapter.slotListener
                )
                if (slot.isViewMoreSlotItem) {
                    fragment = MeetingSlotsFragment.newInstance(
                        adapter.userId,
                        null,
                        adapter.meetingDate,
                        adapter.timezone,
                        adapter.meetingId,
                        adapter.source,
                        adapter.slotListener
                    )
                }
                fragment.show(
                    (adapter.context as FragmentActivity).supportFragmentManager,
                    MeetingSlotsFragment.TAG
                )
                // The slot row is disabled for 100 ms after the sheet is shown.
                holder.binding.layoutSlot.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    holder.binding.layoutSlot.isEnabled = true
                }, 100)
            }

            2 -> {
                val date = owner as Ref.ObjectRef<String>
                val self = arg as SurveyQuestionActivity
                val question = extra as SurveyQuestionsListItem
                // The date field's text, or an empty string, is saved in the shared date ref
                // before the picker opens.
                date.element = self.binding().edtDate.text?.toString() ?: ""
                // With an empty field the picker starts on today's date from Calendar.
                val cal = Calendar.getInstance()
                var day = cal[Calendar.DATE]
                var month = cal[Calendar.MONTH]
                var year = cal[Calendar.YEAR]

                // The stored date has the form year-month-day
                if (date.element.isNotEmpty()) {
                    // The text is split on "-" into three parts, and each must parse as an Int or
                    // toInt throws.
                    day = date.element.split("-")[2].toInt()

                    // Calendar months are zero-based, so the middle part minus one is used: a
                    // month part of 5 gives 4, which the picker shows as the fifth month.
                    month = date.element.split("-")[1].toInt() - 1

                    year = date.element.split("-")[0].toInt()

                    // Writes the same text back into the field.
                    self.binding().edtDate.setText(date.element)
                }
                // SurveyDateSetListener gets the activity and the question, to handle the picked
                // date.
                val datePickerHelper = DatePickerHelper(self)
                datePickerHelper.showDatePicker(
                    day,
                    month,
                    year, SurveyDateSetListener(
                        self,
                        question
                    )
                )

            }

            1 -> {
                val this_ = owner as MainActivity
                val binding = arg as ActivityMainBinding
                val item = extra as EventSettings?
                val channelName = binding.txtEventName.text.toString()
                // Null settings give an empty description.
                val channelDesc = item?.description ?: ""
                val channelDate = binding.txtEventDate.text.toString()

                // The event list feeds the logo pager and may be null.
                val evenList = this_.stateCallResponse?.eventData

                val displayEventDate = this_.isEventDateVisible
                // A description dialog that is still showing is dismissed before a new one
                // replaces it in descDialog, so repeated taps do not stack dialogs.
                this_.descDialog?.let {
                    if(it.isShowing)
                    {
                        it.dismiss()
                    }
                }
                val descDialog = Dialog(this_, R.style.Theme_Dialog)
                this_.descDialog = descDialog
                // Back and outside touches do not close the dialog; the close text has its own
                // listener.
                descDialog.setCancelable(false)
                descDialog.setCanceledOnTouchOutside(false)
                descDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                // -1 for both sizes is MATCH_PARENT, so the window fills the screen. Its
                // background is transparent and the content behind is dimmed by 0.75.
                descDialog.window!!.setLayout(-1, -1)
                descDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                descDialog.setContentView(R.layout.layout_event_description_popup)
                descDialog.window?.setDimAmount(0.75f)

                // Each view is asserted non-null, so the popup layout must contain every one of
                // these ids.
                val txtClosePopup = descDialog.findViewById<TextView>(R.id.tvClosePopup)!!
                val imgLogo = descDialog.findViewById<RelativeLayout>(R.id.relativeLogo)!!
                val eventVpPager = descDialog.findViewById<ViewPager>(R.id.viewPagerLogo)!!
                val buttonPrevious = descDialog.findViewById<ImageView>(R.id.imgPrevious)!!
                val buttonNext = descDialog.findViewById<ImageView>(R.id.imgNext)!!
                val channelNameText = descDialog.findViewById<TextView>(R.id.txtEventName)!!
                val channelDateText = descDialog.findViewById<TextView>(R.id.txtEventDate)!!
                val channelDescText = descDialog.findViewById<TextView>(R.id.txtEventDescription)!!
                val txtZigZag = descDialog.findViewById<ImageView>(R.id.ivDescZigZag)!!
                val linMainDescriptionPopup = descDialog.findViewById<RelativeLayout>(R.id.linMainDescriptionPopup)!!

                // The date line follows the activity's isEventDateVisible.
                channelDateText.visibility = if (displayEventDate) View.VISIBLE else View.GONE
                txtZigZag.setColorFilter(ThemeColors.getColor( this_, (this_.getString(R.string.ACCENT_COLOR))))
                // The card background uses the primary color with rounded corners and a 1 px
                // border in the primary font color.
                GradientDrawable().apply {
                    setColor(ThemeColors.getColor( this_, (this_.getString(R.string.PRIMARY_COLOR))))
                    cornerRadius = this_.resources.getDimension(R.dimen._15sdp)
                    val bordersize = 1
                    setStroke(bordersize, ThemeColors.getColor( this_, (this_.getString(R.string.PRIMARY_FONT_COLOR))))
                    shape = GradientDrawable.RECTANGLE
                    linMainDescriptionPopup.background = this
                }

                channelNameText.text = channelName
                channelDateText.text = channelDate
                channelDescText.text = channelDesc
                // The close button uses the accent color for both fill and border, with a very
                // large corner radius that rounds its ends.
                GradientDrawable().apply {
                    setColor(ThemeColors.getColor( this_, (this_.getString(R.string.ACCENT_COLOR))))
                    cornerRadius = this_.resources.getDimension(R.dimen._500sdp)
                    val bordersize = 1
                    setStroke(bordersize, ThemeColors.getColor( this_, (this_.getString(R.string.ACCENT_COLOR))))
                    shape = GradientDrawable.RECTANGLE
                    txtClosePopup.background = this
                }
                txtClosePopup.setTextColor(
                    ThemeColors.getColor( this_, (this_.getString(R.string.SECONDARY_FONT_COLOR)))
                )
                txtClosePopup.setOnClickListener(com.google.android.exoplayer2.ui.CloseClickListener(this_))
                // The pager adapter is set even when the list is null or empty; in that case the
                // logo area is hidden.
                eventVpPager.adapter = EventLogoPagerAdapter(this_, evenList)
                // One logo hides both arrows. Two or more start on the first page with only the
                // next arrow shown; later arrow states come from PageChangeListener.
                if (evenList != null && evenList.isNotEmpty()) {
                    imgLogo.visibility = View.VISIBLE
                    if (evenList.size == 1) {
                        buttonPrevious.visibility = View.GONE
                        buttonNext.visibility = View.GONE
                    } else {
                        buttonPrevious.visibility = View.GONE
                        buttonNext.visibility = View.VISIBLE
                    }
                } else {
                    imgLogo.visibility = View.GONE
                }
                buttonPrevious.setOnClickListener(com.google.android.exoplayer2.ui.ScreenActionClickListener(eventVpPager))
                buttonNext.setOnClickListener(com.google.android.exoplayer2.ui.ScreenClickListener(eventVpPager))
                eventVpPager.addOnPageChangeListener(
                    PageChangeListener(
                        buttonNext,
                        buttonPrevious,
                        evenList
                    )
                )
                // The dialog is shown before the activity's onDescriptionDialogShown is called.
                descDialog.show()
                this_.onDescriptionDialogShown()


            }

            0 -> {
                // tv and layMain may be null; a null tv always takes the hide branch.
                val tv = owner as CustomThemeTextView?
                val layMain = arg as CustomThemeLinearLayout?
                val imageView = extra as CustomThemeImageView

                // A hidden text slides the layout in from its own width to 0 over 700 ms, shows
                // the text and sets the arrow rotation to 0. A layout 300 px wide starts 300 px to
                // the right.
                if (tv != null && tv.visibility == View.GONE) {
                    val anim: TranslateAnimation = TranslateAnimation(
                        layMain?.width?.toFloat() ?: 0F, 0F,  //fromXDelta, toXDelta
                        0F, 0F
                    ) //fromYDelta, toYDelta
                    anim.duration = 700
                    layMain?.startAnimation(anim)
                    tv.visibility = View.VISIBLE
                    imageView.rotation = 0F
                } else {
                    // Otherwise the text moves right by its own width over 500 ms and its
                    // visibility is set to GONE right after the animation starts. The arrow is
                    // turned to 180 degrees.
                    val anim: TranslateAnimation = TranslateAnimation(
                        0F, tv?.width?.toFloat() ?: 0F,  //fromXDelta, toXDelta
                        0F, 0F
                    ) //fromYDelta, toYDelta
                    anim.duration = 500
                    tv?.startAnimation(anim)
                    tv?.visibility = View.GONE
                    imageView.rotation = 180F
                }
            }
        }
    }
}
