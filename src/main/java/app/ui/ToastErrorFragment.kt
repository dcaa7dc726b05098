package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.dispatch.ResponseDispatcher
import com.google.android.exoplayer2.ui.k_2
import com.torritra.smartpack.R
import com.torritra.viewmodels.exhibitor.CreatePollViewModel
import databinding.CreateFeedPollLayoutBinding

/** The create-poll form: option rows are added on demand and the created poll's message is shown. */
class ToastErrorFragment : BaseFragment() {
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
        requireBinding().addOptionButton.setOnClickListener(k_2(this))
        createPollViewModel.createPollResponse.observe(viewLifecycleOwner, ResponseDispatcher(this))
    }

    fun createPollOptionView(parent: LinearLayout): View {
        val option = EditText(requireContext())
        option.hint = (parent.childCount + 1).toString()
        return option
    }
}
