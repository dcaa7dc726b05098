package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R
import app.utils.RadioUtils
import databinding.FilterFragmentLayoutBinding

class FilterFragment : BaseFragment() {
    lateinit var binding: FilterFragmentLayoutBinding
    @JvmField var selectedRadioBtnId = View.NO_ID
    @JvmField var selectedFlag = "NO"
    @JvmField var selectedTag: String? = null
    @JvmField var pageIndex = 0

    /** The checked option reads bold and its id is kept; a missing button is skipped. */
    fun setRadioState(radio: RadioButton?, selected: Boolean) {
        radio ?: return
        RadioUtils.setSelectedStyle(radio, selected)
        if (selected) selectedRadioBtnId = radio.id
    }

    /** Keeps the chosen tag with its flag for the filter to apply. */
    fun applySelection(tag: String, flag: String) {
        selectedTag = tag
        selectedFlag = flag
    }

    /** Applies the chosen tag with flag YES or NO. */
    fun applyFilter(flag: String) = applySelection(selectedTag.orEmpty(), flag)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.filter_fragment_layout, container, false)
        return binding.root
    }
}
