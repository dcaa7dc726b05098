package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.smartpack.R
import databinding.FragmentMessagesListBottomSheetBinding

class MessagesFragment : BaseFragment() {

    lateinit var binding: FragmentMessagesListBottomSheetBinding
    var selectedUserId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_messages_list_bottom_sheet, container, false)
        return binding.root
    }
}
