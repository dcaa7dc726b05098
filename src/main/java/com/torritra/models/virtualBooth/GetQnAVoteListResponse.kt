/*
 * Q&A voters as two lists, list and sessionQnAVoteList, with total pages.
 */
package com.torritra.models.virtualBooth

class GetQnAVoteListResponse(
    var totalPages: Int? = null,
    var list: List<QNAVoteListItem>? = null,
    var sessionQnAVoteList: List<QNAVoteListItem>? = null
)
