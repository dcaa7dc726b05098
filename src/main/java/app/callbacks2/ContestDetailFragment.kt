package app.callbacks2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import databinding.FragmentContestDetailBinding
import app.ui.BaseFragment

class ContestDetailFragment : BaseFragment() {
    lateinit var binding: FragmentContestDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contest_detail, container, false)
        return binding.root
    }
}
