package app.virtualbooth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import databinding.FragmentVirtualBoothBinding
import app.ui.BaseFragment

class ExhibitorListFragment : BaseFragment() {
    lateinit var fragmentVirtualBoothBinding: FragmentVirtualBoothBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentVirtualBoothBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_booth, container, false)
        return fragmentVirtualBoothBinding.root
    }
}
