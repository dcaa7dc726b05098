/*
 * newInstance stores the update details as fragment arguments, and bind shows the positive button
 * with the given title and wires it to the link. The message argument is shown by BaseSheet's
 * onCreateView, which reads "message" from the same bundle.
 */
package sheets

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

/** Tells of a new app version; the positive button opens [link], and only an optional update can be closed. */
class AppUpdateDialog : BaseSheet() {
    override fun bind() {
        val args = requireArguments()
        // A missing "compulsory" key reads as false, which leaves the close icon shown.
        val compulsory = args.getBoolean("compulsory")
        binding.btnPositive.visibility = View.VISIBLE
        binding.btnPositive.text = args.getString("buttonTitle")
        binding.btnPositive.setOnClickListener {
            // The link is read from the arguments bundle on each tap, not when the sheet is bound.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(args.getString("link"))))
        }
        binding.ivClose.visibility = if (compulsory) View.GONE else View.VISIBLE
    }

    companion object {
        val TAG: String = AppUpdateDialog::class.java.simpleName

        fun newInstance(isUpdate: Boolean, buttonTitle: String, message: String, compulsory: Boolean, link: String) =
            AppUpdateDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("isUpdate", isUpdate)
                    putString("buttonTitle", buttonTitle)
                    putString("message", message)
                    putBoolean("compulsory", compulsory)
                    putString("link", link)
                }
            }
    }
}
