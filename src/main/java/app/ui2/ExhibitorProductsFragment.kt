/*
 * A product-images page of Exhibitor Central. On view creation it observes the shared view model's
 * exhibitor, delete and error streams, then calls loadExhibitors; setUpProductList puts
 * productImages on screen through a ProductAdapter whose delete action calls deleteProduct.
 * productImages is the one list the adapter, the add page and the save request all read, so a
 * deletion is applied to it before the list is sent.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.Activity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.callbacks2.ResponseObserver
import androidx.lifecycle.MutableLiveData
import app.listeners.ResponseCallback
import com.google.gson.Gson
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.models.virtualBooth.ProductImagesModel
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import com.torritra.smartpack.R
import databinding.FragmentExhibitorCentralProductAndServiceBinding
import app.ui.BaseFragment
import com.torritra.common.AppFragmentState
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity

class ExhibitorProductsFragment : BaseFragment() {
    lateinit var binding: FragmentExhibitorCentralProductAndServiceBinding
    val viewModel by activityViewModels<ExhibitorCentralViewModel>()
    var exhibitorResponse = ExhibitorResponse()
    var productImagesJson: String? = null
    val productImages = ArrayList<ProductImagesModel>()
    @JvmField var productAdapter: exhibitor.ProductAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_product_and_service, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cleared so a rebuilt view does not take the kept JSON as already shown and sets the list
        // up on its new binding.
        productImagesJson = null
        viewModel.exhibitorResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        viewModel.exhibitorDeleteResponse.observe(viewLifecycleOwner, LiveDataObserver(this))
        // The activity's view model still holds the last page's error: a page made again shows only its own
        val earlierError = viewModel.errorLiveData.value
        val errorHandler = app.observers2.ResponseObserver(this)
        // Identity, not equality, decides: the old error re-delivered on observe is skipped, and
        // any new object is shown.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { if (it !== earlierError) errorHandler.onChanged(it) }
        binding.btnAddProduct.setOnClickListener {
            // The add page gets the current list under EC_PRODUCT_ITEM along with the EC_IMAGE_ADD
            // flag.
            val bundle = Bundle().apply { putBoolean("EC_IMAGE_ADD", true); putSerializable("EC_PRODUCT_ITEM", productImages) }
            (requireActivity() as ExhibitorCentralActivity).navigator?.navigate(AppFragmentState.EXHIBITOR_CENTRAL_ADD_PRODUCT, bundle, true)
        }
        viewModel.loadExhibitors(Request<Any>())
    }

    /** Shows the parsed list and keeps its JSON, so the same emission is not parsed twice. */
    fun setUpProductList(activity: Activity) {
        productImagesJson = exhibitorResponse.productImages
        binding.layoutEmpty.visibility = View.GONE
        binding.rvProducts.visibility = View.VISIBLE
        // The adapter's delete action passes its row position to deleteProduct.
        productAdapter = exhibitor.ProductAdapter(activity, productImages).apply { onDelete = ::deleteProduct }
        binding.rvProducts.adapter = productAdapter
    }

    /** Saves the list without the product, and ResponseCallback kind 5 takes its row out when the backend answers. */
    fun deleteProduct(position: Int) {
        // position must be a current index into productImages, or removeAt throws.
        productImages.removeAt(position)
        // A fresh LiveData per deletion, so each answer reaches only the callback that knows this
        // position.
        val answer = MutableLiveData<CommonResponse<Any>>()
        answer.observe(viewLifecycleOwner, ResponseCallback(this, position))
        // The whole remaining list is sent as one JSON string: with three images, deleting
        // position 1 sends a two-element array.
        viewModel.saveExhibitorMedia(Request(Payload(mapOf("productImages" to Gson().toJson(productImages)))), answer)
    }
}
