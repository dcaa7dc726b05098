package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.smartpack.R
import databinding.PeopleDelegateFragLayoutBinding

class PeopleListFragment : BaseFragment() {

    lateinit var binding: PeopleDelegateFragLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.people_delegate_frag_layout, container, false)
        return binding.root
    }
}
