/*
 * Location, name and a numeric answer; setAnswer fills that field from a non-null Int.
 */
package com.torritra.models.survey

class Answer(
    var location: String? = null,
    var name: String? = null
) {
    @JvmField var answer: Int? = null

    fun setAnswer(answer: Int) { this.answer = answer }
}
