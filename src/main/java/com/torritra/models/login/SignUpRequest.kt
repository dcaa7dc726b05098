/*
 * Sign-up input: first and last name, email, password, event id.
 */
package com.torritra.models.login

class SignUpRequest(
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var password: String? = null,
    var eventId: String? = null
)
