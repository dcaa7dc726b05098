/*
 * A user who liked something: id and first and last name.
 */
package com.torritra.models.feeds

class LikedByItem(
    var id: String? = null,
    var firstName: String? = null,
    var lastName: String? = null
)
