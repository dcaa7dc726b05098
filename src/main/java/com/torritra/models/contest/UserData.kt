/*
 * Contest user: id and first and last name, all nullable.
 */
package com.torritra.models.contest

class UserData(var id: String? = null, var firstName: String? = null, var lastName: String? = null)
