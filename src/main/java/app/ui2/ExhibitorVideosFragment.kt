package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import databinding.FragmentExhibitorCentralProductVideosBinding
import app.ui.BaseFragment

class ExhibitorVideosFragment : BaseFragment() {
    lateinit var binding: FragmentExhibitorCentralProductVideosBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_product_videos, container, false)
        return binding.root
    }
}
