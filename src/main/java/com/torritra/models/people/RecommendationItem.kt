/*
 * One recommended person: ids, a nested User, an untyped groups list, an access type and a
 * bookmark flag.
 */
package com.torritra.models.people

class RecommendationItem(
    var id: String? = null,
    var userId: String? = null,
    var user: User? = null,
    var groups: List<Any>? = null,
    var accessType: Int? = null,
    var isBookmark: Boolean? = null
)
