/*
 * Holds a comment text for a response contest.
 */
package com.torritra.models.contest

class CreateResponseContest(var comment: String? = null)
