package testutil

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import app.profile.ProfileHomeFragment
import app.ui3.PreferenceStore
import com.torritra.di.Store
import com.torritra.smartpack.R
import com.torritra.ui.activity.ContestNavigationActivity
import com.torritra.ui.activity.login.LoginWithCodeActivity
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.profile.ProfileActivity
import com.torritra.ui.activity.profile.ProfileSectionsActivity
import com.torritra.ui.activity.session.SessionDetailActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import adapters.SessionsAdapter
import contests.ContestListFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import utils.FileUtils

/** Starts the backend stand-in, resets the preferences and the snackbar queue and saves the first user's access token; returns the preferences. */
fun signIn(): PreferenceStore {
    freshSnackbars()
    Store.baseUrl = backend.Server.start(0)
    PreferenceStore.instance = null
    val prefs = PreferenceStore.getInstance(RuntimeEnvironment.getApplication())
    prefs.putString("AccessToken", backend.Server.backend.login(backend.Server.backend.users[0])["accessToken"] as String)
    return prefs
}

/** Types [email] on the code login screen, asks for the code, types the code the stand-in mailed and taps Login; returns that screen. */
fun tapLogin(email: String): LoginWithCodeActivity {
    val login = Robolectric.buildActivity(LoginWithCodeActivity::class.java).setup().get()
    val mailed = backend.Server.backend.outbox.count { it["to"] == email }
    login.binding.edtEmail.setText(email)
    login.binding.btnSendCode.performClick()
    idleUntil { backend.Server.backend.outbox.count { it["to"] == email } > mailed }
    login.binding.edtCode.setText(backend.Server.backend.outbox.last { it["to"] == email }["code"] as String)
    login.binding.btnLogin.performClick()
    return login
}

/** Starts the backend stand-in, resets the snackbar queue and signs in by code as [email] (user 101 unless told); returns the preferences that the login stored. */
fun logIn(email: String = "ada@example.com"): PreferenceStore {
    freshSnackbars()
    Store.baseUrl = backend.Server.start(0)
    PreferenceStore.instance = null
    val login = tapLogin(email)
    idleUntil { login.isFinishing }
    shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    return PreferenceStore.getInstance(login)
}

/** Starts the backend stand-in and saves [token] as user [userId]'s access token in the preferences as they are (not reset). */
fun plantToken(token: String, userId: String = "101") {
    Store.baseUrl = backend.Server.start(0)
    backend.Server.backend.tokens[token] = userId
    PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("AccessToken", token)
}

/** Opens the splash screen and then the MainActivity it starts, with no snackbar queued, as in a new process. */
fun openMain(): MainActivity {
    freshSnackbars()
    Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
    var next: Intent? = null
    idleUntil { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
    return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
}

/** Empties the snackbar queue, which outlives a test: a snackbar still on screen when a test ends stays first in it, its timeout dropped with the looper's messages, and the next one shown waits behind it, held only weakly, and is lost if the heap is collected meanwhile. */
fun freshSnackbars() = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager").run { isAccessible = true; set(null, null) }

/** Opens the profile section screen on [section] and returns the fragment it shows. */
fun openProfileSection(section: String): Fragment {
    val intent = Intent(RuntimeEnvironment.getApplication(), ProfileSectionsActivity::class.java).putExtra("PROFILE_SECTION_NAME", section)
    return Robolectric.buildActivity(ProfileSectionsActivity::class.java, intent).setup().get().supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
}

/** Opens the profile screen and returns its home fragment once it is shown. */
fun openProfileHome(): ProfileHomeFragment {
    val activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
    var fragment: ProfileHomeFragment? = null
    idleUntil { fragment = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as ProfileHomeFragment?; fragment?.view != null }
    return fragment!!
}

/** Opens the main screen through the splash screen, waits until it offers tab [name] and [ready] holds, and selects that tab. */
fun openTab(name: String, ready: (MainActivity) -> Boolean = { true }): MainActivity {
    val main = openMain()
    idleUntil { main.filteredTabs.any { it.tabOrignalName == name } && ready(main) }
    main.selectTabByName(name, null)
    return main
}

/** Taps contest [id] in the ongoing list of [main]'s Engage tab and returns the contest screen that the tap starts. */
fun openContest(id: String, main: MainActivity = openTab("ENGAGE")): ContestNavigationActivity {
    val engage = main.engageFragment
    var list: ContestListFragment? = null
    idleUntil { list = engage.childFragmentManager.fragments.map { it as ContestListFragment }.find { it.status == "ONGOING" }; list?.contests?.any { it.id == id } == true }
    engage.binding.contestTabLayout.getTabAt(1)!!.select()
    val rows = list!!.getBinding().contestRecyclerView
    val index = list!!.contests!!.indexOfFirst { it.id == id }
    idleUntil { rows.findViewHolderForAdapterPosition(index) != null }
    rows.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    val started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.last { it.component?.className == ContestNavigationActivity::class.java.name }
    return Robolectric.buildActivity(ContestNavigationActivity::class.java, started).setup().get()
}

/** Writes [bytes] into the device's media item [uri], as a camera app does. */
fun writeMedia(uri: Uri, bytes: ByteArray) = File(FileUtils.getPath(RuntimeEnvironment.getApplication(), uri)!!).run { parentFile!!.mkdirs(); writeBytes(bytes) }

/** Saves a picture named [name] holding [bytes] in the device's gallery and lets the app list the gallery. */
fun devicePicture(name: String, bytes: ByteArray) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(FileUtils.galleryPermission)
    writeMedia(app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put(MediaStore.MediaColumns.DISPLAY_NAME, name) })!!, bytes)
}

/** Opens the Agenda tab, taps Join on its first session and returns the session screen that tap starts. */
fun openFirstSession(): SessionDetailActivity {
    val list = openTab("AGENDA").agendaFragment.getBinding().sessionRecyclerView
    idleUntil { list.findViewHolderForAdapterPosition(0) != null }
    (list.findViewHolderForAdapterPosition(0) as SessionsAdapter.ViewHolder).binding.joinButton.performClick()
    var next: Intent? = null
    idleUntil { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next?.component?.className == SessionDetailActivity::class.java.name }
    return Robolectric.buildActivity(SessionDetailActivity::class.java, next).setup().get()
}
