/*
 * Drives Exhibitor Central end to end against the backend whose base URL Server.start returns. A
 * user with a premium booth opens it from the profile home, and the test then walks the analytics
 * page, the files page, products, videos, the profile page and the details page, and finally what
 * a visitor sees. Each step acts through view bindings, then checks both the screen and the booth
 * map in Server.backend.booths[2], so the assertions cover what was sent as well as what is shown.
 * The long test is order dependent: later steps rely on files, products and texts saved by earlier
 * ones, and `central` is replaced whenever the activity is rebuilt.
 */
package com.torritra.ui.activity.exhibitorcentral

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.fragment.app.Fragment
import booth.BoothDetailsFragment
import boothdialogs.BoothDialog
import exhibitor.ExhibitorDetailFragment
import exhibitor.ExhibitorEditFragment
import exhibitor.ExhibitorEngagementFragment
import exhibitor.ExhibitorInfoFragment
import exhibitor.ExhibitorOverviewFragment
import exhibitor.ExhibitorTeamFragment
import app.observers2.ConfirmDialogFragment
import app.ui2.ExhibitorCentralFragment
import app.ui2.ExhibitorProductsFragment
import app.ui2.ExhibitorVideosFragment
import app.ui2.ProductListFragment
import app.ui2.SnackbarHelper
import exhibitor.ProductAdapter
import app.ui2.ProductFilesFragment
import brochureadapters.BrochureAdapter
import app.ui3.PreferenceStore
import backend.Server
import com.torritra.di.Store
import com.torritra.smartpack.R
import com.torritra.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import testutil.idleUntil
import testutil.pickedDocument
import testutil.openProfileHome
import java.net.URL

/**
 * Runs under RobolectricTestRunner, so started activities, dialogs and popup windows can be read
 * back through shadows without a device.
 */
@RunWith(RobolectricTestRunner::class)
class ExhibitorCentralActivityTest {

    /**
     * A getter, not a stored value, so each use reads the current test application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Also a getter, so every use calls getInstance again and follows the reset of
     * PreferenceStore.instance in signIn.
     */
    private val prefs get() = PreferenceStore.getInstance(app)

    /**
     * Before each test, clears the cached preference store, points Store.baseUrl at a fresh
     * backend, and saves users[1]'s access token and the booth name that the booth button must
     * show.
     */
    @Before
    fun signIn() {
        // Cleared first, so the prefs calls below do not reuse the instance left by an earlier
        // test.
        PreferenceStore.instance = null
        Store.baseUrl = Server.start(0)
        // login returns a map; its accessToken entry is cast to String and kept under AccessToken.
        prefs.putString("AccessToken", Server.backend.login(Server.backend.users[1])["accessToken"] as String)
        prefs.putString("BoothName", "Navy Labs")
    }

    /**
     * With the booth left at its default size, the profile home hides the booth container; compare
     * the LARGE booth in the next test.
     */
    @Test
    fun theBoothButtonNeedsAPremiumBooth() {
        assertEquals(View.GONE, openProfileHome().binding.boothContainer.visibility)
    }

    @Test
    fun aPremiumBoothOpensExhibitorCentral() {
        testutil.logIn("grace@example.com")
        // A LARGE booth is what this test gives grace's booth before MainActivity starts, so the
        // premium flag can be set from it.
        Server.backend.booths[2]["boothSize"] = "LARGE"
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // isPremium is kept as an int, with 1 for a premium booth; the profile home is opened only
        // once it is set.
        idleUntil { prefs.getInt("isPremium", 0) == 1 }
        // ratings maps user id to stars; a single 5 from user 101 gives the "Rating: 5.0 (1)" line
        // checked below.
        @Suppress("UNCHECKED_CAST")
        (Server.backend.booths[2]["ratings"] as MutableMap<String, Int>)["101"] = 5
        // This briefcase entry is the one download behind "Downloads: 1" in the analytics text.
        Server.backend.addToBriefcase("101", "301")
        val home = openProfileHome()
        assertEquals(View.VISIBLE, home.binding.boothContainer.visibility)
        assertEquals("Navy Labs", home.binding.btnExhibitorCentral.text.toString())
        // The logo arrives later than the screen, so the check waits until the drawable is a
        // BitmapDrawable.
        idleUntil { home.binding.imgExhibitorLogo.drawable is BitmapDrawable }
        assertEquals(true, home.binding.imgExhibitorLogo.drawable is BitmapDrawable)
        home.binding.btnExhibitorCentral.performClick()
        // The click only starts an intent; the test builds ExhibitorCentralActivity from it and
        // keeps `next` so reopen can rebuild the activity later.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(ExhibitorCentralActivity::class.java.name, next.component!!.className)
        var central = Robolectric.buildActivity(ExhibitorCentralActivity::class.java, next).setup().get()
        idleUntil { central.supportFragmentManager.findFragmentById(R.id.fragmentContainer) != null }
        val page = central.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ExhibitorCentralFragment
        // The three texts fill from separate answers, so each must be non-empty before any of them
        // is compared.
        idleUntil { page.binding.txtAnalytics.text.isNotEmpty() && page.binding.txtActiveUsers.text.isNotEmpty() && page.binding.txtDownloads.text.isNotEmpty() }
        // Six lines; the 5.0 (1) is the average of the one rating set above, and the count of
        // active users matches the single name in txtActiveUsers.
        assertEquals("Visits: 0\nBookmarks: 0\nDownloads: 1\nActive users: 1\nQuestions: 0\nRating: 5.0 (1)", page.binding.txtAnalytics.text.toString())
        assertEquals("Ada Lovelace", page.binding.txtActiveUsers.text.toString())
        assertEquals("Navy Labs brochure 1.pdf: 1\nNavy Labs brochure 2.pdf: 0", page.binding.txtDownloads.text.toString())

        // The files page: its list refused once, the error OK'd and the page opened again shows no error, then hide the first file, delete the second, then show the hidden one again
        Server.backend.down += "exhibitor-central/files"
        // With that path listed in `down`, the files request is refused and an error dialog shows
        // instead of a list.
        page.binding.btnProductFiles.performClick()
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val refused = ShadowAlertDialog.getLatestAlertDialog()
        refused.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // `down` is cleared before the page is opened again, so the second load succeeds.
        Server.backend.down.clear()
        central.onBackPressed()
        idleUntil { (central.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? ExhibitorCentralFragment)?.view != null }
        (central.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ExhibitorCentralFragment).binding.btnProductFiles.performClick()
        idleUntil { central.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is ProductFilesFragment }
        val files = central.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ProductFilesFragment
        // Waits for the first row, clicks its menu icon and returns the popup's content, so each
        // call acts on whatever file is first at that moment.
        fun menu(): View {
            idleUntil { files.binding.rvFiles.findViewHolderForAdapterPosition(0) != null }
            (files.binding.rvFiles.findViewHolderForAdapterPosition(0) as BrochureAdapter.ViewHolder).binding.imgMenu.performClick()
            return shadowOf(app).latestPopupWindow.contentView
        }
        fun names() = files.productFiles.map { it.realFilename }
        idleUntil { files.productFiles.size == 2 }
        // The refused dialog is still the latest one and is not showing, so the successful reload
        // raised no new error.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() === refused && !refused.isShowing)
        menu().findViewById<View>(R.id.tvHideFiles).performClick()
        // With switchHidden off, a hidden file drops out of the list, which leaves brochure 2
        // first for the delete below.
        idleUntil { names() == listOf("Navy Labs brochure 2.pdf") }
        // The current response is kept so the wait below can tell a reloaded list from the old
        // one.
        val shown = files.viewModel.productFilesResponse.value
        menu().findViewById<View>(R.id.tvDelete).performClick()
        idleUntil { central.supportFragmentManager.findFragmentByTag(ConfirmDialogFragment.TAG)?.view != null }
        (central.supportFragmentManager.findFragmentByTag(ConfirmDialogFragment.TAG) as ConfirmDialogFragment).binding.btnPositive.performClick()
        @Suppress("UNCHECKED_CAST")
        fun stored() = Server.backend.booths[2]["files"] as List<Map<String, Any?>>
        // Both conditions are needed: a new response object shows the page reloaded, and one
        // stored file shows the delete reached the backend.
        idleUntil { files.viewModel.productFilesResponse.value !== shown && stored().size == 1 }
        // Brochure 1 is the only stored file left, and it still carries isHidden YES from the hide
        // step.
        assertEquals(listOf("Navy Labs brochure 1.pdf" to "YES"), stored().map { it["realFilename"] to it["isHidden"] })
        // Turning switchHidden on lists hidden files as well, so brochure 1 becomes the first row
        // again.
        files.binding.switchHidden.isChecked = true
        idleUntil { names() == listOf("Navy Labs brochure 1.pdf") }
        assertEquals(listOf("Navy Labs brochure 1.pdf"), names())

        // View opens the PDF through the viewer, at the address where the backend serves it
        menu().findViewById<View>(R.id.layoutView).performClick()
        // The viewer intent carries the file's address in its url query parameter; reading that
        // address returns the file's stored text, here its name and the word Brochure on two
        // lines.
        assertEquals("Navy Labs brochure 1.pdf\nBrochure", URL(shadowOf(app).nextStartedActivity.data!!.getQueryParameter("url")).readText())

        // Upload: the picked file is uploaded, listed and kept as one more file of the booth
        files.binding.uploadButton.performClick()
        // The upload button starts a picker for a result, which the shadow hands back here.
        val picker = shadowOf(central).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        // The display name includes a non-ASCII €; the name and the content "Prices 2026" are both
        // checked against the backend below.
        val picked = pickedDocument(app, "7", "Price list €.pdf", "Prices 2026")
        // Delivers the picked uri as if the picker had returned RESULT_OK.
        shadowOf(central).receiveResult(picker, Activity.RESULT_OK, Intent().setData(picked))
        // Two rows are not enough on their own: the wait also needs typeId on the new entry before
        // the names are compared.
        idleUntil { files.productFiles.size == 2 && files.productFiles[1].typeId != null }
        assertEquals(listOf("Navy Labs brochure 1.pdf", "Price list €.pdf"), names())
        assertEquals("Price list €.pdf" to "PDF", stored()[1].let { it["realFilename"] to it["format"] })
        // The stored filename is the key into backend.files, and the bytes kept there must equal
        // the picked content.
        assertEquals("Prices 2026", String(Server.backend.files.getValue(stored()[1]["filename"] as String)))

        // An error answer shows: the file is gone from the backend when the exhibitor hides it
        Server.backend.booths[2]["files"] = listOf<Map<String, Any?>>()
        menu().findViewById<View>(R.id.tvHideFiles).performClick()
        idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("File not found", shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message.toString())

        // Products: a row opens its form, a saved change or an added product is listed and kept, Delete removes one; videos: an added video is listed and kept, Delete removes it
        fun page() = central.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        // Goes back and waits until the central page has a view again, then returns that page.
        fun back(): ExhibitorCentralFragment {
            central.onBackPressed()
            idleUntil { (page() as? ExhibitorCentralFragment)?.view != null }
            return page() as ExhibitorCentralFragment
        }
        // That error OK'd, the files page opened again shows none
        val notFound = ShadowAlertDialog.getLatestAlertDialog()
        notFound.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        back().binding.btnProductFiles.performClick()
        idleUntil { (page() as? ProductFilesFragment)?.view != null }
        // Idling one more second gives any late error time to appear, so the identity check that
        // follows proves none did.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() === notFound && !notFound.isShowing)
        // Each save of the products or videos goes to the booth's update
        val mediaSaves = java.util.concurrent.atomic.AtomicInteger()
        testutil.HeldAnswer("POST", "exhibitor-central/exhibitors/update") { if (it.s("productImages", "productVideos") != null) mediaSaves.incrementAndGet(); false }
        back().binding.btnProducts.performClick()
        idleUntil { (page() as? ExhibitorProductsFragment)?.productAdapter != null }
        val products = page() as ExhibitorProductsFragment
        // Measuring and laying out at 1000 by 2000 px gives the list a size, so rows are bound and
        // findViewHolderForAdapterPosition can return them.
        products.binding.rvProducts.measure(0, 0); products.binding.rvProducts.layout(0, 0, 1000, 2000)
        val row = products.binding.rvProducts.findViewHolderForAdapterPosition(0) as ProductAdapter.ViewHolder
        assertEquals("Navy Labs kit", row.binding.txtTitle.text.toString())
        row.itemView.performClick()
        idleUntil { (page() as? ProductListFragment)?.view != null }
        val form = page() as ProductListFragment
        assertEquals("Navy Labs kit", form.binding.etTitle.text.toString())
        form.binding.etTitle.setText("Navy Labs kit 2")
        form.binding.btnSubmit.performClick()
        // The wait needs the products page back on top, its adapter set again and the edited title
        // listed.
        idleUntil { page() === products && products.binding.rvProducts.adapter != null && products.productImages.map { it.title } == listOf("Navy Labs kit 2") }
        // productImages is kept on the backend as a JSON string, so the saved title is looked for
        // inside it.
        assertTrue((Server.backend.booths[2]["productImages"] as String).contains("\"title\":\"Navy Labs kit 2\""))
        products.binding.btnAddProduct.performClick()
        idleUntil { (page() as? ProductListFragment)?.view != null }
        (page() as ProductListFragment).binding.etTitle.setText("Navy Labs stand")
        (page() as ProductListFragment).binding.btnSubmit.performClick()
        idleUntil { page() === products && products.binding.rvProducts.adapter != null && products.productImages.map { it.title } == listOf("Navy Labs kit 2", "Navy Labs stand") }
        // Laid out again because the list changed, and the first row must be rebound before its
        // delete icon is clicked.
        products.binding.rvProducts.measure(0, 0); products.binding.rvProducts.layout(0, 0, 1000, 2000)
        (products.binding.rvProducts.findViewHolderForAdapterPosition(0) as ProductAdapter.ViewHolder).binding.imgDelete.performClick()
        // Parses the stored productImages JSON into title and id pairs.
        fun storedProducts() = org.json.JSONArray(Server.backend.booths[2]["productImages"] as String).let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("title") to a.getJSONObject(it).getInt("id") } }
        idleUntil { storedProducts().size == 1 && products.productAdapter?.itemCount == 1 }
        // After Navy Labs kit 2 is deleted, the entry left is the added product with id 2.
        assertEquals(listOf("Navy Labs stand" to 2), storedProducts())
        back().binding.btnVideos.performClick()
        idleUntil { (page() as? ExhibitorVideosFragment)?.view != null }
        (page() as ExhibitorVideosFragment).binding.btnAddVideo.performClick()
        // The form that btnAddVideo opens is found here as a SnackbarHelper with caption, link and
        // submit views.
        idleUntil { (page() as? SnackbarHelper)?.view != null }
        val videoForm = page() as SnackbarHelper
        videoForm.binding.etCaption.setText("Navy Labs tour")
        videoForm.binding.etLink.setText("https://www.youtube.com/embed/tour")
        videoForm.binding.btnSubmit.performClick()
        idleUntil { (page() as? ExhibitorVideosFragment)?.productVideos?.map { it.caption } == listOf("Navy Labs tour") }
        // The link is stored under youtube_link in the first entry of the productVideos JSON.
        assertEquals("https://www.youtube.com/embed/tour", org.json.JSONArray(Server.backend.booths[2]["productVideos"] as String).getJSONObject(0).getString("youtube_link"))
        val videos = page() as ExhibitorVideosFragment
        videos.binding.rvVideos.measure(0, 0); videos.binding.rvVideos.layout(0, 0, 1000, 2000)
        (videos.binding.rvVideos.findViewHolderForAdapterPosition(0) as adapters.VideoAdapter.ViewHolder).binding.imgDelete.performClick()
        // Deleting the only video shows the empty layout, and the backend keeps an empty JSON
        // array.
        idleUntil { videos.binding.layoutEmpty.visibility == View.VISIBLE }
        assertEquals("[]", Server.backend.booths[2]["productVideos"])
        // Five media saves: the edited product, the added product, the product delete, the added
        // video and the video delete.
        assertEquals(5, mediaSaves.get())

        // A saved page is the root of Exhibitor Central: going back leaves it, and the booth button opens it again
        fun reopen(): ExhibitorCentralFragment {
            central.onBackPressed()
            // `central` is replaced so that page() and back() act on the new activity.
            central = Robolectric.buildActivity(ExhibitorCentralActivity::class.java, next).setup().get()
            idleUntil { (page() as? ExhibitorCentralFragment)?.view != null }
            return page() as ExhibitorCentralFragment
        }
        @Suppress("UNCHECKED_CAST")
        fun <T> child(host: Fragment?, id: Int) = host?.takeIf { it.isAdded }?.childFragmentManager?.findFragmentById(id)?.takeIf { it.view != null } as T?

        // Page 1, the booth profile: the booth's name and description load; a new description is kept
        reopen().binding.btnProfile.performClick()
        // The wait is for the loaded description, not just the page, since the fields fill after
        // the booth answer arrives.
        idleUntil { child<ExhibitorEditFragment>(page(), R.id.firstContainer)?.binding?.etDescription?.text?.isNotEmpty() == true }
        val profile = page()
        val edit = child<ExhibitorEditFragment>(profile, R.id.firstContainer)!!
        assertEquals("Navy Labs" to "Navy Labs at the summit.", edit.binding.etName.text.toString() to edit.binding.etDescription.text.toString())
        edit.binding.etDescription.setText("Compilers for every ship.")
        edit.binding.btnSave.performClick()
        // Saving moves to a new ExhibitorOverviewFragment, not back to the profile page that was
        // saved.
        idleUntil { page() is ExhibitorOverviewFragment && page() !== profile }
        assertEquals("Compilers for every ship.", Server.backend.booths[2]["description"])

        // Page 3, the booth details: category, the engagement switches with their Q&A rows, the whole team; a new category is kept
        (1..11).forEach { i -> Server.backend.users += HashMap(Server.backend.users[1]).apply { put("id", "5$i"); put("userId", "5$i"); put("firstName", "Member$i") }; (Server.backend.booths[2]["team"] as MutableList<Any?>) += "5$i" }
        reopen().binding.btnDetails.performClick()
        // The team adapter and a loaded info page are both needed before the three child pages are
        // read.
        idleUntil { child<ExhibitorTeamFragment>(page(), R.id.thirdContainer)?.teamAdapter != null && child<ExhibitorInfoFragment>(page(), R.id.firstContainer)?.isLoaded == true }
        val details = page()
        val info = child<ExhibitorInfoFragment>(details, R.id.firstContainer)!!
        val engagement = child<ExhibitorEngagementFragment>(details, R.id.secondContainer)!!
        assertEquals("Software", info.binding.etCategory.text.toString())
        // Switches in this order: live chat, Q&A, live polls, Q&A moderation, Q&A anonymous; only
        // moderation starts off.
        assertEquals(listOf(true, true, true, false, true), engagement.binding.run { listOf(switchLiveChat, switchQna, switchLivePolls, switchQnaModeration, switchQnaAnonymous).map { it.isChecked } })
        assertEquals(View.VISIBLE, engagement.binding.layoutQnaAnonymous.visibility)
        // Q&A turned off is kept and hides its rows; turned on again, it is kept too
        engagement.binding.switchQna.performClick()
        idleUntil { engagement.binding.layoutQnaAnonymous.visibility == View.GONE }
        // Turning Q&A off stores qna as 0 on the backend and hides the anonymous row.
        assertEquals(0 to View.GONE, Server.backend.booths[2]["qna"] to engagement.binding.layoutQnaAnonymous.visibility)
        engagement.binding.switchQna.performClick()
        idleUntil { engagement.binding.layoutQnaAnonymous.visibility == View.VISIBLE }
        assertEquals(1 to View.VISIBLE, Server.backend.booths[2]["qna"] to engagement.binding.layoutQnaAnonymous.visibility)
        val team = child<ExhibitorTeamFragment>(details, R.id.thirdContainer)!!
        // The wait also needs isLoading false, so no load still running can change the list under
        // the assertion.
        idleUntil { team.teamAdapter!!.items.size >= 12 && !team.isLoading }
        // Grace first, then the eleven added members in the order they were added.
        assertEquals(listOf("Grace") + (1..11).map { "Member$it" }, team.teamAdapter!!.items.map { it.firstName })
        info.binding.etCategory.setText("Embedded")
        info.binding.btnSave.performClick()
        // As with the profile, saving moves to a new ExhibitorDetailFragment rather than back to
        // the details page.
        idleUntil { page() is ExhibitorDetailFragment && page() !== details }
        assertEquals("Embedded", Server.backend.booths[2]["category"])

        // A visitor's booth profile shows the new description
        val visitor = BoothDialog.newInstance(3, "Navy Labs")
        visitor.show(central.supportFragmentManager, BoothDialog.TAG)
        idleUntil { child<BoothDetailsFragment>(visitor, R.id.boothDetailsContainer)?.binding?.txtDescription?.text?.isNotEmpty() == true }
        assertEquals("Compilers for every ship.", child<BoothDetailsFragment>(visitor, R.id.boothDetailsContainer)!!.binding.txtDescription.text.toString())
    }
}
