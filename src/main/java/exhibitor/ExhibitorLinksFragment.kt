package exhibitor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.smartpack.R
import databinding.FragmentExhibitorCentralSocialLinksBinding

class ExhibitorLinksFragment : BaseFragment() {

    lateinit var binding: FragmentExhibitorCentralSocialLinksBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_social_links, container, false)
        return binding.root
    }
}
