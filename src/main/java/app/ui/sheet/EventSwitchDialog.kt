/*
 * Builds a two-button sheet from bundle arguments written by newInstance; bind fills the message
 * and both button labels and routes each tap to the listener.
 */
package app.ui.sheet

import android.os.Bundle
import android.view.View
import sheets.BaseSheet

/** Confirms a switch to another event; yes hands the event id to [switchListener]. */
class EventSwitchDialog : BaseSheet() {
    /**
     * Set by whoever shows the sheet; with none set, the yes tap does nothing.
     */
    var switchListener: SwitchDialogListener? = null

    override fun bind() {
        val args = requireArguments()
        // A missing key gives null, and string concatenation then shows it as the text "null".
        binding.tvMessage.text = args.getString("message") + " " + args.getString("eventName")
        binding.btnPositive.visibility = View.VISIBLE
        binding.btnPositive.text = args.getString("positive")
        // The id is read from the arguments at tap time, so it is the one passed to newInstance.
        binding.btnPositive.setOnClickListener { switchListener?.onEventSelected(args.getInt("eventId")) }
        binding.btnNegative.visibility = View.VISIBLE
        binding.btnNegative.text = args.getString("negative")
        // dismissDialog returns Unit, so the elvis branch runs only when no listener is set; a set
        // listener owns dismissal.
        binding.btnNegative.setOnClickListener { switchListener?.dismissDialog() ?: dismiss() }
    }

    interface SwitchDialogListener {
        fun onEventSelected(event: Int)
        fun dismissDialog()
    }

    companion object {
        /**
         * Packs each text and the event id into the arguments under the keys bind reads back.
         */
        fun newInstance(title: String, message: String, eventName: String, positive: String, negative: String, eventId: Int) =
            EventSwitchDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("message", message)
                    putString("eventName", eventName)
                    putString("positive", positive)
                    putString("negative", negative)
                    putInt("eventId", eventId)
                }
            }
    }
}
