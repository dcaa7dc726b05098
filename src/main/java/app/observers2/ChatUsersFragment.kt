package app.observers2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import databinding.FragmentNewChatBinding
import app.ui.BaseFragment

class ChatUsersFragment : BaseFragment() {
    lateinit var fragmentBinding: FragmentNewChatBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_chat, container, false)
        return fragmentBinding.root
    }
}
