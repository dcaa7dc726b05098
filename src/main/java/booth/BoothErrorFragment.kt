/*
 * A plain fragment that inflates the error info layout and keeps its binding; it loads no data and
 * sets no listeners.
 */
package booth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.smartpack.R
import databinding.ErrorInfoBottomSheetLayoutBinding

class BoothErrorFragment : BaseFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ErrorInfoBottomSheetLayoutBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.error_info_bottom_sheet_layout, container, false)
        return binding.root
    }
}
