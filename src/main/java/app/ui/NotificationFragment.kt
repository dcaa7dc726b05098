/*
 * The whole view is a single Button created in code. It is wrapped in a small Binding holder so
 * callers reach it as binding.button once onCreateView has run.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

class NotificationFragment : BaseFragment() {
    lateinit var binding: Binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = Binding(Button(inflater.context))
        return binding.button
    }

    class Binding(@JvmField val button: Button)
}
