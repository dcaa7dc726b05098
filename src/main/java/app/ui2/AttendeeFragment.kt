/*
 * A fragment whose whole view is one button built in code, held in a small binding class so
 * callers reach it as binding.refreshButton.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.ui.BaseFragment

class AttendeeFragment : BaseFragment() {
    lateinit var binding: Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = Binding(Button(inflater.context))
        return binding.refreshButton
    }

    class Binding(@JvmField val refreshButton: Button)
}
