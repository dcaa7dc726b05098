/*
 * Shows the shared no-entity-found dialog layout as a fragment and exposes its binding; this class
 * fills no views.
 */
package schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.smartpack.R
import databinding.CommonNoEntityFoundDialogBinding

class MeetingErrorFragment : BaseFragment() {

    /**
     * Valid only after onCreateView runs; earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CommonNoEntityFoundDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_no_entity_found_dialog, container, false)
        return binding.root
    }
}
