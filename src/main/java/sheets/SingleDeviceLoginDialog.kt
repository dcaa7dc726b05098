package sheets

import android.view.View
import com.torritra.smartpack.R

/** Asks whether to log in here and sign out the other device; yes hands on to [callback]. */
class SingleDeviceLoginDialog : BaseSheet() {
    var accessToken: String? = null
    var callback: Callback? = null

    override fun bind() {
        binding.tvMessage.setText(R.string.LOGGED_IN_ON_ANOTHER_DEVICE)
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
