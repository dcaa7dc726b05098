package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import databinding.FragmentFilesAndDocumentsBinding
import app.ui.BaseFragment

class BriefcaseFilesFragment : BaseFragment() {
    lateinit var binding: FragmentFilesAndDocumentsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_files_and_documents, container, false)
        return binding.root
    }
}
