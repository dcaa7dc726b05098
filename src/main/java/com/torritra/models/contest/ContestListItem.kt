/*
 * Serializable contest summary: id, name, type, rules, banner, feed count, end time (endMili) and
 * winner-declared flag.
 */
package com.torritra.models.contest

import java.io.Serializable

class ContestListItem(
    var id: String? = null,
    var contestName: String? = null,
    var contestType: String? = null,
    var rules: String? = null,
    var banner: String? = null,
    var feedCount: Int? = null,
    var endMili: Long? = null,
    var isWinnerDeclared: Int? = null
) : Serializable
