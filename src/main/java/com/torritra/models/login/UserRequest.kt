/*
 * Request naming one user by id.
 */
package com.torritra.models.login

class UserRequest(var userId: String? = null)
