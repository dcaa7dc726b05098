/*
 * Poll call data: module id and type, option and poll ids, a question and option strings.
 */
package com.torritra.models.virtualBooth

class PollRequest(var moduleId: String? = null, var moduleType: String? = null, var optionId: String? = null,
    var pollId: String? = null, var question: String? = null, var options: List<String>? = null)
