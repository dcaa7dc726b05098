/*
 * One page of response-contest entries with total pages.
 */
package com.torritra.models.contest

class ResponseContestResponse(var totalPages: Int? = null, var responseContestList: ArrayList<ResponseContestItem>? = null)
