/*
 * Inflates the app update layout, exposes its binding after onCreateView, and keeps an isLoading
 * flag that starts false.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.smartpack.R
import databinding.FragmentAppUpdateBinding

class UpdateFragment : BaseFragment() {

    lateinit var binding: FragmentAppUpdateBinding
    var isLoading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached here, since the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_update, container, false)
        return binding.root
    }
}
