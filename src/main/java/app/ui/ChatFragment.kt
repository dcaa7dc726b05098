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
import network.NetworkUtils

class ChatFragment : HiltPrivateInjectedFragment() {
    lateinit var binding: FragmentChatCoversationBinding
    @JvmField val agendaItems = ArrayList<com.torritra.models.session.AgendaItemItem>()
    var deleteOnlyMode = false
    var canPinMessages = false
    @JvmField var context: android.content.Context? = null

    override fun onAttach(context: android.content.Context) {
        super.onAttach(context)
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

    fun blockConversation() = leaveAfter(LocalStore.api.blockAction(Request(Payload(BlockedUsers(targetId))), "block"))

    fun deleteChat() = leaveAfter(LocalStore.api.deleteChat(Request(Payload(DeleteChatRequest(targetId)))))

    /** Leaves the conversation once the server took the action; its error is shown otherwise. */
    private fun leaveAfter(call: Single<out CommonResponse<*>>) {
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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_coversation, container, false)
        return binding.root
    }

    val sessionViewModel by viewModels<SessionViewModel>()
    val speakerViewModel by viewModels<SpeakerViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sessionViewModel.sessionResult.observe(viewLifecycleOwner, ResponseObserver2(this, 0))
        speakerViewModel.speakerResult.observe(viewLifecycleOwner, ResponseObserver2(this, 1))
        sessionViewModel.sessionError.observe(viewLifecycleOwner, ResponseObserver2(this, 2))
        speakerViewModel.speakerError.observe(viewLifecycleOwner, ResponseObserver2(this, 3))
        sessionViewModel.fetchSessions(NetworkUtils.isNetworkAvailable(requireContext()), Request(Payload(SessionRequest())))
        speakerViewModel.fetchSpeakers(true, Request(Payload(SpeakerRequest())))
    }
}
