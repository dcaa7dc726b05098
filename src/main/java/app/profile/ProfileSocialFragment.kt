package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import databinding.FragmentSocialLinksBinding

class ProfileSocialFragment : HiltFragmentBaseA() {
    lateinit var binding: FragmentSocialLinksBinding

    companion object {
        const val INIT_MARKER = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_social_links, container, false)
        return binding.root
    }
}
