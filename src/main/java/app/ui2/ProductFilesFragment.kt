/*
 * The booth's file list. loadFiles asks the shared view model for product files, with showHidden
 * deciding whether hidden ones come too, and each productFilesResponse replaces productFiles
 * wholesale. ProductFilesAdapter reads productFiles directly with no copy of its own, so each
 * change to that list here is followed by a notify call. Row menus pass each file with an action
 * kind to ProductFileActionListener, while setHiddenStatus and deleteFile change a row at once and
 * then send productFileAction.
 */
package app.ui2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.profile.HiddenToggleListener
import app.profile.ProductFileActionListener
import app.ui3.AppUtils
import brochureadapters.BrochureAdapter
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.smartpack.R
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import databinding.FilesAndDocumentPopupLayoutBinding
import databinding.FragmentExhibitorCentralBroucherBinding
import kotlin.jvm.internal.Ref

class ProductFilesFragment : HiltBasePreferenceFragment() {
    lateinit var binding: FragmentExhibitorCentralBroucherBinding
    val viewModel by activityViewModels<ExhibitorCentralViewModel>()
    /** "YES" while the hidden files are shown too. */
    var showHidden = "NO"
    var selectedFiles = ArrayList<Int>()
    /**
     * Read by BrochureUploadCallback as the realFilename of the uploaded file's row.
     */
    @JvmField var selectedFileName: String? = null
    @JvmField val productFiles = ArrayList<com.torritra.models.virtualBooth.ProductFilesModel>()
    /**
     * Null until onViewCreated, so earlier calls below change only the list and skip the redraw.
     */
    @JvmField var adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>? = null

    fun clearSelection() = selectedFiles.clear()

    /**
     * The flag is stored as given and the list is reloaded at once with it.
     */
    fun onHiddenToggled(flag: String) {
        showHidden = flag
        loadFiles()
    }

    fun loadFiles() = viewModel.loadProductFiles(Request(Payload(mapOf("showHidden" to showHidden))))

    /** "HIDE" marks the file hidden, anything else shows it again. */
    fun setHiddenStatus(file: com.torritra.models.virtualBooth.ProductFilesModel, status: String) {
        file.isHidden = if (status == "HIDE") "YES" else "NO"
        // The local flag changes before the request, so the row menu offers the opposite action
        // without waiting for the backend.
        adapter?.notifyItemChanged(productFiles.indexOf(file))
        // status goes out unchanged as the action, e.g. "HIDE" with the file's typeId.
        viewModel.productFileAction(Request(Payload(mapOf("typeId" to file.typeId, "action" to status))))
    }

    fun deleteFile(file: com.torritra.models.virtualBooth.ProductFilesModel) {
        val position = productFiles.indexOf(file)
        // A file no longer in the list, such as one deleted twice, returns here with no request
        // sent.
        if (position < 0) return
        productFiles.removeAt(position)
        adapter?.notifyItemRemoved(position)
        viewModel.productFileAction(Request(Payload(mapOf("typeId" to file.typeId, "action" to "DELETE"))))
    }

    /** A picked file is uploaded as a brochure and listed. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled picks are ignored.
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK) return
        val filePath = Ref.ObjectRef<String>()
        // A missing URI or an unresolved path ends here silently; otherwise the path is held in an
        // ObjectRef for ActionRunnable.
        filePath.element = AppUtils.getFilePath(requireContext(), data?.data ?: return) ?: return
        ActionRunnable(this, filePath).run()
    }

    companion object {
        const val REQUEST_CODE = 101
        const val INIT_MARKER = 0
        const val initMarker = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_broucher, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ProductFilesAdapter(this)
        binding.rvFiles.adapter = adapter
        binding.switchHidden.setOnCheckedChangeListener(HiddenToggleListener(this))
        binding.uploadButton.setOnClickListener {
            // Only openable documents with an application MIME type can be picked, e.g. a PDF, not
            // an image.
            startActivityForResult(Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("application/*"), REQUEST_CODE)
        }
        viewModel.productFilesResponse.observe(viewLifecycleOwner) {
            productFiles.clear()
            productFiles.addAll(it.success?.data.orEmpty())
            adapter?.notifyDataSetChanged()
        }
        // The activity's view model still holds the last page's answer and error: a page made again shows only its own
        val earlierAnswer = viewModel.exhibitorMediaResponse.value
        viewModel.exhibitorMediaResponse.observe(viewLifecycleOwner) {
            // Identity check: only an answer posted after this view was made passes.
            if (it === earlierAnswer) return@observe
            if (it.error != null) AppUtils.showError(requireActivity(), it.error, "")
            // The list reloads after an error too, so it shows the backend's state either way.
            loadFiles()
        }
        val earlierError = viewModel.errorLiveData.value
        viewModel.errorLiveData.observe(viewLifecycleOwner) { if (it !== earlierError) AppUtils.showError(requireActivity(), it, "") }
        // The first load uses showHidden as the fragment holds it, which survives a rebuilt view.
        loadFiles()
    }
}

/** The booth's files, each with a menu to open, hide or show again, and delete it. */
class ProductFilesAdapter(private val fragment: ProductFilesFragment) : RecyclerView.Adapter<BrochureAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BrochureAdapter.ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_files_broucher_item, parent, false))

    override fun getItemCount() = fragment.productFiles.size

    override fun onBindViewHolder(holder: BrochureAdapter.ViewHolder, position: Int) {
        val file = fragment.productFiles[position]
        holder.binding.txtName.text = file.realFilename
        // A new popup is built on each tap, so its labels read the file's current state.
        holder.binding.imgMenu.setOnClickListener { anchor ->
            val popup = DataBindingUtil.inflate<FilesAndDocumentPopupLayoutBinding>(LayoutInflater.from(anchor.context), R.layout.files_and_document_popup_layout, null, false)
            val window = PopupWindow(popup.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popup.layoutView.visibility = View.VISIBLE
            popup.layoutDownload.visibility = View.GONE
            // A hidden file offers UNHIDE, any other value HIDE.
            popup.tvHideFiles.setText(if (file.isHidden == "YES") R.string.UNHIDE else R.string.HIDE)
            // Kinds go 0 for delete, 1 for open, 2 for hide or unhide; each listener also gets the
            // window and the fragment.
            popup.tvDelete.setOnClickListener(ProductFileActionListener(window, file, fragment, 0))
            popup.layoutView.setOnClickListener(ProductFileActionListener(window, file, fragment, 1))
            popup.tvHideFiles.setOnClickListener(ProductFileActionListener(window, file, fragment, 2))
            window.showAsDropDown(anchor)
        }
    }
}
