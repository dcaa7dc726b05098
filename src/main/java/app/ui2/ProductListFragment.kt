/*
 * Edits one entry of a product list that arrives as a serialized argument, then sends the whole
 * list back. In add mode a new entry with the next id is appended and edited; otherwise the entry
 * at the given position is used. Submit copies the four text fields into that entry and posts the
 * full list. A response without an error navigates back through the host activity's navigator, and
 * any other response shows the error.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ui.BaseFragment
import app.ui3.AppUtils
import com.google.gson.Gson
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.ProductImagesModel
import com.torritra.smartpack.R
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel
import databinding.FragmentExhibitorCentralAddProductBinding

/** Exhibitor Central's add/edit-product form: it gets the booth's product list and saves it whole with this product changed. */
class ProductListFragment : BaseFragment() {
    lateinit var binding: FragmentExhibitorCentralAddProductBinding
    val viewModel by viewModels<ExhibitorCentralViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_add_product, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing list argument becomes an empty list, which add mode then fills with one new
        // product.
        @Suppress("UNCHECKED_CAST")
        val products = requireArguments().getSerializable("EC_PRODUCT_ITEM") as ArrayList<ProductImagesModel>? ?: ArrayList()
        // The new id is the largest existing id plus one, with null ids counting as 0: ids 3, null
        // and 7 give 8, and an empty list gives 1.
        val product = if (requireArguments().getBoolean("EC_IMAGE_ADD")) ProductImagesModel((products.maxOfOrNull { it.id ?: 0 } ?: 0) + 1).also { products.add(it) }
            else products[requireArguments().getInt("EC_PRODUCT_POSITION")]
        binding.etTitle.setText(product.title)
        binding.etDescription.setText(product.description)
        binding.etLink.setText(product.link)
        binding.etButtonLabel.setText(product.button_label)
        viewModel.errorLiveData.observe(viewLifecycleOwner, LiveDataObserver(this))
        viewModel.exhibitorMediaResponse.observe(viewLifecycleOwner) {
            if (it.error == null) (requireActivity() as ExhibitorCentralActivity).navigator?.navigateBack(false)
            else AppUtils.showError(requireActivity(), it.error, it.error?.message.toString())
        }
        binding.btnSubmit.setOnClickListener {
            // product is the same object held in products, so these writes reach the list that is
            // serialized below.
            product.title = binding.etTitle.text.toString()
            product.description = binding.etDescription.text.toString()
            product.link = binding.etLink.text.toString()
            product.button_label = binding.etButtonLabel.text.toString()
            // The whole list goes as one JSON string under productImages, and the other products
            // are sent unchanged.
            viewModel.saveExhibitorMedia(Request(Payload(mapOf("productImages" to Gson().toJson(products)))), viewModel.exhibitorMediaResponse)
        }
    }
}
