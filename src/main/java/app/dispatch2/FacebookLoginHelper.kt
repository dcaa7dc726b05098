/*
 * fetchProfile sends an asynchronous Graph API me request for the token, with a CallbackDispatcher
 * wrapping this helper as its callback, and returns before any answer arrives.
 */
package app.dispatch2

import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.GraphRequest

/** Reads the signed-in Facebook user's profile and hands it to [callback]. */
class FacebookLoginHelper(var callback: Callback? = null) {
    interface Callback {
        fun onSuccess(socialMediaUniqueId: String, firstName: String, lastName: String, email: String, gender: String)
        fun onFailure()
    }

    fun fetchProfile(token: AccessToken) {
        val request = GraphRequest.newMeRequest(token, CallbackDispatcher(this))
        // Limits the response to the five fields that Callback.onSuccess takes.
        request.parameters = Bundle().apply { putString("fields", "id,first_name,last_name,email,gender") }
        request.executeAsync()
    }
}
