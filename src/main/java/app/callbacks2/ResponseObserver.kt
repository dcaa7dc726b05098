/*
 * Routes each value emitted to a LiveData observer to one of many screens, and updates that screen
 * from the value. A screen is a profile, ticket, bookmark, exhibitor, contest or settings
 * fragment. Each secondary constructor pairs a fragment type with a fixed kind code. onChanged
 * switches on that code and calls one private handler. The handler casts target and value to the
 * types it expects and writes into the fragment's binding, its public fields, or its host
 * activity. An instance holds no state beyond its kind and target, so each observer serves exactly
 * one fragment. The value's runtime type must match what that kind's handler casts to.
 */
package app.callbacks2

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import app.dispatch.ActivityRef
import app.dispatch.ErrorMessageExtractor
import app.onboarding.listeners.AddFieldClickListener
import app.onboarding.listeners.FieldClickListener
import app.onboarding.listeners.FieldFocusValidator
import app.onboarding.listeners.FieldToggleListener
import app.onboarding.listeners.FieldValueMatcher
import app.profile.BookmarksBoothTabFragment
import app.profile.BookmarksFragment
import app.profile.BriefcaseFilesFragment
import app.profile.GroupCallbackA
import app.profile.GroupCallbackB
import app.profile.InterestsFragment
import app.profile.LanguageTimezoneFragment
import app.profile.PersonalInfoFragment
import app.profile.ProfileFieldTextWatcher
import app.profile.ProfileHomeFragment
import app.profile.ProfileSocialFragment
import app.profile.SelectionFragment
import app.profile.SettingsGeneralFragment
import app.profile.SocialTextWatcher
import app.profile.TicketInvoicesFragment
import app.profile.WebSettingsFragment
import app.settings.ProfileErrorFragment
import app.settings.SettingsFragment
import app.tickets.TicketDetailFragment
import app.tickets.TicketListFragment
import app.ui.listeners.ItemClickListener
import app.ui2.ExhibitorCentralFragment
import app.ui2.ExhibitorFragmentA
import app.ui2.ExhibitorFragmentB
import app.ui2.ExhibitorFragmentC
import app.ui2.ExhibitorFragmentD
import app.ui2.ExhibitorProductsFragment
import app.ui2.ExhibitorVideosFragment
import app.ui3.AppUtils
import app.ui3.PreferenceStore
import app.layout.LayoutFactory
import theme.ThemeColors
import com.google.gson.Gson
import com.torritra.common.AppFragmentState
import com.torritra.models.common.CommonResponse
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.exhibitorcentral.ExhibitorResponse
import com.torritra.models.onboarding.CountryState
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.BriefcaseFileResponse
import com.torritra.models.profile.WebSettings
import com.torritra.models.virtualBooth.ExhibitorRemoveBookmarkResponse
import com.torritra.models.virtualBooth.ProductFilesModel
import com.torritra.models.virtualBooth.ProductImagesModel
import com.torritra.models.virtualBooth.ProductVideoModel
import com.torritra.smartpack.R
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.ui.activity.onboarding.OnBoardingActivity
import java.io.Serializable
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONException

/** One observer class for many fragments; [kind] selects which fragment's handler runs. */
class ResponseObserver private constructor(
    val kind: Int,
    val target: Any
) : Observer<Any> {

    /**
     * The primary constructor is private, so these overloads are the only way to build an
     * instance. Each one fixes the pairing between a fragment type and its kind code, so the cast
     * at the top of every handler matches the target it was given. A new screen needs three things
     * that agree with each other: an overload here, a branch in onChanged, and a handler that
     * casts to the same type.
     */
    constructor(fragment: ContestFragment) : this(0, fragment)
    constructor(fragment: ExhibitorFragmentA) : this(1, fragment)
    constructor(fragment: ExhibitorFragmentB) : this(2, fragment)
    constructor(fragment: ExhibitorFragmentC) : this(3, fragment)
    constructor(fragment: ExhibitorFragmentD) : this(4, fragment)
    constructor(fragment: ExhibitorProductsFragment) : this(5, fragment)
    constructor(fragment: ExhibitorVideosFragment) : this(6, fragment)
    constructor(fragment: ExhibitorCentralFragment) : this(7, fragment)
    constructor(fragment: TicketListFragment) : this(8, fragment)
    constructor(fragment: TicketDetailFragment) : this(9, fragment)
    constructor(fragment: BookmarksBoothTabFragment) : this(10, fragment)
    constructor(fragment: BookmarksFragment) : this(11, fragment)
    constructor(fragment: BriefcaseFilesFragment) : this(12, fragment)
    constructor(fragment: InterestsFragment) : this(13, fragment)
    constructor(fragment: LanguageTimezoneFragment) : this(14, fragment)
    constructor(fragment: SelectionFragment) : this(15, fragment)
    constructor(fragment: PersonalInfoFragment) : this(16, fragment)
    constructor(fragment: ProfileHomeFragment) : this(17, fragment)
    constructor(fragment: SettingsGeneralFragment) : this(18, fragment)
    constructor(fragment: WebSettingsFragment) : this(19, fragment)
    constructor(fragment: ProfileSocialFragment) : this(20, fragment)
    constructor(fragment: TicketInvoicesFragment) : this(21, fragment)
    constructor(fragment: ProfileErrorFragment) : this(22, fragment)
    constructor(fragment: SettingsFragment) : this(23, fragment)

    /**
     * The value's expected type depends on the kind. Most handlers want a CommonResponse, some
     * want a nullable Error, and others want a BriefcaseFileResponse, WebSettings or
     * BriefcaseFileDownloadResponse. A value of any other type makes the handler's cast throw
     * ClassCastException. Handlers that cast to a non-null type also throw when the value is null.
     */
    override fun onChanged(value: Any?) {
        // Kinds 1 to 4 and 14 share the generic showError. The else branch can only be reached by
        // kind 23, because the overloads produce no other code.
        when (kind) {
            0 -> showContestResult(value)
            1 -> showError(target as ExhibitorFragmentA, value)
            2 -> showError(target as ExhibitorFragmentB, value)
            3 -> showError(target as ExhibitorFragmentC, value)
            4 -> showError(target as ExhibitorFragmentD, value)
            5 -> showProductsResult(value)
            6 -> showVideosResult(value)
            7 -> navigateFromCentral(value)
            8 -> showTicketListError(value)
            9 -> showTicketDetail(value)
            10 -> showBookmarkBoothResult(value)
            11 -> showBookmarkAttendeeResult(value)
            12 -> showBriefcaseResult(value)
            13 -> showInterests(value)
            14 -> showError(target as LanguageTimezoneFragment, value)
            15 -> showSelectionResult(value)
            16 -> populateProfileFields(value)
            17 -> showPreferenceMessage(value)
            18 -> showSettingsGeneral(value)
            19 -> showWebSettingsResult(value)
            20 -> populateSocialFields(value)
            21 -> onBriefcaseFileDownloaded(value)
            22 -> showErrorIfResumed(value)
            else -> showResponseMessage(value)
        }
    }

    /**
     * Acts only on an error-free response whose success and data are both present. A
     * moderator-approval code ends the screen. Any other success broadcasts the created item and
     * pops the navigation stack. A response with an error goes to AppUtils.showError with the
     * error's message text.
     */
    private fun showContestResult(value: Any?) {
        val fragment = target as ContestFragment
        val response = value as CommonResponse<*>
        if (response.error == null) {
            if (response.success != null) {
                // The data is cast to a nullable ResponseContestItem. Null data does nothing at
                // all. Data of any other type throws ClassCastException.
                if (response.success?.data as ResponseContestItem? != null) {
                    // This is a prefix match, and a null code compares as not true. So
                    // "WAIT_MODERATOR_APPROVE_X" takes this branch, while a null code falls to the
                    // broadcast branch.
                    if (response.success?.code?.startsWith("WAIT_MODERATOR_APPROVE") == true) {
                        val activity = fragment.requireActivity()
                        // A null message becomes an empty string, which the isNotEmpty check
                        // skips.
                        val message = response.success?.message?.toString() ?: ""
                        if (message.isNotEmpty()) {
                            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                        }
                        // The comment box is emptied before the activity finishes. The binding is
                        // read through ?. so a view that is already gone is skipped.
                        fragment.binding?.etComment?.setText("")
                        fragment.requireActivity().finish()
                    } else {
                        // The whole data object is broadcast under the extra key "CreateFeedData",
                        // so it must be Serializable or the cast throws. The enclosing check has
                        // already found the data non-null. The back-stack pop needs the host to be
                        // a ContestNavigationActivity, and it does nothing when that activity's
                        // navigationHelper is null.
                        val intent = Intent()
                        intent.action = "com.example.ACTION_SOMETHING"
                        intent.putExtra("CreateFeedData", response.success!!.data as Serializable)
                        fragment.requireActivity().sendBroadcast(intent)
                        (fragment.requireActivity() as ContestNavigationActivity).navigationHelper?.popBackStack(true)
                    }
                }
            }
        } else {
            AppUtils.showError(fragment.requireActivity(), response.error, response.error?.message.toString())
        }
    }

    /**
     * Used by kinds 1 to 4 and 14, which only ever report failures. The value is a nullable Error.
     * Null means there is nothing to show, and a non-null error is passed with an empty string as
     * the third argument.
     */
    private fun showError(fragment: Fragment, value: Any?) {
        val error = value as com.torritra.models.error.Error?
        if (error != null) {
            AppUtils.showError(fragment.requireActivity(), error, "")
        }
    }

    /**
     * The data is assigned to the fragment before any check. Null data becomes a fresh
     * ExhibitorResponse with default fields. The JSON is parsed again only when productImages is
     * non-empty and differs from fragment.productImagesJson. Otherwise the current list and views
     * are left untouched.
     */
    private fun showProductsResult(value: Any?) {
        val fragment = target as ExhibitorProductsFragment
        val response = value as CommonResponse<*>
        if (response.error == null) {
            val exhibitor = response.success?.data as ExhibitorResponse? ?: ExhibitorResponse()
            fragment.exhibitorResponse = exhibitor
            if (!exhibitor.productImages.isNullOrEmpty()
                && fragment.exhibitorResponse.productImages != fragment.productImagesJson
            ) {
                // The list is cleared before parsing, so a successful parse always replaces the
                // products rather than appending to them.
                fragment.productImages.clear()
                try {
                    // For example, [{"id":3,"title":"A"}] gives one model with id 3 and title "A",
                    // and its other fields keep the model's defaults. An id that cannot be read as
                    // an int throws JSONException inside the loop. The list then keeps the models
                    // built so far, and neither branch below runs.
                    val array = JSONArray(fragment.exhibitorResponse.productImages)
                    if (array.length() > 0) {
                        for (index in 0 until array.length()) {
                            val model = ProductImagesModel()
                            val jsonObject = array.getJSONObject(index)
                            // Each key is copied only if present, so a partial object still
                            // produces a model instead of failing.
                            if (jsonObject.has("img_file_name")) {
                                model.img_file_name = jsonObject.getString("img_file_name")
                            }
                            if (jsonObject.has("title")) {
                                model.title = jsonObject.getString("title")
                            }
                            if (jsonObject.has("id")) {
                                model.id = jsonObject.getInt("id")
                            }
                            if (jsonObject.has("link")) {
                                model.link = jsonObject.getString("link")
                            }
                            if (jsonObject.has("button_label")) {
                                model.button_label = jsonObject.getString("button_label")
                            }
                            if (jsonObject.has("description")) {
                                model.description = jsonObject.getString("description")
                            }
                            fragment.productImages.add(model)
                        }
                    }
                    // An empty array such as "[]" passes the non-empty string check above but
                    // yields no models. It reaches this else branch, which makes the empty layout
                    // visible (0), removes the list (8) and shows the empty-product image.
                    if (fragment.productImages.isNotEmpty()) {
                        fragment.setUpProductList(fragment.requireActivity())
                    } else {
                        fragment.binding.layoutEmpty.visibility = 0
                        fragment.binding.rvProducts.visibility = 8
                        fragment.binding.imgEmpty.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                fragment.resources,
                                R.drawable.ic_empty_ec_product,
                                fragment.requireActivity().theme
                            )
                        )
                    }
                } catch (e: JSONException) {
                    // After a parse failure only the stack trace is printed. The list is not
                    // refreshed and the empty state is not shown.
                    e.printStackTrace()
                }
            }
        } else {
            AppUtils.showError(fragment.requireActivity(), response.error, response.error?.message.toString())
        }
    }

    /**
     * Mirrors showProductsResult for videos. It compares productVideos with
     * fragment.productVideosJson before rebuilding fragment.productVideos. The empty-state
     * drawable takes its theme from fragment.hostActivity instead of requireActivity.
     */
    private fun showVideosResult(value: Any?) {
        val fragment = target as ExhibitorVideosFragment
        val response = value as CommonResponse<*>
        if (response.error == null) {
            val exhibitor = response.success?.data as ExhibitorResponse? ?: ExhibitorResponse()
            fragment.exhibitorResponse = exhibitor
            if (!exhibitor.productVideos.isNullOrEmpty()
                && fragment.exhibitorResponse.productVideos != fragment.productVideosJson
            ) {
                fragment.productVideos.clear()
                try {
                    val array = JSONArray(fragment.exhibitorResponse.productVideos)
                    if (array.length() > 0) {
                        for (index in 0 until array.length()) {
                            val model = ProductVideoModel()
                            // getJSONObject throws JSONException for any entry that is not an
                            // object. The catch below handles that, and the models added so far
                            // stay in the list.
                            val jsonObject = array.getJSONObject(index)
                            if (jsonObject.has("caption")) {
                                model.caption = jsonObject.getString("caption")
                            }
                            if (jsonObject.has("link")) {
                                model.link = jsonObject.getString("link")
                            }
                            if (jsonObject.has("youtube_link")) {
                                model.youtube_link = jsonObject.getString("youtube_link")
                            }
                            if (jsonObject.has("type")) {
                                model.type = jsonObject.getString("type")
                            }
                            if (jsonObject.has("thumb")) {
                                model.thumb = jsonObject.getString("thumb")
                            }
                            fragment.productVideos.add(model)
                        }
                    }
                    // A non-empty list is handed to setUpVideoList. Otherwise the empty layout and
                    // the video image replace the list.
                    if (fragment.productVideos.isNotEmpty()) {
                        fragment.setUpVideoList(fragment.requireActivity())
                    } else {
                        fragment.binding.layoutEmpty.visibility = 0
                        fragment.binding.rvVideos.visibility = 8
                        fragment.binding.imgEmpty.setImageDrawable(
                            ResourcesCompat.getDrawable(
                                fragment.resources,
                                R.drawable.ic_empty_ec_video,
                                fragment.hostActivity.theme
                            )
                        )
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        } else {
            AppUtils.showError(fragment.requireActivity(), response.error, response.error?.message.toString())
        }
    }

    /**
     * The success data is ignored. Any error-free response navigates to EXHIBITOR_CENTRAL with
     * EC_NAVIGATION_PAGE set to 1 and false as the last argument. The host must be an
     * ExhibitorCentralActivity or the cast throws, and a null navigationHelper skips the
     * navigation.
     */
    private fun navigateFromCentral(value: Any?) {
        val fragment = target as ExhibitorCentralFragment
        val response = value as CommonResponse<*>
        if (response.error == null) {
            val bundle = Bundle()
            bundle.putInt("EC_NAVIGATION_PAGE", 1)
            (fragment.requireActivity() as ExhibitorCentralActivity).navigationHelper?.navigate(
                AppFragmentState.EXHIBITOR_CENTRAL, bundle, false
            )
        } else {
            AppUtils.showError(fragment.requireActivity(), response.error, response.error?.message.toString())
        }
    }

    /**
     * Differs from showError only in passing an extra false to AppUtils.showError. A null error
     * shows nothing.
     */
    private fun showTicketListError(value: Any?) {
        val fragment = target as TicketListFragment
        val error = value as com.torritra.models.error.Error?
        if (error != null) {
            AppUtils.showError(fragment.requireActivity(), error, "", false)
        }
    }

    /**
     * The progress indicator is hidden on every emission, including a null value, as long as the
     * host implements ActivityRef. So a success and a failure both stop the spinner before any
     * error is shown.
     */
    private fun showTicketDetail(value: Any?) {
        val fragment = target as TicketDetailFragment
        val error = value as com.torritra.models.error.Error?
        if (fragment.requireActivity() is ActivityRef<*>) {
            (fragment.requireActivity() as ActivityRef<*>).hideProgress()
        }
        if (error != null) {
            AppUtils.showError(fragment.requireActivity(), error, "")
        }
    }

    /**
     * The shimmer and the pull-to-refresh spinner are stopped before the null check, so they end
     * whether or not an error arrived.
     */
    private fun showBookmarkBoothResult(value: Any?) {
        val fragment = target as BookmarksBoothTabFragment
        val error = value as com.torritra.models.error.Error?
        fragment.binding.recyclerView.hideShimmerAdapter()
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        if (error != null) {
            AppUtils.showError(fragment.requireActivity(), error, "")
        }
    }

    /**
     * When the response is null, the first test passes but the success test fails, so a null value
     * does nothing. Only an error-free response with a success body removes a row. The row is
     * chosen by fragment.bookmarkType, and any type other than ATTENDEE or SPEAKER is ignored.
     */
    private fun showBookmarkAttendeeResult(value: Any?) {
        val fragment = target as BookmarksFragment
        val response = value as CommonResponse<*>?
        if (response?.error == null && response?.success != null) {
            val type = fragment.bookmarkType
            if (type == "ATTENDEE") {
                // position stays -1 when no attendee's id equals the returned moduleId. In that
                // case nothing is removed, but checkAttendeeEmpty still runs.
                var position = -1
                for ((index, attendee) in fragment.attendees.withIndex()) {
                    if (attendee?.id == (response.success?.data as ExhibitorRemoveBookmarkResponse?)?.moduleId) {
                        position = index
                        break
                    }
                }
                if (position >= 0) {
                    // The row is removed from the backing list before notifyItemRemoved is called,
                    // so the adapter's count and the list agree at that index. Only the first
                    // match is removed.
                    fragment.attendees.removeAt(position)
                    fragment.binding.recyclerView?.adapter?.notifyItemRemoved(position)
                }
                fragment.checkAttendeeEmpty()
                return
            }
            if (type == "SPEAKER") {
                var position = -1
                for ((index, speaker) in fragment.speakers.withIndex()) {
                    // speakerId is turned into text before the comparison. For example, speakerId
                    // 42 becomes "42" and matches a moduleId of "42".
                    if (speaker?.speakerId.toString() ==
                        (response.success?.data as ExhibitorRemoveBookmarkResponse?)?.moduleId
                    ) {
                        position = index
                        break
                    }
                }
                if (position >= 0) {
                    fragment.speakers.removeAt(position)
                    fragment.binding.recyclerView?.adapter?.notifyItemRemoved(position)
                }
                fragment.checkSpeakerEmpty()
                return
            }
        }
    }

    /**
     * Handles one page of briefcase files. The refresh and loading flags are cleared first. Page 0
     * replaces the list and later pages append to it. The empty-screen texts are set on every
     * call, and the last step chooses between the list and the empty container.
     */
    private fun showBriefcaseResult(value: Any?) {
        val fragment = target as BriefcaseFilesFragment
        val response = value as BriefcaseFileResponse?
        fragment.binding.swipeRefreshLayout.isRefreshing = false
        fragment.isLoading = false
        // A null response counts as 0 total pages, so hasMorePages becomes false. For example,
        // currentPage 2 with totalPages 3 leaves the flag unchanged, while currentPage 3 sets it
        // to false. This handler only ever sets the flag to false.
        val totalPages = response?.totalPages ?: 0
        val page = fragment.currentPage
        if (page >= totalPages) {
            fragment.hasMorePages = false
        }
        // Only the first page hides the shimmer and clears the old files. Later pages keep what is
        // already loaded and add to it.
        if (page == 0) {
            fragment.binding.recyclerView.hideShimmerAdapter()
            fragment.files.clear()
        }
        val list = response?.list
        if (list != null) {
            for (item in list) {
                // Each item maps to a ProductFilesModel with an empty string in the second
                // position. Null items still add a model, and all its fields are null.
                fragment.files.add(
                    ProductFilesModel(
                        item?.filename,
                        "",
                        item?.realFilename,
                        item?.typeId,
                        item?.briefcaseType,
                        item?.isHidden,
                        item?.isActive,
                        item?.type,
                        typeName = item?.typeName
                    )
                )
            }
        }
        // The adapter is refreshed once after all items are added. The empty-screen image and
        // texts are filled in whether or not they will be visible.
        fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
        val emptyScreen = fragment.binding.emptyScreen
        val emptyText = fragment.getString(R.string.EMPTY_FILES_TEXT)
        emptyScreen.imgEmpty.setImageResource(R.drawable.ic_no_files)
        emptyScreen.tvTitle.text = emptyText
        emptyScreen.tvDescription.text = ""
        // An empty list shows the empty container (0) and removes the recycler view (8). A
        // non-empty list does the reverse.
        if (fragment.files.isEmpty()) {
            fragment.binding.emptyContainer.visibility = 0
            fragment.binding.recyclerView.visibility = 8
        } else {
            fragment.binding.emptyContainer.visibility = 8
            fragment.binding.recyclerView.visibility = 0
        }
    }

    /**
     * The content container is made visible before the error check, so it appears even when an
     * error is shown. The profile is stored even when null, and the interest flags are recomputed
     * only for a non-null profile.
     */
    private fun showInterests(value: Any?) {
        val fragment = target as InterestsFragment
        val response = value as CommonResponse<*>
        fragment.binding.contentContainer.visibility = 0
        if (response.error == null) {
            val profile = response.success?.data as ProfileSettingResponse?
            fragment.profileResponse = profile
            if (profile != null) {
                for (item in fragment.interests) {
                    if (item == null) {
                        continue
                    }
                    // The flag becomes true or false from a name match in the profile's intrests.
                    // When intrests is null the safe call yields null, so isSelected is set to
                    // null rather than false.
                    item.isSelected = fragment.profileResponse?.intrests?.contains(item.name)
                }
                fragment.binding.rvInterests.adapter?.notifyDataSetChanged()
            }
        } else {
            AppUtils.showError(fragment.requireActivity(), response.error, "")
        }
    }

    /**
     * Only an error-free response changes anything, and an error response leaves the screen as it
     * was. The snackbar appears only when the success message is non-null. updateSelection then
     * receives the text of the checked radio button and true.
     */
    private fun showSelectionResult(value: Any?) {
        val fragment = target as SelectionFragment
        val response = value as CommonResponse<*>
        if (response.error == null) {
            val checkedRadioButtonId = fragment.binding.radioGrpSelection.checkedRadioButtonId
            // A button must be checked. With none checked, checkedRadioButtonId is -1,
            // findViewById returns null and the assertion below throws.
            val button = fragment.binding.radioGrpSelection.findViewById<RadioButton>(checkedRadioButtonId)
            val message = response.success?.message
            if (message != null) {
                AppUtils.showSnackbar(
                    fragment.requireActivity(),
                    message,
                    fragment.requireActivity().window.decorView as ViewGroup,
                    3000
                )
            }
            fragment.updateSelection(button!!.text.toString(), true)
        }
    }

    /**
     * Builds the personal-info form from the profile's field list. Progress is hidden first on any
     * response. The industry block, the profile basics and the country are set up before the
     * dynamic fields are added in list order. Each dynamic field goes to the default or custom
     * layout according to its isDefault flag.
     */
    private fun populateProfileFields(value: Any?) {
        val fragment = target as PersonalInfoFragment
        val response = value as CommonResponse<*>
        if (fragment.activity is ActivityRef<*>) {
            (fragment.activity as ActivityRef<*>).hideProgress()
        }
        if (response.error == null) {
            fragment.binding.contentContainer.visibility = 0
            // Both preferences have defaults. An unset IS_SHOW_INDUSTRIES counts as true, and an
            // unset IS_INDUSTRIES_REQUIRED counts as "YES". So industries show and are marked
            // required unless stored otherwise.
            val showIndustries = PreferenceStore.getInstance(fragment.requireContext())
                ?.getBoolean("IS_SHOW_INDUSTRIES", true)
            val requiredFlag = PreferenceStore.getInstance(fragment.requireContext())
                ?.getString("IS_INDUSTRIES_REQUIRED", "YES")
            if (showIndustries == true) {
                fragment.binding.industryLayout.visibility = 0
                if (fragment.activity is ActivityRef<*>) {
                    // The label comes from INDUSTRY_LABEL, falling back to the INDUSTRY string. It
                    // is set only when the host implements ActivityRef. Otherwise the layout is
                    // shown with its existing hint and label.
                    fragment.industriesLabel =
                        PreferenceStore.getInstance(fragment.activity as ActivityRef<*>)
                            ?.getString("INDUSTRY_LABEL", fragment.getString(R.string.INDUSTRY)).toString()
                    fragment.binding.etIndustry.hint = fragment.industriesLabel
                    // The comparison ignores case, so "yes" also adds the marker. For example, the
                    // label "Industry" with the flag "YES" gives "Industry*".
                    if (requiredFlag != null && requiredFlag.equals("YES", true)) {
                        fragment.binding.tvIndustryLabel.text = "${fragment.industriesLabel}*"
                    } else {
                        fragment.binding.tvIndustryLabel.text = fragment.industriesLabel
                    }
                    fragment.binding.tvIndustryError.text =
                        fragment.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, fragment.industriesLabel)
                }
            } else {
                fragment.binding.industryLayout.visibility = 8
            }
            // The profile is stored even when null. All the field building below runs only for a
            // non-null profile.
            val profile = response.success?.data as ProfileSettingResponse?
            fragment.profileResponse = profile
            if (profile != null) {
                fragment.setGradientLinePosition()
                fragment.initViews()
                val imgUrl = fragment.profileResponse?.profilePictures?.thumb
                fragment.setProfileImage(
                    fragment.binding.imgProfile,
                    imgUrl,
                    fragment.profileResponse?.firstName ?: ""
                )
                fragment.binding.etIndustry.setText(fragment.profileResponse?.industry ?: "")
                // The whole asset is read as text and parsed with Gson each time this handler
                // runs, and the reader is closed by use.
                val str = fragment.requireActivity().application.assets.open(
                    "country_state_name.json"
                ).bufferedReader().use { reader -> reader.readText() }
                val countryState = Gson().fromJson(str, CountryState::class.java)
                countryState?.let {
                    if (it.countryState.isNullOrEmpty().not()) {
                        if (fragment.profileResponse?.country.isNullOrEmpty().not()) {
                            // singleOrNull returns null on no match and also on more than one
                            // match. So two entries named "France" and "france" leave
                            // countryStateItem null. When the profile's country is empty, the
                            // previous countryStateItem is kept.
                            fragment.countryStateItem =
                                it.countryState.singleOrNull { state ->
                                    state.countryName.isNullOrEmpty()
                                        .not() && state.countryName.equals(fragment.profileResponse?.country, true)
                                }
                        }
                    }
                }
                val fields = fragment.profileResponse?.userProfileFields
                if (!fields.isNullOrEmpty()) {
                    // The field with defaultFieldId "9" is looked up once before the loop. Its
                    // isShow flag later decides whether fields whose defaultFieldId starts with
                    // "10" are built. If "9" is absent or appears more than once, that flag is
                    // false.
                    val pinCodeObject = fields.singleOrNull {
                        it?.defaultFieldId == "9"
                    }
                    val pinCodeDataIsShow = pinCodeObject != null &&
                        pinCodeObject.isShow.equals(OnBoardingActivity.valueMatch.YES.toString(), true)
                    // take with the full size keeps every field, so all of them are visited in
                    // list order. Only fields whose isShow matches YES, ignoring case, are
                    // rendered.
                    fields.take(fields.size).forEach { item ->
                        if (item?.isShow.equals(OnBoardingActivity.valueMatch.YES.toString(), true) && item?.isShow.equals(
                                OnBoardingActivity.valueMatch.YES.toString(), true
                            )
                        ) {
                            // isDefault matching YES places the field in the default layout. Any
                            // other value, including null, places it in the custom layout.
                            val parentView =
                                if (item?.isDefault.equals(OnBoardingActivity.valueMatch.YES.toString(), true)) {
                                    fragment.binding.defaultFieldsLayout
                                } else {
                                    fragment.binding.customFieldsLayout
                                }
                            // The type test is a prefix match, so order matters. "11" also starts
                            // with "1" and is explicitly excluded here so it reaches the upload
                            // branch. For example, "1" and "12" are built as text fields, while
                            // "11" becomes an upload field.
                            if (item?.fieldTypeId?.startsWith("1") == true && item.fieldTypeId?.startsWith("11") != true) {
                                // Only defaultFieldId 1, 2, 7 and 8 get an icon, and 1 and 2 share
                                // the same drawable. Every other field passes 0.
                                val icon = if (item.defaultFieldId?.equals("1") == true) R.drawable.ic_smily
                                else if (item.defaultFieldId?.equals("2") == true) R.drawable.ic_smily
                                else if (item.defaultFieldId?.equals("7") == true) R.drawable.ic_postcard
                                else if (item.defaultFieldId?.equals("8") == true) R.drawable.ic_organization
                                else 0
                                fragment.addTextField(item, icon, 0, 1, 1, true, true, parentView)
                            } else if (item?.fieldTypeId?.startsWith("2") == true) {
                                // Type "2" builds the same text field as type "1" without an icon
                                // and with false as the seventh argument.
                                fragment.addTextField(item, 0, 0, 1, 1, true, false, parentView)
                            } else if (item?.fieldTypeId?.startsWith("3") == true) {
                                // Type "3" passes the calendar drawable in the third position, 4
                                // in the fifth position and false in the sixth.
                                fragment.addTextField(item, 0, R.drawable.ic_calendar, 1, 4, false, true, parentView)
                            } else if (item?.fieldTypeId?.startsWith("6") == true) {
                                // Types "6" and "5" both build radio-style fields and differ only
                                // in the boolean passed.
                                fragment.setDynamicDataRadioButton(item, true, parentView)
                            } else if (item?.fieldTypeId?.startsWith("5") == true) {
                                fragment.setDynamicDataRadioButton(item, false, parentView)
                            } else if (item?.fieldTypeId?.startsWith("4") == true) {
                                // A "4" cell gets a prefix when the field is a default one. A cell
                                // whose defaultFieldId starts with "10" is built only if the "9"
                                // field is shown. So hiding "9" also hides those cells, even when
                                // their own isShow is YES.
                                val isPrefixRequired =
                                    item.isDefault.equals(OnBoardingActivity.valueMatch.YES.toString(), true)
                                if (item.defaultFieldId?.startsWith("10") == true) {
                                    if (pinCodeDataIsShow) {
                                        fragment.createDynamicCell(item, parentView, isPrefixRequired)
                                    }
                                } else {
                                    fragment.createDynamicCell(item, parentView, isPrefixRequired)
                                }
                            } else if (item?.fieldTypeId?.startsWith("8") == true) {
                                // Group fields ("8") need properties. Without them the field adds
                                // nothing. Regardless of isDefault, the title, error label, group
                                // container and add button all go into customFieldsLayout.
                                val groupLabelName = fragment.setMandatoryField(item)
                                if (item.properties != null) {
                                    val properties = item.properties
                                    // A length bound that is missing or not a number becomes 0.
                                    // For example, min "2" and max "abc" give minField 2 and
                                    // maxField 0.
                                    val minField = properties.length?.min?.toIntOrNull() ?: 0
                                    val maxField = properties.length?.max?.toIntOrNull() ?: 0
                                    val twoLiner = LayoutFactory.textView(
                                        fragment.requireContext(),
                                        groupLabelName,
                                        ThemeColors.getColor(
                                            fragment.requireContext(),
                                            fragment.getString(R.string.PRIMARY_FONT_COLOR)
                                        ),
                                        18f,
                                        20f,
                                        R.font.circular_std_bold
                                    )
                                    val container = LayoutFactory.verticalLayout(
                                        fragment.requireContext(),
                                        margin = 10f
                                    )
                                    val language = AppUtils.getLanguageCode(fragment.requireContext())
                                    // The button label uses the entry for the current language
                                    // code. It falls back to buttonLabel and then to an empty
                                    // string.
                                    val text = properties.buttonLabelLang?.get(language)
                                        ?: properties.buttonLabel ?: ""
                                    val buttonParams = LinearLayout.LayoutParams(-2, -2)
                                    buttonParams.gravity = 1
                                    val addButton = LayoutFactory.simpleButton(
                                        fragment.requireContext(), text,
                                        ThemeColors.getColor(
                                            fragment.requireContext(),
                                            fragment.getString(R.string.ACCENT_COLOR)
                                        ),
                                        ThemeColors.getColor(
                                            fragment.requireContext(),
                                            fragment.getString(R.string.SECONDARY_FONT_COLOR)
                                        ),
                                        fragment.resources.getDimension(R.dimen._5sdp),
                                        iconId = R.drawable.ic_add, stroke = R.drawable.round_rect_border_blue_shape
                                    )
                                    addButton.layoutParams = buttonParams
                                    // The tint is applied to the button's first compound drawable,
                                    // which is the one set through iconId above.
                                    val addIcon = DrawableCompat.wrap(addButton.compoundDrawables[0])
                                    addIcon.setTint(
                                        ThemeColors.getColor(
                                            fragment.requireContext(),
                                            fragment.getString(R.string.PRIMARY_FONT_COLOR)
                                        )
                                    )
                                    val error = LayoutFactory.textView(
                                        fragment.requireContext(),
                                        fragment.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, groupLabelName),
                                        R.color.color_ef574c,
                                        0f,
                                        fullWidth = true
                                    )

                                    // Title, error, the layout holding the groups, then the add button
                                    fragment.binding.customFieldsLayout.addView(twoLiner)
                                    fragment.binding.customFieldsLayout.addView(error)
                                    val linear = container
                                    fragment.binding.customFieldsLayout.addView(linear)
                                    fragment.binding.customFieldsLayout.addView(addButton)
                                    // The error label starts hidden and is kept on item.errorView,
                                    // where the field's other handlers can reach it.
                                    error.visibility = View.GONE
                                    item.errorView = error

                                    // The entry with the highest team decides how many filled
                                    // groups to build, and a null team counts as 0. For example,
                                    // team 3 with minField 1 gives three groups. Groups 2 and 3
                                    // get true for the index > minField argument.
                                    val maxCellVisible =
                                        item.groupValueArray.maxByOrNull { it?.team ?: 0 }
                                    if (item.groupValueArray != null
                                        && item.groupValueArray.size > 0
                                        && maxCellVisible != null
                                        && (maxCellVisible.team ?: 0) > 0
                                    ) {
                                        val limit = if (maxCellVisible.team!! > minField) maxCellVisible.team!! else minField
                                        for (index in 1..limit) {
                                            linear.addView(
                                                fragment.createDynamicGroup(
                                                    item, index,
                                                    item.groupValueArray,
                                                    index > minField,
                                                    GroupCallbackA(linear, minField, addButton)
                                                )
                                            )
                                        }
                                    } else {
                                        // Without stored values, exactly minField empty groups are
                                        // built. A minField of 0 makes the range 1..0 empty, so
                                        // the container starts with no groups.
                                        for (index in 1..minField) {
                                            linear.addView(
                                                fragment.createDynamicGroup(
                                                    item, index,
                                                    ArrayList(),
                                                    false,
                                                    GroupCallbackB(linear, minField, addButton)
                                                )
                                            )
                                        }
                                    }
                                    // The add button receives both bounds, the container and the
                                    // error label, so adding groups is governed by minField and
                                    // maxField.
                                    addButton.setOnClickListener(
                                        AddFieldClickListener(
                                            error, linear,
                                            fragment, item, maxField,
                                            addButton, minField
                                        )
                                    )
                                }
                            } else if (item?.fieldTypeId?.startsWith("11") == true) {
                                // Upload fields ("11") are always placed in customFieldsLayout.
                                // They are stacked in this order: title, upload view, size text,
                                // information text, error label.
                                val title = fragment.setMandatoryField(item)
                                val twoLiner = LayoutFactory.textView(
                                    fragment.requireContext(),
                                    title,
                                    ThemeColors.getColor(
                                        fragment.requireContext(),
                                        fragment.getString(R.string.ACCENT_COLOR)
                                    ),
                                    fragment.resources.getDimension(R.dimen._16sdp)
                                )

                                // The upload view hands its inner views back through these holders
                                val uploadLayout = Ref.ObjectRef<LinearLayout>()
                                val fileLayout = Ref.ObjectRef<LinearLayout>()
                                val removeIcon = Ref.ObjectRef<ImageView>()
                                val fileName = Ref.ObjectRef<TextView>()
                                val uploadView = LayoutFactory.fileUploadView(
                                    fragment.requireContext(),
                                    { fileName.element = it },
                                    { fileLayout.element = it },
                                    { uploadLayout.element = it },
                                    { removeIcon.element = it }
                                )

                                val errorLabel = LayoutFactory.textView(
                                    fragment.requireContext(),
                                    fragment.getString(
                                        R.string.EDIT_PROFILE_ERROR_PREFIX,
                                        item.fieldName
                                    ),
                                    R.color.color_ef574c,
                                    0f
                                )
                                // Both helper texts start out showing the title. They are replaced
                                // below only when properties and fileTypes are present.
                                val textSize = LayoutFactory.textView(
                                    fragment.requireContext(), title,
                                    ThemeColors.getColor(
                                        fragment.requireContext(),
                                        fragment.getString(R.string.ACCENT_COLOR),
                                        50
                                    ),
                                    0f,
                                    textStyle = 2,
                                    topMargin = 0
                                )
                                val textInformation = LayoutFactory.textView(
                                    fragment.requireContext(), title,
                                    ThemeColors.getColor(
                                        fragment.requireContext(),
                                        fragment.getString(R.string.ACCENT_COLOR),
                                        50
                                    ),
                                    0f,
                                    textStyle = 2,
                                    topMargin = 10
                                )

                                fragment.binding.customFieldsLayout.addView(twoLiner)
                                fragment.binding.customFieldsLayout.addView(uploadView)
                                fragment.binding.customFieldsLayout.addView(textSize)
                                fragment.binding.customFieldsLayout.addView(textInformation)
                                fragment.binding.customFieldsLayout.addView(errorLabel)
                                errorLabel.visibility = View.GONE
                                item.errorView = errorLabel

                                // An empty fieldValue shows the upload prompt (0) and removes the
                                // file row (8). A stored value does the reverse.
                                if (item.fieldValue.isNullOrEmpty()) {
                                    uploadLayout.element?.visibility = 0
                                    fileLayout.element?.visibility = 8
                                } else {
                                    uploadLayout.element?.visibility = 8
                                    fileLayout.element?.visibility = 0
                                }

                                // The remove icon, the file row and the upload prompt each get
                                // their own listener. The holders are read through ?. so a holder
                                // that fileUploadView never filled gets no listener.
                                removeIcon.element?.setOnClickListener(
                                    FieldToggleListener(
                                        uploadLayout,
                                        fileLayout,
                                        item,
                                        1
                                    )
                                )

                                fileLayout.element?.setOnClickListener(
                                    ItemClickListener(
                                        item,
                                        fragment
                                    )
                                )

                                fileName.element?.text = item.fieldValue
                                AppUtils.setFieldState(fragment.requireContext(), uploadView, 1)

                                // This list is created empty and handed to the upload listener
                                // below. It is filled only afterwards, by the file-type loop.
                                val permissionTypes = arrayListOf<String>()

                                uploadLayout.element?.setOnClickListener(
                                    FieldClickListener(
                                        fragment, removeIcon, fileName, fileLayout,
                                        uploadLayout, item, permissionTypes
                                    )
                                )

                                if (item.properties != null) {
                                    if (item.properties?.fileTypes != null) {
                                        val mimeTypesString = arrayListOf<String>()

                                        for (mimeTypeObject in item.properties.fileTypes) {
                                            if (mimeTypeObject?.value == true) {
                                                mimeTypeObject.name?.let {
                                                    when (it) {
                                                        "DOC" -> {
                                                            mimeTypesString.addAll(listOf(".doc", ".docx"))
                                                            permissionTypes.addAll(
                                                                listOf(
                                                                    "application/msword",
                                                                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                                                                )
                                                            )
                                                        }
                                                        "PDF" -> {
                                                            permissionTypes.add("application/pdf")
                                                            mimeTypesString.add(".pdf")
                                                        }
                                                        "PPT" -> {
                                                            mimeTypesString.addAll(listOf(".ppt", ".pptx"))
                                                            permissionTypes.addAll(
                                                                listOf(
                                                                    "application/vnd.ms-powerpoint",
                                                                    "application/vnd.openxmlformats-officedocument.presentationml.presentation"
                                                                )
                                                            )
                                                        }
                                                        "EXCEL" -> {
                                                            mimeTypesString.addAll(listOf(".xls", ".xlsx"))
                                                            permissionTypes.addAll(
                                                                listOf(
                                                                    "application/vnd.ms-excel",
                                                                    "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                                                                )
                                                            )
                                                        }
                                                        "IMAGE" -> {
                                                            permissionTypes.add("image/*")
                                                            mimeTypesString.addAll(listOf(".png", ".jpg", ".jpeg"))
                                                        }
                                                        else -> {}
                                                    }
                                                }
                                            }
                                        }

                                        textInformation.text = fragment.getString(
                                            R.string.SUPPORTED_FILE_TYPES,
                                            mimeTypesString.joinToString(", ")
                                        )
                                        textSize.text = fragment.getString(
                                            R.string.MAX_FILE_SIZE_INFO,
                                            AppUtils.formatFileSize(50)
                                        )
                                    }
                                }
                            }

                            // This phone block runs for any type branch once defaultFieldId is
                            // "4". The country-code view gets the fragment itself as its click
                            // listener.
                            if (item?.defaultFieldId == "4") {
                                if (item.isShow.equals(OnBoardingActivity.valueMatch.YES.toString(), true)) {
                                    fragment.binding.tvPhoneLabel.visibility = 0
                                    fragment.binding.phoneLayout.visibility = 0
                                    fragment.binding.tvPhoneCode.setOnClickListener(fragment)
                                } else {
                                    fragment.binding.phoneLayout.visibility = 8
                                    fragment.binding.tvPhoneLabel.visibility = 8
                                }
                                // The label text carries the mandatory marker from
                                // setMandatoryField. The binding's phone error view becomes
                                // item.errorView, so validation reports on that view.
                                val fieldName = fragment.setMandatoryField(item)
                                fragment.binding.tvPhoneLabel.text = fieldName
                                item.errorView = fragment.binding.tvPhoneError
                                item.errorView?.text = fragment.getString(
                                    R.string.EDIT_PROFILE_ERROR_PREFIX, fieldName
                                )

                                fragment.binding.tvPhoneLabel.text = fieldName
                                // The phone code comes from the profile, not from the field. The
                                // text watcher is attached after setText, so the initial value
                                // does not pass through it.
                                fragment.binding.tvPhoneCode.text = fragment.profileResponse?.phoneCode
                                fragment.binding.etPhone.setText(item.fieldValue)
                                val textWatcher = ProfileFieldTextWatcher(item)
                                fragment.binding.etPhone.addTextChangedListener(textWatcher)
                                if (item.properties != null && item.properties.length != null) {
                                    val limit = Ref.ObjectRef<String>()
                                    limit.element = ""
                                    // The unit shown in length messages is DIGITS when
                                    // FieldValueMatcher.matches succeeds for these arguments, and
                                    // CHARACTERS otherwise. The focus validator gets it through
                                    // the shared holder. No validator is attached when the field
                                    // has no length properties.
                                    limit.element = if (FieldValueMatcher.matches(item, "1", false, 2)) {
                                        fragment.getString(R.string.DIGITS)
                                    } else {
                                        fragment.getString(R.string.CHARACTERS)
                                    }
                                    val mobileListener =
                                        FieldFocusValidator(item, fragment, limit, fieldName)
                                    fragment.binding.etPhone.onFocusChangeListener = mobileListener
                                }
                            }
                        }
                    }
                }
            }
        } else {
            AppUtils.showError(fragment.requireActivity(), response.error, "")
        }
    }

    /**
     * The value is not read. Every emission shows the updated-successfully snackbar.
     */
    private fun showPreferenceMessage(value: Any?) {
        val fragment = target as ProfileHomeFragment
        AppUtils.showSnackbar(
            fragment.requireActivity(),
            fragment.getString(R.string.UPDATED_SUCCESSFULY_MSG),
            fragment.requireActivity().window.decorView as ViewGroup,
            3000
        )
    }

    /**
     * Sets up the GDPR, opt-out and legal sections, then the links, then the switch states. The
     * link checks come after the GDPR block, so they can hide legal views that the block made
     * visible. A null settings object hides the opt-out and legal sections but still shows
     * gdprContainer.
     */
    private fun showSettingsGeneral(value: Any?) {
        val fragment = target as SettingsGeneralFragment
        val settings = value as WebSettings?
        if (settings?.gdpr == null) {
            fragment.binding.tvOptOutTitle.visibility = 8
            fragment.binding.optOutContainer.visibility = 8
            fragment.binding.tvLegalTitle.visibility = 8
            fragment.binding.legalContainer.visibility = 8
            fragment.binding.gdprContainer.visibility = 0
        } else {
            val gdpr = settings.gdpr
            val showLegal = gdpr.isShowLegal
            // The legal section shows only when isShowLegal is non-null and equals
            // fragment.showLegalValue.
            if (showLegal == null || showLegal != fragment.showLegalValue) {
                fragment.binding.tvLegalTitle.visibility = 8
                fragment.binding.legalContainer.visibility = 8
            } else {
                fragment.binding.tvLegalTitle.visibility = 0
                fragment.binding.legalContainer.visibility = 0
            }
            fragment.binding.gdprContainer.visibility = 0
            // Each opt-out switch shows only when its flag equals 1. The meeting and attendee
            // dividers follow their switches, and chat has no divider. For example, chat 1,
            // meeting 0, attendee 0 leaves only the chat switch, so the section stays visible.
            fragment.binding.switchOptOutChat.visibility = if (gdpr.isOptOutChat == 1) 0 else 8
            fragment.binding.switchOptOutMeeting.visibility = if (gdpr.isOptOutMeeting == 1) 0 else 8
            fragment.binding.dividerMeeting.visibility = if (gdpr.isOptOutMeeting == 1) 0 else 8
            fragment.binding.switchOptOutAttendee.visibility = if (gdpr.isOptOutAttendee == 1) 0 else 8
            fragment.binding.dividerAttendee.visibility = if (gdpr.isOptOutAttendee == 1) 0 else 8
            if (fragment.binding.switchOptOutChat.visibility == 8
                && fragment.binding.switchOptOutMeeting.visibility == 8
                && fragment.binding.switchOptOutAttendee.visibility == 8
            ) {
                fragment.binding.tvOptOutTitle.visibility = 8
                fragment.binding.optOutContainer.visibility = 8
            } else {
                fragment.binding.tvOptOutTitle.visibility = 0
                fragment.binding.optOutContainer.visibility = 0
            }
        }
        // Missing links become empty strings. Either one missing hides the shared legal divider
        // and its own row. Both missing hide the whole legal block, even when isShowLegal matched.
        fragment.privacyPolicyLink = settings?.gdpr?.privacyPolicy?.link ?: ""
        val termsLink = settings?.gdpr?.termsAndConditions?.link ?: ""
        fragment.termsLink = termsLink
        if (termsLink.isEmpty()) {
            fragment.binding.dividerLegal.visibility = 8
            fragment.binding.tvTermsConditions.visibility = 8
        }
        if (fragment.privacyPolicyLink.isEmpty()) {
            fragment.binding.dividerLegal.visibility = 8
            fragment.binding.tvPrivacyPolicy.visibility = 8
        }
        if (fragment.termsLink.isEmpty() && fragment.privacyPolicyLink.isEmpty()) {
            fragment.binding.legalContainer.visibility = 8
            fragment.binding.tvLegalTitle.visibility = 8
        }
        // The checked states use an exact, case-sensitive "YES". A null settings object unchecks
        // all three. A switch can end up checked while its view is hidden.
        fragment.binding.switchOptOutAttendee.isChecked = settings?.isOptOutAttendee == "YES"
        fragment.binding.switchOptOutChat.isChecked = settings?.isOptOutChat == "YES"
        fragment.binding.switchOptOutMeeting.isChecked = settings?.isOptOutMeeting == "YES"
    }

    /**
     * The response's error is not inspected, so every response runs the same way. setProgress
     * receives the progressButton from the data, or null when any part is absent. The snackbar
     * shows the success message, or an empty text when there is none.
     */
    private fun showWebSettingsResult(value: Any?) {
        val fragment = target as WebSettingsFragment
        val response = value as CommonResponse<*>?
        fragment.setProgress(
            (response?.success?.data as WebSettings?)?.progressButton, false
        )
        AppUtils.showSnackbar(
            fragment.requireActivity(),
            response?.success?.message ?: "",
            fragment.requireActivity().window.decorView as ViewGroup,
            3000
        )
    }

    /**
     * The content container is shown before the error check. Only fields that are shown and whose
     * type starts with "7" become social inputs, and they are added in list order. Each input is
     * followed by its hidden error label.
     */
    private fun populateSocialFields(value: Any?) {
        val fragment = target as ProfileSocialFragment
        val response = value as CommonResponse<*>
        fragment.binding.contentContainer.visibility = 0
        if (response.error == null) {
            val profile = response.success?.data as ProfileSettingResponse?
            fragment.profileResponse = profile
            if (profile != null) {
                val userProfileFields = profile.userProfileFields
                if (!userProfileFields.isNullOrEmpty()) {
                    userProfileFields.take(userProfileFields.size).forEach { item ->
                        if (item?.isShow.equals(
                                OnBoardingActivity.valueMatch.YES.toString(), true
                            ) && item?.isShow.equals(
                                OnBoardingActivity.valueMatch.YES.toString(), true
                            )
                        ) {
                            if (item?.fieldTypeId?.startsWith("7") == true) {
                                // defaultFieldId 13 to 17, ignoring case, pick a specific network
                                // icon. Any other id, including null, uses the generic web icon.
                                val socialIcon =
                                    if (item.defaultFieldId.equals("13", true)) R.drawable.ic_vb_facebook
                                    else if (item.defaultFieldId.equals("14", true)) R.drawable.ic_vb_linkdin
                                    else if (item.defaultFieldId.equals("15", true)) R.drawable.ic_vb_twitter
                                    else if (item.defaultFieldId.equals("16", true)) R.drawable.ic_vb_instagram
                                    else if (item.defaultFieldId.equals("17", true)) R.drawable.ic_social_youtube
                                    else R.drawable.ic_web_social

                                val language = AppUtils.getLanguageCode(fragment.requireContext())

                                // Localised field name when a language is selected, else the plain name
                                val headerText = if (language.isNotEmpty()) {
                                    item.fieldNameLang?.get(language)
                                        ?: item.fieldName
                                        ?: ""
                                } else {
                                    item.fieldName
                                        ?: ""
                                }

                                // The initial text passed here is whatever fieldValue.toString()
                                // gives. It is replaced by the setText call below.
                                val editText = LayoutFactory.editText(
                                    fragment.requireContext(),
                                    socialIcon,
                                    0,
                                    0,
                                    item.fieldValue.toString(),
                                    headerText,
                                    1,
                                    true,
                                    true,
                                    10f,
                                    100f
                                )

                                val errorLabel = LayoutFactory.textView(
                                    fragment.requireContext(),
                                    fragment.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, item.fieldName),
                                    R.color.color_ef574c,
                                    0f
                                )
                                // Default fields take their value from the profile's matching URL,
                                // chosen by keyword in the lowercased field name. The first
                                // keyword in order wins. For example, "My LinkedIn page" gets
                                // linkdinUrl. The URL is also written back into item.fieldValue.
                                // The isDefault test here is an exact "YES", and non-default
                                // fields keep their own value.
                                val responseDataValue = if (item.isDefault == "YES") {
                                    when {
                                        item.fieldName.isNullOrEmpty().not() && item.fieldName?.lowercase()?.contains("facebook") == true -> {
                                            item.fieldValue = fragment.profileResponse?.facebookUrl
                                            fragment.profileResponse?.facebookUrl
                                                ?: ""
                                        }
                                        item.fieldName.isNullOrEmpty()
                                            .not() && item.fieldName?.lowercase()?.contains("linkedin") == true -> {
                                            item.fieldValue = fragment.profileResponse?.linkdinUrl
                                            fragment.profileResponse?.linkdinUrl
                                                ?: ""
                                        }
                                        item.fieldName.isNullOrEmpty()
                                            .not() && item.fieldName?.lowercase()?.contains("twitter") == true -> {
                                            item.fieldValue = fragment.profileResponse?.twitterUrl
                                            fragment.profileResponse?.twitterUrl
                                                ?: ""
                                        }
                                        item.fieldName.isNullOrEmpty()
                                            .not() && item.fieldName?.lowercase()?.contains("instagram") == true -> {
                                            item.fieldValue = fragment.profileResponse?.instagramLink
                                            fragment.profileResponse?.instagramLink
                                                ?: ""
                                        }
                                        item.fieldName.isNullOrEmpty()
                                            .not() && item.fieldName?.lowercase()?.contains("website") == true -> {
                                            item.fieldValue = fragment.profileResponse?.website
                                            fragment.profileResponse?.website
                                                ?: ""
                                        }
                                        else -> item.fieldValue ?: ""
                                    }
                                } else {
                                    item.fieldValue ?: ""
                                }
                                // The watcher is attached after the text is set, so the initial
                                // value does not pass through it. The error label starts hidden
                                // and becomes the field's errorView.
                                editText.setText(responseDataValue)
                                fragment.binding.socialFieldsLayout.addView(editText)
                                fragment.binding.socialFieldsLayout.addView(errorLabel)
                                errorLabel.visibility = View.GONE
                                item.errorView = errorLabel
                                editText.addTextChangedListener(
                                    SocialTextWatcher(
                                        item,
                                        fragment,
                                        errorLabel
                                    )
                                )
                                // This FieldFocusValidator overload takes the edit text and its
                                // error label. It is attached only when the field's properties
                                // define a length.
                                if (item.properties != null && item.properties.length != null) {
                                    val mobileListener =
                                        FieldFocusValidator(item, editText, fragment, errorLabel)
                                    editText.onFocusChangeListener = mobileListener
                                }
                            }
                        }
                    }
                }
            }
        } else {
            AppUtils.showError(fragment.requireActivity(), response.error, "")
        }
    }

    /**
     * A null response or a null file downloads nothing. Otherwise the file is handed to
     * AppUtils.downloadFile with the host activity.
     */
    private fun onBriefcaseFileDownloaded(value: Any?) {
        val fragment = target as TicketInvoicesFragment
        val response = value as BriefcaseFileDownloadResponse?
        response?.file?.let {
            AppUtils.downloadFile(fragment.requireActivity(), it)
        }
    }

    /**
     * The error is shown only while the fragment's view lifecycle is RESUMED, and a null error is
     * passed through unchanged. getViewLifecycleOwner throws IllegalStateException when the
     * fragment has no view, so this handler needs a view to exist.
     */
    private fun showErrorIfResumed(value: Any?) {
        val fragment = target as ProfileErrorFragment
        val error = value as com.torritra.models.error.Error?
        if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            AppUtils.showError(fragment.requireActivity(), error, "")
        }
    }

    /**
     * Only an error response produces output: a snackbar with the text from ErrorMessageExtractor.
     * A successful response is ignored.
     */
    private fun showResponseMessage(value: Any?) {
        val fragment = target as SettingsFragment
        val response = value as CommonResponse<*>
        if (response.error != null) {
            val message = ErrorMessageExtractor.getErrorMessage(response)
            AppUtils.showSnackbar(
                fragment.requireActivity(),
                message,
                fragment.requireActivity().window.decorView as ViewGroup,
                3000
            )
        }
    }
}
