/*
 * Q&A call data: numeric action, answer, module id and type, page and limit.
 */
package com.torritra.models.virtualBooth

class QnARequest(var action: Int? = null, var answer: String? = null, var moduleId: String? = null, var moduleType: String? = null, var currentPage: Int? = null, var limit: Int? = null)
