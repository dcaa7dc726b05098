/*
 * Loads one session's detail by the id in the SESSION_ID extra and builds the screen from the
 * answer: an engagement pager with one fragment per engagement, plus speaker and sponsor lists.
 * The answer is observed twice, once by the shared session error handler and once here, while
 * detail errors go to an analytics observer. The three engagement-bar buttons share
 * PositionClickListener, each with its own position. The pinned message opens a popup menu whose
 * row clicks go to RowClickListener. groupChatViewModel hands out the group chat view model.
 */
package com.torritra.ui.activity.session

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.SessionSpeakersAdapter
import adapters.SessionSponsorsAdapter
import app.dispatch.AnalyticsObserver
import app.dispatch.ResponseObserver2
import app.ui.ChatFragment
import app.ui.PollFragment
import app.ui.QnAFragment
import baseactivities.BaseSessionActivity
import com.google.android.exoplayer2.ui.PositionClickListener
import com.google.android.exoplayer2.ui.RowClickListener
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.session.EngagementsItem
import com.torritra.models.session.SessionDetailRequest
import com.torritra.models.session.SessionDetailResponse
import com.torritra.models.virtualBooth.GroupChatPinUnpinResponse
import com.torritra.smartpack.R
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import com.torritra.viewmodels.session.SessionDetailViewModel
import databinding.ActivitySessionListDetailBinding
import network.NetworkUtils
import utils.CommonUtils

/** A session ("SESSION_ID"): its detail, engagement tabs (chat, polls, Q&A) and pinned message. */
class SessionDetailActivity : BaseSessionActivity("SessionDetailActivity") {

    private val viewModel by viewModels<SessionDetailViewModel>()
    private val groupChat by viewModels<GroupChatViewModel>()
    /**
     * Stays 0 when the intent carries no SESSION_ID, and is then requested as "0".
     */
    var sessionId = 0
    var engagements: List<EngagementsItem?>? = null
    var isPollsOpened = false
    var isQnaOpened = false
    var isChatOpened = false
    var pinnedMessage: GroupChatPinUnpinResponse? = null
    var chatGroupId: String? = null
    @JvmField var sessionAdapter: RecyclerView.Adapter<*>? = null

    companion object {
        const val INIT_MARKER = 0
    }

    /**
     * Only the visible page's fragment is resumed; the others stop at STARTED. getItem returns the
     * prebuilt instances, so each tab keeps one fragment.
     */
    class SectionsPagerAdapter(fm: FragmentManager, val fragments: List<Fragment>) :
        FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int) = fragments[position]
        override fun getCount() = fragments.size
    }

    fun groupChatViewModel() = groupChat

    /**
     * The same id the detail request sends, as text.
     */
    override fun currentSessionId() = sessionId.toString()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_session_list_detail)
        sessionId = intent.getIntExtra("SESSION_ID", 0)
        // Each button's listener is built with its own number: 1 for engagement, 2 for polls, 3
        // for Q&A.
        binding.contentLayout.engagementBar.engagementButton.setOnClickListener(PositionClickListener(this, 1))
        binding.contentLayout.engagementBar.pollsButton.setOnClickListener(PositionClickListener(this, 2))
        binding.contentLayout.engagementBar.qnaButton.setOnClickListener(PositionClickListener(this, 3))
        binding.headerLayout.tvPinnedMessage.setOnClickListener { showPinnedMenu(it) }
        viewModel.sessionDetailResult.observe(this, ResponseObserver2.SESSION_ERROR_HANDLER)
        viewModel.sessionDetailError.observe(this, AnalyticsObserver.SESSION_HANDLER)
        viewModel.sessionDetailResult.observe(this) {
            // An error message is shown but does not end the handler; engagements and panels are
            // still built from whatever success data exists.
            it.error?.message?.let { message -> CommonUtils.showSnackBar(this, message, window.decorView as ViewGroup, 3000) }
            showEngagements(it.success?.data?.engagements)
            // With no success data the panels are skipped and the handler returns.
            showPanels(it.success?.data ?: return@observe)
        }
        viewModel.fetchSessionDetail(NetworkUtils.isNetworkAvailable(this), Request(Payload(SessionDetailRequest(sessionId.toString()))))
    }

    /** The engagement pager: one tab for each of the session's engagements, in their order. */
    private fun showEngagements(items: List<EngagementsItem?>?) {
        // A null list returns early and leaves the previous engagements and pager as they were.
        engagements = items ?: return
        binding.contentLayout.viewPager.adapter = SectionsPagerAdapter(supportFragmentManager, items.map {
            // Polls and Chat get their own fragments, and any other name, null included, gets
            // QnAFragment. For example, Chat, Polls and QA give ChatFragment, PollFragment and
            // QnAFragment tabs.
            when (it?.engagementMetaName) {
                "Polls" -> PollFragment()
                "Chat" -> ChatFragment()
                else -> QnAFragment()
            }
        })
    }

    /** The session's speakers and sponsors, each row opening its profile or booth. */
    private fun showPanels(detail: SessionDetailResponse) {
        // The simple class name is passed in both name slots of the two adapters.
        val name = SessionDetailActivity::class.java.simpleName
        binding.contentLayout.speakersRecycler.layoutManager = LinearLayoutManager(this)
        // Null speakers or exhibitors become empty lists, so those lists show no rows.
        binding.contentLayout.speakersRecycler.adapter = SessionSpeakersAdapter(this, emptyList(), detail.speakers ?: emptyList(), name, name)
        binding.contentLayout.sponsorsRecycler.layoutManager = LinearLayoutManager(this)
        binding.contentLayout.sponsorsRecycler.adapter = SessionSponsorsAdapter(this, emptyList(), detail.exhibitors ?: emptyList(), name, name)
    }

    private fun showPinnedMenu(anchor: View) {
        // Inflated with no parent, so the popup's size comes from the PopupWindow's wrap-content
        // parameters.
        val menu = LayoutInflater.from(this).inflate(R.layout.comment_delete_popup_layout, null)
        menu.findViewById<ImageView>(R.id.imgPin).setImageResource(R.drawable.ic_pinned_msg_indicator)
        menu.findViewById<TextView>(R.id.txtPin).setText(R.string.UNPIN)
        // Focusable, so the popup takes focus and a touch outside closes it.
        val popup = PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // The listener receives the popup itself together with this activity.
        menu.setOnClickListener(RowClickListener(this, popup))
        popup.showAsDropDown(anchor)
    }
}
