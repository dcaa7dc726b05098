/*
 * One page of entry-contest items, reusing ResponseContestItem, with total pages.
 */
package com.torritra.models.contest

class EntryContestResponse(var totalPages: Int? = null, var list: ArrayList<ResponseContestItem>? = null)
