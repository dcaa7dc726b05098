/*
 * Loads sessions and speakers and passes their results and errors to ResponseObserver2 instances.
 * Inside SessionDetailActivity, it drives the session's group chat through that activity's
 * groupChatViewModel. This covers messages, pins, @-tag suggestions for the message box, and hover
 * lookups for tapped mentions, each answered through that view model's LiveData. Under other
 * activities it shows reception banners and exhibitors instead. Block and delete call
 * LocalStore.api directly.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.mapping.LocalStore
import com.torritra.models.block.user.BlockedUsers
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import databinding.FragmentChatCoversationBinding
import androidx.fragment.app.viewModels
import com.torritra.models.session.SessionRequest
import com.torritra.models.speakers.SpeakerRequest
import com.torritra.viewmodels.session.SessionViewModel
import com.torritra.viewmodels.speaker.SpeakerViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorListViewModel
import com.torritra.models.virtualBooth.ExhibitorListRequest
import reception.ExhibitorListener
import network.NetworkUtils
import adapters.GroupChatAdapter
import android.widget.ArrayAdapter
import app.ui3.EntityHoverNavigator
import com.torritra.models.tagging.DataX
import com.torritra.models.tagging.HoverRequest
import com.torritra.models.tagging.TagSuggestionRequest
import com.torritra.models.tagging.TagSuggestionsResponse
import com.torritra.models.virtualBooth.GroupChatListResponse
import com.torritra.models.virtualBooth.LiveChatRequest
import com.torritra.theme.views.CustomThemeMultiAutoCompleteTextView
import com.torritra.theme.views.MentionTextView
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.viewmodels.eventbanner.EventBannerViewModel
import adapters.BannerAdapter
import app.ui3.PreferenceStore

class ChatFragment : HiltPrivateInjectedFragment(), MentionTextView.MentionClickListener {
    lateinit var binding: FragmentChatCoversationBinding
    @JvmField val agendaItems = ArrayList<com.torritra.models.session.AgendaItemItem>()
    var deleteOnlyMode = false
    var canPinMessages = false
    /**
     * Set in onAttach and read by the toasts; it is null before attach.
     */
    @JvmField var context: android.content.Context? = null

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
        // super.getContext() is needed because, inside this class, the name context means the
        // field, not Fragment's own context.
        this.context = super.getContext()
    }

    class Carousel(@JvmField val viewPager: androidx.viewpager.widget.ViewPager, @JvmField val items: List<Any?>) {
        @JvmField var position = 0
    }

    fun onTabReselected() {
        view?.scrollTo(0, 0)
    }

    /** The user this conversation is with. */
    val targetId get() = arguments?.getString("TARGET_ID") ?: activity?.intent?.getStringExtra("TARGET_ID")

    /**
     * targetId is read at call time, from the TARGET_ID argument first and the activity intent
     * extra second.
     */
    fun blockConversation() = leaveAfter(LocalStore.api.blockAction(Request(Payload(BlockedUsers(targetId))), "block"))

    fun deleteChat() = leaveAfter(LocalStore.api.deleteChat(Request(Payload(DeleteChatRequest(targetId)))))

    /** Leaves the conversation once the server took the action; its error is shown otherwise. */
    private fun leaveAfter(call: Single<out CommonResponse<*>>) {
        // The call runs on the io scheduler and its result is handled on the main thread. A failed
        // call also toasts, using the throwable's message. A detached fragment skips the back
        // press.
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            if (it.error == null) activity?.onBackPressed() else Toast.makeText(context, it.error?.message, Toast.LENGTH_SHORT).show()
        }, { Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show() })
    }

    companion object {
        const val REQUEST_CODE = 101
        const val classInitMarker = 0
        const val initMarker = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated without attaching it to the container. binding is lateinit, so
        // onViewCreated and later callbacks throw if they run before this.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_coversation, container, false)
        return binding.root
    }

    val sessionViewModel by viewModels<SessionViewModel>()
    val speakerViewModel by viewModels<SpeakerViewModel>()
    val exhibitorListViewModel by viewModels<ExhibitorListViewModel>()
    val eventBannerViewModel by viewModels<EventBannerViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sessionViewModel.sessionResult.observe(viewLifecycleOwner, ResponseObserver2(this, 0))
        speakerViewModel.speakerResult.observe(viewLifecycleOwner, ResponseObserver2(this, 1))
        // The tab's view models still hold the last view's errors: a view made again shows only its own
        val earlier = sessionViewModel.sessionError.value to speakerViewModel.speakerError.value
        val sessionErrors = ResponseObserver2(this, 2)
        val speakerErrors = ResponseObserver2(this, 3)
        // LiveData hands its current value to a new observer. The identity test drops only that
        // exact held object, so any later error still gets through, even one equal in content.
        sessionViewModel.sessionError.observe(viewLifecycleOwner) { if (it !== earlier.first) sessionErrors.onChanged(it) }
        speakerViewModel.speakerError.observe(viewLifecycleOwner) { if (it !== earlier.second) speakerErrors.onChanged(it) }
        // Both lists are requested on every view creation. Sessions pass the current connectivity
        // and speakers pass true.
        sessionViewModel.fetchSessions(NetworkUtils.isNetworkAvailable(requireContext()), Request(Payload(SessionRequest())))
        speakerViewModel.fetchSpeakers(true, Request(Payload(SpeakerRequest())))
        // Outside SessionDetailActivity, exhibitors and banners load and the method returns, so
        // nothing below runs.
        val host = activity as? SessionDetailActivity ?: return loadExhibitors()
        val groupChat = host.groupChatViewModel()
        // The adapter is given messages. showGroupChat later refills that list and then calls
        // notifyDataSetChanged on this adapter.
        binding.chatRecycler.adapter = GroupChatAdapter(host, host.applicationContext, messages, this) {}
        groupChat.groupChatListResponse.observe(viewLifecycleOwner) { showGroupChat(host, it.success?.data) }
        // A successful pin or unpin refetches the whole chat, which rebuilds the pinned header and
        // the list. A failed one changes nothing.
        groupChat.pinUnpinResponse.observe(viewLifecycleOwner) { if (it.error == null) loadGroupChat(host) }
        groupChat.tagSuggestionsResponse.observe(viewLifecycleOwner) { showSuggestions(it.success?.data?.list.orEmpty()) }
        // Hover results answer onMentionClick's request. They navigate with context SESSION and
        // this session's id.
        groupChat.entityHoverResponse.observe(viewLifecycleOwner) { EntityHoverNavigator.handleEntityClick(host, it, "SESSION", host.sessionId.toString()) }
        binding.edtMessage.setTagDisable(true)
        binding.edtMessage.setOnTagDetectListener(object : CustomThemeMultiAutoCompleteTextView.OnTagDetectListener {
            // Each detected tag sends a suggestions request, and the answers reach the
            // tagSuggestionsResponse observer above.
            override fun onTagDetected(tag: String) = groupChat.loadTagSuggestions(Request(Payload(TagSuggestionRequest(tag))))
        })
        loadGroupChat(host)
    }

    /** The reception's booths; a row opens the booth's profile. */
    private fun loadExhibitors() {
        loadBanners()
        // Each emission replaces the recycler's adapter with a new one over a copy of the
        // exhibitors. Missing data gives an empty list.
        exhibitorListViewModel.exhibitorListPagedResponse.observe(viewLifecycleOwner) {
            binding.exhibitorsRecycler.adapter = ExhibitorListener(requireActivity(), ArrayList(it.success?.data?.exhibitors.orEmpty()), ChatFragment::class.java.simpleName)
        }
        exhibitorListViewModel.loadExhibitors(true, Request(Payload(ExhibitorListRequest())))
    }

    /** The event's reception banners; a tapped banner opens its link. */
    private fun loadBanners() {
        // A new BannerAdapter is built for each emission. The stored user id string is parsed as
        // an Int, so "42" gives 42, while an empty or non-numeric value gives null.
        eventBannerViewModel.bannerResponse.observe(viewLifecycleOwner) {
            binding.rvBanner.adapter = BannerAdapter(it.success?.data?.banners.orEmpty(), requireActivity(), requireContext(),
                PreferenceStore.getInstance(requireContext()).getString("LoggedInUSerMongoId", "")?.toIntOrNull())
        }
        eventBannerViewModel.fetchEventBanner(NetworkUtils.isNetworkAvailable(requireContext()))
    }

    /** The session's group chat messages. */
    val messages = ArrayList<LiveChatRequest?>()

    private fun loadGroupChat(host: SessionDetailActivity) =
        host.groupChatViewModel().fetchGroupChat(Request(Payload(LiveChatRequest(host.sessionId, "SESSION"))))

    private fun showGroupChat(host: SessionDetailActivity, chat: GroupChatListResponse?) {
        // A null chat clears the group id and pinned message on the activity and turns
        // canPinMessages off. It also hides the pinned header and empties the message list.
        host.chatGroupId = chat?.groupId
        canPinMessages = chat?.canPin == true
        host.pinnedMessage = chat?.pinned
        host.binding.headerLayout.tvPinnedMessage.text = chat?.pinned?.message
        host.binding.headerLayout.tvPinnedMessage.visibility = if (chat?.pinned == null) View.GONE else View.VISIBLE
        messages.clear()
        messages.addAll(chat?.messages.orEmpty())
        binding.chatRecycler.adapter?.notifyDataSetChanged()
    }

    private fun showSuggestions(list: List<TagSuggestionsResponse.TagSuggestion>) {
        // Each suggestion is keyed by its name with an @ prefix and a trailing space, so Ana is
        // stored as "@Ana ". Entries add to the map, and a repeated name overwrites its earlier
        // entry.
        list.forEach { binding.edtMessage.map["@${it.name} "] = DataX(it.context, it.contextId, it.subContext) }
        binding.edtMessage.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, list.map { it.name }))
        if (list.isNotEmpty()) binding.edtMessage.showDropDown()
    }

    override fun onMentionClick(segment: MentionTextView.MentionSegment) {
        // A hover request is sent only inside SessionDetailActivity, carrying the tapped segment
        // as well. Elsewhere the tap does nothing.
        val meta = segment.response.meta
        (activity as? SessionDetailActivity)?.groupChatViewModel()?.fetchHoverEntity(Request(Payload(HoverRequest(meta?.c, meta?.cId))), segment)
    }
}
