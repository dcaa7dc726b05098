package rooms

import adapters.LoungeTablesAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseFragment
import com.torritra.viewmodels.lounge.LoungeViewModel
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.common.Request
import com.torritra.models.common.Payload
import app.callbacks.ResponseHandler
import androidx.fragment.app.activityViewModels
import com.torritra.models.lounge.LoungeTablesItem
import com.torritra.smartpack.R
import databinding.LoungeFragLayoutBinding

/** The LOUNGE tab: tables, paged from 1. */
class LoungeFragment : BaseFragment() {

    private lateinit var binding: LoungeFragLayoutBinding
    var loungeTables: ArrayList<LoungeTablesItem> = ArrayList()
    var loungeAdapter: LoungeTablesAdapter? = null
    var currentPage = 1
    var totalPages = 0
    var isLastPage = false
    var isLoading = false

    fun getBinding(): LoungeFragLayoutBinding = binding

    val viewModel: LoungeViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.lounge_frag_layout, container, false)
        binding.rvLounge.layoutManager = LinearLayoutManager(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loungeResponse.observe(viewLifecycleOwner, ResponseHandler(this))
        isLoading = true
        viewModel.loadLounge(false, Request(Payload(LoungeRequest())))
    }

    companion object {
        @JvmField
        val TAG: String = LoungeFragment::class.java.simpleName
    }
}
