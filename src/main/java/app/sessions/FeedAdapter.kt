/*
 * Serves two kinds of list from one class, and the constructor used decides whether every row is a
 * Q&A question or the rows are feed posts and headers. Both modes share the items list, which is
 * also handed to FeedsAdapter under an unchecked cast, so in Q&A mode that list holds ListItem
 * rows despite its declared element type. setItems and updateItems replace or extend items and
 * redraw the whole list. Taps are delegated to listener classes that get this adapter and a row's
 * data.
 */
package app.sessions

import android.content.Context
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.feeds.FeedsItem
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.virtualBooth.ListItem
import com.torritra.smartpack.R
import com.torritra.theme.views.CustomThemeImageView
import adapters.FeedsAdapter
import com.google.android.exoplayer2.ui.RowClickListener
import app.onboarding.listeners.DispatchingClickListener
import app.ui3.PreferenceStore
import common.ActionClickListener
import databinding.ProductListFragment
import databinding.FeedHeaderBinding
import databinding.FeedTextBinding
import databinding.LayoutAskQuestionItemBinding
import feed.FeedFragment
import theme.ThemeColors

/**
 * The event feed (a HEADER row, then posts with their "interested" action) or, built for a
 * session, its Q&A questions with likes and answers.
 */
@Suppress("UNCHECKED_CAST")
class FeedAdapter private constructor(@JvmField val activity: FragmentActivity, context: Context, val items: ArrayList<Any?> = ArrayList()) :
    FeedsAdapter(context, items as ArrayList<FeedsItem>) {

    /**
     * Set only by the feed constructor. It is read when binding header and post rows and when
     * building a post's options popup, none of which Q&A mode produces.
     */
    lateinit var feedFragment: FeedFragment
    var navigateResponse: NavigateCallResponse? = null
    /**
     * True only after the Q&A constructor, and then every row is view type 2.
     */
    private var isQna = false
    @JvmField var sessionId = ""
    @JvmField var sessionTitle: String? = null
    @JvmField var listType = 0
    @JvmField var isActive = false
    @JvmField var isOwner: Boolean? = false
    /**
     * In Q&A mode isOwner, isAnswerEnabled and canAnswer all take the isSpeaker flag.
     */
    @JvmField var isAnswerEnabled: Boolean? = false
    @JvmField var canAnswer = false
    @JvmField var answerMode = 0
    @JvmField var qnaListener: QnaListener? = null
    var roomType = ""
    var source = ""

    constructor(
        fragment: Fragment,
        activity: FragmentActivity,
        context: Context,
        navigateResponse: NavigateCallResponse?,
        feedFragment: FeedFragment
    ) : this(activity, context) {
        this.feedFragment = feedFragment
        this.navigateResponse = navigateResponse
    }

    /**
     * Q&A mode: the activity serves as the context too. The questions are copied in at once
     * without a notify, since no RecyclerView observes the adapter yet.
     */
    constructor(
        listType: Int, sessionId: String, isActive: Boolean, questions: ArrayList<ListItem>,
        activity: FragmentActivity, context: Context, roomType: String, isSpeaker: Boolean,
        qnaListener: QnaListener, source: String
    ) : this(activity, activity) {
        isQna = true
        this.listType = listType
        this.sessionId = sessionId
        this.isActive = isActive
        this.roomType = roomType
        this.qnaListener = qnaListener
        this.source = source
        isOwner = isSpeaker
        isAnswerEnabled = isSpeaker
        canAnswer = isSpeaker
        items.addAll(questions)
    }

    /** Actions on a question: 2 deletes it, 3 sends an answer's text, 4 the new liked state ("YES"/"NO"). */
    interface QnaListener {
        fun onQnaAction(action: Int, value: String, id: String, text: String, position: Int)
    }

    interface RefreshListener {
        /**
         * count is the number of rows after the update, with filtering and any reset included.
         */
        fun onRefreshed(count: Int)
    }

    class FeedHolder(binding: FeedTextBinding) : FeedsAdapter.FeedViewHolder(binding)
    class HeaderHolder(val binding: FeedHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    class QnaViewHolder(@JvmField val binding: LayoutAskQuestionItemBinding?) : RecyclerView.ViewHolder(binding!!.root)

    /**
     * A null list leaves the adapter empty; the whole list is redrawn either way.
     */
    fun setItems(list: List<Any?>?) {
        items.clear()
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    /** Adds a page of questions, keeping only answered or unanswered ones when filterType asks so. */
    fun updateItems(questions: ArrayList<ListItem>, filterType: String, listener: RefreshListener, reset: Boolean) {
        // Without reset the page is appended. With 10 rows, a page of 5 holding 2 answered
        // questions and filterType "ANSWERED" leaves 12 rows and reports 12.
        if (reset) items.clear()
        // A null or empty answer counts as unanswered; any other filterType keeps the whole page.
        items.addAll(questions.filter {
            when (filterType) {
                "ANSWERED" -> !it.answer.isNullOrEmpty()
                "UNANSWERED" -> it.answer.isNullOrEmpty()
                else -> true
            }
        })
        notifyDataSetChanged()
        listener.onRefreshed(items.size)
    }

    /**
     * Rebinding runs onBindViewHolder again, including the listener calls it makes directly.
     */
    fun refreshItem(position: Int) = notifyItemChanged(position)

    /** Liked questions show the accent colour; a closed session ([isActive]) takes no taps. */
    fun updateLikeIcon(isActive: Boolean, icon: CustomThemeImageView, position: Int, holder: RecyclerView.ViewHolder) {
        // The cast makes this valid only for Q&A rows. Only the exact string "YES" counts as
        // liked, so null or any other value shows the primary font colour.
        val liked = (items[position] as ListItem).isLiked == "YES"
        icon.setColorFilter(ThemeColors.getColor(context, context.getString(if (liked) R.string.ACCENT_COLOR else R.string.PRIMARY_FONT_COLOR)))
        icon.isEnabled = !isActive
        holder.itemView.isEnabled = !isActive
    }

    /**
     * In feed mode a row with feedType "HEADER" gets 0 and any other post gets 1. In Q&A mode
     * every row gets 2 before its type is looked at, so ListItem rows are never cast to FeedsItem.
     */
    override fun getItemViewType(position: Int) = when {
        isQna -> 2
        (items[position] as FeedsItem).feedType == "HEADER" -> 0
        else -> 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflaterUtilsKt.inflaterFrom(parent, "parent", "from(parent.context)")
        return when (viewType) {
            0 -> HeaderHolder(DataBindingUtil.inflate(inflater, R.layout.feed_header, parent, false))
            1 -> FeedHolder(DataBindingUtil.inflate(inflater, R.layout.feed_text, parent, false))
            else -> QnaViewHolder(DataBindingUtil.inflate(inflater, R.layout.layout_ask_question_item, parent, false))
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderHolder -> holder.itemView.setOnClickListener(app.ui.feed.FeedActionListener(feedFragment, 1))
            is FeedHolder -> {
                val item = items[position] as FeedsItem
                // Stores the row's current position on the item, so listeners that receive only
                // the item know where it sits.
                item.position = position
                val binding = holder.binding
                binding.txtInfo.text = item.info
                // parseBoolean is true only for "true" in any letter case; null or any other text
                // shows the INTERESTED label.
                binding.txtInterested.text = context.getString(
                    if (java.lang.Boolean.parseBoolean(item.isIntrested)) R.string.CHECK_TO_SEE_WHO_ALL_ARE_INTERESTED else R.string.INTERESTED
                )
                binding.txtInterested.setOnClickListener(ActionClickListener(binding, this, item))
                holder.itemView.setOnClickListener(RowClickListener(this, holder))
                // One's own post offers Delete, anyone else's Report.
                binding.imgOptions.setOnClickListener { anchor ->
                    val popup = ProductListFragment.inflate(feedFragment.layoutInflater)
                    val window = PopupWindow(popup.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                    val own = item.userId == PreferenceStore.getInstance(context).getString("LoggedInUSerMongoId", "")
                    popup.txtDelete.text = context.getString(if (own) R.string.DELETE else R.string.REPORT)
                    // The delete/report row gets the window, its label, the fragment, the post and
                    // its bind-time position.
                    popup.layoutDelete.setOnClickListener(DispatchingClickListener(window, popup.txtDelete, feedFragment, item, position))
                    window.showAsDropDown(anchor)
                }
            }
            is QnaViewHolder -> {
                val question = items[position] as ListItem
                val binding = holder.binding!!
                binding.tvQuestion.text = question.question
                binding.tvAnswer.text = question.answer
                binding.likesText.text = (question.likes ?: 0).toString()
                binding.imgProfile.setOnClickListener(AttendeeClickListener(items, position, this, binding.imgProfile, 0))
                binding.likesText.setOnClickListener(AnswerClickListener(items, position, this, source, holder))
                // These two listeners are invoked right away on every bind rather than on a tap,
                // so their click handling also runs whenever the row is bound or refreshed. The
                // like icon's tap listener is set just after.
                AnswerClickListener(items, position, holder, this, source).onClick(holder.itemView)
                QnaLikeClickListener(items, position, this, binding.likeIcon, holder).onClick(binding.likeIcon)
                binding.likeIcon.setOnClickListener(QnaLikeClickListener(items, holder, this, position, binding.likeIcon))
                binding.primaryActionLayout.setOnClickListener(ReplyToggleClickListener(binding.answerLayout,
                    binding.answerActionsLayout, binding.answerInputLayout, binding.submitText, this, binding.answerEditText))
                binding.submitText.setOnClickListener(MultiActionClickListener(items, holder, binding.answerEditText, binding.answerInputLayout, this))
                // Deletion sends action 2 with an empty value and text. A null question id is sent
                // as an empty string, and position is the one captured at this bind.
                binding.deleteIcon.setOnClickListener { qnaListener?.onQnaAction(2, "", question.id ?: "", "", position) }
            }
        }
    }
}
