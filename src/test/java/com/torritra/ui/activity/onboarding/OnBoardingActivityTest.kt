/*
 * Robolectric tests for the onboarding wizard, run as user 104 whose token is fetched over HTTP
 * from the test backend before each test. Helpers open the wizard on its first step, "Basic
 * Profile", send raw touch events, and pick options from the OptionPickerSheet. The tests walk the
 * steps forward and back and check step validation, including links, required pickers and
 * interests. They check which fields reach the backend, and follow the gallery-to-crop flow for
 * profile and cover images. Tests that need mandatory fields put a StateCallResponse into
 * StateCallRepository before opening the activity.
 */
package com.torritra.ui.activity.onboarding

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.torritra.customview.CustomEditTextWithCounter
import android.widget.EditText
import app.mapping.StateCallRepository
import app.ui3.PreferenceStore
import com.torritra.models.statecall.FeaturesItem
import com.torritra.models.statecall.StateCallResponse
import com.torritra.di.Store
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import adapters.CoverImageAdapter
import android.Manifest
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.sheet.OptionPickerSheet
import app.ui.sheet.PhoneCodePickerDialog
import com.torritra.smartpack.R
import org.junit.Assert.assertTrue
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import testutil.idleUntil
import testutil.fingerTap
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {

    @Before
    fun logIn() {
        Store.baseUrl = backend.Server.start(0)
        PreferenceStore.instance = null
        // A null code makes the body carry only the e-mail, which asks the backend to mail a login
        // code.
        post("auth/login-code/send", null)
        val code = backend.Server.backend.outbox.last()["code"] as String
        // The token comes from success.data.accessToken in the login answer, and storing it signs
        // the activity in.
        val token = JSONObject(post("auth/login-code", code)).getJSONObject("success").getJSONObject("data").getString("accessToken")
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("AccessToken", token)
    }

    /**
     * POSTs {"payload":{"data":{"email":…,"code":…}}} and returns the response body. org.json
     * drops a key put with a null value, so no code field is sent when code is null. An error
     * status throws from inputStream.
     */
    private fun post(path: String, code: String?): String {
        val c = URL(Store.baseUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(JSONObject().put("payload", JSONObject().put("data", JSONObject().put("email", "katherine@example.com").put("code", code))).toString().toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }

    private fun opened(): OnBoardingActivity {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        // The first step's name shows up only after the profile settings load, and the tests need
        // them from the start.
        idleUntil { activity.getScreenName(activity.currentStep) == "Basic Profile" }
        return activity
    }

    /**
     * Dispatches DOWN then UP at (1, 1) in the view's own coordinates, for fields that react to
     * touch events rather than to performClick.
     */
    private fun tap(view: View) = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }

    private fun pick(activity: OnBoardingActivity, field: View, position: Int) {
        tap(field)
        var sheet: OptionPickerSheet? = null
        // The sheet's dialog is created asynchronously after the tag is registered, so the wait is
        // on both.
        idleUntil { sheet = activity.supportFragmentManager.findFragmentByTag(OptionPickerSheet.TAG) as OptionPickerSheet?; sheet?.dialog != null }
        val options = sheet!!.layoutBottomSheetBinding.rvOptions
        // The option list is laid out by hand so the view holder at position exists before it is
        // clicked.
        options.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        options.layout(0, 0, 800, 1600)
        options.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Waits until the pick dismisses the sheet, so the next pick does not find the old one.
        idleUntil { activity.supportFragmentManager.findFragmentByTag(OptionPickerSheet.TAG) == null }
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun continueAndPreviousWalkTheStepsEachShowingOnlyItsOwnControls() {
        val activity = opened()
        val b = activity.binding
        assertEquals(listOf("Basic Profile", "Add Cover Image", "Social Networking", "Looking for/Offering", "Interest"),
            (1..activity.lastStepIndex).map { activity.getScreenName(it) })
        // Lists which controls of the different steps are on screen, so each step can be checked
        // to show only its own.
        fun shown() = listOf<View>(b.defaultFieldsLayout, b.edtIndustry, b.coverImageList, b.fieldContainer, b.edtLookingFor, b.interestLayout).filter { it.isShown }
        assertEquals(listOf<View>(b.defaultFieldsLayout), shown())
        b.continueButton.performClick()
        idleUntil { b.coverLayout.visibility == View.VISIBLE }
        assertEquals(2, activity.currentStep)
        assertEquals(listOf<View>(b.coverImageList), shown())
        assertEquals("20% Profile complete", b.textProfileCompletion.text.toString())
        val covers = b.coverImageList
        // Position 3 is the fourth tile, the custom-image tile, and the last of the four covers.
        fun custom() = (covers.findViewHolderForAdapterPosition(3) as CoverImageAdapter.ViewHolder).binding.imgCover
        idleUntil { covers.childCount == 4 && custom().drawable != null }
        assertTrue((0 until 4).all { covers.getChildAt(it).run { width > 0 && height > 0 } } && custom().drawable != null)
        fingerTap(covers.getChildAt(1))
        // The second tile selects the preset "cover-2.png" and marks its image selected.
        idleUntil { activity.coverImageName == "cover-2.png" }
        assertEquals(listOf("cover-2.png", true), listOf(activity.coverImageName, covers.getChildAt(1).findViewById<View>(R.id.imgCover).isSelected))
        b.btnBack.performClick()
        assertEquals(1, activity.currentStep)
        assertEquals(listOf<View>(b.defaultFieldsLayout), shown())

        // With no active network, a newly built activity shows only the no-data container among
        // its root children, with the no-internet title.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val offline = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get().binding
        val root = offline.root as ViewGroup
        assertEquals(listOf<View>(offline.rlNoDataContainer), (0 until root.childCount).map { root.getChildAt(it) }.filter { it.isShown })
        assertEquals(listOf(true, activity.getString(R.string.NO_INTERNET_CONNECTION)), listOf(offline.noInternetLayout.emptyTitle.isShown, offline.noInternetLayout.emptyTitle.text.toString()))
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun linksAreCheckedAndPickedInterestsFinishOnboardingWithResultOk() {
        StateCallRepository().insertStateCall(StateCallResponse(isInterestMandatory = "YES", isLookingForMandatory = "YES")).blockingAwait()
        val activity = opened()
        val b = activity.binding
        val steps = listOf(b.coverLayout, b.socialLayout, b.lookingLayout, b.interestLayout)
        fun next(layout: View) {
            b.continueButton.performClick()
            // Waits until exactly this layout is the one visible among the four step layouts.
            idleUntil { steps.filter { it.visibility == View.VISIBLE } == listOf(layout) }
        }
        next(b.coverLayout)
        next(b.socialLayout)
        val links = (0 until b.fieldContainer.childCount).map { b.fieldContainer.getChildAt(it) }.filterIsInstance<EditText>()
        // Five link fields, each as wide as the root, stacked top to bottom.
        assertTrue(links.size == 5 && links.all { it.width == b.root.width } && links.zipWithNext().all { (a, c) -> c.top >= a.bottom })
        assertEquals("Facebook", links[0].hint.toString())
        val facebook = activity.profileSettingResponse!!.userProfileFields!!.first { it.fieldName == "Facebook" }
        // Each field's EditText is the fieldContainer child just before its error view.
        val link = b.fieldContainer.getChildAt(b.fieldContainer.indexOfChild(facebook.errorView) - 1) as EditText
        link.setText("my page")
        b.continueButton.performClick()
        assertEquals(View.VISIBLE, facebook.errorView!!.visibility)
        // "my page" is not a link, so the error shows and the wizard stays on step 3.
        assertEquals(3, activity.currentStep)
        link.setText("https://facebook.com/katherine")
        next(b.lookingLayout)
        activity.window.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(740, View.MeasureSpec.EXACTLY)); layout(0, 0, 360, 740) }
        assertEquals(listOf(b.root.width, b.root.width), listOf(b.edtLookingFor.width, b.edtOffering.width))
        // The picker's options load asynchronously and must be present before pick opens the
        // sheet.
        idleUntil { activity.genders.isNotEmpty() }
        pick(activity, b.edtLookingFor, 1)
        b.continueButton.performClick()
        assertEquals(4, activity.currentStep)
        // Continue is refused while offering is empty, because looking-for is mandatory, and the
        // wizard stays on step 4.
        assertEquals(activity.getString(R.string.PLEASE_SELECT_AN_OPTION), b.industryErrorText.text.toString())
        pick(activity, b.edtOffering, 2)
        next(b.interestLayout)
        assertEquals("Interest", activity.cachedUrl)
        idleUntil { activity.industries.any { it?.name == "Cloud" } }
        val list = b.interestLayout.getChildAt(0) as RecyclerView
        // This local tap shadows the class's touch helper. It lays the list out and clicks the row
        // of the named interest.
        fun tap(name: String) {
            list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 800, 1600)
            list.findViewHolderForAdapterPosition(activity.industries.indexOfFirst { it?.name == name })!!.itemView.performClick()
        }
        // Clears the interests already selected, so the next continue meets the mandatory-interest
        // rule with none picked.
        activity.industries.filter { it?.isSelected == true }.forEach { tap(it!!.name!!) }
        b.continueButton.performClick()
        assertEquals(false, activity.isFinish)
        tap("Cloud")
        b.continueButton.performClick()
        idleUntil { activity.isFinishing }
        // Picking Cloud lets the wizard finish with RESULT_OK, and the backend holds everything
        // entered along the way.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val me = backend.Server.backend.users.first { it["userId"] == "104" }
        assertEquals("YES", me["onboardingDone"])
        assertEquals(listOf("Cloud"), me["intrests"])
        assertEquals("https://facebook.com/katherine", me["facebookUrl"])
        // Gender was never picked, so the backend's value is null.
        assertEquals(listOf("Investors", "Customers", null), listOf(me["lookingfor"], me["offering"], me["gender"]))
    }

    @Test
    fun basicProfileKeepsAnEmptyRequiredFieldAndSavesWhatIsTyped() {
        // Makes industry mandatory and enables the INDUSTRY feature, so its header shows on the
        // first step.
        StateCallRepository().insertStateCall(StateCallResponse(isIndustryMandatory = "YES", features = listOf(FeaturesItem("Industry", "INDUSTRY", "YES")))).blockingAwait()
        val activity = opened()
        assertEquals(listOf(true, false), listOf(activity.binding.industryHeader.isShown, activity.binding.industryErrorView.isShown))
        assertTrue(activity.binding.txtPhoneCode.width > 0)
        activity.window.decorView.run { measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(740, View.MeasureSpec.EXACTLY)); layout(0, 0, 360, 740) }
        // After the exact 360×740 layout, the phone field fills the width left beside the code and
        // industry fills the width.
        activity.binding.run { assertEquals(listOf(root.width - txtPhoneCode.width, root.width), listOf(edtPhone.width, edtIndustry.width)) }
        activity.binding.defaultFieldsLayout.run { assertTrue(width == activity.binding.root.width && getChildAt(1).top >= getChildAt(0).bottom) }
        // Finds the field's input as the sibling just before its error view, inside the error
        // view's parent row.
        fun field(name: String): CustomEditTextWithCounter {
            val item = activity.profileSettingResponse!!.userProfileFields!!.first { it.fieldName == name }
            val row = item.errorView!!.parent as ViewGroup
            return row.getChildAt(row.indexOfChild(item.errorView) - 1) as CustomEditTextWithCounter
        }
        val first = activity.profileSettingResponse!!.userProfileFields!!.first { it.fieldName == "First name" }
        field("First name").editTextView!!.setText("")
        activity.binding.continueButton.performClick()
        assertEquals(View.VISIBLE, first.errorView!!.visibility)
        // An empty required first name shows its error and keeps the wizard on step 1.
        assertEquals(1, activity.currentStep)
        field("First name").editTextView!!.setText("Kate")
        field("Organisation").editTextView!!.setText("Orbit Labs")
        idleUntil { activity.filteredIndustries.isNotEmpty() }
        pick(activity, activity.binding.edtIndustry, 1)
        tap(activity.binding.txtPhoneCode)
        var codes: PhoneCodePickerDialog? = null
        // Waits for the code dialog's view and its second row, which the click below needs.
        idleUntil { codes = activity.supportFragmentManager.findFragmentByTag(PhoneCodePickerDialog.TAG) as PhoneCodePickerDialog?; codes?.view != null && codes!!.binding.recyclerView.findViewHolderForAdapterPosition(1) != null }
        codes!!.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Row 1 selects "+44", and the label reads "Mobile".
        assertEquals("+44", activity.binding.txtPhoneCode.text.toString())
        assertEquals("Mobile", activity.binding.tvPhoneLabel.text.toString())
        activity.binding.edtPhone.setText("7700900123")
        activity.binding.continueButton.performClick()
        // The first name reaching PreferenceStore shows that the basic-profile save has finished.
        idleUntil { PreferenceStore.getInstance(activity).getString("LoggedInUserFirstName", "") == "Kate" }
        activity.binding.btnBack.performClick()
        // Going back and then on again must reach the cover step once more.
        activity.binding.continueButton.performClick()
        idleUntil { activity.binding.coverLayout.visibility == View.VISIBLE }
        val me = backend.Server.backend.users.first { it["userId"] == "104" }
        assertEquals("Kate", me["firstName"])
        assertEquals("Orbit Labs", me["organisationName"])
        // Country "US" and a null region are what the backend keeps, since the test sets neither.
        assertEquals(listOf(activity.filteredIndustries[1]!!.name, "US", null, "+44", "7700900123"), listOf(me["industry"], me["country"], me["region"], me["phoneCode"], me["mobile"]))
        assertEquals("Kate", PreferenceStore.getInstance(activity).getString("LoggedInUserFirstName", ""))
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun galleryPhotoIsCroppedUploadedAndSavedAsProfilePicture() {
        val activity = opened()
        // Granting the storage permission lets the gallery option go ahead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        activity.binding.imgEdit.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<LinearLayout>(R.id.menuSelectProfilePic).performClick()
        // An 8×8 RGB PNG in the cache directory is returned as the gallery pick.
        val picked = File(activity.cacheDir, "picked.png").also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val crop = shadowOf(activity).nextStartedActivityForResult
        // Answering the gallery intent makes the activity start uCrop with request code 69.
        assertEquals(69, crop.requestCode)
        val out = crop.intent.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")!!
        // Writes the picked image at uCrop's output URI before returning it as the crop result.
        picked.copyTo(File(out.path!!), true)
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra("com.yalantis.ucrop.OutputUri", out))
        val me = backend.Server.backend.users.first { it["userId"] == "104" }
        // The upload is asynchronous, and the backend names the thumbnail with a "profile-" prefix
        // once it has stored it.
        idleUntil { ((me["profilePictures"] as Map<*, *>)["thumb"] as String).startsWith("profile-") }
        assertTrue(backend.Server.backend.files.containsKey((me["profilePictures"] as Map<*, *>)["orignal"]))
        idleUntil { activity.binding.imgProfile.drawable is BitmapDrawable }
        assertTrue(activity.binding.imgProfile.run { drawable is BitmapDrawable && width >= 48 && height >= 48 })
        val covers = activity.binding.coverImageList
        // The custom cover tile is at position 3 of the 4 covers. Clicking it starts the same
        // gallery-then-crop flow as the profile picture.
        idleUntil { covers.adapter!!.itemCount == 4 }
        val size = View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY)
        covers.measure(size, size)
        covers.layout(0, 0, 800, 800)
        covers.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val coverCrop = shadowOf(activity).nextStartedActivityForResult
        // The same output URI is reused, so the picked image is written to it again.
        picked.copyTo(File(out.path!!), true)
        shadowOf(activity).receiveResult(coverCrop.intent, Activity.RESULT_OK, Intent().putExtra("com.yalantis.ucrop.OutputUri", out))
        idleUntil { activity.coverImageName!!.startsWith("cover_image-") }
        assertEquals("CUSTOM", activity.coverImageType)
        // The custom cover upload sets type CUSTOM and a name starting "cover_image-" that the
        // backend keeps as a file.
        assertTrue(backend.Server.backend.files.containsKey(activity.coverImageName))
    }
}
