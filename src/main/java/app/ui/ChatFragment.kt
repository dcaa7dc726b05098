package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import databinding.FragmentChatCoversationBinding

class ChatFragment : HiltPrivateInjectedFragment() {
    lateinit var binding: FragmentChatCoversationBinding
    var deleteOnlyMode = false
    var canPinMessages = false

    class Carousel(@JvmField val viewPager: androidx.viewpager.widget.ViewPager, @JvmField val items: List<Any?>) {
        @JvmField var position = 0
    }

    fun onTabReselected() {
        view?.scrollTo(0, 0)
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
}
