/*
 * Runs HeaderInterceptor inside a real OkHttp client whose last interceptor records the outgoing
 * request and answers it itself, so nothing reaches the network. The tests read the recorded
 * headers once with a saved token and once with none.
 */
package app.network

import android.app.Application
import app.ui3.PreferenceStore
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HeaderInterceptorTest {

    private lateinit var sent: Request
    private val context: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshStore() {
        // Each test starts with no PreferenceStore instance, so the interceptor must make its own.
        PreferenceStore.instance = null
    }

    private fun call(): Request {
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor(context))
            .addInterceptor(Interceptor { chain ->
                sent = chain.request()
                // Returning a built response without calling proceed ends the chain here, after
                // HeaderInterceptor has run.
                Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody()).build()
            })
            .build()
        client.newCall(Request.Builder().url("http://127.0.0.1/state").header("accept", "text/plain").build()).execute()
        return sent
    }

    @Test
    fun sendsJsonLanguageAndTheSavedToken() {
        PreferenceStore.getInstance(context).putString("AccessToken", "token-7")
        val request = call()
        assertEquals("token-7", request.header("Authorization"))
        assertEquals("application/json", request.header("Content-Type"))
        assertEquals("en", request.header("language"))
        // accept holds both values in order, so the interceptor adds to the caller's header rather
        // than replacing it.
        assertEquals(listOf("text/plain", "application/json"), request.headers("accept"))
    }

    @Test
    fun sendsAnEmptyAuthorizationBeforeSignIn() {
        assertEquals("", call().header("Authorization"))
        // freshStore left it null, so the interceptor's call created it.
        assertEquals(true, PreferenceStore.instance != null)
    }
}
