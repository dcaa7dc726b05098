/*
 * Password change: token, old password and new password.
 */
package com.torritra.models.login

class PasswordRequest(
    var token: String? = null,
    var oldPassword: String? = null,
    var password: String? = null
)
