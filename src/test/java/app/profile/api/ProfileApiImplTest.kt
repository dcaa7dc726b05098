/*
 * Checks that ProfileApiImpl passes the profile calls through to LocalStore.api for the signed-in
 * user. The test reads the ticket invoice number, then saves a 24-hour format and reads it back
 * with fetch, then resets.
 */
package app.profile.api

import androidx.appcompat.app.ApiServiceHolder
import app.mapping.LocalStore
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.WebSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testutil.signIn

@RunWith(RobolectricTestRunner::class)
class ProfileApiImplTest {

    @Test
    fun forwardsTheProfileCallsForTheSignedInUser() {
        signIn()
        val api = ProfileApiImpl(ApiServiceHolder(LocalStore.api))
        assertEquals("INV-1-101", api.getTicketInvoice().blockingGet().success!!.data!!.invoiceNo)
        api.saveWebSettings(Request(Payload(WebSettings(hourFormat = "24")))).blockingGet()
        assertEquals("24", api.fetchWebSettings(Request(Payload(Any()))).blockingGet().success!!.data!!.hourFormat)
        // Reset is expected to answer with hourFormat "12", even though "24" was just saved.
        assertEquals("12", api.resetWebSettings(Request(Payload(WebSettings()))).blockingGet().success!!.data!!.hourFormat)
    }
}
