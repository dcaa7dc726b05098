package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.callbacks2.ResponseObserver
import app.observer.ResultObserver
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseFileRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import profileusecase.BriefcaseFilesRepository
import brochureadapters.BrochureAdapter
import com.torritra.models.virtualBooth.ProductFilesModel
import com.torritra.smartpack.R
import com.torritra.viewmodels.profile.BriefcaseFilesViewModel
import com.torritra.viewmodels.profile.FilesActionViewModel
import databinding.FragmentFilesAndDocumentsBinding
import app.ui.BaseFragment

/** The briefcase's files tab: pages of files, appended as they arrive; page 0 starts the list again. */
class BriefcaseFilesFragment : BaseFragment(), BrochureAdapter.OnBrochureActionListener {
    lateinit var binding: FragmentFilesAndDocumentsBinding
    val viewModel by viewModels<BriefcaseFilesViewModel>()
    val actionViewModel by viewModels<FilesActionViewModel>()
    val files = ArrayList<ProductFilesModel>()
    var currentPage = 0
    var hasMorePages = true
    var isLoading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_files_and_documents, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = BrochureAdapter(requireContext(), files, null, this)
        binding.swipeRefreshLayout.setOnRefreshListener { currentPage = 0; hasMorePages = true; loadFiles() }
        viewModel.briefcaseFilesResult.observe(viewLifecycleOwner, ResponseObserver(this))
        loadFiles()
    }

    /** Adds the file to the briefcase or removes it from it on the server. */
    override fun onBrochureAction(action: String, fileName: String, realFileName: String, position: Int) =
        actionViewModel.performFileAction(Request(Payload(BriefcaseActionRequest(files[position].typeId, action))))

    fun loadFiles() {
        isLoading = true
        viewModel.disposables.add(viewModel.briefcaseFilesUseCase.listBriefcaseFiles(Request(Payload(BriefcaseFileRequest()))).toObservable()
            .map<BriefcaseFilesRepository.State> { BriefcaseFilesRepository.State.Loaded(it) }.onErrorReturn { BriefcaseFilesRepository.State.Failed(it) }
            .startWith(BriefcaseFilesRepository.State.Loading).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultObserver(viewModel)))
    }
}
