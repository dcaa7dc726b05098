/*
 * Chat user list screen. The binding is inflated in onCreateView; onViewCreated then shows a
 * shimmer placeholder and hands the view model's users to a ResponseObserver tied to this
 * fragment.
 */
package app.observers2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import databinding.FragmentNewChatBinding
import app.ui.BaseFragment
import androidx.fragment.app.viewModels
import com.torritra.models.chat.Attendees
import com.torritra.viewmodels.chat.UsersViewModel

class ChatUsersFragment : BaseFragment() {
    lateinit var fragmentBinding: FragmentNewChatBinding
    internal val viewModel by viewModels<UsersViewModel>()
    val userList = ArrayList<Attendees>()
    var isLoading = true
    var clearOnLoad = true
    var totalPages = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_chat, container, false)
        return fragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentBinding.rvUsers.showShimmerAdapter()
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so each
        // new view registers its own.
        viewModel.users.observe(viewLifecycleOwner, ResponseObserver(this))
    }
}
