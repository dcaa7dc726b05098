/*
 * Shows a personal-info form. Its add button gets an ActionClickListener holding the button, the
 * fields container and this fragment, and createFieldRow makes a new text input for a row.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.torritra.smartpack.R
import common.ActionClickListener
import databinding.FragmentPersonalInfoBinding

/** A form whose add button appends input rows, up to seven. */
class DynamicFieldsFragment : BaseFragment() {

    lateinit var binding: FragmentPersonalInfoBinding

    /**
     * The EditText takes the container's context but is not added to it; attaching it is left to
     * the caller.
     */
    fun createFieldRow(parent: LinearLayout): View = EditText(parent.context)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_personal_info, container, false)
        binding.btnAddField.setOnClickListener(ActionClickListener(binding.btnAddField, binding.layoutFields, this))
        return binding.root
    }
}
