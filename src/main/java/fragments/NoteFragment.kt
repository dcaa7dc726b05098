/*
 * Inflates the notes layout and hands taps on the end date field to a ScreenActionClickListener
 * built with this fragment. minDate and maxDate are public bounds that start at 0.
 */
package fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.BaseFragment
import com.google.android.exoplayer2.ui.ScreenActionClickListener
import com.torritra.smartpack.R
import databinding.FragmentNotesBinding

class NoteFragment : BaseFragment() {

    lateinit var binding: FragmentNotesBinding
    var minDate = 0L
    var maxDate = 0L

    /**
     * Throws if called before onCreateView has set binding.
     */
    fun requireBinding(): FragmentNotesBinding = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notes, container, false)
        binding.endDateField.setOnClickListener(ScreenActionClickListener(this))
        return binding.root
    }
}
