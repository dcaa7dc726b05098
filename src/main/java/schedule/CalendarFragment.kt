/*
 * Inflates the add-to-calendar sheet layout and keeps its binding public; no views are filled or
 * wired here.
 */
package schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.smartpack.R
import databinding.LayoutAddToCelendarBottomSheetBinding

class CalendarFragment : BaseFragment() {

    /**
     * Assigned only in onCreateView; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutAddToCelendarBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_add_to_celendar_bottom_sheet, container, false)
        return binding.root
    }
}
