/*
 * A plain fragment that inflates the error toast layout and holds its binding; nothing else
 * happens in it.
 */
package booth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.smartpack.R
import databinding.ErrorToastLayoutBinding

class ErrorToastFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: ErrorToastLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.error_toast_layout, container, false)
        return binding.root
    }
}
