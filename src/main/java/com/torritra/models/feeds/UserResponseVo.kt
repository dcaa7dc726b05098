/*
 * Comment author: id and first name.
 */
package com.torritra.models.feeds

class UserResponseVo(var id: String? = null, var firstName: String? = null)
