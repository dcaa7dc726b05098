/*
 * Shows the exhibitor central product and service layout. onCreateView inflates it with data
 * binding, stores the binding and returns its root view.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.smartpack.R
import databinding.FragmentExhibitorCentralProductAndServiceBinding

class CatalogFragment : BaseFragment() {

    /**
     * Holds the inflated layout's binding, which exists only once onCreateView has run.
     */
    lateinit var binding: FragmentExhibitorCentralProductAndServiceBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_product_and_service, container, false)
        return binding.root
    }
}
