/*
 * Shows a time and date selection layout. onCreateView inflates it with data binding, keeps the
 * binding and returns its root view.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.smartpack.R
import databinding.LayoutTimeDateSelectionFragmentBinding

class LiveTimeFilterFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutTimeDateSelectionFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_time_date_selection_fragment, container, false)
        return binding.root
    }
}
