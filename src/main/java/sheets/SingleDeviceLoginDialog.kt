package sheets

import android.view.View

/** Asks whether to log in here and sign out the other device; yes hands on to [callback]. */
class SingleDeviceLoginDialog : BaseSheet() {
    var accessToken: String? = null
    var callback: Callback? = null

    override fun bind() {
        binding.btnPositive.visibility = View.VISIBLE
        binding.btnPositive.setOnClickListener {
            dismiss()
            callback?.onConfirm()
        }
    }

    interface Callback {
        fun onConfirm()
    }

    companion object {
        val TAG: String = SingleDeviceLoginDialog::class.java.simpleName
    }
}
