/*
 * Inflates the session bottom-tabs layout through data binding and keeps the binding. Reading
 * binding before onCreateView runs throws UninitializedPropertyAccessException.
 */
package pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.smartpack.R
import databinding.LayoutSessionBottomTabsBinding

class TabsFragment : BaseFragment() {

    lateinit var binding: LayoutSessionBottomTabsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_session_bottom_tabs, container, false)
        return binding.root
    }
}
