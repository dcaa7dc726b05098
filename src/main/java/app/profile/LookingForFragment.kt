/*
 * Edits two profile choices, "looking for" and "offering", and saves them through
 * ProfileSettingViewModel. onViewCreated wires the click listeners, requests the option list under
 * the "LOOKING_FOR_LIST" key and attaches three observers that receive this fragment. It also
 * takes stateCallResponse from a ProfileActivity host, and that value decides whether the fields
 * are mandatory. Tapping a field opens an OptionPickerSheet built from the matching option list,
 * and a pick writes back into both the field and profileSettingResponse. Save validates the
 * fields, shows errors, disables the button and sends the update.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.listeners.ItemClickListener
import config.AppConfig
import databinding.FragmentLookingForBinding
import app.dispatch.IndustryListObserver
import app.observers2.ResponseObserver
import app.ui.sheet.OptionPickerSheet
import app.ui2.LiveDataObserver
import app.ui3.AppUtils
import com.torritra.customview.ProgressButton
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.models.statecall.StateCallResponse
import com.torritra.smartpack.R
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.viewmodels.user.ProfileSettingViewModel

class LookingForFragment : FragmentInjectSix(), View.OnClickListener {

    /**
     * This is assigned in onCreateView, and reading it earlier throws.
     */
    lateinit var binding: FragmentLookingForBinding

    fun binding() = binding

    var profileSettingResponse : ProfileSettingResponse? = null
    /**
     * This stays null unless the host is ProfileActivity, and a null value makes both fields
     * optional.
     */
    var stateCallResponse: StateCallResponse? = null

    val viewModel: ProfileSettingViewModel by viewModels()

    /**
     * The comparison ignores case, so "yes" gives true, while a null response gives false.
     */
    fun isLookingForMandatory(): Boolean {
        return stateCallResponse?.isLookingForMandatory().equals("YES", true)
    }

    /** Handles the button loading and enabling */
    fun setButtonLoading(button: ProgressButton?, isLoading: Boolean) {
        // A null button is ignored, and the enabled flag, the loading spinner and the AppUtils
        // styling all flip together.
        button?.apply {
            this.isEnabled = !isLoading
            this.setLoading(isLoading)
            AppUtils.setButtonEnabled(requireContext(), this, !isLoading)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {

            binding.btnSaveProfile.id -> {
                var isLookingForValid = true
                var isOfferingValid = true
                // Trimming makes whitespace-only text count as empty; the offering check below
                // uses the same mandatory flag.
                if (isLookingForMandatory() && binding.edtLookingFor.text.toString().trim()?.isEmpty() == true) {
                    binding.tvLookingForError.text = getString(R.string.PLEASE_SELECT_AN_OPTION)
                    binding.tvLookingForError.visibility = View.VISIBLE
                    isLookingForValid = false
                }

                if (isLookingForMandatory() && binding.edtOffering.text.toString().trim()?.isEmpty() == true) {
                    binding.tvOfferingError.text = getString(R.string.PLEASE_SELECT_AN_OPTION)
                    binding.tvOfferingError.visibility = View.VISIBLE
                    isOfferingValid = false
                }

                // Errors are hidden only when both checks pass.
                if (isLookingForValid && isOfferingValid) {
                    binding.tvOfferingError.visibility = View.GONE
                    binding.tvLookingForError.visibility = View.GONE
                    // The request sends the untrimmed field text.
                    val profileRequest = ProfileUpdateRequest(
                        lookingFor = binding.edtLookingFor.text.toString(),
                        offering = binding.edtOffering.text.toString()
                        )

                    // The button is disabled before the request goes out, and nothing in this
                    // method enables it again.
                    setButtonLoading(binding.btnSaveProfile, true)
                    viewModel.updateProfile(Request(Payload(profileRequest)))
                }
            }
            binding.edtLookingFor.id -> {
                //Prepare data
                val selected = binding.edtLookingFor.text.toString()
                // An option is marked selected when its name equals the current text. For example,
                // text "A" marks only the item named "A". A null list gives an empty picker.
                val options = ArrayList<Gender>()
                lookingForOptions?.forEach { list_item ->
                    options.add(Gender(list_item?.name, selected == list_item?.name))
                }

                //Show options in bottom sheet
                val bottomSheet = OptionPickerSheet.newInstance(
                    getString(R.string.LOOKING_FOR),
                    options,
                    selected
                )

                // The host must be a FragmentActivity, or this cast throws. The listener is
                // attached after show, which is before any pick can be made.
                bottomSheet.show((activity as FragmentActivity).supportFragmentManager, OptionPickerSheet.TAG)

                bottomSheet.setSelectionListener(object : ItemClickListener {
                    override fun onItemClick(position: Any?) {
                        // A safe call skips this update while profileSettingResponse is null, but
                        // the field text is still set.
                        profileSettingResponse?.lookingfor = position.toString()
                        binding.edtLookingFor.setText(position.toString())
                    }

                })
            }

            // This branch mirrors the looking-for branch, using offeringOptions and the offering
            // field.
            binding.edtOffering.id -> {
                //Prepare data
                val selected = binding.edtOffering.text.toString()
                val options = ArrayList<Gender>()
                offeringOptions?.forEach { list_item ->
                    options.add(Gender(list_item?.name, selected == list_item?.name))
                }

                //Show options in bottom sheet
                val bottomSheet = OptionPickerSheet.newInstance(
                    getString(R.string.OFFERING),
                    options,
                    selected
                )

                bottomSheet.show((activity as FragmentActivity).supportFragmentManager, OptionPickerSheet.TAG)

                bottomSheet.setSelectionListener(object : ItemClickListener {
                    override fun onItemClick(position: Any?) {
                        profileSettingResponse?.offering = position.toString()
                        binding.edtOffering.setText(position.toString())
                    }

                })
            }
        }
    }

    /**
     * Both lists start empty, and nothing in this class fills them, so the pickers show whatever
     * the lists hold at click time.
     */
    var lookingForOptions: ArrayList<Gender?>? = ArrayList()

    var offeringOptions: ArrayList<Gender?>? = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without a parent, and the container is left for the fragment
        // machinery to attach.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_looking_for,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.setButtonEnabled(requireContext(), binding.btnSaveProfile, true)
        binding.btnSaveProfile.setOnClickListener(this)
        binding.edtLookingFor.setOnClickListener(this)
        binding.edtOffering.setOnClickListener(this)


        AppUtils.setFieldState(requireContext(), binding.edtLookingFor, 1)
        AppUtils.setFieldState(requireContext(), binding.edtOffering, 1)


        // This request wraps an empty UserProfileFieldsItem and goes only to IndustryListObserver,
        // not to the fetch.
        val userProfileFieldsItem = UserProfileFieldsItem()
        val payload = Payload(userProfileFieldsItem)
        val field = Request(payload)

        // The observer is attached after the fetch call, and LiveData hands an active observer its
        // latest value when it attaches.
        viewModel.fetchIndustryList(Request(Payload()), AppConfig.eventId.toString(), "LOOKING_FOR_LIST")
        viewModel.industryListExtra.observe(viewLifecycleOwner, IndustryListObserver(this, field))

        viewModel.profileResponse.observe(viewLifecycleOwner, LiveDataObserver(this))
        viewModel.updateResponse.observe(viewLifecycleOwner, ResponseObserver(this))

        // stateCallResponse is set last, so until then isLookingForMandatory returns false.
        if(activity is ProfileActivity){
            stateCallResponse = (activity as ProfileActivity).stateCallResponse
        }
    }


    companion object {
        const val DEFAULT_INDEX = 0
        const val INIT_MARKER = 0
    }
}
