/*
 * Shows the files in the user's briefcase as a growing list, fetched page by page through an
 * RxJava chain whose states go to the view model's observer. Reaching the bottom asks for the next
 * page, and a pull to refresh asks for page 0 again. Taps on a row go to the file action view
 * model. When the server confirms a file has left the briefcase, that row is removed from the
 * shared list.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.ResponseObserver
import app.observer.ResultObserver
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseFileRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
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
    /**
     * This one list is handed to the adapter and is edited here directly, followed by notify
     * calls.
     */
    val files = ArrayList<ProductFilesModel>()
    /**
     * The last page that was asked for, counted from 0; the next scroll load asks for this value
     * plus 1.
     */
    var currentPage = 0
    /**
     * Cleared elsewhere when no more pages remain; a refresh sets it true again.
     */
    var hasMorePages = true
    var isLoading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_files_and_documents, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets this fragment as its action listener, so row taps come back to
        // onBrochureAction.
        binding.recyclerView.adapter = BrochureAdapter(requireContext(), files, null, this)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A next page is asked for only at the bottom, while nothing is loading, more
                // pages may remain and some files are already shown. For example, with page 2
                // shown, page 3 is requested.
                if (!recyclerView.canScrollVertically(1) && !isLoading && hasMorePages && files.isNotEmpty()) loadFiles(currentPage + 1)
            }
        })
        // A refresh resets hasMorePages and reloads from page 0.
        binding.swipeRefreshLayout.setOnRefreshListener { hasMorePages = true; loadFiles() }
        // Page results go to ResponseObserver, which receives this fragment.
        viewModel.briefcaseFilesResult.observe(viewLifecycleOwner, ResponseObserver(this))
        actionViewModel.fileActionResult.observe(viewLifecycleOwner) { response ->
            val position = files.indexOfFirst { it.typeId == response.success?.data?.typeId && it.inBrifcase == "NO" }
            // With no matching row, indexOfFirst returns -1 and the list stays as it is.
            if (position < 0) return@observe
            files.removeAt(position)
            binding.recyclerView.adapter?.notifyItemRemoved(position)
            // When the last file goes, the empty view replaces the list.
            if (files.isEmpty()) { binding.emptyContainer.visibility = View.VISIBLE; binding.recyclerView.visibility = View.GONE }
        }
        loadFiles()
    }

    /** Adds the file to the briefcase or removes it from it on the server; a file removed leaves the list once the server answers. */
    override fun onBrochureAction(action: String, fileName: String, realFileName: String, position: Int) =
        actionViewModel.performFileAction(Request(Payload(BriefcaseActionRequest(files[position].typeId, action))))

    /**
     * The subscription for the page in flight, kept so that a newer load can cancel it.
     */
    private var fetch: Disposable? = null

    /** Asks for page [page] of the files, counted from 0; page 0 starts the list again. */
    fun loadFiles(page: Int = 0) {
        // Set before the request, so the scroll listener asks for nothing more until the loading
        // flag is cleared.
        isLoading = true
        currentPage = page
        // Disposing the earlier subscription stops an older page's answer from arriving after the
        // newer request.
        fetch?.dispose()
        // The chain emits Loading first, then Loaded with the answer. An error becomes a Failed
        // state rather than ending the stream with an error. The request runs on the io scheduler
        // and the states arrive on the main thread. The subscription is also added to the view
        // model's disposables, so it is cleared with the view model.
        viewModel.disposables.add(viewModel.briefcaseFilesUseCase.listBriefcaseFiles(Request(Payload(BriefcaseFileRequest(currentPage)))).toObservable()
            .map<BriefcaseFilesRepository.State> { BriefcaseFilesRepository.State.Loaded(it) }.onErrorReturn { BriefcaseFilesRepository.State.Failed(it) }
            .startWith(BriefcaseFilesRepository.State.Loading).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultObserver(viewModel)).also { fetch = it })
    }
}
