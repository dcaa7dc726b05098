/*
 * Fills the poll form from the arguments Bundle: the question, one EditText row in linAddPoll per
 * option, and the pollId that is sent along. On submit every child of linAddPoll is read as an
 * EditText. The request carries the hosting BaseSessionActivity's session id with module type
 * SESSION. Two observers share the create response: ResponseDispatcher handles it generically,
 * while a success refreshes the target fragment, if it is a PollFragment, and pops the back stack.
 * pollFailed values go to an ErrorSnackbarConsumer.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.core.view.children
import androidx.fragment.app.viewModels
import app.dispatch.ResponseDispatcher
import baseactivities.BaseSessionActivity
import com.google.android.exoplayer2.ui.ScreenActionClickListener
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.PollRequest
import com.torritra.smartpack.R
import com.torritra.viewmodels.exhibitor.CreatePollViewModel
import databinding.CreateFeedPollLayoutBinding

/** The create-poll form (filled with the poll to edit, if any): option rows are added on demand, Submit sends the poll and the saved poll's message is shown. */
class ToastErrorFragment : BaseFragment() {
    /**
     * Nullable and set in onCreateView; requireBinding throws a NullPointerException when called
     * before then.
     */
    var binding: CreateFeedPollLayoutBinding? = null
    val createPollViewModel by viewModels<CreatePollViewModel>()

    class ToastInfo

    companion object {
        @JvmField
        val DEFAULT_INFO = ToastInfo()
    }

    fun requireBinding() = binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.create_feed_poll_layout, container, false)
        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().addOptionButton.setOnClickListener(ScreenActionClickListener(this))
        requireBinding().questionField.setText(arguments?.getString("question"))
        arguments?.getStringArrayList("options")?.forEach { requireBinding().linAddPoll.addView(createPollOptionView(requireBinding().linAddPoll).apply { (this as EditText).setText(it) }) }
        requireBinding().submitButton.setOnClickListener {
            // The cast holds only while linAddPoll contains nothing but EditText rows; any other
            // child throws ClassCastException.
            val options = requireBinding().linAddPoll.children.map { (it as EditText).text.toString() }.toList()
            // The hosting activity must be a BaseSessionActivity, or this cast throws.
            createPollViewModel.createPoll(Request(Payload(PollRequest((requireActivity() as BaseSessionActivity).currentSessionId(), "SESSION",
                pollId = arguments?.getString("pollId"), question = requireBinding().questionField.text.toString(), options = options))))
        }
        createPollViewModel.createPollResponse.observe(viewLifecycleOwner, ResponseDispatcher(this))
        createPollViewModel.createPollResponse.observe(viewLifecycleOwner) {
            // When the target is null or not a PollFragment, a success only pops the back stack.
            if (it.error == null) { (targetFragment as? PollFragment)?.refresh(); parentFragmentManager.popBackStack() }
        }
        createPollViewModel.pollFailed.observe(viewLifecycleOwner) { ErrorSnackbarConsumer(this, 0).accept(it) }
    }

    fun createPollOptionView(parent: LinearLayout): View {
        val option = EditText(requireContext())
        // childCount is read before the new row is added, so the hint is the row's one-based
        // position. With two rows already present, the new one is hinted 3.
        option.hint = (parent.childCount + 1).toString()
        return option
    }
}
