package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.torritra.smartpack.R

/** The add-video form itself; a saved video returns to Exhibitor Central's page 4 (LiveDataObserver kind 0). */
class SnackbarHelper : SnackbarHelperBase() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exhibitor_central_add_video, container, false)
        return binding.root
    }
}
