/*
 * Holds a submitted answer of any type, or null.
 */
package com.torritra.models.survey

class AnswerDetails(
    var answer: Any? = null
)
