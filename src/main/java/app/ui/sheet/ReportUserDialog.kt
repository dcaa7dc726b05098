/*
 * onCreateView shows the reason field and submit button; onViewCreated observes the report result
 * and errors and sends the reason with attendeeTargetId when submit is tapped. Observers use the
 * view's lifecycle, so they end with the view.
 */
package app.ui.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.callbacks.ResponseHandler
import app.dispatch.ResponseObserver
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.models.block.user.BlockedUsers
import com.torritra.smartpack.R
import com.torritra.viewmodels.user.BlockedUsersViewModel
import databinding.LayoutSheetBinding

/** Reports a person with a reason. */
class ReportUserDialog : HiltBottomSheetDialog() {
    lateinit var layoutBottomSheetBinding: LayoutSheetBinding
    /**
     * Assigned by whoever shows the sheet; sent as it is, null included.
     */
    @JvmField var attendeeTargetId: String? = null
    val viewModel: BlockedUsersViewModel by viewModels()
    /**
     * Another name for the same binding; reading it before onCreateView throws.
     */
    val binding get() = layoutBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layoutBottomSheetBinding = LayoutSheetBinding.inflate(inflater, container)
        layoutBottomSheetBinding.tvTitle.setText(R.string.REPORT_USER)
        layoutBottomSheetBinding.reasonInput.visibility = View.VISIBLE
        layoutBottomSheetBinding.btnSubmit.visibility = View.VISIBLE
        layoutBottomSheetBinding.ivClose.setOnClickListener { dismiss() }
        return layoutBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.reportResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        viewModel.error.observe(viewLifecycleOwner, ResponseHandler(this))
        binding.btnSubmit.setOnClickListener {
            // The reason is sent untrimmed and may be empty.
            viewModel.reportUser(BlockedUsers(attendeeTargetId, reason = binding.reasonInput.text.toString()))
        }
    }

    /**
     * Throws if the dialog isn't created yet or isn't a BottomSheetDialog.
     */
    fun getSheetDialog(): BottomSheetDialog = dialog as BottomSheetDialog

    companion object {
        @JvmField val TAG: String = ReportUserDialog::class.java.simpleName
    }
}
