/*
 * Drives four view models of one activity against the fake server and checks the states their
 * results leave. A file action, a profile section submit, a people filter and a web settings
 * submit go out together. Once all four answer, it checks the loading flag, a 400 on the file
 * action and the saved about text. It then reruns the filter, and finally stops the server to see
 * the file and section calls report errors.
 */
package app.mapping

import androidx.lifecycle.ViewModelProvider
import com.torritra.customview.ProgressButton
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.people.FilterRequest
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.WebSettings
import com.torritra.ui.activity.event_list.EventListActivity
import com.torritra.viewmodels.people.PeopleFilterViewModel
import com.torritra.viewmodels.profile.FilesActionViewModel
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.idleUntil
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class ApiResponseMapperTest {

    @Test
    fun mapperCasesBuildTheStatesTheirConsumersRead() {
        signIn()
        val server = backend.Server.backend
        val activity = Robolectric.buildActivity(EventListActivity::class.java).setup().get()
        val files = ViewModelProvider(activity).get(FilesActionViewModel::class.java)
        val sections = ViewModelProvider(activity).get(ProfileSectionsViewModel::class.java)
        val people = ViewModelProvider(activity).get(PeopleFilterViewModel::class.java)
        // An empty action request; the server answers it with code 400, as checked below.
        files.performFileAction(Request(Payload(BriefcaseActionRequest())))
        sections.submitProfileSection(Request(Payload(mapOf("about" to "Hello"))))
        people.filterPeople(true, Request(Payload(FilterRequest(filterId = "organisationName"))))
        sections.submitWebSettings(ProgressButton(activity), Request(Payload(WebSettings())))
        // The profile section result is read from deleteResult; waiting on all four keeps the
        // checks from running ahead of any call.
        idleUntil { files.fileActionResult.value != null && sections.deleteResult.value != null && people.peopleFilterResult.value != null && sections.webSettingsLoadResult.value != null }
        assertEquals(true, files.loading.value)
        assertEquals("400", files.fileActionResult.value!!.error!!.code)
        assertEquals("Hello", server.byEmail("ada@example.com")["about"])
        // Cleared so the next wait sees the second filter's result, not the first.
        people.peopleFilterResult.value = null
        people.filterPeople(false, Request(Payload(FilterRequest())))
        idleUntil { people.peopleFilterResult.value != null }
        assertEquals(true, people.loading.value)
        backend.Server.stop()
        files.performFileAction(Request(Payload(BriefcaseActionRequest())))
        sections.submitProfileSection(Request(Payload(mapOf("about" to "Hello"))))
        idleUntil { files.error.value != null && sections.error.value != null }
        // Of the two errors, only the section error's code is checked, and it must be empty.
        assertEquals("", sections.error.value!!.code)
    }
}
