/*
 * One blocked user: id, first and last name, and reason.
 */
package com.torritra.models.block.user

class BlockedUsers(var userId: String? = null, var firstName: String? = null, var lastName: String? = null, var reason: String? = null)
