package app.callbacks2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import databinding.FragmentContestBinding
import app.ui.BaseFragment

class ContestFragment : BaseFragment() {
    lateinit var binding: FragmentContestBinding
    var contestListItem: com.torritra.models.contest.ContestListItem? = null
    var contestDetail: com.torritra.models.contest.ContestDetailResponse? = null

    companion object {
        const val classInitMarker = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contest, container, false)
        return binding.root
    }
}
