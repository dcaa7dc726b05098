/*
 * Inflates the rooms layout and exposes its binding, readable only after onCreateView has assigned
 * it.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.smartpack.R
import databinding.LayoutRoomsMainBinding

class RoomsFragment : BaseFragment() {

    lateinit var binding: LayoutRoomsMainBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without attaching, as the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_rooms_main, container, false)
        return binding.root
    }
}
