package app.ui

import app.sessions.AttendeeProfileFragment
import app.ui3.PreferenceStore
import com.torritra.di.Store
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testutil.idleUntil
import testutil.openMain
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class PeopleFragmentTest {
    private fun post(path: String, code: String?): String {
        val c = URL(Store.baseUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(JSONObject().put("payload", JSONObject().put("data", JSONObject().put("email", "ada@example.com").put("code", code))).toString().toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }

    @Test
    fun peopleTabListsTheAttendeesWhoseBookmarkToggleAddsAndRemoves() {
        Store.baseUrl = backend.Server.start(0)
        post("auth/login-code/send", null)
        val token = JSONObject(post("auth/login-code", backend.Server.backend.outbox.last()["code"] as String)).getJSONObject("success").getJSONObject("data").getString("accessToken")
        val prefs = PreferenceStore.getInstance(RuntimeEnvironment.getApplication())
        prefs.putString("AccessToken", token)
        prefs.putBoolean("IsLoggedIn", true)
        val activity = openMain()
        idleUntil { activity.filteredTabs.isNotEmpty() && activity.isNavigationApiCalled }
        activity.selectTabByName("PEOPLE", null)
        val people = activity.peopleFragment
        idleUntil { people.attendeeAdapter != null && !people.isLoading }
        assertEquals("Grace", people.attendees[0].firstName)
        val adapter = people.attendeeAdapter as AttendeeProfileFragment
        assertEquals(people.attendees.size, adapter.itemCount)
        val row = adapter.createViewHolder(people.binding.attendeeList, 0).also { adapter.bindViewHolder(it, 0) }
        row.binding!!.imgBookmark.performClick()
        idleUntil { backend.Server.backend.marked("101", "ATTENDEE", "102") }
        assertTrue(backend.Server.backend.marked("101", "ATTENDEE", "102"))
        adapter.bindViewHolder(row, 0)
        row.binding!!.imgBookmark.performClick()
        idleUntil { !backend.Server.backend.marked("101", "ATTENDEE", "102") }
        assertTrue(!backend.Server.backend.marked("101", "ATTENDEE", "102"))
    }
}
