/*
 * A page of Q&A questions with total pages and the isAnonymous flag.
 */
package com.torritra.models.virtualBooth

class GetQnAQuestionsResponse(var totalPages: Int? = null, var list: List<ListItem>? = null, var isAnonymous: Boolean? = null)
