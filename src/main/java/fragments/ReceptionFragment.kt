/*
 * Inflates the reception layout; binding can be read only after onCreateView, and earlier reads
 * throw because it is lateinit.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.smartpack.R
import databinding.LayoutReceptionMainBinding

class ReceptionFragment : BaseFragment() {

    lateinit var binding: LayoutReceptionMainBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached here; the fragment manager places the returned root in the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_reception_main, container, false)
        return binding.root
    }
}
