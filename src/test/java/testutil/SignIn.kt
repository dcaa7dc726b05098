package testutil

import android.content.Intent
import app.ui3.PreferenceStore
import com.torritra.di.Store
import com.torritra.ui.activity.main.MainActivity
import com.torritra.ui.activity.splash.SplashScreenActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the backend stand-in, resets the preferences and saves the first user's access token; returns the preferences. */
fun signIn(): PreferenceStore {
    Store.baseUrl = backend.Server.start(0)
    PreferenceStore.instance = null
    val prefs = PreferenceStore.getInstance(RuntimeEnvironment.getApplication())
    prefs.putString("AccessToken", backend.Server.backend.login(backend.Server.backend.users[0])["accessToken"] as String)
    return prefs
}

/** Opens the splash screen and then the MainActivity it starts. */
fun openMain(): MainActivity {
    Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
    var next: Intent? = null
    idleUntil { next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; next != null }
    return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
}
