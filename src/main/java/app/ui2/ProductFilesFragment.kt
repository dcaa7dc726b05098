package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import databinding.FragmentExhibitorCentralBroucherBinding

class ProductFilesFragment : HiltBasePreferenceFragment() {
    lateinit var binding: FragmentExhibitorCentralBroucherBinding
    /** "YES" while the hidden files are shown too. */
    var showHidden = "NO"
    var selectedFiles = ArrayList<Int>()
    @JvmField var selectedFileName: String? = null
    @JvmField val productFiles = ArrayList<com.torritra.models.virtualBooth.ProductFilesModel>()
    @JvmField var adapter: androidx.recyclerview.widget.RecyclerView.Adapter<*>? = null

    fun clearSelection() = selectedFiles.clear()

    fun onHiddenToggled(flag: String) {
        showHidden = flag
    }

    /** "HIDE" marks the file hidden, anything else shows it again. */
    fun setHiddenStatus(file: com.torritra.models.virtualBooth.ProductFilesModel, status: String) {
        file.isHidden = if (status == "HIDE") "YES" else "NO"
        adapter?.notifyItemChanged(productFiles.indexOf(file))
    }

    fun deleteFile(file: com.torritra.models.virtualBooth.ProductFilesModel) {
        val position = productFiles.indexOf(file)
        if (position < 0) return
        productFiles.removeAt(position)
        adapter?.notifyItemRemoved(position)
    }

    companion object {
        const val INIT_MARKER = 0
        const val initMarker = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_broucher, container, false)
        return binding.root
    }
}
