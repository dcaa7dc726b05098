/*
 * A bottom sheet filled from the user view model: each userResponse emission becomes a name, a
 * designation line and a profile picture, and each error goes to AppUtils.showError. Both
 * observers follow the view lifecycle, so a rebuilt view observes afresh. Hilt builds the injected
 * view model through componentManager and the wrapped factory.
 */
package app.ui.sheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.listeners.ViewActionRunner
import app.ui3.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.torritra.di.Store
import com.torritra.models.people.PeopleDetailResponse
import com.torritra.smartpack.R
import com.torritra.ui.activity.scan_lead.ScanLeadActivity
import com.torritra.viewmodels.user.UserViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import databinding.FragmentScanLeadDelegateProfileBottomsheetBinding

/** The person a scanned badge names: picture, name, designation and company; closing it resumes scanning. */
class UserProfileFragment : BottomSheetDialogFragment(), GeneratedComponentManager<Any> {
    /**
     * A lazy holder; each .value below reads the same fragment-scoped UserViewModel.
     */
    @JvmField val `viewModel$delegate` = viewModels<UserViewModel>()
    @JvmField var userId: String? = null
    lateinit var binding: FragmentScanLeadDelegateProfileBottomsheetBinding
    private val componentManager = FragmentComponentManager(this)

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Hilt's fragment factory wraps the default one, so viewModels can build the injected
     * UserViewModel.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scan_lead_delegate_profile_bottomsheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gson writes success.data to JSON and reads it back as PeopleDetailResponse; a missing
        // success becomes JSON null, so info is null and every line below falls back to empty.
        `viewModel$delegate`.value.userResponse.observe(viewLifecycleOwner) { response ->
            val info = Gson().run { fromJson(toJson(response.success?.data), PeopleDetailResponse::class.java) }?.userInfo
            // Missing names are dropped: only a firstName gives just that name, and neither gives
            // an empty string.
            val name = listOfNotNull(info?.firstName, info?.lastName).joinToString(" ")
            binding.tvName.text = name
            // Empty or null parts are dropped, so both present join with the AT text between
            // spaces, and one alone stands without it.
            binding.tvDesignation.text = listOf(info?.designation, info?.organisationName).filterNot { it.isNullOrEmpty() }.joinToString(" " + getString(R.string.AT) + " ")
            AppUtils.loadImage(requireContext(), binding.imgProfile, null, Store.baseUrl + "profile/" + info?.profilePictures?.thumb, AppUtils.getInitials(name))
        }
        `viewModel$delegate`.value.error.observe(viewLifecycleOwner) { AppUtils.showError(requireActivity(), it, "") }
        ViewActionRunner(this).run()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Only cancelling reaches here, and any host other than ScanLeadActivity is skipped by the
        // safe cast.
        super.onCancel(dialog)
        (activity as? ScanLeadActivity)?.resumeScanning()
    }
}
