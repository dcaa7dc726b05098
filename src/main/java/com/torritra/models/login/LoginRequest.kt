/*
 * Login input; deviceType defaults to ANDROID, other fields stay null.
 */
package com.torritra.models.login

class LoginRequest(
    var email: String? = null,
    var code: String? = null,
    var eventId: String? = null,
    var deviceType: String? = "ANDROID",
    var deviceToken: String? = null
)
