/*
 * Shows the interests as a two-column selectable grid with a search field, and saves the selected
 * names to the profile. onViewCreated sets up the grid adapter, starts the interest-list fetch and
 * registers three view model observers, each given this fragment. The search field gets both this
 * focus listener and InterestSearchWatcher, which filters through the grid's adapter. onClick
 * collects the selected items, rejects an empty selection with a snackbar, and otherwise puts the
 * button into its loading state before sending the update.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks2.ResponseObserver
import config.AppConfig
import databinding.FragmentInterestsBinding
import app.dispatch.IndustryListObserver
import app.sessions.InterestListAdapter
import app.ui2.LiveDataObserver
import app.ui3.AppUtils
import com.torritra.customview.ProgressButton
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.smartpack.R
import com.torritra.viewmodels.user.ProfileSettingViewModel

class InterestsFragment : FragmentInjectFour(),
                          View.OnClickListener,
                          View.OnFocusChangeListener
{

    // Set in onCreateView; reading it earlier, including through binding(), throws because the
    // property is lateinit.
    lateinit var binding: FragmentInterestsBinding

    fun binding() = binding
    var industryItems: ArrayList<IndustryItem> = ArrayList()
    var profileSettingResponse: ProfileSettingResponse? = null
    // Delegates to profileSettingResponse, so reads and writes go through that property.
    var profileResponse by ::profileSettingResponse
    val interests get() = industryItems
    val viewModel: ProfileSettingViewModel by viewModels()

    override fun onCreate(it: Bundle?)
    {
        super.onCreate(it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        // Inflated without a parent and not attached; the fragment framework attaches the returned
        // root.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.fragment_interests, null, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.setButtonEnabled(requireContext(), binding.btnSaveProfile, true)
        binding.btnSaveProfile.setOnClickListener(this)

        AppUtils.showEmptyState(
            binding.emptyScreen,
            R.drawable.ic_no_state,
            getString(R.string.NO_RESULT_FOUND),
            getString(R.string.NO_RESULT_FOUND_DESCRIPTION)
        )

        binding.recycler.layoutManager = GridLayoutManager(this.requireContext(), 2)

        // The save handler reads isSelected from industryItems, the same list passed in here.
        binding.recycler.adapter = InterestListAdapter(
            industryItems, requireActivity(), requireContext(), binding.relEmptyScreen
        )
        binding.search.onFocusChangeListener = this

        // This request wraps an empty UserProfileFieldsItem and is only handed to
        // IndustryListObserver; it is not sent here.
        val profileFieldsItem = UserProfileFieldsItem()
        val request = Request(Payload(profileFieldsItem))

        viewModel.fetchIndustryList(
            Request(Payload()), AppConfig.eventId.toString(), "INTERESTS_LIST"
        )
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again on the next onViewCreated.
        viewModel.obtainIndustryListAlt().observe(
            viewLifecycleOwner, IndustryListObserver(this, request)
        )
        viewModel.obtainProfileResponse().observe(
            viewLifecycleOwner, ResponseObserver(this)
        )
        viewModel.obtainUpdateResponse().observe(
            viewLifecycleOwner, LiveDataObserver(this)
        )

        // Every edit runs the adapter's filter, including the trimmed text that onFocusChange
        // writes back when focus is lost.
        binding.search.addTextChangedListener(InterestSearchWatcher(this))
    }

    companion object
    {
        const val DEFAULT_INDEX = 0
        const val INIT_MARKER = 0
    }

    override fun onClick(v: View?)
    {
        when (v?.id)
        {
            binding.btnSaveProfile.id ->
            {
                val data = ArrayList<String>()
                for (i in industryItems)
                {
                    // Example: A selected, B not selected, and C selected with a null name gives
                    // data = [A, ""].
                    if (i?.isSelected == true)
                    {
                        data.add(i.name ?: "")
                    }
                }
                // With nothing selected, the button is left untouched and no request is made.
                if (data.isEmpty())
                {
                    AppUtils.showSnackbar(
                        requireActivity(), getString(R.string.PLEASE_SELECT_AN_OPTION),
                        requireActivity().window.decorView as ViewGroup,
                        3000
                    )
                    return
                }
                // The button stays disabled in its loading state until something calls
                // setSaveButtonLoading with false, which this handler never does.
                setSaveButtonLoading(binding.btnSaveProfile, true)
                val profileRequest = ProfileUpdateRequest(
                    interests = data
                )
                viewModel.updateProfile(Request(Payload(profileRequest)))
            }
        }
    }

    // A null button is ignored. Otherwise the enabled flag, the loading indicator and the AppUtils
    // styling all follow isLoading, with the enabled flag set to its inverse.
    fun setSaveButtonLoading(button: ProgressButton?, isLoading: Boolean)
    {
        if (button == null)
            return
        button.isEnabled = !isLoading
        button.setLoading(isLoading)
        if (isLoading)
        {
            AppUtils.setButtonEnabled(requireContext(), button, false)
        } else
        {
            AppUtils.setButtonEnabled(requireContext(), button, true)
        }
    }

    // Gaining focus sets state 3. Losing focus sets 1 for non-blank text and 0 otherwise; a view
    // that is not an EditText gives a null value and counts as blank.
    override fun onFocusChange(v: View, hasFocus: Boolean)
    {
        if (hasFocus)
        {
            AppUtils.setFieldState(requireContext(), v, 3)
        } else
        {
            // Write the trimmed text back before checking whether the field is empty
            val value = (v as? EditText)?.text?.toString()?.trim()
            (v as? EditText)?.setText(value)
            val isEmptyField = value.isNullOrBlank()
            if (!isEmptyField)
            {
                AppUtils.setFieldState(requireContext(), v, 1)
            } else
            {
                AppUtils.setFieldState(requireContext(), v, 0)
            }
        }
    }
}
